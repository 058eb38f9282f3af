/*
 * Handles a cart deep-link add by dropping the extra_deeplink_cart_payload entry from the
 * fragment's arguments and showing a general toast with the items-added message.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle

import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper

private class DeepLinkAddCartAction(private val arguments: Bundle, private val fragment: CartFragmentICL) : () -> Unit {
    override fun invoke() {
        arguments.remove("extra_deeplink_cart_payload")
        // With no attached activity the toast is skipped, but the payload has already been
        // removed.
        fragment.activity?.let {
            ToastMessageHelper.popGreenHouseMessage(
                activity = it,
                bgRes = null,
                messageText = fragment.getString(R.string.ids_msg_items_added).toSpannedString(),
                toastGeneralType = ToastGeneral,
            )
        }
    }
}
