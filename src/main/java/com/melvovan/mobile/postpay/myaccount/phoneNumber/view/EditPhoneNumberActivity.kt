/*
 * Lets the user change their account phone number. On creation it asks the view model for customer
 * info and calling codes, then fills the number field, fills a country-code spinner and preselects
 * the customer's country. Selecting a spinner row stores that row's country and calling code as
 * tags on the spinner; the submit handler and the success handler both read those tags back.
 * Submit sends the number and country code to the view model. A successful verify response opens
 * the verification screen and closes this one; a failure shows a toast or a dialog.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CustomerInfoAndCallingCodes
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.VerifyPhoneNumberResponse
import com.melvovan.mobile.postpay.myaccount.phoneNumber.viewmodel.PhoneNumberViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class EditPhoneNumberActivity : BaseActivity() {
    private val phoneNumberViewModel by viewModel<PhoneNumberViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.fragment_edit_phone_number)
        super.onCreate(savedInstanceState)

        // The fetch is started before the observers are attached. LiveData hands its latest value
        // to an observer once it becomes active, so a result that arrives first is still
        // delivered.
        phoneNumberViewModel.getCustomerInfo()
        attachNavigationListeners()
        setupObserver()
    }

    private fun setupObserver() {
        phoneNumberViewModel.getCustomerInfoLiveData.observe(this, getCustomerInfoObserver)
        phoneNumberViewModel.verifyPhoneNumberLiveData.observe(this, verifyPhoneNumberObserver)
    }

    /**
     * Adapter positions match the indices of the calling-codes list, because setSpinner builds the
     * labels in list order; setItemSelectedListener depends on that match.
     */
    private fun setSpinnerAdapter(spinnerList: ArrayList<String>) {
        val spinner = findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode)
        spinner.apply {
            val spinnerArrayAdapter = ArrayAdapter<String>(this@EditPhoneNumberActivity, R.layout.spinner_number, spinnerList)
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_number_item)
            adapter = spinnerArrayAdapter
        }
    }

    /**
     * Maps the selected position back to the list entry and stores that entry's country and
     * calling code as view tags. A null entry stores null tags, which the submit handler treats as
     * empty. If the list is null or shorter than the adapter, the tags are left as they were.
     */
    private fun setItemSelectedListener(codesList: List<CallingCodesResponse?>?) {
        val spinner = findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode)
        spinner.apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (position < adapterView.count) {
                        if (adapterView.getItemAtPosition(position) != null) {
                            if (codesList != null && position < codesList.size) {
                                val code = codesList[position]
                                findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode).setTag(
                                    R.id.phonenumber_countrycode,
                                    code?.countryCode
                                )
                                findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode).setTag(
                                    R.id.phonenumber_callingcode,
                                    code?.callingCode
                                )
                            }
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {
                }
            }
        }
    }

    // presenting form
    private fun setSpinner(codesList: List<CallingCodesResponse?>?) {
        val spinnerList = ArrayList<String>()
        // For an entry with country "US" and calling code "1", the label is "US (+1)". A null
        // entry is still added, so the indices stay aligned.
        codesList?.forEach { list -> spinnerList.add("%s (+%s)".format(list?.countryCode, list?.callingCode)) }
        setSpinnerAdapter(spinnerList)
        setItemSelectedListener(codesList)
    }

    private fun onSubmitFormSuccess(data: VerifyPhoneNumberResponse) {
        // so that starting activity only when user is still there.
        if (isFinishing) return


        // The country code comes from the spinner tag, not from the response; only the calling
        // code and the number come from the server.
        val countryCode = findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode)
            .getTag(R.id.phonenumber_countrycode)?.toString() ?: ""

        var callingCode: String? = null
        // The calling code is the first space-separated token of the international form. For
        // example, "1 1234567890" gives "1". If there is no space, the whole string is taken.
        data.international?.let {
            val splitNumberList = it.split(" ")
            // callingCode will be "1" when the international format has a space like "1 1234567890"

            if (splitNumberList.isNotEmpty())
                callingCode = splitNumberList[0]
        }

        // If the response has no national form, a null number is passed on to the verification
        // screen.
        val nationalNumber = data.national?.trim()

        startActivity(
            VerifyPhoneNumberActivity.newInstance(
                context = this@EditPhoneNumberActivity, phoneCountryCode = countryCode,
                phoneCallingCode = callingCode, phoneNumber = nationalNumber

            )
        )
        // Finishing removes this screen from the back stack, so going back from verification skips
        // it. The transition override then gives the hand-off a slide animation.
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }


    /**
     * The number field is filled before the spinner is built, and the selection is made after the
     * adapter exists. setSelection on the spinner fires the selected-item listener, which sets the
     * tags.
     */
    private val getCustomerInfoObserver = Observer<ViewData<CustomerInfoAndCallingCodes>> { viewData ->
        when (viewData?.status) {
            ViewData.Status.SUCCESS -> {
                findViewById<CustomFloatingEditText>(R.id.editphonenumber_edittext_phonenumber).setText(viewData.data?.customerInfo?.phoneNumber?.national?.trim())
                setSpinner(viewData.data?.callingCodesList)

                // Picks the code entry whose country matches the customer's stored country. For
                // example, if "GB" sits at index 3, the spinner selects row 3. If the data is
                // null, no selection is made.
                val selectedCountry = viewData.data?.callingCodesList?.find {
                    it?.countryCode == viewData.data?.customerInfo?.phoneNumber?.countryCode
                }
                val passedCountryIndex = viewData.data?.callingCodesList?.indexOf(selectedCountry)
                passedCountryIndex?.let {
                    findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode).setSelection(it)
                }
            }

            // A failed fetch leaves the form empty and shows only a generic server-error toast.
            ViewData.Status.ERROR -> {
                // getting customer info failed.
                Utils.showToastMessage(this@EditPhoneNumberActivity, getString(R.string.server_error))
            }

            else -> {
            }
        }
    }

    /**
     * A success without data does nothing, and so does any other or null status. An error without
     * a message shows no dialog.
     */
    private val verifyPhoneNumberObserver = Observer<ViewData<VerifyPhoneNumberResponse>> { viewData ->
        when (viewData?.status) {
            ViewData.Status.SUCCESS -> {
                viewData.data?.let {
                    onSubmitFormSuccess(it)
                }
            }

            ViewData.Status.ERROR -> {
                viewData.errorMessage?.let { showApiError(it) }
            }

            else -> {
            }
        }
    }

    // Logic to validate input data
    private fun attachNavigationListeners() {
        // Values are read when the button is clicked, so they reflect the last spinner selection.
        // If either code tag is missing or empty, or the field fails validation, the click does
        // nothing and shows no message. The calling code is checked but not sent.
        findViewById<View>(R.id.editphonenumber_button_submit).setOnClickListener {
            val countryCode = findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode)
                .getTag(R.id.phonenumber_countrycode)?.toString() ?: ""
            val callingCode = findViewById<Spinner>(R.id.editphonenumber_spinner_countrycode).getTag(R.id.phonenumber_callingcode)?.toString() ?: ""
            val phoneNumber = findViewById<CustomFloatingEditText>(R.id.editphonenumber_edittext_phonenumber).editTextString ?: ""
            val areAllFieldsNotEmpty = !StringUtil.isNullOrEmpty(countryCode) && !StringUtil.isNullOrEmpty(callingCode)

            if (areAllFieldsNotEmpty && isFormValid()) {
                phoneNumberViewModel.changePhoneNumber(
                    phoneNumber = phoneNumber, phoneCountryCode = countryCode
                )
            }

        }
    }


    /**
     * Validation is left to the custom field's own isValid check.
     */
    private fun isFormValid(): Boolean {
        return findViewById<CustomFloatingEditText>(R.id.editphonenumber_edittext_phonenumber).isValid()
    }

    /**
     * Shows a one-button dialog with the server message; "close" dismisses it, and the other two
     * button callbacks do nothing.
     */
    private fun showApiError(errorMessage: String) {
        // so that showing dialog only when user is still there.
        if (isFinishing) return

        DialogUtil.showDialog(
            this, DialogFactory.getCustomDialog(
                object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                    }
                },
                null,
                errorMessage, getString(R.string.close), null, null
            )
        )
    }

    companion object {
        /**
         * Builds a plain launch intent with no extras, because this screen loads its own data
         * through the view model.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, EditPhoneNumberActivity::class.java)
        }
    }
}
