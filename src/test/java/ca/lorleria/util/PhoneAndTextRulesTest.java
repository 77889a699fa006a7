/*
 * Robolectric checks of PhoneUtils number validation and of the blank and empty helpers in
 * StringUtils, one case per assertion.
 */
package ca.lorleria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneAndTextRulesTest {

    @Test
    public void acceptsOnlyNorthAmericanNumbers() {
        assertTrue(PhoneUtils.isValidPhoneNumber("416-979-1234"));
        assertTrue(PhoneUtils.isValidPhoneNumber("+1 (604) 253-1234"));
        // A number with a non-North-American country code is rejected even though it is well
        // formed.
        assertFalse(PhoneUtils.isValidPhoneNumber("+44 20 7946 0958"));
        assertFalse(PhoneUtils.isValidPhoneNumber("12345"));
        assertFalse(PhoneUtils.isValidPhoneNumber("   "));
        assertFalse(PhoneUtils.isValidPhoneNumber("not a number"));
    }

    @Test
    public void joinsAndSelectsOnBlankness() {
        assertEquals("Main Pharmacy, 1 King St", StringUtils.concatNonBlank("Main Pharmacy", "1 King St", ", "));
        // A whitespace-only part is dropped together with its separator.
        assertEquals("Main Pharmacy", StringUtils.concatNonBlank("Main Pharmacy", " ", ", "));
        // A null part is treated as blank.
        assertEquals("1 King St", StringUtils.concatNonBlank(null, "1 King St", ", "));
        // selectIfBlank returns its second argument when the first is blank, and its third
        // argument otherwise.
        assertEquals("", StringUtils.selectIfBlank(" ", "", "Unit 2\n"));
        assertEquals("Unit 2\n", StringUtils.selectIfBlank("Unit 2", "", "Unit 2\n"));
        // isBlank treats whitespace-only text as blank, but isEmpty does not count it as empty.
        assertTrue(StringUtils.isBlank("\t"));
        assertFalse(StringUtils.isEmpty(" "));
    }
}
