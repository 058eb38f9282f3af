/*
 * Defines the closed set of shopping interactions as a sealed interface, so a `when` over
 * ShoppingEvent can be exhaustive without an else branch. Every case except ProductListImpression
 * carries a Shopping.ProductPayload, and three cases also carry the drawer state.
 */
package com.zendevia.shopping

import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping

sealed interface ShoppingEvent {

    /**
     * Unlike the other cases, this holds a list of untyped key-value maps rather than a
     * ProductPayload.
     */
    data class ProductListImpression(
        val productListPayload: List<Map<String, Any>>
    ) : ShoppingEvent

    data class HighLightProductCardImpression(
        val productPayload: Shopping.ProductPayload,
    ) : ShoppingEvent

    /**
     * isCustomProductCard defaults to false, so callers passing only the payload get the
     * standard-card case.
     */
    data class ClickProductCart(
        val isCustomProductCard: Boolean = false,
        val productPayload: Shopping.ProductPayload,
    ) : ShoppingEvent

    data class ClickPdpLink(
        val productPayload: Shopping.ProductPayload,
        val drawerState: Shopping.EventTrackingDrawerState,
        val url: String?
    ) : ShoppingEvent

    data class ClickProductListItem(
        val isCustomProductCard: Boolean = false,
        val productPayload: Shopping.ProductPayload
    ) : ShoppingEvent

    data class ProductCardImpression(
        val productPayload: Shopping.ProductPayload
    ) : ShoppingEvent

    /**
     * A plain class rather than a data class, so two instances with the same payload compare
     * unequal.
     */
    class ClickShoppingCart(
        val productPayload: Shopping.ProductPayload
    ) : ShoppingEvent

    data class DismissProductSummary(
        val productPayload: Shopping.ProductPayload,
        val drawerState: Shopping.EventTrackingDrawerState,
    ) : ShoppingEvent

    /**
     * Also a plain class, so equality is by reference.
     */
    class ClickShoppingBag(
        val productPayload: Shopping.ProductPayload
    ) : ShoppingEvent

    data class CtaButtonClick(
        val productPayload: Shopping.ProductPayload,
        val drawerState: Shopping.EventTrackingDrawerState,
        val unitUrl: String,
        val ctaLabel: Shopping.AddToCart.CtaLabel
    ) : ShoppingEvent

    data class ProductDetailsImpression(
        val productPayload: Shopping.ProductPayload
    ) : ShoppingEvent

}
