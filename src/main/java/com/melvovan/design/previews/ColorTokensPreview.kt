/*
 * Renders a scrollable catalog of the theme's color tokens for the Compose preview pane, once
 * under the light palette and once under the dark one. Both previews wrap the same showcase in
 * MelvovanDesignTheme with darkTheme set, and the showcase reads MelvovanTheme.colors inside that
 * wrapper, so it shows whichever palette the wrapper supplies. Tokens are grouped under section
 * headers, and each one is drawn as a row with a square color block beside its label.
 */
package com.melvovan.design.previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme

/**
 * A heightDp of 1400 leaves room for the whole list. backgroundColor only fills the canvas around
 * the showcase, because the showcase paints bgPrimary across its own width.
 */
@Preview(name = "Colors — Light", showBackground = true, backgroundColor = 0xFFFAFAFA, widthDp = 360, heightDp = 1400)
@Composable
private fun ColorTokensPreviewLight() {
    MelvovanDesignTheme(darkTheme = false) { ColorTokensShowcase() }
}

@Preview(name = "Colors — Dark", showBackground = true, backgroundColor = 0xFF1A1A1A, widthDp = 360, heightDp = 1400)
@Composable
private fun ColorTokensPreviewDark() {
    MelvovanDesignTheme(darkTheme = true) { ColorTokensShowcase() }
}

@Composable
private fun ColorTokensShowcase() {
    // This is read inside the theme wrapper, so the same code shows light or dark values depending
    // on which preview calls it.
    val c = MelvovanTheme.colors
    // background comes before verticalScroll, so bgPrimary fills the fixed viewport. padding comes
    // after it, so the 16dp inset scrolls along with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(c.bgPrimary)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Swatch labels are literal strings. Renaming a token property does not update its label,
        // so the two must be kept in step by hand.
        SectionHeader("Brand")
        Swatch("brandPrimary", c.brandPrimary)
        Swatch("brandPrimaryHover", c.brandPrimaryHover)

        SectionHeader("Text")
        Swatch("textPrimary", c.textPrimary)
        Swatch("textSecondary", c.textSecondary)
        Swatch("textBrand", c.textBrand)
        Swatch("textError", c.textError)
        Swatch("textSuccess", c.textSuccess)
        Swatch("textWarning", c.textWarning)
        Swatch("textInfo", c.textInfo)
        Swatch("textLink", c.textLink)

        SectionHeader("Border")
        Swatch("borderPrimary", c.borderPrimary)
        Swatch("borderBrand", c.borderBrand)
        Swatch("borderError", c.borderError)
        Swatch("borderFocusOuter", c.borderFocusOuter)

        SectionHeader("Background — surfaces & status solids")
        Swatch("bgPrimary", c.bgPrimary)
        Swatch("bgNeutralPrimary", c.bgNeutralPrimary)
        Swatch("bgBrandSolid", c.bgBrandSolid)
        Swatch("bgSuccessSolid", c.bgSuccessSolid)
        Swatch("bgErrorSolid", c.bgErrorSolid)
        Swatch("bgWarningSolid", c.bgWarningSolid)
        Swatch("bgInfoSolid", c.bgInfoSolid)
        Swatch("bgPromoSolid", c.bgPromoSolid)
        Swatch("bgAtc", c.bgAtc)
        Swatch("bgOverlay", c.bgOverlay)

        SectionHeader("Alpha")
        // These translucent tokens, and bgOverlay above, are drawn over the column's bgPrimary.
        // What the preview shows is the blend, so the same token looks different in the light and
        // dark previews.
        Swatch("alphaBlack30", c.alphaBlack30)
        Swatch("alphaBlack60", c.alphaBlack60)
        Swatch("alphaWhite30", c.alphaWhite30)
        Swatch("alphaWhite60", c.alphaWhite60)
    }
}

@Composable
private fun SectionHeader(text: String) {
    // The 8dp top padding adds to the column's 12dp spacing, giving 20dp above each header after
    // the first. The 4dp bottom padding plus the 12dp spacing gives 16dp before the first swatch.
    Text(
        text = text,
        style = MaterialTheme.typography.titleSmall,
        color = MelvovanTheme.colors.textSecondary,
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
    )
}

@Composable
private fun Swatch(name: String, color: Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The block has no border, so a token close to bgPrimary can be hard to tell apart from
        // the page.
        Box(Modifier.size(32.dp).background(color))
        Text(name, color = MelvovanTheme.colors.textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
}
