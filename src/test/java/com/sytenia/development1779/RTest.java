/*
 * Checks by reflection that every nested class of R holds int ids with top byte 0x7f, the same
 * upper sixteen bits within the class, and no repeats, and that no two classes share those upper
 * bits.
 */
package com.sytenia.development1779;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsDistinctIdsOfItsOwnAppType() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                if (type == null) {
                    // The first field sets the expected upper bits, for example 0x7f020001 gives
                    // 0x7f02.
                    type = id >>> 16;
                }
                assertEquals(name + " type", (int) type, id >>> 16);
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            // put returns the class that already claimed this type, or null if none had.
            String other = typeOwners.put(type, kind.getSimpleName());
            assertTrue(kind.getSimpleName() + " shares its type with " + other, other == null);
        }
    }
}
