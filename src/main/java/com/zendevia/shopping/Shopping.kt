/*
 * Defines the contract a shopping provider offers its host: a mutable cart item count, setters
 * that register one callback per shopping event, setters for view, CTA and cart configuration, and
 * commands to open the cart, dismiss, and record a purchase. The event callbacks are nested
 * interfaces, and every one except the error listener receives the VideoInfo of the video in
 * context. CTA state and cart mode are closed sealed hierarchies, so a when over them can be
 * exhaustive.
 */
package com.zendevia.shopping

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product
import com.zendevia.error.shopping.ShoppingError

/**
 * Interface for Shopping provider. It has listeners about all shopping related events
 * and information which is needed for Shopping provider
 */
interface Shopping {
    /**
     * Declared var, so implementations must accept writes as well as reads.
     */
    var numberOfItemsInCart: Int

    fun setOnProductHydrationListener(listener: OnProductHydrationListener)

    fun setOnCartClickListener(listener: OnCartClickListener)

    fun setOnProductLinkClickListener(listener: OnProductLinkClickListener)

    fun setOnProductCardClickListener(listener: OnProductCardClickListener)

    fun setOnCtaButtonClicked(listener: OnCtaButtonClickListener)

    fun setOnShoppingErrorListener(listener: OnShoppingErrorListener)

    fun setShoppingViewOptions(viewOptions: ShoppingViewOptions)

    fun setCtaButtonStatus(status: CtaButtonStatus)

    fun setShoppingCartBehaviour(behaviour: CartBehaviour)

    fun setEmbeddedCartFactory(factory: EmbeddedCartFactory)

    fun openShoppingCart()

    fun dismiss()

    /**
     * Only orderId is required; each call that omits additionalInfo gets its own new empty map,
     * since Kotlin evaluates default arguments on every call.
     */
    fun trackPurchase(
        orderId: String,
        value: Double? = null,
        currencyCode: String? = null,
        countryCode: String? = null,
        additionalInfo: MutableMap<String, String> = mutableMapOf()
    )

    interface OnProductHydrationListener {
        /**
         * Called when product data requested with productId - will be displayed to user
         */
        fun onProductHydration(
            products: List<Product>,
            hydrator: ProductHydrator,
            videoInfo: VideoInfo
        )
    }

    interface OnCartClickListener {
        /**
         * Called when user clicks on cart component
         */
        fun onCartClick(videoInfo: VideoInfo)
    }

    /**
     * Unlike the card listener, productWebUrl may be null here.
     */
    interface OnProductLinkClickListener {
        /**
         * Called when user clicks on product link
         */
        fun onProductLinkClick(
            productId: String,
            unitId: String,
            productWebUrl: String?,
            videoInfo: VideoInfo
        ): Boolean
    }

    interface OnProductCardClickListener {
        /**
         * Called when user clicks on product card
         */
        fun onProductCardClick(
            productId: String,
            unitId: String,
            productWebUrl: String,
            videoInfo: VideoInfo
        ): Boolean
    }

    /**
     * Here the ids and URL are all nullable and nothing is returned, unlike the link and card
     * listeners.
     */
    interface OnCtaButtonClickListener {
        fun onCtaButtonClick(
            productId: String?,
            unitId: String?,
            productWebUrl: String?,
            videoInfo: VideoInfo
        )
    }

    interface OnShoppingErrorListener {
        fun onShoppingError(error: ShoppingError)
    }

    sealed class CtaButtonStatus {
        object Loading : CtaButtonStatus()
        object Error : CtaButtonStatus()
        object Success : CtaButtonStatus()
    }

    sealed interface CartBehaviour {
        /**
         * Only Embedded carries data, a title; the other modes are singletons.
         */
        data class Embedded(val title: String) : CartBehaviour
        object NoCart : CartBehaviour
        object Callback : CartBehaviour
    }
}
