/*
 * Turns optional design tokens into a ComposeStyle made of three Compose TextStyles, a set of
 * component colors and a form shape. Each font, text color, letter spacing and line height falls
 * back to a default when the tokens or that field are null. Some values come from direct token
 * lookups. Others come from Utils extension functions that receive the nullable tokens unchanged,
 * so those functions apply their own fallbacks.
 */
package com.garvatro.components.core.mapper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvatro.components.core.ui.model.ComponentColors
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.core.utils.constants.TextLabelConstants
import com.garvatro.components.core.utils.extension.toComposeFontFamily
import com.garvatro.components.core.utils.extension.toComposeFontStyle
import com.garvatro.components.core.utils.extension.toComposeFontWeight
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.uicustomisation.designtoken.DefaultFonts
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import com.garvatro.components.ui.utils.extensions.Utils.actionColor
import com.garvatro.components.ui.utils.extensions.Utils.backgroundColor
import com.garvatro.components.ui.utils.extensions.Utils.borderColor
import com.garvatro.components.ui.utils.extensions.Utils.footnoteFont
import com.garvatro.components.ui.utils.extensions.Utils.labelFont
import com.garvatro.components.ui.utils.extensions.Utils.primaryColor
import com.garvatro.components.ui.utils.extensions.Utils.successColor
import com.garvatro.components.ui.utils.extensions.Utils.toFormShape

internal class DesignTokensToCoreComposeStyleMapper : Mapper<DesignTokens, ComposeStyle> {
    override fun map(from: DesignTokens?): ComposeStyle {
        // A Subheading font found in the tokens is used unchanged, including its weight; only the
        // fallback default subheading font is forced to SemiBold.
        val headerFont =
            from?.fonts?.get(FontName.Subheading) ?: DefaultFonts.SUBHEADING.copy(fontWeight = FontWeight.SemiBold)
        // These extension calls receive the nullable tokens directly rather than through ?., so
        // any null handling for the footnote and label fonts happens inside them.
        val footnoteFont = from.footnoteFont()
        val labelFont = from.labelFont()
        // Header style: the text color is colorPrimary when present, otherwise black. For example,
        // a font with fontSize 16 and no letterSpacing or lineHeight gives 16.sp, with the
        // TextLabelConstants spacing and height.
        val headerTextStyle =
            TextStyle(
                color = from?.colorTokens?.colorPrimary?.let { Color(it) } ?: Color.Black,
                fontSize = headerFont.fontSize.sp,
                fontWeight = headerFont.fontWeight.toComposeFontWeight(),
                fontStyle = headerFont.fontStyle.toComposeFontStyle(),
                fontFamily = headerFont.fontFamily.toComposeFontFamily(),
                letterSpacing = headerFont.letterSpacing?.sp
                    ?: TextLabelConstants.letterSpacing_XSAIIZE,
                lineHeight = headerFont.lineHeight?.sp ?: TextLabelConstants.lineHeight_XSAIIZE,
            )
        // The label style follows the header rules, including the colorPrimary-or-black color, but
        // takes its size and typeface from the label font.
        val labelTextStyle =
            TextStyle(
                color = from?.colorTokens?.colorPrimary?.let { Color(it) } ?: Color.Black,
                fontSize = labelFont.fontSize.sp,
                fontWeight = labelFont.fontWeight.toComposeFontWeight(),
                fontStyle = labelFont.fontStyle.toComposeFontStyle(),
                fontFamily = labelFont.fontFamily.toComposeFontFamily(),
                letterSpacing = labelFont.letterSpacing?.sp
                    ?: TextLabelConstants.letterSpacing_XSAIIZE,
                lineHeight = labelFont.lineHeight?.sp ?: TextLabelConstants.lineHeight_XSAIIZE,
            )
        // The footnote is the only style colored from colorSecondary, and it has its own fixed
        // ARGB fallback instead of black.
        val footnoteTextStyle =
            TextStyle(
                color = from?.colorTokens?.colorSecondary?.let { Color(it) } ?: Color(0xFF727272),
                fontSize = footnoteFont.fontSize.sp,
                fontWeight = footnoteFont.fontWeight.toComposeFontWeight(),
                fontStyle = footnoteFont.fontStyle.toComposeFontStyle(),
                fontFamily = footnoteFont.fontFamily.toComposeFontFamily(),
                letterSpacing = footnoteFont.letterSpacing?.sp
                    ?: TextLabelConstants.letterSpacing_XSAIIZE,
                lineHeight = footnoteFont.lineHeight?.sp ?: TextLabelConstants.lineHeight_XSAIIZE,
            )

        // Each component color is read through a Utils extension on the nullable tokens and then
        // wrapped in a Compose Color; let here does only that wrapping.
        val componentColors = ComponentColors(
            borderColor = from.borderColor().let { Color(it) },
            primaryColor = from.primaryColor().let { Color(it) },
            actionColor = from.actionColor().let { Color(it) },
            backgroundColor = from.backgroundColor().let { Color(it) },
            successColor = from.successColor().let { Color(it) },
        )

        // When the tokens are null, the shape is a rounded rectangle with radius zero, which gives
        // square corners; otherwise toFormShape decides the shape.
        return ComposeStyle(
            headings = headerTextStyle,
            label = labelTextStyle,
            footnote = footnoteTextStyle,
            shape = from?.toFormShape() ?: RoundedCornerShape(0.dp),
            colors = componentColors,
        )
    }
}
