/*
 * Turns a Product into the display fields of a ProductCardDataV6 product-list card. The secondary
 * constructor fills every superclass argument from productWrapperArgs, which works out prices,
 * auto-ship values, the progress bar, the action button and labels from the product. It calls
 * mapTag to choose the one tag shown on the card. mapTag tests load state, availability, flags and
 * discounts in a fixed order and returns at the first match. Companion functions take the product
 * as a parameter because superclass arguments are evaluated before the product field is assigned;
 * the stored product then backs getProduct and getGaInfo.
 */
package com.melvovan.mobile.product.plp.compose.model

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.product.PriceType
import com.melvovan.android.compose.ui.product.getPriceOption
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.plp.model.BogoDiscountInfo
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.isOutOfStock
import com.melvovan.mobile.product.pdp.compose.ProductFlag
import com.melvovan.mobile.product.plp.compose.views.ProductAction
import com.melvovan.mobile.product.plp.compose.views.ProductCardDataV6
import com.melvovan.mobile.product.plp.compose.views.TagData
import com.melvovan.mobile.product.plp.compose.views.TagType
import com.melvovan.mobile.product.plp.v2.card.model.InventoryUiState
import com.melvovan.mobile.product.plp.v2.card.model.toUiState
import org.koin.core.context.GlobalContext

/**
 * Card data for one Product. All visible values are fixed once at construction from
 * productWrapperArgs, so a later change to the Product object does not reach the card fields; only
 * getProduct and getGaInfo read the product afterwards.
 */
class ProductWrapper : ProductCardDataV6 {

    /**
     * Assigned in the constructor body, after the superclass has already been built from
     * productWrapperArgs; read by getProduct and getGaInfo.
     */
    private val product: Product

    /**
     * Holds the mapping functions so they can run while the superclass arguments are evaluated,
     * when no instance state exists yet.
     */
    companion object {

        /**
         * Matched against productFlags.flag in mapTag. Other flag values are matched through
         * ProductFlag or inline literals.
         */
        const val FLAG_TYPE_BEST_SELLER = 64
        const val FLAG_TYPE_MELVOVAN_BRANDS = 16
        /**
         * Picks the single tag for the card. Branches of the when are tried top to bottom and the
         * first match returns, so order sets priority: for example a product that is both
         * discontinued and out of stock gets Discontinued, because that branch comes first.
         * Returns null only when an exception is caught; the constructor swaps null for an empty
         * None tag, but productWrapperArgs passes the raw result on.
         */
        fun mapTag(product: Product, context: Context): TagData? {
            try {

                // Checked before anything else, so a product that has not finished loading shows
                // no tag whatever its flags or stock.
                if (!product.loadCompleted) {
                    return TagData(TagType.None, "")
                }

                val formatedDateOfLastPurchase = product.formatedDateOfLastPurchase
                val originalDateOfLastPurchase = product.originalDateOfLastPurchase
                val productFlags = product.productFlags
                val type: TagType
                val text: String

                // Each branch assigns type and text and returns at once; falling out of the when
                // reaches the generic fallback below.
                when {
                    productFlags != null &&
                            productFlags.flag == ProductFlag.PostEngage.value -> {
                        type = TagType.PostEngaged
                        text = productFlags.displayName ?: ""
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }

                    // An out-of-stock product with a restock date gets BackOn instead of the plain
                    // OutOfStock further down, unless it is marked new. The {0} placeholder
                    // receives the date string as it is.
                    product.isOutOfStock == true && product.backInStockDate.isNotNullOrBlank() && product.isNew != true -> {
                        type = TagType.BackOn
                        text = context.getString(R.string.ids_lbl_back_on)
                            .replace("{0}", product.backInStockDate.toString())
                        return TagData(type = type, text = text)
                    }

                    // A new coming-soon product shows ComingOn with the date when backInStockDate
                    // has text, and ComingSoon without a date otherwise. A coming-soon product
                    // that is not new skips this branch.
                    product.isComingSoon == true && product.isNew == true -> {
                        return if (!product.backInStockDate.isNullOrBlank()) {
                            type = TagType.ComingOn
                            val textPattern: String = context
                                .getString(R.string.ids_cata_flag_lbl_coming_soon_w_date)
                            text = textPattern.replace("{0}", product.backInStockDate.toString())
                            TagData(type = type, text = text)
                        } else {
                            type = TagType.ComingSoon
                            text = context.getString(R.string.ids_lbl_coming_soon)
                            TagData(type = type, text = text)
                        }
                    }

                    // These four availability branches use fixed resource strings and no flag
                    // colours, in the order seasonal, prohibited, discontinued, out of stock.
                    product.isSeasonallyUnavailable == true -> {
                        type = TagType.SeasonallyUnavailable
                        text = context
                            .getString(R.string.ids_plp_seasonally_unavailable)
                        return TagData(type = type, text = text)
                    }

                    product.prohibited == true -> {
                        type = TagType.Unavailable
                        text = context.getString(R.string.ids_plp_unavailable)
                        return TagData(type = type, text = text)
                    }

                    product.isDiscontinued == true -> {
                        type = TagType.Discontinued
                        text = context.getString(R.string.ids_plp_discontinued)
                        return TagData(type = type, text = text)
                    }

                    product.isOutOfStock == true -> {
                        type = TagType.OutOfStock
                        text = context.getString(R.string.ids_msg_out_of_stock)
                        return TagData(type = type, text = text)
                    }

                    // Text comes from a string resource, not from displayName, but the flag's
                    // background and text colours are still passed through.
                    productFlags != null &&
                            productFlags.flag == ProductFlag.OnlyAtMelvoVan.value -> {
                        type = TagType.OnlyAtMelvoVan
                        text = context.getString(R.string.ids_lbl_flag_only_at_melvovan)
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }

                    // Uses the flag's displayName and falls back to the resource label only when
                    // displayName is null. An empty displayName is kept as it is.
                    productFlags != null && productFlags.flag == ProductFlag.MelvoVanPick.value -> {
                        type = TagType.MelvoVanPick
                        text = productFlags.displayName ?: context.getString(R.string.ids_lbl_flag_melvovan_pick)
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }

                    // Reached only when no availability branch matched, so a quality pick that is
                    // out of stock shows OutOfStock instead.
                    productFlags != null &&
                            productFlags.flag == ProductFlag.QualityPick.value -> {
                        type = TagType.QualityPick
                        text = productFlags.displayName ?: ""
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }

                    // Any non-blank last-purchase date ranks above save-in-cart and the remaining
                    // flag types.
                    formatedDateOfLastPurchase.isNotNullOrBlank() -> {
                        val textPattern = context
                            .getString(R.string.ids_lbl_tag_plp_purchased)
                        type = TagType.PurchasedOn
                        text = textPattern
                        return TagData(type = type, text = text)
                    }

                    // Save-in-cart display. The percentage is truncated, not rounded: 15.7 becomes
                    // 15 and the text is the resource with {0} replaced by "15".
                    product.discountDisplayType == 2 && product.discountMessage.isNotNullOrBlank() -> {
                        val discountPercentage = product.salesDiscountPercentage
                        // A null or zero percentage gives no text, which leads to the None return
                        // below.
                        val percentage = if (discountPercentage != null && discountPercentage > 0) {
                            val int = discountPercentage.toInt()
                            context.getString(R.string.ids_ids_lbl_save_percent_product_cell)
                                .replace("{0}",int.toString())

                        } else {
                            null
                        }
                        // When no percentage text was built this returns an empty None tag right
                        // here, so a FlashDeal or other flag on the same product is never reached.
                        return percentage?.let { TagData(type = TagType.SaveInCart, text = it) }
                            ?: return TagData(type = TagType.None, text = "")
                    }

                    productFlags != null && productFlags.flag == ProductFlag.FlashDeal.value -> {
                        type = TagType.FlashDeal
                        text = productFlags.displayName ?: ""
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }

                    // Literal flag values 1, 2 and 32 map to Special, TryIt and New. They carry
                    // displayName only, with no colours.
                    productFlags != null && productFlags.flag == 1 -> {
                        type = TagType.Special
                        text = productFlags.displayName ?: ""
                        return TagData(type = type, text = text)
                    }

                    productFlags != null && productFlags.flag == 2 -> {
                        type = TagType.TryIt
                        text = productFlags.displayName ?: ""
                        return TagData(type = type, text = text)
                    }

                    productFlags != null && productFlags.flag == 32 -> {
                        type = TagType.New
                        text = productFlags.displayName ?: ""
                        return TagData(type = type, text = text)
                    }

                    // This and the best-seller branch use the companion constants and also pass
                    // the flag colours.
                    productFlags != null && productFlags.flag == FLAG_TYPE_MELVOVAN_BRANDS -> {
                        type = TagType.MelvoVanBrands
                        text = productFlags.displayName ?: ""
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }

                    productFlags != null && productFlags.flag == FLAG_TYPE_BEST_SELLER -> {
                        type = TagType.BestSeller
                        text = productFlags.displayName ?: ""
                        val flagBackgroundColor = productFlags.flagColor
                        val flagTextColor = productFlags.fontColor
                        return TagData(
                            type = type,
                            text = text,
                            flagBackgroundColor = flagBackgroundColor,
                            flagTextColor = flagTextColor
                        )
                    }
                }

                // Fallback when nothing matched: type None, but the text is still the flag's
                // displayName when there is one.
                return TagData(type = TagType.None, text = productFlags?.displayName ?: "")
            } catch (e: Exception) {
                // Any exception in the mapping is reported under the "mapTag" tag and turned into
                // a null result instead of being thrown on to the caller.
                HandleExceptionUtils.handleException("mapTag", e, "Product")
                return null
            }
        }

        /**
         * Builds every card value from one product. Each call also calls mapTag twice and
         * getPriceOption three times with the same arguments.
         */
        private fun productWrapperArgs(product: Product, context: Context): WrapperArgs {
            // Express delivery needs both the product flag and the KSA split check for the
            // account's country code. Name falls back from name to displayName to "". displayPrice
            // is "" for discontinued or prohibited products. It takes discountedPrice (else
            // listPrice) when the price option type is Discount or Trial, and listPrice otherwise.
            // listPrice itself is blanked for the same two states.
            return WrapperArgs(
                isExpressDelivery = product.isExpressDelivery == true
                        && isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()),
                imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    product.partNumber,
                    product.primaryImageIndex
                ) ?: "",
                data = mapTag(product, context),
                inWishList = product.isInWishList,
                hasDetailedOptions = product.detailedOptions.isNotNullOrBlank(),
                brandName = product.brandName ?: "",
                name = product.name ?: product.displayName ?: "",
                rating = product.rating ?: 0.0,
                ratingCount = product.ratingCount ?: 0,
                recentActivityMessage = product.recentActivityMessage ?: "",
                displayPrice = if (product.isDiscontinued == true || product.prohibited == true)
                    "" else if (getPriceOption(
                        discountPrice = product.discountPrice,
                        listPrice = product.listPrice,
                        discountType = product.discountType,
                        seePriceInCart = product.isInCartDiscount,
                        isOutOfStock = product.isOutOfStock,
                        saveInCart = product.discountDisplayType == 2
                    ).type == PriceType.Discount ||
                    getPriceOption(
                        discountPrice = product.discountPrice,
                        listPrice = product.listPrice,
                        discountType = product.discountType,
                        seePriceInCart = product.isInCartDiscount,
                        isOutOfStock = product.isOutOfStock,
                        saveInCart = product.discountDisplayType == 2
                    ).type == PriceType.Trial
                ) product.discountedPrice ?: product.listPrice ?: "" else product.listPrice ?: "",
                isInCartDiscount = product.isInCartDiscount == true,
                primary = getPriceOption(
                    discountPrice = product.discountPrice,
                    listPrice = product.listPrice,
                    discountType = product.discountType,
                    seePriceInCart = product.isInCartDiscount,
                    isOutOfStock = product.isOutOfStock,
                    saveInCart = product.discountDisplayType == 2
                ).colors.primary,
                pricePerServing = product.pricePerServing ?: "",
                percentOffText = product.salesDiscountPercentage?.let { value ->
                    if (value > 0.0 && product.isInCartDiscount != true) value else null
                }?.let { percent ->
                    val context = GlobalContext.get().scopeRegistry.rootScope
                        .get<Application>(Application::class, null, null)

                    // Shown only for a positive salesDiscountPercentage on a product without an
                    // in-cart discount, truncated to an integer: 20.9 gives "20" in the resource
                    // text, and anything else gives "". The string is read from the Application
                    // resolved from Koin's root scope, not from the context parameter.
                    context.getString(R.string.ids_txt_percent_off)
                        .replace("{0}", percent.toInt().toString())
                }

                    ?: "",
                listPrice = if (product.isDiscontinued == true || product.prohibited == true)
                    ""
                else
                    product.listPrice ?: "",

                discountMessage = mapTag(product, context).let {
                    // The discount message shows only when the chosen tag is OnlyAtMelvoVan or
                    // PurchasedOn and the display type is 2. For the other tags, the SaveInCart
                    // tag already covers that case.
                    if (it?.type == TagType.OnlyAtMelvoVan || it?.type == TagType.PurchasedOn)
                        // A null or blank discountMessage becomes "", so this field is never null.
                        if (product.discountDisplayType == 2)
                            product.discountMessage.let { message ->
                                if (message.isNullOrBlank()) "" else message
                            }
                        else ""
                    else ""

                },
                progressPercentage = product.specialDealInfo.let {
                    // The progress bar needs special deal info with a colour, a claimed percentage
                    // and a message, on a product that is not prohibited. Without all of these the
                    // percentage is 0.
                    if (it != null &&
                        it.progressColor.isNotNullOrBlank() &&
                        it.percentageClaimed != null &&
                        it.progressMessage.isNotNullOrBlank() && product.prohibited != true
                    ) {
                        // Progress type 0 also gives 0 even when all data is present. Otherwise
                        // the claimed percentage is truncated, for example 62.8 gives 62.
                        if (it.progressType != 0) {
                            it.percentageClaimed?.toInt() ?: 0
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                },
                progressMessage = product.specialDealInfo.let {
                    // Same conditions as the percentage, with type 0 folded into the one check;
                    // when they fail the message is "".
                    if (it != null && it.progressColor.isNotNullOrBlank() &&
                        it.percentageClaimed != null && it.progressMessage.isNotNullOrBlank()
                        && product.prohibited != true && it.progressType != 0
                    ) it.progressMessage ?: ""
                    else ""
                },
                progressColor = product.specialDealInfo.let {
                    // Under the same conditions the colour is parsed from the HTML colour string;
                    // in every other case it is gray.
                    if (it != null && it.progressColor.isNotNullOrBlank() &&
                        it.percentageClaimed != null && it.progressMessage.isNotNullOrBlank()
                        && product.prohibited != true && it.progressType != 0
                    )
                        Color(
                            parseHtmlColorToAndroidColorInt(it.progressColor!!)
                        ) else Color.Gray
                },
                progressMessageColorRes = product.specialDealInfo.let {
                    // Depends only on progressType, not on the conditions above: type 3 picks the
                    // error discount colour and anything else, including missing deal info, the
                    // primary text colour.
                    if (it?.progressType == 3)
                        R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                },
                isAutoShipPriceMissing = (product.isASProduct && product.asPrice == null && product.isOutOfStock != true),
                autoShipPrice = product.asPrice.let {
                    // The auto-ship price is shown only for an auto-ship product that is not
                    // discontinued, prohibited, seasonally unavailable or out of stock, and is ""
                    // when asPrice is null.
                    if (product.isASProduct && product.isDiscontinued != true && product.prohibited != true
                        && product.isSeasonallyUnavailable != true && product.isOutOfStock != true
                    ) it ?: ""
                    else ""
                },
                autoShipDiscountPercentage = product.let {
                    // Non-auto-ship products get 0.0. Otherwise the larger of the sales and
                    // auto-ship discounts is used, with null counted as 0.0: sales 10 and
                    // auto-ship 15 give 15, and equal values give the auto-ship value.
                    if (it.isASProduct) {
                        val salesDiscount = it.salesDiscountPercentage ?: 0.0
                        val autoShipDiscount = it.autoShipDiscount ?: 0.0
                        if (salesDiscount > autoShipDiscount) it.salesDiscountPercentage ?: 0.0 else
                            it.autoShipDiscount ?: 0.0
                    } else 0.0
                },
                isNotifyMeRegistered = product.notifyMe?.backInStock?.timeRegistered.isNotNullOrBlank(),
                action = {
                    if (isOutOfStock(product)) {
                        // The enclosing lambda is invoked right away, so action holds a
                        // ProductAction and not a function. When isOutOfStock(product) is false
                        // the button is AddToCart. Otherwise discontinued or prohibited products
                        // get ViewSimilar. Coming-soon, seasonal or out-of-stock products get
                        // NotifyMe until a back-in-stock registration time exists, then None. Any
                        // remaining case is None.
                        if (product.isDiscontinued == true || product.prohibited == true) {
                            ProductAction.ViewSimilar
                        } else if (product.isComingSoon == true || product.isSeasonallyUnavailable == true || product.isOutOfStock == true) {
                            if (product.notifyMe?.backInStock?.timeRegistered.isNullOrBlank())
                                ProductAction.NotifyMe
                            else ProductAction.None
                        } else {
                            ProductAction.None
                        }
                    } else ProductAction.AddToCart
                }(),
                productId = product.productId ?: -1,
                isSponsored = product.isSponsored == true,
                promoCodeMessage = product.promoCodeMessage,
                promoCodeApplied = if (PromoCodeManager.isCouponAbTestOnGroup()) product.promoCodeApplied else null,
                alternativeLabelRes = if (product.isDiscontinued == true || product.prohibited == true) {
                    // Zero means no alternative label. The view-alternative label appears only for
                    // a discontinued or prohibited product that has an exact replacement.
                    if (product.hasExactReplacement == true)
                        R.string.ids_lbl_view_alternative else 0
                } else 0,
                bogoDiscountInfo = product.bogoDiscountInfo,
                state = product.flashDealProgressInfo?.let { if (product.prohibited == true) null else it.toUiState() },
                hasFsa = product.labels?.contains("FSA/HSA") == true
            )
        }
    }

    /**
     * Each superclass argument reads its own fresh WrapperArgs from productWrapperArgs, in the
     * parameter order of ProductCardDataV6. A null tag from mapTag is replaced with an empty None
     * tag here; this is the only place that default is applied.
     */
    constructor(product: Product, context: Context) : super(
        productWrapperArgs(product, context).isExpressDelivery,
        productWrapperArgs(product, context).imageUrl,
        productWrapperArgs(product, context).data ?: TagData(TagType.None, ""),
        productWrapperArgs(product, context).inWishList,
        productWrapperArgs(product, context).hasDetailedOptions,
        productWrapperArgs(product, context).brandName,
        productWrapperArgs(product, context).name,
        productWrapperArgs(product, context).rating,
        productWrapperArgs(product, context).ratingCount,
        productWrapperArgs(product, context).recentActivityMessage,
        productWrapperArgs(product, context).displayPrice,
        productWrapperArgs(product, context).isInCartDiscount,
        productWrapperArgs(product, context).primary,
        productWrapperArgs(product, context).pricePerServing,
        productWrapperArgs(product, context).percentOffText,
        productWrapperArgs(product, context).listPrice,
        productWrapperArgs(product, context).discountMessage,
        productWrapperArgs(product, context).progressPercentage,
        productWrapperArgs(product, context).progressColor,
        productWrapperArgs(product, context).progressMessage,
        productWrapperArgs(product, context).progressMessageColorRes,
        productWrapperArgs(product, context).isAutoShipPriceMissing,
        productWrapperArgs(product, context).autoShipPrice,
        productWrapperArgs(product, context).autoShipDiscountPercentage,
        productWrapperArgs(product, context).isNotifyMeRegistered,
        productWrapperArgs(product, context).action,
        productWrapperArgs(product, context).productId,
        productWrapperArgs(product, context).isSponsored,
        productWrapperArgs(product, context).promoCodeMessage,
        productWrapperArgs(product, context).promoCodeApplied,
        productWrapperArgs(product, context).alternativeLabelRes,
        productWrapperArgs(product, context).bogoDiscountInfo,
        productWrapperArgs(product, context).state,
        productWrapperArgs(product, context).hasFsa
    ) {
        // Assigned only after the superclass constructor has run, which is why nothing above can
        // read this field.
        this.product = product
    }

    /**
     * Returns the product passed to the constructor. Any exception is reported under the
     * "getProduct" tag and gives null.
     */
    fun getProduct(): Product? {
        return try {
            product
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProduct", e, "Product")
            null
        }
    }

    /**
     * Builds an analytics bundle holding only "itemId". A null productId is written as the string
     * "null", unlike the card's productId, which falls back to -1.
     */
    fun getGaInfo(): Bundle? {

        return try {
            Bundle().apply {
                putString("itemId", product.productId.toString())
            }
        } catch (e: Exception) {
            // A failure while building the bundle is reported under the "getGaInfo" tag and gives
            // null instead of a partial bundle.
            HandleExceptionUtils.handleException("getGaInfo", e, "Product")
            null
        }
    }

}

// Values passed to the ProductCardDataV6 constructor, in its parameter order.
private class WrapperArgs(
    val isExpressDelivery: Boolean,
    val imageUrl: String,
    val data: TagData?,
    val inWishList: Boolean,
    val hasDetailedOptions: Boolean,
    val brandName: String,
    val name: String,
    val rating: Double,
    val ratingCount: Int,
    val recentActivityMessage: String,
    val displayPrice: String,
    val isInCartDiscount: Boolean,
    val primary: Color,
    val pricePerServing: String,
    val percentOffText: String,
    val listPrice: String,
    val discountMessage: String,
    val progressPercentage: Int,
    val progressColor: Color,
    val progressMessage: String,
    val progressMessageColorRes: Int,
    val isAutoShipPriceMissing: Boolean,
    val autoShipPrice: String,
    val autoShipDiscountPercentage: Double,
    val isNotifyMeRegistered: Boolean,
    val action: ProductAction,
    val productId: Int,
    val isSponsored: Boolean,
    val promoCodeMessage: String?,
    val promoCodeApplied: String?,
    val alternativeLabelRes: Int,
    val bogoDiscountInfo: BogoDiscountInfo?,
    val state: InventoryUiState?,
    val hasFsa: Boolean
)
