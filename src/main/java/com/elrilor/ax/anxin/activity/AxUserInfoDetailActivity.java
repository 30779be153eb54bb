package com.elrilor.ax.anxin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** A user's profile page (extra intent_id: the user's uid). */
public class AxUserInfoDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("连心ID: " + getIntent().getIntExtra("intent_id", 0));
        setContentView(text);
    }
}
