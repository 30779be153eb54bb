/*
 * Sends ModelApi requests end to end to StandInBackend under Robolectric. setUp starts a backend
 * for each test. Each request passes through RemoteTransformer into a ToastObserver, and
 * Waits.until polls until a callback writes into a one-slot array. The first test checks what
 * reached the backend and recomputes the sign from the recorded headers. The second feeds
 * ready-made Observables to the transformer to see how each failure is turned into an
 * ErrorException type and code.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ModelApi;
import backend.StandInBackend;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
    }

    @Test
    public void requestCarriesCommonHeadersAndSign() throws Exception {
        // The value put into the backend's initData must come back through getGroupChatXzsId,
        // which shows the response was parsed.
        backend.initData().addProperty("groupChatXzsId", "77");
        // The anonymous observer cannot assign a local, so it stores the result in a one-slot
        // array.
        InitResponse[] got = new InitResponse[1];
        ApiClient.createApi(ModelApi.class).getInitData("1")
                .compose(new RemoteTransformer<>(RuntimeEnvironment.getApplication()))
                .subscribe(new ToastObserver<InitResponse>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onCatchNext(InitResponse data) {
                        got[0] = data;
                    }
                });
        // The request completes asynchronously; without this wait the assertions would run before
        // onCatchNext.
        Waits.until(() -> got[0] != null);
        assertEquals("77", got[0].getGroupChatXzsId());

        StandInBackend.Call call = backend.lastCall("initData");
        assertEquals("/app/api/initData", call.path);
        assertEquals("1", call.params.get("isFirstInstall"));
        // Header names are recorded in lowercase, so they are looked up that way.
        Map<String, String> h = call.headers;
        assertEquals("4", h.get("applicationid"));
        assertEquals("v20", h.get("apiversion"));
        assertNotNull(h.get("did"));
        // the sign: MD5 of the sorted non-empty parameters joined as k=v& with the key appended
        TreeMap<String, String> signed = new TreeMap<>();
        // The signed keys are the camel-case header names; toLowerCase maps each one to its
        // recorded header.
        for (String k : new String[]{"token", "applicationId", "apiVersion", "did", "appKey", "channel",
                "clientVersion", "packageName", "mobileInfo"}) {
            signed.put(k, h.get(k.toLowerCase()));
        }
        // The request's query parameter is signed together with the headers.
        signed.put("isFirstInstall", "1");
        StringBuilder sb = new StringBuilder();
        // The TreeMap iterates in key order, which gives the sorted k=v& string the sign expects.
        for (Map.Entry<String, String> e : signed.entrySet()) {
            // Null or empty values are left out of the string entirely, not written as "k=&".
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("YOUR_SIGN_KEY");
        // %032x keeps the leading zeros that BigInteger would drop; the header is compared as
        // uppercase hex.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))));
        assertEquals(md5.toUpperCase(), h.get("sign"));
    }

    @Test
    public void failuresBecomeErrorExceptionsByType() {
        // A body with a code the transformer treats as failure, here 330, must come out as type
        // 4100 with that code kept.
        BaseResponse<InitResponse> refused = new Gson().fromJson("{\"code\":330,\"msg\":\"取消拉黑后，24小时内不可再次拉黑\"}",
                new com.google.gson.reflect.TypeToken<BaseResponse<InitResponse>>() {}.getType());
        // Each errorOf call subscribes afresh, and Observable.just emits the same body every time.
        assertEquals(4100, errorOf(Observable.just(refused)).type);
        assertEquals(330, errorOf(Observable.just(refused)).code);
        // A socket exception maps to 4098; any other throwable, such as the parse error below,
        // maps to 4099.
        assertEquals(4098, errorOf(Observable.<BaseResponse<InitResponse>>error(new SocketException("Connection reset"))).type);
        assertEquals(4099, errorOf(Observable.<BaseResponse<InitResponse>>error(new IllegalStateException("bad json"))).type);
    }

    private static ErrorException errorOf(Observable<BaseResponse<InitResponse>> source) {
        ErrorException[] error = new ErrorException[1];
        source.compose(new RemoteTransformer<>(RuntimeEnvironment.getApplication()))
                .subscribe(new ToastObserver<InitResponse>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onCatchNext(InitResponse data) {
                    }

                    @Override
                    public void onError(ErrorException e) {
                        // super.onError keeps the observer's own handling before the error is
                        // captured.
                        super.onError(e);
                        error[0] = e;
                    }
                });
        // Returns only once onError has stored the error.
        Waits.until(() -> error[0] != null);
        return error[0];
    }
}
