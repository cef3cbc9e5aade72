// Stand-in for Adjust's SDK class AdjustAttribution: only the members this project calls (its fields are read by reflection).
package com.adjust.sdk;

public class AdjustAttribution {
}
