// Stand-in for Tapjoy's SDK interface TJActionRequest.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
