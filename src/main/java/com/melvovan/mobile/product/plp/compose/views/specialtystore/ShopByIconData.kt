/*
 * Builds the display model for a shop-by-icon section from a Section, working out text, margins
 * and light or dark theme colors as constructor defaults. Each non-null link becomes a
 * CategoryItemData, and null links are dropped; a missing label, subtitle, display name or image
 * becomes an empty string, and a missing margin becomes 0.dp.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section

/**
 * Callers that pass a value explicitly replace the one derived from section; equality still
 * compares the private section and isDarkMode too.
 */
data class ShopByIconData(
    private val section: Section,
    private val isDarkMode: Boolean = false,
    val title: String = section.label ?: "",
    val subtitle: String = section.subtitle ?: "",
    val topMargin: Dp = section.styles?.marginTop?.toFloat()?.dp ?: 0.dp,
    val bottomMargin: Dp = section.styles?.marginBottom?.toFloat()?.dp ?: 0.dp,
    val sectionBackground: Color = Color(
        parseHtmlColorToAndroidColorInt(
            if (isDarkMode) section.componentTheme?.dark?.sectionBgColor else section.componentTheme?.light?.sectionBgColor,
        ),
    ),
    val categories: List<CategoryItemData> = section.links?.mapNotNull { link ->
        link?.let {
            // A null links list gives an empty categories list, never null.
            CategoryItemData(
                title = it.displayName ?: "",
                image = it.image ?: "",
                // Falls back to a fixed light tint when the theme has no item background
                background = (
                    if (isDarkMode) {
                        section.componentTheme?.dark?.itemBgColor
                    } else {
                        section.componentTheme?.light?.itemBgColor
                    }
                    )?.let { color -> Color(parseHtmlColorToAndroidColorInt(color)) } ?: Color(0xFFF4F8FD),
            )
        }
    } ?: emptyList(),
)
