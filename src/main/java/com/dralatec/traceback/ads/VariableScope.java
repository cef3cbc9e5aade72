/*
 * Resolves names from the innermost scope outward through the parent chain, and throws when no
 * scope holds the name. An assignment writes to the nearest scope that already holds the name; a
 * name that no scope holds goes to the nearest enclosing root scope. declareKeys lets an inner
 * scope shadow outer names, by holding them as null.
 */
package com.dralatec.traceback.ads;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

// A script's variables: its own values over a parent scope. A root scope (the process-wide one, a handler's
// registry) takes the variables a script assigns without holding them anywhere below it.
public final class VariableScope {
    /**
     * Presence is tested with containsKey, so a name mapped to null still counts as defined.
     */
    private final Map<String, Object> values;
    private final VariableScope parent;
    /**
     * Marks where getRoot stops; createDefault sets it, and the three-argument constructor can set
     * it too.
     */
    private final boolean root;

    public VariableScope(VariableScope parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public VariableScope(Map<String, Object> values, VariableScope parent) {
        this(values, parent, false);
    }

    public VariableScope(Map<String, Object> values, VariableScope parent, boolean root) {
        // A null map is replaced with a new empty one; a map that is passed in is used and changed
        // directly, not copied.
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
        this.root = root;
    }

    public static VariableScope createDefault() {
        return new VariableScope(new HashMap<String, Object>(), null, true);
    }

    public VariableScope getRoot() {
        VariableScope scope = this;
        // Stops at the first scope marked root, otherwise at the top of the chain. With child,
        // then parent marked root, then grandparent, this returns parent, not grandparent.
        while (!scope.root && scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }

    public void declareKeys(Collection<String> names) {
        for (String name : names) {
            // Names already held keep their values; only new names are added, mapped to null, so
            // they shadow any outer variable of the same name.
            if (!values.containsKey(name)) {
                values.put(name, null);
            }
        }
    }

    public Object lookup(String name) {
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        // Reached only when no scope in the chain holds the name, not even as null.
        throw new NoSuchElementException(name);
    }

    public void store(String name, Object value) {
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        // A new name goes to the root scope, not to this scope, so it stays visible after inner
        // scopes are dropped.
        getRoot().values.put(name, value);
    }
}
