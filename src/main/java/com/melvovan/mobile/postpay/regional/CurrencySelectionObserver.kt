/*
 * Shows a currency selection by putting its name in the currency field and its code in the field's
 * unkeyed tag. Null data changes nothing.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText

internal class CurrencySelectionObserver
constructor(private val fragment: RegionalFragment) : Observer<RegionalViewModel.RegionalSelectionsViewData?> {

    override fun onChanged(data: RegionalViewModel.RegionalSelectionsViewData?) {
        data?.let {
            val etCurrency = fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etCurrency)
            etCurrency.setText(it.selectedName)
            // This uses the unkeyed setTag, unlike the country field, which stores its code and
            // name under resource-id keys.
            etCurrency.setTag(it.selectedCode)
        }
    }
}
