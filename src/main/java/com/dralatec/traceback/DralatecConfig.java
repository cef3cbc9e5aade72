/*
 * Holds immutable options for starting the SDK. The Builder collects them through chainable
 * setters, and build copies them into the private constructor. Changing the builder after build
 * does not affect a config already built. By default advertising-id collection, version validation
 * and attribution sending are on, test mode and late connector loading are off, and the listeners
 * and user id are null.
 */
package com.dralatec.traceback;

/** The options a host app may give to {@link DralatecTraceback#initialize}. Built with {@link Builder}. */
public final class DralatecConfig {
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;

    /**
     * Copies each builder field once. The listener objects themselves are shared by reference, not
     * copied.
     */
    private DralatecConfig(Builder builder) {
        initListener = builder.initListener;
        sdkConfigListener = builder.sdkConfigListener;
        userId = builder.userId;
        testMode = builder.testMode;
        collectAdvertisingId = builder.collectAdvertisingId;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
        loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Checks only for null, so an empty string passed to setUserId counts as set.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public static final class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        private boolean testMode;
        /**
         * These three options are on unless the host turns them off. The remaining booleans start
         * false.
         */
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;
        private boolean loadConnectorsAfterConfig;

        public Builder setInitListener(DralatecInitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener listener) {
            sdkConfigListener = listener;
            return this;
        }

        /**
         * Passing null clears a previously set id, so isUserIdSet returns false again.
         */
        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public Builder setTestMode(boolean on) {
            testMode = on;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean on) {
            collectAdvertisingId = on;
            return this;
        }

        public Builder setValidateVersions(boolean on) {
            validateVersions = on;
            return this;
        }

        public Builder setSendAttributionData(boolean on) {
            sendAttributionData = on;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean on) {
            loadConnectorsAfterConfig = on;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
