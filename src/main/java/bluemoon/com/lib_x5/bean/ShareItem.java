/*
 * A plain holder of a page's share request, all strings; sharePlatforms is one comma-separated
 * string that callers split themselves.
 */
package bluemoon.com.lib_x5.bean;

/**
 * What a web page asks to share: the page, its text and picture, the kind of share ("web",
 * "image", a mini program by userName and path) and the platforms, comma-separated.
 */
public class ShareItem {
    public String url;
    public String describe;
    public String title;
    public String icon;
    public String shareType;
    public String userName;
    public String path;
    public String sharePlatforms;
}
