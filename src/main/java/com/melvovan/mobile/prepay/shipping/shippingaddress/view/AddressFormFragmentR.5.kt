package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.getDp2px
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.service.prepay.model.ShippingType

open class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent, VerifyAddressListener {

    private var isValidateForm = false
    private val addressFormViewModel: ShippingAddressFormViewModel
    private var itemList: ArrayList<TextInputLayout> = arrayListOf()
    private val countryRegionStateViewModel: CountryRegionStateViewModel
    private val permissionHelper = PermissionHelper(this)

    // Places the address candidate list right below the given layout.
    private fun updateCandidateListLayout(context: Context, layout: FrameLayout) {
        // The safe cast leaves the params null if they aren't ConstraintLayout params.
        getViewBinding().addressCandidateList.layoutParams =
            (getViewBinding().addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = layout.bottom
            }
        getViewBinding().addressCandidateList.layoutManager =
            LinearLayoutManager(context)
    }

    private fun showUserCurrentLocation(
        layout: FrameLayout,
        countryCode: String,
        field: Field,
        addressFormModel: AddressFormModel
    ) {
        // Current-location entry is offered only for the Shipping address type.
        if (addressFormViewModel.addressType == ShippingType.Shipping) {
            if (addressFormViewModel.showShortAddressField(countryCode, addressFormModel)) {
                // In the short-address layout the location button and candidate list hang off the
                // "deliveryInstruction" field; other fields get neither.
                if (field.key == "deliveryInstruction") {
                    initUserCurrentLocationButton(layout, countryCode)
                    layout.findViewById<TextInputLayout>(R.id.outlinedTextField)
                        ?.let { initShortAddressEditText(it) }
                }
            } else if (field.key == "addressLine1" &&
                (getKoin().get<PrepayConfig>().showCurrentLocationEntrance(countryCode))
            )
                initUserCurrentLocationButton(layout, countryCode)
        }
    }

    private fun initShortAddressEditText(text: TextInputLayout) {
        // Posted so it runs after layout, when text.bottom holds the field's measured position;
        // read earlier, bottom would still be 0 and the list would sit at the top.
        text.post {
            this@AddressFormFragmentR.getViewBinding().addressCandidateList.layoutParams =
                (this@AddressFormFragmentR.getViewBinding().addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = text.bottom
                }
            this@AddressFormFragmentR.getViewBinding().addressCandidateList.layoutManager =
                LinearLayoutManager(this@AddressFormFragmentR.context)

        }
        // Typing clears any validation error and shows candidates only while the field has text;
        // clearing it hides the list.
        text.editText?.addTextChangedListener(afterTextChanged = {
            text.error = null
            getViewBinding().addressCandidateList.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
    }

    private fun initUserCurrentLocationButton(layout: FrameLayout, countryCode: String) {
        layout.findViewById<View>(R.id.user_current_location_button).setVisibility(View.VISIBLE)
        layout.findViewById<View>(R.id.user_current_location_button).setOnClickListener { v ->
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_button_click")
                    .withBundle(Bundle().apply {
                        putString("label", "use current location")
                        putString("country_code", countryCode)
                    })
                    .build()
            )
            // The fragment may be detached by the time the click lands; without a context there is
            // nothing to ask for.
            val context = context ?: return@setOnClickListener
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With location services off, a permission request could not yield a location, so the
            // settings dialog is shown instead.
            if (locationManager.isLocationEnabled) {
                // Coarse and fine are requested together.
                permissionHelper.permit(
                    context, listOf(
                        ACCESS_COARSE_LOCATION,
                        ACCESS_FINE_LOCATION
                    )
                )
            } else {
                PermissionDialogFactory.getPermissionSettingDialog(
                    getString(R.string.ids_title_location_access_required),
                    getString(R.string.ids_txt_location_access_required)
                ).show(parentFragmentManager, null)
            }
        }
    }

    // Falls back to 48dp when the text can't be measured.
    private fun TextView.measureWidth(text: String): Float {
        // If measuring throws, 48dp converted to px is returned, so callers always get a width.
        return runCatching { paint.measureText(text) }
            .getOrElse { 48.getDp2px() }
    }

    private fun addActionsForKeyboard() {
        // Every field moves focus to the next on the keyboard action; the last one is then
        // switched to Done so the keyboard closes.
        itemList.forEach {
            it.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        // Guards last(), which throws on an empty list.
        if (itemList.isNotEmpty())
            itemList.last().editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun validateAddressAfterGotCountryList() {
        // Validation waits for a request already made (isValidateForm) and for a non-empty country
        // list, since checking an address without countries cannot succeed; calling it before
        // either is a no-op.
        if (isValidateForm && countryRegionStateViewModel.countryModels.isNotEmpty()) {
            validateAddress()
        }
    }
}
