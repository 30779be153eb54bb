/*
 * Compound view that inflates a level layout (an image plus a text) into itself. It sets both from
 * XML attributes at construction and lets code replace either one later. All three constructors go
 * through initView, so the public binding is set before any setter can run.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.LevelViewBinding;

public class AxLevelView extends FrameLayout {
    public LevelViewBinding binding;

    public AxLevelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AxLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AxLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = LevelViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AxLevelView);

        // Index 0 is the image and index 1 the text, so the order of the AxLevelView styleable
        // must keep these positions. An unset image yields id 0 and an unset text yields null.
        int image = a.getResourceId(0, 0);
        String text = a.getString(1);

        // The TypedArray is recycled only after both values are read out, because it must not be
        // used afterwards.
        a.recycle();

        binding.image.setImageResource(image);
        binding.text.setText(text);
    }

    /**
     * This takes a resource id, not a drawable, and replaces whatever the attribute set at
     * construction.
     */
    public void setImage(int image) {
        binding.image.setImageResource(image);
    }

    public void setText(String text) {
        binding.text.setText(text);
    }
}
