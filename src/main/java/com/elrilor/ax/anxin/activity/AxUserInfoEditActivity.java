/*
 * Shows a bare screen whose only content is a text view reading 编辑资料. It extends AppCompatActivity
 * directly, so none of BaseActivity's set-up runs.
 */
package com.elrilor.ax.anxin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The page that edits the user's own profile. */
public class AxUserInfoEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("编辑资料");
        setContentView(text);
    }
}
