/*
 * Supplies the fields to scan on an object by passing its runtime class and the list given at
 * construction to FieldFinder.collectDeclaredFields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class FieldFilterCollector implements FieldProvider {
    private List excludedNames;

    FieldFilterCollector(List excludes) {
        excludedNames = excludes;
    }

    @Override
    public final Field[] getFields(Object target) {
        return FieldFinder.collectDeclaredFields(
                target.getClass(),
                true,
                -1,
                excludedNames);
    }
}
