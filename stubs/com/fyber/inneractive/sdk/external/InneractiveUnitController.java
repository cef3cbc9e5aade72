// Stand-in for Fyber Marketplace's SDK class InneractiveUnitController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public InneractiveAdSpot getAdSpot() {
        return null;
    }

    public EventsListener getEventsListener() {
        return null;
    }

    public InneractiveContentController getSelectedContentController() {
        return null;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter {
    }
}
