/*
 * Wraps one shared asynchronous HTTP client that every API class posts through. post turns a bare
 * path into a full URL, sends the JSON text as a UTF-8 entity with a JSON content type, and hands
 * the answer to the caller's handler. postTrack reuses post for the tracking endpoint, and
 * cancelAll drops the pending requests that were tied to a context.
 */
package cn.com.daltator.delivery.app.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BlackholeHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;

import cn.com.daltator.delivery.BuildConfig;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * The one HTTP client of the API classes: posts a JSON body and answers through the handler.
 */
public class ApiHttpClient {

    private static final String CONTENT_TYPE = "application/json";
    /**
     * Static, so all requests in the process share one client, its settings and its per-context
     * request registry.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient() {
        /** Each request its own context, on the client's: the request keeps its connection there. */
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
                HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
            // Wrapping the shared context in a BasicHttpContext gives each request a child
            // context. Its reads fall back to the parent, but its own writes stay local, so
            // concurrent requests don't overwrite one another's attributes.
            return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType,
                    responseHandler, context);
        }
    };

    /**
     * A path without a scheme goes under BuildConfig.API_URL; a null handler drops the answer.
     */
    public static void post(Context context, String url, String json, AsyncHttpResponseHandler handler) {
        // BaseApi already passes a full URL, so only a caller that passes a bare path reaches this
        // format step; API_URL must hold one %s for it.
        if (!url.startsWith("http")) {
            url = String.format(BuildConfig.API_URL, url);
        }
        // A BlackholeHttpResponseHandler stands in for null so the client always has a handler;
        // the context passed here is the one cancelAll later matches.
        client.post(context, url, new StringEntity(json, "UTF-8"), CONTENT_TYPE,
                handler == null ? new BlackholeHttpResponseHandler() : handler);
    }

    public static void postTrack(Context context, String json, AsyncHttpResponseHandler handler) {
        post(context, BuildConfig.API_TRACK_URL, json, handler);
    }

    public static void cancelAll(Context context) {
        // true lets requests that are already running be interrupted, not only those still queued.
        client.cancelRequests(context, true);
    }
}
