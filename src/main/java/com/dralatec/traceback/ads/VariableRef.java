/*
 * Reads a named variable from a VariableScope. The name is passed through StringInterner when the
 * reference is created, and that stored name is used for the lookup, for equality, for hashing and
 * for toString. A lookup that throws is logged, and the reference then yields a Value holding null
 * instead of propagating the failure.
 */
package com.dralatec.traceback.ads;

public final class VariableRef
  extends BaseHandler
{
  private static int HorizontalAlignment = 1;
  private static short[] Icon;
  private static int PREPARATION_RIGHT;
  private static byte[] Weekly = "".getBytes();
  private static int charOffset = 265484404;
  private static int agentName = 122;
  private static int end = 1182952730;
  private String name;
  
  public VariableRef(String name, ScrambledPair scrambledPair)
  {
    super(scrambledPair);
    this.name = StringInterner.intern(name);
  }
  
  public final String getName()
  {
    int i = PREPARATION_RIGHT + 95;
    HorizontalAlignment = i % 128;
    String str = this.name;
    int j = PREPARATION_RIGHT + 45;
    HorizontalAlignment = j % 128;
    return str;
  }
  
  @Override
  public final Value handle(VariableScope scope, ConnectorAdsHandler handler)
  {
    Value result;
    try
    {
      // A lookup that throws is logged with this node and its description, and the caller gets a
      // Value wrapping null; a lookup that returns normally is wrapped unchanged.
      result = new Value(scope.lookup(this.name));
    }
    catch (Exception e)
    {
      TraceLogger.logError(handler.getLogTag(), decodeString((byte) 75, -1182952730, (short) 0, -265484335, -123).intern() + this + describe(), e);
      return new Value(null);
    }
    int i = PREPARATION_RIGHT + 125;
    HorizontalAlignment = i % 128;
    return result;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    int i = HorizontalAlignment + 5;
    PREPARATION_RIGHT = i % 128;
    if (i % 2 != 0) {
      ((VariableRef) null).superHashCode();
    }
    if (this == object)
    {
      int j = PREPARATION_RIGHT + 7;
      HorizontalAlignment = j % 128;
      if (j % 2 == 0) {
        ((VariableRef) null).superHashCode();
      }
      return true;
    }
    // Equality rests on the name alone; the ScrambledPair given to BaseHandler is not compared.
    if ((object != null) && (getClass() == object.getClass()))
    {
      VariableRef other = (VariableRef)object;
      return this.name.equals(other.name);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int i = PREPARATION_RIGHT + 5;
    HorizontalAlignment = i % 128;
    if (i % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    // A null name hashes to 0, which keeps hashCode consistent with name-based equality.
    if (this.name == null) {
      return 0;
    }
    int j = HorizontalAlignment + 119;
    PREPARATION_RIGHT = j % 128;
    return this.name.hashCode();
  }
  
  /**
   * Renders as the bare variable name.
   */
  @Override
  public final String toString()
  {
    int i = HorizontalAlignment + 105;
    PREPARATION_RIGHT = i % 128;
    String str = this.name;
    if (i % 2 != 0)
    {
      int zero = 87 / 0;
    }
    int j = PREPARATION_RIGHT + 61;
    HorizontalAlignment = j % 128;
    if (j % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    return str;
  }
  
  // Decodes an obfuscated string constant from the byte or short table.
  private static String decodeString(byte key, int start, short delta, int first, int count)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // A total of -1 means the length is stored in the table rather than given; the call in handle
    // passes -123, which with agentName 122 gives -1.
    int length = count + agentName;
    int extra = 0;
    boolean stored = length == -1;
    if (stored)
    {
      int j = HorizontalAlignment + 15;
      PREPARATION_RIGHT = j % 128;
      if (j % 2 != 0)
      {
        int nullLength = ((Object[]) null).length;
      }
      // The byte table is preferred whenever it is non-null; the short table is used only
      // otherwise.
      if (Weekly != null) {
        length = (byte)(Weekly[end + start] + agentName);
      } else {
        length = (short)(Icon[end + start] + agentName);
      }
    }
    if (length > 0)
    {
      int index = start + length - 2 + end;
      if (stored)
      {
        int j = HorizontalAlignment + 11;
        PREPARATION_RIGHT = j % 128;
        if (j % 2 == 0) {
          extra = 1;
        }
      }
      index += extra;
      // The first character comes directly from first + charOffset; each following one adds (table
      // entry + delta) XOR key to the previous character.
      char c = (char)(first + charOffset);
      localStringBuilder.append(c);
      for (int n = 1; n < length; n++)
      {
        short step;
        if (Weekly != null)
        {
          int j = HorizontalAlignment + 7;
          PREPARATION_RIGHT = j % 128;
          step = (byte)(Weekly[index] + delta);
        }
        else
        {
          step = (short)(Icon[index] + delta);
        }
        // The table is walked backward from the computed start index, one entry per output
        // character.
        index--;
        c += step ^ key;
        localStringBuilder.append(c);
      }
    }
    return localStringBuilder.toString();
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
