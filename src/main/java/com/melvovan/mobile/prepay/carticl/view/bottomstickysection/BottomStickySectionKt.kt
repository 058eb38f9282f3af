package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R

/*
 * Shop button: a spacer, a tappable row with the localized label,
 * and an arrow icon after the row.
 */
@Composable
fun ShopButtonSection(
    id: String = "",
    cb: (() -> Unit)? = null
) {
    // Integer division truncates, e.g. 411dp → 205dp.
    val halfScreenWidth = LocalConfiguration.current.screenWidthDp / 2

    // Measure the label within half the screen width; if it wraps, narrow the button.
    val lineCount = Paragraph(
        text = stringResource(R.string.ids_ugc_rewards_info_shop),
        style = TextStyle(
            color = colorResource(R.color.ColorTextLink),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp
        ),
        constraints = Constraints(maxWidth = halfScreenWidth.px),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    ).lineCount

    val modifier = if (lineCount > 1) {
        // A label that wraps is narrowed to 70% of the half width, e.g. 360dp screen → 180dp →
        // 126dp max; maxLines = 2 then ellipsizes any excess.
        Modifier.widthIn(max = (halfScreenWidth * 0.7).dp)
    } else {
        Modifier.widthIn(max = halfScreenWidth.dp)
    }

    // Spacer, Row and Icon are emitted as siblings, so their placement depends on the caller's
    // layout.
    Spacer(Modifier.width(8.dp))

    // clickable sits outside heightIn, so the whole 32dp minimum height is tappable; with a null
    // cb a tap does nothing.
    Row(
        modifier = modifier
            .clickable { cb?.invoke() }
            .heightIn(min = 32.dp)
            .id(id),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This style must stay identical to the one measured above, or lineCount stops predicting
        // how this text actually wraps.
        ICLText(
            text = stringResource(R.string.ids_ugc_rewards_info_shop),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = colorResource(R.color.ColorTextLink),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 20.sp
            )
        )
    }

    // The icon sits outside the Row, so tapping it never invokes cb; padding after size leaves a
    // 12dp glyph (20 − 2×4).
    Icon(
        painter = painterResource(R.drawable.background_add_one_arrow_for_freeshipping),
        contentDescription = "image description",
        modifier = Modifier
            .size(20.dp)
            .padding(4.dp),
        tint = colorResource(R.color.ColorTextLink)
    )
}
