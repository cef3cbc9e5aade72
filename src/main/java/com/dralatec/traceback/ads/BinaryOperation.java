/*
 * Base for nodes built from two operand handlers, left and right, fixed at construction and read
 * by subclasses through package-private getters. toString joins the two operand texts with
 * constant separators. equals and hashCode compare and combine both operands, with null allowed
 * for either. Equality also requires the exact same runtime class.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryOperation
  extends BaseHandler
{
  private static int HorizontalAlignment = 1;
  private static int Icon = 0;
  private static long intent = 7158114661273646261L;
  private BaseHandler left;
  private BaseHandler right;
  
  /**
   * Package-private, so only classes in this package can subclass it; scrambledPair is passed on
   * to BaseHandler.
   */
  BinaryOperation(BaseHandler left, BaseHandler right, ScrambledPair scrambledPair)
  {
    super(scrambledPair);
    this.left = left;
    this.right = right;
  }
  
  final BaseHandler getLeft()
  {
    int i = Icon + 101;
    HorizontalAlignment = i % 128;
    if (i % 2 != 0) {
      return this.left;
    }
    BaseHandler localBaseHandler = this.left;
    int length = ((Object[]) null).length;
    return localBaseHandler;
  }
  
  final BaseHandler getRight()
  {
    int i = HorizontalAlignment + 9;
    Icon = i % 128;
    if (i % 2 == 0) {
      return this.right;
    }
    BaseHandler localBaseHandler = this.right;
    int length = ((Object[]) null).length;
    return localBaseHandler;
  }
  
  @Override
  public String toString()
  {
    String str = this.left.toString() + decodeString("").intern() + this.right.toString() + decodeString("").intern();
    int i = Icon + 17;
    HorizontalAlignment = i % 128;
    if (i % 2 == 0) {
      ((BinaryOperation) null).superHashCode();
    }
    return str;
  }
  
  @Override
  public boolean equals(Object object)
  {
    int i = HorizontalAlignment + 99;
    Icon = i % 128;
    if (i % 2 != 0)
    {
      int zero = 59 / 0;
    }
    if (this == object) {
      return true;
    }
    // getClass rather than instanceof: two different subclasses holding equal operands still
    // compare unequal.
    if ((object != null) && (getClass() == object.getClass()))
    {
      BinaryOperation other = (BinaryOperation)object;
      // Null-safe left comparison: two null left operands count as equal.
      if (this.left != null ? !this.left.equals(other.left) : other.left != null) {
        return false;
      }
      if (this.right != null)
      {
        int j = HorizontalAlignment + 111;
        Icon = j % 128;
        if (j % 2 != 0)
        {
          boolean equals = this.right.equals(other.right);
          int length = ((Object[]) null).length;
          return equals;
        }
        return this.right.equals(other.right);
      }
      if (other.right == null)
      {
        int j = HorizontalAlignment + 65;
        Icon = j % 128;
        return j % 2 == 0;
      }
    }
    return false;
  }
  
  /**
   * Hash is 31 * left + right, with null counting as 0: left 3 and right 4 give 97.
   */
  @Override
  public int hashCode()
  {
    BaseHandler localBaseHandler = this.left;
    int j = 0;
    int k = (localBaseHandler != null ? this.left.hashCode() : 0) * 31;
    if (this.right != null)
    {
      int m = HorizontalAlignment + 21;
      Icon = m % 128;
      j = this.right.hashCode();
    }
    else
    {
      int m = HorizontalAlignment + 11;
      Icon = m % 128;
    }
    int result = k + j;
    int m = HorizontalAlignment + 23;
    Icon = m % 128;
    return result;
  }
  
  // Decodes an obfuscated string constant with the key schedule.
  private static String decodeString(String encoded)
  {
    char[] arrayOfChar = encoded != null ? encoded.toCharArray() : null;
    // The first four transformed characters act as a key for the rest and are never part of the
    // returned text.
    char[] decoded = KeySchedule.transform(intent, arrayOfChar);
    int k = Icon + 19;
    HorizontalAlignment = k % 128;
    int i = 4;
    while (i < decoded.length)
    {
      int j = Icon + 117;
      HorizontalAlignment = j % 128;
      if (j % 2 == 0)
      {
        decoded[i] = ((char)(int)((decoded[i] ^ decoded[(i % 4)]) - (i - 3) / intent));
        i += 97;
        continue;
      }
      // Each character from index 4 on is XORed with key character i % 4 and with (i - 4) *
      // intent, then narrowed to char.
      decoded[i] = ((char)(int)(decoded[i] ^ decoded[(i % 4)] ^ (i - 4) * intent));
      i++;
    }
    // Drops the four key characters, so the transformed array must hold at least four, otherwise
    // the negative count makes the String constructor throw.
    return new String(decoded, 4, decoded.length - 4);
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
