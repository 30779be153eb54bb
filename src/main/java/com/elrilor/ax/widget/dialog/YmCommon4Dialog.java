/*
 * A dialog with a title, a message and two buttons on the shared dialog_ym_common layout. It is
 * built either from its Builder or, through the protected constructor, by a subclass. Each button
 * first calls the listener's click method and then dismisses the dialog. The dismiss in turn fires
 * the listener's onDismiss, so one tap gives onLeftClick or onRightClick followed by onDismiss.
 * Closing by any other means, such as the back key, gives only onDismiss.
 */
package com.elrilor.ax.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elrilor.ax.R;

/** A centred title, message and two buttons; either button closes it after telling the listener. */
public class YmCommon4Dialog extends Dialog {

    /**
     * onDismiss follows every close, including the ones that come from the two button clicks.
     */
    public interface OnDialogClickListener {
        void onLeftClick();

        void onRightClick();

        void onDismiss();
    }

    /**
     * Unpacks the Builder into the protected constructor, so this class and its subclasses share
     * one setup path.
     */
    private YmCommon4Dialog(Context context, Builder builder) {
        this(context, builder.title, builder.content, builder.leftButton, builder.rightButton, builder.listener);
    }

    /** A null title leaves the title out. */
    protected YmCommon4Dialog(Context context, String title, String content, String leftButton, String rightButton,
                              final OnDialogClickListener listener) {
        super(context);
        // This must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ym_common);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        // Only a null title hides the title view. An empty string leaves a visible, empty title
        // row.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);
        left.setText(leftButton);
        right.setText(rightButton);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }
                // Dismissing after the listener runs means the click callback sees the dialog
                // still showing. The dismiss then triggers onDismiss.
                dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
                dismiss();
            }
        });
        // A Dialog holds one dismiss listener, so a later setOnDismissListener call on this dialog
        // replaces this one and stops listener.onDismiss.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * The listener may stay null; the buttons then just close the dialog. Values are read when
     * build() runs.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String leftButton;
        private String rightButton;
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftButton(String leftButton) {
            this.leftButton = leftButton;
            return this;
        }

        public Builder setRightButton(String rightButton) {
            this.rightButton = rightButton;
            return this;
        }

        public Builder setListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public YmCommon4Dialog build() {
            return new YmCommon4Dialog(context, this);
        }
    }
}
