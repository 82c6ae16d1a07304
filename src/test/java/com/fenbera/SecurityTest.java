/*
 * Tests Security.verifyPurchase with a freshly generated RSA key pair. A signature made here
 * verifies only with the exact data and key it was made with. A key string that cannot be turned
 * into an RSA key throws IOException.
 */
package com.fenbera;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void verifiesOnlyWhatTheKeySigned() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update("{\"productId\":\"iap.baseball.1\"}".getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(key, "{\"productId\":\"iap.baseball.1\"}", signature));
        assertFalse(Security.verifyPurchase(key, "{\"productId\":\"iap.baseball.2\"}", signature));
        // Config.BASE64 must parse as a key, or these calls would throw. It differs from the
        // generated key, so the signature fails.
        assertFalse(Security.verifyPurchase(Config.BASE64, "{\"productId\":\"iap.baseball.1\"}", signature));
        // An undecodable signature is caught inside verifyPurchase and reported as false.
        assertFalse(Security.verifyPurchase(Config.BASE64, "{}", "not base64!"));
        // Empty data or an empty signature short-circuits to false.
        assertFalse(Security.verifyPurchase(Config.BASE64, "", signature));
        assertFalse(Security.verifyPurchase(Config.BASE64, "{}", ""));
    }

    @Test
    public void aKeyThatIsNotOneThrows() {
        assertThrows(IOException.class, () -> Security.verifyPurchase("bm90IGEga2V5", "{}", "AAAA"));
    }
}
