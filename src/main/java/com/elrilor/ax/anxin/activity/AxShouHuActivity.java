/*
 * A minimal AppCompat screen whose whole content is one text view, titled by the mode extra.
 */
package com.elrilor.ax.anxin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The guard (守护) page (extra mode: 0 the user's own guards, 1 the user guarding someone). */
public class AxShouHuActivity extends AppCompatActivity {

    public static void start(Context context, int mode) {
        context.startActivity(new Intent(context, AxShouHuActivity.class).putExtra("mode", mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Any mode other than 1, including a missing extra (default 0), shows 我的守护.
        text.setText(getIntent().getIntExtra("mode", 0) == 1 ? "我守护的人" : "我的守护");
        setContentView(text);
    }
}
