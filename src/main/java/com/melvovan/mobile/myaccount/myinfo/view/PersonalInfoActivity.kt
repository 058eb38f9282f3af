/*
 * Shows and edits the customer's personal info, with only the full name visible because the email
 * and password fields are hidden. onCreate binds the layout, registers two observers on the
 * CustomerViewModel LiveData and requests the customer info. A successful load fills the name and
 * email fields and remembers the loaded email. submitOnClick validates the name and then sends a
 * patch; the patch observer either closes the screen with a slide-out animation on success or
 * shows a toast and field-level errors on failure.
 */
package com.melvovan.mobile.myaccount.myinfo.view

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ActivityPersonalInfoBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.myinfo.viewmodel.CustomerViewModel
import com.melvovan.mobile.myaccount.myinfo.viewmodel.CustomerViewModel.CustomerInfoViewData
import com.melvovan.mobile.myaccount.myinfo.viewmodel.CustomerViewModel.PatchCustomerInfoViewData
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils

import org.koin.core.component.get

class PersonalInfoActivity : BaseActivity(), MyAccountComponent {
    private lateinit var mFullNameWrapper: CustomFloatingEditText
    private lateinit var mEmailWrapper: CustomFloatingEditText
    private lateinit var mPasswordWrapper: CustomFloatingEditText

    /**
     * Email as last loaded; submitOnClick compares against it to decide whether to send the email
     * in the patch.
     */
    private var initialEmailAddress: String? = null

    /**
     * Resolved through Koin's get() when the activity is constructed.
     */
    private val customerViewModel: CustomerViewModel = get()

    private val getCustomerInfoApiResponseObserver = Observer<CustomerInfoViewData> {
        try {
            when (it.status) {
                STATUS.SUCCESS -> {
                    // A success without data leaves the fields empty and initialEmailAddress null.
                    it.data?.run {
                        mFullNameWrapper.editText.setText(firstName)
                        mEmailWrapper.editText.setText(emailAddress)
                        initialEmailAddress = emailAddress
                    }
                }

                else -> {
                    // no-op
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomerInfoApiResponseObserver\$lambda\$0", e, "MyAccount")
        }
    }

    private val patchCustomerInfoApiResponseObserver = Observer<PatchCustomerInfoViewData> {
        try {
            when (it.status) {
                STATUS.SUCCESS -> {
                    showToastMessage(getString(R.string.ids_msg_saved_successively_a))
                    // finish comes before overridePendingTransition so the slide-out animation
                    // applies to this closing activity.
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                }

                STATUS.ERROR -> {
                    showToastMessage(getString(R.string.ids_err_error_saving_your_info))
                    it.errorBody?.run {
                        // Only the first entry of each error field is shown, and a blank or
                        // missing entry leaves that field's error unchanged.
                        val fullNameError = fullName?.get(0)
                        val emailError = emailAddress?.get(0)
                        val passwordError = currentPassword?.get(0)

                        if (!fullNameError.isNullOrBlank()) mFullNameWrapper.setError(fullNameError)
                        if (!emailError.isNullOrBlank()) mEmailWrapper.setError(emailError)
                        if (!passwordError.isNullOrBlank()) mPasswordWrapper.setError(passwordError)
                    }
                }

                else -> {
                    // no-op
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("patchCustomerInfoApiResponseObserver\$lambda\$0", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            val binding = ActivityPersonalInfoBinding.inflate(layoutInflater)
            setContentView(binding.root)

            super.onCreate(savedInstanceState)

            mFullNameWrapper = binding.fullName.apply {
                this.editText.setTextColor(ContextCompat.getColor(this@PersonalInfoActivity, R.color.ColorTextPrimary))
            }
            mEmailWrapper = binding.email
            mPasswordWrapper = binding.personalinfoEdittextPassword

            // Email and password stay hidden, but the email field still receives the loaded
            // address and is read on submit.
            mEmailWrapper.visibility = View.GONE
            mPasswordWrapper.visibility = View.GONE

            // Observers are tied to this activity's lifecycle; they are registered before
            // getCustomerInfo is requested and stop delivering once the activity is destroyed.
            customerViewModel.getCustomerInfoLiveData.observe(this, getCustomerInfoApiResponseObserver)
            customerViewModel.patchCustomerInfoLiveData.observe(this, patchCustomerInfoApiResponseObserver)

            customerViewModel.getCustomerInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onResume() {
        try {
            super.onResume()
            ScreenViewUtils.logScreenView(
                ScreenViewData().apply {
                    className = "account"
                    screenName = "profile_change_name"
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onBackPressed() {
        try {
            // The transition override runs after super so it applies to the exit started by the
            // back press.
            super.onBackPressed()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "MyAccount")
        }
    }

    /**
     * Only the name field is checked, and an exception counts as invalid.
     */
    private fun isFormValid(): Boolean {
        try {
            return mFullNameWrapper.isValid
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFormValid", e, "MyAccount")
            return false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun submitOnClick(@Suppress("UNUSED_PARAMETER") v: View) {
        try {
            if (isFormValid()) {
                val fullName = mFullNameWrapper.editTextString
                val emailAddress = mEmailWrapper.editTextString
                // The password is always sent as an empty string.
                val password = ""

                // A blank email also ends the submit silently, so a load that returned no email
                // blocks saving.
                if (fullName.isNullOrBlank() || emailAddress.isNullOrBlank()) return

                if (emailAddress == initialEmailAddress) {
                    customerViewModel.patchCustomerInfo(fullName, null, password)
                } else {
                    customerViewModel.patchCustomerInfo(fullName, emailAddress, password)
                }
            } else {
                showCustomMissingFieldsInFormDialog()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("submitOnClick", e, "MyAccount")
        }
    }
}
