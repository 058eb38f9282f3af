/*
 * A two-argument callback that holds only the handler. It receives the FormField at call time
 * together with the chosen AddressItem and wraps both in FormAction.SelectMenu.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.shipping.viewmodel.AddressItem

// 下拉選取其他選項：專門給 menu item 點擊用。
internal class SelectMenuHandler(
    private val handler: FormActionHandler,
) : (FormField, AddressItem) -> Unit {
    override fun invoke(field: FormField, item: AddressItem) {
        try {
            // Because the field arrives per call rather than at construction, one instance can
            // serve the menu items of any field.
            handler.handle(FormAction.SelectMenu(field, item))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
