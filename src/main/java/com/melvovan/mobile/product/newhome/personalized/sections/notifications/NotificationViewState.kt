/*
 * Notification section state, shown and not subscribed by default; isVisible can change after
 * creation.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.notifications

data class NotificationViewState(
    var isVisible: Boolean = true,
    val isSubscribed: Boolean = false
)
