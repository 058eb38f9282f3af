/*
 * Eight plain enum constants with no fields or behavior.
 */
package com.melvovan.mobile.product.pdp.compose

enum class OutOfStockType {
    ComingSoon,
    Discontinued,
    Prohibited,
    SeasonallyUnavailable,
    CustomerInvisible,
    ProductNotFound,
    NotAvailable,
    NoPO,
}
