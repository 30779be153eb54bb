package com.elrilor.ax.bean.response;

/** The envelope of every API answer: code 200 is success, anything else an error with its message. */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
