package com.elrilor.ax.ui.activity;

import com.elrilor.ax.anxin.activity.AxBindPhoneActivity;

/**
 * Binding a mobile number before a third-party login that the server refused without one; the identity comes in
 * the extras intent_sidtype, intent_openid, intent_nick, intent_sex, intent_avatar, and logs in again once bound.
 */
public class BindPhoneLoginActivity extends AxBindPhoneActivity {
}
