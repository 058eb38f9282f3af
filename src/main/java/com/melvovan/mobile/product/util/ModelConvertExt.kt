/*
 * Converts two product model types into AddToCartSingleItem, and tells whether the account's
 * weight unit is pounds.
 */
package com.melvovan.mobile.product.util

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.service.prepay.model.AddToCartProduct

fun ProductModelInterface.toAddToCartSingleItem(): AddToCartSingleItem {
    return AddToCartSingleItem(
        pid,
        quantity?.toInt(), null,
        imgUrl,
        prodName
    )
}

fun AddToCartProduct.toAddToCartSingleItem(): AddToCartSingleItem {
    return AddToCartSingleItem(
        pid,
        quantity, null,
        imgUrl,
        displayName
    )
}

fun isPounds(): Boolean {
    // The comparison ignores case, so "Pounds" and "POUNDS" also count.
    return MelvoVanAccountManager.getWeightCode().equals("pounds", ignoreCase = true)
}
