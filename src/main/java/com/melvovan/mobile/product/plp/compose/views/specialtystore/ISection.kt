/*
 * Renders an optional bold heading and a body description, stacked top to bottom in a column with
 * horizontal spacingMd padding on both sides. Each text is drawn only when its string is non-null
 * and passes isNotNullOrBlank. Both texts take their color from LocalSpecialtyStoreTheme.current
 * at composition time. The previews below cover the case with both strings and the cases where one
 * of them is empty.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.plp.compose.views.LocalSpecialtyStoreTheme

@Composable
fun TitleDescriptionSection(title: String? = null, description: String? = null) {
    // When both strings are null or empty, nothing is emitted, so the padded column takes no space
    // in the parent layout.
    if (title.isNullOrEmpty() && description.isNullOrEmpty()) return
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                start = ICLTokens.dimensions.spacingMd,
                end = ICLTokens.dimensions.spacingMd,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit null check smart-casts title to a non-null String for the text parameter.
        // The title sits spacingMd below the column top and has font padding turned off, so its
        // 20sp height is not padded further.
        if (title != null && title.isNotNullOrBlank())
            ICLText(
                text = title,
                modifier = Modifier
                    .padding(top = ICLTokens.dimensions.spacingMd)
                    .id("iCLHomePageSectionTitle"),
                style = TextStyle(
                    color = LocalSpecialtyStoreTheme.current.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        // The description sits spacingSm below the title and has a 20sp line height for 14sp text,
        // so lines of wrapped text are spaced evenly.
        if (description != null && description.isNotNullOrBlank())
            ICLText(
                modifier = Modifier
                    .padding(top = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                text = description,
                style = TextStyle(
                    color = LocalSpecialtyStoreTheme.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp,
                )
            )
    }
}

@Preview(showBackground = true)
@Composable
fun TitleDescriptionSectionPreview() {
    TitleDescriptionSection(
        title = "Supplements",
        description = "Explore supplements for every goal. Whether you want to boost energy, fill nutritional gaps, or support immunity, our health supplements offer trusted options for your everyday health and wellness."
    )
}

@Preview(showBackground = true)
@Composable
fun TitleDescriptionSectionNotTitlePreview() {
    // An empty title fails the check at the title's draw condition, so only the description is
    // drawn.
    TitleDescriptionSection(
        title = "",
        description = "Explore supplements for every goal. Whether you want to boost energy, fill nutritional gaps, or support immunity, our health supplements offer trusted options for your everyday health and wellness."
    )
}

@Preview(showBackground = true)
@Composable
fun TitleDescriptionSectionNotDesPreview() {
    // An empty description skips the second text, so only the title is drawn.
    TitleDescriptionSection(
        title = "Supplements",
        description = ""
    )
}
