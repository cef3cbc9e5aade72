// Stand-in for Presage's SDK class PresageOptinVideo: only the members this project calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
    }
}
