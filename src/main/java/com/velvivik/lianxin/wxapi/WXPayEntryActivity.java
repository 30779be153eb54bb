/*
 * Receives WeChat SDK callbacks. The launching intent goes to the SDK, which calls onResp. onResp
 * posts the result on EventDispatcher and then closes the activity. Payment results carry only the
 * error code, and mini-program results carry extMsg.
 */
package com.velvivik.lianxin.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.velvivik.lianxin.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.bean.event.WechatMiniPayResultEvent;

import config.AppConstants;

import app.event.EventDispatcher;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
    public IWXAPI wxApi;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_wechat_pay_result;
	}
	
	@Override
	public void initData(Bundle savedInstanceState, Bundle persistentState) {
		wxApi = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
     	// The API must be created here before any intent is handled, because onNewIntent reuses
     	// wxApi.
     	wxApi.handleIntent(getIntent(), this);
	}
	
	@Override
	public void initViews() {}

	@Override
	public boolean supportSlideBack() {
		return false;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest callback and
		// not the first one.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		// 5: 微信支付回调
		if (resp.getType() == 5) {
			EventDispatcher.getDefault().post(new WechatFeedBackEvent(resp.errCode));
		// 19: 拉起小程序回调
		}else if(resp.getType() == 19){
			// This cast holds only because type 19 responses are WXLaunchMiniProgram.Resp.
			String extMsg = ((WXLaunchMiniProgram.Resp)resp).extMsg;
			EventDispatcher.getDefault().post(new WechatMiniPayResultEvent(extMsg));

		}
		// Runs for every response type, including types that post no event.
		finish();
	}

}
