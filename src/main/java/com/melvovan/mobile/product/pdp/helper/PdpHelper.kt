/*
 * Helpers for the product detail page. They turn a ProductDetailBeanV3 and related models into
 * display pieces: overview HTML, discount labels, image URLs and shipping weight text. They also
 * drive the discount banner and progress bar views, classify stock and availability, and build
 * intents that open installment widgets in WebView2Activity. Every function wraps its body in
 * try/catch and reports failures to HandleExceptionUtils under the "Product" tag, then yields
 * null, false, an empty list or nothing instead of throwing. The two payment intents share
 * getLanguageCodeForPayments and read country and currency from PreferenceManager, so those
 * preferences must be set before the intents are built.
 */
package com.melvovan.mobile.product.pdp.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Space

import androidx.core.net.toUri

import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.helper.isDisplaySaveInCart
import com.melvovan.mobile.content.pdp.helper.isPromoDiscounted
import com.melvovan.mobile.content.pdp.model.ProdGrpAttValue
import com.melvovan.mobile.content.pdp.model.data.Flag
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.ProdGrpAtt
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.content.wishlist.model.ProductStockStatus
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.IncludePdpDiscountBannerBinding
import com.melvovan.mobile.product.pdp.model.DiscountType

import java.util.Locale

import timber.log.Timber

/**
 * Targets routed through LinkRouter when the special/clearance banner and the trial banner are
 * tapped.
 */
private const val SPECIAL_DEEP_LINK = "https://www.shop.example/specials"
private const val TRIAL_DEEP_LINK = "https://www.shop.example/trial-pricing"
/**
 * Opening tag only; every caller closes the heading itself with "</p>" before appending the
 * section body.
 */
private const val sectionTitle = "<p class=\"sectionTitle\">"

/**
 * Concatenates up to four sections in a fixed order: suggested use, other ingredients, warnings,
 * then disclaimer. Each present section is a heading paragraph followed by its raw content, and
 * null sections are skipped. For example, with only warnings set to "Keep away" the result is the
 * sectionTitle tag, the warnings label, "</p>Keep away". All four null gives an empty string; null
 * comes back only when a string lookup throws.
 */
internal fun getOverviewForWebviewDisplayV3(productDetailKt: ProductDetailBeanV3, context: Context): String? {
    try {
        var displayText = ""
        if (productDetailKt.suggestedUse != null) {
            displayText += sectionTitle + context.getString(R.string.ids_lbl_suggested_use) + "</p>" +
                    productDetailKt.suggestedUse
        }
        if (productDetailKt.ingredients != null) {
            displayText += sectionTitle + context.getString(R.string.ids_lbl_other_ingredients) +
                    "</p>" + productDetailKt.ingredients
        }
        if (productDetailKt.warnings != null) {
            displayText += sectionTitle + context.getString(R.string.ids_lbl_warnings) + "</p>" +
                    productDetailKt.warnings
        }
        if (productDetailKt.disclaimer != null) {
            displayText += sectionTitle + context.getString(R.string.ids_gen_disclaimer) + "</p>" +
                    productDetailKt.disclaimer
        }

        return displayText
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOverviewForWebviewDisplayV3", e, "Product")
        return null
    }
}

/**
 * Each non-null Flag becomes one DiscountLabelJsonModel whose label and message both take
 * getDisplayName(). Null entries are dropped, so [flagA, null, flagB] yields two models. A null
 * list yields an empty list, and null is returned only on an exception.
 */
internal fun List<Flag?>?.convertDiscountLabelV3(): List<DiscountLabelJsonModel>? {
    try {
        return this?.mapNotNull { item ->
            item?.let {
                DiscountLabelJsonModel().apply {
                    label = it.getDisplayName()
                    message = it.getDisplayName()
                    backgroundColor = it.flagColor
                    fontColor = it.fontColor
                    discountLabelType = it.flag
                }
            }
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertDiscountLabelV3", e, "Product")
        return null
    }
}

/**
 * Wraps a single ProductFlags in a one-element list using the same field mapping as
 * convertDiscountLabelV3. A null receiver gives an empty list rather than null.
 */
internal fun ProductFlags?.convertDiscountLabelV3ForPlp(): List<DiscountLabelJsonModel>? {
    try {
        return this?.let {
            listOf(
                DiscountLabelJsonModel().apply {
                    label = it.displayName
                    message = it.displayName
                    backgroundColor = it.flagColor
                    fontColor = it.fontColor
                    discountLabelType = it.flag
                }
            )
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertDiscountLabelV3ForPlp", e, "Product")
        return null
    }
}

/**
 * Splits the trimmed text on runs of whitespace and treats the second token as the unit. "2.5 lbs"
 * goes to Utils.formatLbsAndKg(context, "2.5") and "1 kg" to formatKgAndLbs. "2.5", "2.5 oz" or
 * "2.5 LB" (the match is case-sensitive) are returned unchanged. A null context or weight returns
 * the input as is.
 */
internal fun formatShippingWeight(context: Context?, weightLbs: String?): String? {
    try {
        if (context == null || weightLbs == null) return weightLbs
        val parts = weightLbs.trim().split("\\s+".toRegex())
        if (parts.size > 1) {
            when (parts[1]) {
                "lb", "lbs" -> return Utils.formatLbsAndKg(context, parts[0])
                "kg" -> return Utils.formatKgAndLbs(context, parts[0])
            }
        }
        return weightLbs
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatShippingWeight", e, "Product")
        return null
    }
}

/**
 * Does nothing unless the percentage, the color and the bar are all non-null.
 */
internal fun updateProgressBar(
    percentageClaimed: Double?,
    progressColor: Int?,
    progressBar: ProgressBar?
) {
    try {
        if (percentageClaimed != null && progressColor != null && progressBar != null) {
            // toInt truncates toward zero, so 67.9 becomes 67; anything above 100 is clamped to
            // 100 before it is assigned.
            val percent = percentageClaimed.toInt()
            // mutate() keeps the tint on this bar's drawable instead of the shared drawable state.
            // Only layer index 1 is tinted; if the drawable is not a LayerDrawable, no tint is
            // applied but the progress is still set.
            val progressDrawable = progressBar.progressDrawable.mutate() as? LayerDrawable
            progressDrawable?.getDrawable(1)?.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
            progressBar.progress = if (percent > 100) 100 else percent
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateProgressBar", e, "Product")
    }
}

/**
 * Chooses a banner from discountType: trial, super special/clearance, or promo. Each branch either
 * shows the layout with its own background, title and detail text, or hides it. A null bean or any
 * other type hides the banner. After the branch, the text colors are reset and the optional space
 * mirrors the banner's visibility. Only the trial and special branches attach a click listener; it
 * logs trackPdpPromoClick and then routes to the matching deep link when the view's context is an
 * Activity.
 */
internal fun showPdpDiscountBanner(
    bannerBinding: IncludePdpDiscountBannerBinding?,
    detailBeanV3: ProductDetailBeanV3?,
    productPurchased: Boolean,
    space: Space? = null
) {
    try {
        // Without a binding, nothing is touched, including the space.
        if (bannerBinding == null) return
        val layout = bannerBinding.root
        val title = bannerBinding.productDiscountBannerTitle
        val detail = bannerBinding.productDiscountBannerDetail
        when (detailBeanV3?.discountType) {
            DiscountType.Trial.value -> {
                val trialButtonText = detailBeanV3?.discountPrice
                // The trial banner needs a discountPrice and is hidden once the product has been
                // purchased.
                if (trialButtonText != null && !productPurchased) {
                    layout.visibility = View.VISIBLE
                    layout.setBackgroundResource(R.drawable.bg_product_discount_banner_trial)
                    val text = title.context.getString(R.string.ids_app_lbl_promo_try_it_for)
                    title.text = CMSUtils.parameterReplace(text, trialButtonText)
                    layout.setOnClickListener {
                        try {
                            trackPdpPromoClick()
                            (it.context as? Activity)?.let {
                                LinkRouter().route(TRIAL_DEEP_LINK.toUri(), it)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "showPdpDiscountBanner\$lambda\$0",
                                e,
                                "Product"
                            )
                        }
                    }

                    // When the product is shown as save-in-cart, this overwrites the price-based
                    // title set above with the fixed trial-product label.
                    if (detailBeanV3?.isDisplaySaveInCart() == true) {
                        title.text = title.context.getString(R.string.ids_lbl_flag_trial_product)
                    }

                    // The detail text is a fixed resource, independent of the price.
                    detail.setText(R.string.ids_app_lbl_trial_desc_one)
                } else {
                    layout.visibility = View.GONE
                }
            }

            // Super special and clearance share one banner, and it requires
            // salesDiscountPercentage.
            DiscountType.SuperSpecial.value,
            DiscountType.Clearance.value -> {
                val specialButtonText = detailBeanV3?.salesDiscountPercentage
                if (specialButtonText != null) {
                    layout.visibility = View.VISIBLE
                    layout.setBackgroundResource(R.drawable.bg_product_discount_banner_special)
                    // With a percentage of 25.0, the xx-off template receives toInt() = 25. When
                    // the product is shown as save-in-cart, the plain special label is used
                    // instead.
                    var text = if (detailBeanV3?.isDisplaySaveInCart() == true) {
                        title.context.getString(R.string.ids_lbl_special)
                    } else {
                        val text =
                            title.context.getString(R.string.ids_app_lbl_special_xx_off)
                        CMSUtils.parameterReplace(text, specialButtonText.toInt())
                    }
                    title.text = text
                    layout.setOnClickListener {
                        try {
                            trackPdpPromoClick()
                            (it.context as? Activity)?.let {
                                LinkRouter().route(SPECIAL_DEEP_LINK.toUri(), it)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "showPdpDiscountBanner\$lambda\$1",
                                e,
                                "Product"
                            )
                        }
                    }

                    detail.setText(R.string.ids_app_lbl_promo_desc_no_combine)
                } else {
                    layout.visibility = View.GONE
                }
            }

            // The promo banner needs both the percentage and the formatted end date. The title
            // gets the percentage as an Int and the detail gets the end date.
            DiscountType.Promo.value -> {
                val promoBannerPercentageText = detailBeanV3?.promoBanner?.percentage
                val promoBannerEndDateText = detailBeanV3?.promoBanner?.endDateFormatted
                if (promoBannerPercentageText != null && promoBannerEndDateText != null) {
                    layout.visibility = View.VISIBLE
                    layout.setBackgroundResource(R.drawable.bg_product_discount_banner_saveincart)
                    val text1 =
                        title.context.getString(R.string.ids_lbl_save_percent_on)
                    title.text = CMSUtils.parameterReplace(
                        text1,
                        promoBannerPercentageText.toInt()
                    )
                    val text2 =
                        detail.context.getString(R.string.ids_promo_banner_body_m)
                    detail.text = CMSUtils.parameterReplace(text2, promoBannerEndDateText)
                } else {
                    layout.visibility = View.GONE
                }

                // This runs after the visibility was set above, so it can override it. A
                // promo-discounted product that is not shown as save-in-cart is hidden even when
                // both texts exist.
                if (detailBeanV3?.isPromoDiscounted() == true && detailBeanV3.isDisplaySaveInCart() != true) { // no need to display in pdp
                    layout.visibility = View.GONE
                }
            }

            else -> {
                layout.visibility = View.GONE
            }
        }

        // Both colors are read through title and applied in every branch, even when the banner is
        // hidden.
        title.setTextColor(title.getColor(R.color.ColorTextPrimary))
        detail.setTextColor(title.getColor(R.color.ColorTextPrimary))
        // The spacer is shown only alongside a visible banner; the default null skips it.
        space?.visibility = if (layout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showPdpDiscountBanner", e, "Product")
    }
}

/**
 * Returns null unless both the part number and the primary image index are present. Otherwise
 * ImageUtil builds the URL at the given size (default R), with the favicon URL passed as its
 * fallback argument.
 */
internal fun ProductDetailBeanV3.assemblePrimaryImageURL(imageSize: ImageUtil.ImageSize = ImageUtil.ImageSize.R): String? {
    try {
        if (partNumber != null && primaryImageIndex != null) {
            return ImageUtil.assembleImageURLFromPartNumberAndIndex(
                partNumber,
                primaryImageIndex,
                imageSize,
                "https://s3.images-shop.example/static/i/favicon_192x192.png"
            )
        }
        return null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("assemblePrimaryImageURL", e, "Product")
        return null
    }
}

/**
 * Passes partNumber even when it is null. A null result from ImageUtil throws through !!, and the
 * catch turns that into null after reporting it.
 */
internal fun ProductDetailBeanV3.assembleImageURLFromCatalogParts(
    index: String,
    imageSize: ImageUtil.ImageSize = ImageUtil.ImageSize.R
): String? {
    try {
        return ImageUtil.assembleImageURLFromPartNumberAndIndex(
            partNumber,
            index,
            imageSize,
            "https://s3.images-shop.example/static/i/favicon_192x192.png"
        )!!
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("assembleImageURLFromCatalogParts", e, "Product")
        return null
    }
}

internal val Subscription.isSubscribable: Boolean
    get() {
        try {
            // Subscribable only with a non-blank default frequency id and at least one frequency.
            return defaultFrequencyId.isNotNullOrBlank() && !frequencies.isNullOrEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSubscribable", e, "Product")
            return false
        }
    }

/**
 * Out of stock when stockStatus lies in the inclusive range from OutOfStock.code to
 * NotAvailable.code. A null bean or null status gives false.
 */
internal val ProductDetailBeanV3?.isOOS: Boolean
    get() {
        try {
            return this?.stockStatus?.let {
                it >= ProductStockStatus.OutOfStock.code && it <= ProductStockStatus.NotAvailable.code
            } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOOS", e, "Product")
        }
        return false
    }

/**
 * Matches only NotAvailable.code, which is the upper bound of the isOOS range.
 */
internal val ProductDetailBeanV3?.isUnavailable: Boolean
    get() {
        try {
            return this?.stockStatus?.let { it == ProductStockStatus.NotAvailable.code } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isUnavailable", e, "Product")
        }
        return false
    }

/**
 * The same inclusive range check as the bean version, applied to a raw stock status code.
 */
internal val Int?.isOOS: Boolean
    get() {
        try {
            return this?.let {
                it >= ProductStockStatus.OutOfStock.code && it <= ProductStockStatus.NotAvailable.code
            } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOOS", e, "Product")
        }
        return false
    }

/**
 * True when the product is not out of stock and none of customerVisible, isDiscontinued or
 * prohibited is true; null flags count as unset. A null receiver passes every check (isOOS is
 * false and each `!= true` holds), so it returns true. isProductAvailable returns false in that
 * case.
 */
internal val ProductDetailBeanV3?.isProductStatusAvailable: Boolean
    get() {
        return try {
            !this.isOOS &&
                    this?.customerVisible != true &&
                    this?.isDiscontinued != true &&
                    this?.prohibited != true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductStatusAvailable", e, "Product")
            false
        }
    }

/**
 * The same checks as isProductStatusAvailable, except that a null bean gives false.
 */
internal val ProductDetailBeanV3?.isProductAvailable: Boolean
    get() {
        try {
            return this != null &&
                    !this.isOOS &&
                    this.customerVisible != true &&
                    this.isDiscontinued != true &&
                    this.prohibited != true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductAvailable", e, "Product")
            return false
        }
    }

internal val ProductDetailBeanV3?.isDiscontinuedOrProhibit: Boolean
    get() {
        try {
            // True if any of the three flags is true; a null bean gives false.
            return this?.customerVisible == true || this?.isDiscontinued == true || this?.prohibited == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isDiscontinuedOrProhibit", e, "Product")
            return false
        }
    }

internal val ProductDetailBeanV3?.isProhibit: Boolean
    get() {
        try {
            return this?.prohibited == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProhibit", e, "Product")
            return false
        }
    }

internal val ProductDetailBeanV3?.isDiscontinued: Boolean
    get() {
        try {
            // Counts customerVisible or isDiscontinued but, unlike isDiscontinuedOrProhibit,
            // ignores prohibited.
            return this?.customerVisible == true || this?.isDiscontinued == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isDiscontinued", e, "Product")
            return false
        }
    }

private fun getLanguageCodeForPayments(): String? {
    try {
        // Takes the part of the stored language code before the first "-". Only "ar", in any case,
        // maps to "ar"; everything else maps to "en". So "ar-SA" gives "ar" and "fr-FR" gives
        // "en".
        val languageCode = PreferenceManager.getInstance().languageCode.split("-").firstOrNull() ?: "en"
        if (languageCode.lowercase() != "ar") {
            return "en"
        } else {
            return "ar"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLanguageCodeForPayments", e, "Product")
        return null
    }
}

/**
 * Builds the widget URL with lang, public_key, country, amount and an empty inline_type, then
 * wraps it in an intent for WebView2Activity. A null price is sent as an empty amount;
 * appendQueryParameter encodes each value.
 */
fun getTamaraIntent(act: Context, price: String?): Intent? {
    try {
        val uri = Uri.parse("https://cdn.tamara.co/widget-v2/tamara-widget.html").buildUpon()
            .appendQueryParameter("lang", getLanguageCodeForPayments())
            .appendQueryParameter("public_key", "YOUR_TAMARA_PUBLIC_KEY")
            .appendQueryParameter("country", PreferenceManager.getInstance().countryCode)
            .appendQueryParameter("amount", price ?: "")
            .appendQueryParameter("inline_type", "")
            .build()

        // getTabbyIntent sets these same five extras; only the url and title differ.
        val intent = Intent(act, WebView2Activity::class.java).apply {
            putExtra("url", uri.toString())
            putExtra("title", "Tamara")
            putExtra("enable_no_search_bar", true)
            putExtra("hide_reward_button", true)
            putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
        }

        return intent

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTamaraIntent", e, "Product")
        return null
    }
}

/**
 * Same intent shape as getTamaraIntent, but the URL comes from tabbyWidgetUri, which puts the
 * language in the path rather than in a query parameter.
 */
fun getTabbyIntent(act: Context, price: String?): Intent? {
    try {

        val uri = tabbyWidgetUri(price)
        val intent = Intent(act, WebView2Activity::class.java).apply {
            putExtra("url", uri.toString())
            putExtra("title", "Tabby")
            putExtra("enable_no_search_bar", true)
            putExtra("hide_reward_button", true)
            putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
        }

        return intent

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTabbyIntent", e, "Product")
        return null
    }
}

private fun tabbyWidgetUri(price: String?): Uri? {
    try {
        // The language code fills the path segment, for example ".../installments/ar/"; the query
        // then adds the public key, the country's merchant code, the price (empty when null) and
        // the stored currency.
        val url = String.format(
            "https://checkout.tabby.ai/promos/product-page/installments/%s/",
            getLanguageCodeForPayments()
        )
        return url.toUri().buildUpon()
            .appendQueryParameter("public_key", "YOUR_TABBY_PUBLIC_KEY")
            .appendQueryParameter("merchant_code", getMerchantCode(PreferenceManager.getInstance().countryCode))
            .appendQueryParameter("price", price ?: "")
            .appendQueryParameter("currency", PreferenceManager.getInstance().currencyCode)
            .build()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("tabbyWidgetUri", e, "Product")
        return null
    }
}

/**
 * Uppercases the country and maps SA to KSA and AE to UAE, leaving other codes as is. It then
 * prefixes "ih" and uppercases in Locale.US, so "sa" gives "IHKSA" and "kw" gives "IHKW".
 */
fun getMerchantCode(countryCode: String): String? {
    try {
        val code = countryCode.uppercase().let {
            if (it == "SA") "KSA" else if (it == "AE") "UAE" else it
        }
        return "ih$code".uppercase(Locale.US)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMerchantCode", e, "Product")
        return null
    }
}

/**
 * Both banner click listeners call this before routing; it writes a debug log line and logs one
 * named event through AnalyticsUtil.
 */
fun trackPdpPromoClick() {
    try {
        Timber.d("track pdp promo banner click...")
        AnalyticsUtil.getInstance()
            .logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("click_pdp_promo_banner")
                    .build()
            )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackPdpPromoClick", e, "Product")
    }
}

/**
 * Registers promo_code with the given code and pcode_flag "N" as default event parameters on
 * AnalyticsUtil.
 */
internal fun setDefaultPcodeFlag(code: String) {
    try {
        val params = Bundle().apply {
            putString("promo_code", code)
            putString("pcode_flag", "N")
        }
        AnalyticsUtil.getInstance().setDefaultEventParameters(params)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setDefaultPcodeFlag", e, "Product")
    }
}

/**
 * Turns the grouping response into the option groups the options sheet renders: one group per
 * attribute, one option per product of that attribute. Status 1 marks a discontinued product;
 * an option is selectable unless the response marks it not available.
 */
internal fun convertAttribute(attributeValues: List<GroupAttrValue>): List<ProdGrpAtt> = try {
    // A group with null attributeValues gets null prodGrpAttValues. A null isNotAvailable leaves
    // isSelectionPossible null. A null stock quantity counts as 0, so isInStock is false. Any
    // exception discards every group and returns an empty list.
    attributeValues.map { group ->
        ProdGrpAtt(
            attributeName = group.displayName,
            prodGrpAttValues = group.attributeValues?.map { value ->
                ProdGrpAttValue(
                    attValueName = value.displayName,
                    discountedPrice = value.discountPrice,
                    isDiscontinued = value.productStatus == 1,
                    isInStock = (value.productStockQuantity ?: 0) > 0,
                    isSelectionPossible = value.isNotAvailable?.not(),
                    listPrice = value.listPrice,
                    pid = value.productId,
                    // Thumbnails are built from the part number and primary image index, as for
                    // the product itself; without either there is no image.
                    imgUrl = if (value.partNumber != null && value.primaryImageIndex != null) {
                        // Unlike assemblePrimaryImageURL, no fallback URL is passed; the index is
                        // converted to a string first.
                        ImageUtil.assembleImageURLFromPartNumberAndIndex(
                            value.partNumber,
                            value.primaryImageIndex.toString(),
                            ImageUtil.ImageSize.R
                        )
                    } else {
                        null
                    },
                    discountType = value.discountType,
                    discountDisplayType = value.discountDisplayType,
                    productStockQuantity = value.productStockQuantity,
                    isInCartDiscount = value.isInCartDiscount,
                    productStatus = value.productStatus
                )
            },
            showThumbnail = group.useThumbnail
        )
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("convertAttribute", e, "Product")
    emptyList()
}
