// Stand-in for AerServ's SDK class AerServVirtualCurrency: only the members this project calls.
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {
    public boolean isEnabled() {
        return false;
    }

    public String getName() {
        return "";
    }

    public BigDecimal getAmount() {
        return null;
    }

    public String getBuyerName() {
        return "";
    }

    public BigDecimal getBuyerPrice() {
        return null;
    }
}
