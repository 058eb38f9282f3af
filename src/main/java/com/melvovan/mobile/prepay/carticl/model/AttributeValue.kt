/*
 * Holds one product option's catalog, stock and price data for the cart and derives display and
 * tracking values from it. Every derived member except discountTextColor wraps its logic in
 * try/catch. Those members report failures through HandleExceptionUtils under "Checkout" and
 * return 0.0, false or null instead of throwing. The discount fields drive the tracking price, the
 * flag and the text colour, and each of these checks them separately.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.isBOGOType
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import timber.log.Timber
import java.io.Serializable

data class AttributeValue(
    val productId: Int? = null,
    val partNumber: String? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val productDisplayName: String? = null,
    val productUrl: String? = null,
    val displayName: String? = null,
    val displayNames: DisplayNameUnit? = null,
    val availableInOtherOptionDisplayName: String? = null,
    val primaryImageIndex: Int? = null,
    val status: Int? = null,
    val productStatus: Int? = null,
    val productStockQuantity: Int? = null,
    val listPrice: String? = null,
    val listPriceAmount: Double? = null,
    val discountPrice: String? = null,
    val discountPriceAmount: Double? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val isNotAvailable: Boolean? = false,
    val isInCartDiscount: Boolean? = false,
    val iconUrl: String? = null,
) : Serializable {
    /**
     * Uses listPriceAmount when discountDisplayType is 2, the discount applies in cart, or the
     * type is BOGO, and discountPriceAmount otherwise. A null chosen amount returns 0.0 and does
     * not fall back to the other price. For example, type 2 with list 10.0 and discount 8.0 gives
     * 10.0.
     */
    fun getTrackingPrice() : Double {
        return try {
            if (discountDisplayType == 2 || isInCartDiscount == true || isBOGOType(discountType)) {
                listPriceAmount ?: return 0.0
            } else {
                discountPriceAmount ?: return 0.0
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrackingPrice", e, "Checkout")
            0.0
        }
    }

    /**
     * Picks the metric or imperial label by the account's unit setting. Missing displayNames or a
     * missing label gives an empty string, and null only comes from a caught exception.
     */
    val displayNameWithUnit: String?
        get() = try {
            val unit =
                if (MelvoVanAccountManager.getIsMetric()) {
                    displayNames?.metric ?: ""
                } else {
                    displayNames?.imperial ?: ""
                }
            Timber.tag("CartMoreProperties").i(unit)
            unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayNameWithUnit", e, "Checkout")
            null
        }

    /**
     * Null stock counts as 0, so only a positive quantity means available; isNotAvailable and
     * status are not consulted.
     */
    fun isAvailable(): Boolean {
        return try {
            (productStockQuantity ?: 0) > 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAvailable", e, "Checkout")
            false
        }
    }

    /**
     * Returns resource ids, not resolved colours or text. Any discount type other than Special or
     * Trial, including null, gives no flag.
     */
    val flag: AttributeTag?
        get() = try {
            if (discountType != null && discountType == CartProductDiscountType.Special.type) {
                AttributeTag(
                    flagColor = R.color.FlagColorBgSpecial,
                    flagFontColor = R.color.ColorTextWhite,
                    flagName = R.string.ids_lbl_flag_special
                )
            } else if (discountType != null && discountType == CartProductDiscountType.Trial.type) {
                AttributeTag(
                    flagColor = R.color.FlagColorBgTryIt,
                    flagFontColor = R.color.ColorTextWhite,
                    flagName = R.string.ids_lbl_flag_trial_product
                )
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFlag", e, "Checkout")
            null
        }

    val discountTextColor: Color
        @Composable
        get() = when {
            discountType != null && discountType == CartProductDiscountType.Special.type ->
                ICLTokens.colors.colorTextErrorDiscount
            discountType != null && discountType == CartProductDiscountType.Trial.type ->
                ICLTokens.colors.colorTextEmphasisTrial
            else -> ICLTokens.colors.colorTextPrimary
        }

    /**
     * Builds the URL at size Y from partNumber and primaryImageIndex. A null URL becomes "", while
     * a caught exception returns null.
     */
    fun getProdImg() : String? {
        try {
            Timber.tag("MorePropertiesBottomSheet").i("partNumber: $partNumber, primaryImageIndex: $primaryImageIndex")
            val img = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
            return img ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProdImg", e, "Checkout")
            return null
        }
    }
}
