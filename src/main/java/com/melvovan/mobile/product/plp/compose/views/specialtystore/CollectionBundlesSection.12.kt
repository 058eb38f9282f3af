package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import com.melvovan.mobile.product.R

/**
 * Renders two BundleCard samples stacked in a Column: the first is scrollable, the second is not
 * and passes an empty trailing content lambda.
 */
@Composable
fun PreviewLazyRowBundle() {
    // The two themes differ only in the second argument, null here and a color in theme2, so the
    // two cards cover the absent and present case of that field.
    val theme = Theme(
        "#F4F8FD",
        null,
        "#ffffff",
        "#F4F8FD",
        "#ffffff",
        "#D6E5FA",
        "#12488A",
        "#E8F1FB",
        "#12488A"
    )
    val theme2 = Theme(
        "#F4F8FD",
        "#e6094b",
        "#ffffff",
        "#F4F8FD",
        "#ffffff",
        "#D6E5FA",
        "#12488A",
        "#E8F1FB",
        "#12488A"
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MaterialTheme {
            // Long text in both title and subtitle shows how the card wraps under
            // wrapContentHeight.
            val lorem =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec sodales mauris a ante cursus commodo. Morbi quis sollicitudin dui, sed venenatis libero. Nulla semper, justo et faucibus aliquet, dui lacus suscipit tellus, vitae laoreet tortor urna vitae massa."
            // The gradient colors stay null when their theme field is null. The other three colors
            // fall back to a design token or the plp_plus resource. The discount text is empty,
            // and the amounts are placeholder strings.
            BundleCard(
                modifier = Modifier.wrapContentHeight(),
                title = lorem,
                subtitle = lorem,
                discount = "",
                productList = listOf(Product(), Product(), Product()),
                displayType = DiscountDisplayType.Strikethrough.type,
                total = "$000.0000",
                discountAmount = "$000.0000",
                discountPct = 0.2,
                cardBgGradientFrom = theme.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                cardBgGradientTo = theme.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                widgetBgColor = theme.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                widgetColor = theme.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: colorResource(R.color.plp_plus),
                cardBgColor = theme.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                scrollable = true
            )
        }
        MaterialTheme {
            val lorem =
                "Test ipsum dolor sit amet, consectetur adipiscing elit. Donec sodales mauris a ante cursus commodo. Morbi quis sollicitudin dui, sed venenatis libero. Nulla semper, justo et faucibus aliquet, dui lacus suscipit tellus, vitae laoreet tortor urna vitae massa."
            // This is the same as the first card except for the text, theme2, scrollable = false
            // and an empty trailing lambda.
            BundleCard(
                modifier = Modifier.wrapContentHeight(),
                title = lorem,
                subtitle = lorem,
                discount = "",
                productList = listOf(Product(), Product(), Product()),
                displayType = DiscountDisplayType.Strikethrough.type,
                total = "$000.0000",
                discountAmount = "$000.0000",
                discountPct = 0.2,
                cardBgGradientFrom = theme2.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                cardBgGradientTo = theme2.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                widgetBgColor = theme2.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                widgetColor = theme2.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: colorResource(R.color.plp_plus),
                cardBgColor = theme2.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                scrollable = false
            ) {
            }
        }
    }
}
