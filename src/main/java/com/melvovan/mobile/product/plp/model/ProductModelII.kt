/*
 * Extends ProductModel with a grouping string and a nullable exact-replacement flag.
 */
package com.melvovan.mobile.product.plp.model

import com.melvovan.mobile.core.models.legacy.ProductModel

class ProductModelII : ProductModel(),
    AdditionalInfoInterface {

    override var productGroupings: String? = null

    var hasExactReplacement: Boolean? = null
}
