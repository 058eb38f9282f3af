/*
 * Loads the customer's details into an editable form and sends changes back through
 * CustomerViewModel. onCreate inflates the layout, hides the email and password fields, attaches
 * two observers to the view model's LiveData and then requests the customer info. The fetch
 * observer fills the name and email fields and remembers the loaded email. submitOnClick sends a
 * patch, passing null for the email when it has not changed. The patch observer closes the screen
 * on success, or shows a toast and per-field server errors on failure.
 */
package com.melvovan.mobile.postpay.legacy.myaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.databinding.ActivityPersonalInfoBinding
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CustomerViewModel
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.text.isNullOrBlank

class PersonalInfoActivity : BaseActivity(), KoinComponent {

    private lateinit var mFullNameWrapper: CustomFloatingEditText
    private lateinit var mEmailWrapper: CustomFloatingEditText
    private lateinit var mPasswordWrapper: CustomFloatingEditText
    /**
     * Email from the last successful fetch, or null before one arrives; submitOnClick compares the
     * email field against it to decide whether to send an email at all.
     */
    private var initialEmailAddress: String? = null

    private val customerViewModel: CustomerViewModel = get()

    /**
     * Only the name field decides validity; the email and password fields are hidden and are not
     * checked here.
     */
    private fun isFormValid(): Boolean {
        return mFullNameWrapper.isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActivityPersonalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        mFullNameWrapper = binding.fullName
        mEmailWrapper = binding.email
        mPasswordWrapper = binding.personalinfoEdittextPassword
        // The hidden email field is still filled by the fetch and still read on submit, so it
        // carries the loaded email through to the patch.
        mEmailWrapper.visibility = View.GONE
        mPasswordWrapper.visibility = View.GONE

        val getCustomerInfoLiveData = customerViewModel.getCustomerInfoLiveData
        getCustomerInfoLiveData.observe(this, getCustomerInfoApiResponseObserver)

        val patchCustomerInfoLiveData = customerViewModel.patchCustomerInfoLiveData
        patchCustomerInfoLiveData.observe(this, patchCustomerInfoApiResponseObserver)

        // Starts the fetch once both observers are attached; the result arrives in
        // getCustomerInfoApiResponseObserver.
        customerViewModel.getCustomerInfo()
    }

    /**
     * Observer object for the store user info LiveData object. When the user info has been successfully
     * received our text boxes are populated with the response data.
     */
    private val getCustomerInfoApiResponseObserver =
        Observer { it: CustomerViewModel.CustomerInfoViewData? ->
            it?.let {
                when (it.status) {
                    STATUS.SUCCESS -> {
                        // A success with null data leaves the fields and initialEmailAddress
                        // unchanged; statuses other than SUCCESS are ignored.
                        it.data?.let {
                            mFullNameWrapper.editText.setText(it.firstName)
                            mEmailWrapper.editText.setText(it.emailAddress)
                            initialEmailAddress = it.emailAddress
                        }

                    }

                    else -> {}
                }
            }
        }

    /**
     * Observer object for the post user info LiveData object. If the info was updated successfully then we show
     * a success message and close the screen. Otherwise, if the response returns with an error then we show an
     * error message to the user and mark the fields the server rejected.
     */
    private val patchCustomerInfoApiResponseObserver =
        Observer { it: CustomerViewModel.PatchCustomerInfoViewData? ->
            it?.let {
                when (it.status) {
                    STATUS.SUCCESS -> {
                        showToastMessage(getString(R.string.saved_successively))
                        MelvoVanAccountManager.resetNameEmailPictureTimer()
                        finish()
                        // Uses the same exit animation as onBackPressed, so saving and going back
                        // close the screen the same way.
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                    }

                    STATUS.ERROR -> {
                        showToastMessage(getString(R.string.error_saving_information))
                        it.errorBody?.let {
                            // Only the first message in each field's error list is shown; a
                            // missing list or a blank message leaves that field without an error.
                            val nameError = it.fullName?.get(0)
                            val emailError = it.emailAddress?.get(0)
                            val passwordError = it.currentPassword?.get(0)
                            if (!nameError.isNullOrBlank()) {
                                mFullNameWrapper.setError(nameError)
                            }
                            if (!emailError.isNullOrBlank()) {
                                mEmailWrapper.setError(emailError)
                            }
                            if (!passwordError.isNullOrBlank()) {
                                mPasswordWrapper.setError(passwordError)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

    public override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    fun submitOnClick(v: View) {
        if (isFormValid()) {
            val name = mFullNameWrapper.getEditTextString()
            val emailAddress = mEmailWrapper.getEditTextString()
            // The password is always sent as an empty string, because this screen never collects
            // one.
            val password = ""

            // A blank name or blank email sends nothing and shows no message, even after the form
            // has passed validation.
            if (!name.isNullOrBlank() && !emailAddress.isNullOrBlank()) {
                if (emailAddress == initialEmailAddress) {
                    customerViewModel.patchCustomerInfo(name, null, password)
                } else {
                    customerViewModel.patchCustomerInfo(name, emailAddress, password)
                }
            }
        } else {
            showCustomMissingFieldsInFormDialog()
        }
    }
}
