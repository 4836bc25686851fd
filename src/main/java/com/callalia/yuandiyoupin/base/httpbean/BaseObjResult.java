package com.callalia.yuandiyoupin.base.httpbean;

/**
 * The server's envelope around one object: {"code":1,"msg":"...","data":{...}}. code 1 is success,
 * RELOGIN means the account was signed in elsewhere, any other code is a failure told by msg.
 */
public class BaseObjResult<T> {
    public static final int SUCCESS = 1;
    public static final int RELOGIN = -1;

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
