package com.peldevo.base_common.net;

/**
 * Envelope of every API response: {"code", "msg", "data"}. Code 200 is success; code 25 means the
 * token has expired and the login has to be renewed with the encrypted token.
 */
public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isNeedLogin() {
        return code == 25;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
