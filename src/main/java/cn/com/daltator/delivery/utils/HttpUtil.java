/*
 * Runs blocking HTTP requests with HttpURLConnection and parses the JSON reply with fastjson. Both
 * public methods go through execute: a null form means GET, and any non-null form, even an empty
 * one, means a form-encoded POST. Every failure (bad URL, timeout, non-200 status, parse error)
 * returns null, so callers must check for null. Android throws on network use from the main
 * thread, so these calls belong on a background thread.
 */
package cn.com.daltator.delivery.utils;

import com.alibaba.fastjson.JSON;

import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Blocking GET and form POST for the oldest screens, run inside their AsyncTasks: the JSON answer
 * parsed into the given class, or null when the request or the parsing fails.
 */
public class HttpUtil {

    /**
     * In milliseconds, used both for connecting and for each read, so either step can wait up to
     * 15 s.
     */
    private static final int TIMEOUT = 15000;

    public static <T> T executeHttpGet(String url, Class<T> clazz) {
        return execute(url, null, clazz);
    }

    public static <T> T executeHttpPost(String url, List<BasicNameValuePair> params, Class<T> clazz) {
        // Joins name=value pairs with '&', each side URL-encoded as UTF-8. For example, ("id","7")
        // and ("n","a b") give "id=7&n=a+b". An empty list gives "", which still makes execute
        // send a POST with an empty body.
        StringBuilder form = new StringBuilder();
        try {
            for (BasicNameValuePair param : params) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
        } catch (Exception e) {
            // An encoding error, or a null list making the loop throw, returns null here without
            // logging.
            return null;
        }
        return execute(url, form.toString(), clazz);
    }

    private static <T> T execute(String url, String form, Class<T> clazz) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // With no form, the connection keeps its default method, GET.
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body has to be written and closed before getResponseCode, which completes
                // the request and reads the status.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status other than 200, including other 2xx codes, counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtils.e("HttpUtil", url + " -> " + connection.getResponseCode());
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return JSON.parseObject(body.toString("UTF-8"), clazz);
        } catch (Exception e) {
            LogUtils.e("HttpUtil", url + " -> " + e);
            return null;
        } finally {
            if (connection != null) {
                // Disconnecting in finally releases the connection on every path, including the
                // early returns.
                connection.disconnect();
            }
        }
    }
}
