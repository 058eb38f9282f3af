package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambdas shared by the new user section.
 */
internal object ComposableSingletonsNewUserSection {
    /**
     * Calls NewUserSection with a plain Modifier and two null arguments, which the section must
     * tolerate.
     */
    internal val newUserSection: @Composable () -> Unit = {
        NewUserSection(Modifier, null, null)
    }
}
