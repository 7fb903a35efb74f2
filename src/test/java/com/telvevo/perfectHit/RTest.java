/*
 * Checks that the generated R class holds exactly the ids listed in target/ids.txt, comparing both
 * as name-to-value maps without styleable entries.
 */
package com.telvevo.perfectHit;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsTheOneAapt2Gave() throws Exception {
        Map<String, Integer> given = new TreeMap<>();
        for (String line : Files.readAllLines(Paths.get("target/ids.txt"))) {
            // A line "app:string/a.b = 0x7f01" splits into "app", "string/a.b" and "0x7f01".
            String[] entry = line.split(":| = ");
            if (!entry[1].startsWith("styleable/")) {
                // Dots become underscores as in field names; decode reads 0x as hex.
                given.put(entry[1].replace('.', '_'), Integer.decode(entry[2]));
            }
        }
        Map<String, Integer> held = new TreeMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type != R.styleable.class) {
                for (Field field : type.getFields()) {
                    // Keys match the file's "type/name" form.
                    held.put(type.getSimpleName() + "/" + field.getName(), field.getInt(null));
                }
            }
        }
        assertEquals(given, held);
    }
}
