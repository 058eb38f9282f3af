/*
 * Maps the string keys of filter groups to FilterSectionType values. It includes the CategoryIds
 * and BrandCodes keys that Group tests for its input row, and it also defines two extras key
 * names.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.FilterSectionType

const val EXTRAS_QUANTITY = "EXTRAS_QUANTITY"
const val EXTRAS_SUBTITLE = "EXTRAS_SUBTITLE"

/**
 * Each string maps to one type; looking up a key not listed yields null.
 */
private val FilterDictionary: MutableMap<String, FilterSectionType> =
    mutableMapOf(
        "Sort" to FilterSectionType.Sort,
        "Programs" to FilterSectionType.Program,
        "CategoryIds" to FilterSectionType.Category,
        "BrandCodes" to FilterSectionType.Brand,
        "DiscountValueRange" to FilterSectionType.Discount,
        "Specials" to FilterSectionType.Special,
        "PriceRanges" to FilterSectionType.Price,
        "HealthTopicIds" to FilterSectionType.HealthTopic,
        "Weights" to FilterSectionType.Weight,
        "Ratings" to FilterSectionType.Rating,
        "AttributeValueIds" to FilterSectionType.Attribute,
        "HideDiscontinued" to FilterSectionType.IncludeHideDiscontinued,
        "HideOutOfStock" to FilterSectionType.IncludeHideOutOfStock,
        "ShowExpressOnly" to FilterSectionType.Local
    )

/**
 * Returns the same mutable map each time, so a change made through it is seen by every reader.
 */
val filterDictionary: MutableMap<String, FilterSectionType>
    get() = FilterDictionary
