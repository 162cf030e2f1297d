/*
 * Checks the generated build classes: the application id must equal R's package, and every id in
 * each nested R class must have the top byte 0x7f, one shared type byte per class, and no repeats.
 */
package com.dalnonex.rebusad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedTest {

  @Test
  public void applicationIdIsThePackageOfR() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
  }

  @Test
  public void resourceIdsFollowAapt() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // Takes bits 16 to 23 of the first field as the class's type byte, so 0x7f020001 gives 0x02.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, typeByte, id >>> 16 & 0xff);
        // A repeated id makes add return false, so the test fails even if the repeat is in another
        // class.
        assertTrue(name, seen.add(id));
      }
    }
  }
}
