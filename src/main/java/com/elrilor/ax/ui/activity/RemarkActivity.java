/*
 * Builds an input prefilled with the current remark and a save button. Saving stores the trimmed
 * text through RemarkManager under the uid and also returns it to the caller. Leaving without
 * saving sets no result.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import manager.RemarkManager;

/** Edits the remark name for one user (extras uid, intent_remark) and returns it as intent_remark. */
public class RemarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing uid reads as 0, and the remark is then saved under 0.
        final int uid = getIntent().getIntExtra("uid", 0);
        final EditText input = new EditText(this);
        input.setHint("请设置备注名");
        input.setText(getIntent().getStringExtra("intent_remark"));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            // The text is trimmed, so an entry of only spaces is saved and returned as an empty
            // string.
            String remark = input.getText().toString().trim();
            RemarkManager.getInstance().save(uid, remark);
            setResult(RESULT_OK, new Intent().putExtra("intent_remark", remark));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(save);
        setContentView(root);
    }
}
