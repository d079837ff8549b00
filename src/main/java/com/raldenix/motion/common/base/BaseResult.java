package com.raldenix.motion.common.base;

/**
 * The server's answer: code (ErrorType.SUCCESS on success), msg and the data of the call.
 */
public class BaseResult<T> {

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
