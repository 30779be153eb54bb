/*
 * Labelled row built from RelativeImageDetailBinding: XML attributes set the label text and
 * whether the divider and the choose icon show, while setTypeDetail and getTypeDetail write and
 * read the detail text.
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

import app.binding.RelativeImageDetailBinding;

import w.g0_2;

public class UserInfoEditView extends FrameLayout {
    public RelativeImageDetailBinding binding;

    public UserInfoEditView(@NonNull @g0_2 Context context) {
        super(context);
        initView(context, null);
    }

    public UserInfoEditView(@NonNull @g0_2 Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserInfoEditView(@NonNull @g0_2 Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attached to this view, so the binding's children become its content.
        binding = RelativeImageDetailBinding.inflate(LayoutInflater.from(context), this, true);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserInfoEditView);
        // Attributes are read by index in the UserInfoEditView styleable: 2 is the divider flag
        // and 1 the choose flag, both defaulting to true, and 0 the label. With null attrs from
        // the one-argument constructor all defaults apply, so both views show and the label is
        // empty.
        boolean isShowDivider = ta.getBoolean(2, true);
        String typeText = ta.getString(0);
        boolean isShowChoose = ta.getBoolean(1, true);
        // Released after the last read; the values were already copied into locals.
        ta.recycle();

        // 应用属性
        binding.viewDiv.setVisibility(isShowDivider ? VISIBLE : GONE);
        binding.imgChoose.setVisibility(isShowChoose ? VISIBLE : GONE);
        binding.tvType.setText(typeText);
    }

    public String getTypeDetail() {
        // Returns whatever tvDetail currently shows, including text set through setTypeDetail.
        return binding.tvDetail.getText().toString();
    }

    public void setTypeDetail(String detail) {
        binding.tvDetail.setText(detail);
    }
}
