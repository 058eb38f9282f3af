package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.view.common.CartErrorMessage
import com.melvovan.mobile.prepay.carticl.view.common.CartWarningMessage

/**
 * Shows a list's error messages above its warning messages, each group in its own column.
 */
@Composable
fun LineItemWarning(
    list: List<Cart.LineItemMessage>,
    topMargins: Int,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .setMargins(Margins(top = topMargins)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Messages carrying the error icon are shown as errors, all others as warnings.
        val errorMessageList =
            list
                .filter {
                    it.pair?.first == R.drawable.cart_error_message_error
                }.mapNotNull {
                    // Items with no message text are dropped, so a group can be empty even when
                    // items matched.
                    it.errorMessage
                }

        if (errorMessageList.isNotEmpty()) {
            CartErrorMessage(
                modifier = Modifier,
                errorMessageList = errorMessageList,
            )
        }
    }

    // Both columns are always emitted; this one keeps its fixed top margin of 8, whatever
    // topMargins is.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .setMargins(Margins(top = 8)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val warningList =
            list
                .filter {
                    // A null pair or any other icon lands here, so each item goes to exactly one
                    // of the two groups.
                    it.pair?.first != R.drawable.cart_error_message_error
                }.mapNotNull {
                    it.errorMessage
                }

        if (warningList.isNotEmpty()) {
            CartWarningMessage(
                modifier = Modifier,
                errorMessageList = warningList,
            )
        }
    }
}
