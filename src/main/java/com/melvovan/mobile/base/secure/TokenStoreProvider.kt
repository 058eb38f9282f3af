/*
 * Provides one lazily built preferences DataStore, encrypted with a Tink AEAD when a key can be
 * built and kept in plain form otherwise. Resolution tries to build the AEAD up to three times,
 * wiping key material and the encrypted file before the last try. It then opens the encrypted
 * store and moves any entries from the plain file into it. Failures are logged through the
 * injected callback and end as a null AEAD or a null store rather than a thrown exception.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.FileStorage
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.tink.AeadSerializer

import com.google.crypto.tink.Aead
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.io.File

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Callers supply the files directory, the AEAD builder, the key wipe action and the logger; the
 * class holds no other state besides the lazily resolved store.
 */
internal class TokenStoreProvider(
  private val filesDir: File,
  private val buildAead: () -> Aead?,
  private val resetKeyMaterial: () -> Unit,
  private val log: (String) -> Unit,
) {

  // 解析后的密文 store，AEAD 不可用时回落到明文 store
  val store: DataStore<Preferences>? by lazy {
    // Resolution runs once, on first access; any exception escaping resolve leaves the store null.
    try { resolve() } catch (e: Exception) { HandleExceptionUtils.handleException("store_delegate\$lambda\$0", e, "com.melvovan.mobile.base.secure"); null }
  }

  private fun resolve(): DataStore<Preferences> {
    val aead = obtainAead()
    if (aead == null) {
      log("keystore unusable, fallback to plaintext store")
      return createStore(plainFile!!, PreferencesFileSerializer)
    }
    val secure = createStore(
      secureFile!!,
      AeadSerializer(aead, PreferencesFileSerializer, ASSOCIATED_DATA.encodeToByteArray()),
    )
    migratePlainTokens(secure)
    return secure
  }

  private fun obtainAead(): Aead? =
    try {
      tryBuildAead("init") ?: tryBuildAead("retry")?.also { log("keyset retry succeeded") } ?: run {
        log("keyset wipe and rebuild")
        runCatching { resetKeyMaterial() }.exceptionOrNull()?.let { log("keyset wipe failed, $it") }
        // The old file was encrypted under the wiped keyset and could not be read with a rebuilt
        // key, so it is removed before rebuilding.
        runCatching { secureFile!!.delete() }.exceptionOrNull()?.let { log("encrypted file delete failed, $it") }
        tryBuildAead("rebuild")
      }
    } catch (e: Exception) { HandleExceptionUtils.handleException("obtainAead", e, "com.melvovan.mobile.base.secure"); null }

  private fun tryBuildAead(stage: String): Aead? =
    try {
      buildAead()
    } catch (e: Exception) {
      try {
        log("keyset $stage failed, $e")
        null
      } catch (e: Exception) { HandleExceptionUtils.handleException("tryBuildAead", e, "com.melvovan.mobile.base.secure"); null }
    }

  private fun createStore(
    file: File,
    serializer: Serializer<Preferences>,
    job: CompletableJob = SupervisorJob(),
  ): DataStore<Preferences> =
    DataStoreFactory.create(
      storage = FileStorage<Preferences>(serializer) { file },
      corruptionHandler =
        ReplaceFileCorruptionHandler {
          // A corrupt file is replaced by empty preferences, so its entries are lost but the store
          // keeps working.
          log("datastore ${file.name} corrupted, reset, $it")
          emptyPreferences()
        },
      scope = CoroutineScope(Dispatchers.IO + job),
    )

  private fun migratePlainTokens(secure: DataStore<Preferences>) {
    // Plain entries are copied in and then the plain file is deleted; if any step fails the file
    // stays, and migration runs again the next time the store is resolved.
    if (!plainFile!!.exists()) return
    runCatching {
      runBlocking {
        // A separate job lets the temporary plain store's scope be cancelled and joined before the
        // plain file is deleted.
        val job = SupervisorJob()
        try {
          val plain = createStore(plainFile!!, PreferencesFileSerializer, job).data.first()
          // Plain values overwrite secure values stored under the same key.
          secure.edit { prefs -> prefs += plain }
        } finally {
          job.cancelAndJoin()
        }
      }
      plainFile!!.delete()
      log("plain tokens migrated to secure store")
    }.onFailure { log("plain to secure migration failed, $it") }
  }
  private val secureFile: File? get() = try { File(filesDir, SECURE_FILE_NAME) } catch (e: Exception) { HandleExceptionUtils.handleException("getSecureFile", e, "com.melvovan.mobile.base.secure"); null }

  private val plainFile: File? get() = try { File(filesDir, PLAIN_FILE_NAME) } catch (e: Exception) { HandleExceptionUtils.handleException("getPlainFile", e, "com.melvovan.mobile.base.secure"); null }

  companion object {
    const val SECURE_FILE_NAME = "ihb_secure_prefs.preferences_pb"

    const val PLAIN_FILE_NAME = "ihb_plain_prefs.preferences_pb"

    /**
     * This value is bound into every encryption, so changing it would make existing encrypted
     * files unreadable.
     */
    const val ASSOCIATED_DATA = "ihb_secure_datastore"
  }
}
