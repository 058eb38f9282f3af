package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.pdp.model.data.Flag
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.model.pal.PriceCompareType
import com.melvovan.mobile.product.util.AppPalette

@Composable
internal fun BestSellerFlag(getBestSellerFlagTitle: Pair<String, FlagType?>?) {
    val uiState = LocalPdpUiState.current
    val product = uiState.product
    val ranks = product?.productRanks
    // Prohibited products never show a best seller flag, whatever their rank.
    if (ranks.isNullOrEmpty() || product?.prohibited == true) return
    // Only the first rank is used. Later entries never produce a flag.
    val rank = ranks.firstOrNull() ?: return
    // A rank that is not an integer hides the flag. For example, "3" shows it, while "abc" or "11"
    // do not.
    val rankInt = rank.rank?.toIntOrNull() ?: return
    // Only top-10 ranks get a best seller flag
    if (rankInt in 1..10 && getBestSellerFlagTitle != null) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rank number is substituted into the localized rank template, then a space and
            // the title are appended.
            val formatted = CMSUtils.parameterReplace(
                stringResource(R.string.ids_lbl_rank_symbol),
                rankInt,
            ) + " " + (getBestSellerFlagTitle.first ?: "")
            FlagBestSeller(
                formatted,
                shape = flagShape,
                type = getBestSellerFlagTitle.second
            )
            CategoryRankingLayout(rank.categoryDisplayName ?: "", rank.categoryUrl)
        }
    }
}

@Composable
internal fun QualityPickFlag(qualityPickFlag: Flag?, showQualityPickPopup: Boolean) {
    // Without a flag, neither the flag nor the popup is composed.
    qualityPickFlag ?: return

    val context = LocalPdpContextStore.current
    PDPFlag(
        count = null,
        displayName = qualityPickFlag.displayName ?: stringResource(id = R.string.ids_lbl_flag_quality_pick),
        fontColor = qualityPickFlag.fontColor.convertStringColorToComposeColor(R.color.white),
        flagColor = qualityPickFlag.flagColor.convertStringColorToComposeColor(AppPalette.green600.toArgb()),
        tag = "QualityPickFlag",
        onFlagClick = {
            context.dispatchEvent(PdpInteractionIntent.DisplayQualityPickPopup)
        },
        countRightPaddingFixed = null,
        icon = {
            Image(
                painterResource(id = R.drawable.ic_flag_check),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.White)
            )
        },
        content = {
            Image(
                painterResource(id = R.drawable.ic_tinny_help),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = AppPalette.green600)
            )
        }
    )
    // The popup is composed with the flag, and showQualityPickPopup controls its visibility.
    // Dismissal goes back through the event dispatcher.
    QualityPickPopup(showQualityPickPopup) {
        context.dispatchEvent(PdpInteractionIntent.DismissQualityPickPopup)
    }
}

@Composable
internal fun FlashDealWithCountdownLayout(pdpUiState: PdpUiState) {
    val flashDeal = pdpUiState.flashDeal
    val product: ProductDetailBeanV3? = pdpUiState.product
    // Null entries in the flag list are skipped, and only the first flash deal flag is kept.
    val flashDealFlag: Flag? = product?.flag?.firstOrNull { it?.flag == ProductFlag.FlashDeal.value }
    // `&&` binds tighter than `||`, so this shows the row when the end timestamp is positive or
    // when a flash deal flag exists. The countdown can therefore receive a null or non-positive
    // timestamp.
    if (flashDeal?.endTimestamp != null && flashDeal.endTimestamp > 0 || flashDealFlag != null) {
        // With auto-ship selected and the subscription price lower, the whole flash deal row is
        // hidden, flag included.
        if (pdpUiState.buyBoxUiState.autoShipAndSaveSelected
            && pdpUiState.priceCompareType == PriceCompareType.SUBSCRIPTION_LOWER
        ) {
            return
        }
        Row(
            modifier = Modifier
                .padding(horizontal = MelvovanTheme.measures.spacingMd)
                .padding(bottom = MelvovanTheme.measures.spacingXs),
            horizontalArrangement = Arrangement.spacedBy(space = MelvovanTheme.measures.spacing2xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FlashDealFlag(flashDealFlag)
            FlashDealCountDown(flashDeal?.endTimestamp)
        }
    }
}
