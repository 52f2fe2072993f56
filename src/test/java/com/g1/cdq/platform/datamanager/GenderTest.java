/*
 * Checks that Gender codes are looked up, sorted and compared as expected, and that unknown or
 * null codes either throw or fall back to a given default.
 */
package com.g1.cdq.platform.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GenderTest {
    @Test
    public void looksUpSortsAndComparesCodes() {
        // Surrounding spaces must not stop the lookup: " m " has to give MASCULINE.
        assertSame(Gender.MASCULINE, Gender.valueOf(" m "));
        assertSame(Gender.FEMININE, Gender.valueOfWithDefault("F", Gender.UNKNOWN));
        List<Gender> genders = new ArrayList<Gender>(Arrays.asList(
                Gender.UNKNOWN, Gender.MASCULINE, Gender.AMBIGUOUS, Gender.NEUTRAL, Gender.FEMININE));
        // Sorting a shuffled list must give the fixed order asserted next, which runs
        // alphabetically by constant name.
        Collections.sort(genders);
        assertEquals(Arrays.asList(Gender.AMBIGUOUS, Gender.FEMININE, Gender.MASCULINE, Gender.NEUTRAL,
                Gender.UNKNOWN), genders);
        assertTrue(Gender.NEUTRAL.equals(Gender.valueOf("n")));
        assertFalse(Gender.NEUTRAL.equals(Gender.AMBIGUOUS));
        // A String that spells the name is not equal to the Gender value.
        assertFalse(Gender.NEUTRAL.equals("Neutral"));
    }

    @Test
    public void unknownCodes() {
        try {
            Gender.valueOf("x");
            fail("unknown code accepted");
        } catch (IllegalArgumentException e) {
            // The message must end with the rejected code after a space.
            assertTrue(e.getMessage(), e.getMessage().endsWith(" x"));
        }
        assertSame(Gender.UNKNOWN, Gender.valueOfWithDefault("x", Gender.UNKNOWN));
        // A null code gives the default rather than an exception.
        assertSame(Gender.UNKNOWN, Gender.valueOfWithDefault(null, Gender.UNKNOWN));
    }
}
