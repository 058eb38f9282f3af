/*
 * Enumerates the tag kinds that TagData carries; the code shown gives no behaviour to any
 * constant.
 */
package com.melvovan.mobile.product.plp.compose.views

enum class TagType {
    BackOn,
    ComingOn,
    ComingSoon,
    OutOfStock,
    SeasonallyUnavailable,
    Unavailable,
    Discontinued,
    Special,
    TryIt,
    SaveInCart,
    PurchasedOn,
    New,
    OnlyAtMelvoVan,
    MelvoVanPick,
    MelvoVanBrands,
    PostEngaged,
    BestSeller,
    QualityPick,
    FlashDeal,
    None
}
