// Stand-in for Lifestreet's SDK class SlotContext: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    public SlotType getSlotType() {
        return null;
    }

    public String getSlotUrl() {
        return "";
    }

    public String getSlotTag() {
        return "";
    }

    public Map getSlotQueryParams() {
        return null;
    }
}
