/*
 * Uses a bare ImageView as the whole content, loads the intent_url picture into it, and closes on
 * any tap on the picture.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import image.ImageLoader;

/** Shows one picture full screen (extra intent_url); a tap closes it. */
public class AvatarPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        ImageLoader.withActivity(this).load(getIntent().getStringExtra("intent_url")).into(image);
    }
}
