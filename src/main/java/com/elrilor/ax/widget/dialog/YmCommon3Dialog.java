/*
 * A dialog with a title, a message and one dismiss button, built through its Builder. build()
 * passes the Builder to the private constructor. The constructor loads the shared dialog_ym_common
 * layout, fills in the title and content, hides the left button and turns the right one into 我知道了.
 */
package com.elrilor.ax.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elrilor.ax.R;

/** A title, a message and one button (我知道了) that closes it. */
public class YmCommon3Dialog extends Dialog {

    private YmCommon3Dialog(Context context, Builder builder) {
        super(context);
        // This has to come before setContentView; Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ym_common);
        ((TextView) findViewById(R.id.tv_title)).setText(builder.title);
        ((TextView) findViewById(R.id.tv_content)).setText(builder.content);
        // The layout has two buttons, and this dialog keeps only the right one.
        findViewById(R.id.tv_left).setVisibility(View.GONE);
        TextView button = findViewById(R.id.tv_right);
        button.setText("我知道了");
        button.setOnClickListener(v -> dismiss());
    }

    /**
     * The values are read when build() runs. A title or content that is never set is null, which
     * TextView shows as empty text.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String content;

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

        public YmCommon3Dialog build() {
            return new YmCommon3Dialog(context, this);
        }
    }
}
