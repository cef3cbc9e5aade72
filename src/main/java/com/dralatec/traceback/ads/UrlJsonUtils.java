/*
 * Static helpers for an ads module: they pull query parameters and hosts out of URLs, split and
 * regex-match text, compare version strings, clear or copy a fixed set of JSON keys, open a
 * preferences file and decrypt a base64 payload with a password-derived key. Most separators,
 * charsets, patterns, algorithm and file names are built at run time by decodeString from
 * decodeTable and xorKey. Two static counters, stateIndex and stateCounter, are advanced on most
 * calls, and in several methods the parity of the new value chooses between two code paths, so
 * some results depend on call order. getHostFromUrl unwraps nested URLs with decodeUrlRecursive
 * first, extractFirstMatchFromUrl runs unescapeUrl before findFirstMatch, and every regex helper
 * goes through matchRegex.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance state; every member is static and reads or writes the two counters declared at
 * the bottom.
 */
public class UrlJsonUtils {

    /**
     * Starts the task with either execute or executeOnExecutor on the shared thread-pool executor.
     * When the counter sum is even, SDK level 11 or higher (where executeOnExecutor exists) takes
     * the pool path and older levels use execute; when it is odd, any level below 97 uses execute.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static void executeAsync(AsyncTask<Object, Object, Object> task, Object... params) {
        int i = stateCounter + 51;
        stateIndex = i % 128;
        if (i % 2 != 0 ? Build.VERSION.SDK_INT < 97 : (Build.VERSION.SDK_INT >= 11 ? 'Q' : '0') != 'Q') {
            task.execute(params);
            return;
        }
        int i1 = stateCounter + 83;
        stateIndex = i1 % 128;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the named parameter's value, or null when the parameter is absent or when parsing
     * throws, for example on a null url.
     */
    public static String getQueryParameter(String url, String parameterName) {
        try {
            // Each occurrence of one decoded five-character string is swapped for the decoded
            // one-character string that decodeUrlRecursive and getHostFromUrl also treat as the
            // pair separator.
            String replace = url.replace(decodeString('\u8689', 5, 0).intern(), decodeString('\uc86d', 1, 5).intern());
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(replace);
            if (sanitizer.hasParameter(parameterName)) {
                int i = stateIndex + 65;
                stateCounter = i % 128;
                return sanitizer.getValue(parameterName);
            }
        } catch (Exception e) {
            // fall through and report no value
        }
        int i1 = stateIndex + 69;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    /**
     * Returns each occurrence of delimiter plus the text after it, cut at the first match of a
     * decoded terminator pattern. For "pre#one#two" and "#" the pieces are pre, one and two,
     * giving "#one" and "#two" before truncation. The delimiter goes to String.split, so it is a
     * regular expression.
     */
    public static List<String> splitOnDelimiter(String text, String delimiter) {
        List<String> arrayList = new ArrayList<>();
        try {
            String[] split = text.split(delimiter);
            int i2 = stateCounter + 47;
            stateIndex = i2 % 128;
            // Starts at 1 because piece 0 is the text before the first delimiter.
            for (int i = 1; i < split.length; i++) {
                arrayList.add(delimiter + split[i].split(decodeString('\uffab', 5, 6).intern())[0]);
            }
            return arrayList;
        } catch (Exception e) {
            // On an exception, such as a null text or an invalid pattern, the error is logged and
            // the entries collected so far are returned.
            LogHelper.logError(decodeString('\0', 21, 11).intern(),
                    decodeString('\0', 14, 32).intern() + delimiter + decodeString('\u0a29', 15, 46).intern(), e, false);
        }
        return arrayList;
    }

    /**
     * Finds a URL nested inside another URL's query and unwraps it recursively; the result is the
     * innermost URL reached, or the input unchanged when no pair decodes to one of the recognised
     * prefixes.
     */
    private static String decodeUrlRecursive(String url) {
        if (!url.contains(decodeString('\u0adf', 1, 61).intern())) {
            int i = stateCounter + 111;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int trap = 75 / 0;
            }
            return url;
        }
        try {
            // Takes everything after the first marker and splits it into pairs on the same
            // separator used by getQueryParameter.
            String[] params = url.substring(url.indexOf(decodeString('\u0adf', 1, 61).intern()) + 1)
                    .split(decodeString('\uc86d', 1, 5).intern());
            int length = params.length;
            for (int i = 0; i < length; i++) {
                String[] split = params[i].split(decodeString('\u446e', 1, 62).intern());
                // String.split drops trailing empty strings, so a pair with an empty value such as
                // "k=" has length 1 and is skipped.
                if (split.length > 1) {
                    int i2 = stateIndex + 91;
                    stateCounter = i2 % 128;
                    String decoded;
                    // Parity decides whether the pair's name or its value is URL-decoded and
                    // tested, and each branch uses its own decoded charset and prefix.
                    if (i2 % 2 == 0) {
                        decoded = URLDecoder.decode(split[0], decodeString('\uad82', 4, 8).intern());
                        if (decoded.startsWith(decodeString('\u5d48', 105, 71).intern())) {
                            return decodeUrlRecursive(decoded);
                        }
                    } else {
                        decoded = URLDecoder.decode(split[1], decodeString('\uad82', 5, 63).intern());
                        if (decoded.startsWith(decodeString('\u5d48', 7, 68).intern())) {
                            return decodeUrlRecursive(decoded);
                        }
                    }
                    // A second decoded prefix is tested on either branch; recursion ends once a
                    // decoded value has no marker or no pair matches.
                    if (decoded.startsWith(decodeString('\0', 8, 75).intern())) {
                        return decodeUrlRecursive(decoded);
                    }
                }
            }
            return url;
        } catch (Exception e) {
            // On a decoding failure the error is logged with the url and the original url is
            // returned.
            LogHelper.logError(decodeString('\0', 21, 11).intern(), decodeString('\0', 29, 83).intern() + url, e, false);
            return url;
        }
    }

    /**
     * Returns -1, 0 or 1. Decoded characters are stripped and the text is split; equal leading
     * parts are skipped and the first differing part is compared as integers. Parts {1,2,10}
     * against {1,2,9} give 10 vs 9, so 1. If one list is a prefix of the other, the longer one is
     * greater: {1,2} against {1,2,0} gives -1.
     */
    public static int compareVersions(String version, String otherVersion) {
        int i = stateCounter + 97;
        stateIndex = i % 128;
        String[] parts = version.replaceAll(decodeString('\0', 7, 112).intern(), "").split(decodeString('\ue03c', 2, 119).intern());
        String[] otherParts = otherVersion.replaceAll(decodeString('\0', 7, 112).intern(), "").split(decodeString('\ue03c', 2, 119).intern());
        int index = 0;
        while (index < parts.length) {
            int i5 = stateCounter + 51;
            stateIndex = i5 % 128;
            if (i5 % 2 != 0) {
                int length = otherParts.length;
                int trap = 95 / 0;
                if (index >= length) {
                    break;
                }
            } else if (index >= otherParts.length) {
                break;
            }
            // Parts are compared as text first, so "01" and "1" stop the loop and then compare
            // equal as numbers: {1,01,5} against {1,1,9} returns 0. A non-numeric part makes
            // Integer.valueOf throw NumberFormatException, which is not caught.
            if (!parts[index].equals(otherParts[index])) {
                break;
            }
            index++;
        }
        if (index < parts.length) {
            int i6 = stateCounter + 123;
            stateIndex = i6 % 128;
            if (index < otherParts.length) {
                return Integer.signum(Integer.valueOf(parts[index]).compareTo(Integer.valueOf(otherParts[index])));
            }
        }
        return Integer.signum(parts.length - otherParts.length);
    }

    /**
     * Wall-clock milliseconds since the epoch; this value jumps if the device clock is changed.
     */
    public static long getCurrentTimeMillis() {
        int i = stateIndex + 73;
        stateCounter = i % 128;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        int i3 = stateIndex + 1;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 24 / 0;
        }
        return timeInMillis;
    }

    /**
     * Milliseconds since boot, including deep sleep; unlike getCurrentTimeMillis it never goes
     * backwards, so it suits measuring intervals.
     */
    public static long getElapsedRealtime() {
        int i = stateIndex + 123;
        stateCounter = i % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i2 = stateIndex + 75;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return elapsedRealtime;
    }

    /**
     * Removes the seven id keys and the two extra keys from json in place; absent keys are ignored
     * by JSONObject.remove, but a null json throws.
     */
    public static void removeKnownKeys(JSONObject json) {
        int i = stateIndex + 83;
        stateCounter = i % 128;
        // getKnownKeys returns a new list on each call, so adding the two extras here does not
        // grow the list seen by other callers.
        List<String> knownKeys = getKnownKeys();
        knownKeys.add(JsonKeys.FIRST_EXTRA_KEY);
        knownKeys.add(JsonKeys.SECOND_EXTRA_KEY);
        Iterator<String> keys = knownKeys.iterator();
        int i2 = stateIndex + 87;
        stateCounter = i2 % 128;
        while (keys.hasNext()) {
            int i3 = stateIndex + 109;
            stateCounter = i3 % 128;
            json.remove(keys.next());
            if (i3 % 2 == 0) {
                int trap = 14 / 0;
            }
        }
    }

    /**
     * Returns a new object holding only the nine known keys; a null source yields an empty object.
     */
    public static JSONObject copyKnownKeys(JSONObject source) {
        JSONObject copy = new JSONObject();
        if (source != null) {
            List<String> knownKeys = getKnownKeys();
            knownKeys.add(JsonKeys.FIRST_EXTRA_KEY);
            knownKeys.add(JsonKeys.SECOND_EXTRA_KEY);
            Iterator<String> keys = knownKeys.iterator();
            while (keys.hasNext()) {
                int i = stateCounter + 3;
                stateIndex = i % 128;
                String key = keys.next();
                try {
                    // opt returns null for a missing key, and put with a null value adds nothing,
                    // so absent keys stay absent in the copy.
                    copy.put(key, source.opt(key));
                } catch (JSONException unused) {
                    continue;
                }
                int i2 = stateCounter + 119;
                stateIndex = i2 % 128;
            }
        }
        int i4 = stateIndex + 83;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return copy;
    }

    /**
     * Checks only the seven id keys, not the two extras; a null json returns false.
     */
    public static boolean hasNonEmptyField(JSONObject json) {
        int i = stateIndex + 27;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (json == null) {
            return false;
        }
        // optString returns an empty string for a missing key, so missing and empty fields are
        // treated alike and the first non-empty one ends the scan.
        Iterator<String> keys = getKnownKeys().iterator();
        while (keys.hasNext()) {
            int i4 = stateCounter + 37;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                boolean empty = TextUtils.isEmpty(json.optString(keys.next()));
                int length = ((Object[]) null).length;
                if (!empty) {
                    return true;
                }
            } else if (!TextUtils.isEmpty(json.optString(keys.next()))) {
                return true;
            }
            int i3 = stateIndex + 119;
            stateCounter = i3 % 128;
        }
        return false;
    }

    /**
     * Builds a fresh mutable list of the seven id keys in a fixed order; callers may append to it.
     */
    private static List<String> getKnownKeys() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(JsonKeys.FIRST_ID_KEY);
        arrayList.add(JsonKeys.SECOND_ID_KEY);
        arrayList.add(JsonKeys.THIRD_ID_KEY);
        arrayList.add(JsonKeys.FOURTH_ID_KEY);
        arrayList.add(JsonKeys.FIFTH_ID_KEY);
        arrayList.add(JsonKeys.SIXTH_ID_KEY);
        arrayList.add(JsonKeys.SEVENTH_ID_KEY);
        int i = stateCounter + 119;
        stateIndex = i % 128;
        return arrayList;
    }

    /**
     * Opens a private preferences file, mode 0 being MODE_PRIVATE. Its name is decoded with one of
     * two length and offset pairs, 16 at 121 or 34 at 10, chosen by the parity of the counter sum.
     */
    public static SharedPreferences getPreferences(Context context) {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int length;
        int offset;
        if (i % 2 != 0) {
            length = 16;
            offset = 121;
        } else {
            length = 34;
            offset = 10;
        }
        return context.getSharedPreferences(decodeString('\u70fb', length, offset).intern(), 0);
    }

    /**
     * Returns the plaintext, or whatever was read before an exception, which is then logged; an
     * empty string results when decryption fails at the start.
     */
    public static String decryptAes(String encryptedBase64, String password, String ivHex, String saltHex) {
        // Decode base64 to bytes
        byte[] cipherText = Base64.decode(encryptedBase64.getBytes(), Base64.DEFAULT);

        // skip the 16-byte prefix
        int digestSize = 16;
        // Throws if the decoded payload is shorter than the 16 bytes being skipped.
        cipherText = Arrays.copyOfRange(cipherText, digestSize, cipherText.length);

        StringBuilder plainText = new StringBuilder();
        InputStream ins = null;

        try {
            try {
                byte[] iv = hexToBytes(ivHex);
                byte[] salt = hexToBytes(saltHex);

                Cipher cipher = Cipher.getInstance(decodeString('\0', 20, 137).intern());
                // Key derivation uses one iteration and a 256-bit key length over the password and
                // the hex-decoded salt.
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                SecretKeyFactory factory = SecretKeyFactory.getInstance(decodeString('\0', 34, 157).intern(),
                        decodeString('\0', 2, 191).intern());

                SecretKey secretKey = factory.generateSecret(keySpec);
                // Only the first block-size bytes of the iv are used, so ivHex must decode to at
                // least one cipher block.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv, 0, cipher.getBlockSize()));

                ins = new CipherInputStream(new ByteArrayInputStream(cipherText), cipher);
                decodeString('\uad82', 5, 63).intern();
                int bufferSize = 8192;
                byte[] buf = new byte[bufferSize];

                // Reads through the cipher stream in 8192-byte chunks until read returns -1,
                // appending each chunk as text.
                int nRead = ins.read(buf);
                int i = stateCounter + 97;
                stateIndex = i % 128;
                while (nRead >= 0) {
                    plainText.append(new String(buf, 0, nRead, decodeString('\uad82', 5, 63).intern()));
                    nRead = ins.read(buf);
                }
            } catch (Exception e) {
                LogHelper.logError(decodeString('\0', 21, 11).intern(), decodeString('\0', 23, 193).intern(), e, false);
            }
        } catch (Throwable t) {
            // Close stream, then pass the failure on
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    throw t;
                }
                int i2 = stateCounter + 109;
                stateIndex = i2 % 128;
            }
            throw t;
        }

        // Close stream
        if (ins != null) {
            try {
                ins.close();
            } catch (IOException e) {
                // ignored
            }
        }

        return plainText.toString();
    }

    /**
     * Turns pairs of hex digits into bytes, high nibble first: "1f" gives (1 << 4) + 15 = 31.
     */
    private static byte[] hexToBytes(String hex) {
        int i1 = stateIndex + 99;
        stateCounter = i1 % 128;
        int hexLength = hex.length();
        int size;
        // The array size depends on counter parity; the loop writes hexLength / 2 bytes.
        if (i1 % 2 != 0) {
            size = hexLength / 2;
        } else {
            size = hexLength - 5;
        }
        byte[] bytes = new byte[size];
        int i5 = stateIndex + 9;
        stateCounter = i5 % 128;
        // An odd-length string makes charAt(index + 1) throw on the last digit.
        for (int index = 0; index < hexLength; index += 2) {
            int i4 = stateIndex + 85;
            stateCounter = i4 % 128;
            bytes[index / 2] = (byte) ((Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16));
        }
        return bytes;
    }

    /**
     * Unwraps nested URLs first, then returns the URI host, which is null when the text has no
     * host part.
     */
    public static String getHostFromUrl(String url) {
        url = decodeUrlRecursive(url);
        try {
            return new URI(url).getHost();
        } catch (URISyntaxException syntaxException) {
            // On a syntax error the text is cut before the first pair separator and parsed again;
            // without one it is cut before the first marker, and with neither null is returned.
            try {
                if (url.contains(decodeString('\uc86d', 1, 5).intern())) {
                    String substring = url.substring(0, url.indexOf(decodeString('\uc86d', 1, 5).intern()));
                    return new URI(substring).getHost();
                }
                if (!url.contains(decodeString('\u0adf', 1, 61).intern())) {
                    return null;
                }
                String substring2 = url.substring(0, url.indexOf(decodeString('\u0adf', 1, 61).intern()));
                url = new URI(substring2).getHost();
                int i = stateCounter + 89;
                stateIndex = i % 128;
                return url;
            } catch (URISyntaxException e) {
                // A second syntax error is logged with the url and yields null.
                LogUtils.LogError(
                        decodeString('\0', 21, 11).intern(), decodeString('\0', 29, 216).intern() + url, e);
                return null;
            }
        }
    }

    /**
     * Repeats URLDecoder.decode until the text stops changing, so "%2520" becomes "%20" and then a
     * space before the loop ends.
     */
    private static String unescapeUrl(String url) {
        try {
            while (true) {
                String decoded = URLDecoder.decode(url, decodeString('\uad82', 5, 63).intern());
                if (decoded.equals(url)) {
                    return decoded;
                }
                url = decoded;
            }
        } catch (Exception e) {
            // Decoding failed: replace the escapes step by step instead
            String from = decodeString('\u7c89', 3, 245).intern();
            String to = decodeString('\u3768', 1, 248).intern();
            String firstPassText = url;
            String replace;
            // Each of four passes replaces one decoded three-character sequence with a
            // one-character string until nothing changes. The passes run in fixed order, and text
            // created by a later pass is not revisited by an earlier one.
            while (true) {
                replace = firstPassText.replace(from, to);
                if (replace.equals(firstPassText)) {
                    break;
                }
                firstPassText = replace;
            }
            int i = stateIndex + 81;
            stateCounter = i % 128;
            String from2 = decodeString('\0', 3, 249).intern();
            // The second pass's replacement is the marker that decodeUrlRecursive looks for.
            String to2 = decodeString('\u0adf', 1, 61).intern();
            int i2 = stateCounter + 11;
            stateIndex = i2 % 128;
            while (true) {
                String replace2 = replace.replace(from2, to2);
                if (replace2.equals(replace)) {
                    int i3 = stateIndex + 83;
                    stateCounter = i3 % 128;
                    int i4 = stateIndex + 35;
                    stateCounter = i4 % 128;
                    String from3 = decodeString('\u4ffe', 3, 252).intern();
                    // The third pass's replacement is the same character that decodeUrlRecursive
                    // splits pairs on.
                    String to3 = decodeString('\u446e', 1, 62).intern();
                    String thirdPassText = replace2;
                    while (true) {
                        String replace3 = thirdPassText.replace(from3, to3);
                        if (replace3.equals(thirdPassText)) {
                            String from4 = decodeString('\u33be', 3, 255).intern();
                            String to4 = decodeString('\0', 1, 258).intern();
                            String fourthPassText = replace3;
                            while (true) {
                                String replace4 = fourthPassText.replace(from4, to4);
                                if (replace4.equals(fourthPassText)) {
                                    int i6 = stateCounter + 111;
                                    stateIndex = i6 % 128;
                                    return replace4;
                                }
                                fourthPassText = replace4;
                            }
                        }
                        thirdPassText = replace3;
                    }
                }
                int i7 = stateCounter + 49;
                stateIndex = i7 % 128;
                replace = replace2;
            }
        }
    }

    /**
     * The parity of the counter sum becomes matchRegex's first flag: odd returns at most one match
     * and even returns all of them.
     */
    public static List<String> findAllMatches(String text, String regex) {
        int i = stateCounter + 79;
        stateIndex = i % 128;
        boolean z = i % 2 != 0;

        List<String> list = matchRegex(text, regex, z);
        int i2 = stateIndex + 121;
        stateCounter = i2 % 128;
        return list;
    }

    /**
     * Concatenates the matches of every pattern in array order; optString turns a missing entry
     * into an empty pattern, which matches at every position.
     */
    public static List<String> findAllMatchesInArray(String text, JSONArray regexes) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        while (i < regexes.length()) {
            int i2 = stateIndex + 117;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                arrayList.addAll(matchRegex(text, regexes.optString(i), false));
                i += 62;
            } else {
                arrayList.addAll(matchRegex(text, regexes.optString(i), false));
                i++;
            }
            int i3 = stateCounter + 77;
            stateIndex = i3 % 128;
        }
        return arrayList;
    }

    /**
     * Null or empty input gives null; otherwise the URL is fully unescaped before the patterns are
     * tried.
     */
    public static String extractFirstMatchFromUrl(String url, JSONArray regexes) {
        if (TextUtils.isEmpty(url)) {
            int i = stateCounter + 83;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }
        String result = findFirstMatch(unescapeUrl(url), regexes);
        int i2 = stateIndex + 77;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        return result;
    }

    /**
     * Tries the patterns in order and returns the first capture of the first one that yields a
     * non-null value, or null when regexes is null or nothing matches.
     */
    public static String findFirstMatch(String text, JSONArray regexes) {
        int i = stateCounter + 65;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 77 / 0;
            if (regexes == null) {
                return null;
            }
        } else if (regexes == null) {
            return null;
        }
        int i3 = stateCounter + 57;
        stateIndex = i3 % 128;
        for (int j = 0; j < regexes.length(); j++) {
            List<String> matches = matchRegex(text, regexes.optString(j), true);
            String firstMatch = null;
            if (matches.size() > 0) {
                firstMatch = matches.get(0);
            }
            // A group that did not take part in the match is stored as null, so that pattern is
            // passed over and the next one is tried.
            if (firstMatch != null) {
                int i2 = stateIndex + 99;
                stateCounter = i2 % 128;
                return firstMatch;
            }
        }
        return null;
    }

    /**
     * For each match, adds the whole match when the pattern has no groups, otherwise groups 1 to n
     * in order. With first set, it returns after the first element: "id=(\\d+)" on "id=4&id=7"
     * gives ["4","7"], or ["4"] with first. An invalid pattern throws PatternSyntaxException.
     */
    private static List<String> matchRegex(String text, String regex, boolean first) {
        List<String> list = new ArrayList<String>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            if (m.groupCount() == 0) {
                int i = stateCounter + 99;
                stateIndex = i % 128;
                list.add(m.group());
                if (i % 2 != 0) {
                    int trap = 11 / 0;
                }
                if (first) {
                    return list;
                }
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                int i2 = stateIndex + 75;
                stateCounter = i2 % 128;
                list.add(m.group(i));
                if (first) {
                    return list;
                }
            }
            int i3 = stateIndex + 25;
            stateCounter = i3 % 128;
        }
        return list;
    }

    /**
     * Tries the names in order and returns the first non-null value; null means no name was
     * present or every lookup failed.
     */
    public static String getFirstQueryParameter(String url, JSONArray parameterNames) {
        int i = stateCounter + 73;
        stateIndex = i % 128;
        for (int index = 0; index < parameterNames.length(); index++) {
            int i3 = stateIndex + 89;
            stateCounter = i3 % 128;
            String value = getQueryParameter(url, parameterNames.optString(index));
            if (i3 % 2 == 0) {
                int trap = 60 / 0;
            }
            if (value != null) {
                return value;
            }
        }
        int i4 = stateIndex + 73;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    /**
     * Drops suffix.length() characters from the end without checking that text ends with suffix:
     * "report.json" with ".json" gives "report", but "abc" with "xy" gives "a". A suffix longer
     * than text throws.
     */
    public static String removeSuffix(String text, String suffix) {
        int i = stateIndex + 109;
        stateCounter = i % 128;
        String trimmed = text.substring(0, text.length() - suffix.length());
        int i2 = stateIndex + 57;
        stateCounter = i2 % 128;
        return trimmed;
    }

    /**
     * Source characters for decodeString; each call reads positions offset through offset + length
     * - 1.
     */
    private static char[] decodeTable = {};

    /**
     * Multiplied by each character's position and mixed into that character in decodeString.
     */
    private static long xorKey = 2769823114684750188L;

    // Builds a string from the table, xor-ing each char with its position and the start char
    private static String decodeString(char xorStart, int length, int offset) {
        int i = stateCounter + 81;
        stateIndex = i % 128;
        char aChar[] = new char[length];
        for (int k = 0; k < length; k++) {
            int i2 = stateIndex + 89;
            stateCounter = i2 % 128;
            // The char cast keeps the low 16 bits of k * xorKey; decodeTable must hold at least
            // offset + length characters, or indexing throws.
            aChar[k] = (char) (decodeTable[k + offset] ^ (k * xorKey) ^ xorStart);
        }
        return new String(aChar);
    }

    /**
     * Shared by every method with stateCounter; each update stores a sum modulo 128, so both
     * values stay in 0 to 127.
     */
    private static int stateIndex = 0;

    private static int stateCounter = 1;
}
