/*
 * Uses reflection to check that the generated BuildConfig constants agree with each other and that
 * every R resource id is well formed.
 */
package ru.ixtania.mobile.bang203;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void buildConfigNamesItsOwnPackage() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreUniqueAndTypedByNestedClass() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // The top byte of each id must be 0x7f; for example, 0x7f020001 passes.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertTrue(field.getName(), ids.add(id));
        typeBytes.add((id >> 16) & 0xff);
      }
      // Bits 16 to 23 hold the type byte, and every field in one nested class must share the same
      // value there.
      assertEquals(type.getName(), 1, typeBytes.size());
    }
  }
}
