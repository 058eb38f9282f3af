/*
 * Holds the change-name drawer's entered name and its error message; null means unset for either.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ChangeNameDrawerUiState(
    val fullName: String? = null,
    val fullNameErrorMsg: String? = null
) {
    // 校验是否通过：当且仅当没有报错信息时通过
    val validatePassed: Boolean
        get() = try {
            fullNameErrorMsg == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getValidatePassed", e, "Checkout")
            // A failed check counts as not passed, so the drawer stays blocked rather than
            // accepting the name.
            false
        }
}
