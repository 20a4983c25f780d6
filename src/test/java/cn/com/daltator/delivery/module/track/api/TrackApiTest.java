/*
 * Posts the same position twice to the tracking service through TrackApi.postTrack, then checks
 * from the reply that two positions were kept.
 */
package cn.com.daltator.delivery.module.track.api;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.db.entity.ReqBody;
import cz.msebera.android.httpclient.Header;

/** A position track posted to the tracking service, which keeps it. */
@RunWith(RobolectricTestRunner.class)
public class TrackApiTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aTrackIsPostedAndKept() throws Exception {
        ReqBody position = new ReqBody();
        position.latitude = 23.13;
        position.longitude = 113.28;
        position.time = 1797235200000L;
        // A one-slot array lets the callbacks write the answer back, because the anonymous handler
        // can only capture final locals.
        String[] answer = new String[1];
        TrackApi.postTrack(List.of(position, position), new WithStatusTextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                answer[0] = statusCode + " " + responseString;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                answer[0] = "failed " + statusCode;
            }
        });
        StandIn.waitFor(() -> answer[0] != null);
        // On success the answer is "200 " followed by the body. On failure it starts with
        // "failed", which parseInt rejects, and so the test fails.
        assertEquals(200, Integer.parseInt(answer[0].split(" ")[0]));
        // substring(4) drops the three status digits and the space. That leaves the JSON body,
        // whose data must be 2, one for each position posted.
        assertEquals(2, JSON.parseObject(answer[0].substring(4)).getIntValue("data"));
    }
}
