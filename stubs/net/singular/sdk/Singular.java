// Stand-in for Singular's SDK class Singular: only the members this project calls (its boolean field is read by reflection).
package net.singular.sdk;

public class Singular {
    private static boolean initialized;

    public static void getAttributionData(AttributionDataHandler handler) {
    }
}
