/*
 * Draws the inside of one filter pill: a row with 4 dp gaps, an optional quality badge, then the
 * filter's display name in small body text that is bold only while the pill is active.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.plp.compose.model.PLPFilterType
import com.melvovan.mobile.product.plp.compose.views.filter.FILTER_OPTION_ID_QUALITY
import com.melvovan.mobile.product.plp.model.FilterOrderItem

@Composable
internal fun FilterPillContent(
    filter: FilterOrderItem,
    isActive: Boolean,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge shows only when both checks hold: the filter is an attribute filter and its
        // value is the quality option id, so another filter type with that same value gets no
        // image.
        if (filter.key == PLPFilterType.ATTRIBUTE.key && filter.value == FILTER_OPTION_ID_QUALITY) {
            Image(
                modifier = Modifier.height(20.dp),
                painter = painterResource(id = R.drawable.quality_promise),
                contentDescription = null,
            )
        }

        // A null displayName becomes an empty string, so the row still lays out. The colour comes
        // from LocalContentColor, so the text follows whatever content colour the enclosing pill
        // sets.
        ICLText(
            text = filter.displayName ?: "",
            style =
                TextStyle(
                    color = LocalContentColor.current,
                    fontSize = fontSize.bodySm,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
                    lineHeight = fontLineHeight.bodySm,
                ),
        )
    }
}
