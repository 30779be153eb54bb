/*
 * An AlertDialog with the given text as its message, an optional QR image loaded from a URL as its
 * body, and one confirming button.
 */
package com.elrilor.ax.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elrilor.ax.R;

import image.ImageLoader;

/** Pay by hand: how to reach the payee, and their QR code when there is one. */
public class PayContactDialog extends AlertDialog {

    public PayContactDialog(Context context, String text, String qrCodeUrl) {
        super(context);
        setMessage(text);
        // With no address no image view is added, and only the message shows.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            ImageView qrCode = new ImageView(context);
            qrCode.setAdjustViewBounds(true);
            ImageLoader.with(context).load(qrCodeUrl).into(qrCode);
            setView(qrCode);
        }
        // A null listener still dismisses the dialog when the button is tapped, as AlertDialog
        // buttons do.
        setButton(BUTTON_POSITIVE, context.getString(R.string.recharge_ok), (DialogInterface.OnClickListener) null);
    }
}
