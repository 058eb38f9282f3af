package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import com.melvovan.mobile.product.R

@Preview(name = "Small")
@Composable
fun PreviewLazyRowBundle2() {
    // Long text exercises wrapping in both title and short description.
    val plp1 =
        "Test ipsum dolor sit amet, consectetur adipiscing elit. Donec sodales mauris a ante cursus commodo. Morbi quis sollicitudin dui, sed venenatis libero. Nulla semper, justo et faucibus aliquet, dui lacus suscipit tellus, vitae laoreet tortor urna vitae massa."

    val theme = Theme(
        sectionBgGradientFrom = "#F4F8FD",
        sectionBgGradientTo = "#e6094b",
        headerTextColor = "#ffffff",
        cardBgGradientFrom = "#F4F8FD",
        cardBgGradientTo = "#ffffff",
        cardBgColor = "#D6E5FA",
        widgetBgColor = "#12488A",
        widgetColor = "#E8F1FB",
        textColor = "#12488A",
       )

    MaterialTheme {
        BundleCard(
            modifier = Modifier
                .wrapContentHeight(),
            title = plp1,
            shortDesc = plp1,
            bundleLink = "",
            isAddedToCart = false,
            products = listOf(Product(), Product(), Product()),
            badgeType = DiscountDisplayType.Strikethrough.type,
            totalBundleListPrice = "\$000.0000",
            totalBundleSalePrice = "\$000.0000",
            bundleListPriceNoDecimals = null,
            sectionBgGradientFrom = theme.cardBgGradientFrom?.toColor(),
            sectionBgGradientTo = theme.cardBgGradientTo?.toColor(),
            buyTextBgColor = theme.widgetBgColor?.toColor()
                ?: ICLTokens.colors.containerColorBgBlue,
            widgetColor = theme.widgetColor?.toColor() ?: colorResource(R.color.plp_plus),
            textColor = theme.cardBgColor?.toColor() ?: ICLTokens.colors.containerColorBgBlue,
        ) {
        }
    }
}

/**
 * Only non-null theme strings reach this via ?.; a null field uses the token or resource fallback
 * instead.
 */
private fun String.toColor(): Color = Color(parseHtmlColorToAndroidColorInt(this))

fun trackAtc() {
    // An Exception from logging is handed to the handler and not rethrown, so tracking cannot
    // break the calling flow.
    try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("plp_add_to_cart")
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackAtc", e, "Product")
    }
}

fun trackCtr() {
    try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("plp_select_item").build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCtr", e, "Product")
    }
}

/**
 * Maps bundle type and data source to an analytics location label, for example (1, "PLP") gives
 * "plp expert picks" and (0, "HP") gives "hp brand bundle". A null type or source, any other type,
 * or a source that is not exactly "HP" or "PLP" (case-sensitive) yields null.
 */
fun mapToLocation(bundleType: Int?, dataSource: String?): String? {
    try {
        return when (bundleType) {
            1 -> when (dataSource) {
                "HP" -> "hp expert bundle"
                "PLP" -> "plp expert picks"
                else -> null
            }

            0 -> when (dataSource) {
                "HP" -> "hp brand bundle"
                "PLP" -> "plp brands bundles"
                else -> null
            }

            else -> null
        }
    } catch (e: Exception) {
        // Falls back to null, the same result as an unknown combination.
        HandleExceptionUtils.handleException("mapToLocation", e, "Product")
        return null
    }
}
