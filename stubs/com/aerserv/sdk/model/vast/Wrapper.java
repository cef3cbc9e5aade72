// Stand-in for AerServ's SDK class Wrapper: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {
    public List getImpressionUris() {
        return null;
    }
}
