/*
 * Builds an AlertDialog that offers the pay sub-package for download. The Builder's setters
 * collect the title, description, update type and package bean, and create() applies them to a new
 * dialog. The single positive button opens the bean's download URL with ACTION_VIEW.
 */
package com.elrilor.ax.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.ListAvailablePaySubPackageResponse;

/** Offers the sibling pay app for download; with update type 1 it can't be dismissed. */
public class SubPackageDialog extends AlertDialog {

    /**
     * Package-private, so outside code gets instances only through Builder.create().
     */
    SubPackageDialog(Context context) {
        super(context);
    }

    /**
     * Every setter returns this, so calls can be chained. Fields that are never set stay null, or
     * 0 for updateType.
     */
    public static class Builder {
        private final Context context;
        private ListAvailablePaySubPackageResponse.PaySubPackageBean paySubPackage;
        private int updateType;
        private String title;
        private String desc;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPaySubPackage(ListAvailablePaySubPackageResponse.PaySubPackageBean paySubPackage) {
            this.paySubPackage = paySubPackage;
            return this;
        }

        public Builder setUpdateType(int updateType) {
            this.updateType = updateType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public SubPackageDialog create() {
            SubPackageDialog dialog = new SubPackageDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(desc);
            // Only updateType 1 turns off cancelling by the back key or a touch outside. Any other
            // value, including the default 0, lets the user dismiss the dialog that way.
            dialog.setCancelable(updateType != 1);
            // The click listener reads paySubPackage from the Builder when the button is tapped,
            // not when create() runs. A later setPaySubPackage call on the same Builder therefore
            // changes which URL opens.
            dialog.setButton(BUTTON_POSITIVE, context.getString(R.string.recharge_download), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // If there is no bean, or its download URL is null or empty, the tap opens
                    // nothing.
                    if (paySubPackage != null && !TextUtils.isEmpty(paySubPackage.getDownloadUrl())) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paySubPackage.getDownloadUrl())));
                    }
                }
            });
            return dialog;
        }
    }
}
