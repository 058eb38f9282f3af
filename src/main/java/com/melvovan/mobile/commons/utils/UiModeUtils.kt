/*
 * Keeps the app's dark/light setting. It stores an AppCompat night mode in ConfigPrefs and applies
 * it process-wide through AppCompatDelegate. It also reads the night state from a Context's
 * configuration for Compose and analytics. initUiMode re-applies the stored mode, and setUiMode
 * stores a new one and then applies it. Both fetch ConfigPrefs from Koin's GlobalContext, so Koin
 * must be started before either is called. Exceptions go to HandleExceptionUtils instead of being
 * thrown.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import org.koin.core.context.GlobalContext

/**
 * 自动切换深色/浅色模式工具类
 */
object UiModeUtils {
    private const val EVENT_SYSTEM_UI_MODE = "system_ui_mode"
    private const val KEY_MODE = "mode"

    /**
     * These are the AppCompat night-mode values, so they can go straight to setDefaultNightMode
     * and into ConfigPrefs.setUiMode.
     */
    const val MODE_SYSTEM = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    const val MODE_LIGHT = AppCompatDelegate.MODE_NIGHT_NO

    const val MODE_DARK = AppCompatDelegate.MODE_NIGHT_YES

    fun initUiMode() {
        try {
            val config: ConfigPrefs = GlobalContext.get().get()
            val uiMode = config.getUiMode()
            AppCompatDelegate.setDefaultNightMode(uiMode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initUiMode", e, "Commons")
        }
    }

    fun setUiMode(mode: Int) {
        try {
            // If storing fails, the exception also skips applying the mode.
            val config: ConfigPrefs = GlobalContext.get().get()
            config.setUiMode(mode)
            AppCompatDelegate.setDefaultNightMode(mode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUiMode", e, "Commons")
        }
    }

    /**
     * Takes its value from the passed context's resources, not from the stored mode. It therefore
     * reflects a new mode only once that context's configuration carries it.
     */
    fun updateComposeMode(context: Context) {
        try {
            Config.setDarkMode(isNightMode(context))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateComposeMode", e, "Commons")
        }
    }

    fun isNightMode(context: Context): Boolean {
        return try {
            // The mask keeps only the night bits. A uiMode of 0x21 masks to 0x20,
            // UI_MODE_NIGHT_YES, and gives true. Any other value or an exception gives false.
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNightMode", e, "Commons")
            false
        }
    }

    /**
     * Maps the same night bits to a label. It returns null only when reading the configuration
     * throws.
     */
    fun getSystemUiMode(context: Context): String? {
        return try {
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> "dark"
                Configuration.UI_MODE_NIGHT_UNDEFINED -> "undefined"
                Configuration.UI_MODE_NIGHT_NO -> "light"
                else -> "unknown"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSystemUiMode", e, "Commons")
            null
        }
    }

    fun trackSystemUiMode(context: Context) {
        try {
            // Sends one system_ui_mode event whose "mode" entry is the getSystemUiMode string,
            // which may be null.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(EVENT_SYSTEM_UI_MODE)
                    .withBundle(
                        Bundle().apply {
                            putString(KEY_MODE, getSystemUiMode(context))
                        })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSystemUiMode", e, "Commons")
        }
    }
}
