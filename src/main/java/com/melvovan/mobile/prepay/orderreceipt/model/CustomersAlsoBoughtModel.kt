package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

/**
 * Answer of the customers-also-bought request (CatalogApiInterfaceV2.getCustomersAlsoBought): the
 * products shown on the order receipt. products is null when the answer carries none.
 */
data class CustomersAlsoBoughtModel(
    val products: List<ProductJsonModel>? = null
)
