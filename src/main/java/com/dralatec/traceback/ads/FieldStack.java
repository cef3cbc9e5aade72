/*
 * Keeps a stack of field lists; the constructor pushes the first frame, so addField and
 * removeField always act on the top frame at index.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack
{
   private List<List<Field>> frames = new ArrayList<List<Field>>();

   private int index = -1;

   public FieldStack()
   {
      push();
   }

   final void addField(Field field)
   {
      List<Field> currentFrame = frames.get(index);
      currentFrame.add(field);
   }

   final void removeField(Field field)
   {
      List<Field> currentFrame = frames.get(index);
      currentFrame.remove(field);
   }

   final void push()
   {
      index = index + 1;
      frames.add(index, new ArrayList<Field>());
   }

   /**
    * Popping the only frame leaves index at -1, and frames.get then fails until push runs again.
    */
   final void pop()
   {
      frames.remove(index);
      index = index - 1;
   }

   final List<List<Field>> getFrames()
   {
      return frames;
   }
}
