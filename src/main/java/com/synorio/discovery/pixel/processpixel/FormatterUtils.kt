/*
 * Shapes pixel data for sending. commonParams builds the insertion-ordered map each pixel starts
 * from, and formatBasket packs basket items into one string. mapToUriBuilder turns a finished map
 * into the request URL, with one query parameter per entry in map order.
 */
package com.synorio.discovery.pixel.processpixel

import android.net.Uri
import com.synorio.discovery.pixel.model.BrPixel
import com.synorio.discovery.pixel.model.PixelBasketItem

internal object FormatterUtils {
    const val PIXEL_SCHEME = "https"
    const val PIXEL_HOST = "p.synorio.com"
    const val PIXEL_PATH = "pix.gif"

    /**
     * The pixel endpoint with every entry of the map as a query parameter.
     */
    fun mapToUriBuilder(pixel: Map<String, String>): Uri.Builder {
        val builder = Uri.Builder().scheme(PIXEL_SCHEME).authority(PIXEL_HOST).appendPath(PIXEL_PATH)
        // appendQueryParameter encodes each key and value, so spaces in a title or search term are
        // sent escaped.
        pixel.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder
    }

    /**
     * The fields every pixel carries: account, visitor cookie, page url, referrer and title.
     */
    fun commonParams(brPixel: BrPixel, ref: String?, title: String?, pageType: String?): MutableMap<String, String> {
        // client_ts and rand make each pixel URL distinct, while ts=0 in the cookie stays fixed.
        // For example, with uuid null and a returning visitor the cookie reads
        // uid=:v=app:ts=0:hc=2.
        val params = linkedMapOf(
            "acct_id" to brPixel.accountId,
            "cookie2" to "uid=${brPixel.uuid.orEmpty()}:v=app:ts=0:hc=${brPixel.visitorType.hitCount}",
            "domain_key" to brPixel.domainKey,
            "url" to brPixel.baseUrl + (pageType ?: ""),
            "ref" to ref.orEmpty(),
            "title" to title.orEmpty(),
            "client_ts" to System.currentTimeMillis().toString(),
            "rand" to Math.random().toString()
        )
        // An empty customerId is left out and a null or empty country is skipped, but
        // customer_logged_in is always sent, as "true" or "false".
        if (brPixel.customerId.isNotEmpty()) params["customer_id"] = brPixel.customerId
        params["customer_logged_in"] = brPixel.customerLoggedIn.toString()
        brPixel.customerCountry?.takeIf { it.isNotEmpty() }?.let { params["customer_country"] = it }
        if (pageType != null) params["ptype"] = pageType
        return params
    }

    /**
     * Basket as the pixel spells it: "!i<id>'s<sku>'n<name>'q<quantity>'p<price>" for each item.
     */
    fun formatBasket(items: List<PixelBasketItem>): String = items.joinToString("") {
        "!i${it.prodId.orEmpty()}'s${it.sku.orEmpty()}'n${it.name.orEmpty()}'q${it.quantity.orEmpty()}'p${it.price.orEmpty()}"
    }
}
