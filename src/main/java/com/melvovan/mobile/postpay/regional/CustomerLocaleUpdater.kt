package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.legacy.classes.PreferenceManager

/**
 * Continuation used by updateCustomerLocale: hides the progress dialog, stamps
 * PROPERTY_PROFILE_CCL with the current time plus the PROPERTY_PROFILE_CCL_COUNTRY_CODE /
 * PROPERTY_PROFILE_CCL_LANGUAGE_CODE values captured at construction (the selected
 * country/language), then calls fragment.save().
 */
internal class CustomerLocaleUpdater(
    private val fragment: RegionalFragment,
    private val selectedCountryCode: String,
    private val selectedLanguageCode: String
) : Function0<Unit> {
    override fun invoke() {
        // The progress dialog is hidden first, so it never stays up while saving.
        fragment.hideProgressDialog()
        // The timestamp and both codes are written before save(), so save() already sees the new
        // values.
        PreferenceManager.getInstance().setLongValue("PROPERTY_PROFILE_CCL", System.currentTimeMillis())
        // The codes come from the constructor, so later changes to the selection don't affect what
        // is stored here.
        PreferenceManager.getInstance().setStringValue("PROPERTY_PROFILE_CCL_COUNTRY_CODE", selectedCountryCode)
        PreferenceManager.getInstance().setStringValue("PROPERTY_PROFILE_CCL_LANGUAGE_CODE", selectedLanguageCode)
        fragment.save()
    }
}
