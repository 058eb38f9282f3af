/*
 * Shows an "excluded from promotions" notice in the buy box only when the product is flagged
 * excluded and no other discount applies. ProductExcludedMessage reads the PDP UI state and draws
 * nothing while autoship-and-save is selected. It also suppresses the notice when a special, a
 * trial discount, a listed auto-apply promo or the new-product flag is present. The two private
 * helpers decide trial and promo eligibility, report any exception through HandleExceptionUtils
 * and count it as not eligible.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.model.pal.AutoApplyPromo
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import com.melvovan.mobile.product.pdp.model.DiscountType

@Composable
fun ProductExcludedMessage(modifier: Modifier = Modifier) {
    val state = LocalPdpUiState.current
    val buyBoxState = state.buyBoxUiState
    val productDetail = buyBoxState.product
    if (buyBoxState.autoShipAndSaveSelected) return

    // Any one of these conditions is enough to hide the notice. A null isNew counts as not new.
    if (state.special != null || isEligibleForTrialDiscount(productDetail, state.trial) ||
        isEligibleForPromoDiscount(state.autoApplyPromo) || productDetail?.isNew == true) {
        // skip promotions
    } else {
        // The takeIf admits only a true flag, so a null or false promotionExcluded emits no text.
        // The text is cut with an ellipsis after two lines.
        productDetail?.promotion?.promotionExcluded?.takeIf { it == true }?.let {
            ICLText(
                stringResource(id = R.string.ids_cat_excluded_from_promotions),
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(fontSize = 16.sp, color = iclColors.secondaryText)
            )
        }
    }
}


/**
 * Eligible only when discountType is non-null, equals DiscountType.Trial.value and a trial is
 * present. A matching type with a null trial gives false.
 */
private fun isEligibleForTrialDiscount(productDetail: ProductDetailBeanV3?, trial: Trial?): Boolean {
    try {
        if (productDetail?.discountType != null && productDetail.discountType.equals(DiscountType.Trial.value) && trial != null) {
            return true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isEligibleForTrialDiscount", e, "Product")
    }
    return false
}

private fun isEligibleForPromoDiscount(autoApplyPromo: AutoApplyPromo?): Boolean {
    try {
        // Only these three literal types count. A null promo or any other type gives false.
        return autoApplyPromo != null && (autoApplyPromo.type == "NewProduct" || autoApplyPromo.type == "WeeklyDeal" || autoApplyPromo.type == "BrandsOfTheWeek")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isEligibleForPromoDiscount", e, "Product")
    }
    return false
}
