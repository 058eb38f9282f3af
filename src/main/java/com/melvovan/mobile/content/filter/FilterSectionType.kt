/*
 * Names the filter section kinds, from sorting and category through price, rating, attributes and
 * the stock toggles.
 */
package com.melvovan.mobile.content.filter

enum class FilterSectionType {
    Sort,
    Category,
    Brand,
    Discount,
    Special,
    Price,
    HealthTopic,

    Weight,
    Rating,
    Attribute,
    IncludeDiscontinued,
    IncludeHideOutOfStock
}
