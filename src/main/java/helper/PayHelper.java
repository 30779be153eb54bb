/*
 * Wraps PayLauncher.buy for a post and maps its results onto PayResultCallback, using the list
 * position given to pay. Only contentType and contentId reach the request, with endType 0. The
 * callback is read when a result arrives, so setPayCallback must run before that result is
 * delivered; a result that arrives with no callback set is dropped.
 */
package helper;

import android.app.Activity;

/** Unlocks a paid post with the user's beans (PayLauncher.buy); the callbacks hear how it went. */
public class PayHelper {

    public interface PayResultCallback {
        void onPaySuccess(int position);

        void onExchangeSuccess(int position);

        void onCancel();
    }

    public interface PayCouponCallback {
        void onCouponUsed(int position);

        void onPayWithoutCoupon();
    }

    private final Activity activity;
    private PayResultCallback payCallback;
    private int position;

    private PayHelper(Activity activity) {
        this.activity = activity;
    }

    public static PayHelper with(Activity activity) {
        return new PayHelper(activity);
    }

    /** Buys post contentId (of contentType) for its bean price; position is handed back to the callback. */
    public PayHelper pay(int contentId, int contentType, int price, int vipPrice, boolean authorized, final int position) {
        this.position = position;
        // The anonymous listener captures the position parameter, so each call reports its own
        // position even if the field is overwritten later.
        PayLauncher.of(activity).buy(contentType, 0, contentId).setResultListener(new PayLauncher.PayResultListener() {
            @Override
            public void onPaySuccess(int payType) {
                if (payCallback != null) {
                    payCallback.onPaySuccess(position);
                }
            }

            @Override
            public void onPayFailed(int exitType) {
                // A failure is also reported as onCancel, and exitType is dropped, so the callback
                // cannot tell a failed payment from a cancelled one.
                if (payCallback != null) {
                    payCallback.onCancel();
                }
            }

            @Override
            public void onPayCancel() {
                if (payCallback != null) {
                    payCallback.onCancel();
                }
            }
        });
        return this;
    }

    public PayHelper setPayCallback(PayResultCallback callback) {
        payCallback = callback;
        return this;
    }

    /** The same purchase where a coupon may pay; this build's API has no coupon exchange, so beans pay. */
    public PayHelper payWithCoupon(int contentId, int contentType, int price, int vipPrice, boolean authorized, int position) {
        // Only stores position and returns; no request is sent here.
        this.position = position;
        return this;
    }

    public PayHelper setCouponCallback(PayCouponCallback callback) {
        // Answers at once, inside this call, with onPayWithoutCoupon; the callback is not kept,
        // and a null callback throws.
        callback.onPayWithoutCoupon();
        return this;
    }
}
