/*
 * Two Compose pieces for the unavailable-items drawer of checkout: a single line of text taken
 * from a string resource, and a collapsible tile. The tile keeps one open/closed flag in saveable
 * state. Tapping its header row flips the flag, and the flag turns the chevron and shows or hides
 * the HTML body with an animation.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

/**
 * The explanatory line at the top of the unavailable-items drawer.
 */
@Composable
internal fun CheckoutContentDescription(
    @StringRes text: Int,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp),
) {
    // Only the text colour is changed on the body style. The default modifier gives 16dp side
    // padding, and a caller that passes its own modifier loses it.
    ICLText(
        text = stringResource(text),
        modifier = modifier,
        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
    )
}

/**
 * A tile showing a title with a chevron; tapping it shows or hides the content text (HTML) below
 * the title. It starts collapsed and keeps its state across configuration changes.
 */
@Composable
internal fun CheckoutExpandTile(
    @StringRes title: Int,
    @StringRes content: Int,
    modifier: Modifier = Modifier,
) {
    // A plain remember would reset the flag to collapsed when the activity is recreated;
    // rememberSaveable restores it.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The background comes before the padding in the chain, so the white rounded card also covers
    // the 12dp inset around the title and body.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ICLTokens.colors.colorBgWhite, roundedCorners8)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The whole header row is the tap target, not only the chevron, and each tap inverts the
        // flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the 20dp chevron leaves. The icon stays at
            // the end edge, and a long title wraps instead of pushing the icon out.
            ICLText(
                text = stringResource(title),
                modifier = Modifier.weight(1f),
                style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary),
            )
            // The icon turns half a turn between the two states: 90° when collapsed and 270° when
            // expanded. It has no content description, so accessibility services read only the
            // title.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rotate(if (expanded) 270f else 90f),
                tint = ICLTokens.colors.colorTextPrimary,
            )
        }
        // The body enters and leaves with the default AnimatedVisibility transitions whenever the
        // flag changes.
        AnimatedVisibility(visible = expanded) {
            // The body goes through the HTML text widget, so markup inside the string resource is
            // shown as formatting.
            ICLHtmlText(
                text = stringResource(content),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
            )
        }
    }
}
