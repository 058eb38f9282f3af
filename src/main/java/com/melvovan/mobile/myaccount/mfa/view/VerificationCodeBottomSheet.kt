// Stand-in: phone verification-code sheet of MfaFragment, written from its callers and the postpay twin's observers/listeners.
package com.melvovan.mobile.myaccount.mfa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.FragmentVerificationCodeBinding
import com.melvovan.mobile.myaccount.mfa.MfaFragment
import com.melvovan.mobile.myaccount.mfa.VerifyPhoneEvent
import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * The user types a verification code here, and MfaViewModel holds all of that state. The sheet
 * only mirrors it into its views and sends the submit and resend actions back to the view model.
 */
class VerificationCodeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Called once the view model reports VerifyComplete, just before the sheet dismisses itself.
     */
    interface OnCompleteVerificationListener {
        fun verifyComplete()
    }

    /**
     * Non-null only from onCreateView to onDestroyView. Every use goes through ?., so late
     * callbacks do nothing.
     */
    var binding: FragmentVerificationCodeBinding? = null
        private set

    /**
     * Set only through setOnCompleteVerificationListener, and may stay null.
     */
    var onCompleteVerificationListener: OnCompleteVerificationListener? = null
        private set

    // MfaFragment opens this sheet from the same fragment manager, so the sheet works on that
    // fragment's view model, which holds the phone number and calling code being verified.
    val viewModel: MfaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // When no MfaFragment is in the parent fragment manager, Koin gives the sheet its own view
        // model, which has no phone or calling code set.
        parentFragmentManager.fragments.filterIsInstance<MfaFragment>().firstOrNull()?.mfaViewModel ?: getViewModel()
    }

    /**
     * These flags are false while a request is in flight; the update methods combine them with the
     * code and the countdown.
     */
    private var resendEnabled = true
    private var submitEnabled = true

    fun setOnCompleteVerificationListener(listener: OnCompleteVerificationListener?) {
        onCompleteVerificationListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.apply {
                // For example, calling code 44 and phone 20000000 give "+4420000000". A missing
                // part becomes an empty string, leaving at least "+".
                tvSendToData.text = "+${viewModel.callingCodeLiveData.value?.callingCode ?: ""}${viewModel.phoneLiveData.value ?: ""}"
                closeBtn.setOnClickListener { dismiss() }
                // The results of both actions come back through loadingEvents and
                // verifyPhoneEvent, not through these calls.
                btnSubmit.setOnClickListener { viewModel.applyVerifyCode() }
                tvResend.setOnClickListener { viewModel.sendVerifyCode() }
                // Each keystroke is written to the view model, which fires the observer below.
                etVerificationCode.doOnTextChanged { text, _, _, _ ->
                    viewModel.verifyCodeLiveData.value = text?.toString()
                }
            }
            viewModel.verifyCodeLiveData.observe(viewLifecycleOwner) { code ->
                binding?.let {
                    // Setting the text only when it differs stops a loop: setText would fire
                    // doOnTextChanged, which writes the value again and triggers this observer
                    // again.
                    if (code != it.etVerificationCode.text?.toString()) it.etVerificationCode.setText(code)
                }
                updateSubmitButton()
            }
            viewModel.resendTimer.observe(viewLifecycleOwner) { updateResendButton(it) }
            // peekContent reads the event without consuming it, so other observers still receive
            // it.
            viewModel.loadingEvents.observe(viewLifecycleOwner) { event ->
                when (event?.peekContent()) {
                    is VerifyPhoneEvent.Loading -> {
                        // Loading disables both buttons, and LoadingComplete enables them again.
                        // Any other event only recomputes the buttons from the current code and
                        // timer.
                        setResendEnabled(false)
                        setSubmitEnabled(false)
                    }
                    is VerifyPhoneEvent.LoadingComplete -> {
                        setSubmitEnabled(true)
                        setResendEnabled(true)
                    }
                    else -> {}
                }
                updateSubmitButton()
                updateResendButton(viewModel.resendTimer.value)
            }
            viewModel.verifyPhoneEvent.observe(viewLifecycleOwner) { event ->
                when (val verifyPhoneEvent = event?.peekContent()) {
                    is VerifyPhoneEvent.Error -> showNetworkError(verifyPhoneEvent.getErrorText())
                    is VerifyPhoneEvent.VerifyComplete -> {
                        // Once verified, the error is cleared, the listener is told and the sheet
                        // closes. Any event other than Error also clears the error.
                        showNetworkError(null)
                        onCompleteVerificationListener?.verifyComplete()
                        dismiss()
                    }
                    else -> showNetworkError(null)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    fun setResendEnabled(enabled: Boolean) {
        // Only stores the flag; the buttons change when updateResendButton or updateSubmitButton
        // runs next.
        resendEnabled = enabled
    }

    fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
    }

    // Submitting needs a code entered and no request in flight.
    fun updateSubmitButton() {
        binding?.btnSubmit?.isEnabled = submitEnabled && !viewModel.verifyCodeLiveData.value.isNullOrBlank()
    }

    // While the countdown runs, the remaining seconds are shown and resending is blocked.
    fun updateResendButton(seconds: Int?) {
        binding?.apply {
            // A null timer counts as 0. For example, 30 shows "30" and blocks resending; at 0 the
            // timer hides and resend follows resendEnabled.
            val counting = (seconds ?: 0) > 0
            tvResendTimer.visibility = if (counting) View.VISIBLE else View.GONE
            tvResendTimer.text = if (counting) seconds.toString() else ""
            tvResend.isEnabled = resendEnabled && !counting
        }
    }

    fun showNetworkError(errorText: String?) {
        binding?.apply {
            // A null or blank text hides the container, and setting it also clears the old
            // message.
            errorContainer.visibility = if (errorText.isNullOrBlank()) View.GONE else View.VISIBLE
            methodErrors.text = errorText
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later binding?. calls do nothing once the view is gone.
        binding = null
    }

    companion object {
        /**
         * Takes no arguments; the listener is set after creation.
         */
        fun newInstance(): VerificationCodeBottomSheet = VerificationCodeBottomSheet()
    }
}
