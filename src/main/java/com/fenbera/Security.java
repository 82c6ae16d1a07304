/*
 * Checks that a purchase record was signed by the holder of an RSA public key, given as a Base64
 * X.509 key and a Base64 SHA1withRSA signature.
 */
package com.fenbera;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class Security {

    //checks that signedData was signed with the private key of base64PublicKey
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // Any null or empty argument returns false before the key is parsed, so empty input never
        // throws.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A key that fails Base64 or X.509 decoding throws, unlike a bad signature, which
            // returns false below.
            throw new IOException("Invalid key: " + e.getMessage(), e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes uses the default charset, which must give the same bytes that were signed.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
