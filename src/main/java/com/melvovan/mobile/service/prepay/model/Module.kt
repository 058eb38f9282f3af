/*
 * Fixed set of named source contexts; each constant's ordinal follows declaration order, so
 * reordering or inserting constants shifts stored ordinals.
 */
package com.melvovan.mobile.service.prepay.model

enum class Module {
    Cart,
    Checkout,
    RecentOrder,
    OrderDetail,
    OrderReceipt,
    MyList,
    ProductDetailsBuyTogether,
    ProductDetailsPage,
    ProductDetailsComboOffer,
    ListPage,
    SharedCart,
    FromPushNotification,
    SearchPage,
    DeepLink,
    FreeShippingAddOn,
    WebView,
    CartPage,
    WishListPage,
    MoreOptionsAddToCart,
    VideoProductCard,
    /**
     * Enum valueOf throws on unknown names rather than returning this constant.
     */
    UnknownNonCatalog
}
