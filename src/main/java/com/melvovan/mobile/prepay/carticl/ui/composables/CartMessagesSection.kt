/*
 * Shows cart error messages and then state-restriction warnings in one vertical column spaced 8dp
 * apart, with 8dp of bottom padding. Each group is rendered only when its list is non-null and
 * non-empty, and only the text of each entry is passed down.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.carticl.model.CartError
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

/**
 * When both lists are null or empty, the Column still takes up its 8dp bottom padding but has no
 * children.
 */
@Composable
internal fun CartMessagesSection(
    cartErrors: List<CartError>?,
    stateRestrictions: List<StateRestriction>?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Show error messages
        if (!cartErrors.isNullOrEmpty()) {
            // Errors with a null errorMessage are dropped by mapNotNull, so the list passed here
            // can be shorter than cartErrors, and can even be empty.
            CartErrorMessage(
                modifier = Modifier.padding(PaddingValues(horizontal = 8.dp)),
                list = cartErrors.mapNotNull { it.errorMessage },
            )
        }

        // Show warning messages
        if (!stateRestrictions.isNullOrEmpty()) {
            // Any restriction with a null message is skipped in the same way as in the error
            // group.
            CartWarningMessage(
                modifier = Modifier.padding(PaddingValues(horizontal = 8.dp)),
                list = stateRestrictions.mapNotNull { it.message },
            )
        }
    }
}
