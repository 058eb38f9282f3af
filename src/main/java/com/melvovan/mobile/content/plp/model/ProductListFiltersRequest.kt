package com.melvovan.mobile.content.plp.model

/**
 * Body of the catalog filters call, built from the selected sort/filter state by
 * PLBeanConverter.convertSortFilterModel. Every field is optional; Gson leaves unset fields out.
 */
class ProductListFiltersRequest {
    var sort: String? = null
    var specials: String? = null
    var categoryIds: List<String>? = null
    var brandCodes: List<String>? = null
    var priceRanges: List<String>? = null
    var healthTopicIds: List<String>? = null
    var attributeValueIds: List<String>? = null
    var weights: List<String>? = null
    var discountValueRange: List<String>? = null
    var ratings: List<String>? = null
    var includeDiscontinued: Boolean? = null
    var includeOutOfStock: Boolean? = null
    var searchWithinKeyWord: String? = null
}
