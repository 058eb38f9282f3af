/*
 * Translates shopping UI events into analytics tracking events. A caller holding a ShoppingEvent
 * uses the toTrackingEvent extension from ShoppingEventsMapper and supplies the feed element being
 * played, the play id and the feed element payload. The mapper builds the matching
 * TrackingEvent.VisitorEvent.Shopping subtype from those three values plus the fields the event
 * itself carries. No state is kept between calls, so calls may come in any order.
 */
package com.zendevia.shopping

import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.uikit.toPlayable

/**
 * Being an object with no fields, it holds no state, and internal visibility limits the extension
 * to this module.
 */
internal object ShoppingEventsMapper {
    /**
     * Every branch converts feedElement with toPlayable and passes playId and feedElementPayload
     * unchanged; the other values come from the event. Only CtaButtonClick, ClickPdpLink and
     * DismissProductSummary carry drawerState, and CtaButtonClick becomes AddToCart with unitUrl
     * and ctaLabel. ProductListImpression is the one case without productPayload: it sends
     * productListPayload as CreateProductListItemImpression. Because this when is an expression
     * with no else branch, every ShoppingEvent subtype needs its own branch here for the code to
     * compile.
     */
    fun ShoppingEvent.toTrackingEvent(
        feedElement: FeedElement,
        playId: String,
        feedElementPayload: Map<String, Any?>
    ): TrackingEvent.VisitorEvent.Shopping = when (this) {
        is ShoppingEvent.CtaButtonClick -> TrackingEvent.VisitorEvent.Shopping.AddToCart(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload,
            drawerState = this.drawerState,
            unitUrl = this.unitUrl,
            ctaLabel = this.ctaLabel
        )

        is ShoppingEvent.ClickPdpLink -> TrackingEvent.VisitorEvent.Shopping.ClickPdpLink(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload,
            drawerState = this.drawerState,
            url = this.url
        )

        is ShoppingEvent.ClickProductCart -> TrackingEvent.VisitorEvent.Shopping.ClickProductCard(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload,
            isCustomProductCard = isCustomProductCard,
        )

        is ShoppingEvent.ClickShoppingBag -> TrackingEvent.VisitorEvent.Shopping.ClickShoppingBag(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload
        )

        is ShoppingEvent.ClickShoppingCart -> TrackingEvent.VisitorEvent.Shopping.ClickShoppingCart(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload
        )

        is ShoppingEvent.DismissProductSummary -> TrackingEvent.VisitorEvent.Shopping.DismissProductSummary(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload,
            drawerState = this.drawerState
        )

        is ShoppingEvent.ProductCardImpression -> TrackingEvent.VisitorEvent.Shopping.ProductCardImpression(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload
        )

        is ShoppingEvent.HighLightProductCardImpression -> TrackingEvent.VisitorEvent.Shopping.HighLightProductCardImpression(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload
        )

        is ShoppingEvent.ProductDetailsImpression -> TrackingEvent.VisitorEvent.Shopping.ProductDetailsImpression(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload
        )

        is ShoppingEvent.ProductListImpression -> TrackingEvent.VisitorEvent.Shopping.CreateProductListItemImpression(
            playable = feedElement.toPlayable(),
            playId = playId,
            feedItemPayload = feedElementPayload,
            productListPayload = this.productListPayload
        )

        is ShoppingEvent.ClickProductListItem -> TrackingEvent.VisitorEvent.Shopping.ClickProductListItem(
            playable = feedElement.toPlayable(),
            playId = playId,
            productPayload = this.productPayload,
            feedItemPayload = feedElementPayload
        )
    }
}
