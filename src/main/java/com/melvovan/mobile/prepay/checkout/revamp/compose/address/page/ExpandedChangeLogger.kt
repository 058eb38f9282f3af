/*
 * A stateless singleton callback that only logs each expanded or collapsed flag it receives and
 * changes no form state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

// ExpandedChangeLogger – Dropdown 展開/收合時的 debug log callback。
internal object ExpandedChangeLogger : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        try {
            // This logs at info level under the tag AddressMenu, for example "onExpandedChange:
            // true".
            Timber.tag("AddressMenu").i("onExpandedChange: $expanded")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
