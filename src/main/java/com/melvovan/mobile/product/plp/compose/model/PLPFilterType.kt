/*
 * Enumerates product-list filter kinds, each paired with a fixed string key.
 */
package com.melvovan.mobile.product.plp.compose.model

/**
 * Each key is a fixed literal whose text need not match the constant name, as ONLY_AT_MELVOVAN
 * shows.
 */
enum class PLPFilterType(val key: String) {
    FILTERS("Filters"),
    EXPRESS("ShowExpressOnly"),
    IN_STOCK("ShowOnlyAvailable"),
    ONLY_AT_MELVOVAN("ShowOnlyiHerb"),
    RATING("Ratings"),
    BRANDS("BrandCodes"),
    PRICE("PriceRanges"),
    SPECIALS("Specials"),
    PROGRAMS("Programs"),
    CATEGORIES("CategoryIds"),
    WEIGHTS("Weights"),
    ATTRIBUTE("AttributeValueIds"),
    HEALTH_TOPIC("HealthTopicIds"),
    DISCOUNT("DiscountValueRange"),
    SHIPPING_SAVER("ShowShippingSaver"),
    INCLUDE_DISCONTINUED("includeDisclosure"),
}
