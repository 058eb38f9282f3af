/*
 * Builds a click action that reports the item and then closes; a null callback is skipped.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option

fun optionSelectAction(onItemSelected: ((Option) -> Unit)?, item: Option, onClose: (() -> Unit)?): () -> Unit {
    return {
        onItemSelected?.invoke(item)
        onClose?.invoke()
    }
}
