/*
 * A checked exception whose msg is also passed to super, so getMessage returns the same text.
 */
package com.elrilor.ax.net.exception;

/** A failed request: {@link #type} says how it failed, {@link #code} and {@link #msg} are the server's. */
public class ErrorException extends Exception {
    /**
     * Distinct values for the kinds of failure; for network and unknown failures, ToastObserver
     * puts the same constant in both type and code.
     */
    public static final int NETWORK_ERROR = 4098;
    public static final int UNKNOWN_ERROR = 4099;
    public static final int SERVER_ERROR = 4100;

    public final int type;
    public final int code;
    public final String msg;

    public ErrorException(int type, int code, String msg) {
        super(msg);
        this.type = type;
        this.code = code;
        this.msg = msg;
    }
}
