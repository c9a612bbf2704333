package com.selrario.classroom.thirdext.com.aliqin.mytel.uitls;

import com.google.gson.JsonObject;

/**
 * 一键登录取号：运营商 token 不在客户端换手机号，原样交给应用服务端换取。
 * 返回 OnekeyBean 格式的 JSON，token 字段即运营商 token。
 */
public class MockRequest {

    public static String getPhoneNumber(String token) {
        JsonObject result = new JsonObject();
        result.addProperty("token", token == null ? "" : token);
        return result.toString();
    }
}
