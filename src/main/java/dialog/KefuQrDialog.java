/*
 * Shows the same service-contact content as the pay dialog, and adds showDialog, which only calls
 * show.
 */
package dialog;

import android.app.Activity;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.dialog.PayContactDialog;

/** Paying through a service contact (checkout screen): their WeChat id and QR code. */
public class KefuQrDialog extends PayContactDialog {

    public KefuQrDialog(Activity activity, int configId, String weixin, String twoBarCode) {
        super(activity, activity.getString(R.string.pay_contact_wechat, weixin), twoBarCode);
    }

    public void showDialog() {
        show();
    }
}
