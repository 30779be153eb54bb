/*
 * Opens NewRechargeDialog with scene 16 and a fixed title, under the tag TangDouRechargeDialog in
 * the given FragmentManager.
 */
package com.elrilor.ax.ui.fragment.tangdou;

import android.support.v4.app.FragmentManager;

import com.elrilor.ax.widget.dialog.NewRechargeDialog;

/** Topping up 糖豆: the recharge sheet in its own scene. */
public class TangDouRechargeDialog {
    /** The recharge scene of a 糖豆 top-up (the order carries it). */
    public static final int SCENE = 16;

    /**
     * Each call builds and shows a new dialog instance.
     */
    public static void show(FragmentManager manager) {
        NewRechargeDialog.newInstanceWithTitle(SCENE, "糖豆充值").show(manager, "TangDouRechargeDialog");
    }
}
