/*
 * Renders design-time previews of the gift card drawer: its empty, skeleton and input states, plus
 * a full list layout. The list preview keeps eight fixed card states in remembered state and
 * counts the selected ones from that list. It feeds the count into a header and each state into a
 * card row, inside a themed lazy column that ends with a footer link. Every handler is a no-op, so
 * toggling, deleting or tapping changes nothing, and the list stays as first composed.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.composepreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerEmpty
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerInput
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerSkeleton
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardFormState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardItemState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSelected
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import java.util.Locale

@Preview
@Composable
fun GiftCardDrawerEmptyPreview() {
  GiftCardDrawerEmpty()
}

@Preview
@Composable
fun GiftCardDrawerSkeletonPreview() {
  GiftCardDrawerSkeleton()
}

@Preview
@Composable
fun GiftCardDrawerInputPreview() {
  // With an empty map no field gets a FocusRequester, so the input renders without any focus
  // wiring.
  val focusRequesters = emptyMap<GiftCardField, FocusRequester>()

  GiftCardDrawerInput(
    focusRequesters,
    GiftCardFormState(
      cardNumber = "343"
    ),
    onEvent = {}
  )
}

@LightDarkPreviews
@Composable
fun GiftCardDrawerListPreview() {
    val background = ICLTokens.colors.colorBgGray
    val textLink = ICLTokens.colors.colorTextLink

    // remember keeps the same MutableState across recompositions, and since no handler ever writes
    // to it the list is effectively constant here.
    val states = remember {
        mutableStateOf(
            listOf(
                GiftCardItemState("1", true, "$15.00", "7•• ••• ••• ••• ••• 000", "$0.52"),
                GiftCardItemState("2", true, "$15.00", "8•• ••• ••• ••• ••• 000", "$0.52"),
                GiftCardItemState("3", true, "$15.00", "3•• ••• ••• ••• ••• 000", "$0.52"),
                GiftCardItemState("4", false, "$15.00", "2•• ••• ••• ••• ••• 000", "$15.52"),
                GiftCardItemState("5", false, "$15.00", "6•• ••• ••• ••• ••• 000", "$15.52"),
                GiftCardItemState("6", false, "$15.00", "9•• ••• ••• ••• ••• 000", "$15.52"),
                GiftCardItemState("7", false, "$15.00", "7•• ••• ••• ••• ••• 000", "$15.52"),
                GiftCardItemState("8", false, "$15.00", "1•• ••• ••• ••• ••• 000", "$15.52")
            )
        )
    }
    // Recomputed from the current list on each recomposition; only its size is used, as the
    // header's count of selected cards.
    val selected = states.value.filter { it.isSelected }

    CheckoutComposeTheme {
        CheckoutLazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(background),
            values = PaddingValues(
                horizontal = ICLTokens.dimensions.spacingLg,
                vertical = ICLTokens.dimensions.spacingSm
            )
        ) {
            item {
                Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingSm))
                GiftCardSelected(
                    selectGiftCardsNumber = selected.size,
                    appliedGiftAmount = String.format(Locale.US, "$%.2f", 50.3)
                )
            }
            // One lazy entry per state, looked up by index, each preceded by a spacingXs gap so
            // consecutive cards are visibly separated.
            items(states.value.size) { index ->
                Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXs))
                // Empty lambdas mean checking or deleting a card has no effect on states in this
                // preview.
                GiftCardDrawerItem(
                    cardState = states.value[index],
                    onCheckedChange = {},
                    onDelete = {}
                )
            }
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ICLTokens.dimensions.spacingMd),
                    contentAlignment = Alignment.Center
                ) {
                    // clickable with an empty lambda gives the link touch feedback but performs no
                    // action.
                    Text(
                        text = "melvoVan eGift card FAQ",
                        modifier = Modifier.clickable { },
                        style = ICLTokens.typography.bodyTiny.copy(color = textLink)
                    )
                }
                // Trailing spacer keeps a spacingSm gap below the footer inside the scrolling
                // list.
                Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingSm))
            }
        }
    }
}
