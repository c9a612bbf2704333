/*
 * Read-only holder of a response's code and message; neither field has a setter.
 */
package com.selrario.classroom.base;

/**
 * 接口返回的公共部分：状态码和提示信息
 */
public class BaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
