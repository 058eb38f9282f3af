package com.melvovan.mobile.product.plplanding.helper

import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

/**
 * Extension form of [ProductItemWrapperBuilders.asProductInfo] (written for the compose home
 * sections that call it on the product): null when wrapping fails.
 */
fun Product.asProductInfo(): ProductInfoInterface? = ProductItemWrapperBuilders.asProductInfo(this)
