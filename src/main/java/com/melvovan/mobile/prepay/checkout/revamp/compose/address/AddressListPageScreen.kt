/*
 * Shows the checkout's saved shipping addresses from a DataState, drawing only when it holds a
 * Success payload. A non-empty list goes to a lazily built column of address items, and an empty
 * list shows a centred no-result icon and message instead. Both layouts end with a transparent
 * copy of the add-address button, so their height includes room for a button of that size.
 * Selection and edit callbacks are handed unchanged to each item.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressItemViewState
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Loading or failed states and a null payload render nothing. The default list state is
 * remembered, so scroll position survives recomposition when no state is passed in.
 */
@Composable
fun AddressListPageScreen(
  state: LazyListState = rememberLazyListState(),
  addressState: DataState<List<AddressItemViewState>>,
  selectedAddressId: String?,
  onAddressSelect: (Int, Address) -> Unit,
  onEditAddress: (Address) -> Unit,
) {
  (addressState as? DataState.Success)?.payload?.let {
    // An empty Success payload gets its own page, so "no addresses" looks different from "not
    // loaded yet", which stays blank.
    if (it.isNotEmpty()) {
      // animateContentSize eases height changes when items are added or removed.
      AddressList(
        Modifier.animateContentSize(),
        state = state,
        selectedAddressId = selectedAddressId,
        addressList = it,
        onAddressSelect = onAddressSelect,
        onEditAddress = onEditAddress
      )
    } else {
      // The 260dp minimum height keeps the empty page from collapsing to its content.
      AddressListEmptyPage(
        Modifier
          .fillMaxWidth()
          .heightIn(min = 260.dp)
          .padding(horizontal = 20.dp)
      )
    }
  }
}

@Composable
fun AddressListEmptyPage(modifier: Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The empty description marks the icon as decorative. Modifier order matters here: the 104dp
    // circle is drawn first and the inner 20dp padding then shrinks the icon to 64dp (104 − 2 ×
    // 20) inside it.
    Image(
      painter = painterResource(R.drawable.ic_magnifier_search_no_result),
      contentDescription = "",
      modifier = Modifier
        .padding(top = 16.dp)
        .size(104.dp)
        .background(ICLTokens.colors.colorBgGray, CircleShape)
        .padding(20.dp)
        .melvovanId("empty_indicator_icon"),
      colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
    )

    ICLText(
      stringResource(R.string.ids_txt_checkout_no_saved_shipping_address),
      Modifier
        .padding(top = 16.dp)
        .melvovanId("empty_indicator_text"),
      color = ICLTokens.colors.colorTextSecondary,
      style = ICLTokens.typography.bodyDefault
    )
    // Fully transparent, only takes up the button's space in the layout
    AddShippingAddress(
      Modifier
        .graphicsLayer { alpha = 0f }
        .padding(horizontal = 20.dp)
        .padding(top = 16.dp, bottom = 20.dp)
        .fillMaxWidth()
    )
  }
}

/**
 * weight(1f, false) lets the list take at most the space that is left while still shrinking to fit
 * its items. This keeps the trailing placeholder button below the list instead of pushing it out
 * of view.
 */
@Composable
fun AddressList(
  modifier: Modifier,
  state: LazyListState = rememberLazyListState(),
  selectedAddressId: String?,
  addressList: List<AddressItemViewState>,
  onAddressSelect: (Int, Address) -> Unit,
  onEditAddress: (Address) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    PaginationLazyColumn(
      modifier = Modifier
        .weight(1f, false)
        .heightIn(min = 176.dp),
      state = state,
      content = {
        val selectedAddress =
          addressList.firstOrNull { it.address.addressId == selectedAddressId }?.address
        itemsIndexed(addressList, key = { _, item -> item.stateId }) { index, item ->
          AddressListItem(
            addressList,
            selectedAddressId,
            selectedAddress?.countryCode,
            onAddressSelect,
            onEditAddress,
            index, item
          )
        }
      },
      contentPadding = PaddingValues(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    )
    // Fully transparent, only takes up the button's space in the layout
    AddShippingAddress(
      Modifier
        .graphicsLayer { alpha = 0f }
        .padding(horizontal = 20.dp)
        .padding(top = 16.dp, bottom = 20.dp)
        .fillMaxWidth()
    )
  }
}

/**
 * With no onClick the button still takes taps but does nothing. This is what keeps the transparent
 * placeholders above inert, since alpha 0 hides them without disabling input.
 */
@Composable
fun AddShippingAddress(modifier: Modifier, onClick: (() -> Unit)? = null) {
  ICLTextButton(
    onClick = {
      onClick?.invoke()
    },
    modifier = modifier,
    testId = melvovanId("createNewAddress"),
    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    colors = ICLButtonColors.outlinedSecondaryColors,
    content = {
      ICLText(
        stringResource(R.string.ids_txt_checkout_create_new_address),
        Modifier.melvovanId("createNewAddressText")
      )
    }
  )

}
