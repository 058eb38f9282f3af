/*
 * Shows a screen for confirming a phone number change. It displays the country code, calling code
 * and number from its arguments, and the user types a verification code. Submit sends the code,
 * number and country code to the view model, and resend asks the view model to start the change
 * again. The view model's update LiveData decides the outcome: on success the international number
 * is stored in the account manager, a toast appears and the activity finishes, and on error a
 * toast shows the message. onCreateView must run first, because it stores the root view that the
 * click handlers and validation read.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.myaccount.phoneNumber.viewmodel.PhoneNumberViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class VerifyPhoneNumberFragment : BaseFragment() {

    private val phoneNumberViewModel: PhoneNumberViewModel by viewModel()

    private var rootView: View? = null

    /**
     * Acts only on SUCCESS and ERROR statuses; any other status, and null emissions, change
     * nothing.
     */
    private val updatePhoneNumberObserver = Observer<ViewData<CustomerInfoResponse>> { it ->
        it?.let { viewData ->
            viewData.apply {
                when (status) {
                    ViewData.Status.SUCCESS -> onSubmitFormSuccess(data)
                    ViewData.Status.ERROR -> showApiError(errorMessage)
                    else -> Unit
                }
            }
        }
    }

    companion object {

        /**
         * Packs the four values into the argument bundle under the keys below, so that
         * onCreateView and the click handlers can read them back after recreation.
         */
        fun newInstance(
            phoneCountryCode: String,
            phoneCallingCode: String,
            password: String,
            phoneNumber: String) =
                VerifyPhoneNumberFragment().apply {
                    arguments = Bundle().apply {
                        putString(PHONE_COUNTRY_CODE, phoneCountryCode)
                        putString(PHONE_CALLING_CODE, phoneCallingCode)
                        putString(PHONE_NUMBER, phoneNumber)
                        putString(PASSWORD, password)
                    }
                }

        const val PHONE_COUNTRY_CODE = "PHONE_COUNTRY_CODE"
        const val PHONE_CALLING_CODE = "PHONE_CALLING_CODE"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val PASSWORD = "PASSWORD"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.fragment_verify_phone_number, container, false)

        rootView.findViewById<TextView>(R.id.verify_phonenumber_text_countrycode)
            .text = arguments?.getString(PHONE_COUNTRY_CODE)
        rootView.findViewById<TextView>(R.id.verify_phonenumber_text_callingcode)
            .text = String.format("%s", arguments?.getString(PHONE_CALLING_CODE))
        rootView.findViewById<TextView>(R.id.verify_phonenumber_text_phonenumber)
            .text = arguments?.getString(PHONE_NUMBER)
        // Kept in the field so that attachNavigationListeners and isFormValid can find views,
        // which is why it is set before either is called.
        this.rootView = rootView
        attachNavigationListeners()
        setupObserver()
        return rootView
    }

    private fun setupObserver() {
        // The fragment is the lifecycle owner, so updates are only delivered while it is active.
        phoneNumberViewModel.updatePhoneNumberLiveData.observe(this, updatePhoneNumberObserver)
    }

    private fun attachNavigationListeners() {
        // Read once when the listeners attach; missing arguments become empty strings, which the
        // checks below reject, so no request is sent.
        val countryCode = arguments?.getString(PHONE_COUNTRY_CODE) ?: ""
        val phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
        rootView?.findViewById<Button>(R.id.verify_phonenumber_button_submit)?.setOnClickListener {
            // Read at click time, not attach time, so it holds what the user has typed.
            val verificationCode =
                requireView().findViewById<CustomFloatingEditText>(R.id.verify_phonenumber_edittext_verificationcode).text?.toString() ?: ""
            // The request goes out only when both values are present and the verification field
            // passes its own validation; otherwise the click does nothing.
            if (!StringUtil.isNullOrEmpty(countryCode) && !StringUtil.isNullOrEmpty(phoneNumber) && isFormValid()) {
                phoneNumberViewModel.updatePhoneNumber(verificationCode, phoneNumber, countryCode)
            }
        }

        rootView?.findViewById<Button>(R.id.verify_phonenumber_button_resendcode)?.setOnClickListener {
            // Taken from the text set in onCreateView; it only gates the request and is not sent.
            val callingCode =
                requireView().findViewById<TextView>(R.id.verify_phonenumber_text_callingcode).text.toString()
            if (!StringUtil.isNullOrEmpty(callingCode)
                && !StringUtil.isNullOrEmpty(countryCode)
                && !StringUtil.isNullOrEmpty(phoneNumber)) {
                phoneNumberViewModel.changePhoneNumber(phoneNumber, countryCode)
            }
        }
    }

    private fun isFormValid(): Boolean {
        val editText = rootView?.findViewById<CustomFloatingEditText>(R.id.verify_phonenumber_edittext_verificationcode)
        // A missing root view or field counts as invalid, which blocks submission.
        return editText?.isValid() ?: false
    }

    fun onSubmitFormSuccess(data: CustomerInfoResponse?) {
        // The result can arrive after the fragment is detached; getString and the toast need an
        // attached fragment, so it returns early.
        if (!isAdded) {
            return
        }
        // Without an international number, the stored number stays unchanged and an analytics
        // event is logged, but the success toast and finish still happen.
        data?.phoneNumber?.international?.let {
            MelvoVanAccountManager.setPhoneNumber(it)
        } ?: run {
            AnalyticsUtil.getInstance().logEvent("Phone number is null after changing number")
        }
        Utils.showToastMessage(context, getString(R.string.success))
        finishActivity()
    }

    fun showApiError(errorMessage: String?) {
        if (!isAdded) {
            return
        }
        Utils.showToastMessage(context,
            if (StringUtil.isNullOrEmpty(errorMessage)) {
                getString(R.string.err_general)
            } else {
                errorMessage
            }
        )
    }
}
