/*
 * Lists the categories a filter option can belong to.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

enum class FilterType {
    Programs,
    BrandCodes,
    CategoryIds,
    Specials,
    PriceRanges,
    Weights,
    AttributeValueIds,
    HealthTopicIds,
    Ratings,
    Suggested,
    ShowOnlyAvailable,
    ShowOnlyiHerb,
    ShowExpressOnly,
    DiscountValueRange,
    /**
     * FilterOption uses this value as its default filterType.
     */
    None;
}
