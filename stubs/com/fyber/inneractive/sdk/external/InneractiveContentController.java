// Stand-in for Fyber Marketplace's SDK class InneractiveContentController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public void setEventsListener(EventsListener listener) {
    }

    public interface EventsListener {
    }
}
