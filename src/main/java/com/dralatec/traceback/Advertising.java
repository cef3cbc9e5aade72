/*
 * Groups the enums that events use to describe ad types, advertiser id kinds and creative types,
 * each giving an int through getValue.
 */
package com.dralatec.traceback;

/** The kinds of ads, advertiser ids and creatives that events carry. */
public final class Advertising {
    private Advertising() {
    }

    public enum AdType {
        /**
         * UNKNOWN is -1 and the other types are numbered 0 to 5 in declaration order.
         */
        UNKNOWN(-1), BANNER(0), INTERSTITIAL(1), REWARDED_VIDEO(2), NATIVE(3), NATIVE_HTML(4), EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Does a linear scan of the constants. An unmatched value such as 9 yields UNKNOWN, and -1
         * also maps back to UNKNOWN.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0), AMAZON_ID(1), DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        ;

        /**
         * The value is the constant's ordinal position, so reordering constants would change it.
         */
        public int getValue() {
            return ordinal();
        }
    }
}
