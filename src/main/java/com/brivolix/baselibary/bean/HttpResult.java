/*
 * Generic response envelope holding a status code, a typed payload and a message, all public and
 * unchecked.
 */
package com.brivolix.baselibary.bean;

public class HttpResult<T> {
    public int status;
    public T data;
    public String msg;

    @Override
    public String toString() {
        return "HttpResult{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }
}
