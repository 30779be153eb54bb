/*
 * Shows the same content as the public-account pay dialog, and adds showDialog, which only calls
 * show on the dialog.
 */
package dialog;

import android.app.Activity;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.dialog.PayContactDialog;

/** Paying through a WeChat public account (checkout screen): its name and QR code. */
public class WxPublicQrDialog extends PayContactDialog {

    public WxPublicQrDialog(Activity activity, int configId, String wxPublic, String twoBarCode) {
        super(activity, activity.getString(R.string.pay_contact_wx_public, wxPublic), twoBarCode);
    }

    public void showDialog() {
        show();
    }
}
