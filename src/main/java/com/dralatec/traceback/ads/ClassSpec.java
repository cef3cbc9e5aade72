/*
 * Holds a class description (a type, a depth, an enabled flag and a list of classes) on top of the
 * state AbstractScriptFunction keeps. It exposes that description both to Java callers and to
 * scripts through callMethod. For a script call, callMethod hashes the name, confirms it with a
 * string comparison, maps it to an action number and then runs that action. Unknown names go to
 * the superclass. SpecBuilder wraps one instance and fills it through fluent Java methods or
 * through its own name-based callMethod, and build hands back that same instance.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassSpec extends AbstractScriptFunction
{
   private Class type;
   private int depth;
   private boolean enabled;
   /**
    * Only cleared by reset and never reassigned, so a list returned by getClasses stays tied to
    * this instance.
    */
   private List<Class> classes = new ArrayList<Class>();

   /**
    * reset is final and runs here, so every new instance starts with type null, depth 0, enabled
    * true and an empty list.
    */
   public ClassSpec()
   {
      reset();
   }

   @Override
   protected final void reset()
   {
      super.reset();
      type = null;
      depth = 0;
      enabled = true;
      classes.clear();
   }

   /**
    * Calling reset before initialize drops all earlier state, including classes already added, so
    * configure replaces rather than merges; count, offset, active and limit go to initialize, and
    * the first three values are set afterwards.
    */
   public final void configure(Class type, int depth, boolean enabled, int count, int offset, boolean active, int limit)
   {
      reset();
      initialize(count, offset, active, limit);
      this.type = type;
      this.depth = depth;
      this.enabled = enabled;
   }

   public final Class getType()
   {
      return type;
   }

   public final int getDepth()
   {
      return depth;
   }

   public final boolean isEnabled()
   {
      return enabled;
   }

   /**
    * Returns the live list, so a caller's additions or removals change this spec directly.
    */
   public final List<Class> getClasses()
   {
      return classes;
   }

   @Override
   public final Object callMethod(String function, List<Object> parameters, MessageSink messageSink, VariableScope scope)
   {
      // -1 means no name matched and selects the default branch below.
      int action = -1;
      // match on the hash first, so a name is only decoded for a likely candidate
      switch (function.hashCode())
      {
         case -1697766748:
            // The hash only narrows the choice; equals is still needed because distinct names can
            // share a hash code.
            if (function.equals(decode("").intern()))
            {
               action = 1;
            }
            break;
         case -1694235413:
            if (function.equals(decode("").intern()))
            {
               action = 3;
            }
            break;
         case -514282226:
            if (function.equals(decode("").intern()))
            {
               action = 2;
            }
            break;
         case 206689723:
            if (function.equals(decode("").intern()))
            {
               action = 0;
            }
            break;
         case 463659024:
            if (function.equals(decode("").intern()))
            {
               action = 4;
            }
            break;
         default:
            break;
      }
      switch (action)
      {
         case 0:
            // Arguments are read by position 0 to 6 in the order configure takes them; the Integer
            // and Boolean results are unboxed into the int and boolean parameters.
            configure(
               argumentAs(parameters, 0, Class.class),
               argumentAs(parameters, 1, Integer.class),
               argumentAs(parameters,2, Boolean.class),
               argumentAs(parameters,3, Integer.class),
               argumentAs(parameters,4, Integer.class),
               argumentAs(parameters,5, Boolean.class),
               argumentAs(parameters,6, Integer.class)
            );
            break;
         case 1:
            return type;
         case 2:
            // depth and enabled are autoboxed to Integer and Boolean on return.
            return depth;
         case 3:
            return enabled;
         case 4:
            return classes;
         default:
            return super.callMethod(function, parameters, messageSink, scope);
      }
      // Only the configure action reaches here; every other action returns inside the switch.
      return null;
   }

   // Decodes two chars at a time; the first decoded char holds the length of the result.
   private static String decode(String encoded) {
      char[] input = encoded != null ? encoded.toCharArray() : null;
      char[] output = new char[input.length];
      char[] block = new char[2];
      int n = 0;
      // The loop reads input[n + 1], so the encoded text must be non-null and have an even length.
      while (n < input.length) {
         block[0] = input[n];
         block[1] = input[n + 1];
         // Each pair is transformed in place in block, with the four static chars passed in the
         // order D, C, A, B.
         XteaBlock.decryptBlock(block, mixKeyD, mixKeyC, mixKeyA, mixKeyB);
         output[n] = block[0];
         output[n + 1] = block[1];
         n += 2;
      }
      // Skips the length char at index 0; for example, if output[0] is 3, the result is output[1]
      // to output[3], and the chars after that are dropped.
      return new String(output, 1, output[0]);
   }
   
   /**
    * Shared by every call to decode; see the argument order there.
    */
   private static char mixKeyA = '\uf8ac';
   
   private static char mixKeyB = '\u957b';
   
   private static char mixKeyC = '\ub840';
   
   private static char mixKeyD = '\u94eb';
   
   /**
    * Each builder owns one spec, created in the constructor; build returns that instance rather
    * than a copy, so later builder calls still change a spec already handed out.
    */
   public static class SpecBuilder extends AbstractScriptFunction.Handle implements Invocable
   {
      private ClassSpec spec;
      
      public SpecBuilder()
      {
         spec = new ClassSpec();
      }

      /**
       * These fluent setters write fields directly instead of going through configure, so nothing
       * is reset and classes keeps earlier entries.
       */
      public final SpecBuilder withType(Class type)
      {
         spec.type = type;
         return this;
      }

      public final SpecBuilder disable()
      {
         spec.enabled = false;
         return this;
      }

      public final SpecBuilder addRequiredFlag()
      {
         // ORs in the 8 bit without clearing others; a count of 3 becomes 11, and calling it twice
         // still leaves 11.
         spec.count |= 8;
         return this;
      }

      public final SpecBuilder addRestrictedFlag()
      {
         // Same pattern on offset with 0x10 (16); an offset of 1 becomes 17.
         spec.offset |= 0x10;
         return this;
      }

      public final SpecBuilder addClass(Class type)
      {
         spec.classes.add(type);
         return this;
      }

      public final ClassSpec build()
      {
         return spec;
      }

      @Override
      public final Object callMethod(String function, List<Object> parameters, MessageSink messageSink, VariableScope scope)
      {
         int action = -1;
         // match on the hash first, so a name is only decoded for a likely candidate
         switch (function.hashCode())
         {
            case -1347544616:
               if (function.equals(decodeString(4, "", 18, false, 231).intern()))
               {
                  action = 2;
               }
               break;
            case -923635536:
               if (function.equals(decodeString(4, "", 13, true, 231).intern()))
               {
                  action = 0;
               }
               break;
            case -216533736:
               if (function.equals(decodeString(9, "", 10, false, 232).intern()))
               {
                  action = 1;
               }
               break;
            case 94094958:
               if (function.equals(decodeString(2, "", 5, true, 234).intern()))
               {
                  action = 8;
               }
               break;
            case 108404047:
               if (function.equals(decodeString(3, "", 5, true, 238).intern()))
               {
                  action = 7;
               }
               break;
            case 387034026:
               if (function.equals(decodeString(7, "", 18, false, 233).intern()))
               {
                  action = 5;
               }
               break;
            case 391966482:
               if (function.equals(decodeString(20, "", 21, false, 230).intern()))
               {
                  action = 3;
               }
               break;
            case 1067445448:
               if (function.equals(decodeString(13, "", 15, false, 230).intern()))
               {
                  action = 6;
               }
               break;
            case 1423210564:
               if (function.equals(decodeString(20, "", 21, false, 230).intern()))
               {
                  action = 4;
               }
               break;
            default:
               break;
         }
         switch (action)
         {
            case 0:
               spec.type = argumentAs(parameters, 0, Class.class);
               return this;
            case 1:
               spec.depth = argumentAs(parameters, 0, Integer.class);
               return this;
            case 2:
               spec.enabled = argumentAs(parameters, 0, Boolean.class);
               return this;
            case 3:
               // Bits supplied by scripts accumulate; starting from 0, passing 4 and then 8 leaves
               // count at 12.
               spec.count |= argumentAs(parameters, 0, Integer.class);
               return this;
            case 4:
               spec.offset |= argumentAs(parameters, 0, Integer.class);
               return this;
            case 5:
            {
               boolean active = argumentAs(parameters, 0, Boolean.class);
               // -1 is the limit used when the script passes only the active flag.
               int limit = -1;
               if (parameters.size() > 1)
               {
                  limit = argumentAs(parameters, 1, Integer.class);
               }
               // active and limit are written directly, leaving count and offset as they were.
               spec.active = active;
               spec.limit = limit;
               return this;
            }
            case 6:
               spec.classes.add(argumentAs(parameters, 0, Class.class));
               return this;
            case 7:
               // Returns the wrapped spec to its defaults, including an empty class list, and
               // keeps using the same instance.
               spec.reset();
               return this;
            case 8:
               return spec;
            default:
               return null;
         }
      }

      // Shifts each char, then rotates the result left by the given amount and optionally reverses it.
      private static String decodeString(int rotation, String encoded, int length, boolean reverse, int offset) {
         // encoded must hold at least length chars; only the first length of them are used.
         char[] input = encoded != null ? encoded.toCharArray() : null;
         char[] output = new char[length];
         int n = 0;
         while (n < length) {
            // Char arithmetic wraps modulo 65536; with offset 231 the net shift is 231 - 129 =
            // +102 per char.
            output[n] = (char)(input[n] + offset);
            output[n] -= charBase;
            n++;
         }
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            // This is a left rotation: with length 5 and rotation 2, split is 3, so abcde becomes
            // cdeab; rotation must not exceed length.
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
         }
         if (reverse) {
            char[] reversed = new char[length];
            n = 0;
            while (n < length) {
               // Mirrors the rotated chars; for example, cdeab becomes baedc.
               reversed[n] = output[length - n - 1];
               n++;
            }
            output = reversed;
         }
         return new String(output);
      }
      
      /**
       * Subtracted from every char after the offset has been added.
       */
      private static int charBase = 129;
   }
}
