// Stand-in for AerServ's SDK class InLine: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    public List getImpressionUris() {
        return null;
    }
}
