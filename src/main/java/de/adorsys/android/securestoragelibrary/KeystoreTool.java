package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

/**
 * Tool for encrypting and decrypting with the Android Keystore.
 */

final class KeystoreTool {

    private static final String KEY_KEYSTORE_NAME = "AndroidKeyStore";
    /**
     * Every message is encrypted under this one alias, so deleting or regenerating it makes all
     * stored ciphertext unreadable.
     */
    private static final String KEY_ALIAS = "lorsatecKeyPair";
    private static final String KEY_X500PRINCIPAL = "CN=SecureDeviceStorage, O=Lorsatec, C=Germany";
    private static final String KEY_ENCRYPTION_ALGORITHM = "RSA";
    /**
     * Must match the padding the key is generated with, because the keystore refuses other
     * paddings for this key.
     */
    private static final String KEY_TRANSFORMATION_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String KEY_CIPHER_MARSHMALLOW_PROVIDER = "AndroidKeyStoreBCWorkaround";
    private static final String KEY_CIPHER_JELLYBEAN_PROVIDER = "AndroidOpenSSL";
    private static final String KEY_CHARSET = "UTF-8";

    private KeystoreTool() {
        //Deliberately Empty
    }

    /**
     * Create a new RSA key pair entry in the Android Keystore by using the KeyPairGenerator API,
     * unless one already exists.
     *
     * @param context Context to be used to get info about the application
     */
    static void generateKeyPair(@NonNull Context context) throws SecureStorageException {
        // Generates only when no key exists, so repeated calls keep the existing pair and earlier
        // ciphertext stays decryptable.
        if (!keyPairExists()) {
            generateKeyPairForMarshmallow(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void generateKeyPairForMarshmallow(@NonNull Context context) throws SecureStorageException {
        try {
            // In right-to-left layouts the process-wide default locale is switched to US before
            // generation and is not restored afterwards.
            if (isRTL(context)) {
                Locale.setDefault(Locale.US);
            }
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, KEY_KEYSTORE_NAME);
            // The key may only encrypt and decrypt, and only with PKCS#1 padding.
            kpg.initialize(new KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            kpg.generateKeyPair();
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        }
    }

    private static void generateKeyPairUnderMarshmallow(@NonNull Context context) throws SecureStorageException {
        try {
            if (isRTL(context)) {
                Locale.setDefault(Locale.US);
            }
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate runs from now until 99 years later: generated in year N, it expires
            // in year N + 99.
            end.add(Calendar.YEAR, 99);

            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(KEY_ALIAS)
                    .setSubject(new X500Principal(KEY_X500PRINCIPAL))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KEY_ENCRYPTION_ALGORITHM, KEY_KEYSTORE_NAME);
            kpg.initialize(spec);
            kpg.generateKeyPair();
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        }
    }

    /**
     * Does nothing when no key pair exists; otherwise every message encrypted earlier becomes
     * undecryptable.
     */
    static void deleteKeyPair(@NonNull Context context) throws SecureStorageException {
        if (keyPairExists()) {
            try {
                KeyStore ks = getKeyStoreInstance();
                ks.deleteEntry(KEY_ALIAS);
            } catch (KeyStoreException e) {
                throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
            }
        }
    }

    /**
     * Loads the Android Keystore KeyStore.
     */
    @NonNull
    private static KeyStore getKeyStoreInstance() throws SecureStorageException {
        try {
            KeyStore ks = KeyStore.getInstance(KEY_KEYSTORE_NAME);
            // The Android Keystore takes no input stream or password, but load must run before the
            // KeyStore can be queried.
            ks.load(null);
            return ks;
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        }
    }

    /**
     * Check if a PrivateKey entry exists.
     *
     * @return true if a PrivateKey entry exists, false otherwise
     */
    static boolean keyPairExists() throws SecureStorageException {
        boolean exists = false;
        try {
            KeyStore ks = getKeyStoreInstance();
            if (ks.getKey(KEY_ALIAS, null) != null) {
                exists = true;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        } catch (KeyStoreException | UnrecoverableKeyException e) {
            // does nothing when exception occurs.
        }
        // Stays false when the keystore throws KeyStoreException or UnrecoverableKeyException, so
        // an unreadable entry counts as no key pair.
        return exists;
    }

    /**
     * Encrypt a string by using the Android Keystore.
     * After closing the stream, the Base64 encoded byte array which is encrypted can be returned.
     *
     * @param context          Context to be used to get info about the application
     * @param decryptedMessage the message which is to be encrypted
     * @return the encrypted message
     */

    @Nullable
    static String encryptMessage(@NonNull Context context, @NonNull String decryptedMessage) throws SecureStorageException {
        try {
            // Uses the same transformation and provider as decryptMessage, and the two must stay
            // in step.
            Cipher inputCipher = Cipher.getInstance(KEY_TRANSFORMATION_ALGORITHM, KEY_CIPHER_MARSHMALLOW_PROVIDER);

            inputCipher.init(Cipher.ENCRYPT_MODE, getPublicKey(context));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);

            // RSA with PKCS#1 padding fits one block: with a 2048-bit key, that is at most 256 -
            // 11 = 245 UTF-8 bytes, and fewer characters when they are multi-byte.
            cipherOutputStream.write(decryptedMessage.getBytes(KEY_CHARSET));
            // close() finishes the cipher, and the ciphertext is in outputStream only after this,
            // so it must come before toByteArray.
            cipherOutputStream.close();

            // DEFAULT inserts line breaks, and decryptMessage decodes with the same flag.
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        }
    }

    /**
     * Decrypt a Base64 encoded string by using the Android Keystore.
     *
     * @param context          Context to be used to get info about the application
     * @param encryptedMessage the message which is to be decrypted
     * @return the decrypted message
     */
    @NonNull
    static String decryptMessage(@NonNull Context context, @NonNull String encryptedMessage) throws SecureStorageException {
        try {
            Cipher output = Cipher.getInstance(KEY_TRANSFORMATION_ALGORITHM, KEY_CIPHER_MARSHMALLOW_PROVIDER);
            output.init(Cipher.DECRYPT_MODE, getPrivateKey(context));

            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(encryptedMessage, Base64.DEFAULT)), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // Reads one decrypted byte at a time until end of stream; an empty message gives an
            // empty string.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }

            return new String(bytes, 0, bytes.length, KEY_CHARSET);
        } catch (Exception e) {
            // Decryption failures are reported as CRYPTO_EXCEPTION, unlike the KEYSTORE_EXCEPTION
            // used elsewhere in this class.
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.CRYPTO_EXCEPTION);
        }
    }

    /**
     * Get the PrivateKey object from the Android Keystore.
     *
     * @param context Context to be used to get info about the application
     * @return the private key
     */
    @Nullable
    private static PrivateKey getPrivateKey(@NonNull Context context) throws SecureStorageException {
        try {
            if (!keyPairExists()) {
                throw new SecureStorageException(context.getString(R.string.message_keypair_does_not_exist), null, SecureStorageException.ExceptionType.INTERNAL_LIBRARY_EXCEPTION);
            }

            KeyStore ks = getKeyStoreInstance();
            // The cast assumes the alias holds a private key, which is what key generation
            // creates.
            return (PrivateKey) ks.getKey(KEY_ALIAS, null);
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        }
    }

    /**
     * Get the PublicKey object from the Android Keystore.
     *
     * @param context Context to be used to get info about the application
     * @return the public key
     */
    @Nullable
    private static PublicKey getPublicKey(@NonNull Context context) throws SecureStorageException {
        try {
            if (!keyPairExists()) {
                throw new SecureStorageException(context.getString(R.string.message_keypair_does_not_exist), null, SecureStorageException.ExceptionType.INTERNAL_LIBRARY_EXCEPTION);
            }

            KeyStore ks = getKeyStoreInstance();
            return ks.getCertificate(KEY_ALIAS).getPublicKey();
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e, SecureStorageException.ExceptionType.KEYSTORE_EXCEPTION);
        }
    }

    private static boolean isRTL(@NonNull Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
