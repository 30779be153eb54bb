/*
 * Builds its whole content as one TextView reading 黑名单, without a layout resource.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The fan group's blacklist (extra intent_id: the group). */
public class TeamBlackListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("黑名单");
        setContentView(title);
    }
}
