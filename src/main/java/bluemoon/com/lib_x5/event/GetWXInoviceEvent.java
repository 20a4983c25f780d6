/*
 * An immutable event that carries the invoice-card answer as a single string for the page.
 */
package bluemoon.com.lib_x5.event;

/**
 * Posted when WeChat hands back the invoice cards that the user chose; data is the answer for the
 * web page.
 */
public class GetWXInoviceEvent {
    public final String data;

    public GetWXInoviceEvent(String data) {
        this.data = data;
    }
}
