package com.elrilor.ax.bean.event;

/** Posted when the user's VIP state changed, so pages showing it reload. */
public class VipChangeEvent {
}
