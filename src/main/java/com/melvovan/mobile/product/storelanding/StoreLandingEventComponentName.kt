/*
 * Component labels for store landing events. Each eventName is "store " followed by a lowercase
 * label, so FAQ yields "store faq" and OurTopPicks yields "store top picks". InteractionHeader's
 * "store info" shares no word with its entry name.
 */
package com.melvovan.mobile.product.storelanding

enum class StoreLandingEventComponentName(val eventName: String) {
    InteractionHeader("store info"),
    InteractionBanner("store banner"),
    IntroCard("store intro card"),
    ShopByAttributes("store shop by attributes"),
    ShopBySpecialty("store shop by specialty"),
    TrendingBrands("store trending brands"),
    ProductCard("store product card"),
    HtmlContent("store html content"),
    FAQ("store faq"),
    TrendingNow("store trending now"),
    OurTopPicks("store top picks"),
    BestSellers("store best sellers"),
    MoreSavingsToLove("store more savings to love"),
    NewArrivals("store new arrivals"),
    RecommendedForYou("store recommended for you"),
    ExpertPicks("store expert picks"),
    ExpertsList("store experts list"),
    BlogDisplay("store blog display"),
    BlogList("store blog list"),
    ShopByPills("store shop by pills"),
    ShopByLogos("store shop by logos"),
    ImageSubNav("store image subnav"),
}
