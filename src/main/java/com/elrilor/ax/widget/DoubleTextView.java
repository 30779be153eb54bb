/*
 * Horizontal pair of text labels inflated into this LinearLayout. Both are filled from the left
 * and right XML attributes at construction and can be replaced later, one at a time or together.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DoubleTextBinding;

public class DoubleTextView extends LinearLayout {
    public DoubleTextBinding binding;

    public DoubleTextView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public DoubleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DoubleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The two-argument inflate adds the layout's views into this LinearLayout, so the labels
        // are direct content of the view itself.
        binding = DoubleTextBinding.inflate(LayoutInflater.from(context), this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView);

        // Index 0 is the left text and index 1 the right text. An unset attribute yields null,
        // which leaves that label empty.
        String leftText = a.getString(0);
        String rightText = a.getString(1);

        a.recycle();

        binding.leftText.setText(leftText);
        binding.rightText.setText(rightText);
    }

    /**
     * This just calls the two single setters, left first and then right.
     */
    public void setTexts(String leftText, String rightText) {
        setLeftText(leftText);
        setRightText(rightText);
    }

    public void setLeftText(String leftText) {
        binding.leftText.setText(leftText);
    }

    public void setRightText(String rightText) {
        binding.rightText.setText(rightText);
    }
}
