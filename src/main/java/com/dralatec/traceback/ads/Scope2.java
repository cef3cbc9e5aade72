package com.dralatec.traceback.ads;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

// A script's variables: its own values over a parent scope. A root scope (the process-wide one, a handler's
// registry) takes the variables a script assigns without holding them anywhere below it.
public final class Scope2 {
    private final Map<String, Object> values;
    private final Scope2 parent;
    private final boolean root;

    public Scope2(Scope2 parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public Scope2(Map<String, Object> values, Scope2 parent) {
        this(values, parent, false);
    }

    public Scope2(Map<String, Object> values, Scope2 parent, boolean root) {
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
        this.root = root;
    }

    public static Scope2 createDefault() {
        return new Scope2(new HashMap<String, Object>(), null, true);
    }

    public Scope2 getRoot() {
        Scope2 scope = this;
        while (!scope.root && scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }

    public void declareKeys(Collection<String> names) {
        for (String name : names) {
            if (!values.containsKey(name)) {
                values.put(name, null);
            }
        }
    }

    public Object lookup(String name) {
        for (Scope2 scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    public void store(String name, Object value) {
        for (Scope2 scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        getRoot().values.put(name, value);
    }
}
