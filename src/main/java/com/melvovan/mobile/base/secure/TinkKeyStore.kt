/*
 * Supplies a Tink AEAD whose keyset is stored in SharedPreferences and wrapped by an Android
 * Keystore master key, and can delete both. buildAead adds the master key URI to
 * newKeysetManagerBuilder's storage and AES-256-GCM setup, then takes the Aead primitive from the
 * built keyset. Both methods report failures to HandleExceptionUtils and return null.
 */
package com.melvovan.mobile.base.secure

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.PredefinedAeadParameters
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.security.KeyStore

class TinkKeyStore(private val context: Context, private val log: (String) -> Unit) {

    //***************************************************************************************************
    //*                                      Public
    //******************************************************************************************

    fun newKeysetManagerBuilder(): AndroidKeysetManager.Builder? = try {
        // The keyset is kept under the name KEYSET_NAME inside the prefs file PREFS_FILE; the
        // template is used only when a new keyset has to be generated.
        AndroidKeysetManager.Builder()
            .withSharedPref(context, KEYSET_NAME, PREFS_FILE)
            .withKeyTemplate(KeyTemplate.createFrom(PredefinedAeadParameters.AES256_GCM))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newKeysetManagerBuilder", e, "com.melvovan.mobile.base.secure")
        null
    }

    fun buildAead(): Aead? = try {
        // Registers the AEAD key managers so getPrimitive below can create an Aead.
        AeadConfig.register()
        // A null builder fails here with NullPointerException, which the catch turns into a null
        // result.
        newKeysetManagerBuilder()!!
            .withMasterKeyUri("android-keystore://$MASTER_KEY_ALIAS")
            .build().keysetHandle.getPrimitive(RegistryConfiguration.get(), Aead::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildAead", e, "com.melvovan.mobile.base.secure")
        null
    }

    /**
     * Each deletion is wrapped on its own, so a failed prefs delete still lets the master key
     * delete run; those failures only reach log.
     */
    fun resetKeyMaterial() {
        try {
            // 1) Try to delete the keyset prefs file
            runCatching { context.deleteSharedPreferences(PREFS_FILE) }
                .onFailure { log("delete keyset prefs failed, $it") }

            // 2) Try to delete the master key from AndroidKeyStore
            runCatching {
                KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                    deleteEntry(MASTER_KEY_ALIAS)
                }
            }.onFailure { log("delete master key failed, $it") }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetKeyMaterial", e, "com.melvovan.mobile.base.secure")
        }
    }

    companion object {
        const val KEYSET_NAME = "tink_keyset_prefs"
        const val PREFS_FILE = "tink_master_key"
        const val MASTER_KEY_ALIAS = "ihb_master_key"
    }
}
