/*
 * Shows a bottom sheet where a user enters an email address to be told when an out-of-stock
 * product returns, or logs in instead. The product arrives as a parcel in the arguments, and the
 * two result callbacks are handed in through newInstance. Once the view exists, a timer polls the
 * email field, validates each new value and, after a pause in typing, shows an inline error if it
 * is not a valid address. The notify button posts the address with the product id, postal code and
 * country code, then dismisses the sheet and reports success or failure through the callback. An
 * accepted address is saved in preferences so the field is pre-filled next time.
 */
package com.melvovan.mobile.prepay.cart.notifyoos

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.coroutineScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.carticl.model.SubscribeOosException
import com.melvovan.mobile.prepay.carticl.ui.views.LoginViewLinkHandler
import com.melvovan.mobile.prepay.databinding.FragmentNotifyOosBottomSheetBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class SubscribeOosProductBottomSheet : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Polling subscription on the email field; it lives from onViewCreated until onDestroy, past
     * onDestroyView.
     */
    private var disposable: Disposable? = null

    /**
     * Pending subscribe request, kept so a new tap can drop the previous one and teardown can
     * cancel it.
     */
    private var subscribeDisposable: Disposable? = null

    /**
     * Delayed validation started after each change in the trimmed email, restarted on every later
     * change.
     */
    private var debounceJob: Job? = null

    /**
     * This variable is only valid between onCreateView and onDestroyView.
     */
    private var _binding: FragmentNotifyOosBottomSheetBinding? = null

    private val binding get() = _binding!!

    private var notifyMeCallback: ((isSuccessful: Boolean) -> Unit)? = null
    private var notifyMeWithLogin: (() -> Unit)? = null

    /**
     * Assigned only when the dialog is first shown; stays null until then.
     */
    private var behavior: BottomSheetBehavior<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on show because the design_bottom_sheet container and its behavior only exist once
        // the dialog has its content. The transparent background lets the layout's own background
        // show through, and the expanded state shows the whole form at once rather than a peek
        // height.
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog?
            val bottomSheet: FrameLayout? = bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotifyOosBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        // With no product argument nothing is wired up: no polling, no pre-fill and no button or
        // link handlers.
        arguments?.getParcelable<OosProductInfo>(oos_product_info_key)?.let {
            setCurrentItemView(it)
            initEmail()
            setClearButton()
        }
    }

    private fun initEmail() {
        // Pre-fills the address that a past successful subscribe stored under the same key; a
        // blank value leaves the field empty.
        val existedEmail = PreferenceManager.getInstance()
                ?.getStringValue(oos_product_notification_email_key, "")
        if (existedEmail.isNotNullOrBlank()) {
            binding.emailContainer.inputEditText.setText(existedEmail)
        }

        // poll the input field and react only when the trimmed text changes
        disposable = Observable.interval(200, TimeUnit.MICROSECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { trimInput() }
                .distinctUntilChanged()
                .subscribe(
                        { email -> handleEditTextChange(email) },
                        { e -> logError(e, "handleEditTextChange error") }
                )
    }

    private fun handleEditTextChange(email: String) {
        Timber.i("handleEditTextChange email: $email")
        // A blank value returns here, so emptying the field leaves the button state, the clear
        // button and any error as they were; the clear button's own handler hides itself instead.
        if (email.isNullOrBlank()) return
        clearEmailError()
        updateClearButton(email)
        val nonBlankEmail = if (email.isNotNullOrBlank()) email else null
        nonBlankEmail?.let { binding.btnNotifyMe.isEnabled = isValidEmail(it) }

        debounceJob?.cancel(CancellationException("Manually cancel"))
        debounceJob = viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            kotlin.runCatching {
                delay(3000)
                checkEmail(email)
            }
                    .onFailure { error ->
                        Timber.e("debounceJob: $error")
                        // Cancelling from the line above or tearing down the view ends the delay
                        // with this exception, which is expected and not reported.
                        if (error !is CancellationException) {
                            AnalyticsUtil.getInstance().logNewRelicException(
                                    SubscribeOosException("handleEditTextChange error: $error")
                            )
                        }
                    }
        }
    }

    /**
     * After onDestroyView the binding getter throws, and the default "" turns that into a blank
     * value that handleEditTextChange ignores, so the timer can keep ticking harmlessly until
     * onDestroy.
     */
    private fun trimInput(): String = runCatching { binding.emailContainer.inputEditText.text.toString().trim() }.getOrDefault("")

    private fun checkEmail(email: String) {
        if (!isValidEmail(email)) {
            showEmailError()
        }
    }

    private fun updateClearButton(email: String) {
        if (email.isNotNullOrBlank()) {
            showClearButton()
        } else {
            hideClearButton()
        }
    }

    /**
     * Blank text is rejected before the platform email pattern is tried, and any exception counts
     * as invalid.
     */
    fun isValidEmail(email: String): Boolean = runCatching {
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }.getOrDefault(false)

    private fun setCurrentItemView(oosProductInfo: OosProductInfo) {
        binding.containerCurrentItem.apply {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    context,
                    oosProductInfo.imageUrl,
                    prodInfoImg
            )
            productInfoText.apply {
                text = oosProductInfo.productName
                textSize = 16f
            }

            stockStatus.apply {
                visibility = View.VISIBLE
                // The status line is reused to show the price in bold primary text.
                text = oosProductInfo.price
                typeface = Typeface.DEFAULT_BOLD
                textSize = 16f
                setTextColor(
                        NonBusinessUtils.getColor(
                                context,
                                R.color.ColorTextPrimary
                        )
                )
            }
        }

        binding.btnNotifyMe.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Because runCatching is inline, the return below leaves onDebouncedClick itself.
                // An exception from subscribe, such as a null secure API, is caught here and
                // logged.
                runCatching {
                    // hide keyboard
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    // validate the entered email before subscribing
                    val userInputEmail = binding.emailContainer.inputEditText.text?.toString() ?: ""
                    if (!isValidEmail(userInputEmail)) {
                        showEmailError()
                        return
                    }
                    subscribe(oosProductInfo, userInputEmail)
                }.onFailure {
                    logError(it, "btnNotifyMe error")
                }
            }
        })

        binding.tvLoginMsg.run {
            runCatching {
                // set the underline style of login link label
                val str = context.getString(R.string.ids_log_in_account_to_notify_me)
                // The cast assumes the parsed HTML is mutable. If not, the exception is caught and
                // logged, and the label keeps its default text.
                val spannable = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
                val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                spans.forEach { span ->
                    val mSpan = object : UnderlineSpan() {
                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    }
                    spannable.setSpan(
                            mSpan, spannable.getSpanStart(span),
                            spannable.getSpanEnd(span), 0
                    )
                }
                text = spannable

                movementMethod = object : LoginViewLinkHandler() {
                    override fun onLinkClick(link: String): Boolean {
                        runCatching {
                            val activity = requireActivity()
                            // The login service runs the flow and reports back through
                            // onLoginCallback.
                            GlobalContext.get().get<LoginService>()
                                    .launchSecureAction(activity, object : LoginCallback {
                                        override fun onLoginCallback(isSuccessful: Boolean) {
                                            runCatching {
                                                if (isSuccessful) {
                                                    // On success the sheet closes before
                                                    // notifyMeWithLogin runs, so the caller carries on
                                                    // with the signed-in user outside this sheet.
                                                    dismissAllowingStateLoss()
                                                    notifyMeWithLogin?.invoke()
                                                } else {
                                                    Timber.i("Login failed SOPBS")
                                                }
                                            }.onFailure { error ->
                                                logError(error, "onLoginCallback error")
                                            }
                                        }
                                    })
                        }
                        // Returns true even when launching the login fails inside runCatching.
                        return true
                    }
                }
                setLinkTextColor(this.getColor(R.color.text_hyperlink_color))
            }.onFailure {
                logError(it, "tvLoginMsg error")
            }
        }

        binding.ibClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun showEmailError() {
        val inputLayout = binding.emailContainer
        // The clear button is disabled while the error icon sits in the end drawable slot where
        // the clear icon would go.
        inputLayout.clearButton.isEnabled = false
        inputLayout.inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.checkout_icon_error,
                0
        )
        inputLayout.outlinedTextField.isErrorEnabled = true
        inputLayout.outlinedTextField.error = getString(R.string.ids_lbl_valid_email)
    }

    private fun clearEmailError() {
        with(binding.emailContainer) {
            outlinedTextField.isErrorEnabled = false
            inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
            )
            // Hides the explanation line as well, which showEmailError does not touch.
            inputLayoutExplanation.visibility = View.GONE
        }
    }

    private fun setClearButton() {
        binding.emailContainer.clearButton.setOnClickListener {
            runCatching {
                binding.emailContainer.inputEditText.text?.clear()
                hideClearButton()
            }.onFailure {
                logError(it, "setClearButton")
            }
        }
    }

    private fun hideClearButton() {
        val inputLayout = binding.emailContainer
        inputLayout.clearButton.apply {
            isEnabled = false
            visibility = View.GONE
        }
        // While an error message is set, the end slot falls back to the error icon instead of
        // going empty.
        val endDrawable =
                if (inputLayout.outlinedTextField.error == null) 0
                else R.drawable.checkout_icon_error

        inputLayout.outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                endDrawable,
                0
        )
    }

    private fun showClearButton() {
        val inputLayout = binding.emailContainer
        inputLayout.clearButton.apply {
            isEnabled = true
            visibility = View.VISIBLE
        }
        // The clear icon replaces whatever end drawable was there, including the error icon.
        inputLayout.outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_clear_button,
                0
        )
    }

    /**
     * A null throwable is ignored. Otherwise the prefix and message go both to the log and to a
     * cart_notify_me_oos analytics event.
     */
    private fun logError(it: Throwable?, prefix: String) {
        if (it == null) return
        Timber.e("$prefix: $it")
        AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                        .asName("cart_notify_me_oos")
                        .withBundle(
                                Bundle().apply {
                                    putString("error_field", "$prefix: $it")
                                }
                        )
                        .build()
        )
    }

    fun subscribe(oosProductInfo: OosProductInfo, email: String) {
        // Disposing first means only the latest tap's response dismisses the sheet and fires the
        // callback.
        subscribeDisposable?.dispose()
        subscribeDisposable = CheckoutKoinContext.get().get<ApiService>().getSecureCheckoutApi()!!
                .postStockNotificationByEmail(
                        email,
                        oosProductInfo.pid,
                        SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode,
                        MelvoVanAccountManager.getCountryCode()
                )
                .compose(schedulers<String>())
                .subscribe(
                        { response: String? ->
                            dismissAllowingStateLoss()
                            Timber.i("response: $response")
                            // Only the exact body "true" counts as success, and only then is the
                            // address saved for pre-fill. Any other body, including null, reports
                            // false.
                            if (response == "true") {
                                notifyMeCallback?.invoke(true)
                                PreferenceManager.getInstance()
                                        ?.setStringValue(oos_product_notification_email_key, email)
                            } else {
                                notifyMeCallback?.invoke(false)
                            }
                        },
                        { e: Throwable? ->
                            notifyMeCallback?.invoke(false)
                            logError(e, "handleSucceedResponse error2")
                            dismissAllowingStateLoss()
                        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView, matching the poller's lifetime. The debounce
        // job also ends with the view's lifecycle scope.
        disposable?.dispose()
        subscribeDisposable?.dispose()
        debounceJob?.cancel()
    }

    companion object {
        const val oos_product_info_key = "oos_product_info_key"
        const val oos_product_notification_email_key = "key_email_notification_status"
        /**
         * Only the bundle is kept as fragment arguments. The callbacks are plain fields, so an
         * instance recreated by the system has them null and every ?.invoke on them does nothing.
         */
        @JvmStatic
        fun newInstance(
                bundle: Bundle,
                notifyMeWithLogin: (() -> Unit)? = null,
                notifyMeCallback: ((isSuccessful: Boolean) -> Unit)? = null
        ): SubscribeOosProductBottomSheet =
            SubscribeOosProductBottomSheet().apply {
                arguments = bundle
                this.notifyMeCallback = notifyMeCallback
                this.notifyMeWithLogin = notifyMeWithLogin
            }
    }
}
