/*
 * Response holding a single short URL string, exposed through a getter and a setter.
 */
package cn.com.daltator.delivery.app.api.model;

public class ResultGenShortShare extends ResultBase {

    private String urlShort;

    public String getUrlShort() {
        return urlShort;
    }

    public void setUrlShort(String urlShort) {
        this.urlShort = urlShort;
    }
}
