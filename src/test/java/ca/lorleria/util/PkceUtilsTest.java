/*
 * Tests the PKCE helper through its INSTANCE object. One test checks a fixed verifier against its
 * known challenge, and the other checks the length, alphabet and freshness of generated verifiers.
 */
package ca.lorleria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PkceUtilsTest {

    @Test
    public void challengeIsUnpaddedBase64UrlSha256OfVerifier() {
        // RFC 7636, appendix B
        assertEquals("E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM",
                PkceUtils.INSTANCE.codeChallengeFor("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"));
    }

    @Test
    public void verifiersAreFreshAndUseTheUnreservedAlphabet() {
        String first = PkceUtils.INSTANCE.generateCodeVerifier();
        String second = PkceUtils.INSTANCE.generateCodeVerifier();

        // 43 characters is the shortest verifier length that PKCE allows.
        assertEquals(43, first.length());
        assertTrue(first.matches("[A-Za-z0-9_-]+"));
        // Two calls in a row must differ, so the verifier cannot be a fixed value.
        assertNotEquals(first, second);
    }
}
