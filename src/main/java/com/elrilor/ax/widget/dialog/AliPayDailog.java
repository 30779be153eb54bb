/*
 * Fills PayContactDialog with the Alipay text, formatted with the user id, and the QR code address
 * passed as twoBarCode.
 */
package com.elrilor.ax.widget.dialog;

import android.content.Context;

import com.elrilor.ax.R;

/** Alipay by QR code: the user scans it and puts their id in the payment note. */
public class AliPayDailog extends PayContactDialog {

    public AliPayDailog(Context context, String twoBarCode, int uid, int configId) {
        super(context, context.getString(R.string.pay_contact_alipay, uid), twoBarCode);
    }
}
