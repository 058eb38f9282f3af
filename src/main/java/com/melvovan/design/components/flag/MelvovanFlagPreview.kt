/*
 * Renders design-time previews of MelvovanFlag, each wrapped in MelvovanDesignTheme: a default
 * flag, every type except Ranking with a fixed label, free-text labels, and non-Latin and long
 * labels. All four functions are private and nothing in the file calls them. Their preview
 * annotations are what make the tooling render them. Three of them use @PreviewLightDark, and one
 * uses a plain @Preview.
 */
package com.melvovan.design.components.flag

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.MelvovanDesignTheme

@PreviewLightDark
@Composable
private fun PreviewDefault() {
    // @PreviewLightDark renders this once per ui mode, and isSystemInDarkTheme() reads that mode,
    // so the theme switches between light and dark with each render.
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        // No label is passed here, so MelvovanFlag's own default for that parameter is what this
        // render shows.
        MelvovanFlag(type = MelvovanFlagType.Deal)
    }
}

/**
 * Ranking을 제외한 모든 타입을 inline 라벨로 한 번에.
 */
@PreviewLightDark
@Composable
private fun PreviewAllTypes() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            MelvovanFlag(type = MelvovanFlagType.Deal, label = "DISCOUNTED_PRODUCTS")
            MelvovanFlag(type = MelvovanFlagType.TryIt, label = "TRYIT")
            MelvovanFlag(type = MelvovanFlagType.QualityPick, label = "QUALITYPICK")
            MelvovanFlag(type = MelvovanFlagType.Clean, label = "CLEANSECTION")
            MelvovanFlag(type = MelvovanFlagType.OnlyAtMelvovan, label = "ONLYONIHERB")
            MelvovanFlag(type = MelvovanFlagType.MelvovanBrand, label = "IHBOWNBRANDINFOFLAG")
            MelvovanFlag(type = MelvovanFlagType.BestSeller, label = "BEST_SELLER_FLAG")
            MelvovanFlag(type = MelvovanFlagType.New, label = "NEWFLAG")
            MelvovanFlag(type = MelvovanFlagType.Purchased, label = "bought_in_last_3_months")
            MelvovanFlag(type = MelvovanFlagType.Indicator, label = "NEW_ON_MELVOVAN")
        }
    }
}

/**
 * Ranking 라벨은 동적으로 전달된다. Preview에서는 임의 값으로 흉내 낸다.
 */
@PreviewLightDark
@Composable
private fun PreviewDynamic() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Ranking flags take whatever text the caller gives, which matches isDynamic()
            // returning true only for Ranking.
            MelvovanFlag(type = MelvovanFlagType.Ranking, label = "Best Seller")
            MelvovanFlag(type = MelvovanFlagType.Ranking, label = "Top Rated")
            // A non-Ranking type given caller text, shown beside the Ranking flags for comparison.
            MelvovanFlag(type = MelvovanFlagType.Deal, label = "DISCOUNT 30%")
        }
    }
}

/**
 * A single render with a background: isSystemInDarkTheme() follows the tool's default ui mode, and
 * no dark variant is produced.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRtlAndLongLabel() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // 개별 태그 단위의 dir/lang 지정.
            MelvovanFlag(type = MelvovanFlagType.Deal, label = "خصم")
            // After the right-to-left script label, this one uses CJK text, and the next flag
            // carries a label much longer than any other in the file.
            MelvovanFlag(
                type = MelvovanFlagType.New,
                label = "新製品",
            )
            // 긴 라벨.
            MelvovanFlag(
                type = MelvovanFlagType.QualityPick,
                label = "Very long quality-pick label that will ellipsize at the locale max-width",
            )
        }
    }
}
