/*
 * Renders a design-time preview of the wallet list inside a padded Material surface, feeding
 * WalletListView fixture data from PreviewFixtures and do-nothing callbacks. The payment state is
 * a fresh MutableStateFlow starting at PaymentState.Default, so the preview shows the idle state
 * and nothing it does reaches a real repository.
 */
package com.garvatro.components.rememberme.wallet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.rememberme.model.WalletCvvViewState
import com.garvatro.components.rememberme.utils.PreviewFixtures
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Empty handlers passed by reference; their signatures must match the callback parameter types
 * WalletListView expects, so each keeps its parameter even though it is unused.
 */
private fun onDismissNoOp() {}
private fun onClickNoOp() {}
private fun onSubmitNoOp() {}
private fun onValueChangedNoOp(value: String) {}
private fun onCheckedNoOp(checked: Boolean) {}
private fun onToggleNoOp(checked: Boolean) {}

@Preview
@Composable
public fun surfacePreviewContent() {
    Surface(
        modifier = Modifier
            .padding(16.dp), content = {
            walletListViewPreviewContent()
        })
}

@Composable
private fun walletListViewPreviewContent() {
    WalletListView(
        null,
        false,
        PreviewFixtures.previewKmpRememberMe,
        PreviewFixtures.emailItem,
        ::onClickNoOp,
        "1",
        PreviewFixtures.emailItem,
        PreviewFixtures.emailItem,
        PreviewFixtures.overflowImageStyle,
        PreviewFixtures.walletListItems,
        PreviewFixtures.addCardItem,
        ::onSubmitNoOp,
        PreviewFixtures.emailItem,
        false,
        ::onToggleNoOp,
        WalletCvvViewState(
            InputComponentViewStyle(),
            InputComponentState(),
            ::onValueChangedNoOp,
            ::onCheckedNoOp
        ),
        true,
        PreviewFixtures.buttonItem,
        PreviewFixtures.emailItem,
        ::onDismissNoOp,
        MutableStateFlow(PaymentState.Default)
    )
}
