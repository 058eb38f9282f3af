/*
 * Integer codes for which scopes a language update applies to.
 */
package com.melvovan.mobile.product.home.views.expansion

object LanguageUpdateType {
    const val BROWSE_AND_NOTIFICATIONS = 0
    const val BROWSE_ONLY = 1
    const val NOTIFICATIONS_ONLY = 2
}
