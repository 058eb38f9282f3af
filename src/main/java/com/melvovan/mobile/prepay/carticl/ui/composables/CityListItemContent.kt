/*
 * Draws one row of a lazy city list. It takes the item at index and works out whether that item is
 * the selected city. The row's text style, text colour and check icon all follow from that flag.
 * Tapping anywhere in the row passes the item to onCitySelect, and a divider follows the row.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.matches
import com.melvovan.mobile.service.myaccount.RegionalListItem

@Composable
internal fun LazyItemScope.CityListItemContent(
    items: List<RegionalListItem>,
    index: Int,
    onCitySelect: (RegionalListItem) -> Unit,
    city: String?,
    cityName: String?,
) {
    // Reads items[index] with no bounds check, so an index outside items throws here.
    val item = items[index]
    // Remembered with item, city and cityName as keys, so selection updates when any of them changes.
    val selected = remember(item, city, cityName) { item.matches(city) || item.matches(cityName) }
    // The one selected flag drives the text style, the text colour and the check icon, so the
    // three always agree.
    val textStyle = if (selected) {
        ICLTokens.typography.bodySmallB
    } else {
        ICLTokens.typography.bodySmall
    }
    val textColor = if (selected) {
        ICLTokens.colors.colorTextEmphasisTrial
    } else {
        ICLTokens.colors.colorTextPrimary
    }

    // heightIn sets only a 56 dp minimum, so a long name can wrap and make the row taller. The
    // padding is applied after clickable, so it lies inside the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(onClick = { onCitySelect(item) })
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // weight(1f) gives the name all the width the check icon leaves free. A null displayName
        // shows as an empty string.
        Text(
            modifier = Modifier
                .weight(1f)
                .melvovanId("regionalradioitem_text_displayname"),
            text = item.displayName.orEmpty(),
            style = textStyle,
            color = textColor,
        )
        if (selected) {
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .melvovanId("iv_check"),
                painter = painterResource(R.drawable.done),
                contentDescription = "done",
            )
        }
    }
    // The divider is emitted after the Row rather than inside it, so every row, the last one
    // included, gets one below it.
    CartDivider()
}
