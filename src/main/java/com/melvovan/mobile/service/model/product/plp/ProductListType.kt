package com.melvovan.mobile.service.model.product.plp

/**
 * This enum class for type of product list request
 *
 * @property typeName string type of product list request
 */
enum class ProductListType(val typeName : String) {

    /**
     * typeName is the string form of the list type; changing one alters that string wherever it is
     * sent or compared, even if the constant name stays.
     */
    Search(typeName = "search"),
    Category(typeName = "category"),
    Deal(typeName = "deal"),
    Brand(typeName = "brand"),
    BrandsOfTheWeek(typeName = "brandOfTheWeek"),
    BestSeller(typeName = "bestSeller"),
    ProductSet(typeName = "productSet"),
    BrandProductSet(typeName = "brandProductSet"),
    Collections(typeName = "collections"),
    Recommendation(typeName = "recommendation"),
    WishListSearch(typeName = "wishlistSearch"),
    Bogo(typeName = "bogo")
}
