/*
 * Looks up a string resource by its name and returns its text in a chosen locale without changing
 * the app's own locale. getStringResourceByName turns the name into an id and passes it on.
 * getStringResourceAboveOrEqual17 reads the text through a context built from a locale-adjusted
 * configuration.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import java.util.Locale

/**
 * Get string resource as a local resource.
 *
 */
fun getStringResourceByName(context: Context, name: String, local: Locale): String? {
    try {
        try {
            val mContext: MelvoVanApplication? = MelvoVanApplication.get(context)
            if (mContext != null) {
                // getIdentifier returns 0 for an unknown name. getText(0) then throws, and the
                // catch in the next function turns that into null.
                val resId = mContext.getResources().getIdentifier(name, "string", mContext.getPackageName())

                return getStringResourceAboveOrEqual17(
                    local, resId, mContext as Application)
            }
        } catch (e: Exception) {
            Utils.setLog("ResourceUtil", "getStringResourceByName", e.message)
        }
        return null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getStringResourceByName", e, "Commons")
        return null
    }
}

fun getStringResourceAboveOrEqual17(specificLocale: Locale?,
                                    resourceId: Int,
                                    applicationContext: Application
): String? {
    try {
        // A copy, so the application's own configuration keeps its locale; only the context built
        // from the copy resolves text in specificLocale.
        val config: Configuration = Configuration(applicationContext.getResources().getConfiguration())
        config.setLocale(specificLocale)
        val englishContext = applicationContext.createConfigurationContext(config)

        return englishContext.getText(resourceId).toString()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getStringResourceAboveOrEqual17", e, "Commons")
        return null
    }
}
