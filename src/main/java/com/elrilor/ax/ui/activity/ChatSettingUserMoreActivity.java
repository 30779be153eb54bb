/*
 * Builds a vertical column of TextViews, one for each entry of the serializable list extra, in
 * list order.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Lists the further details the server gave about a user (extras uid, list), one a line. */
public class ChatSettingUserMoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        @SuppressWarnings("unchecked")
        List<Object> lines = (List<Object>) getIntent().getSerializableExtra("list");
        // With no list extra the screen is an empty column.
        if (lines != null) {
            for (Object line : lines) {
                TextView text = new TextView(this);
                // String.valueOf turns a null entry into the text "null" instead of failing.
                text.setText(String.valueOf(line));
                root.addView(text);
            }
        }
        setContentView(root);
    }
}
