/*
 * Turns app screens and user actions into tracking pixels. Each public method names a page type,
 * or an event group and type, adds its own fields and hands a parameter map to PixelQueue.
 * pageView and event build that map from FormatterUtils.commonParams with the shared brPixel
 * settings, then add the type and the extras that are not null. init must run before any pixel
 * method, because it sets brPixel and registers the queue listener that starts pixelJob when an
 * element is added and no push is under way.
 */
package com.synorio.discovery.pixel

import com.synorio.discovery.pixel.model.BrPixel
import com.synorio.discovery.pixel.model.PixelBasketItem
import com.synorio.discovery.pixel.processpixel.FormatterUtils
import com.synorio.discovery.pixel.submitpixel.PixelJob
import com.synorio.discovery.pixel.submitpixel.PixelQueue

/**
 * Builds page-view and event pixels and queues them; the queue sends them one by one in the
 * background. init must be called first: brPixel is read by every pixel.
 */
object PixelTracker {
    private const val TYPE_PAGE_VIEW = "pageview"
    private const val TYPE_EVENT = "event"

    /**
     * Every pixel method reads this, so calling one before init throws because the lateinit
     * property is still unset.
     */
    lateinit var brPixel: BrPixel
    private val pixelJob = PixelJob()

    fun init(brPixel: BrPixel) {
        this.brPixel = brPixel
        PixelQueue.pixels.registerListener {
            // A push starts only when pixelJob reports none in progress, so an add during a push
            // starts nothing new.
            if (!pixelJob.isInProgress) pixelJob.pushPixels()
        }
    }

    fun homePageViewPixel(ref: String?, title: String?) {
        pageView(ref, title, "homepage")
    }

    fun productPageViewPixel(ref: String?, title: String?, prodId: String, prodName: String, sku: String?) {
        pageView(ref, title, "product", "prod_id" to prodId, "prod_name" to prodName, "sku" to sku)
    }

    fun searchResultPageViewPixel(ref: String?, title: String?, searchTerm: String) {
        pageView(ref, title, "search", "search_term" to searchTerm)
    }

    fun categoryPageViewPixel(ref: String?, title: String?, categoryId: String, category: String) {
        pageView(ref, title, "category", "cat_id" to categoryId, "cat" to category)
    }

    fun conversionPageView(
        ref: String?,
        title: String?,
        isConversion: Boolean,
        basketValue: String,
        orderId: String,
        basket: List<PixelBasketItem>
    ) {
        pageView(
            ref, title, "other",
            "is_conversion" to if (isConversion) "1" else "0",
            "basket_value" to basketValue,
            "order_id" to orderId,
            "basket" to FormatterUtils.formatBasket(basket)
        )
    }

    fun addToCartEventPixel(ref: String?, title: String?, prodId: String, prodName: String, sku: String?) {
        event(ref, title, "cart", "click-add", "prod_id" to prodId, "prod_name" to prodName, "sku" to sku)
    }

    fun searchEventPixel(ref: String?, title: String?, searchTerm: String) {
        event(ref, title, "suggest", "submit", "q" to searchTerm)
    }

    fun suggestionEventPixel(ref: String?, title: String?, typedTerm: String, searchTerm: String) {
        event(ref, title, "suggest", "click", "aq" to typedTerm, "q" to searchTerm)
    }

    private fun pageView(ref: String?, title: String?, pageType: String, vararg extra: Pair<String, String?>) {
        val params = FormatterUtils.commonParams(brPixel, ref, title, pageType)
        params["type"] = TYPE_PAGE_VIEW
        // Null extras are dropped rather than sent empty: a product view with sku null carries
        // prod_id and prod_name but no sku key. Extras are put last, so an extra whose key matches
        // a common field replaces that field.
        extra.forEach { (key, value) -> if (value != null) params[key] = value }
        PixelQueue.add(params)
    }

    private fun event(ref: String?, title: String?, group: String, etype: String, vararg extra: Pair<String, String?>) {
        // A null page type leaves out ptype and makes url just baseUrl.
        val params = FormatterUtils.commonParams(brPixel, ref, title, null)
        params["type"] = TYPE_EVENT
        params["group"] = group
        params["etype"] = etype
        extra.forEach { (key, value) -> if (value != null) params[key] = value }
        PixelQueue.add(params)
    }
}
