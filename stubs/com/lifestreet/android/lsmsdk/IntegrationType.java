// Stand-in for Lifestreet's SDK class IntegrationType: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
