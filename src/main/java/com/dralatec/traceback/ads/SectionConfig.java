/*
 * Builds a section description from a JSON object: an interned key and name, an enabled flag, a
 * tag list, an item list, a map of FlagConfig and a map of nested SectionInfo. The collections are
 * built through JsonUtils.mapArray and JsonUtils.toMap with anonymous callbacks, and each falls
 * back to an empty collection when the helper returns null. Every JSON lookup key comes from
 * unscramble, which decodes chars in pairs using IntMath helpers, the static modulus and the
 * alphabet table. The getters hand back the stored references directly while updating the shared
 * static counters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SectionConfig {
    // Variables
    private String key;

    private String name;

    private boolean enabled;

    /**
     * After construction tags, sections, items and flags are all non-null, because each null
     * helper result is replaced below and nothing else assigns them.
     */
    private List<String> tags;

    private Map<String, SectionInfo> sections;

    private List<ItemInfo> items;

    private Map<String, FlagConfig> flags;

    // Branch counters; their parity keeps the trapping branches unreachable.
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * unscramble reads alphabet at indices built from IntMath results, so every such index must
     * fall inside this array.
     */
    private static char[] alphabet = {};

    /**
     * Every IntMath call in unscramble takes modulus, so changing it changes how every pair is
     * split and recombined.
     */
    private static char modulus = (char) 4  ;

    

    /**
     * config must be non-null. sectionName is not stored here; the anonymous reader below captures
     * it and passes it to each nested SectionInfo.
     */
    public SectionConfig(
            final String sectionName,
            final java.lang.String key,
            JSONObject config )
    {
        this.key = StringInterner.intern( key );
        this.name = StringInterner.intern(
                config.optString( unscramble( 5, (byte) '[', "" ).intern( ) )
        );
        this.enabled = config.optBoolean( unscramble( 8, (byte) 'C', "" ).intern( ) );

        // optJSONArray returns null when the key is missing or not an array. The parser turns each
        // element into an interned string, and optString gives the element's string form or an
        // empty string.
        tags = JsonUtils.mapArray(
                config.optJSONArray( unscramble( 7, (byte) 'l', "" ).intern( ) ),
                new JsonUtils.JsonArrayParser( ) {
                    @Override
                    public java.lang.Object parse(
                            final JSONArray array,
                            final int index )
                    {
                        return StringInterner.intern( array.optString( index ) );
                    }
                }
        );
        // A null result becomes an empty list, so getTags hands callers a list even when the JSON
        // has no tags.
        if (tags == null) { final ArrayList<java.lang.String> newTags = new ArrayList<java.lang.String>( ); tags = newTags; }

        items = JsonUtils.mapArray(
                config.optJSONArray( unscramble( 5, (byte) '/', "" ).intern( ) ),
                new JsonUtils.JsonArrayParser( ) {
                    @Override
                    public java.lang.Object parse(
                            final JSONArray array,
                            final int index )
                    {
                        // optJSONObject gives null for an element that is not an object, so such
                        // elements reach ItemInfo as null.
                        return new ItemInfo( array.optJSONObject( index ) );
                    }
                }
        );
        if (items == null) { final ArrayList<com.dralatec.traceback.ads.ItemInfo> newItems = new ArrayList<com.dralatec.traceback.ads.ItemInfo>( ); items = newItems; }

        flags = JsonUtils.toMap(
                config.optJSONObject( unscramble( 6, (byte) 'o', "" ).intern( ) ),
                new JsonUtils.KeyValueReader( ) {
                    @Override
                    public java.lang.Object read(
                            JSONObject jsonObject,
                            final java.lang.String key )
                    {
                        // A value that is not an object yields null here, and FlagConfig's
                        // constructor calls optBoolean on it, so such a value makes this
                        // constructor throw.
                        return new FlagConfig( jsonObject.optJSONObject( key ) );
                    }
                }
        );
        if (flags == null) { final HashMap<java.lang.String, com.dralatec.traceback.ads.FlagConfig> newFlags = new HashMap<java.lang.String, com.dralatec.traceback.ads.FlagConfig>( ); flags = newFlags; }

        sections = JsonUtils.toMap(
                config.optJSONObject( unscramble( 7, (byte) '_', "" ).intern( ) ),
                new JsonUtils.KeyValueReader( ) {
                    @Override
                    public java.lang.Object read(
                            final JSONObject jsonObject,
                            final java.lang.String sectionKey )
                    {
                        // Each nested SectionInfo receives the outer sectionName together with its
                        // own key and object, so child sections keep the name of the section that
                        // owns them.
                        return new SectionInfo(
                                sectionName,
                                sectionKey,
                                jsonObject.optJSONObject( sectionKey )
                        );
                    }
                }
        );
        if (sections == null) { final HashMap<java.lang.String, com.dralatec.traceback.ads.SectionInfo> newSections = new HashMap<java.lang.String, com.dralatec.traceback.ads.SectionInfo>( ); sections = newSections; }
    }

    public final java.lang.String getKey( ) {
        counterB = (( counterA + 25 ) % 128);
        final java.lang.String key = this.key;
        final int step = counterB + 19;
        counterA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    public final java.lang.String getName( ) {
        int step = counterA + 69;
        counterB = step % 128;
        final java.lang.String name = this.name;
        if (step % 2 == 0) {
            int trap = 11 / 0;
        }
        step = counterB + 59;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((SectionConfig) null).hashCode( );
        }
        return name;
    }

    public final boolean isEnabled( ) {
        counterB = (( counterA + 73 ) % 128) ;
        boolean enabled = this.enabled;

        counterA = (( counterB + 5 ) % 128) ;

        return enabled;
    }

    /**
     * The stored list is returned as is, so changes a caller makes to it show up in this config.
     */
    public final java.util.List<java.lang.String> getTags( ) {
        counterB = (( counterA + 123 ) % 128) ;
        java.util.List<java.lang.String> tags = this.tags;
        final int step = counterA + 103;
        counterB = step % 128;
        if (step % 2 == 0) {
            int trap = 92 / 0;
        }
        return tags;
    }

    /**
     * The live map is returned, not a copy; entries added or removed by a caller change this
     * config.
     */
    public final java.util.Map<java.lang.String, SectionInfo> getSections( ) {
        counterB = (( counterA + 37 ) % 128) ;
        final java.util.Map<java.lang.String, SectionInfo> sections = this.sections;
        final int step = counterB + 61;
        counterA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sections;
    }

    public final java.util.List<ItemInfo> getItems( ) {
        counterB = (( counterA + 37 ) % 128) ;
        final java.util.List<ItemInfo> items = this.items;
        counterA = (( counterB + 43 ) % 128) ;
        return items;
    }

    /**
     * The live map is returned, like the other collection getters.
     */
    public final java.util.Map<java.lang.String, FlagConfig> getFlags( ) {
        final int step = counterA + 123;
        counterB = step % 128;
        java.util.Map<java.lang.String, com.dralatec.traceback.ads.FlagConfig> flags = this.flags;
        if (step % 2 == 0) {
            int trap = 84 / 0;
        }
        counterB = (( counterA + 33 ) % 128) ;
        return flags;
    }

    // Decodes an obfuscated string pair by pair over a grid-shaped alphabet;
    // an odd trailing char is shifted back by the key.
    private static java.lang.String unscramble(
            int length,
            byte key,
            java.lang.String text )
    {
        char[] input = null;
        // A null text leaves input null, and the first read below then throws. text must have at
        // least length chars.
        if (text != null) {
            counterA = (( counterB + 109 ) % 128);
            input = text.toCharArray( );
        }
        final char[] alphabet = SectionConfig.alphabet;
        final char modulus = SectionConfig.modulus;
        final char[] result = new char[ length ];

        // An odd length decodes its last char alone by subtracting key, then drops it from the
        // pair loop. For length 5, result[4] = input[4] - key and pairs (0,1) and (2,3) follow.
        // For example, 'x' (120) with key '/' (47) gives 'I' (73).
        if (length % 2 != 0) {
            counterA = (( counterB + 79 ) % 128);
            length--;
            result[ length ] = (char) (input[ length ] - key);
        }
        if (length > 1) {
            for( int i = 0; i < length; i += 2 ) {
                final int step = counterB + 119;
                counterA = step % 128;
                char c1;
                char c2;
                // When step is odd, c2 is also read from i, so c1 equals c2 and the pair goes
                // through the plain subtraction below.
                if (step % 2 != 0) {
                    c1 = input[ i ];
                    c2 = input[ i / 1 ];
                } else {
                    c1 = input[ i ];
                    c2 = input[ i + 1 ];
                }

                // Equal chars skip the alphabet entirely: each is shifted back by key, so a pair
                // 'bb' with key 1 gives "aa".
                if( c1 == c2 ) {
                    result[ i ] = (char) (c1 - key);
                    result[ i + 1 ] = (char) (c2 - key);
                    continue;
                }

                // IntMath.divide and IntMath.remainder give each char two values against modulus:
                // r1 and r2 for c1, r3 and r4 for c2. These four values choose the branch below.
                int r1 = IntMath.divide( c1, modulus );
                int r2 = IntMath.remainder( c1, modulus );
                int r3 = IntMath.divide( c2, modulus );
                int r4 = IntMath.remainder( c2, modulus );

                // When the second values match, each char's first value is passed through
                // wrapPrevious and then combined with its own second value to form the alphabet
                // index.
                if (r2 == r4) {
                    int k1 = IntMath.wrapPrevious( r1, modulus );
                    int k2 = IntMath.wrapPrevious( r3, modulus );
                    int v1 = IntMath.multiplyAdd( k1, r2, modulus );
                    int v2 = IntMath.multiplyAdd( k2, r4, modulus );

                    result[ i ] = alphabet[ v1 ];
                    result[ i + 1 ] = alphabet[ v2 ];
                } else if( r1 != r3 ) {
                    int t1 = IntMath.multiplyAdd( r1, r4, modulus );
                    int t2 = IntMath.multiplyAdd( r3, r2, modulus );

                    result[ i ] = alphabet[ t1 ];
                    result[ i + 1 ] = alphabet[ t2 ];
                } else {
                    counterA = (( counterB + 55 ) % 128);
                    int s1 = IntMath.wrapPrevious( r2, modulus );
                    int s2 = IntMath.wrapPrevious( r4, modulus );
                    int u1 = IntMath.multiplyAdd( r1, s1, modulus );
                    int u2 = IntMath.multiplyAdd( r3, s2, modulus );

                    result[ i ] = alphabet[ u1 ];
                    result[ i + 1 ] = alphabet[ u2 ];
                }
            }
        }

        // result already holds any odd trailing char at its original last position, so the decoded
        // string has exactly the requested length.
        final java.lang.String formatted = new java.lang.String( result );

        return formatted;
    }

}
