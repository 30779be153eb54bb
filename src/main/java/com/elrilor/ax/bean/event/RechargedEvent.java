package com.elrilor.ax.bean.event;

/** Posted when a recharge was verified, so that balances shown elsewhere are fetched again. */
public class RechargedEvent {
}
