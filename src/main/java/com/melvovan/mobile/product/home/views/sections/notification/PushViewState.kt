/*
 * Holds one flag, isEnabled, which is false by default.
 */
package com.melvovan.mobile.product.home.views.sections.notification

data class PushViewState(
    val isEnabled: Boolean = false,
)
