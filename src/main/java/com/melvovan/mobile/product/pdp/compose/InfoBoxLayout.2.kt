package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.pdp.model.data.Flag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ICLFlagType
import com.melvovan.mobile.product.compose.Size

// Lays out the product flags in a horizontally scrolling row; the best seller flag is shown last.
@Composable
private fun FlagInfo() {
    val pdpUiState = LocalPdpUiState.current
    val buyBoxUiState = pdpUiState.buyBoxUiState
    val removeTrialFlag = pdpUiState.removeTrialFlag
    val removeSpecialFlag = pdpUiState.removeSpecialFlag

    pdpUiState.product?.run {
        Row(
            modifier = Modifier
                .padding(bottom = Size.spacingXs)
                .padding(horizontal = Size.spacingMd)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Size.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null entries are dropped. A null flag list renders an empty row.
            flag?.filterNotNull()?.let { pdpFlags ->
                OnlyAtMelvoVanFlag(pdpFlags.filter { it.flag == ProductFlag.OnlyAtMelvoVan.value }.firstOrNull())
                QualityPickFlag(
                    pdpFlags.filter { it.flag == ProductFlag.QualityPick.value }.firstOrNull(),
                    pdpUiState.displayQualityPickPopup
                )
                // Flags follow the order of productFlagListInOrder, not the order from the API.
                // Partitioning keeps that order in both lists, so best seller flags are split off
                // and only drawn after the others.
                val (bestSellerFlags, flagsToDisplayBehindBs) = productFlagListInOrder
                    .asSequence()
                    .filter { pdpFlags.any { apiFlag -> apiFlag.flag == it.value } }
                    .filter { if (removeTrialFlag) it.value != ProductFlag.Trial.value else true }
                    .filter { if (removeSpecialFlag) it.value != ProductFlag.Special.value else true }
                    .filter { it.value != ProductFlag.MelvoVanBrand.value }
                    .filter { it.value != ProductFlag.OnlyAtMelvoVan.value }
                    .filter { it.value != ProductFlag.MelvoVanPick.value }
                    .filter { it.value != ProductFlag.FlashDeal.value }
                    .filter {
                        // When auto-ship is selected and the subscription price is lower or equal,
                        // the Special and Trial flags are hidden as well.
                        if (buyBoxUiState.autoShipAndSaveSelected && pdpUiState.priceCompareType.isSubscriptionLowerOrEqual()) {
                            setOf(ProductFlag.Special.value, ProductFlag.Trial.value).contains(it.value).not()
                        } else {
                            true
                        }
                    }
                    .map {

                        // This lookup cannot throw, because the first filter keeps only values
                        // that have a match in pdpFlags. If the API sends duplicates, the first
                        // one wins.
                        val first = pdpFlags.first { flag -> flag.flag == it.value }
                        val text = first.displayName
                        val flagType = it.type
                        text to flagType
                    }
                    .toList()
                    .partition { it.second == ProductFlag.BestSeller.type }

                flagsToDisplayBehindBs.forEach {
                    PDPFlag(
                        text = it.first ?: "",
                        textColor = it.second.flagColors.textColor(true).value,

                        backgroundColor = it.second.flagColors
                            .containerColor(true).value,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }

                // Only the first best seller flag is drawn, at the end of the row.
                BestSellerFlag(bestSellerFlags.firstOrNull())
            }
        }
    }
}

@Composable
fun OnlyAtMelvoVanFlag(flag: Flag?) {
    flag?.let {
        val flagColor = convertStringColorToComposeColor(it.flagColor, MelvovanTheme.colors.textWhite.toArgb())
        val fontColor = convertStringColorToComposeColor(it.fontColor, R.color.pdp_flag_only_at_melvovan_bg)

        PDPFlag(
            text = it.displayName ?: "",
            textColor = fontColor,
            backgroundColor = flagColor,
            leadingIcon = {
                Icon(
                    painter = getDefaultFlagIcon(ICLFlagType.OnlyFlagOnPDP),
                    contentDescription = null,
                    tint = fontColor
                )
            }
        )
    }
}
