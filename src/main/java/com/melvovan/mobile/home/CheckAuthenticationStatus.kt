package com.melvovan.mobile.home

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * Top-bar slot of the home activities: shows its content for the given activity.
 */
@Composable
fun CheckAuthenticationStatus(
    activity: Activity,
    content: @Composable () -> Unit,
) {
    content()
}
