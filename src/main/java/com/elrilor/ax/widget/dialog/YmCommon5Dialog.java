/*
 * A message dialog with two buttons and no title, built on YmCommon4Dialog. Its Builder gives
 * default button texts and passes a null title, which the parent takes as the signal to hide the
 * title row.
 */
package com.elrilor.ax.widget.dialog;

import android.content.Context;

/** A centred message with two buttons (YmCommon4Dialog without its title); either button closes it after telling the listener. */
public class YmCommon5Dialog extends YmCommon4Dialog {

    /**
     * Adds no methods. The Builder accepts only this type, and its three callbacks are the ones
     * inherited from OnDialogClickListener.
     */
    public interface OnButtonClickListener extends OnDialogClickListener {
    }

    private YmCommon5Dialog(Context context, Builder builder) {
        // The null title makes YmCommon4Dialog hide the title view.
        super(context, null, builder.content, builder.leftText, builder.rightText, builder.listener);
    }

    public static class Builder {
        private final Context context;
        private String content;
        /**
         * These defaults apply unless setLeftText or setRightText replaces them; passing null
         * leaves that button with no text.
         */
        private String leftText = "取消";
        private String rightText = "确定";
        private OnButtonClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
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

        public Builder setListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public YmCommon5Dialog build() {
            return new YmCommon5Dialog(context, this);
        }
    }
}
