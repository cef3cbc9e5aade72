package com.dralatec.traceback.ads;

/** The reporting part of the remote config. */
public final class SessionInfo extends BaseModel {
    public SessionInfo(RemoteSettings parent) {
        setParent(parent);
    }
}
