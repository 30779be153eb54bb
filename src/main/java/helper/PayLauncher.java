/*
 * Sends one buy request through ApiService and turns its answer into PayResultListener calls.
 * payWith and buy each build the request and start it inside the call; request then composes
 * RemoteTransformer and subscribes a ToastObserver. On success it writes pay_result 1 to
 * PreferenceHelper before telling the listener. On error it writes 0, after ToastObserver's own
 * error handling. The listener field is read only when the answer arrives.
 */
package helper;

import android.app.Activity;

import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import api.ApiService;
import app.config3.PreferenceHelper;
import app.net.ApiClient;
import io.reactivex.Observable;

import com.elrilor.ax.bean.response.BaseResponse;

/** Buys, with the user's beans, a product of a pool or a piece of content an H5 page offers; the listener hears the result. */
public class PayLauncher {

    public interface PayResultListener {
        void onPaySuccess(int payType);

        void onPayFailed(int exitType);

        void onPayCancel();
    }

    /** The pay type told on success: paid with beans. */
    public static final int PAY_TYPE_BEAN = 1;

    private final Activity activity;
    private PayResultListener listener;

    private PayLauncher(Activity activity) {
        this.activity = activity;
    }

    public static PayLauncher of(Activity activity) {
        return new PayLauncher(activity);
    }

    /** contentId: the content the purchase is for (-1 for none). */
    public PayLauncher payWith(int productPoolId, int productId, int num, int giftNum, boolean needLogo, int contentId) {
        // needLogo goes to the server as 1 or 0: payWith(5, 9, 2, 1, true, -1) sends payProduct(5,
        // 9, 2, 1, 1, -1).
        request(ApiClient.createApi(ApiService.class).payProduct(productPoolId, productId, num, giftNum, needLogo ? 1 : 0, contentId));
        return this;
    }

    public PayLauncher buy(int type, int endType, int contentId) {
        request(ApiClient.createApi(ApiService.class).buyContent(type, endType, contentId));
        return this;
    }

    public PayLauncher setResultListener(PayResultListener listener) {
        this.listener = listener;
        return this;
    }

    private void request(Observable<BaseResponse<EmptyResponse>> call) {
        call.compose(new RemoteTransformer<EmptyResponse>(activity))
                .subscribe(new ToastObserver<EmptyResponse>(activity) {
                    @Override
                    public void onCatchNext(EmptyResponse data) {
                        // The flag is stored before the listener runs, so code that reads
                        // pay_result from inside the listener already sees 1.
                        PreferenceHelper.getInstance().putInt("pay_result", 1);
                        if (listener != null) {
                            listener.onPaySuccess(PAY_TYPE_BEAN);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        // super.onError runs first, keeping ToastObserver's error handling, and
                        // only then is the failure recorded.
                        super.onError(e);
                        PreferenceHelper.getInstance().putInt("pay_result", 0);
                        if (listener != null) {
                            // The error's code is passed on as exitType.
                            listener.onPayFailed(e.code);
                        }
                    }
                });
    }
}
