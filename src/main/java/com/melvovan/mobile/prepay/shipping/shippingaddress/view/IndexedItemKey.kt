/*
 * Turns an (index, option) key function into an index-only one by reading items at that index.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option

fun indexedItemKey(
    key: (index: Int, item: Option) -> Any,
    items: List<Option>
): (Int) -> Any {
    return { i: Int -> key(i, items[i]) }
}
