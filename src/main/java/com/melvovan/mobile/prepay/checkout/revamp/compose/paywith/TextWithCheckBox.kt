/*
 * Draws a checkbox as an icon beside a text label. It keeps no state of its own, so the caller
 * owns checked and must pass back the new value it receives from onCheckedChange.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.R

@Composable
fun TextWithCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    overflowCount: Int = Int.MAX_VALUE,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the 24dp icon is clickable, not the label. A tap reports the inverse of the current
        // value (checked=false sends true), and the icon changes only when the caller recomposes
        // with the new checked.
        Image(
            painter = painterResource(
                id = if (checked) R.drawable.ic_cart_checked_v2 else R.drawable.ic_check_box_unchecked_icl
            ),
            contentDescription = "checkbox",
            modifier = Modifier
                .size(24.dp)
                .clip(roundedCorners4)
                .clickable { onCheckedChange(!checked) }
        )
        // overflowCount caps the label's line count. The default Int.MAX_VALUE means no cap; with
        // 2, any text past the second line ends in an ellipsis.
        ICLText(
            text = text,
            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
            maxLines = overflowCount,
            overflow = TextOverflow.Ellipsis
        )
    }
}
