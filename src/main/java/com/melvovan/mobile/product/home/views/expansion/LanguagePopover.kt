/*
 * Renders a dismissible card that shows a language message with a tappable link, laid out as one
 * row: a green globe icon, a column of title and link, then a close icon. The caller supplies both
 * texts and two callbacks. Tapping the bold link calls onLinkClick, and tapping the close icon
 * calls onCloseClick. The composable keeps no state, so whether the popover is shown or hidden is
 * up to the caller.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors

/**
 * A stateless popover; each tap is only forwarded to the matching callback, so the caller must
 * react to it, for example by removing the popover on close.
 */
@Composable
fun LanguagePopover(
    title: String,
    linkText: String,
    onLinkClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The app colors are read before MelvovanDesignTheme is entered, so the card, border and link use
    // the caller's palette, while the title and close icon use MelvovanTheme colors from inside the
    // theme.
    val colors = LocalAppColors.current
    MelvovanDesignTheme {
        // The caller's modifier is extended with a 239dp width cap, so a wider max passed in is
        // narrowed to 239dp.
        Card(
            modifier = modifier.widthIn(max = 239.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colors.bgPrimary),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(
                width = 1.dp,
                color = colors.borderPrimary
            )
        ) {
            // Alignment.Top keeps both icons at the top of the row when the title wraps onto
            // several lines, instead of centring them against the taller text column.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With the row top-aligned, the 1dp top padding moves the globe icon slightly down
                // against the title's first line.
                Icon(
                    painter = painterResource(id = R.drawable.ic_earth),
                    contentDescription = "Language Status",
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .size(20.dp),
                    tint = AppPalette.green600
                )

                // Weight with fill set to false lets the column shrink to its text while still
                // capping it at the space left over. With 239dp, minus 24dp padding, two 20dp
                // icons and two 9dp gaps, the text gets at most 157dp.
                Column(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ICLText(
                        text = title,
                        color = MelvovanTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                    // The click target is only the link text's own bounds; the title above it does
                    // not respond to taps.
                    ICLText(
                        text = linkText,
                        color = colors.textLink,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .clickable(onClick = onLinkClick)
                            .tag("changeLanguage")
                    )
                }

                // Because clickable comes after size, the tap area is just the 20dp icon.
                Icon(
                    imageVector = MelvovanIcons.Editing.Close,
                    contentDescription = "Dismiss",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(onClick = onCloseClick)
                        .tag("dismiss"),
                    tint = MelvovanTheme.colors.textPrimary
                )
            }
        }
    }
}
