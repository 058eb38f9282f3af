/*
 * Enumerates four client action kinds, one of which each IncompatibilityNotice carries.
 */
package com.melvovan.mobile.core.models.legacy

enum class ClientAction {
    REQUIRED_UPDATE,
    OPTIONAL_UPDATE,
    POPUP,
    TOAST
}
