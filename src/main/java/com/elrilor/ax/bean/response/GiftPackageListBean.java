package com.elrilor.ax.bean.response;

import java.io.Serializable;

/** A gift pack granted with a first recharge; handed on to the result page as it came. */
public class GiftPackageListBean implements Serializable {
}
