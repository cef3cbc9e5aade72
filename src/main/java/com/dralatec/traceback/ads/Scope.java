/*
 * Chains SectionConfig objects from a child section up through its ancestors. collectNames and
 * collectSymbols merge tags and items from the whole chain, starting with the child. findOperator
 * and findFunction walk the same chain and return the first match, so a child's entry hides an
 * ancestor's entry of the same name.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// A handler section over the section it extends: a name looked up here and not found goes on to the parent.
public final class Scope {
    private final SectionConfig config;
    private final Scope parent;

    public Scope(SectionConfig config, Scope parent) {
        this.config = config;
        this.parent = parent;
    }

    public String getName() {
        return config.getKey();
    }

    public Set<String> collectNames() {
        // LinkedHashSet keeps the child's tags first and drops a tag an ancestor repeats.
        Set<String> names = new LinkedHashSet<String>();
        for (Scope scope = this; scope != null; scope = scope.parent) {
            names.addAll(scope.config.getTags());
        }
        return names;
    }

    public List<ItemInfo> collectSymbols() {
        // Items go into a list, so an item present in several sections appears once per section.
        List<ItemInfo> symbols = new ArrayList<ItemInfo>();
        for (Scope scope = this; scope != null; scope = scope.parent) {
            symbols.addAll(scope.config.getItems());
        }
        return symbols;
    }

    public SectionInfo findOperator(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            SectionInfo section = scope.config.getSections().get(name);
            // A null value in a section's map counts as absent, and the search goes on to the
            // parent.
            if (section != null) {
                return section;
            }
        }
        return null;
    }

    public FlagConfig findFunction(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            FlagConfig flag = scope.config.getFlags().get(name);
            if (flag != null) {
                return flag;
            }
        }
        return null;
    }
}
