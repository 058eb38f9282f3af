package com.melvovan.mobile.product.plp.model

/**
 * Extra product-list information a product model can carry beside the legacy fields: the product
 * groupings joined into one string, empty or null when the product has none.
 */
interface AdditionalInfoInterface {
    var productGroupings: String?
}
