/*
 * Compound view that inflates an icon-and-badge layout into itself and fills it from XML
 * attributes: an image, a label and whether the dot badge shows. Every constructor goes through
 * initView, so the binding is ready once construction ends. After that, setContentVisible only
 * switches the dot.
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

import app.binding.IconBadgeBinding;

public class AxItemView1 extends FrameLayout {
    public IconBadgeBinding binding;

    public AxItemView1(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AxItemView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AxItemView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = IconBadgeBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AxItemView1);

        // Attributes are read by position 0, 1 and 2, so these indexes must match the attribute
        // order in the AxItemView1 styleable. An unset image falls back to resource id 0.
        int image = a.getResourceId(0, 0);
        String text = a.getString(1);
        boolean contentVisible = a.getBoolean(2, false);

        // The values are copied out first, because the TypedArray must not be used once it is
        // recycled.
        a.recycle();

        binding.image.setImageResource(image);
        binding.text.setText(text);
        // The dot defaults to hidden, and GONE means it takes no space.
        binding.dot.setVisibility(contentVisible ? VISIBLE : GONE);
    }

    public void setContentVisible(boolean visible) {
        binding.dot.setVisibility(visible ? VISIBLE : GONE);
    }
}
