package cn.com.daltator.delivery.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.loopj.android.http.AsyncHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.CornerNum;
import cn.com.daltator.delivery.app.api.model.wash.ResultCornerNumNew;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;
import cz.msebera.android.httpclient.protocol.ExecutionContext;

/** The API classes, the stand-in server and the response handler, as a screen uses them. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /** A screen's context: records what the handler hands it. */
    static class Screen extends ContextWrapper implements IHttpResponse {
        /**
         * Holds one entry per callback, as kind plus request code, in the order the callbacks
         * arrived.
         */
        final List<String> calls = new ArrayList<>();
        ResultBase result;
        Throwable error;

        Screen() {
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * The same object serves as both the handler's context and its callback target. reqCode
         * comes back unchanged in every callback, which is how answers are matched to requests.
         */
        WithContextTextHttpResponseHandler<ResultCornerNumNew> handler(int reqCode) {
            return new WithContextTextHttpResponseHandler<>("UTF-8", this, reqCode, ResultCornerNumNew.class);
        }

        @Override
        public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
            calls.add("success " + requestCode);
            this.result = result;
        }

        @Override
        public void onSuccessException(int requestCode, Throwable e) {
            calls.add("exception " + requestCode);
        }

        @Override
        public void onErrorResponse(int requestCode, ResultBase result) {
            calls.add("error " + requestCode);
            this.result = result;
        }

        @Override
        public void onFailureResponse(int requestCode, Throwable error) {
            calls.add("failure " + requestCode);
            this.error = error;
        }
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aRequestReachesTheStandInAndItsAnswerComesBackToTheScreen() throws Exception {
        Screen screen = new Screen();
        Api5_2_0.queryCornerNum(3, "any-token", screen.handler(7));
        StandIn.waitFor(() -> !screen.calls.isEmpty());

        assertEquals(List.of("success 7"), screen.calls);
        CornerNum waiting = ((ResultCornerNumNew) screen.result).data.get(0);
        assertEquals("6", waiting.type);
        assertEquals(2, waiting.typeCount);
    }

    @Test
    public void postsSentAtOnceEachGetTheirOwnAnswer() throws Exception {
        List<Screen> screens = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            screens.add(new Screen());
            // The 20 requests alternate between arguments 3 and 1, which give one item and no
            // items. An answer delivered to the wrong handler would show the wrong size.
            Api5_2_0.queryCornerNum(i % 2 == 0 ? 3 : 1, "any-token", screens.get(i).handler(i));
        }
        // Waits until every screen has received some callback; the exact callback is checked
        // afterwards.
        StandIn.waitFor(() -> screens.stream().noneMatch(screen -> screen.calls.isEmpty()));

        for (int i = 0; i < screens.size(); i++) {
            assertEquals(List.of("success " + i), screens.get(i).calls);
            assertEquals(i % 2 == 0 ? 1 : 0, ((ResultCornerNumNew) screens.get(i).result).data.size());
        }
        // what one request leaves in the client's own context, the next one would read as its connection
        Field client = ApiHttpClient.class.getDeclaredField("client");
        client.setAccessible(true);
        assertNull(((AsyncHttpClient) client.get(null)).getHttpContext().getAttribute(ExecutionContext.HTTP_CONNECTION));
    }

    @Test
    public void theHandlerRoutesEachKindOfAnswer() {
        Screen screen = new Screen();
        // Called directly without the client, so the callbacks run at once. responseCode 0 routes
        // to success, 2301 to error with its message, a non-JSON body to exception, and onFailure
        // to failure.
        screen.handler(1).onSuccess(200, null, "{\"responseCode\":0,\"data\":[]}");
        screen.handler(2).onSuccess(200, null, "{\"responseCode\":2301,\"responseMsg\":\"token expired\"}");
        screen.handler(3).onSuccess(200, null, "<html>busy</html>");
        screen.handler(4).onFailure(502, null, "bad gateway", new Exception("502"));

        assertEquals(List.of("success 1", "error 2", "exception 3", "failure 4"), screen.calls);
        assertEquals("token expired", screen.result.getResponseMsg());
    }

    @Test
    public void withoutATokenSomeCallsFailWithMinus123AndOthersStaySilent() {
        Screen screen = new Screen();
        // With a null token, queryCornerNum calls back nothing, while statistical fails with a
        // message containing "null=token".
        Api5_2_0.queryCornerNum(3, null, screen.handler(5));
        Api2_4_0.statistical(null, screen.handler(6));
        // No network answer is awaited here, so one idle of the main looper is enough to deliver
        // any queued callback.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("failure 6"), screen.calls);
        assertTrue(screen.error.getMessage().contains("null=token"));
    }
}
