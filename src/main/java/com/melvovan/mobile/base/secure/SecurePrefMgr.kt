/*
 * Keeps the session tokens, SSO cookie sets and profile fields in an encrypted
 * DataStore<Preferences>, and offers blocking getters and setters for them. The store comes from a
 * TokenStoreProvider that is built lazily on first use, or from a test override. Every accessor
 * catches its own failure, logs it through logEvent and falls back to null or false. The access
 * and refresh tokens are cached together in a TokenSnapshot guarded by tokenLock. Web login user
 * info lives in a StateFlow that a collector on the single-threaded ioScope fills from disk.
 * migrateTokens copies legacy PreferenceManager values into the store once, verifies them, and
 * only then marks the migration done and deletes the old entries.
 */
package com.melvovan.mobile.base.secure

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * One process-wide singleton holds all this state. Most accessors block the calling thread with
 * runBlocking until a DataStore read or edit finishes. The exceptions are the web login user info
 * getter and setter, and the token getters once the snapshot is cached.
 */
@Suppress("TooManyFunctions")
object SecurePrefMgr {
    /**
     * This flag is stored in the legacy PreferenceManager, not in DataStore, so clearAll never
     * resets it. Once it is true, migrateTokens returns early on every later launch.
     */
    private const val PROPERTY_TOKEN_MIGRATED = "property_token_migrated_2"

    /**
     * Each name serves both as the legacy preference key and as the DataStore key name. Migration
     * reads the old value and writes the new one under the same string, so changing a name breaks
     * migration for existing installs.
     */
    const val PROPERTY_ACCESS_TOKEN = "PROPERTY_ACCESS_TOKEN"
    const val PROPERTY_REFRESH_TOKEN = "PROPERTY_REFRESH_TOKEN"
    const val PROPERTY_SSO_COOKIE_RAW = "PROPERTY_SSO_COOKIE_RAW"
    const val PROPERTY_SSO_COOKIE_FINGERPRINT = "PROPERTY_SSO_COOKIE_FINGERPRINT"
    const val PROPERTY_LOGIN_NEW_USER = "PROPERTY_LOGIN_NEW_USER"
    const val PROPERTY_CHECKOUT_FLOW_TYPE = "PROPERTY_CHECKOUT_FLOW_TYPE"
    const val PROPERTY_CIDS_MORE_THAN_ONE = "property_cids_more_than_one"
    const val PROPERTY_WEB_LOGIN_USER_INFO = "PROPERTY_WEB_LOGIN_USER_INFO"
    const val PROPERTY_FINGERPRINT_EMAIL = "PROPERTY_FINGERPRINT_EMAIL"
    const val PROPERTY_CUSTOMER_ROLE = "PROPERTY_CUSTOMER_ROLE"
    /**
     * These lower-case names must match the keys the legacy preferences already hold, because
     * migrateTokens reads them by exactly these strings.
     */
    const val PROPERTY_WEIGHT_CODE = "weightCode"
    const val PROPERTY_REWARDS_CODE = "rewardsCode"
    const val PROPERTY_PRIVACY_CONSENT_GRANTED = "dma_privacy_consent_granted"
    const val PROPERTY_EMAIL_ADDRESS = "emailAddress"
    const val PROPERTY_FIRST_NAME = "firstName"
    const val PROPERTY_LAST_NAME = "lastName"
    const val PROPERTY_FULL_NAME = "fullName"
    const val PROPERTY_PHONE_NUMBER = "phoneNumber"
    const val PROPERTY_OOS_NOTIFICATION_EMAIL = "key_email_notification_status"
    /**
     * Used as the Timber log prefix and as the analytics event name in logEvent.
     */
    private const val EVENT_NAME = "token_keystore"

    // Unused legacy keys, removed from the old preferences during migration
    internal val DEAD_LEGACY_KEYS = listOf(
        "PROPERTY_NAME_EMAIL_PROFILE_PICTURE_INFO_TIMER",
        "current_processing_dp",
        "lastViewedProd",
        "loggedInEmailAddresses",
    )

    /**
     * The key's type picks the setOrRemove overload used when writing. The cookie keys are string
     * sets, LOGIN_NEW_USER and PRIVACY_CONSENT_GRANTED are booleans, and the rest are strings.
     */
    internal val ACCESS_TOKEN_KEY = stringPreferencesKey(PROPERTY_ACCESS_TOKEN)
    internal val REFRESH_TOKEN_KEY = stringPreferencesKey(PROPERTY_REFRESH_TOKEN)
    internal val SSO_COOKIE_RAW_KEY = stringSetPreferencesKey(PROPERTY_SSO_COOKIE_RAW)
    internal val SSO_COOKIE_FINGERPRINT_KEY = stringSetPreferencesKey(PROPERTY_SSO_COOKIE_FINGERPRINT)
    internal val CIDS_MORE_THAN_ONE_KEY = stringPreferencesKey(PROPERTY_CIDS_MORE_THAN_ONE)
    internal val LOGIN_NEW_USER_KEY = booleanPreferencesKey(PROPERTY_LOGIN_NEW_USER)
    internal val CHECKOUT_FLOW_TYPE_KEY = stringPreferencesKey(PROPERTY_CHECKOUT_FLOW_TYPE)
    internal val WEIGHT_CODE_KEY = stringPreferencesKey(PROPERTY_WEIGHT_CODE)
    internal val CUSTOMER_ROLE_KEY = stringPreferencesKey(PROPERTY_CUSTOMER_ROLE)
    internal val REWARDS_CODE_KEY = stringPreferencesKey(PROPERTY_REWARDS_CODE)
    internal val PRIVACY_CONSENT_GRANTED_KEY = booleanPreferencesKey(PROPERTY_PRIVACY_CONSENT_GRANTED)
    internal val EMAIL_ADDRESS_KEY = stringPreferencesKey(PROPERTY_EMAIL_ADDRESS)
    internal val FIRST_NAME_KEY = stringPreferencesKey(PROPERTY_FIRST_NAME)
    internal val LAST_NAME_KEY = stringPreferencesKey(PROPERTY_LAST_NAME)
    internal val FULL_NAME_KEY = stringPreferencesKey(PROPERTY_FULL_NAME)
    internal val PHONE_NUMBER_KEY = stringPreferencesKey(PROPERTY_PHONE_NUMBER)
    internal val FINGERPRINT_EMAIL_KEY = stringPreferencesKey(PROPERTY_FINGERPRINT_EMAIL)
    internal val WEB_LOGIN_USER_INFO_KEY = stringPreferencesKey(PROPERTY_WEB_LOGIN_USER_INFO)
    internal val OOS_NOTIFICATION_EMAIL_KEY = stringPreferencesKey(PROPERTY_OOS_NOTIFICATION_EMAIL)

    /**
     * clearAll removes exactly these keys. A key added above but left out of this list survives
     * clearAll.
     */
    internal val ALL_KEYS = listOf<Preferences.Key<*>>(
        ACCESS_TOKEN_KEY,
        REFRESH_TOKEN_KEY,
        SSO_COOKIE_RAW_KEY,
        SSO_COOKIE_FINGERPRINT_KEY,
        CIDS_MORE_THAN_ONE_KEY,
        LOGIN_NEW_USER_KEY,
        CHECKOUT_FLOW_TYPE_KEY,
        WEIGHT_CODE_KEY,
        CUSTOMER_ROLE_KEY,
        REWARDS_CODE_KEY,
        PRIVACY_CONSENT_GRANTED_KEY,
        EMAIL_ADDRESS_KEY,
        FIRST_NAME_KEY,
        LAST_NAME_KEY,
        FULL_NAME_KEY,
        PHONE_NUMBER_KEY,
        FINGERPRINT_EMAIL_KEY,
        WEB_LOGIN_USER_INFO_KEY,
        OOS_NOTIFICATION_EMAIL_KEY,
    )

    /**
     * The access and refresh tokens always change together as one immutable pair. writeTokens
     * swaps the whole object, so a reader of the volatile reference never sees one token from an
     * old write and one from a new write.
     */
    internal class TokenSnapshot(
        val accessToken: String?,
        val refreshToken: String?,
    )

    /**
     * Set by attach. It is volatile so that storeProvider, which may run on another thread, sees
     * it.
     */
    @Volatile private var appContext: Context? = null
    /**
     * Null means the tokens are not loaded yet or the cache was dropped; the next loadTokens then
     * reads from disk.
     */
    @Volatile private var tokenSnapshot: TokenSnapshot? = null
    /**
     * The collector job that mirrors disk into webLoginUserInfoState. It is only replaced inside
     * the synchronized startWebLoginUserInfoSync or cancelled by overrideStoreForTest.
     */
    private var webLoginUserInfoSync: Job? = null

    /**
     * Built once by storeProvider. It is volatile because double-checked locking reads it outside
     * the lock.
     */
    @Volatile private var storeProviderOrNull: TokenStoreProvider? = null
    /**
     * When non-null, the store getter returns it instead of asking the provider.
     */
    @Volatile private var storeForTest: DataStore<Preferences>? = null
    /**
     * Guards token disk I/O together with tokenSnapshot. Code holding it may go on to take the
     * object monitor inside storeProvider, so the lock order is tokenLock before this.
     */
    private val tokenLock = Any()

    // Single-threaded IO scope so background writes run in order
    internal val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    /**
     * The in-memory copy of web login user info. Null means absent or empty; it is set at once by
     * setWebLoginUserInfo and later overwritten by the collector with what disk holds.
     */
    internal val webLoginUserInfoState = MutableStateFlow<String?>(null)

    /**
     * Keeps the application context rather than the given one, so the singleton does not hold an
     * Activity.
     */
    fun attach(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * The fast path is a volatile read. The slow path checks again inside the lock, so racing
     * threads build only one provider. The Application is taken from the Koin root scope when
     * attach was never called. On any failure the error is reported as a SecureStorageException
     * and rethrown, and the field stays null, so the next call tries again.
     */
    private fun storeProvider(): TokenStoreProvider = storeProviderOrNull
        ?: synchronized(this) {
            storeProviderOrNull ?: try {
                val ctx = appContext
                    ?: GlobalContext.get()
                        .scopeRegistry
                        .rootScope
                        .get(
                            Application::class,
                            null,
                            null
                        )
                // The key store's messages go through logEvent, so they share the EVENT_NAME log
                // stream.
                val keyStore = TinkKeyStore(ctx, { msg -> logEvent(msg) })
                // The field is assigned only after construction succeeds, so a half-built provider
                // is never published.
                TokenStoreProvider(
                    filesDir = ctx.filesDir,
                    buildAead = keyStore::buildAead,
                    resetKeyMaterial = keyStore::resetKeyMaterial,
                    log = { msg -> logEvent(msg) },
                ).also { storeProviderOrNull = it }
            } catch (error: Exception) {
                AnalyticsUtil.getInstance().logException(
                    SecureStorageException("store provider init failed", error)
                )
                // Callers reach this through the store getter inside runCatching, so the error
                // becomes a logged failure and a null or false result.
                throw error
            }
        }

    /**
     * Drops the cached tokens and web login state so nothing from the previous store leaks. A
     * non-null store restarts the collector against it; null cancels the collector, and later
     * reads go back to the provider.
     */
    internal fun overrideStoreForTest(store: DataStore<Preferences>?) {
        storeForTest = store
        tokenSnapshot = null
        webLoginUserInfoState.value = null
        if (store != null) {
            startWebLoginUserInfoSync()
        } else {
            webLoginUserInfoSync?.cancel()
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the provider has no store. The accessors
     * catch that like any other failure.
     */
    internal val store: DataStore<Preferences>
        get() = storeForTest ?: checkNotNull(storeProvider().store) { "secure store unavailable" }

    /**
     * Double-checked cache. It returns the snapshot without I/O when present; otherwise, under
     * tokenLock, it reads the first emission of store data. A failed read is logged and returns
     * null without caching, so the next call retries. For example, the first getAccessToken reads
     * disk, and later calls reuse the pair until writeTokens or clearAll changes it.
     */
    private fun loadTokens(): TokenSnapshot? = tokenSnapshot ?: synchronized(tokenLock) {
        tokenSnapshot ?: runCatching {
            val prefs = runBlocking { store.data.first() }
            TokenSnapshot(
                accessToken = prefs[ACCESS_TOKEN_KEY],
                refreshToken = prefs[REFRESH_TOKEN_KEY]
            )
        }.onFailure { error ->
            logEvent("get tokens failed, $error")
        }.getOrNull()?.also { snapshot ->
            tokenSnapshot = snapshot
        }
    }

    /**
     * The new* flags choose which tokens this call touches; the other keeps its stored value.
     * Holding tokenLock keeps the disk edit and the cache update from interleaving with loadTokens
     * or clearAll. Returns whether the edit succeeded.
     */
    private fun writeTokens(
        newAccess: Boolean,
        accessToken: String?,
        newRefresh: Boolean,
        refreshToken: String?
    ): Boolean = synchronized(tokenLock) {
        runCatching {
            runBlocking {
                store.edit { prefs ->
                    if (newAccess) prefs.setOrRemove(ACCESS_TOKEN_KEY, accessToken)
                    if (newRefresh) prefs.setOrRemove(REFRESH_TOKEN_KEY, refreshToken)
                }
            }
            // The cache is patched only if it was already loaded; a null snapshot stays null and
            // is read fresh later. For example, with snapshot (old, r), setAccessToken("a") gives
            // (a, r), and setAccessToken(null) gives (null, r).
            tokenSnapshot = tokenSnapshot?.let { snapshot ->
                TokenSnapshot(
                    accessToken = if (newAccess) accessToken else snapshot.accessToken,
                    refreshToken = if (newRefresh) refreshToken else snapshot.refreshToken
                )
            }
        }.onFailure {
            // After a failed edit the disk state is uncertain, so the cache is dropped and the
            // next read reloads from disk.
            tokenSnapshot = null
        }.isSuccess
    }

    /**
     * Not cached; each call reads disk. It returns null both when the key is absent and when the
     * read fails.
     */
    private fun getCookies(key: Preferences.Key<Set<String>>, name: String): Set<String>? =
        runCatching {
            runBlocking { store.data.first()[key] }
        }.onFailure { error ->
            logEvent("get $name failed, $error")
        }.getOrNull()

    /**
     * A null value removes the key, but an empty string is stored as-is. The tokens use this
     * overload, so an empty token is kept, while profile fields use setOrRemoveIfEmpty.
     */
    internal fun MutablePreferences.setOrRemove(
        key: Preferences.Key<String>,
        value: String?
    ) {
        if (value != null) this[key] = value else remove(key)
    }

    /**
     * Plain-function forms of the extensions, for callers that cannot use member-extension syntax.
     * The three share one JVM name, but their value parameters (String, Set, boolean) keep their
     * JVM signatures distinct after the key type is erased.
     */
    @JvmName("setOrRemoveFor")
    internal fun setOrRemove(prefs: MutablePreferences, key: Preferences.Key<String>, value: String?) =
        prefs.setOrRemove(key, value)

    @JvmName("setOrRemoveFor")
    internal fun setOrRemove(prefs: MutablePreferences, key: Preferences.Key<Set<String>>, value: Set<String>?) =
        prefs.setOrRemove(key, value)

    @JvmName("setOrRemoveFor")
    internal fun setOrRemove(prefs: MutablePreferences, key: Preferences.Key<Boolean>, value: Boolean) =
        prefs.setOrRemove(key, value)

    @JvmName("setOrRemoveIfEmptyFor")
    internal fun setOrRemoveIfEmpty(prefs: MutablePreferences, key: Preferences.Key<String>, value: String?) =
        prefs.setOrRemoveIfEmpty(key, value)

    /**
     * Both null and the empty string remove the key, so the matching getters return null and never
     * the empty string.
     */
    internal fun MutablePreferences.setOrRemoveIfEmpty(
        key: Preferences.Key<String>,
        value: String?
    ) {
        if (!value.isNullOrEmpty()) this[key] = value else remove(key)
    }

    /**
     * An empty set is removed like null, so the cookie getters return null rather than an empty
     * set.
     */
    internal fun MutablePreferences.setOrRemove(
        key: Preferences.Key<Set<String>>,
        value: Set<String>?
    ) {
        if (!value.isNullOrEmpty()) this[key] = value else remove(key)
    }

    internal fun MutablePreferences.setOrRemove(
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        // False removes the key, so the key is only stored as true; readers treat an absent key as
        // false. Privacy consent avoids this overload because it must tell false apart from
        // absent.
        if (value) this[key] = true else remove(key)
    }

    /**
     * Null when no token is stored or loading failed.
     */
    fun getAccessToken(): String? = loadTokens()?.accessToken

    /**
     * Null removes the token. The log says only whether it was set or removed, never the value.
     */
    fun setAccessToken(value: String?) {
        if (writeTokens(true, value, false, null)) {
            logEvent(if (value != null) "set accessToken" else "remove accessToken")
        } else {
            logEvent("set accessToken failed")
        }
    }

    /**
     * Shares the cached snapshot with getAccessToken, so both come from the same disk read.
     */
    fun getRefreshToken(): String? = loadTokens()?.refreshToken

    /**
     * Touches only the refresh key and leaves the stored access token unchanged.
     */
    fun setRefreshToken(value: String?) {
        if (writeTokens(false, null, true, value)) {
            logEvent(if (value != null) "set refreshToken" else "remove refreshToken")
        } else {
            logEvent("set refreshToken failed")
        }
    }

    /**
     * Uncached: each call reads disk.
     */
    fun getSsoRawCookies(): Set<String>? = getCookies(SSO_COOKIE_RAW_KEY, "raw sso cookies")

    fun setSsoRawCookies(value: Set<String>?) {
        setCookies(SSO_COOKIE_RAW_KEY, "raw sso cookies", value)
    }

    fun getSsoFingerprintCookies(): Set<String>? = getCookies(
        SSO_COOKIE_FINGERPRINT_KEY,
        "fingerprint sso cookies"
    )

    fun setSsoFingerprintCookies(value: Set<String>?) {
        setCookies(SSO_COOKIE_FINGERPRINT_KEY, "fingerprint sso cookies", value)
    }

    /**
     * Like the profile getters below, this reads disk on every call and returns null on absence or
     * failure.
     */
    fun getPlpMultiCids(): String? = runCatching {
        runBlocking { store.data.first()[CIDS_MORE_THAN_ONE_KEY] }
    }.onFailure { error ->
        logEvent("get plp multi cids failed, $error")
    }.getOrNull()

    /**
     * Null or empty removes the value. A failure is logged and swallowed, so the caller cannot
     * tell that the write did not happen; the setters below follow the same pattern.
     */
    fun setPlpMultiCids(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(CIDS_MORE_THAN_ONE_KEY, value) } }
            logEvent(
                if (!value.isNullOrEmpty()) "set plp multi cids" else "remove plp multi cids"
            )
        }.onFailure { error ->
            logEvent("set plp multi cids failed, $error")
        }
    }

    /**
     * Absent key and read failure both give false.
     */
    fun getLoginNewUser(): Boolean = runCatching {
        runBlocking { store.data.first()[LOGIN_NEW_USER_KEY] ?: false }
    }.onFailure { error ->
        logEvent("get login new user failed, $error")
    }.getOrNull() ?: false

    /**
     * False deletes the key rather than storing false, through the boolean setOrRemove.
     */
    fun setLoginNewUser(value: Boolean) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemove(LOGIN_NEW_USER_KEY, value) } }
            logEvent(if (value) "set login new user" else "remove login new user")
        }.onFailure { error ->
            logEvent("set login new user failed, $error")
        }
    }

    /**
     * Null when unset, empty, or unreadable, since empty values are never stored.
     */
    fun getCheckoutFlowType(): String? = runCatching {
        runBlocking { store.data.first()[CHECKOUT_FLOW_TYPE_KEY] }
    }.onFailure { error ->
        logEvent("get checkout flow type failed, $error")
    }.getOrNull()

    fun setCheckoutFlowType(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(CHECKOUT_FLOW_TYPE_KEY, value) } }
            logEvent(
                if (!value.isNullOrEmpty()) "set checkout flow type" else "remove checkout flow type"
            )
        }.onFailure { error ->
            logEvent("set checkout flow type failed, $error")
        }
    }

    /**
     * Reads the legacy-named "weightCode" key.
     */
    fun getWeightCode(): String? = runCatching {
        runBlocking { store.data.first()[WEIGHT_CODE_KEY] }
    }.onFailure { error ->
        logEvent("get weight code failed, $error")
    }.getOrNull()

    fun setWeightCode(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(WEIGHT_CODE_KEY, value) } }
            logEvent(if (!value.isNullOrEmpty()) "set weight code" else "remove weight code")
        }.onFailure { error ->
            logEvent("set weight code failed, $error")
        }
    }

    /**
     * Returns null on failure, the same as when no role is stored.
     */
    fun getCustomerRole(): String? = runCatching {
        runBlocking { store.data.first()[CUSTOMER_ROLE_KEY] }
    }.onFailure { error ->
        logEvent("get customer role failed, $error")
    }.getOrNull()

    fun setCustomerRole(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(CUSTOMER_ROLE_KEY, value) } }
            logEvent(
                if (!value.isNullOrEmpty()) "set customer role" else "remove customer role"
            )
        }.onFailure { error ->
            logEvent("set customer role failed, $error")
        }
    }

    /**
     * Reads the legacy-named "rewardsCode" key.
     */
    fun getRewardsCode(): String? = runCatching {
        runBlocking { store.data.first()[REWARDS_CODE_KEY] }
    }.onFailure { error ->
        logEvent("get rewards code failed, $error")
    }.getOrNull()

    fun setRewardsCode(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(REWARDS_CODE_KEY, value) } }
            logEvent(if (!value.isNullOrEmpty()) "set rewards code" else "remove rewards code")
        }.onFailure { error ->
            logEvent("set rewards code failed, $error")
        }
    }

    /**
     * Reads the legacy-named "emailAddress" key.
     */
    fun getEmailAddress(): String? = runCatching {
        runBlocking { store.data.first()[EMAIL_ADDRESS_KEY] }
    }.onFailure { error ->
        logEvent("get email address failed, $error")
    }.getOrNull()

    fun setEmailAddress(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(EMAIL_ADDRESS_KEY, value) } }
            logEvent(
                if (!value.isNullOrEmpty()) "set email address" else "remove email address"
            )
        }.onFailure { error ->
            logEvent("set email address failed, $error")
        }
    }

    /**
     * The name getters below each read the store separately, so values read in a row may come from
     * different snapshots if a write lands in between.
     */
    fun getFirstName(): String? = runCatching {
        runBlocking { store.data.first()[FIRST_NAME_KEY] }
    }.onFailure { error ->
        logEvent("get first name failed, $error")
    }.getOrNull()

    fun setFirstName(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(FIRST_NAME_KEY, value) } }
            logEvent(if (!value.isNullOrEmpty()) "set first name" else "remove first name")
        }.onFailure { error ->
            logEvent("set first name failed, $error")
        }
    }

    fun getLastName(): String? = runCatching {
        runBlocking { store.data.first()[LAST_NAME_KEY] }
    }.onFailure { error ->
        logEvent("get last name failed, $error")
    }.getOrNull()

    fun setLastName(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(LAST_NAME_KEY, value) } }
            logEvent(if (!value.isNullOrEmpty()) "set last name" else "remove last name")
        }.onFailure { error ->
            logEvent("set last name failed, $error")
        }
    }

    fun getFullName(): String? = runCatching {
        runBlocking { store.data.first()[FULL_NAME_KEY] }
    }.onFailure { error ->
        logEvent("get full name failed, $error")
    }.getOrNull()

    fun setFullName(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(FULL_NAME_KEY, value) } }
            logEvent(if (!value.isNullOrEmpty()) "set full name" else "remove full name")
        }.onFailure { error ->
            logEvent("set full name failed, $error")
        }
    }

    /**
     * Same uncached read pattern as the other profile fields.
     */
    fun getPhoneNumber(): String? = runCatching {
        runBlocking { store.data.first()[PHONE_NUMBER_KEY] }
    }.onFailure { error ->
        logEvent("get phone number failed, $error")
    }.getOrNull()

    fun setPhoneNumber(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(PHONE_NUMBER_KEY, value) } }
            logEvent(if (!value.isNullOrEmpty()) "set phone number" else "remove phone number")
        }.onFailure { error ->
            logEvent("set phone number failed, $error")
        }
    }

    /**
     * Stored under PROPERTY_FINGERPRINT_EMAIL; saveAndVerify fills it from its fingerprintProperty
     * parameter.
     */
    fun getFingerprintEmail(): String? = runCatching {
        runBlocking { store.data.first()[FINGERPRINT_EMAIL_KEY] }
    }.onFailure { error ->
        logEvent("get fingerprint email failed, $error")
    }.getOrNull()

    fun setFingerprintEmail(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(FINGERPRINT_EMAIL_KEY, value) } }
            logEvent(
                if (!value.isNullOrEmpty()) "set fingerprint email" else "remove fingerprint email"
            )
        }.onFailure { error ->
            logEvent("set fingerprint email failed, $error")
        }
    }

    /**
     * Reads only memory, with no I/O. Until the collector delivers its first value or the setter
     * runs, this returns null even when disk holds a value.
     */
    val webLoginUserInfo: String?
        get() = webLoginUserInfoState.value

    fun setWebLoginUserInfo(value: String?) {
        // Empty is mapped to null so that memory matches what setOrRemoveIfEmpty leaves on disk.
        webLoginUserInfoState.value = value?.takeIf { it.isNotEmpty() }
        // This write runs on the single-threaded ioScope, so back-to-back calls reach disk in call
        // order. A failure here is logged and does not reach the caller.
        ioScope.launch {
            // Once the edit lands, a running collector sees the new data and writes the same value
            // back into the state.
            runCatching {
                store.edit { prefs -> prefs.setOrRemoveIfEmpty(WEB_LOGIN_USER_INFO_KEY, value) }
            }.onFailure { error ->
                logEvent("set web login user info failed, $error")
            }
        }
    }

    @Synchronized
    fun startWebLoginUserInfoSync() {
        webLoginUserInfoSync?.cancel()
        webLoginUserInfoSync = ioScope.launch {
            try {
                store.data.collect { prefs ->
                    webLoginUserInfoState.value = prefs[WEB_LOGIN_USER_INFO_KEY]
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Any other error ends the collection; the state keeps its last value until this
                // method runs again.
                logEvent("web login user info sync failed, $error")
            }
        }
    }

    /**
     * Uncached read; null when absent, empty, or unreadable.
     */
    fun getOosNotificationEmail(): String? = runCatching {
        runBlocking { store.data.first()[OOS_NOTIFICATION_EMAIL_KEY] }
    }.onFailure { error ->
        logEvent("get oos notification email failed, $error")
    }.getOrNull()

    /**
     * Null or empty removes the value, like the other profile setters.
     */
    fun setOosNotificationEmail(value: String?) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemoveIfEmpty(OOS_NOTIFICATION_EMAIL_KEY, value) } }
            logEvent(
                if (!value.isNullOrEmpty()) "set oos notification email" else "remove oos notification email"
            )
        }.onFailure { error ->
            logEvent("set oos notification email failed, $error")
        }
    }

    /**
     * Three states: true, false, or null when never recorded or when the read fails.
     */
    fun getPrivacyConsentGranted(): Boolean? = runCatching {
        runBlocking { store.data.first()[PRIVACY_CONSENT_GRANTED_KEY] }
    }.onFailure { error ->
        logEvent("get privacy consent granted failed, $error")
    }.getOrNull()

    /**
     * Writes false as a real value, unlike the boolean setOrRemove, so a refusal is kept.
     */
    fun setPrivacyConsentGranted(granted: Boolean) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs[PRIVACY_CONSENT_GRANTED_KEY] = granted } }
            logEvent("set privacy consent granted")
        }.onFailure { error ->
            logEvent("set privacy consent granted failed, $error")
        }
    }

    /**
     * Returns the consent to the unrecorded state, which getPrivacyConsentGranted reports as null.
     */
    fun removePrivacyConsentGranted() {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.remove(PRIVACY_CONSENT_GRANTED_KEY) } }
            logEvent("remove privacy consent granted")
        }.onFailure { error ->
            logEvent("remove privacy consent granted failed, $error")
        }
    }

    /**
     * An empty or null set removes the key and is logged as a removal. Failures are logged and not
     * reported to the caller.
     */
    private fun setCookies(
        key: Preferences.Key<Set<String>>,
        name: String,
        value: Set<String>?
    ) {
        runCatching {
            runBlocking { store.edit { prefs -> prefs.setOrRemove(key, value) } }
            logEvent((if (!value.isNullOrEmpty()) "set " else "remove ") + name)
        }.onFailure { error ->
            logEvent("set $name failed, $error")
        }
    }

    /**
     * Both tokens change in one edit, so either both persist or neither does. For example,
     * setTokens("a", null) stores "a", removes the refresh token, logs "access true, refresh
     * false" and returns true.
     */
    fun setTokens(accessToken: String?, refreshToken: String?): Boolean {
        val updated = writeTokens(true, accessToken, true, refreshToken)
        logEvent(
            if (updated) {
                "set tokens, access ${accessToken != null}, refresh ${refreshToken != null}"
            } else {
                "set tokens failed"
            }
        )
        return updated
    }

    /**
     * The state is cleared both before and after the edit, so a value set by the collector or by
     * setWebLoginUserInfo while the edit ran is also dropped.
     */
    fun clearAll() {
        runCatching {
            webLoginUserInfoState.value = null
            // The edit and the cache reset share tokenLock, so a concurrent loadTokens waits and
            // then reads the cleared store instead of caching the old tokens.
            synchronized(tokenLock) {
                runBlocking {
                    store.edit { prefs ->
                        ALL_KEYS.forEach { key -> prefs.remove(key) }
                    }
                }
                tokenSnapshot = null
            }
            webLoginUserInfoState.value = null
            logEvent("clear all")
        }.onFailure { error ->
            tokenSnapshot = null
            // Some keys may still remain after a failure, so the cache is dropped and the next
            // read goes to disk.
            logEvent("clear all failed, $error")
        }
    }

    /**
     * Writes every field in one edit, each removed or kept by the same rule its setter uses. It
     * then reads the store back and returns true only if both tokens equal the inputs; other
     * fields are not compared. Any exception is logged and gives false.
     */
    @Suppress("LongParameterList")
    private fun saveAndVerify(
        accessToken: String?,
        refreshToken: String?,
        rawCookies: Set<String>?,
        fingerprintCookies: Set<String>?,
        cidsMoreThanOne: String?,
        loginNewUser: Boolean,
        checkoutFlowType: String?,
        weightCode: String?,
        customerRole: String?,
        rewardsCode: String?,
        privacyConsentGranted: Boolean?,
        emailAddress: String?,
        firstName: String?,
        lastName: String?,
        fullName: String?,
        phoneNumber: String?,
        fingerprintProperty: String?,
        webLoginUserInfo: String?,
        oosNotificationEmail: String?,
    ): Boolean {
        // The cache is dropped before and after the write, so no tokens cached before migration
        // outlive it and the next read loads what was written.
        tokenSnapshot = null
        return runCatching {
            runBlocking {
                // The store is taken from the getter once, so the edit and the read-back use the
                // same instance.
                val store = SecurePrefMgr.store
                store.edit { prefs ->
                    prefs.setOrRemove(ACCESS_TOKEN_KEY, accessToken)
                    prefs.setOrRemove(REFRESH_TOKEN_KEY, refreshToken)
                    prefs.setOrRemove(SSO_COOKIE_RAW_KEY, rawCookies)
                    prefs.setOrRemove(SSO_COOKIE_FINGERPRINT_KEY, fingerprintCookies)
                    prefs.setOrRemoveIfEmpty(CIDS_MORE_THAN_ONE_KEY, cidsMoreThanOne)
                    prefs.setOrRemove(LOGIN_NEW_USER_KEY, loginNewUser)
                    prefs.setOrRemoveIfEmpty(CHECKOUT_FLOW_TYPE_KEY, checkoutFlowType)
                    prefs.setOrRemoveIfEmpty(WEIGHT_CODE_KEY, weightCode)
                    prefs.setOrRemoveIfEmpty(CUSTOMER_ROLE_KEY, customerRole)
                    prefs.setOrRemoveIfEmpty(REWARDS_CODE_KEY, rewardsCode)
                    // Null removes the key and false is stored, so an unrecorded consent stays
                    // unrecorded.
                    if (privacyConsentGranted != null) {
                        prefs[PRIVACY_CONSENT_GRANTED_KEY] = privacyConsentGranted
                    } else {
                        prefs.remove(PRIVACY_CONSENT_GRANTED_KEY)
                    }
                    prefs.setOrRemoveIfEmpty(EMAIL_ADDRESS_KEY, emailAddress)
                    prefs.setOrRemoveIfEmpty(FIRST_NAME_KEY, firstName)
                    prefs.setOrRemoveIfEmpty(LAST_NAME_KEY, lastName)
                    prefs.setOrRemoveIfEmpty(FULL_NAME_KEY, fullName)
                    prefs.setOrRemoveIfEmpty(PHONE_NUMBER_KEY, phoneNumber)
                    prefs.setOrRemoveIfEmpty(FINGERPRINT_EMAIL_KEY, fingerprintProperty)
                    prefs.setOrRemoveIfEmpty(WEB_LOGIN_USER_INFO_KEY, webLoginUserInfo)
                    prefs.setOrRemoveIfEmpty(OOS_NOTIFICATION_EMAIL_KEY, oosNotificationEmail)
                }
                // Read back to confirm the tokens were persisted
                val saved = store.data.first()
                // For example, an access token "" is stored as "" and reads back equal, while null
                // removes the key and reads back null == null; both pass.
                saved[ACCESS_TOKEN_KEY] == accessToken && saved[REFRESH_TOKEN_KEY] == refreshToken
            }
        }.onFailure { error ->
            logEvent("save and verify failed, $error")
        }.getOrElse { false }.also {
            tokenSnapshot = null
        }
    }

    /**
     * Deletes the unused legacy entries listed in DEAD_LEGACY_KEYS from the old preferences.
     */
    private fun removeDeadLegacyKeys(prevPrefMgr: PreferenceManager) {
        DEAD_LEGACY_KEYS.forEach { key ->
            prevPrefMgr.remove(key)
        }
    }

    /**
     * Runs at most once per install. The order is: read all legacy values, save and verify, then
     * set the flag and delete the legacy copies. If verification fails, check throws
     * IllegalStateException, which is caught and logged; the flag stays unset and the legacy
     * values stay, so the next call retries. The dead keys are removed before saving, even when
     * the save later fails.
     */
    fun migrateTokens(prevPrefMgr: PreferenceManager?) {
        // false keeps this frequent message in the local log only.
        logEvent("migration check", false)
        if (prevPrefMgr == null) {
            return
        }
        if (prevPrefMgr.getBooleanValue(PROPERTY_TOKEN_MIGRATED) == true) {
            logEvent("migration done already", false)
            return
        }
        runCatching {
            logEvent("migration start")
            removeDeadLegacyKeys(prevPrefMgr)
            val accessToken = prevPrefMgr.getStringValue(PROPERTY_ACCESS_TOKEN)
            val refreshToken = prevPrefMgr.getStringValue(PROPERTY_REFRESH_TOKEN)
            val rawCookies = prevPrefMgr.getStringSet(PROPERTY_SSO_COOKIE_RAW)
            val fingerprintCookies = prevPrefMgr.getStringSet(PROPERTY_SSO_COOKIE_FINGERPRINT)
            val cidsMoreThanOne = prevPrefMgr.getStringValue(PROPERTY_CIDS_MORE_THAN_ONE)
            // An absent legacy value becomes false, which the boolean setOrRemove turns into no
            // key.
            val loginNewUser = prevPrefMgr.getBooleanValue(PROPERTY_LOGIN_NEW_USER) == true
            val checkoutFlowType = prevPrefMgr.getStringValue(PROPERTY_CHECKOUT_FLOW_TYPE)
            val weightCode = prevPrefMgr.getStringValue(PROPERTY_WEIGHT_CODE)
            val customerRole = prevPrefMgr.getStringValue(PROPERTY_CUSTOMER_ROLE)
            val rewardsCode = prevPrefMgr.getStringValue(PROPERTY_REWARDS_CODE)
            val privacyConsentGranted = prevPrefMgr.getBooleanValue(PROPERTY_PRIVACY_CONSENT_GRANTED)
            val emailAddress = prevPrefMgr.getStringValue(PROPERTY_EMAIL_ADDRESS)
            val firstName = prevPrefMgr.getStringValue(PROPERTY_FIRST_NAME)
            val lastName = prevPrefMgr.getStringValue(PROPERTY_LAST_NAME)
            val fullName = prevPrefMgr.getStringValue(PROPERTY_FULL_NAME)
            val phoneNumber = prevPrefMgr.getStringValue(PROPERTY_PHONE_NUMBER)
            val fingerprintEmail = prevPrefMgr.getStringValue(PROPERTY_FINGERPRINT_EMAIL)
            val webLoginUserInfo = prevPrefMgr.getStringValue(PROPERTY_WEB_LOGIN_USER_INFO)
            val oosNotificationEmail = prevPrefMgr.getStringValue(PROPERTY_OOS_NOTIFICATION_EMAIL)

            // Consent is forwarded only when the legacy store contains the key; otherwise it is
            // null, so it stays unrecorded instead of becoming false.
            check(
                saveAndVerify(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    rawCookies = rawCookies,
                    fingerprintCookies = fingerprintCookies,
                    cidsMoreThanOne = cidsMoreThanOne,
                    loginNewUser = loginNewUser,
                    checkoutFlowType = checkoutFlowType,
                    weightCode = weightCode,
                    customerRole = customerRole,
                    rewardsCode = rewardsCode,
                    privacyConsentGranted = if (prevPrefMgr.containsKey(
                            PROPERTY_PRIVACY_CONSENT_GRANTED
                        )
                    )
                        privacyConsentGranted
                    else
                        null,
                    emailAddress = emailAddress,
                    firstName = firstName,
                    lastName = lastName,
                    fullName = fullName,
                    phoneNumber = phoneNumber,
                    fingerprintProperty = fingerprintEmail,
                    webLoginUserInfo = webLoginUserInfo,
                    oosNotificationEmail = oosNotificationEmail
                )
            ) { "save and verify failed" }
            // The flag is set before the deletions, so if a removal throws partway through, the
            // already verified copy is not migrated again.
            prevPrefMgr.setBooleanValue(PROPERTY_TOKEN_MIGRATED, true)
            prevPrefMgr.remove(PROPERTY_ACCESS_TOKEN, true)
            prevPrefMgr.remove(PROPERTY_REFRESH_TOKEN, true)
            prevPrefMgr.remove(PROPERTY_SSO_COOKIE_RAW, true)
            prevPrefMgr.remove(PROPERTY_SSO_COOKIE_FINGERPRINT, true)
            prevPrefMgr.remove(PROPERTY_CIDS_MORE_THAN_ONE, true)
            prevPrefMgr.remove(PROPERTY_LOGIN_NEW_USER, true)
            prevPrefMgr.remove(PROPERTY_CHECKOUT_FLOW_TYPE, true)
            prevPrefMgr.remove(PROPERTY_WEIGHT_CODE, true)
            prevPrefMgr.remove(PROPERTY_CUSTOMER_ROLE, true)
            prevPrefMgr.remove(PROPERTY_REWARDS_CODE, true)
            prevPrefMgr.remove(PROPERTY_PRIVACY_CONSENT_GRANTED, true)
            prevPrefMgr.remove(PROPERTY_EMAIL_ADDRESS, true)
            prevPrefMgr.remove(PROPERTY_FIRST_NAME, true)
            prevPrefMgr.remove(PROPERTY_LAST_NAME, true)
            prevPrefMgr.remove(PROPERTY_FULL_NAME, true)
            prevPrefMgr.remove(PROPERTY_PHONE_NUMBER, true)
            prevPrefMgr.remove(PROPERTY_FINGERPRINT_EMAIL, true)
            prevPrefMgr.remove(PROPERTY_WEB_LOGIN_USER_INFO, true)
            prevPrefMgr.remove(PROPERTY_OOS_NOTIFICATION_EMAIL, true)
            logEvent("migration end")
        }.onFailure { error ->
            logEvent("migration failed, $error")
        }
    }

    /**
     * Always writes a debug line through Timber. When sendToNR is true, it also sends an analytics
     * event named EVENT_NAME. Callers pass outcomes and error text here, never stored values.
     */
    @JvmStatic
    fun logEvent(message: String, sendToNR: Boolean = true) {
        val bundle = AnalyticsBundleFactory.getAuthDebugEventParams(message, false)
        Timber.d("$EVENT_NAME, ${AuthLogUtil.bundle2string(bundle)}")
        if (sendToNR) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(EVENT_NAME).withBundle(bundle).build()
            )
        }
    }
}
