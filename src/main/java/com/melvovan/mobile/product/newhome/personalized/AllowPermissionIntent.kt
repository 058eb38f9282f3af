package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.product.newhome.intent.HomeIntent

/**
 * Intent for the user to interact with the Notifications perso rec section.
 *
 * @property isGranted Whether the user granted the push permission or not.
 */
data class AllowPermissionIntent(val isGranted: Boolean): HomeIntent
