package com.garvatro.components.paymentmethods.core.model

import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.model.style.base.InputComponentStyle

/**
 * All data needed to render the phone-number country picker and text field row.
 *
 * @property phoneFieldKey Schema field key for the phone number.
 * @property countryStyle Text-field style used for the phone number field.
 * @property selectedCountry Currently selected country.
 * @property onCountryPickerClick Called when the user taps the country picker row.
 * @property dialingCodeOverride Optional dialing code.
 */
public data class PhoneCountrySpec(
    val phoneFieldKey: String,
    val countryStyle: InputComponentStyle,
    val selectedCountry: Country,
    val onCountryPickerClick: () -> Unit,
    val dialingCodeOverride: String? = null,
)
