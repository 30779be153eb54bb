/*
 * Three load states that carry no data beyond their names and order.
 */
package com.elrilor.ax.net;

/** Where a load stands. */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
