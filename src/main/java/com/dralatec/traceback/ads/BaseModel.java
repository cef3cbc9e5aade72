package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** A part of the remote config: the config's JSON answer and the settings it belongs to. */
public class BaseModel {
    private JSONObject data = new JSONObject();
    private RemoteSettings parent;

    public synchronized void setData(JSONObject data) {
        this.data = data != null ? data : new JSONObject();
    }

    public synchronized JSONObject getData() {
        return this.data;
    }

    public synchronized void setParent(RemoteSettings parent) {
        this.parent = parent;
    }

    public synchronized RemoteSettings getParent() {
        return this.parent;
    }
}
