/*
 * Checks in-app purchase data against an RSA signature. verifyPurchase rejects empty input, then
 * builds the public key from its Base64 X.509 form through generatePublicKey. It then passes key,
 * data and signature to verify, which checks a SHA1withRSA signature over the data's bytes.
 */
package com.belnoza.googlePlayServices

import android.text.TextUtils
import android.util.Base64

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Security {
    private val TAG = "IABUtil/Security"
    private val KEY_FACTORY_ALGORITHM = "RSA"
    private val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @Throws(IOException::class)
    fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        }

    }

    /**
     * Returns false for a signature that is not valid Base64, for an unusable key or for a failed
     * check, so only a matching signature yields true.
     */
    fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        var signatureBytes: ByteArray
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }

        try {
            val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so the signed data must match the signed
            // bytes exactly after that encoding.
            sig.update(signedData.toByteArray())
            if (!sig.verify(signatureBytes)) {
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            return false
        } catch (e: SignatureException) {
            return false
        }

    }

    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Any empty argument returns false before a key is built, so an empty key never raises
        // IOException.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
                TextUtils.isEmpty(signature)
        ) {
            return false
        }
        val key = Security.generatePublicKey(base64PublicKey)
        return Security.verify(key, signedData, signature)
    }
}
