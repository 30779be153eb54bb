/*
 * Builds a two-button confirm dialog: a Builder gathers title, description, button labels and
 * listener, and create() passes the builder itself to the private constructor, which inflates
 * dialog_ym_common and copies the texts into its views. The click handlers keep a reference to the
 * builder, so the listener is looked up at tap time rather than at create().
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/** A title, a (styled) description and two buttons; either button closes it after telling the listener. */
public class YmCommon1Dialog extends Dialog {

    /**
     * Only onLeftClick is abstract, so a lambda can serve as the listener; the right button then
     * just closes the dialog.
     */
    public interface OnDialogClickListener {
        void onLeftClick();

        default void onRightClick() {
        }
    }

    private YmCommon1Dialog(Context context, final Builder builder) {
        super(context);
        // Must come before setContentView, because window features can't be requested once content
        // is set; it drops the system title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ym_common);
        ((TextView) findViewById(R.id.tv_title)).setText(builder.title);
        ((TextView) findViewById(R.id.tv_content)).setText(builder.desc);
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);
        left.setText(builder.leftText);
        right.setText(builder.rightText);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before calling the listener lets the listener open another dialog or
                // finish the screen without this one still showing.
                dismiss();
                // Reads builder.listener at tap time, so calling setOnDialogClickListener after
                // create() still changes what this dialog calls; a null listener means the button
                // only closes it.
                if (builder.listener != null) {
                    builder.listener.onLeftClick();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onRightClick();
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String title;
        private CharSequence desc;
        private String leftText;
        private String rightText;
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(CharSequence desc) {
            this.desc = desc;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog that isn't shown yet; dialogs from one builder share its
         * listener.
         */
        public YmCommon1Dialog create() {
            return new YmCommon1Dialog(context, this);
        }
    }
}
