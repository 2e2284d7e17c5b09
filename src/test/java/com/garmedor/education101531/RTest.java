/*
 * Uses reflection over each nested class of R to check that every public field holds an int id
 * whose top byte is 0x7f, whose type byte is the same across its class but unique among classes,
 * and which appears only once.
 */
package com.garmedor.education101531;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAaptForm() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getFields();
            // Because >>> binds tighter than &, an id of 0x7f020001 gives 0x02. The first field's
            // type byte is the one every other field is checked against.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue("type byte of " + c.getSimpleName() + " is shared", types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals("package byte of " + name, 0x7f, id >>> 24);
                assertEquals("type byte of " + name, type, id >>> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
