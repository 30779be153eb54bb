package com.elrilor.ax.bean.event;

/** Asks the pure-mode home to reload its 女神头条 (top queen) banner. */
public class RefreshQueenEvent {
}
