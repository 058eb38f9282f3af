/*
 * Lists the link types, each keyed by the first URL path segment that selects it. DeepLinkResolver
 * lowercases the segment before comparing it with path, so a path with capitals would never match.
 */
package com.melvovan.mobile.commons.utils.deeplink

/**
 * Paths should stay unique because the resolver takes the first match. None's empty path and
 * several other types have no handler in the resolver's map, so their links resolve to null.
 */
enum class DeepLinkType(val path: String) {
    Product("pr"),
    Reviews("r"),
    Category("c"),
    Catalog("catalog"),
    ShareCart("tr"),
    Special("specials"),
    New("new-products"),
    Trials("trial-pricing"),
    Clearance("clearance"),
    BestSellers("topsellers"),
    BrandsOfTheWeek("brands-of-the-week"),
    Home("home"),
    Search("search"),
    Scan("scan"),
    VoiceSearch("voice-search"),
    Cart("cart"),
    OrderHistory("order-history"),
    SignIn("sign-in"),
    ExternalLink("external-link"),
    Info("info"),
    None(""),
    Help("help"),
    Rewards("rewards"),
    MyAccount("myaccount"),
    ModifyOrder("modifyorder"),
    Shipping("shipping"),
    Constructedlink("cl"),
    Ugc("ugc"),
    RcodePcode("v1"),
    Hs("hs"),
    Ht("ht"),
    Blog("blog"),
    Quiz("quiz"),
    Lp("lp"),
    Comm("communications"),
    AutoshipSave("autoship-save"),
    SubscribeSave("subscribe-save"),
    Bogo("bogo"),
    Deals("deals"),
    FlashDeals("flash-deals"),
    OnlyAtMelvovan("only-at-melvovan"),
}
