/*
 * Exposes methods that the login web page's JavaScript can call through a WebView interface. Each
 * method takes a JSON string from the page and acts on shared login state: the view model for back
 * navigation, the host activity's optInPush flag, app preference strings, or the username flow's
 * loadFinished flag. Every method except back catches its own errors and logs or prints them
 * rather than throwing them back into the page.
 */
package com.melvovan.mobile.login.view.v2.view.weblogin

import android.content.Context
import android.webkit.JavascriptInterface
import com.braze.support.getOptionalString
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.view.v2.model.UserNameFlow
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import timber.log.Timber

class JavascriptAccessor(val context: Context, val viewModel: NewLoginViewModel? = null, val usernameState: MutableStateFlow<UserNameFlow>? = null ) {
    /**
     * A missing canClose stays false, which means no back navigation.
     */
    data class ClosePagePermission(val canClose: Boolean = false)

    @JavascriptInterface
    fun back() {
        viewModel?.notifyTriggerBack(NewLoginViewModel.BackSource.Web)
    }

    @JavascriptInterface
    fun accountCreated(mapStr: String?) {
        runCatching {
            // A missing key or a non-Boolean value gives false, and the flag is set only when the
            // context is a NewLoginActivity.
            val optionalPush =
                Gson().fromJsonString<Map<String, Any?>>(mapStr)?.get("optInPush") as? Boolean
            (context as? NewLoginActivity)?.apply {
                optInPush = optionalPush ?: false
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    @JavascriptInterface
    fun setAppStorageItem(jsonString: String?) {
        runCatching {
            if (jsonString.isNullOrBlank()) {
                return
            }
            // Each non-null key passes its value, possibly null, to setStringValue; entries with a
            // null key are skipped.
            Gson().fromJsonString<Map<String?, String?>>(jsonString)?.forEach { (key, value) ->
                key?.let {
                    PreferenceManager.getInstance().setStringValue(key, value)
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    }

    @JavascriptInterface
    fun getAppStorageItem(jsonString: String?): String? {
        return runCatching {
            jsonString?.let {
                // A missing name ends the block with null, so the page receives null, just as it
                // does for a null argument or a failed parse.
                val name = JSONObject(jsonString).getOptionalString("name") ?: return@runCatching null
                PreferenceManager.getInstance().getStringValue(name)
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }.getOrNull()
    }

    @JavascriptInterface
    fun closePagePermission(jsonString: String?) {
        runCatching {
            if (jsonString.isNullOrBlank()) {
                return
            }
            Gson().fromJson(jsonString, ClosePagePermission::class.java).also {
                // Only an explicit true triggers the same web back navigation as back().
                if (it.canClose) { viewModel?.notifyTriggerBack(NewLoginViewModel.BackSource.Web) }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    }

    @JavascriptInterface
    fun notifyLoginPageStatus(jsonString: String?) {
        runCatching {
            Timber.d("notifyLoginPageStatus: $jsonString")
            // A Boolean true and the string "true" both become "true" and pass; "TRUE", "yes" or a
            // missing key give false.
            val isReady = Gson().fromJsonString<Map<String, Any?>>(jsonString)?.get("isReady")?.toString()?.toBooleanStrictOrNull() == true
            if (isReady) {
                Timber.d("notifyLoginPageStatus: isReady")
                usernameState?.let {
                    // Copies the current state with loadFinished set; on a MutableStateFlow,
                    // tryEmit does not fail.
                    it.tryEmit(it.value.copy(loadFinished = true))
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    }
}
