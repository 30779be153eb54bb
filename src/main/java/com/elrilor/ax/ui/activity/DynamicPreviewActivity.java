/*
 * Shows the picture at intent_dynamic_position with a delete button above it. finish() is
 * overridden to set the result, so every path that finishes, the delete button included, returns
 * the list whether or not it changed.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrilor.ax.bean.clazz.YmLocalMedia;

import java.io.File;
import java.util.ArrayList;

import image.ImageLoader;

/**
 * Shows one of the picked pictures (extras intent_dynamic_preview: the list, intent_dynamic_position: which);
 * "删除" drops it. The list as it then stands goes back under intent_dynamic_preview.
 */
public class DynamicPreviewActivity extends AppCompatActivity {
    /**
     * The delete button removes from this list and finish() hands it back.
     */
    private ArrayList<YmLocalMedia> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictures = getIntent().getParcelableArrayListExtra("intent_dynamic_preview");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        final int position = getIntent().getIntExtra("intent_dynamic_position", 0);
        ImageView image = new ImageView(this);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> {
            // Guards an out-of-range position. For example, position 3 with 3 pictures removes
            // nothing, and the list goes back unchanged.
            if (position < pictures.size()) {
                pictures.remove(position);
            }
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(delete);
        root.addView(image);
        setContentView(root);
        // Loads only when the position exists and the item has a path; otherwise the image stays
        // blank.
        if (position < pictures.size() && pictures.get(position).getPath() != null) {
            ImageLoader.withActivity(this).load(new File(pictures.get(position).getPath())).into(image);
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish() so that it is the one delivered to the caller.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("intent_dynamic_preview", pictures));
        super.finish();
    }
}
