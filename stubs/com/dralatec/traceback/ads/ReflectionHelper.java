// Stand-in for the helper class that is placed beside the Audience Network SDK in a host app's build
// (like the DralatecBridge stand-ins in the other ad SDKs' packages): it names no class here.
package com.dralatec.traceback.ads;

final class ReflectionHelper {
    static Class getServiceClass() {
        return null;
    }
}
