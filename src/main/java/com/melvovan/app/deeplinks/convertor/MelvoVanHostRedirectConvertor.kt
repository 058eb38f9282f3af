/*
 * Narrows the inherited redirect handling to links whose host fits an allow list from a config
 * map, gated by an enabled flag. Redirect results that are still legacy links are sent on to
 * MelvoVanConvertor for a second pass.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import com.melvovan.app.deeplinks.redirect.RedirectHelper
import com.melvovan.mobile.commons.utils.legacy.getMelvovanHostRedirectConfig

class MelvoVanHostRedirectConvertor : BaseRedirectConvertor() {

    override val redirectConfig: Map<String, Any>
        get() = getMelvovanHostRedirectConfig()

    override val logTag: String = "MelvoVanHostRedirectConvertor"

    override fun matchLink(externalUrl: Uri): Boolean {
        // Reading the config once keeps the enabled flag and the host list from the same snapshot,
        // since the getter fetches it afresh on each access.
        val config = redirectConfig
        // A missing or non-Boolean entry counts as disabled, so the convertor matches nothing.
        val enabled = config["enabled"] as? Boolean ?: false

        if (!enabled) {
            return false
        }
        // A missing or non-list entry falls back to DEFAULT_ALLOWED_HOST.
        val allowedHost = config["allowedHosts"] as? List<String> ?: DEFAULT_ALLOWED_HOST
        val allowedHostsArray = allowedHost.toTypedArray()

        return externalUrl.matchesHostPattern(*allowedHostsArray)
    }

    override fun onRedirectSuccess(
        url: String?,
        externalUrl: Uri,
        activity: Activity,
        callback: (Uri?) -> Unit
    ) {
        val uri = url?.let { Uri.parse(it) }
        if (uri != null && RedirectHelper.needRedirectDeepLink(uri)) {
            // A backend-redirected URL that is still a legacy link gets a second resolution pass
            // through MelvoVanConvertor.
            MelvoVanConvertor().convert(uri, activity, callback)
        } else {
            // A null url passes null to the callback rather than the original link.
            callback.invoke(uri)
        }
    }

    companion object {
        val DEFAULT_ALLOWED_HOST = listOf("shop.co.example")
    }
}
