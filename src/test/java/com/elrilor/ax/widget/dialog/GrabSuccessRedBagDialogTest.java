/*
 * Robolectric tests of the grab-success red bag dialog. The helper parses a JSON bean with Gson,
 * shows the dialog under tag "grab" and drains the main looper so its views are bound before any
 * assertion. One test covers a bean reward: it checks the texts and that the detail link replaces
 * this dialog with a GrabRedBagDetailDialog carrying the bag id. The other covers a gift reward:
 * it checks the gift texts and that the send button only dismisses the dialog.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.OpenRedBagBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config3.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class GrabSuccessRedBagDialogTest {

    private GrabSuccessRedBagDialog show(AppCompatActivity host, String json) {
        GrabSuccessRedBagDialog dialog = GrabSuccessRedBagDialog.newInstance(new Gson().fromJson(json, OpenRedBagBean.class));
        dialog.show(host.getSupportFragmentManager(), "grab");
        // Idling the main looper runs the pending fragment transaction; without it getDialog and
        // the bound text views would not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void beansShowAmountAndDetailOpensDetailDialog() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A non-zero ydAmt of 88 is expected to produce the bean texts, and the gift price 10
        // appears in the send-gift label.
        GrabSuccessRedBagDialog dialog = show(host, "{\"redBagId\":31,\"ydAmt\":88,\"giftName\":\"玫瑰\",\"giftPrice\":10}");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("已抢到88金豆", dialog.tvName.getText().toString());
        assertEquals("奖励已放入余额中～", dialog.tvStatus.getText().toString());
        assertEquals("送个玫瑰(10豆)", dialog.tvSendGift.getText().toString());

        dialog.getView().findViewById(R.id.tv_to_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail dialog is found under an empty tag, so it is shown with tag "", and the grab
        // dialog is gone from the manager once it opens.
        Fragment detail = host.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(detail instanceof GrabRedBagDetailDialog);
        assertEquals(31, ((GrabRedBagDetailDialog) detail).redBagId);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("grab"));
    }

    @Test
    public void giftShowsGiftAndSendOnlyCloses() {
        // the picture host stays on this machine (nothing listens on port 9)
        PreferenceHelper.getInstance().putString("pic_url_prefix", "http://127.0.0.1:9/");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With ydAmt 0 and a giftName, the test expects the gift texts instead of a bean amount.
        GrabSuccessRedBagDialog dialog = show(host, "{\"redBagId\":32,\"ydAmt\":0,\"giftName\":\"小熊\",\"giftPrice\":52,\"giftPic\":\"g/bear.png\"}");
        assertEquals("已抢到 小熊", dialog.tvName.getText().toString());
        assertEquals("奖励已放入礼物背包～", dialog.tvStatus.getText().toString());
        assertEquals("一键送出 小熊", dialog.tvSendGift.getText().toString());

        // Sending must neither open another dialog under tag "" nor finish the host activity; only
        // the grab dialog is removed.
        dialog.tvSendGift.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("grab"));
        assertNull(host.getSupportFragmentManager().findFragmentByTag(""));
        assertFalse(host.isFinishing());
    }
}
