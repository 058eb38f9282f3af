/*
 * A dialog asks the user to confirm moving from the account's country to a newly selected one,
 * naming both countries in its message and button. Names come from CountryRegionStateViewModel
 * when it resolves them, otherwise from a country list cached as JSON in preferences. The bundle
 * and action callback must be set before init, as newInstance does.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.util.RippleUtil
import org.koin.core.component.inject

class CCLChangeConfirmDialog : WiderDialog(), CheckoutComponent {
    private val countryRegionStateViewModel by inject<CountryRegionStateViewModel>()
    var bundle: Bundle? = null
    /**
     * Fallback code-to-label pairs, replaced in init by the cached list when it parses to
     * non-null.
     */
    var dataList: List<CountryModels> = mutableListOf()

    override fun getLayout(): Int = R.layout.dialog_ccl_change_confirmation

    override fun init() {
        // Requests the country list, then re-renders on each LiveData emission, so names can
        // switch from cache labels to view-model names.
        countryRegionStateViewModel.getCountryStateCityList()
        countryRegionStateViewModel.countryModelsLiveData.observe(viewLifecycleOwner) {
            updateDialogView()
        }
        runCatching {
            val json = PreferenceManager.getInstance().getStringValue("COUNTRY_LIST")
            val gson = Gson()
            val type = object : TypeToken<List<CountryModels>>() {}.type
            // A missing or unparsable cached list leaves the previous empty list in place, because
            // runCatching swallows the Gson failure and a null result keeps the current list.
            dataList = gson.fromJson<List<CountryModels>>(json, type) ?: dataList
        }
        // Renders now with the cached list instead of waiting for the LiveData, so the dialog has
        // text before the view model emits.
        updateDialogView()

        view?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }

        view?.findViewById<View>(R.id.update_address)?.setOnClickListener {
            mOnDialogAction?.onButton2(this)
        }

        RippleUtil.setForeground(context, mDialogContentView)
    }

    // Country names come from the view model, falling back to the cached country list.
    private fun updateDialogView() {
        val countryCode = bundle?.getString("user_select_countryCode")
        val currentCountry =
            getCCLCountryName().takeIf { it.isNotNullOrBlank() } ?: dataList.firstOrNull { it.code == MelvoVanAccountManager.getCountryCode() }?.label.orEmpty()
        val selectedCountry =
            getSelectedCountryName(countryCode).takeIf { it.isNotNullOrBlank() } ?: dataList.firstOrNull { it.code == countryCode }?.label.orEmpty()

        // {0} receives the current country and {1} the selected one.
        setMessage(context?.getString(R.string.ids_txt_update_region_body)
            ?.replace("{0}", currentCountry)
            ?.replace("{1}", selectedCountry))
        setButton0(activity?.getString(R.string.ids_btn_shop_catalog)?.replace("{0}", selectedCountry))
    }

    private fun getCCLCountryName(): String? =
        countryRegionStateViewModel.getCountryNameWithCountryCode(MelvoVanAccountManager.getCountryCode())

    private fun getSelectedCountryName(countryCode: String?): String? =
        countryRegionStateViewModel.getCountryNameWithCountryCode(countryCode).orEmpty()

    companion object {

        /**
         * Creates the dialog with the given action callback and arguments bundle.
         *
         * @param onDialogAction
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2 {
            // Callback and bundle are set right after construction, so init can read them.
            val cclChangeConfirmDialog = CCLChangeConfirmDialog()
            cclChangeConfirmDialog.setOnDialogAction(onDialogAction)
            cclChangeConfirmDialog.bundle = bundle
            return cclChangeConfirmDialog
        }
    }
}
