// Stand-in for Umeng push's UMessage: one pushed message.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public String url;
    public String activity;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw == null ? new JSONObject() : raw;
        title = this.raw.optString("title", "");
        text = this.raw.optString("text", "");
        ticker = this.raw.optString("ticker", "");
        custom = this.raw.optString("custom", "");
        url = this.raw.optString("url", "");
        activity = this.raw.optString("activity", "");
        builder_id = this.raw.optInt("builder_id", 0);
        JSONObject ex = this.raw.optJSONObject("extra");
        if (ex != null) {
            for (java.util.Iterator<String> it = ex.keys(); it.hasNext(); ) {
                String k = it.next();
                extra.put(k, ex.optString(k));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
