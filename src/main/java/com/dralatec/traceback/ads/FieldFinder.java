/*
 * Finds fields by reflection, reads String fields whose value fits a regex, and wraps listeners
 * already set on views and media players so that extra callbacks run. Field searches configure a
 * spec and pass it to a cached FieldFilter, which counts down its skips. Accepted fields are
 * collected into a list, and the search returns that list's first entry. The shared list, query
 * spec and filter are reused between calls and touched only while holding the lock on
 * UrlJsonUtils.class. The two MediaPlayer hooks log failures instead of throwing.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    /**
     * Both counters stay within 0 to 127, since each update is the remainder by 128 of a small
     * non-negative sum.
     */
    private static int flowStateB;
    private static int flowStateA;
    /**
     * Key table for decodeString, set once in the static block.
     */
    private static int[] keyWords;
    /**
     * Reused by collectFields, which resets its skip count through setSpec on every search.
     */
    private FieldFilter cachedFilter;
    /**
     * Scratch rectangle for isViewVisible, overwritten on each call.
     */
    private Rect hitRect = new Rect();
    /**
     * Spec reused by findField and reconfigured on every call, so only the latest configuration is
     * kept.
     */
    private ClassSpec query;
    /**
     * Result list shared by findFieldByType and findFirstField and cleared at the start of each
     * search; callers get a Field taken from it, never the list itself.
     */
    private List<Field> matchedFields;

    /**
     * Returns the value of a static String field of owner whose whole value fits valuePattern, or
     * null when none does.
     */
    public static String findStaticStringField(Class owner, String valuePattern) {
        int i = flowStateB + 23;
        flowStateA = i % 128;
        String matchingValue = findStringField(null, owner, valuePattern);
        int i3 = flowStateA + 17;
        flowStateB = i3 % 128;
        return matchingValue;
    }

    /**
     * Searches fields declared on the target's runtime class; a null target throws
     * NullPointerException at getClass before any search.
     */
    public static String findInstanceStringField(Object target, String valuePattern) {
        int i = flowStateB + 67;
        flowStateA = i % 128;
        String matchingValue = findStringField(target, target.getClass(), valuePattern);
        int i3 = flowStateB + 87;
        flowStateA = i3 % 128;
        return matchingValue;
    }

    /**
     * A null target reads static fields. Only fields declared on owner itself are checked, not
     * inherited ones.
     */
    private static String findStringField(Object target, Class owner, String valuePattern) {
        String matchingValue;
        int i = flowStateB + 39;
        flowStateA = i % 128;
        // getDeclaredFields returns fields in no particular order, so when several values match,
        // which one is returned is not fixed.
        Field[] fields = owner.getDeclaredFields();
        int index = 0;
        while (!(index >= fields.length)) {
            // Only fields declared exactly as String are checked; a field typed Object or
            // CharSequence that holds a String is skipped.
            if (fields[index].getType().equals(String.class)) {
                Field field = fields[index];
                // Needed to read private fields; without it get throws IllegalAccessException,
                // which the catch below turns into a silent skip.
                field.setAccessible(true);
                try {
                    String value = (String) fields[index].get(target);
                    // Null values are skipped rather than tested against the pattern.
                    if (!(value == null)) {
                        int i4 = flowStateA + 31;
                        flowStateB = i4 % 128;
                        int i5 = i4 % 2;
                        if (i5 != 0) {
                            // matches() needs the whole value to fit: the pattern \d+ accepts 123
                            // but not a123. The pattern is compiled again for every field.
                            if (!(!Pattern.compile(valuePattern).matcher(value).matches())) {
                                matchingValue = value;
                                return matchingValue;
                            }
                        } else {
                            boolean matches = Pattern.compile(valuePattern).matcher(value).matches();
                            // always throws ArithmeticException, so this field is skipped
                            int i6 = 84 / 0;
                            if (matches) {
                                matchingValue = value;
                                return matchingValue;
                            }
                        }
                    }
                } catch (Exception e) {
                    // unreadable field or bad pattern: try the next field
                }
            }
            index++;
        }
        int i7 = flowStateA + 121;
        flowStateB = i7 % 128;
        // Reached when no declared String field matched or every candidate threw.
        matchingValue = null;
        return matchingValue;
    }

    static {
        flowStateA = 0;
        flowStateB = 1;
        keyWords = new int[]{-1230115634, 956467352, -680244944, -987239431, 941446517, 1351217182, -901091059, 1186991142, 1857297431, 1096584213, 480913878, -1716612863, 2013768490, -617784562, -470451825, -1099162208, 1238764234, 1440842353};
    }

    // decodes an obfuscated string of the given length
    private static String decodeString(int[] iArr, int i) {
        int i2 = flowStateA + 95;
        flowStateB = i2 % 128;
        // Each pair of ints yields four chars, the high then low 16 bits of each int, so iArr must
        // have even length. The output has twice as many chars as there are ints, for example four
        // ints give eight chars, and it is cut to i chars, so i may not exceed that.
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        // Works on a clone, so BlockCipher.crypt never receives the shared key table itself.
        int[] iArr2 = (int[]) keyWords.clone();
        int i4 = 0;
        while (true) {
            boolean flag = i4 < iArr.length;
            if (!flag) {
                break;
            }
            int i5 = flowStateB + 99;
            flowStateA = i5 % 128;
            cArr[0] = (char) (iArr[i4] >> 16);
            cArr[1] = (char) iArr[i4];
            cArr[2] = (char) (iArr[i4 + 1] >> 16);
            cArr[3] = (char) iArr[i4 + 1];
            // crypt rewrites the four chars in cArr before they are copied out.
            BlockCipher.crypt(cArr, iArr2, false);
            // The output position is twice the input index: ints 2 and 3 fill chars 4 to 7.
            int i7 = i4 << 1;
            cArr2[i7] = cArr[0];
            cArr2[i7 + 1] = cArr[1];
            cArr2[i7 + 2] = cArr[2];
            cArr2[i7 + 3] = cArr[3];
            i4 += 2;
            int i8 = flowStateA + 31;
            flowStateB = i8 % 128;
        }
        return new String(cArr2, 0, i);
    }

    public final Field findFieldByType(Class owner, final String typeNamePrefix) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                // Compares fully qualified type names by prefix, ignoring case: the prefix
                // android.media fits a MediaPlayer field, while an array type, whose name starts
                // with [, never fits a package prefix.
                String typeName = field.getType().getName().toLowerCase();
                return typeName.startsWith(typeNamePrefix.toLowerCase());
            }
        };
        // The anonymous filter has no spec, so collectMatching scans only the fields declared on
        // owner itself and no skips apply.
        synchronized (UrlJsonUtils.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList();
            }
            // Cleared first because the list still holds the previous search's results.
            this.matchedFields.clear();
            collectMatching(owner, filter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            Field field = this.matchedFields.get(0);
            return field;
        }
    }

    public final <T> Field findField(Class owner, Class<T> fieldType, int superclassDepth, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers, boolean exactType, int skipCount) {
        Field field;
        synchronized (UrlJsonUtils.class) {
            if (this.query == null) {
                this.query = new ClassSpec();
            }
            // The shared query is changed in place, so the lock must cover both configure and the
            // search that reads it; findFirstField takes the same lock again, which Java monitors
            // allow.
            this.query.configure(fieldType, superclassDepth, includeSuperclasses, requiredModifiers, excludedModifiers, exactType, skipCount);
            field = findFirstField(owner, this.query);
        }
        return field;
    }

    public final Field findFirstField(Class owner, ClassSpec classSpec) {
        synchronized (UrlJsonUtils.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList();
            }
            this.matchedFields.clear();
            // Collects every match and returns the first; with a skip count of 2 and matching
            // fields A, B and C, A and B use up the skips and C is returned.
            collectFields(owner, classSpec, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            Field field = this.matchedFields.get(0);
            return field;
        }
    }

    public final List<Field> findAllFields(Class owner, ClassSpec classSpec) {
        // Unlike findFirstField, results go into a fresh list the caller owns, so they outlive
        // later searches.
        List<Field> fields = new ArrayList();
        collectFields(owner, classSpec, fields);
        boolean z = true;
        int i = flowStateA + 41;
        flowStateB = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        if (!z) {
            // always throws NullPointerException
            Object[] objArr = null;
            int length = objArr.length;
        }
        return fields;
    }

    private void collectFields(Class owner, ClassSpec classSpec, List<Field> matches) {
        synchronized (UrlJsonUtils.class) {
            if (this.cachedFilter == null) {
                this.cachedFilter = new FieldFilter();
            }
            // setSpec must run before collectMatching: it points the cached filter at the new spec
            // and resets its skip count, otherwise skips spent in an earlier search would carry
            // over.
            this.cachedFilter.setSpec(classSpec);
            collectMatching(owner, this.cachedFilter, matches);
        }
    }

    private static void collectMatching(Class owner, FieldFilter fieldFilter, List<Field> matches) {
        Field[] declaredFields;
        ClassSpec spec = fieldFilter.getSpec();
        // With no spec, or when isEnabled is false, only owner's own declared fields are scanned;
        // otherwise collectDeclaredFields also adds public fields and ancestors, with a null
        // prefix list.
        if (!(spec != null && spec.isEnabled())) {
            declaredFields = owner.getDeclaredFields();
        } else {
            int i = flowStateA + 109;
            flowStateB = i % 128;
            boolean z = true;
            if (i % 2 == 0) {
                z = false;
            }
            if (!z) {
                declaredFields = collectDeclaredFields(owner, spec.isEnabled(), spec.getDepth(), null);
                // always throws NullPointerException
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                declaredFields = collectDeclaredFields(owner, spec.isEnabled(), spec.getDepth(), null);
            }
        }
        int length = declaredFields.length;
        int i2 = flowStateB + 35;
        flowStateA = i2 % 128;
        int index = 0;
        while (true) {
            boolean hasNext = index < length;
            if (!hasNext) {
                return;
            }
            Field field = declaredFields[index];
            if (fieldFilter.matches(field)) {
                // Accepted fields are made accessible here so that callers can get and set private
                // fields directly.
                field.setAccessible(true);
                matches.add(field);
            }
            index++;
        }
    }

    public static ClassSpec.SpecBuilder newQueryBuilder() {
        // Callers build a ClassSpec from this builder and pass it to findFirstField or
        // findAllFields.
        ClassSpec.SpecBuilder specBuilder = new ClassSpec.SpecBuilder();
        int i = flowStateB + 97;
        flowStateA = i % 128;
        return specBuilder;
    }

    public final boolean isViewVisible(View view) {
        boolean visible;
        int i = flowStateA + 29;
        flowStateB = i % 128;
        int i2 = i % 2;
        Object[] objArr2 = null;
        if (!(i2 != 0)) {
            view.getHitRect(this.hitRect);
            // getGlobalVisibleRect overwrites hitRect with the visible area in root coordinates,
            // and its return value, false when no part of the view is visible, becomes the result.
            visible = view.getGlobalVisibleRect(this.hitRect);
            // always throws NullPointerException
            int length = objArr2.length;
        } else {
            view.getHitRect(this.hitRect);
            visible = view.getGlobalVisibleRect(this.hitRect);
        }
        int i3 = flowStateA + 61;
        flowStateB = i3 % 128;
        return visible;
    }

    public static void addClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback) {
        int i = flowStateB + 5;
        flowStateA = i % 128;
        OnClickListener onClickListener = ViewListeners.getOnClickListener(view);
        // A listener that is already a ClickListenerWrapper is left alone, so repeated calls do
        // not nest wrappers, but the new clickCallback is then not installed either.
        boolean alreadyWrapped = onClickListener instanceof ClickListenerWrapper;
        if (!alreadyWrapped) {
            // The previous listener, possibly null, goes into the wrapper together with the
            // callback.
            view.setOnClickListener(new ClickListenerWrapper(onClickListener, clickCallback));
            int i3 = flowStateA + 109;
            flowStateB = i3 % 128;
        }
    }

    public static void addTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        int i = flowStateB + 13;
        flowStateA = i % 128;
        OnTouchListener onTouchListener = ViewListeners.getOnTouchListener(view);
        // Same rule as addClickListener: an existing TouchListenerWrapper blocks a second wrap and
        // the new callback.
        boolean alreadyWrapped = onTouchListener instanceof TouchListenerWrapper;
        if (!alreadyWrapped) {
            view.setOnTouchListener(new TouchListenerWrapper(onTouchListener, touchCallback));
        }
        int i3 = flowStateA + 77;
        flowStateB = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        // always throws NullPointerException
        Object[] objArr = null;
        int length = objArr.length;
    }

    public final void hookCompletionListener(Class owner, Object target, final OnCompletionListener onCompletionListener) {
        int i = flowStateB + 103;
        flowStateA = i % 128;
        try {
            // Takes the first field whose type fits OnCompletionListener from owner, then reads and
            // replaces it on target.
            Field field = findField(owner, OnCompletionListener.class, 0, true, 0, 16, false, 0);
            // The 16 passed as excludedModifiers equals Modifier.FINAL, so final fields are left
            // out; a null field means owner has no other field of that type, and nothing changes.
            if (field != null) {
                int i3 = flowStateA + 17;
                flowStateB = i3 % 128;
                // target must be an instance of the class that declares the field; otherwise get
                // throws IllegalArgumentException and the catch logs it.
                OnCompletionListener currentListener = (OnCompletionListener) field.get(target);
                // An existing wrapper is kept, so hooking twice does not chain wrappers and the
                // second listener is not added.
                if (!(currentListener instanceof CompletionListenerWrapper)) {
                    field.set(target, new CompletionListenerWrapper(currentListener, new CompletionListenerWrapper.CompletionCallback() {
                        @Override
                        public final void dispatch(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
                            // Forwards to the listener passed to hookCompletionListener; the
                            // wrapper argument is not used.
                            onCompletionListener.onCompletion(mediaPlayer);
                        }
                    }));
                }
            }
        } catch (Exception e) {
            // A failure is logged and swallowed, so callers cannot tell whether the hook was
            // installed.
            LogHelper.logError(decodeString(new int[]{-1282117960, -1447025292, 1688675543, 824193599, 174856848, 2054131409, -2028170557, -1317998752, -1124487940, 411756986}, 18).intern(), decodeString(new int[]{1798250571, -406950265, -276792082, 1093638494, 252909611, -114080284, -826304783, -829235751, -819593093, 1043607861, 1469549762, -1698723178, -766962303, -399845207, -1002819457, -1685980657, 1440382186, 835419383, 75146972, 702838949, -505996657, 628962570}, 41).intern(), e, false);
        }
    }

    public final void hookPreparedListener(View view, final OnPreparedListener onPreparedListener) {
        int i;
        try {
            // The search runs on VideoView itself with only a type set in the spec, so view must
            // be a VideoView or a subclass for get and set to work; anything else throws and is
            // logged.
            Field field = findFirstField(VideoView.class, new ClassSpec.SpecBuilder().withType(OnPreparedListener.class).build());
            if (!(field == null)) {
                i = 44;
            } else {
                i = 45;
            }
            // 45 marks a missing field, in which case nothing is hooked.
            if (i != 45) {
                int i2 = flowStateA + 15;
                flowStateB = i2 % 128;
                OnPreparedListener currentListener = (OnPreparedListener) field.get(view);
                // Same rule as the completion hook: an existing PreparedListenerWrapper is kept as
                // it is.
                if (!(currentListener instanceof PreparedListenerWrapper)) {
                    field.set(view, new PreparedListenerWrapper(currentListener, new PreparedListenerWrapper.PreparedCallback() {
                        @Override
                        public final void dispatch(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer) {
                            onPreparedListener.onPrepared(mediaPlayer);
                        }
                    }));
                    int i3 = flowStateB + 85;
                    flowStateA = i3 % 128;
                }
            }
        } catch (Exception e) {
            // Returns right after logging, which skips the final counter update.
            LogHelper.logError(decodeString(new int[]{-1282117960, -1447025292, 1688675543, 824193599, 174856848, 2054131409, -2028170557, -1317998752, -1124487940, 411756986}, 18).intern(), decodeString(new int[]{1798250571, -406950265, -276792082, 1093638494, 252909611, -114080284, -826304783, -829235751, -819593093, 1043607861, -705511484, -1939038004, -1658199148, -1783691661, 895369704, -655461969, 2056699829, -1038657411, -1214084217, 1109536275}, 39).intern(), e, false);
            return;
        }
        int i6 = flowStateB + 29;
        flowStateA = i6 % 128;
    }

    /**
     * Walks up from the given type to the first class that passes the package check. If none passes, the
     * result is an empty array.
     */
    public static Field[] collectDeclaredFields(Class type, boolean includeSuperclasses, int superclassDepth, List<String> allowedPrefixes) {
        boolean allowed;
        Class current = type;
        List<String> prefixes = allowedPrefixes;
        while (true) {
            boolean searching = true;
            if (current != null) {
                int i2 = flowStateB + 5;
                flowStateA = i2 % 128;
                if (!(i2 % 2 == 0)) {
                    // ReflectUtils decides which classes pass. The walk climbs one superclass for
                    // each rejected class and stops at the first accepted one or past the root.
                    allowed = ReflectUtils.isInAllowedPackage(current, prefixes);
                    // always throws ArithmeticException
                    int i3 = 75 / 0;
                } else {
                    allowed = ReflectUtils.isInAllowedPackage(current, prefixes);
                }
                if (!allowed) {
                    current = current.getSuperclass();
                } else {
                    searching = false;
                }
                if (!searching) {
                    break;
                }
            } else {
                break;
            }
        }
        Field[] fields = new Field[0];
        if (!(current == null)) {
            // getFields adds public fields, including public ones inherited from superclasses and
            // interfaces, to those declared on current.
            fields = ReflectUtils.concatFields(current.getDeclaredFields(), current.getFields());
            // Without superclasses, only current's fields are returned, whatever superclassDepth
            // says.
            if (!includeSuperclasses) {
                return fields;
            }
            int ancestorsAdded = 0;
            // Each ancestor above current adds its declared and public fields; a superclassDepth
            // of 0 adds none, and the walk also ends at the root.
            for (Class superclass = current.getSuperclass(); superclass != null && ancestorsAdded != superclassDepth; superclass = superclass.getSuperclass()) {
                int i6 = flowStateB + 83;
                flowStateA = i6 % 128;
                if (i6 % 2 != 0) {
                    fields = ReflectUtils.concatFields(ReflectUtils.concatFields(fields, superclass.getDeclaredFields()), superclass.getFields());
                    ancestorsAdded += 32;
                } else {
                    fields = ReflectUtils.concatFields(ReflectUtils.concatFields(fields, superclass.getDeclaredFields()), superclass.getFields());
                    ancestorsAdded++;
                }
            }
        }
        return fields;
    }

    // accepts fields that fit the spec, skipping the spec's first matches
    class FieldFilter {
        /**
         * Spec of the current search; it is null for the anonymous filter in findFieldByType,
         * which overrides matches.
         */
        private ClassSpec spec;
        /**
         * Matches still to be rejected before one is accepted; it counts down only on type
         * matches.
         */
        private int remainingSkips;

        private FieldFilter() {
        }

        public final void setSpec(ClassSpec classSpec) {
            spec = classSpec;
            // A null spec throws NullPointerException here, since getLimit is called on it.
            remainingSkips = spec.getLimit();
        }

        public final ClassSpec getSpec() {
            return spec;
        }

        public boolean matches(Field field) {
            // The field must carry every bit of the getCount mask and none of the getOffset mask;
            // with a required mask of 0 and an excluded mask of Modifier.FINAL, any non-final
            // field passes.
            if (spec != null && (field.getModifiers() & spec.getCount()) == spec.getCount()
                    && (field.getModifiers() & spec.getOffset()) == 0) {
                // Types listed in getClasses are rejected before the type test, so they never use
                // up a skip.
                if (spec.getClasses().contains(field.getType())) {
                    return false;
                }
                // isActive selects exact type equality; otherwise any field whose type is the spec
                // type or a subtype fits, so an OnCompletionListener field fits an Object spec
                // type.
                if (spec.isActive() ? field.getType().equals(spec.getType()) : spec.getType().isAssignableFrom(field.getType())) {
                    int skipsLeft = remainingSkips;
                    // Once the skips are spent, this match and every later one in the same search
                    // returns true.
                    if (skipsLeft == 0) {
                        return true;
                    }
                    remainingSkips = skipsLeft - 1;
                }
            }
            return false;
        }
    }
}
