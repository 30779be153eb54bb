/*
 * Reads the result code, goods name and amount from the extras, then shows them. initViews uses
 * the fields that initData sets, so it depends on initData running first.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

import butterknife.BindView;

/** The outcome of a payment: pay_result 1 paid, 2 still being confirmed, anything else not paid. */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.tv_pay_result)
    public TextView tvPayResult;
    @BindView(R.id.tv_pay_goods)
    public TextView tvPayGoods;
    @BindView(R.id.tv_pay_num)
    public TextView tvPayNum;

    private int payResult;
    private String goodsName;
    private String payNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // A missing pay_result reads as 0, which falls through to the not-paid text.
        payResult = extras.getInt("pay_result");
        goodsName = extras.getString("intent_goods_name");
        payNum = extras.getString("pay_num");
    }

    @Override
    public void initViews() {
        setTitle(R.string.pay_result_title);
        tvPayResult.setText(payResult == 1 ? R.string.pay_result_success
                : payResult == 2 ? R.string.pay_result_confirming : R.string.pay_result_fail);
        tvPayGoods.setText(goodsName);
        // The amount is shown as given. For example, pay_num "6.00" becomes "¥ 6.00", and with no
        // amount the field is left empty.
        tvPayNum.setText(payNum == null ? "" : "¥ " + payNum);
    }
}
