/*
 * Checks that every resource id constant in R appears in the aapt dump of the packaged app with
 * the same hex value, package, type and field name.
 */
package com.ixnevik.moonlander;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // Dots become underscores so dotted resource names match their R field names.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Styleable fields hold attribute arrays and indexes rather than resource ids, so
                // they are skipped.
                if (type == R.styleable.class) continue;
                // An id of 0x7f020001 in drawable icon gives "0x7f020001
                // com_ixnevik_moonlander:drawable/icon:".
                String id = String.format("0x%08x com_ixnevik_moonlander:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(id, dump.contains(id));
            }
        }
    }
}
