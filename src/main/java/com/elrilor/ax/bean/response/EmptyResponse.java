package com.elrilor.ax.bean.response;

/** The data of an answer that carries nothing but its code. */
public class EmptyResponse {
}
