/*
 * Keeps an in-memory table of CMS text overrides per language and serves it in place of bundled
 * string resources. preloadData fills the table from a locally stored JSON file for the current
 * language, then asks the server whether a newer version exists. extractData downloads and parses
 * the new table, swaps it in and writes the file, and records the new version only after that
 * write succeeds. The table is shared between the background loader and callers of getStringExt,
 * which read keys normalized by toLowercaseCMSKEY. preloadData must run first, because file and
 * preference access go through the stored application.
 */
package com.melvovan.mobile.cms

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.cms.net.CMSModel
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.preferences.CclPrefs
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

object CMSResources {

    private const val SHARED_PREFERENCE_PATH = "cms_version"

    private const val RESOURCES_VERSION_BY_LANG_PREFIX = "change_ver_"

    const val PATH = "CMS"

    /**
     * The outer key is a language tag and the inner key is a resource entry name in lower case
     * with '_'. The table is replaced by clear then putAll, so a reader between the two calls sees
     * no entry and falls back to bundled strings.
     */
    private val keyMap = ConcurrentHashMap<String, Map<String, String>>()

    /**
     * Set by preloadData; until then storage and version lookups return null.
     */
    private var application: Application? = null

    fun preloadData(application: Application) {
        this.application = application
        // The file read, the JSON parse and the sync request all run on this new thread.
        val thread = Thread {
            try {
                val dataInLocalStorage = getFromLocalStorage()
                // Clearing before the parse means a missing or unreadable file leaves the table
                // empty instead of holding entries from before.
                keyMap.clear()
                Gson().fromJson(
                    dataInLocalStorage,
                    keyMap.javaClass
                )
                    ?.let {
                        keyMap.putAll(it.toLowercaseCMSKEY()!!)
                    }
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(CmsException(e))
            }

            val languageCode = GlobalContext.get().get<CclPrefs>().languageCode
            // getVersionData gives "0" for a blank language or a missing stored version, so a
            // first run asks with version zero. A null result, on error or with no application,
            // skips the sync.
            getVersionData(languageCode)
                ?.let {
                    KoinJavaComponent.get<ApiService>(ApiService::class.java).pALApi.getCMSInfo(it)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(::extractData) {
                            AnalyticsUtil.getInstance().logException(CmsException(it))
                            logEvent(AnalyticsEvent.EventType.CMS_SYNC_UP_FAILED.value)
                        }
                }
        }
        thread.priority = Thread.MAX_PRIORITY
        thread.start()
    }

    /**
     * Returns without action when there is no URL, when needUpdate is not true or when the
     * language code is blank.
     */
    private fun extractData(data: CMSModel?) {
        val cmsData = data?.data
        val url = cmsData?.url ?: return
        if (cmsData?.needUpdate == true && cmsData.languageCode.isNotNullOrBlank()) {
            val currentLang = cmsData.languageCode
            logEvent("cms_dl_start", bundleOf("lang" to currentLang))

            var response: Response? = null
            try {

                response = try {
                    // Caching is disabled on this request so the published file is fetched again.
                    GlobalContext.get().get<OkHttpClient>().newBuilder().build()
                        .newCall(
                            Request.Builder().cacheControl(CacheControl.Builder().noCache().build())
                                .url(url)
                                .build()
                        )
                        .execute()
                } catch (error: Exception) {
                    return logEvent("cms_dl_failed", bundleOf("error" to error.message, "lang" to currentLang))
                }

                // A non-success status returns without logging; the finally block still closes the
                // response.
                if (response.takeIf { it.isSuccessful } == null) {
                    return
                }

                try {
                    logEvent("cms_dl_success", bundleOf("lang" to currentLang))
                    val cmsModelData: String? = response.body?.string()

                    val parsedMap = try {
                        Gson().fromJson(cmsModelData, keyMap.javaClass)
                    } catch (e: Exception) {
                        logEvent(AnalyticsEvent.EventType.CMS_UPDATE_PARSE_FAILED.value)
                        null
                    }

                    // An empty but valid JSON object is logged as a format error and still goes
                    // through the replacement below.
                    if (parsedMap != null && parsedMap.isEmpty()) {
                        logEvent(AnalyticsEvent.EventType.CMS_JSON_FILE_FORMAT_ERROR.value)
                    }

                    parsedMap?.also {
                        keyMap.clear()
                        keyMap.putAll(it.toLowercaseCMSKEY()!!)

                        val langCodeCurrent = cmsData.languageCode
                        val patchedName = patchFileName(langCodeCurrent)
                        // The version is saved only in the callback, which runs only after a
                        // successful write, so a failed write leaves the old version and the next
                        // launch asks again.
                        saveToLocalStorage(
                            this.application,
                            cmsModelData,
                            patchedName!!
                        ) {
                            cmsData.changeVersion?.let {
                                saveVersionData(it, langCodeCurrent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    logEvent("cms_dl_failed", bundleOf("error" to e.message, "lang" to currentLang))
                }
            } finally {
                response?.close()
            }
        }
    }

    /**
     * Reads the file named by patchFileName for the current language from the app files directory.
     * Returns null when the file is missing, the application is unset or reading fails.
     */
    private fun getFromLocalStorage(): String? {
        return try {
            val langCodeCurrent = GlobalContext.get().get<CclPrefs>().languageCode
            val patchedName = patchFileName(langCodeCurrent)
            application?.getFileStreamPath(patchedName)?.takeIf { it.exists() }?.readText()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFromLocalStorage", e, "com.melvovan.mobile.cms")
            null
        }
    }

    fun saveToLocalStorage(
        context: Context?,
        data: String?,
        fileName: String = PATH,
        callback: (() -> Unit)? = null
    ) {
        // Emits true only after the bytes are written. It emits false for null data, a null
        // context, too little space or an exception; for example, a 2000-byte payload with 1500
        // bytes free is skipped and the callback does not run.
        Observable.create<Boolean> {
            try {
                with(context?.getFileStreamPath(fileName)) {
                    val availableSpace = context?.filesDir?.freeSpace ?: 0L
                    // Only write when the data fits into the free space of the files directory
                    data?.toByteArray()?.takeIf { it.size < availableSpace }?.run {
                        this@with?.writeBytes(this)
                        it.onNext(true)
                        return@create
                    }
                }
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(CmsException(e))
            }
            it.onNext(false)
        }
            .compose(schedulers())
            .subscribe { if (it) callback?.invoke() }
    }

    /**
     * The preference key is the prefix plus the code, so "en-US" reads change_ver_en-US, with "0"
     * as the default.
     */
    fun getVersionData(langCode: String?): String? =
        try {
            when {
                langCode.isNullOrBlank() -> "0"
                else -> application?.getSharedPreferences(SHARED_PREFERENCE_PATH, Context.MODE_PRIVATE)
                    ?.getString("$RESOURCES_VERSION_BY_LANG_PREFIX$langCode", "0")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVersionData", e, "com.melvovan.mobile.cms")
            null
        }

    /**
     * Blank language codes are ignored, so no version is stored for them; apply writes
     * asynchronously.
     */
    fun saveVersionData(version: String, langCode: String?) {
        try {
            if (!langCode.isNullOrBlank()) {
                application?.getSharedPreferences(SHARED_PREFERENCE_PATH, Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putString("$RESOURCES_VERSION_BY_LANG_PREFIX$langCode", version)
                    ?.apply()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveVersionData", e, "com.melvovan.mobile.cms")
        }
    }

    /**
     * Looks up by resource entry name under the first locale's language tag. For entry login_title
     * under "fr-FR" it returns the CMS value if present, otherwise the bundled string. An error
     * inside the lookup gives "", and an error outside it gives null.
     */
    fun getStringExt(resId: Int, resources: Resources): String? {
        return try {
            try {
                val key = resources.getResourceEntryName(resId)
                // Language keys in the table are not normalized, so they must match this tag
                // exactly, e.g. "en-US".
                val langCode = resources.configuration?.locales?.get(0)?.toLanguageTag() ?: "en-US"
                // Prefer the CMS value for the current locale, otherwise fall back to the bundled resource
                when {
                    key != null && keyMap[langCode]?.get(key) != null ->
                        keyMap[langCode]?.get(key) ?: ""

                    else -> resources.getString(resId)
                }

            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(CmsException(e))
                return ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStringExt", e, "com.melvovan.mobile.cms")
            null
        }
    }

    // Normalizes the keys of each language map to lower case with '-' replaced by '_'
    private fun Map<String, Map<String, String>>.toLowercaseCMSKEY(): Map<String, Map<String, String>>? {
        return try {
            mutableMapOf<String, Map<String, String>>().also {
                for (langKey in this.keys) {
                    // Languages whose inner map is null are dropped.
                    if (this[langKey] != null) {
                        val innerMap = mutableMapOf<String, String>()
                        for (key in this[langKey]?.keys.orEmpty()) {
                            // "Welcome-Title" becomes "welcome_title". Keys that normalize to the
                            // same name collide, and the one iterated later wins.
                            val tempKey = key.lowercase(Locale.US).replace("-", "_")
                            this[langKey]?.get(key)?.let { value ->
                                innerMap[tempKey] = value
                            }
                        }
                        it[langKey] = innerMap
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toLowercaseCMSKEY", e, "com.melvovan.mobile.cms")
            null
        }
    }

    /**
     * "en-US" gives "CMS-en-US", and a null code gives "CMS-null".
     */
    @JvmStatic
    private fun patchFileName(langCode: String?): String? {
        return try {
            "CMS-$langCode"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("patchFileName", e, "com.melvovan.mobile.cms")
            null
        }
    }

    @JvmStatic
    private fun logEvent(event: String, bundle: Bundle = Bundle()) {
        try {
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(AnalyticsEvent.Builder().asName(event).withBundle(bundle).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "com.melvovan.mobile.cms")
        }
    }
}
