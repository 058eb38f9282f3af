package com.melvovan.mobile.content.plp.model

/**
 * Product list filters taken from a deep link (see PLPQueryHelper) and sent as the body of the
 * catalog product list calls. Every field is optional; Gson leaves unset fields out of the JSON.
 * sort and specials are strings (a sort code and a comma separated specials list).
 */
class ProductListRequest {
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
    var programs: List<String>? = null
    var includeDiscontinued: Boolean? = null
    var includeOutOfStock: Boolean? = null
    var showITested: Boolean? = null
    var personalizedRanking: String? = null
    var searchWithinKeyWord: String? = null
}
