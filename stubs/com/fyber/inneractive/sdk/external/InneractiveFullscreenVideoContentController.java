// Stand-in for Fyber Marketplace's SDK class InneractiveFullscreenVideoContentController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
    public InneractiveContentController.EventsListener getEventsListener() {
        return null;
    }
}
