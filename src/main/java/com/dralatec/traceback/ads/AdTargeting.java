/*
 * Collects ad targeting values (keywords, categories, tags, genres, locales, regions, platforms
 * and a creative type) from named calls that arrive through callMethod, and turns them into a
 * JSONObject when asked. Each add call reads its first argument, either one string or a list
 * passed to addAllUnique, and appends only non-empty values not already present, so every list
 * keeps insertion order without duplicates. The static initializer has to run before anything
 * else, because decodeString reads the table and key it sets, and both callMethod and toJson get
 * their names and log messages from decodeString. The static counters stateA and stateB are shared
 * by all instances and are updated along most paths.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdTargeting class allows you to set some parameters to your ads. For example, tags that
 * describe the subject of the advertisement. Other parameters you might wanna set are regions,
 * locales and platforms.
 */
public final class AdTargeting extends AgentHelperBase implements Invocable
{
  /**
   * Key mixed into every decoded character after being multiplied by that character's position;
   * set by initDecodeTables.
   */
  private static long decodeKey;
  // Counters stepped throughout the class; their parity picks between branches below
  private static int stateA;
  /**
   * Source characters for decodeString; a string of length n at offset o reads entries o through
   * o+n-1.
   */
  private static char[] decodeTable;
  /**
   * Tag passed to LogUtils.LogError on every serialization failure, decoded once when the class
   * initializes.
   */
  private static String logTag;
  private static int stateB;

  /**
   * Stays null until a call mapped to action 14 sets it; toJson writes it only when non-null.
   */
  private Advertising.CreativeType creativeType;
  /**
   * These lists are created here and never reassigned in the class; for categories and tags,
   * toJson also writes the first element under a singular key.
   */
  private List<String> keywords   = new ArrayList<>();
  private List<String> categories = new ArrayList<>();
  private List<String> tags       = new ArrayList<>();
  private List<String> genres     = new ArrayList<>();
  private List<String> locales    = new ArrayList<>();
  private List<String> regions    = new ArrayList<>();
  private List<String> platforms  = new ArrayList<>();

  static {
    // stateB gets its starting value before initDecodeTables and decodeString run, since
    // decodeString steps the counters from it.
    stateB = 1;
    // Must come before the decodeString call below, which indexes decodeTable and uses decodeKey.
    initDecodeTables();
    logTag = decodeString('\uef25', 27, 253).intern();
    int i = stateA + 73;
    stateB = i % 128;
  }

  /**
   * Copies each non-empty string from source into destination unless destination already holds it.
   * For example, source [a, "", b, a] into [b] adds a, skips the empty string, finds b and then a
   * already present, and ends as [b, a]. A null source skips the loop; a null destination makes
   * every element be skipped while the iterator is still drained.
   */
  private static void addAllUnique(List<String> source, List<String> destination)
  {
    if (source != null) {
      Iterator<String> iterator = source.iterator();
      int i = stateB + 63;
      stateA = i % 128;
      if (i % 2 != 0) {}
      // The ternary only tests hasNext, so the loop runs while elements remain.
      while ((iterator.hasNext() ? 33 : 57) != 57) {
        String tag = iterator.next();
        // Equivalent to destination != null.
        if ((destination != null ? 35 : 12) != 12) {
          int next = stateB + 125;
          stateA = next % 128;
          if (!TextUtils.isEmpty(tag)) {
            boolean bool = destination.contains(tag);
            if (bool == false) {
              destination.add(tag);
            }
          }
        }
      }
    }
    int last = stateA + 77;
    stateB = last % 128;
  }

  /**
   * Builds the payload from the current state: the creative type's value first, then each
   * non-empty list as a JSON array. For categories and tags the first element also goes under a
   * singular key, and the array form is added only for two or more entries, e.g. tags [x] gives
   * just TAG=x while [x, y] gives TAG=x and TAGS=[x, y]. A JSONException is logged, and the object
   * built so far is returned without the later keys.
   */
  private JSONObject toJson() {
    JSONObject json = new JSONObject();
    if (creativeType != null) {
      try {
        json.put(JsonKeys.CREATIVE_TYPE, creativeType.getValue());
      } catch (JSONException e) {
        LogUtils.LogError(logTag, decodeString('\ud676', 32, 0).intern(), e);
        return json;
      }
      int i = stateA + 45;
      stateB = i % 128;
    }
    try {
      if (keywords.size() > 0) {
        json.put(JsonKeys.KEYWORDS, new JSONArray(keywords));
      }
    } catch (JSONException e) {
      LogUtils.LogError(logTag, decodeString('\ud676', 32, 0).intern(), e);
      return json;
    }
    if (categories.size() > 0) {
      int i = stateB + 3;
      stateA = i % 128;
      try {
        json.put(JsonKeys.CATEGORY, categories.get(0));
        if (categories.size() > 1) {
          json.put(JsonKeys.CATEGORIES, new JSONArray(categories));
        }
      } catch (JSONException e) {
        LogUtils.LogError(logTag, decodeString('\ud676', 32, 0).intern(), e);
        return json;
      }
    }
    if ((tags.size() > 0 ? 90 : 95) == 90) {
      int i = stateA + 67;
      stateB = i % 128;
      try {
        json.put(JsonKeys.TAG, tags.get(0));
        if (tags.size() > 1) {
          json.put(JsonKeys.TAGS, new JSONArray(tags));
        }
      } catch (JSONException e) {
        LogUtils.LogError(logTag, decodeString('\ud676', 32, 0).intern(), e);
        return json;
      }
    }
    // One try covers the last four lists, so a failure on genres also drops locales, regions and
    // platforms.
    try {
      if (genres.size() > 0) {
        json.put(JsonKeys.GENRES, new JSONArray(genres));
      }
      if (locales.size() > 0) {
        json.put(JsonKeys.LOCALES, new JSONArray(locales));
      }
      if (regions.size() > 0) {
        json.put(JsonKeys.REGIONS, new JSONArray(regions));
      }
      if (platforms.size() > 0) {
        json.put(JsonKeys.PLATFORMS, new JSONArray(platforms));
      }
    } catch (JSONException e) {
      LogUtils.LogError(logTag, decodeString('\ud676', 32, 0).intern(), e);
      return json;
    }
    return json;
  }

  /**
   * Returns null for every action except 15, which returns the JSON built by toJson; a name that
   * matches nothing ends at the default case and also returns null.
   */
  @Override
  public final Object callMethod(final String methodName, final List<Object> args, final MessageSink result, final VariableScope scope) {
    // Map the method name to an action through its hash, confirmed by comparing the decoded name
    int action = -1;
    // String.hashCode narrows the name to a case, and the equals check against the decoded name
    // rules out hash collisions; a name that matches no case leaves action at -1.
    switch (methodName.hashCode()) {
      case -1836320845:
        if (methodName.equals(decodeString('\ue1cc', 12, 32).intern())) {
          action = 0;
        }
        break;
      case -1833890347:
        if (methodName.equals(decodeString('\0', 11, 110).intern())) {
          action = 6;
        }
        break;
      case -1790951405:
        if (methodName.equals(decodeString('\0', 15, 121).intern())) {
          action = 7;
        }
        break;
      case -1655555110:
        if (methodName.equals(decodeString('\0', 11, 84).intern())) {
          int i = stateA + 109;
          stateB = i % 128;
          action = 4;
        }
        break;
      case -1255404982:
        if (methodName.equals(decodeString('\0', 14, 70).intern())) {
          action = 3;
        }
        break;
      case -1071125348:
        if (methodName.equals(decodeString('\uec20', 22, 154).intern())) {
          int i = stateA + 51;
          stateB = i % 128;
          action = 9;
        }
        break;
      case -829387892:
        if (methodName.equals(decodeString('\uf842', 10, 60).intern())) {
          action = 2;
        }
        break;
      case -747967915:
        if (methodName.equals(decodeString('\u1e7f', 10, 176).intern())) {
          int i = stateA + 21;
          stateB = i % 128;
          action = i % 2 == 0 ? 34 : 10;
        }
        break;
      case -270474344:
        if (methodName.equals(decodeString('\0', 15, 95).intern())) {
          action = 5;
        }
        break;
      case -189277037:
        if (methodName.equals(decodeString('\u050e', 14, 186).intern())) {
          int i = stateB + 101;
          stateA = i % 128;
          action = i % 2 != 0 ? 119 : 11;
        }
        break;
      case -138999055:
        if (methodName.equals(decodeString('\u00d0', 16, 44).intern())) {
          action = 1;
        }
        break;
      case 20418827:
        if (methodName.equals(decodeString('\u3c30', 15, 226).intern())) {
          action = 14;
        }
        break;
      case 177098421:
        if (methodName.equals(decodeString('\u7631', 11, 200).intern())) {
          action = 12;
        }
        break;
      case 1758597363:
        if (methodName.equals(decodeString('\u04d0', 15, 211).intern())) {
          action = 13;
        }
        break;
      case 1947965186:
        if (methodName.equals(decodeString('\0', 12, 241).intern())) {
          action = 15;
        }
        break;
      case 2104387294:
        if (methodName.equals(decodeString('\0', 18, 136).intern())) {
          action = 8;
        }
        break;
      default:
        break;
    }

    int step;
    switch (action) {
      case 0: {
        String keyword = argumentAs(args, 0, String.class);
        // TextUtils.isEmpty treats null and "" the same, so neither is ever stored.
        if (keywords != null && !TextUtils.isEmpty(keyword) && !keywords.contains(keyword))
          keywords.add(keyword);
        return null;
      }
      case 1:
        // The list is passed as a raw List, and addAllUnique iterates it as strings.
        addAllUnique(argumentAs(args, 0, List.class), keywords);
        return null;
      case 2: {
        String category = argumentAs(args, 0, String.class);
        if (categories != null && !TextUtils.isEmpty(category) && !categories.contains(category))
          categories.add(category);
        return null;
      }
      case 3:
        addAllUnique(argumentAs(args, 0, List.class), categories);
        return null;
      case 4: {
        String tag = argumentAs(args, 0, String.class);
        if (tags != null && !TextUtils.isEmpty(tag)) {
          int i = stateB + 117;
          stateA = i % 128;
          boolean contains = tags.contains(tag);
          if (i % 2 != 0) {
            // dereferences null, so this branch throws a NullPointerException
            ((AdTargeting) null).superHashCode();
          }
          if (contains) {
            return null;
          }
          tags.add(tag);
        }
        return null;
      }
      case 5:
        addAllUnique(argumentAs(args, 0, List.class), tags);
        return null;
      case 6: {
        String g = argumentAs(args, 0, String.class);
        if (genres != null && !TextUtils.isEmpty(g) && !genres.contains(g))
          genres.add(g);
        // Cases 6, 8 and 14 leave the switch with break so that the counter update after it runs;
        // the other cases return directly.
        step = stateA + 121;
        break;
      }
      case 7:
        addAllUnique(argumentAs(args, 0, List.class), genres);
        return null;
      case 8: {
        String locale = argumentAs(args, 0, String.class);
        if (locales != null && !TextUtils.isEmpty(locale) && !locales.contains(locale)) {
          int i = stateA + 25;
          stateB = i % 128;
          locales.add(locale);
        }
        step = stateA + 11;
        break;
      }
      case 9:
        addAllUnique(argumentAs(args, 0, List.class), locales);
        return null;
      case 10: {
        String region = argumentAs(args, 0, String.class);
        if (regions != null) {
          int i = stateB + 19;
          stateA = i % 128;
          if (!TextUtils.isEmpty(region) && !regions.contains(region)) {
            regions.add(region);
            return null;
          }
        }
        return null;
      }
      case 11:
        addAllUnique(argumentAs(args, 0, List.class), regions);
        return null;
      case 12: {
        String platform = argumentAs(args, 0, String.class);
        if (platforms != null && !TextUtils.isEmpty(platform) && !platforms.contains(platform))
          platforms.add(platform);
        return null;
      }
      case 13:
        addAllUnique(argumentAs(args, 0, List.class), platforms);
        return null;
      case 14: {
        Advertising.CreativeType type = argumentAs(args, 0, Advertising.CreativeType.class);
        // A null argument leaves any earlier creative type in place.
        if (type != null) {
          creativeType = type;
          step = stateA + 119;
          break;
        }
        return null;
      }
      case 15:
        // Builds a new JSONObject on each call from the lists as they are now.
        return toJson();
      default:
        return null;
    }
    // Shared tail for the cases that break instead of returning; the result is still null.
    stateB = step % 128;
    return null;
  }

  /**
   * Builds a string of length chars where character i is decodeTable[offset + i] XOR (i *
   * decodeKey) XOR key, narrowed to char. When the counter step is odd the loop starts at 1, which
   * leaves chars[0] as '\0'.
   */
  private static String decodeString(char key, int length, int offset)
  {
    int step = stateB + 53;
    stateA = step % 128;
    char[] chars;
    int index;
    if (step % 2 != 0) {
      chars = new char[length];
      index = 1;
    } else {
      chars = new char[length];
      index = 0;
    }
    // The ternary reduces to index < length.
    for (; (index < length ? 83 : 82) != 82; index++) {
      chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
    }
    String str = new String(chars);
    int next = stateB + 69;
    stateA = next % 128;
    if ((next % 2 != 0 ? 95 : 88) != 95) {
      return str;
    }
    // dereferences null, so this branch throws a NullPointerException
    ((AdTargeting) null).superHashCode();
    return str;
  }

  /**
   * Sets the static table and key that decodeString reads; the static initializer calls it before
   * the first decode.
   */
  static void initDecodeTables()
  {
    decodeTable = new char[]{};

    decodeKey = 7597941611906955720L;
  }

  /**
   * Returns the superclass hashCode for this instance.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
