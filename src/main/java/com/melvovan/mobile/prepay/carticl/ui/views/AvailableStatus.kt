/*
 * Availability outcome for a cart item: available, error or unavailable.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

enum class AvailableStatus {
    Available, Error, Unavailable
}
