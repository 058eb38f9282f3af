/*
 * Captures one product and, each time it is invoked, calls setIsASProduct(false) on that product.
 */
package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.core.models.legacy.ProductModel

internal class ClearASProductFlag(private val product: ProductModel) : Function0<Unit> {

    override fun invoke() {
        product.setIsASProduct(false)
    }
}
