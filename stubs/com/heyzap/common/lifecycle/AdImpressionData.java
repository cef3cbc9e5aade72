// Stand-in for Heyzap's SDK class AdImpressionData: only the members this project calls.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public PricingType getPricingType() {
        return null;
    }

    public double getPricingValue() {
        return 0;
    }

    public enum PricingType {
        Unknown, Predicted, Programmatic
    }
}
