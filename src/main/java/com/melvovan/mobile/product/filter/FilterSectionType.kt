/*
 * Kinds of filter sections, from sorting and categories to stock and availability toggles.
 */
package com.melvovan.mobile.product.filter

enum class FilterSectionType {
    Sort,
    Program,
    Category,
    Brand,
    Discount,
    Special,
    Price,
    HealthTopic,
    Weight,
    Rating,
    Attribute,
    IncludeHideDiscontinued,
    IncludeHideOutOfStock,
    ShowOnlyAvailable,
    OnlyAtMelvoVan,
    Local,
}
