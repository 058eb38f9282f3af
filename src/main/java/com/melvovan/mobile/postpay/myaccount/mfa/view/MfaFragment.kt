/*
 * Drives the MFA settings screen by showing one of four panels stacked in a single container,
 * chosen from state pushed by an activity-shared MfaViewModel. When the view is created, all
 * panels are inflated and hidden, the LiveData observers are registered, and the profile is
 * fetched. The MFA-state LiveData then picks either the switch panel or the enrolment form. The
 * form validates the phone number and an optional password, checks the password through the view
 * model, stores the inputs in the view model and opens the verification bottom sheet. Toggling the
 * switch sends a patch request, and its result resynchronises the switch.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.melvovan.R
import com.melvovan.databinding.FragmentMfaBinding
import com.melvovan.databinding.LayoutItemMfaErrorBinding
import com.melvovan.databinding.ViewMfaEnableBinding
import com.melvovan.databinding.ViewMfaNetErrorBinding
import com.melvovan.databinding.ViewMfaServerErrorBinding
import com.melvovan.databinding.ViewMfaUnableBinding
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.postpay.myaccount.mfa.model.VerifyPasswordErrorModel
import com.melvovan.mobile.postpay.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import org.koin.android.viewmodel.ext.android.sharedViewModel
import retrofit2.Response

class MfaFragment : BaseFragment(), View.OnClickListener, SwitchAnimView.OnCheckedChangeListener,
    VerificationCodeBottomSheet.OnCompleteVerificationListener {

    /**
     * Scoped to the activity by sharedViewModel, so its LiveData values survive this fragment and
     * are shared with other fragments of the same activity.
     */
    val mfaViewModel: MfaViewModel by sharedViewModel()
    var rootBinding: FragmentMfaBinding? = null
    var enableBinding: ViewMfaEnableBinding? = null
    var netErrorBinding: ViewMfaNetErrorBinding? = null
    var serverErrorBinding: ViewMfaServerErrorBinding? = null
    var unableBinding: ViewMfaUnableBinding? = null

    /**
     * Backing list handed to the calling-code picker; it is cleared and refilled on every
     * calling-codes emission.
     */
    private var callingCodesList = arrayListOf<CallingCodesResponse>()
    /**
     * The user's current selection; showSendCodeDialog compares it with the view model's stored
     * code to decide whether to reset the timer.
     */
    var currentCallingCode: CallingCodesResponse? = null

    /**
     * Kept across calls so repeated Continue taps reuse one sheet instead of creating a new one
     * each time.
     */
    private var verificationCodeBottomSheet: VerificationCodeBottomSheet? = null

    /**
     * Last value the user toggled, kept so a failed patch can roll the switch back.
     */
    private var requestedMfaEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentMfaBinding.inflate(inflater, container, false)
        // Child panels are inflated without a parent; initView attaches them to flContainer, which
        // supplies their layout params.
        enableBinding = ViewMfaEnableBinding.inflate(inflater)
        unableBinding = ViewMfaUnableBinding.inflate(inflater)
        netErrorBinding = ViewMfaNetErrorBinding.inflate(inflater)
        serverErrorBinding = ViewMfaServerErrorBinding.inflate(inflater)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because the observers and fetchData touch the panels it
        // attaches.
        initView()
        setObserver()
        fetchData()
    }

    private fun setObserver() {
        // Observers are registered only when a base activity is present; otherwise none of the
        // LiveData updates reach this screen.
        getBaseActivity()?.let {
            mfaViewModel.callingCodesLiveData.observe(viewLifecycleOwner, Observer { callingCodes ->
                setCallingCodes(callingCodes)
            })
            mfaViewModel.profileLiveData.observe(viewLifecycleOwner, Observer { profile ->
                showPassword(profile?.hasPassword)
            })
            mfaViewModel.mfaLiveData.observe(viewLifecycleOwner, Observer { isMfaEnabled ->
                if (isMfaEnabled == true) {
                    setSwitchChecked(true)
                    switchView(MfaViewType.MfaEnable)
                } else {
                    switchView(MfaViewType.MfaUnable)
                }
            })
            mfaViewModel.patchMfaLiveData.observe(viewLifecycleOwner, Observer { isMfaEnabled ->
                if (isMfaEnabled == null) {
                    setSwitchChecked(!requestedMfaEnabled)
                    showErrorToast()
                } else {
                    setSwitchChecked(isMfaEnabled)
                }
            })
            mfaViewModel.verifyPasswordLiveData.observe(viewLifecycleOwner, Observer { response ->
                handleVerifyPasswordResponse(response)
            })
        }
    }

    private fun initView() {
        rootBinding?.flContainer?.apply {
            // Clearing first ensures the container holds exactly these four panels, even if the
            // view is set up again.
            removeAllViews()
            addView(unableBinding?.root)
            addView(enableBinding?.root)
            addView(netErrorBinding?.root)
            addView(serverErrorBinding?.root)

            // All panels start hidden; switchView later makes exactly one of them visible.
            unableBinding?.root?.isVisible = false
            enableBinding?.root?.isVisible = false
            netErrorBinding?.root?.isVisible = false
            serverErrorBinding?.root?.isVisible = false
        }
        rootBinding?.swipeRefresh?.setOnRefreshListener { fetchData() }
        enableBinding?.sav?.setOnCheckedChangeListener(this)

        unableBinding?.inputEmail?.apply {
            setOnCallingCodeClick { showCallingCodesDialog() }
            onlyShowPhone(true)
            // The US default is shown until the calling-codes list arrives and setCallingCodes
            // replaces it.
            setCallingCode(defaultCallingCode)
        }
        unableBinding?.tvContinue?.setOnClickListener(this)
        unableBinding?.tvCancel?.setOnClickListener(this)
        netErrorBinding?.tvTryAgain?.setOnClickListener(this)
        serverErrorBinding?.tvTryAgain?.setOnClickListener(this)
    }

    /** Start of Callback Functions **/
    private fun setCallingCodes(list: List<CallingCodesResponse>?) {
        callingCodesList.clear()
        if (list != null) callingCodesList.addAll(list)
        // The entry whose countryCode matches the stored preference wins. For example, with no
        // match, or with a null or empty list, "1"/"US" is used.
        val callingCode = when {
            list.isNullOrEmpty() -> defaultCallingCode
            else -> list.firstOrNull { item ->
                item.countryCode == PreferenceManager.getInstance().countryCode
            } ?: defaultCallingCode
        }
        unableBinding?.inputEmail?.apply {
            setCallingCode(callingCode)
        }
        currentCallingCode = callingCode
    }

    fun switchView(mfaViewType: MfaViewType) {
        // Every panel change stops the pull-to-refresh spinner, including the error panels.
        showRefresh(false)
        when (mfaViewType) {
            MfaViewType.MfaEnable -> {
                unableBinding?.root?.isVisible = false
                enableBinding?.root?.isVisible = true
                netErrorBinding?.root?.isVisible = false
                serverErrorBinding?.root?.isVisible = false
            }
            MfaViewType.MfaUnable -> {
                unableBinding?.root?.isVisible = true
                enableBinding?.root?.isVisible = false
                netErrorBinding?.root?.isVisible = false
                serverErrorBinding?.root?.isVisible = false
            }
            MfaViewType.MfaNetError -> {
                unableBinding?.root?.isVisible = false
                enableBinding?.root?.isVisible = false
                netErrorBinding?.root?.isVisible = true
                serverErrorBinding?.root?.isVisible = false
            }
            MfaViewType.MfaServerError -> {
                unableBinding?.root?.isVisible = false
                enableBinding?.root?.isVisible = false
                netErrorBinding?.root?.isVisible = false
                serverErrorBinding?.root?.isVisible = true
            }
        }
    }

    private fun handleVerifyPasswordResponse(response: Response<Void>?) {
        showRefresh(false)
        // Errors from an earlier attempt are cleared before this response is judged.
        unableBinding?.llErrorContainer?.isVisible = false
        unableBinding?.llErrorContainer?.removeAllViews()
        // With a null response or no error body, the password counts as accepted and the code
        // dialog opens. The body is read once here because an OkHttp response body can only be
        // consumed once.
        response?.errorBody()?.string()?.let { errorBody ->
            val errorItemView = LayoutItemMfaErrorBinding
                .inflate(layoutInflater, null, false)
            unableBinding?.llErrorContainer?.addView(errorItemView.root)
            unableBinding?.llErrorContainer?.isVisible = true
            try {
                val passwordErrors =
                    Gson().fromJson(errorBody, VerifyPasswordErrorModel::class.java).password
                // An error body with no password messages is treated as success, so the error row
                // added above is removed again.
                if (passwordErrors.isNullOrEmpty()) {
                    unableBinding?.llErrorContainer?.isVisible = false
                    unableBinding?.llErrorContainer?.removeAllViews()
                    showSendCodeDialog()
                    return
                }
                // Only the first password message is shown.
                errorItemView.tvMfaErrorContent.text = passwordErrors[0]
            } catch (e: Exception) {
                // If parsing fails, the error row stays visible with its layout's default text,
                // and the exception is only logged.
                AnalyticsUtil.getInstance().logException(e)
            }
            return
        }
        showSendCodeDialog()
    }

    fun showSendCodeDialog() {
        // Both comparisons are made before the view model values are overwritten. Only a changed
        // calling code or phone number resets the timer; resubmitting the same values leaves it
        // running.
        val areaCodeChanged = mfaViewModel.callingCodeLiveData.value != currentCallingCode
        val phoneNumberChanged = mfaViewModel.phoneLiveData.value !=
                unableBinding?.inputEmail?.getTextFromInput()
        mfaViewModel.apply {
            callingCodeLiveData.value = currentCallingCode
            setPassword(unableBinding?.inputPassword?.getTextFromInput())
            phoneLiveData.value = unableBinding?.inputEmail?.getTextFromInput()
        }
        if (areaCodeChanged || phoneNumberChanged) mfaViewModel.resetTimer()
        showVerifyPhone()
    }

    private fun showPassword(hasPassword: Boolean?) {
        // Anything other than true, including null, hides the password field, so handleContinue
        // then skips password validation.
        if (hasPassword == true) {
            unableBinding?.inputPassword?.visibility = View.VISIBLE
            unableBinding?.tvPasswordDes?.visibility = View.VISIBLE
        } else {
            unableBinding?.inputPassword?.visibility = View.GONE
            unableBinding?.tvPasswordDes?.visibility = View.GONE
        }
    }

    private fun setSwitchChecked(checked: Boolean) {
        // Detach the listener so the programmatic change doesn't trigger a patch request
        enableBinding?.sav?.apply {
            setOnCheckedChangeListener(null)
            setChecked(checked)
            setOnCheckedChangeListener(this@MfaFragment)
        }
    }

    private fun track(eventType: AnalyticsEvent.EventType?) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(eventType)
                .build()
        )
    }
    /** End of Callback Functions **/

    private fun showCallingCodesDialog() {
        // Without a FragmentActivity context, no picker is shown.
        val activity = context as? FragmentActivity
        activity?.let {
            val bundle = Bundle().apply {
                putParcelableArrayList(
                    "EXTRA_CALLING_CODES_LIST",
                    callingCodesList
                )
                putParcelable(
                    "EXTRA_CURRENT_CALLING_CODE",
                    currentCallingCode
                )
            }
            // The picker's callback updates both the stored selection and the code displayed in
            // the phone input.
            CallingCodesFragment.newInstance(bundle) { callingCode ->
                currentCallingCode = callingCode
                unableBinding?.inputEmail?.setCallingCode(callingCode)
            }.show(
                activity.supportFragmentManager,
                CallingCodesFragment::class.simpleName
            )
        }
    }

    fun showVerifyPhone() {
        // Returns early when the fragment is detached, because parentFragmentManager would not be
        // usable then.
        if (!isAdded) return
        if (verificationCodeBottomSheet == null)
            verificationCodeBottomSheet = VerificationCodeBottomSheet.newInstance()
        // The sheet is shown only when it is not already visible, and the listener is set again
        // each time, so verifyComplete reaches this fragment.
        if (verificationCodeBottomSheet?.isVisible == false) {
            verificationCodeBottomSheet?.setOnCompleteVerificationListener(this)
            verificationCodeBottomSheet?.show(
                parentFragmentManager,
                VerificationCodeBottomSheet::class.java.simpleName
            )
        }
    }

    private fun handleContinue() {
        unableBinding?.apply {
            val (areaCode, phoneNumber) = inputEmail.getTextInfo()
            var hasError = false
            // Both fields are validated before returning, so the phone and password errors can be
            // shown together.
            if (areaCode.isNullOrBlank() || phoneNumber.isNullOrBlank()) {
                inputEmail.setErrorText(getString(R.string.ids_err_mobile_number_required))
                hasError = true
            }
            val password = inputPassword.getTextFromInput()
            // The password is required only when the profile reported one, which is when
            // showPassword made the field visible.
            if (inputPassword.isVisible) {
                if (password.isNullOrBlank()) {
                    inputPassword.setErrorText(getString(R.string.ids_password_required))
                    hasError = true
                }
            }
            if (!hasError) {
                if (inputPassword.isVisible) {
                    password?.let {
                        // The spinner stays on until verifyPasswordLiveData delivers a result to
                        // handleVerifyPasswordResponse, which decides whether the code dialog
                        // opens.
                        showRefresh(true)
                        mfaViewModel.verifyPassword(it)
                    }
                } else {
                    showSendCodeDialog()
                }
            }
        }
    }

    private fun fetchData() {
        // When offline, no request is made and the network-error panel is shown directly.
        if (NetworkUtil.isNetworkAvailable(context)) {
            showRefresh(true)
            mfaViewModel.getProfile()
        } else {
            switchView(MfaViewType.MfaNetError)
        }
    }

    fun showRefresh(refresh: Boolean) {
        rootBinding?.swipeRefresh?.isRefreshing = refresh
    }

    fun showErrorToast() {
        activity?.let {
            ToastMessageView(it).apply {
                setMessage(R.string.ids_try_again)
                setToastVariation(ToastError)
            }.show(it, Utils.dpToPx(83))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The network-error and server-error panels share the tv_try_again id, so this one
            // branch retries for both.
            R.id.tv_try_again -> fetchData()
            R.id.tv_continue -> handleContinue()
            R.id.tv_cancel -> finishActivity()
        }
    }

    override fun onCheckedChanged(buttonView: SwitchAnimView?, isChecked: Boolean) {
        // Only user toggles reach here, because setSwitchChecked detaches this listener during
        // programmatic changes.
        requestedMfaEnabled = isChecked
        mfaViewModel.patchMfaInfo(isChecked)
    }

    override fun verifyComplete() {
        // After verification, the profile is reloaded so the MFA state and the visible panel
        // reflect the change.
        fetchData()
    }

    companion object {
        const val USA_CALLING_CODE = "1"
        /**
         * Fallback used at startup and whenever the calling-codes list is empty or has no entry
         * for the stored country.
         */
        val defaultCallingCode = CallingCodesResponse("1", "US")
    }
}
