/*
 * Evaluates an indexed assignment: the key comes from the right operand, the stored value from a
 * third handler, and the target from the left operand. The value is written into the target
 * according to its runtime type: a JSON object, JSON array, Map, List or object array. The
 * assigned Value is returned on every path that reaches the target, even when the target type is
 * unsupported or the write throws. In those two cases an error is logged through TraceLogger with
 * the handler's log tag. Equality and hashing extend BinaryOperation's left/right comparison with
 * the value handler.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignOperation
  extends BinaryOperation
{
  private static int HorizontalAlignment = 1;
  private static int Icon = 0;
  private static int PREPARATION_RIGHT = 294;
  /**
   * Character table that decodeString looks entries up in; PREPARATION_RIGHT is subtracted from
   * each looked-up entry.
   */
  private static char[] values = "".toCharArray();
  private static boolean Weekly = true;
  private static boolean end = true;
  /**
   * Handler producing the value to store, kept alongside the target (left) and key (right) held by
   * BinaryOperation.
   */
  private BaseHandler value;
  
  /**
   * Target becomes the left operand and key the right, which is why handle reads them through
   * getLeft and getRight.
   */
  public AssignOperation(BaseHandler target, BaseHandler key, BaseHandler value, ScrambledPair scrambledPair)
  {
    super(target, key, scrambledPair);
    this.value = value;
  }
  
  @Override
  public final Value handle(VariableScope scope, ConnectorAdsHandler handler)
  {
    // Key and value are resolved before the try, in that order, so exceptions from them propagate
    // to the caller; only target resolution and the write itself are caught and logged.
    Value key = getRight().resolve(scope, handler);
    Value assigned = this.value.resolve(scope, handler);
    try
    {
      Object target = getLeft().resolve(scope, handler).getValue();
      // JSON objects need a String key; any other key type fails the cast, and the catch below
      // logs it.
      if ((target instanceof JSONObject))
      {
        ((JSONObject)target).put((String)key.getValue(), assigned.getValue());
        return assigned;
      }
      // org.json pads the array with nulls when the index is past the end, so this branch can grow
      // the array, unlike the List branch.
      if ((target instanceof JSONArray))
      {
        int i = HorizontalAlignment + 91;
        Icon = i % 128;
        ((JSONArray)target).put(key.toNumber().intValue(), assigned.getValue());
        int j = HorizontalAlignment + 19;
        Icon = j % 128;
        return assigned;
      }
      if ((target instanceof Map))
      {
        int i = Icon + 73;
        HorizontalAlignment = i % 128;
        ((Map)target).put(key.getValue(), assigned.getValue());
        return assigned;
      }
      // List.set only replaces an existing slot: an index outside 0..size-1 throws, and the catch
      // logs it instead of growing the list.
      if ((target instanceof List))
      {
        int i = HorizontalAlignment + 27;
        Icon = i % 128;
        ((List)target).set(key.toNumber().intValue(), assigned.getValue());
        return assigned;
      }
      // Only reference arrays pass the Object[] cast; a primitive array such as int[] throws and
      // is logged.
      if (target.getClass().isArray())
      {
        ((Object[])target)[key.toNumber().intValue()] = assigned.getValue();
        return assigned;
      }
      // No supported target type matched: the target is logged and the assigned value is still
      // returned, so callers never see the failure.
      TraceLogger.logError(handler.getLogTag(), decodeString(null, null, 127, "").intern() + this + describe() + decodeString(null, null, 127, "").intern() + target, null);
      return assigned;
    }
    catch (Exception localException)
    {
      TraceLogger.logError(handler.getLogTag(), decodeString(null, null, 127, "").intern() + this + describe(), localException);
    }
    return assigned;
  }
  
  @Override
  public final String toString()
  {
    String str = super.toString() + decodeString(null, null, 127, "").intern() + this.value.toString();
    int i = Icon + 13;
    HorizontalAlignment = i % 128;
    if (i % 2 == 0)
    {
      ((AssignOperation) null).superHashCode();
      return str;
    }
    return str;
  }
  
  /**
   * Equal only for the same runtime class, matching BinaryOperation's left and right operands and
   * an equal value handler.
   */
  @Override
  public final boolean equals(Object object)
  {
    if (this != object)
    {
      if ((object != null) && (getClass() == object.getClass()))
      {
        if (!super.equals(object)) {
          return false;
        }
        AssignOperation other = (AssignOperation)object;
        if (this.value != null)
        {
          int i = HorizontalAlignment + 123;
          Icon = i % 128;
          return this.value.equals(other.value);
        }
        if (other.value == null)
        {
          int i = Icon + 91;
          HorizontalAlignment = i % 128;
          return i % 2 != 0;
        }
      }
      return false;
    }
    int i = Icon + 37;
    HorizontalAlignment = i % 128;
    return i % 2 != 0;
  }
  
  /**
   * Combines the operand hash with the value handler's hash, counting a null handler as 0: a super
   * hash of 10 and a value hash of 5 give 315.
   */
  @Override
  public final int hashCode()
  {
    int k = HorizontalAlignment + 99;
    Icon = k % 128;
    int j = super.hashCode() * 31;
    BaseHandler localBaseHandler = this.value;
    int i = 0;
    if (localBaseHandler != null)
    {
      int m = HorizontalAlignment + 77;
      Icon = m % 128;
      i = this.value.hashCode();
    }
    return j + i;
  }
  
  // Decodes an obfuscated string constant from a char source, code points or ISO-8859-1 bytes.
  private static String decodeString(String chars, int[] codes, int offset, String bytes)
  {
    try
    {
      int k = Icon + 123;
      HorizontalAlignment = k % 128;
      if (k % 2 == 0)
      {
        int zero = 56 / 0;
      }
      // Which input is read depends on the static flags: with end set, the ISO-8859-1 bytes are
      // used; otherwise, with Weekly clear, the codes array is used; in the remaining case the
      // chars are used.
      byte[] data = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
      char[] source = chars != null ? chars.toCharArray() : null;
      char[] table = values;
      int base = PREPARATION_RIGHT;
      if (end)
      {
        int m = Icon + 51;
        HorizontalAlignment = m % 128;
        int index = 0;
        int length = data.length;
        char[] result = new char[length];
        if (m % 2 == 0) {
          index = 1;
        }
        for (; index < length; index++)
        {
          int n = Icon + 23;
          HorizontalAlignment = n % 128;
          // Input is walked from its last element to its first, so result[0] comes from the final
          // byte.
          result[index] = (char)(table[data[length - 1 - index] + offset] - base);
        }
        return new String(result);
      }
      if (!Weekly)
      {
        int length = codes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
          result[index] = (char)(table[codes[length - 1 - index] - offset] - base);
        }
        String str = new String(result);
        int n = HorizontalAlignment + 11;
        Icon = n % 128;
        if (n % 2 != 0) {
          ((AssignOperation) null).superHashCode();
        }
        return str;
      }
      int m = Icon + 59;
      HorizontalAlignment = m % 128;
      int length = source.length;
      char[] result = new char[length];
      int index = 0;
      while (index < length)
      {
        int n = HorizontalAlignment + 79;
        Icon = n % 128;
        result[index] = (char)(table[source[length - 1 - index] - offset] - base);
        index++;
        int p = HorizontalAlignment + 95;
        Icon = p % 128;
      }
      return new String(result);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked Throwable leave without a throws clause; the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
  
  /**
   * Calls BinaryOperation.hashCode directly, bypassing this class's override.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
