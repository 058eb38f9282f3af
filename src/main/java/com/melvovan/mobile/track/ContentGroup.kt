/*
 * Names the content groups, each paired with a string label. Callers that need the text should
 * read label, not the constant name. For example, BrandCategory maps to "brandcategory" and
 * NewProducts maps to "newproducts". Other and None are separate values with separate labels.
 */
package com.melvovan.mobile.track

enum class ContentGroup(val label: String) {

    Catalog("catalog"),
    Cart("cart"),
    Checkout("checkout"),
    Auth("auth"),
    Account("account"),
    Wishlist("wishlist"),
    Home("home"),
    Pdp("pdp"),
    Ugc("ugc"),
    Blog("blog"),
    Plp("plp"),
    Brand("brand"),
    Category("category"),
    BrandCategory("brandcategory"),
    Specials("specials"),
    /**
     * This label is capitalised, unlike the others.
     */
    Deals("Deals"),
    NewProducts("newproducts"),
    Trials("trials"),
    Marketing("marketing"),
    HealthTopic("healthtopic"),
    Specialty("specialty"),
    Search("search"),
    AutoShipSave("autoshipsave"),
    BrandsOfTheWeek("brandsoftheweek"),
    ConstructedList("constructedlist"),
    Other("other"),
    None("none")
}
