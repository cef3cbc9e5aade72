package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches an object's fields, and the fields of the objects they hold down to a depth, for the first one a filter accepts.
 */
final class FieldSearch {

    /**
     * @param classes packages whose objects are searched below the root
     * @param levelFirst whether all fields of one level are tried before the next level
     */
    final <T> Accessor<T> find(Object root, AccessorFilter filter, FieldProvider provider, List<String> classes,
                               int depth, boolean levelFirst) {
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        List<Object> level = new ArrayList<>();
        level.add(root);
        for (int n = 0; n < depth && !level.isEmpty(); n++) {
            List<Object> next = new ArrayList<>();
            for (Object target : level) {
                if (target == null || seen.put(target, Boolean.TRUE) != null) {
                    continue;
                }
                Field[] fields = provider != null ? provider.getFields(target)
                        : FieldFinder.collectDeclaredFields(target.getClass(), true, -1, classes);
                for (Field field : fields) {
                    Accessor<T> accessor = new Accessor<>(target, field);
                    if (filter.accept(accessor)) {
                        return accessor;
                    }
                    Object value = accessor.get();
                    if (value == null || field.getType().isPrimitive() || Modifier.isStatic(field.getModifiers())
                            || !ReflectUtils.isInAllowedPackage(value.getClass(), classes)) {
                        continue;
                    }
                    if (levelFirst) {
                        next.add(value);
                    } else {
                        Accessor<T> found = find(value, filter, provider, classes, depth - n - 1, false);
                        if (found != null) {
                            return found;
                        }
                    }
                }
            }
            level = next;
        }
        return null;
    }

    final <T> Accessor<T> wrapValue(Object root, TrackingConfig config) {
        return find(root, config.getNetwork(), config.getAdapter(), config.getKeys(), config.getCode(), config.isEnabled());
    }
}
