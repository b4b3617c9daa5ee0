package dy.api.interceptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressResponseBodyTest {

    @Test
    public void readingTheBodyReportsTheRunningCountThenDone() throws Exception {
        final List<String> updates = new ArrayList<>();
        byte[] apk = new byte[20000];
        ResponseBody body = new ProgressResponseBody(ResponseBody.create(MediaType.parse("application/octet-stream"), apk),
                new ProgressResponseBody.ProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        updates.add(bytesRead + "/" + contentLength + (done ? " done" : ""));
                    }
                });
        assertArrayEquals(apk, body.bytes());
        assertEquals("20000/20000 done", updates.get(updates.size() - 1));
        assertEquals("20000/20000", updates.get(updates.size() - 2));
    }
}
