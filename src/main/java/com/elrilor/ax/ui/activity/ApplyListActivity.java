/*
 * Shows only a heading with the unread count from intent_num, or 0 when it is absent. The result
 * is set at creation, so every way of leaving returns RESULT_OK with intent_num 0.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The requests to join a fan group (extras intent_id, intent_num: unread ones); leaving it marks them read. */
public class ApplyListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("入群申请（" + getIntent().getIntExtra("intent_num", 0) + "）");
        setContentView(text);
        setResult(RESULT_OK, new Intent().putExtra("intent_num", 0));
    }
}
