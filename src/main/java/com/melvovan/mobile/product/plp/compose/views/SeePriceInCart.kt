/*
 * Draws a bold one-line label with a 16dp help icon right after it. Only the icon reacts to taps;
 * the label itself has no click handling. fontSize is a plain Int turned into sp, so the default
 * 12 gives 12.sp.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

/**
 * "See price in cart" label shown instead of a price, in bold at [fontSize] sp, followed by an
 * info icon; tapping the icon calls [onClick] (e.g. to explain why the price is hidden).
 */
@Composable
fun SeePriceInCart(
    text: String,
    fontSize: Int = 12,
    onClick: () -> Unit = {},
) {
    // Items are vertically centred so the icon lines up with the label whatever the font size.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight with fill = false lets the text shrink to the space left but never stretch, so
        // the icon stays right beside short text, and long text ends in an ellipsis instead of
        // pushing the icon out.
        ICLText(
            text = text,
            modifier = Modifier
                .weight(1f, fill = false)
                .id("iCLSeePriceInCart"),
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The tap area is just the 16dp icon, and its null contentDescription gives screen readers
        // nothing to announce.
        Icon(
            painter = painterResource(R.drawable.ic_tinny_help),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onClick),
            tint = ICLTokens.colors.colorTextPrimary,
        )
    }
}
