/*
 * Shows a read-only, dropdown-style field with the label of the selected auto-ship frequency, and
 * only when the product page is in auto-ship-and-save buying mode. State comes from the PDP UI
 * state composition local. The label is copied into local text state whenever the selected
 * frequency id changes. A tap sends a request to open the frequency chooser through the action
 * store.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

@Composable
fun BuyBoxASFreqSelector() {
	val ui = LocalPdpUiState.current
	val buyBoxUiState = ui.buyBoxUiState
	val buyingMode = buyBoxUiState.buyingMode
	val asId = buyBoxUiState.selectedASFrequencyId
	// Returning here also drops the remembered text, so when this mode is entered again the field
	// starts empty until the effect below fills it.
	if (buyingMode != BuyingMode.AUTO_SHIP_AND_SAVE) return
	val store = LocalActionStore.current
	var textValue by remember { mutableStateOf("") }
	// The effect is keyed on the frequency id, so it runs again only when the selection changes.
	// If no frequency is selected, the field is blank.
	LaunchedEffect(asId) {
		val freq = buyBoxUiState.getSelectedFrequency()
		textValue = freq?.label ?: ""
	}
	// The text field itself is disabled; taps are handled by this modifier
	val clickableModifier = Modifier
		.fillMaxWidth()
		.padding(top = 4.dp)
		.clickable(
			onClick = { store?.sendIntent(BuyBoxAction.ShowSubscriptionFrequencyChooser) }
		)
	// Edits are ignored because the value only ever comes from the selected frequency.
	OutlinedTextField(
		value = textValue,
		onValueChange = {},
		modifier = clickableModifier,
		enabled = false,
		readOnly = true,
		textStyle = TextStyle(
			color = iclColors.primaryText,
			fontSize = 16.sp,
			fontFamily = Config.customFontFamily().value
		),
		label = { Text(text = CommonTranslations.priceDisplaySubscriptionLink) },
		trailingIcon = {
			Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
		},
		singleLine = true,
		shape = RoundedCornerShape(8.dp),
		colors = OutlinedTextFieldDefaults.colors(
			focusedBorderColor = iclColors.secondaryGray,
			unfocusedBorderColor = iclColors.secondaryGray
		)
	)
}
