/*
 * Builds an AES/CBC/PKCS7 cipher ready to encrypt with a key held in the Android keystore under a
 * fixed alias. The companion obtains the keystore once, when it is first used, and initCipher
 * loads it and fetches the key on every call. A permanently invalidated key yields null so callers
 * can react, while every other listed failure is rethrown as a RuntimeException.
 */
package com.dortevo.aria.util

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

class EncryptUtility {
    companion object {

        private const val AndroidKeyStore = "AndroidKeyStore"
        private var keyStore: KeyStore? = null

        init {
            keyStore = KeyStore.getInstance(AndroidKeyStore)
        }

        fun initCipher(): Cipher? {
            var cipher: Cipher?
            try {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Failed to get Cipher", e)
            } catch (e: NoSuchPaddingException) {
                throw RuntimeException("Failed to get Cipher", e)
            }

            try {
                // The Android keystore must be loaded, with no stream or password, before keys can
                // be read from it.
                keyStore?.load(null)
                val key = keyStore?.getKey("spf_key_alias",
                    null)
                // In CBC mode the cipher generates its own IV here, so that IV must be read back
                // from the cipher to decrypt later.
                cipher!!.init(Cipher.ENCRYPT_MODE, key)
            } catch (e: KeyPermanentlyInvalidatedException) {
                cipher = null
            } catch (e: KeyStoreException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: CertificateException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: UnrecoverableKeyException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: IOException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: InvalidKeyException) {
                throw RuntimeException("Failed to init Cipher", e)
            }
            return cipher
        }
    }
}
