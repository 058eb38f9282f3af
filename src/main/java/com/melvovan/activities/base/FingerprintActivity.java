/*
 * Base screen that offers to save a user's password behind a fingerprint scan and recovers it
 * later. initFingerprint injects the crypto and system services only when fingerprint hardware is
 * present, then creates the AES key "my_key" in the Android keystore. initCipher arms mCipher with
 * that key for the fingerprint dialog's CryptoObject. Separately, encryptAndStorePassword and
 * decryptPasswordFromStorage derive a per-user AES key from the username and a random salt, and
 * keep the salt, IV and ciphertext in preferences under keys that end in the username. mCipher is
 * shared state that every crypto method reassigns, so it holds whichever cipher was built last,
 * while dialog callbacks and the security-settings result move the user between saving, disabling
 * and enabling the feature.
 */
package com.melvovan.activities.base;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Base64;

import com.melvovan.R;
import com.melvovan.application.MelvoVanApplication;
import com.melvovan.customview.FingerprintAuthenticationDialogFragment;
import com.melvovan.util.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public abstract class FingerprintActivity extends BaseActivity {
    /**
     * Request code passed with the USE_FINGERPRINT permission request in initFingerprint.
     */
    private static final int MY_PERMISSION_USE_FINGERPRINT = 0;
    /**
     * Request codes that tie each custom dialog, and the settings screen, back to a branch in
     * dialogButton_OnClick and onActivityResult, so they must stay distinct from each other.
     */
    public static final int TO_SAVE_WITH_FINGERPRINT_REQUEST = 10000;
    public static final int ENABLE_FINGERPRINT_INSTRUCTIONS_REQUEST = 10001;
    public static final int SECURITY_SETTINGS_REQUEST = 10002;
    /**
     * One SecureRandom shared by all instances, used only for salts.
     */
    private static final Random RANDOM = new SecureRandom();

    /**
     * Injected fields stay null until initFingerprint injects them, and it does so only on devices
     * with fingerprint hardware, so methods that use them depend on that call having happened.
     */
    @Inject
    KeyguardManager mKeyguardManager;
    @Inject
    FingerprintManager mFingerprintManager;
    @Inject
    FingerprintAuthenticationDialogFragment mFragment;
    @Inject
    KeyStore mKeyStore;
    @Inject
    KeyGenerator mKeyGenerator;
    /**
     * Reassigned by initCipher, encryptAndStorePassword and decryptPasswordFromStorage, so after
     * any of them it no longer holds the injected instance.
     */
    @Inject
    Cipher mCipher;
    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Cipher mDecipher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before any method that uses the injected fields. The permission request is
     * asynchronous, so createKey runs right away whether or not the user has granted it yet.
     */
    public void initFingerprint() {
        if (Utils.hasFingerprintHardware(this)) {
            ((MelvoVanApplication) getApplication()).inject(this);

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.USE_FINGERPRINT}, MY_PERMISSION_USE_FINGERPRINT);
            }

            // Create the keys
            createKey();
        }
    }

    /**
     * Does anything only where Utils.hasM() is true. The key gets the alias "my_key", which
     * initCipher reads back, and it allows encryption and decryption with CBC and PKCS7 padding
     * without requiring user authentication for each use.
     */
    @Override
    public void createKey() {
        // generating the key
        if (Utils.hasM()) {
            try {
                // Loading with null parameters initialises the keystore so keys can be generated
                // in it and read from it.
                mKeyStore.load(null);

                mKeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore");

                // We set the Key props
                mKeyGenerator.init(new KeyGenParameterSpec.Builder("my_key",
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(false)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());

                mKeyGenerator.generateKey();
            } catch (NoSuchProviderException
                    | NoSuchAlgorithmException
                    | InvalidAlgorithmParameterException
                    | CertificateException
                    | IOException exc) {
                // Checked failures are rethrown unchecked, so a keystore problem here ends the
                // caller with an exception instead of quietly leaving no key.
                throw new RuntimeException(exc);
            }
        }
    }

    /**
     * Returns true once mCipher is in encrypt mode with the keystore key "my_key". Any exception,
     * including a missing key when createKey never ran, is logged and reported and the result is
     * false, so callers can skip the fingerprint dialog.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean initCipher() {
        try {
            KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            SecretKey key = (SecretKey) mKeyStore.getKey("my_key", null);

            // We need to enable Padding to avoid crash on encrypt because the encrypted string
            // then has to be multiples of 16 characters
            mCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");


            // No IV is given, so the cipher generates a random one for CBC.
            mCipher.init(Cipher.ENCRYPT_MODE, key);

            return true;
        } catch (Exception e) {
            Utils.setLog(FingerprintActivity.class.getSimpleName(),
                    "initCipher", e.toString());
            Utils.handleException(e);
        }

        return false;
    }

    /**
     * Returns 32 fresh random bytes on each call, and 32 bytes encode to a 44-character Base64
     * string when stored.
     */
    public byte[] getNextSalt() {
        byte[] salt = new byte[32];
        RANDOM.nextBytes(salt);

        return salt;
    }

    /**
     * Derives the per-user AES key with PBKDF2 using HMAC-SHA1 and 10000 iterations, and the
     * 256-bit length gives 32 bytes, an AES-256 key. The same username and salt always give the
     * same bytes, which is how decryption rebuilds the key, while a different salt gives a
     * different key.
     */
    public byte[] saltingProcess(String username, byte[] salt) {
        try {
            KeySpec keySpec = new PBEKeySpec(username.toCharArray(), salt, 10000, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            return factory.generateSecret(keySpec).getEncoded();

        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new RuntimeException("Salting Process fails", e);
        }

    }

    /**
     * Encrypts textToEncrypt under a key derived from the username and a new salt, then stores
     * three Base64 preference values: salt, ciphertext and IV. For user "user1" the keys are
     * fingerprintSaltuser1, fingerprintPassworduser1 and fingerprintEncryptedIvuser1, and each
     * call replaces all three.
     */
    public void encryptAndStorePassword(String username, String textToEncrypt) {

        try {
            // Getting hold of a salt for salting the hash
            byte[] salt = getNextSalt();
            String nextSalt = Base64.encodeToString(salt, Base64.DEFAULT);

            // Deriving the key from the username and the salt
            byte[] key = saltingProcess(username, salt);

            // Storing the salt for this username so we can re-generate the key on decrypting
            String fingerPrintUsernameSaltKeyPattern = "fingerprintSalt" + username;
            // The salt is written before encryption, so a later failure leaves a salt with no
            // password and IV. decryptPasswordFromStorage then finds the data incomplete and
            // removes it.
            getPreferenceManager().setStringValue(fingerPrintUsernameSaltKeyPattern, nextSalt);

            KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);

            SecretKey secretKey = new SecretKeySpec(key, "AES");

            // We need to enable Padding to avoid crash on encrypt because the encrypted string
            // then has to be multiples of 16 characters
            mCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            mCipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // The random IV must be read after init and saved, since decryption needs exactly this
            // value.
            byte[] iv = mCipher.getIV();
            // PKCS7 padding rounds up to the next 16-byte block: a 10-byte password gives 16 bytes
            // of ciphertext and a 16-byte one gives 32.
            byte[] encrypted = mCipher.doFinal(textToEncrypt.getBytes("UTF-8"));

            // We store the encrypted password as string and the IV for decrypting it
            String encryptedPassword = Base64.encodeToString(encrypted, Base64.DEFAULT);
            String Iv = Base64.encodeToString(iv, Base64.DEFAULT);

            String fingerPrintUserNamePasswordKeyPattern = "fingerprintPassword" + username;
            String fingerPrintUserNameEncryptionKeyPattern = "fingerprintEncryptedIv" + username;

            getPreferenceManager().setStringValue(fingerPrintUserNamePasswordKeyPattern,
                    encryptedPassword);
            getPreferenceManager().setStringValue(fingerPrintUserNameEncryptionKeyPattern, Iv);

        } catch (NoSuchPaddingException e) {
            throw new RuntimeException("Failed to getInstance!", e);
        } catch (KeyStoreException
                | IOException
                | NoSuchAlgorithmException
                | CertificateException
                | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new RuntimeException("Fail on doFinal() method", e);
        }
    }

    /**
     * Reverses encryptAndStorePassword for the username and returns the plaintext, or null when
     * any of the three stored values is null or empty. Crypto and keystore failures are rethrown
     * unchecked rather than returned as null.
     */
    public String decryptPasswordFromStorage(String username) {
        try {
            String decrypted = null;

            String fingerPrintUsernameSaltKeyPattern = "fingerprintSalt" + username;
            String fingerPrintUserNamePasswordKeyPattern = "fingerprintPassword" + username;
            String fingerPrintUserNameEncryptionKeyPattern = "fingerprintEncryptedIv" + username;

            String encodedSalt = getPreferenceManager().getStringValue(fingerPrintUsernameSaltKeyPattern);
            String encodedEncryptedPassword = getPreferenceManager().getStringValue(fingerPrintUserNamePasswordKeyPattern);
            String encodedEncryptedIv = getPreferenceManager().getStringValue(fingerPrintUserNameEncryptionKeyPattern);

            // Make sure that all data exists in shared-preferences
            if (encodedSalt != null && !encodedSalt.isEmpty()
                    && encodedEncryptedPassword != null && !encodedEncryptedPassword.isEmpty()
                    && encodedEncryptedIv != null && !encodedEncryptedIv.isEmpty()) {
                byte[] salt = Base64.decode(encodedSalt, Base64.DEFAULT);

                //base64 decoded data for password
                byte[] encryptedPassword = Base64.decode(encodedEncryptedPassword, Base64.DEFAULT);
                byte[] encryptionIv = Base64.decode(encodedEncryptedIv, Base64.DEFAULT);

                // First re-generating the key by passing same salt
                byte[] key = saltingProcess(username, salt);

                KeyStore.getInstance("AndroidKeyStore");
                mKeyStore.load(null);

                // Creating Secret Key
                SecretKey secretKey = new SecretKeySpec(key, "AES");

                // We need to enable Padding to avoid crash on encrypt because the encrypted string
                // then has to be multiples of 16 characters
                mCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Decryption must be given the IV saved at encryption time, unlike encryption,
                // which generated its own.
                mCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(encryptionIv));

                byte[] decryptedPassword = mCipher.doFinal(encryptedPassword);
                decrypted = new String(decryptedPassword, "UTF-8");
            } else {
                // missing or incomplete data is deleted and null is returned
                getPreferenceManager().removeAllFingerPrintInformationForUsername(username);
            }

            return decrypted;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Failed to initialize password string", e);
        } catch (IllegalBlockSizeException e) {
            throw new RuntimeException("Failed to decrypt1", e);
        } catch (BadPaddingException e) {
            throw new RuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException("Failed to getInstance", e);
        } catch (IOException
                | CertificateException
                | KeyStoreException
                | NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * isSet is passed on to the fragment. If the cipher can't be armed or Utils.hasM() is false,
     * no dialog shows, and when isSet is true finishFingerprintActivity runs instead so the saving
     * flow still ends.
     */
    public void showFingerprintScanDialog(boolean isSet) {
        if (Utils.hasM() && initCipher()) {
            // initCipher has just reassigned mCipher, so the dialog receives the encrypt cipher
            // built on the keystore key.
            mFragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
            mFragment.setIsSet(isSet);
            mFragment.show(getFragmentManager(), "myFragment");
        } else if (isSet) {
            finishFingerprintActivity();
        }
    }

    /**
     * Returns true only when it shows a dialog. That needs fingerprint hardware, the feature not
     * disabled (the preference counts as true when never set) and no password stored yet for the
     * username. With an enrolled fingerprint it offers to save, and without one it offers the
     * security settings.
     */
    public boolean showFingerprintConfirmMessage(String username) {
        // Check whether the device has a fingerprint scanner and that the fingerprint is enabled
        if (Utils.hasFingerprintHardware(this)
                && getPreferenceManager().getBooleanValue("fingerprintEnabled",
                true)
                && getPreferenceManager().getStringValue(
                "fingerprintPassword" + username) == null) {
            // Check whether at least one fingerprint is registered
            if (Utils.hasAtLeastOneFingerprintEnrolled(this)) {
                // if at least one fingerprint is enrolled so we alert the user and give them the
                // possibility to use it
                showCustomDialog(null, getString(R.string.fingerprint_content),
                        null, null, getString(R.string.no), getString(R.string.yes),
                        null, TO_SAVE_WITH_FINGERPRINT_REQUEST);
            } else {
                // no fingerprint are enrolled so we alert the user and give them the
                // possibility to go to settings
                showCustomDialog(null, getString(R.string.enable_fingerprint_capability), null,
                        null, getString(R.string.dismiss), getString(R.string.settings), null,
                        SECURITY_SETTINGS_REQUEST);
            }
            return true;
        }
        return false;
    }

    /**
     * Button 1 leads to disabling the feature, and button 2 leads to scanning or to the settings
     * screen. The save prompt is handled fully here and returns true without reaching super, while
     * every other request code is also passed to super.
     */
    @Override
    public boolean dialogButton_OnClick(int clickedButton, String params, int requestCode) {
        if (requestCode == TO_SAVE_WITH_FINGERPRINT_REQUEST) {
            if (clickedButton == 1) {
                // the user don't want to save the fingerprint password so we alert them of how
                // to bring back the option and disable the functionality
                showEnableFingerprintInstructionsDialogAndDisableFingerprint();
            } else if (clickedButton == 2) {
                // user wants to use the fingerprint password
                showFingerprintScanDialog(true);
            }
        } else {
            if (requestCode == ENABLE_FINGERPRINT_INSTRUCTIONS_REQUEST) {
                if (clickedButton == 1) {
                    finishFingerprintActivity();
                }
            } else if (requestCode == SECURITY_SETTINGS_REQUEST) {
                if (clickedButton == 1) {
                    showEnableFingerprintInstructionsDialogAndDisableFingerprint();
                } else if (clickedButton == 2) {
                    // Reusing SECURITY_SETTINGS_REQUEST routes the return from the settings screen
                    // to onActivityResult.
                    startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS),
                            SECURITY_SETTINGS_REQUEST);
                }
            }
            return super.dialogButton_OnClick(clickedButton, params, requestCode);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Enrollment is checked again on return, since the user may or may not have added a
        // fingerprint in settings, and resultCode is not consulted.
        if (requestCode == SECURITY_SETTINGS_REQUEST) {
            if (Utils.hasAtLeastOneFingerprintEnrolled(this)) {
                showFingerprintScanDialog(true);
            } else {
                showEnableFingerprintInstructionsDialogAndDisableFingerprint();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showEnableFingerprintInstructionsDialogAndDisableFingerprint() {
        //we disable the fingerprint feature in preferences as well
        getPreferenceManager().setBooleanValue("fingerprintEnabled", false);
        super.showCustomDialog(null, getString(R.string.enable_fingerprint_in_settings), null, null, getString(R.string.ok), null, null, ENABLE_FINGERPRINT_INSTRUCTIONS_REQUEST);
    }

    /**
     * Hook that does nothing here. The instructions dialog's first button and a failed cipher
     * setup both call it, so subclasses can override it to close the flow.
     */
    public void finishFingerprintActivity() {
    }

    /**
     * Always returns true here, and subclasses may override it.
     */
    public boolean handleFingerprintResponse(boolean succeedCrypt, boolean isSetting) {
        return true;
    }

    public void handleCancelingSaveFingerprintDialog(boolean isSetting) {
        // mFragment is null when initFingerprint skipped injection, so it is checked before
        // dismissing.
        if (mFragment != null) {
            mFragment.dismiss();
        }
    }
}
