package com.garvatro.components.rememberme.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.rememberme.ui.InfoTextView
import com.garvatro.components.rememberme.ui.SecuredTextView
import com.garvatro.components.ui.model.TextLabelViewItem

/**
 * Secured by Checkout footer component with secured text and info views
 */
@Composable
fun SecuredByCheckoutFooterContainer(
    kmpEnabled: Boolean,
    kmpRememberMe: CheckoutKMPRememberMe,
    tokens: DesignTokens,
    getToKnowUsItem: TextLabelViewItem,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pins the secured text to the start edge and the info view to the end edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the false branch uses tokens, getToKnowUsItem and onInfoClick. The true branch
        // ignores all three.
        when (kmpEnabled) {
            false -> {
                SecuredTextView(tokens)
                InfoTextView(tokens, getToKnowUsItem, onInfoClick)
            }
            true -> {
                // use the views provided by the kmpRememberMe instance
                with(kmpRememberMe) {
                    // Inside with(), these calls resolve to kmpRememberMe's own members rather
                    // than the imported composables that take tokens.
                    SecuredTextView()
                    InfoTextView()
                }
            }
        }
    }
}
