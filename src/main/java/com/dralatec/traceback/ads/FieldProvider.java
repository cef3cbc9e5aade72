/*
 * Supplies the reflected fields to use for a given object.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldProvider
{
   public Field[] getFields(Object object);
}
