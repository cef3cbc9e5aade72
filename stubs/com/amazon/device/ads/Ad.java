// Stand-in for the Amazon ads SDK's interface Ad: only the members this project calls.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
