package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option

/**
 * Every index yields a null content type. The list read still throws on an out-of-range index.
 */
fun indexedItemContentType(items: List<Option>): (Int) -> Option? {
    return { i: Int ->
        // The item is read, but no content type is assigned
        items[i]
        null
    }
}
