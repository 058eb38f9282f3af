package com.melvovan.mobile.commons.design

import androidx.compose.runtime.Composable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.theme.Config

@Composable
internal fun SettingScreenContent(fragment: SettingFragment) {
    // Composable calls cannot sit inside try/catch, so only the theme setup is guarded
    try {
        val context = fragment.requireContext()
        Config.darkMode = fragment.isNightMode(context)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Commons")
        // If the context or night-mode lookup fails, nothing is drawn rather than a screen with a
        // stale theme.
        return
    }
    SettingScreen(onModeClick = fragment.onModeClick)
}
