// Stand-in for RxRetrofit (com.fancy.rxretrofit): the error read from an HTTP answer that is not 2xx.
package com.fancy.rxretrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Response;

public class NetError {
    private final String errorMessage;
    private final int code;

    public NetError(String errorMessage, int code) {
        this.errorMessage = errorMessage;
        this.code = code;
    }

    /**
     * The message of the error body's {"message": ...} envelope, else the HTTP reason phrase;
     * null when there is no response.
     */
    public static NetError buildError(Response<?> response) {
        if (response == null) return null;
        String message = null;
        try {
            if (response.errorBody() != null) {
                JsonElement json = JsonParser.parseString(response.errorBody().string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    if (object.has("message") && !object.get("message").isJsonNull()) {
                        message = object.get("message").getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
            // not JSON: fall back to the reason phrase
        }
        if (message == null || message.isEmpty()) {
            message = response.message() != null && !response.message().isEmpty()
                    ? response.message() : "请求失败(" + response.code() + ")";
        }
        return new NetError(message, response.code());
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getCode() {
        return code;
    }
}
