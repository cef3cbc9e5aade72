/*
 * Builds a fixed set of public string constants once, while the class initializes, by XOR-decoding
 * slices of one shared char table. The static block first fills the table and key through
 * loadCharTable, then calls decode once per constant with a per-string mask char, a length and a
 * start offset, interning each result. decode reads the shared table and key and also steps two
 * counters kept in 0..127, which the block's final check reads. Code outside the class can read
 * the constants only once the block has finished.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

/** Decoded strings container.  */
public final class StringDecoder {

  /**
   * Mask that grows with position: decode multiplies it by the char index, and only the low 16
   * bits of that product reach the result because of the char cast. It is set in loadCharTable, so
   * decode must not run before that.
   */
  private static long xorKey;
  /**
   * Holds 1767 chars; each decode call reads the range [off, off + n), and the slices sit end to
   * end, the last one (offset 1760, length 7) ending exactly at 1767.
   */
  private static char[] encodedChars;
  /**
   * Set by decode to (savedCounter + 21) % 128, so after the first call it stays within 0..127; it
   * starts at 1 because its initializer runs before the static block.
   */
  private static int nextCounter = 1;

  /**
   * Set by decode to (nextCounter + 69) % 128 on every loop pass, and by the static block at its
   * end; it starts at 0.
   */
  private static int savedCounter;

  static {
    // Must run first: decode indexes encodedChars, which is still null before this call, so any
    // decode call above this line would throw a NullPointerException.
    loadCharTable();
    int tmp = 0;

    // Offsets chain as previous offset plus previous length: this call covers 0..46 and the next
    // starts at 47. With a mask char of '\0' the XOR with rc changes nothing, so the first char of
    // such a string is the table char itself.
    decodedString01 = decode('\0', 47, 0).intern();
    decodedString02 = decode('\0', 48, 47).intern();
    decodedString03 = decode('\0', 48, 95).intern();
    decodedString04 = decode('\u8de6', 48, 143).intern();
    decodedString05 = decode('\u40da', 48, 191).intern();
    decodedString06 = decode('\uf58b', 50, 239).intern();
    decodedString07 = decode('\u5699', 58, 289).intern();
    decodedString08 = decode('\ue13b', 44, 347).intern();
    decodedString09 = decode('\uc0ae', 49, 391).intern();
    decodedString10 = decode('\0', 43, 440).intern();
    decodedString11 = decode('\0', 42, 483).intern();
    decodedString12 = decode('\0', 41, 525).intern();
    decodedString13 = decode('\u4398', 48, 566).intern();
    decodedString14 = decode('\ud1ed', 48, 614).intern();
    decodedString15 = decode('\u8d0f', 48, 662).intern();
    decodedString16 = decode('\0', 13, 710).intern();
    decodedString17 = decode('\u7710', 8, 723).intern();
    decodedString18 = decode('\uc717', 10, 731).intern();
    decodedString19 = decode('\0', 8, 741).intern();
    decodedString20 = decode('\0', 11, 749).intern();
    decodedString21 = decode('\0', 4, 760).intern();
    decodedString22 = decode('\u232b', 4, 764).intern();
    decodedString23 = decode('\u5187', 4, 768).intern();
    decodedString24 = decode('\uf4ef', 2, 772).intern();
    decodedString25 = decode('\0', 2, 774).intern();
    decodedString26 = decode('\u22ca', 3, 776).intern();
    decodedString27 = decode('\u55c1', 13, 779).intern();
    decodedString28 = decode('\u778d', 13, 792).intern();
    decodedString29 = decode('\u546f', 9, 805).intern();
    decodedString30 = decode('\0', 8, 814).intern();
    decodedString31 = decode('\u46d0', 7, 822).intern();
    decodedString32 = decode('\0', 8, 829).intern();
    decodedString33 = decode('\0', 8, 837).intern();
    decodedString34 = decode('\u8cb2', 9, 845).intern();
    decodedString35 = decode('\u6b65', 6, 854).intern();
    decodedString36 = decode('\u79d2', 7, 860).intern();
    decodedString37 = decode('\u2560', 6, 867).intern();
    decodedString38 = decode('\0', 7, 873).intern();
    decodedString39 = decode('\0', 6, 880).intern();
    decodedString40 = decode('\u71a7', 7, 886).intern();
    decodedString41 = decode('\u2894', 6, 893).intern();
    decodedString42 = decode('\0', 7, 899).intern();
    decodedString43 = decode('\ucca2', 6, 906).intern();
    decodedString44 = decode('\ucda4', 6, 912).intern();
    decodedString45 = decode('\0', 6, 918).intern();
    decodedString46 = decode('\0', 6, 924).intern();
    decodedString47 = decode('\0', 14, 930).intern();
    decodedString48 = decode('\udc59', 14, 944).intern();
    decodedString49 = decode('\u63fd', 11, 958).intern();
    decodedString50 = decode('\0', 2, 969).intern();
    decodedString51 = decode('\0', 6, 971).intern();
    decodedString52 = decode('\udf19', 6, 977).intern();
    decodedString53 = decode('\0', 8, 983).intern();
    decodedString54 = decode('\0', 6, 991).intern();
    decodedString55 = decode('\u5e7f', 6, 997).intern();
    decodedString56 = decode('\0', 5, 1003).intern();
    decodedString57 = decode('\ua242', 5, 1008).intern();
    decodedString58 = decode('\0', 5, 1013).intern();
    decodedString59 = decode('\0', 5, 1018).intern();
    decodedString60 = decode('\0', 9, 1023).intern();
    decodedString61 = decode('\uee7c', 7, 1032).intern();
    decodedString62 = decode('\0', 6, 1039).intern();
    decodedString63 = decode('\uc923', 4, 1045).intern();
    decodedString64 = decode('\0', 4, 1049).intern();
    decodedString65 = decode('\u3e53', 10, 1053).intern();
    decodedString66 = decode('\u662a', 5, 1063).intern();
    decodedString67 = decode('\ud645', 7, 1068).intern();
    decodedString68 = decode('\0', 7, 1075).intern();
    decodedString69 = decode('\ue30f', 3, 1082).intern();
    decodedString70 = decode('\u2b4e', 5, 1085).intern();
    decodedString71 = decode('\0', 17, 1090).intern();
    decodedString72 = decode('\0', 23, 1107).intern();
    decodedString73 = decode('\u8403', 17, 1130).intern();
    decodedString74 = decode('\uddc7', 23, 1147).intern();
    decodedString75 = decode('\ubde4', 22, 1170).intern();
    decodedString76 = decode('\0', 14, 1192).intern();
    decodedString77 = decode('\u0fcc', 15, 1206).intern();
    decodedString78 = decode('\0', 18, 1221).intern();
    decodedString79 = decode('\u2a05', 17, 1239).intern();
    decodedString80 = decode('\0', 16, 1256).intern();
    decodedString81 = decode('\0', 14, 1272).intern();
    decode('\u0e09', 13, 1286).intern();
    decodedString82 = decode('\0', 16, 1299).intern();
    decodedString83 = decode('\ufb33', 14, 1315).intern();
    decodedString84 = decode('\u9f47', 16, 1329).intern();
    decodedString85 = decode('\u5ffe', 16, 1345).intern();
    dataExtra = decode('\0', 18, 1361).intern();
    argExtraPrefix = decode('\0', 18, 1379).intern();
    decodedString86 = decode('\0', 18, 1397).intern();
    decodedString87 = decode('\u2e04', 18, 1415).intern();
    decodedString88 = decode('\0', 20, 1433).intern();
    decodedString89 = decode('\u6856', 16, 1453).intern();
    decodedString90 = decode('\0', 21, 1469).intern();
    decodedString91 = decode('\0', 18, 1490).intern();
    // Same arguments as decodedString88 (mask '\0', length 20, offset 1433), so the content is
    // identical and intern returns the very same String object for both fields.
    decodedString92 = decode('\0', 20, 1433).intern();
    decodedString93 = decode('\0', 22, 1508).intern();
    decodedString94 = decode('\u3f10', 20, 1530).intern();
    decodedString95 = decode('\u561a', 19, 1550).intern();
    decodedString96 = decode('\0', 10, 1569).intern();
    decodedString97 = decode('\uf56e', 11, 1579).intern();
    decodedString98 = decode('\0', 11, 1590).intern();
    decodedString99 = decode('\u5138', 11, 1601).intern();
    decodedString100 = decode('\0', 11, 1612).intern();
    decodedString101 = decode('\ub84c', 13, 1623).intern();
    decodedString102 = decode('\u40a0', 14, 1636).intern();
    decodedString103 = decode('\u8c79', 5, 1650).intern();
    decodedString104 = decode('\uba4f', 12, 1655).intern();
    decode('\0', 3, 1667).intern();
    decode('\u1a41', 8, 1670).intern();
    decode('\0', 19, 1678).intern();
    decode('\0', 9, 1697).intern();
    decode('\udb0d', 20, 1706).intern();
    decode('\0', 4, 1726).intern();
    decode('\u7829', 5, 1730).intern();
    decode('\u623e', 4, 1735).intern();
    decode('\0', 5, 1739).intern();
    decode('\0', 12, 1744).intern();
    decodedString105 = decode('\0', 4, 1756).intern();
    decode('\0', 7, 1760).intern();
    // nextCounter here is whatever the last decode call left, which is (savedCounter + 21) % 128.
    int i40 = nextCounter + 39;
    savedCounter = i40 % 128;
    // Fails with a NullPointerException when the counter is odd.
    if ((i40 % 2 == 0 ? 1 : tmp) != 1) {
      try {
        tmp = ((Object[])null).length;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * These fields come after the static block and have no initializers, so the values the block
   * assigned survive; giving any of them an initializer such as = null would run after the block
   * and wipe the decoded value.
   */
  public static String decodedString01;
  public static String decodedString02;
  public static String decodedString03;
  public static String decodedString04;
  public static String decodedString05;
  public static String decodedString06;
  public static String decodedString07;
  public static String decodedString08;
  public static String decodedString09;
  public static String decodedString10;
  public static String decodedString11;
  public static String decodedString12;
  public static String decodedString13;
  public static String decodedString14;
  public static String decodedString15;
  public static String decodedString16;
  public static String decodedString17;
  public static String decodedString18;
  public static String decodedString19;
  public static String decodedString20;
  public static String decodedString21;
  public static String decodedString22;
  public static String decodedString23;
  public static String decodedString24;
  public static String decodedString25;
  public static String decodedString26;
  public static String decodedString27;
  public static String decodedString28;
  public static String decodedString29;
  public static String decodedString30;
  public static String decodedString31;
  public static String decodedString32;
  public static String decodedString33;
  public static String decodedString34;
  public static String decodedString35;
  public static String decodedString36;
  public static String decodedString37;
  public static String decodedString38;
  public static String decodedString39;
  public static String decodedString40;
  public static String decodedString41;
  public static String decodedString42;
  public static String decodedString43;
  public static String decodedString44;
  public static String decodedString45;
  public static String decodedString46;
  public static String decodedString47;
  public static String decodedString48;
  public static String decodedString49;
  public static String decodedString50;
  public static String decodedString51;
  public static String decodedString52;
  public static String decodedString53;
  public static String decodedString54;
  public static String decodedString55;
  public static String decodedString56;
  public static String decodedString57;
  public static String decodedString58;
  public static String decodedString59;
  public static String decodedString60;
  public static String decodedString61;
  public static String decodedString62;
  public static String decodedString63;
  public static String decodedString64;
  public static String decodedString65;
  public static String decodedString66;
  public static String decodedString67;
  public static String decodedString68;
  public static String decodedString69;
  public static String decodedString70;
  public static String decodedString71;
  public static String decodedString72;
  public static String decodedString73;
  public static String decodedString74;
  public static String decodedString75;
  public static String decodedString76;
  public static String decodedString77;
  public static String decodedString78;
  public static String decodedString79;
  public static String decodedString80;
  public static String decodedString81;
  public static String decodedString82;
  public static String decodedString83;
  public static String decodedString84;
  public static String decodedString85;
  public static String decodedString86;
  public static String decodedString87;
  public static String decodedString88;
  public static String decodedString89;
  public static String decodedString90;
  public static String decodedString91;
  public static String decodedString92;
  public static String decodedString93;
  public static String decodedString94;
  public static String decodedString95;
  public static String decodedString96;
  public static String decodedString97;
  public static String decodedString98;
  public static String decodedString99;
  public static String decodedString100;
  public static String decodedString101;
  public static String decodedString102;
  public static String decodedString103;
  public static String decodedString104;
  public static String decodedString105;
  public static String dataExtra;
  public static String argExtraPrefix;

  /** XOR-decodes n chars of the table starting at off, using the key and rc. */
  private static String decode(char rc, int n, int off) {
    // Derived from the value savedCounter held before this call; the mask and result do not depend
    // on either counter.
    int counter = savedCounter + 21;
    nextCounter = counter % 128;
    // A length of 0 yields an empty string, since the loop body never runs.
    char[] displayChars = new char[n];
    for (int idx = 0; idx < n; idx++) {
      // Throws ArrayIndexOutOfBoundsException if off + n exceeds the table length, so a new slice
      // has to fit inside the 1767 chars.
      char ec = encodedChars[off + idx];
      // idx * xorKey is a long, so the XOR is done in long and the cast keeps the low 16 bits. For
      // idx 0 the product is 0 and the char is just ec ^ rc; for idx 1 it is ec ^ (low 16 bits of
      // the key) ^ rc. Overflow in the multiplication does no harm, because the low bits of a
      // product depend only on the low bits of its factors.
      displayChars[idx] = (char) ((ec ^ (idx * xorKey)) ^ rc);
      // Runs once per char, so savedCounter ends up derived from nextCounter, which itself was set
      // once before the loop.
      int i10 = nextCounter + 69;
      savedCounter = i10 % 128;
    }
    // Interning at the call site makes a constant share identity with an equal string literal or
    // an earlier equal constant.
    return new String(displayChars);
  }

  static void loadCharTable() {
    try {
      // The size matches the end of the last slice the static block reads.
      char[] ec = new char[1767];
      String loadString = "";
      // asCharBuffer joins each two bytes into one char, big-endian by default, so the byte source
      // must supply at least 3534 bytes; get throws BufferUnderflowException if fewer remain.
      // getBytes with a charset name declares the checked UnsupportedEncodingException, which is
      // why this sits in a try block.
      ByteBuffer.wrap(loadString.getBytes("ISO-8859-1")).asCharBuffer().get(ec, 0, 1767);
      // Assigned only after the copy succeeds, so a failure leaves the table null rather than
      // partly filled.
      encodedChars = ec;
      xorKey = -4308245493420423975L;
    } catch (Throwable e) {
      // An exception thrown from a static initializer surfaces as ExceptionInInitializerError on
      // first use of the class, and any later use fails with NoClassDefFoundError.
      throw sneakyThrow(e);
    }
  }

  /**
   * The unchecked cast to the type variable T lets a checked exception be rethrown without being
   * declared or wrapped. The RuntimeException return type is never produced; it exists so callers
   * can write throw sneakyThrow(e) and the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
