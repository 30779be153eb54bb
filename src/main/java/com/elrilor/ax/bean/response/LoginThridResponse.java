package com.elrilor.ax.bean.response;

/** A QQ / WeChat / Weibo login's answer: the same fields as an SMS login's. */
public class LoginThridResponse extends LoginMobileResponse {
}
