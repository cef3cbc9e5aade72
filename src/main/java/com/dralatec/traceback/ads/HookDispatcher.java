/*
 * Builds and evaluates accessors whose inclusion is decided by a handler section. hookRoute turns
 * a section name, a key list and a numeric code into a Route whose condition runs the section on
 * each accessor and reads its boolean result. createHook takes a base object, such a Route and
 * extra filters, builds a TrackingConfig with a filter delegating to the route's condition and
 * asks the agent for an accessor. invokeHook reads that accessor's value, or yields null when no
 * accessor was made.
 */
package com.dralatec.traceback.ads;

import java.util.Collections;
import java.util.List;

public final class HookDispatcher extends AgentHelperBase {
    public static Route hookRoute(ConnectorAdsHandler adsHandler, List<Object> args) throws NoSuchMethodException {
        final SectionInfo section = findMethodFromArgs(adsHandler, args, 0);
        final List keys = listArgument(args, 1);
        // Any Number is accepted; intValue truncates, so 3.7 becomes 3.
        final int code = argumentAs(args, 2, Number.class).intValue();
        return new Route() {
            @Override
            public final TrackingConfig build(AccessorFilter filter) {
                return new TrackingConfig.Builder().build(filter, keys, code);
            }
            @Override
            public final Bracket getCondition() {
                return new Bracket() {
                    @Override
                    public final boolean matches(Accessor accessor, VariableScope scope, ConnectorAdsHandler handler, List filters) {
                        // The section receives a one-element list holding the accessor, and its
                        // result's toBoolean decides the match.
                        return section.execute(scope, handler, Collections.<Object>singletonList(accessor)).toBoolean();
                    }
                };
            }
        };
    }
    public final <T> Accessor<T> createHook(VariableScope hookScope, ConnectorAdsHandler adsHandler, List<Object> args) {
        Object baseObject = argumentAs(args, 0, Object.class);
        Route config = argumentAs(args, 1, Route.class);
        List<Object> extras = listArgument(args, 2);
        Accessor<T> created = null;
        // A null route skips the agent entirely, so createHook returns null and invokeHook then
        // returns null.
        if (config != null) {
            TrackingConfig cfg = config.build(new AccessorFilter() {
                private HookDispatcher dispatcher;
                private Route route;
                private VariableScope scope;
                private ConnectorAdsHandler handler;
                private List filters;
                {
                    this.dispatcher = HookDispatcher.this;
                    this.route = config;
                    this.scope = hookScope;
                    this.handler = adsHandler;
                    this.filters = extras;
                }
                @Override
                public final boolean accept(Accessor accessor) {
                    // The condition is fetched on every accept; from hookRoute this builds a new
                    // Bracket each time.
                    Bracket bracket = this.route.getCondition();
                    return bracket.matches(accessor, this.scope, this.handler, this.filters);
                }
            });
            created = adsHandler.getAgent().createAccessor(baseObject, cfg);
        }
        return created;
    }
    public final Object invokeHook(VariableScope scope, ConnectorAdsHandler adsHandler, List<Object> args) {
        Accessor<Object> accessor = createHook(scope, adsHandler, args);
        Object outcome = null;
        if (accessor != null) {
            outcome = accessor.get();
        }
        return outcome;
    }
}
