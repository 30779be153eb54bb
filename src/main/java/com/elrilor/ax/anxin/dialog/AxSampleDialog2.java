/*
 * Shows a confirm-style dialog set up by chained setters before showIn. initView copies the title,
 * message and button texts into the layout. Both buttons go through close, which reports and then
 * dismisses, and onDismiss reports false for any other way of closing. The told flag lets only the
 * first report reach the callback.
 */
package com.elrilor.ax.anxin.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

/**
 * A title, a message and one or two buttons. The callback hears true when "confirm" closed it and false when it
 * closed any other way. An empty cancel text hides the cancel button.
 */
public class AxSampleDialog2 extends BaseDialogFragment {
    private String title;
    private String content;
    private String cancelText = "取消";
    private String confirmText = "确定";
    private OnCloseListener callback;
    /**
     * Guards the callback so it fires at most once per dialog, on whichever path closes it first.
     */
    private boolean told;

    public AxSampleDialog2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public AxSampleDialog2 setContent(String content) {
        this.content = content;
        return this;
    }

    public AxSampleDialog2 setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AxSampleDialog2 setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public AxSampleDialog2 showIn(FragmentManager manager) {
        show(manager, "AxSampleDialog2");
        return this;
    }

    public void setCallback(OnCloseListener callback) {
        this.callback = callback;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_ax_sample2;
    }

    @Override
    public void initView() {
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_content)).setText(content);
        TextView cancel = root.findViewById(R.id.tv_cancel);
        TextView confirm = root.findViewById(R.id.tv_confirm);
        cancel.setText(cancelText);
        // Checked with TextUtils.isEmpty, so both null and an empty string remove the cancel
        // button and leave confirm in place.
        cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        confirm.setText(confirmText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(false);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
    }

    private void close(boolean confirmed) {
        // Reporting first means a confirm is heard as true; the dismiss then reaches onDismiss,
        // whose tell(false) finds told already set.
        tell(confirmed);
        dismissAllowingStateLoss();
    }

    private void tell(boolean confirmed) {
        if (!told && callback != null) {
            told = true;
            callback.onClose(confirmed);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers every close that did not go through the buttons, such as back or a tap outside;
        // after a button it does nothing.
        tell(false);
        super.onDismiss(dialog);
    }
}
