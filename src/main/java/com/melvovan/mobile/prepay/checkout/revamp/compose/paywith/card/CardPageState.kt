package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

/**
 * Updates CardViewState based on the current page.
 *
 * @param currentPage The current page.
 * @param viewModel The CardViewModel to update the state.
 */

internal fun updateCardStateForPage(currentPage: CardPage, viewModel: CardViewModel) {
    // Only the address list page hides the card form; every other page, including any added later,
    // shows it by default.
    if (currentPage == AddressPage.AddressList) {
        viewModel.setState { state ->
            state.copy(isCardFormVisible = false)
        }
    } else {
        // The copy changes only isCardFormVisible, so the other fields of the state carry over
        // unchanged.
        viewModel.setState { state -> state.copy(isCardFormVisible = true) }
    }
}
