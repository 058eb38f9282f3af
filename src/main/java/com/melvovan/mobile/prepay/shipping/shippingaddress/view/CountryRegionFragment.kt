/*
 * Shows a country/region picker as a bottom sheet, passing the chosen item's display name and code
 * to listener and then closing. The starting highlight comes from selected, and the sheet is
 * expanded to a fixed height when shown.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.carticl.ui.views.ChangeDestinationFragment

open class CountryRegionFragment : ChangeDestinationFragment() {
    var listener: ((String, String) -> Unit)? = null
    var selected: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initForms(false)
        binding.ivBack.visibility = View.GONE
    }

    override fun onCountryRegionSelected(change: Boolean) {
        // With no selected item or no display name the listener is skipped, but the sheet still
        // closes; a missing code is sent as an empty string.
        selectCountryAdapter.getSelectedItem()?.displayName?.let { name ->
            listener?.invoke(name, selectCountryAdapter.getSelectedItem()?.code ?: "")
        }
        dismiss()
    }

    override fun setInitSelectedCountry(it: List<CountryListModel?>) {
        // The list passed in is not used; the preselection comes only from selected.
        selectCountryAdapter.setSelectedItem(selected)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val res = super.onCreateDialog(savedInstanceState)
        // Returning false leaves every key event to default handling.
        res.setOnKeyListener { _, _, _ -> false }
        res.setOnShowListener {
            val bottomSheet =
                res.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If no sheet container is found, the dialog is left unchanged.
            bottomSheet?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
                BottomSheetBehavior.from(it).state =
                    BottomSheetBehavior.STATE_EXPANDED
                val layoutParams = it.layoutParams
                layoutParams?.height = 680.px
                bottomSheet.layoutParams = layoutParams
            }
        }
        return res
    }


}
