/*
 * Gives BaseRedirectConvertor a log tag, a config source and a success step that turns the
 * resolved URL string into a Uri. It matches links by path only when the config enables it.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import com.melvovan.app.deeplinks.router.containPath
import com.melvovan.mobile.commons.utils.legacy.getNativeDeeplinkRedirectConfig

class NativeRedirectConvertor : BaseRedirectConvertor() {
    override fun onRedirectSuccess(
        url: String?,
        externalUrl: Uri,
        activity: Activity,
        callback: (Uri?) -> Unit
    ) = callback(url?.let { Uri.parse(it) })

    override val logTag: String = "NativeRedirectConvertor"
    /**
     * Declared as a getter, so the config is fetched again on every access and never cached.
     */
    override val redirectConfig get() = getNativeDeeplinkRedirectConfig()

    override fun matchLink(externalUrl: Uri): Boolean {
        val config = redirectConfig

        // A missing or non-Boolean "enabled" value counts as false.
        if (!(config["enabled"] as? Boolean ?: false)) return false

        // Falls back to the default paths when "allowedPaths" is missing or is not a list.
        val allowedPaths = (config["allowedPaths"] as? List<String>)
                ?: DEFAULT_ALLOWED_PATHS

        return externalUrl.containPath(*allowedPaths.toTypedArray())
    }

    companion object {
        val DEFAULT_ALLOWED_PATHS = listOf(
            "/gateway/comms"
        )
    }
}
