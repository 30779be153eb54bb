/*
 * Shows a checkbox for whether an application is needed and two numeric fields for days and level,
 * each prefilled from its extra. On save it returns all three under the keys they came in on.
 * number() builds a field and toInt() reads it back: together they show 0 as an empty field and
 * turn an empty or unparsable field back into 0.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A fan group's join rules (extras intent_switch: apply needed, intent_authority: days followed, intent_level:
 * fan level); "保存" returns them under the same keys.
 */
public class TeamAuthoritySettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CheckBox apply = new CheckBox(this);
        apply.setText("申请进群");
        // Only the value 1 checks the box. Any other value leaves it clear, and it is then saved
        // back as 0.
        apply.setChecked(getIntent().getIntExtra("intent_switch", 0) == 1);
        final EditText days = number("关注天数", getIntent().getIntExtra("intent_authority", 0));
        final EditText level = number("粉丝团等级", getIntent().getIntExtra("intent_level", 0));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("intent_switch", apply.isChecked() ? 1 : 0)
                    .putExtra("intent_authority", toInt(days))
                    .putExtra("intent_level", toInt(level)));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(apply);
        root.addView(days);
        root.addView(level);
        root.addView(save);
        setContentView(root);
    }

    private EditText number(String hint, int value) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A value of zero or below shows an empty field with its hint. For example, 0 shows the
        // hint 关注天数 rather than "0", and -3 also comes back as 0.
        input.setText(value > 0 ? String.valueOf(value) : "");
        return input;
    }

    private static int toInt(EditText input) {
        try {
            // An empty field throws here and yields 0. So does a number too large for int, for
            // example 3000000000.
            return Integer.parseInt(input.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
