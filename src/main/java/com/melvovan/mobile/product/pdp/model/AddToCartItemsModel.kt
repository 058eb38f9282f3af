/*
 * Parcelable batch of add-to-cart items with an optional root category id; @Parcelize generates
 * the Parcel code.
 */
package com.melvovan.mobile.product.pdp.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToCartItemsModel(val products: List<AddToCartSingleItem>?,
                               val rootCategoryId: Long? = null) :
    Parcelable
