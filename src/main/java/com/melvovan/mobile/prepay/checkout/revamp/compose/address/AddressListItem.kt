// Written from its caller (AddressList): one row of the checkout address list, select by radio, edit by tapping the row.
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressItemViewState
import com.melvovan.mobile.prepay.shipping.domain.convertor.asDisplayedText
import com.melvovan.mobile.service.prepay.model.Address

/**
 * One card of the address list, with two separate gestures. Clicking the radio calls
 * onAddressSelect with the row index and address, and tapping anywhere else on the card calls
 * onEditAddress. The index also builds the card's test id, for example "address_item_2" for index
 * 2.
 */
@Composable
fun AddressListItem(
    addressList: List<AddressItemViewState>,
    selectedAddressId: String?,
    selectedCountryCode: String?,
    onAddressSelect: (Int, Address) -> Unit,
    onEditAddress: (Address) -> Unit,
    index: Int,
    item: AddressItemViewState,
) {
    // Selection is decided per row by comparing address ids, so the caller passes a single
    // selected id. If two rows shared an id, both would show as selected.
    val isSelected = item.address.addressId == selectedAddressId
    // A selected card gets a 2dp border in the selected color, and other cards get a 1dp border in
    // the default color. All four card colors are white, and the children set their own text and
    // icon colors.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEditAddress(item.address) }
            .melvovanId("address_item_$index"),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            color = if (isSelected) ICLTokens.colors.selectionColorSelected else ICLTokens.colors.colorBorder,
            width = if (isSelected) 2.dp else 1.dp
        ),
        colors = CardColors(
            containerColor = ICLTokens.colors.colorBgWhite,
            contentColor = ICLTokens.colors.colorBgWhite,
            disabledContainerColor = ICLTokens.colors.colorBgWhite,
            disabledContentColor = ICLTokens.colors.colorBgWhite,
        )
    ) {
        // Min intrinsic height gives the row a bounded height taken from its children. This lets
        // the arrow center vertically against address text that wraps over several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(intrinsicSize = IntrinsicSize.Min)
                .padding(all = 16.dp),
        ) {
            // Selected and unselected colors use the same token, so only the filled dot shows the
            // state. The circle clip keeps the radio's drawing round.
            RadioButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clip(CircleShape)
                    .melvovanId("address_radio_btn"),
                selected = isSelected,
                onClick = { onAddressSelect(index, item.address) },
                colors = RadioButtonColors(
                    selectedColor = ICLTokens.colors.selectionColorSelected,
                    unselectedColor = ICLTokens.colors.selectionColorSelected,
                    disabledSelectedColor = ICLTokens.colors.selectionColorBgDisable,
                    disabledUnselectedColor = ICLTokens.colors.selectionColorBgDisable
                )
            )
            // Weight 1 gives the text all the width between the radio and the arrow, so long
            // addresses wrap instead of pushing the arrow out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The label line appears only for addresses flagged with a label. Otherwise the
                // address text is the first line.
                if (item.hasAddressLabel) {
                    // AddressLabel is called as an extension on the item, so it reads the label
                    // from the item itself.
                    item.AddressLabel()
                }
                // A null display text is shown as an empty string.
                ICLText(
                    modifier = Modifier.melvovanId("address_text"),
                    text = item.address.asDisplayedText().orEmpty(),
                    style = ICLTokens.typography.bodyDefault,
                    color = ICLTokens.colors.colorTextPrimary,
                )
            }
            // The arrow is decorative, with no content description and no click of its own. A tap
            // on it reaches the card's clickable and opens editing.
            Icon(
                modifier = Modifier
                    .melvovanId("next_address")
                    .padding(start = 8.dp)
                    .size(size = 24.dp)
                    .align(Alignment.CenterVertically),
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = ICLTokens.colors.colorTextPrimary,
            )
        }
    }
}
