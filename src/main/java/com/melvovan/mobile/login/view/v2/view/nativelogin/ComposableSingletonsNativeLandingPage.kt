package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.runtime.Composable

/**
 * Composable lambdas shared by the native landing page.
 */
internal object ComposableSingletonsNativeLandingPage {
    /**
     * Calls NativeLandingPage with a null argument, so it must cope with that value missing.
     */
    internal val nativeLandingPage: @Composable () -> Unit = {
        NativeLandingPage(null)
    }
}
