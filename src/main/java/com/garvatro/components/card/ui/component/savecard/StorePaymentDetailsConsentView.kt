/*
 * Shows a checkbox with a label for the user's consent to store payment details. The internal
 * entry point gets a per-key view model and collects its nullable consent flow. It then passes
 * plain values and callbacks to a private stateless composable. The preview drives that same
 * stateless composable with local state instead of a view model. The stateless layer adds end
 * padding to the label and leaves the drawing to CheckboxLabelView.
 */
package com.garvatro.components.card.ui.component.savecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import com.garvatro.components.ui.view.CheckboxLabelView

@Composable
internal fun StorePaymentDetailsConsentView(
    injector: Injector,
    key: String
) {
    // Adding the key to the view model key gives each key its own instance within the same
    // ViewModelStoreOwner. The factory is used only when no instance exists yet for that key.
    val storePaymentDetailsConsentViewModel = viewModel<StorePaymentDetailsConsentViewModel>(
        factory = StorePaymentDetailsConsentViewModelFactory(injector),
        key = "StorePaymentDetailsConsentViewModel-$key"
    )
    val isChecked by storePaymentDetailsConsentViewModel.isChecked().collectAsStateWithLifecycle()

    // A null consent value, meaning no choice is recorded in the shared state, is shown as
    // unchecked.
    StorePaymentDetailsConsentView(
        checked = isChecked ?: false,
        onCheckedChange = storePaymentDetailsConsentViewModel::onCheckedChange,
        label = TextLabelViewItem(
            storePaymentDetailsConsentViewModel.labelStyle,
            storePaymentDetailsConsentViewModel.labelState
        ),
        appearance = storePaymentDetailsConsentViewModel.appearance
    )
}

@Preview(showBackground = true)
@Composable
private fun StorePaymentDetailsConsentViewPreview() {
    // Holding the checked state locally lets the preview toggle without any view model or
    // injector. A null appearance means no design tokens are supplied.
    var checked by remember { mutableStateOf(false) }
    MaterialTheme {
        Surface {
            StorePaymentDetailsConsentView(
                checked = checked,
                onCheckedChange = { checked = it },
                label = TextLabelViewItem(
                    TextLabelViewStyle(),
                    TextLabelState(remember { mutableStateOf("Save this card for future payments") })
                ),
                appearance = null
            )
        }
    }
}

@Composable
private fun StorePaymentDetailsConsentView(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: TextLabelViewItem,
    appearance: DesignTokens?,
) {
    // Keying remember on label rebuilds the padded copy only when the label changes by equality.
    // The padding is appended to the label's existing modifier, so modifiers already set on the
    // label are kept.
    val customizedLabel = remember(label) {
        label.copy(
            style = label.style.copy(
                modifier = label.style.modifier.padding(end = 16.dp) // Space between text and checkbox
            )
        )
    }

    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Setting testTagsAsResourceId lets UI automation tools see the testTag below as a
        // resource id.
        CheckboxLabelView(
            tokens = appearance,
            labelItem = customizedLabel,
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            testTag = "store_payment_details_consent_checkbox"
        )
    }
}
