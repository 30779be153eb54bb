/*
 * Builds its whole content as one TextView reading 贵族中心, without a layout resource.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The noble (贵族) centre, where noble levels are bought. */
public class NobleCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("贵族中心");
        setContentView(text);
    }
}
