/*
 * Supplies the product, index, location label and homepage flag that
 * PersonalizedTracker.selectItem logs.
 */
package com.melvovan.mobile.product.newhome.personalized.tracking

import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

interface SelectItemInterface {
    fun getProductInfo(): ProductInfoInterface?
    fun getIndex(): Int?
    fun getLocationDetail(): String?
    fun isFromHomepage(): Boolean = true
}
