package com.melvovan.mobile.prepay.cart

/**
 * Screens or entry points a cart action can start from. Only the names are defined here, with no
 * extra data, so reordering entries changes ordinal values but nothing else in this file.
 */
enum class Module {
    /**
     * 购物车
     * Shopping Cart
     */
    Cart,

    /**
     * 结算页
     * Checkout Page
     */
    Checkout,

    /**
     * 最近下单
     * Recent Order
     */
    RecentOrder,

    /**
     * 订单详情
     * Order Detail
     */
    OrderDetail,

    /**
     * 收据
     * Order Receipt
     */
    OrderReceipt,

    /**
     * List
     */
    MyList,

    /**
     * Product Details - Buy Together
     */
    ProductDetailsBuyTogether,

    /**
     * 产品页
     * Product Details Page
     */
    ProductDetailsPage,

    /**
     * 优惠页
     * Product Details - Combo Offer
     */
    ProductDetailsComboOffer,

    /**
     * 列表
     * List Page
     */
    ListPage,

    /**
     * Shared Cart
     */
    SharedCart,

    /**
     * 推送通知
     * From Push Notification
     */
    FromPushNotification,

    /**
     * SearchPage
     */
    SearchPage,

    /**
     * Deep Link
     */
    DeepLink,

    /**
     * Home Page
     */
    HomePage,
}
