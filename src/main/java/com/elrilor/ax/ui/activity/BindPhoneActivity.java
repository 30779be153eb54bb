/*
 * Drives a phone-binding screen through the states kept in mode. When a current number is passed
 * in, it starts in mode 1 and shows that number. A tap moves it to mode 3, where an SMS code
 * checks the old number, and success switches it to mode 2, where a new number and code are bound.
 * Each code request stores its send time in preferences and starts a two-minute CountDownTimer
 * that locks the send button, and initViews resumes any countdown still inside that window.
 * Network calls go through RemoteTransformer and are bound to the DESTROY event, and onDestroy
 * cancels the timer.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.MobileCodeResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import app.config.UserSession;

import app.net.ApiClient;

import api.AccountApi;

import app.config3.PreferenceHelper;
import app.config3.ScreenUtil;
import app.config3.ClickGuard;

import app.config3.StringUtils;

import app.chat.ChatLauncher;

//修改绑定手机号
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.et_mobile)
    public EditText mEtMobile;

    @BindView(R.id.et_code)
    public EditText mEtCode;

    @BindView(R.id.tv_send_code)
    public TextView mTvSendCode;

    @BindView(R.id.tv_title_bottom)
    public TextView mTvTitleBottom;

    @BindView(R.id.tv_hint)
    public TextView mTvHint;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;

    @BindView(R.id.iv_right)
    public ImageView mIvRight;

    @BindView(R.id.tv_unused_feedback)
    public TextView mTvUnusedFeedback;

    @BindView(R.id.tv_current_phone)
    public TextView mTvCurrentPhone;

    @BindView(R.id.tv_login)
    public TextView mTvLogin;

    @BindView(R.id.ll_input_container)
    public LinearLayout mLlInputContainer;

    @BindView(R.id.ll_current_phone_container)
    public LinearLayout mLlCurrentPhoneContainer;


    /**
     * Number that the last code request went to, set by sendVerificationCode; submit reads the
     * input field again rather than this field.
     */
    public String mobile;
    /**
     * Only one countdown exists at a time because startCountDown cancels the previous one; it is
     * cleared in onDestroy and after the old number is verified.
     */
    public CountDownTimer countDownTimer;


    /**
     * Chooses which endpoint sends the code: null or empty uses sendMobileCode, any other value
     * uses requestBindCode.
     */
    public String notifyBindPhone;


    public String currentMobile;//当前的手机号
    public int mode = 2;//1修改手机号 2输入新手机号  3:老号码验证码验证
    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle persistentState) {
        // Either extra may be absent, in which case getStringExtra gives null; initViews checks
        // currentMobile with TextUtils.isEmpty, so null behaves like an empty string and leads to
        // mode 2.
        notifyBindPhone = getIntent().getStringExtra("notify_service_bindphone");
        currentMobile = getIntent().getStringExtra("currentMobile");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int getEdgeSize() {
        return ScreenUtil.getSwipeEdgeSize();
    }

    @Override
    public void initViews() {
        mIvLeft.setImageResource(R.mipmap.return_1);
        mIvRight.setVisibility(View.GONE);
        if (TextUtils.isEmpty(currentMobile)) {//直接跳转到输入新手机号
            mode = 2;
            mTvTitle.setText("");
        } else {
            mode = 1;
            mTvTitle.setText(getString(R.string.bind_phone));
        }
        setUnusedPhoneHint();

        if (mode == 1) {
            mLlCurrentPhoneContainer.setVisibility(View.VISIBLE);
            mLlInputContainer.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(currentMobile)) {
                // 以 "3 4 4" 的分组显示 11 位手机号
                String s = "";
                // Only an 11-character number is reformatted, e.g. "12345678901" becomes "123 4567
                // 8901"; other lengths leave the TextView with its layout text.
                if (11 == currentMobile.length()) {
                    s = currentMobile.substring(0, 3) + " " + currentMobile.substring(3, 7) + " " + currentMobile.substring(7);
                    mTvCurrentPhone.setText(""+s);
                }
            }
        } else {
            mTvTitleBottom.setText("绑定手机");
            mTvHint.setText("可以使您的账号更加方便和安全");
            mLlCurrentPhoneContainer.setVisibility(View.GONE);
            mLlInputContainer.setVisibility(View.VISIBLE);
            // In mode 2 the number field is editable at once, unlike mode 3 where onClick disables
            // it.
            mEtMobile.requestFocus();
            mTvLogin.setVisibility(View.VISIBLE);
            mTvLogin.setText(getText(R.string.commit));
        }
        // Runs in every mode, so reopening the screen within two minutes of a send keeps the
        // button locked for the remaining time.
        restoreCountDown();
    }

    private void restoreCountDown() {
        long currentTimeMils = System.currentTimeMillis();
        long time = PreferenceHelper.getInstance().getLong("send_code_time");
        // Elapsed time must be positive and below 120000 ms; a clock set back gives a negative
        // value and is ignored. Example: a send 45 s ago gives 45000 elapsed, so the countdown
        // resumes with 75000 ms.
        if (((currentTimeMils - time) > 0) && (currentTimeMils - time) < 1000 * 60 * 2) {
            mTvSendCode.setEnabled(false);
            startCountDown(1000 * 60 * 2 - (currentTimeMils - time));
        }
    }

    private void setUnusedPhoneHint() {
        // The colour span covers characters 12 to 15 of the phone_unused text (the end index is
        // exclusive). The indices are fixed, so editing that string moves the highlight, and a
        // text shorter than 16 characters makes setSpan throw IndexOutOfBoundsException.
        int startIndex = 12;
        int endIndex = 16;
        SpannableStringBuilder builder = new SpannableStringBuilder(getText(R.string.phone_unused));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_007aff));
        builder.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvUnusedFeedback.setText(builder);
    }

    private void sendVerificationCode() {
        // Spaces are removed anywhere, so "123 4567 8901" is sent as "12345678901"; the only
        // checks are non-empty and a leading "1", with no length check.
        mobile = mEtMobile.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(mobile)) {
            ToastHelper2.show(this, getString(R.string.please_input_mobile));
            return;
        }
        if (!mobile.startsWith("1")) {
            ToastHelper2.show(this, getString(R.string.mobile_format_erro));
            return;
        }
        // Without the notify_service_bindphone extra the code comes from sendMobileCode; with
        // it, from requestBindCode.
        if (TextUtils.isEmpty(notifyBindPhone)) {//绑定手机号
            // A fixed value passed as the second argument of the request.
            String publicKey = "2161";
            ApiClient.createApi(AccountApi.class).sendMobileCode(mobile, publicKey)
                    .compose(new RemoteTransformer<>(this))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<MobileCodeResponse>(this) {
                        @Override
                        public void onCatchNext(MobileCodeResponse mobileCodeResponse) throws Exception {
                            // The time is stored before the countdown starts so restoreCountDown
                            // can resume it after the activity is recreated; 120000 matches the
                            // two-minute window used there.
                            PreferenceHelper.getInstance().putLong("send_code_time", System.currentTimeMillis());
                            ToastHelper2.show(BindPhoneActivity.this, getString(R.string.has_send_code));
                            startCountDown(120000);
                        }
                    });
        } else {
            String publicKey = "2161";
            ApiClient.createApi(AccountApi.class).requestBindCode(mobile, publicKey)
                    .compose(new RemoteTransformer<>(this))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<EmptyResponse>(this) {
                        @Override
                        public void onCatchNext(EmptyResponse response) throws Exception {
                            PreferenceHelper.getInstance().putLong("send_code_time", System.currentTimeMillis());
                            ToastHelper2.show(BindPhoneActivity.this, getString(R.string.has_send_code));
                            startCountDown(120000);
                        }
                    });

        }

    }

    public void submit() {
            // This local shadows the field: in mode 3 it holds the old number that onClick filled
            // into the disabled field, and in mode 2 the new number the user typed.
            String currentMobile = mEtMobile.getText().toString().replace(" ", "");
            String code = mEtCode.getText().toString().trim();
            if (TextUtils.isEmpty(currentMobile)) {
                ToastHelper2.show(this, getString(R.string.please_input_mobile));
                return;
            }
            if (!currentMobile.startsWith("1")) {
                ToastHelper2.show(this, getString(R.string.mobile_format_erro));
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastHelper2.show(this, getString(R.string.please_input_code));
                return;
            }
            // After trimming, the code must be exactly 4 characters, e.g. "123" or "12345" is
            // rejected before any request is made.
            if (code.length() != 4) {
                ToastHelper2.show(this, getString(R.string.code_format_erro));
                return;
            }
            // Mode 3 verifies the old number; any other mode binds. Mode 1 never gets here because
            // onClick handles tv_login itself in that mode.
            if (mode == 3) {//输入老号码的时候验证老号码
                ApiClient.createApi(AccountApi.class)
                        .verifyMobile(currentMobile, code)
                        .compose(new RemoteTransformer<>(this))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ToastObserver<EmptyResponse>(BindPhoneActivity.this) {
                            @Override
                            public void onCatchNext(EmptyResponse emptyResponse) throws Exception {
                                // Unlocks the send button at once so a code can be requested for
                                // the new number without waiting out the old countdown.
                                if (BindPhoneActivity.this.countDownTimer != null) {
                                    BindPhoneActivity.this.countDownTimer.cancel();
                                    BindPhoneActivity.this.countDownTimer = null;
                                    BindPhoneActivity.this.mTvSendCode.setEnabled(true);
                                    BindPhoneActivity.this.mTvSendCode.setText("获取验证码");
                                    BindPhoneActivity.this.mTvSendCode.setTextColor(getResources().getColor(R.color.color_ff3276));
                                }
                                // After this switch, the next tv_login click calls submit again,
                                // which now goes to bindMobile with the number typed into the
                                // cleared field.
                                mode = 2;
                                mTvTitle.setText("");
                                mTvTitleBottom.setText("绑定新手机");
                                mTvHint.setText("手机号码修改成功后需重新登录");
                                BindPhoneActivity.this.currentMobile="";

                                mEtMobile.setText("");
                                mEtMobile.setHint(getText(R.string.input_new_phone));
                                mEtMobile.setEnabled(true);

                                mEtCode.setText("");
                                mTvLogin.setText(getText(R.string.commit));
                                mEtMobile.requestFocus();
                            }

                            @Override
                            public void onError(ErrorException e) {
                                super.onError(e);
                            }
                        });
            } else {
                ApiClient.createApi(AccountApi.class)
                        .bindMobile(currentMobile, "2", code)
                        .compose(new RemoteTransformer<>(this))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ToastObserver<EmptyResponse>(this) {
                            @Override
                            public void onCatchNext(EmptyResponse emptyResponse) throws Exception {
                                ToastHelper2.show(BindPhoneActivity.this, getString(R.string.have_bind),true);
                                // The new number is recorded in UserSession before RESULT_OK is
                                // returned and the screen closes, so the caller sees the updated
                                // binding.
                                UserSession.setMobileBind(currentMobile);
                                setResult(RESULT_OK);
                                finish();
                            }

                        });
            }

    }

    @OnClick({R.id.rl_left, R.id.tv_send_code, R.id.tv_unused_feedback, R.id.tv_login, R.id.tv_change_mobile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_send_code:
                // A fast repeat click, as reported by ClickGuard, is dropped so one tap does not
                // send two code requests.
                if (!ClickGuard.isFastClick()) {
                    sendVerificationCode();
                }
                break;
            case R.id.tv_unused_feedback:
                ChatLauncher.getInstance().openServiceChat(getActivity());
                break;
            case R.id.tv_login:
                // In mode 1 this button performs the same switch to mode 3 as tv_change_mobile; in
                // modes 2 and 3 it submits.
                if (mode == 1) {
                    mLlCurrentPhoneContainer.setVisibility(View.GONE);
                    mLlInputContainer.setVisibility(View.VISIBLE);
                    // The field is disabled and prefilled with currentMobile so the code is
                    // requested for, and verified against, the number already bound.
                    mEtMobile.setEnabled(false);
                    mTvTitle.setText("");
                    mTvTitleBottom.setText("短信验证");
                    mTvHint.setText("修改绑定手机需要进行短信验证");
                    mTvLogin.setText(getText(R.string.next));
                    mEtMobile.setText(currentMobile);
                    mTvLogin.setVisibility(View.VISIBLE);
                    mode = 3;
                }else{
                    submit();
                }
                break;
            case R.id.tv_change_mobile:
                mLlCurrentPhoneContainer.setVisibility(View.GONE);
                mLlInputContainer.setVisibility(View.VISIBLE);
                mEtMobile.setEnabled(false);
                mTvTitle.setText("");
                mTvTitleBottom.setText("短信验证");
                mTvHint.setText("修改绑定手机需要进行短信验证");
                mTvLogin.setText(getText(R.string.next));
                mEtMobile.setText(currentMobile);
                mTvLogin.setVisibility(View.VISIBLE);
                mode = 3;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Any running timer is cancelled first, so two timers never write to the send button. Ticks
     * come every 1000 ms, and the label shows whole seconds left, e.g. 75000 ms remaining shows
     * "75s".
     */
    private void startCountDown(long milliseconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against a missing view, since the timer callbacks run on their own
                // schedule.
                if (mTvSendCode != null) {
                    mTvSendCode.setEnabled(false);
                    mTvSendCode.setText(millisUntilFinished / 1000 + "s");
                    mTvSendCode.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the button is unlocked and its retry label and colour are
                // restored.
                if (mTvSendCode != null) {
                    mTvSendCode.setEnabled(true);
                    mTvSendCode.setText("重新获取");
                    mTvSendCode.setTextColor(getResources().getColor(R.color.color_ff3276));
                }
            }

        };
        countDownTimer.start();
    }

}
