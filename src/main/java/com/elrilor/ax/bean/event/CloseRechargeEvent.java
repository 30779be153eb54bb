package com.elrilor.ax.bean.event;

/** Asks the recharge screen to close. */
public class CloseRechargeEvent {
}
