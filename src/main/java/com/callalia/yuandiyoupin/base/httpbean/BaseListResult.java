package com.callalia.yuandiyoupin.base.httpbean;

import java.util.List;

/**
 * The server's envelope around a list: {"code":1,"msg":"...","data":[...]}, read like BaseObjResult.
 */
public class BaseListResult<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
