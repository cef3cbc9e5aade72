package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Tracking settings, created through {@link Builder}.
 */
public final class TrackingConfig
{
    /**
     * A builder that fills in a {@link TrackingConfig}.
     */
    public static final class Builder
    {
        private TrackingConfig trackingConfig = new TrackingConfig();

        /**
         * @param value the first level threshold
         *
         * @return a reference to this builder
         */
        public final Builder setFirstLevel(int value)
        {
            trackingConfig.settings.firstLevel = value;
            return this;
        }

        /**
         * @param value the second level threshold
         *
         * @return a reference to this builder
         */
        public final Builder setSecondLevel(int value)
        {
            trackingConfig.settings.secondLevel = value;
            return this;
        }

        /**
         * @param value the value returned once the second level is reached
         *
         * @return a reference to this builder
         */
        public final Builder setThirdLevel(int value)
        {
            trackingConfig.settings.thirdLevel = value;
            return this;
        }

        /**
         * @param value the fourth level threshold
         *
         * @return a reference to this builder
         */
        public final Builder setFourthLevel(int value)
        {
            trackingConfig.settings.fourthLevel = value;
            return this;
        }

        /**
         * @param value the fifth level threshold
         *
         * @return a reference to this builder
         */
        public final Builder setFifthLevel(int value)
        {
            trackingConfig.settings.fifthLevel = value;
            return this;
        }

        /**
         * @param value the sixth level threshold
         *
         * @return a reference to this builder
         */
        public final Builder setSixthLevel(int value)
        {
            trackingConfig.settings.sixthLevel = value;
            return this;
        }

        /**
         * @param value the enabled flag
         *
         * @return a reference to this builder
         */
        public final Builder setEnabled(boolean value)
        {
            trackingConfig.settings.enabled = value;
            return this;
        }

        /**
         * @param value an arbitrary payload object
         *
         * @return a reference to this builder
         */
        public final Builder setPayload(Object value)
        {
            trackingConfig.settings.payload = value;
            return this;
        }

        /**
         * Builds the config without an adapter.
         * @param listener the listener to store
         * @param keys the list of keys to store
         * @return the built config
         */
        public final TrackingConfig build(AccessorFilter listener, List<String> keys, int code)
        {
            return buildWithAdapter(listener, null, keys, code);
        }

        /**
         * Builds the config, also recording the classes of the listener and of the adapter, if any.
         * @param listener the listener to store
         * @param adapter an optional adapter, may be null
         * @param keys the list of keys to store
         * @return the built config
         */
        public final TrackingConfig buildWithAdapter(AccessorFilter listener, FieldProvider adapter,
                                                     List<String> keys, int code)
        {
            trackingConfig.network = listener;
            trackingConfig.adapter = adapter;
            trackingConfig.settings.keys = keys;
            trackingConfig.settings.code = code;
            trackingConfig.settings.listenerClass = listener.getClass();
            trackingConfig.settings.adapterClass = adapter != null ? adapter.getClass() : null;
            return trackingConfig;
        }

        /**
         * Sets the second level to -1 when unlimited, else to Integer.MAX_VALUE.
         * @param unlimited whether the level is always reached
         * @return a reference to this builder
         */
        public final Builder setSecondUnlimited(boolean unlimited)
        {
            trackingConfig.settings.secondLevel = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Sets the fourth level to -1 when unlimited, else to Integer.MAX_VALUE.
         * @param unlimited whether the level is always reached
         * @return a reference to this builder
         */
        public final Builder setFourthUnlimited(boolean unlimited)
        {
            trackingConfig.settings.fourthLevel = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Sets the fifth level to -1 when unlimited, else to Integer.MAX_VALUE.
         * @param unlimited whether the level is always reached
         * @return a reference to this builder
         */
        public final Builder setFifthUnlimited(boolean unlimited)
        {
            trackingConfig.settings.fifthLevel = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Sets the sixth level to -1 when unlimited, else to Integer.MAX_VALUE.
         * @param unlimited whether the level is always reached
         * @return a reference to this builder
         */
        public final Builder setSixthUnlimited(boolean unlimited)
        {
            trackingConfig.settings.sixthLevel = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }
    }

    static final class Settings
    {
        private Class networkClass;
        private Class listenerClass;
        private Class adapterClass;
        private List<String> keys;
        private int code;
        private int firstLevel = -1;
        private int secondLevel = -1;
        private int thirdLevel = -1;
        private int fourthLevel = -1;
        private int sixthLevel = Integer.MAX_VALUE;
        private int fifthLevel = Integer.MAX_VALUE;
        private boolean enabled = false;
        private Object payload;

        @SuppressWarnings({"RedundantIfStatement"})
        @Override
        public final boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            Settings settings = (Settings) o;

            if (code != settings.code)
            {
                return false;
            }
            if (firstLevel != settings.firstLevel)
            {
                return false;
            }
            if (secondLevel != settings.secondLevel)
            {
                return false;
            }
            if (thirdLevel != settings.thirdLevel)
            {
                return false;
            }
            if (fourthLevel != settings.fourthLevel)
            {
                return false;
            }
            if (sixthLevel != settings.sixthLevel)
            {
                return false;
            }
            if (fifthLevel != settings.fifthLevel)
            {
                return false;
            }
            if (enabled != settings.enabled)
            {
                return false;
            }
            if (networkClass != null ? !networkClass.equals(settings.networkClass) : settings.networkClass != null)
            {
                return false;
            }
            if (listenerClass != null ? !listenerClass.equals(settings.listenerClass) :
                settings.listenerClass != null)
            {
                return false;
            }
            if (adapterClass != null ? !adapterClass.equals(settings.adapterClass) :
                settings.adapterClass != null)
            {
                return false;
            }
            if (keys != null ? !keys.equals(settings.keys) : settings.keys != null)
            {
                return false;
            }
            return !(payload != null ? !payload.equals(settings.payload) : settings.payload != null);

        }

        @Override
        public final int hashCode()
        {
            int result = networkClass != null ? networkClass.hashCode() : 0;
            result = 31 * result + (listenerClass != null ? listenerClass.hashCode() : 0);
            result = 31 * result + (adapterClass != null ? adapterClass.hashCode() : 0);
            result = 31 * result + (keys != null ? keys.hashCode() : 0);
            result = 31 * result + code;
            result = 31 * result + firstLevel;
            result = 31 * result + secondLevel;
            result = 31 * result + thirdLevel;
            result = 31 * result + fourthLevel;
            result = 31 * result + sixthLevel;
            result = 31 * result + fifthLevel;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (payload != null ? payload.hashCode() : 0);
            return result;
        }
    }

    private Settings settings = new Settings();
    private TrackingConfig() { }
    private AccessorFilter network;
    private FieldProvider adapter;

    /**
     * @return the listener passed to the builder
     */
    public final AccessorFilter getNetwork()
    {
        return network;
    }

    /**
     * @return the adapter passed to the builder, or null
     */
    public final FieldProvider getAdapter()
    {
        return adapter;
    }

    /**
     * @return the keys passed to the builder
     */
    public final List<String> getKeys()
    {
        return settings.keys;
    }

    /**
     * @return the code passed to the builder
     */
    public final int getCode()
    {
        return settings.code;
    }

    /**
     * @param impressionCount the count to compare
     * @return whether the count reaches the first level
     */
    public final boolean meetsFirstLevel(int impressionCount)
    {
        return impressionCount >= settings.firstLevel;
    }

    /**
     * @param impressionCount the count to compare
     * @return the third level value once the count reaches the second level, else 0
     */
    public final int getThirdLevelValue(int impressionCount)
    {
        return impressionCount >= settings.secondLevel ? settings.thirdLevel : 0;
    }

    /**
     * @param impressionCount the count to compare
     * @return whether the count reaches the fourth level
     */
    public final boolean meetsFourthLevel(int impressionCount)
    {
        return impressionCount >= settings.fourthLevel;
    }

    /**
     * @param impressionCount the count to compare
     * @return whether the count reaches the fifth level
     */
    public final boolean meetsFifthLevel(int impressionCount)
    {
        return impressionCount >= settings.fifthLevel;
    }

    /**
     * @param impressionCount the count to compare
     * @return whether the count reaches the sixth level
     */
    public final boolean meetsSixthLevel(int impressionCount)
    {
        return impressionCount >= settings.sixthLevel;
    }

    /**
     * @return the enabled flag set on the builder
     */
    public final boolean isEnabled()
    {
        return settings.enabled;
    }

    public final Settings setNetworkClass(Class networkClass)
    {
        settings.networkClass = networkClass;
        return settings;
    }
}
