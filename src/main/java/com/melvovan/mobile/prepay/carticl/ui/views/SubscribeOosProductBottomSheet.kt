/*
 * Bottom sheet that lets a user ask to be emailed when an out-of-stock product is back, using a
 * product passed as a parcelable in its arguments. onViewCreated fills the product row, prefills
 * and starts watching the email field, and wires the buttons. Each change to the field updates the
 * notify button and clear icon, and restarts a three-second debounce that flags an invalid
 * address. Tapping notify validates again and calls subscribe, whose result closes the sheet and
 * reports through notifyMeCallback. The login link instead closes the sheet after a successful
 * login and calls notifyMeWithLogin. Both callbacks are held only in fields set by newInstance.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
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
import com.melvovan.mobile.prepay.databinding.FragmentNotifyOosBottomSheetBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.jvm.JvmStatic

public class SubscribeOosProductBottomSheet() : BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Subscription to the polling stream started in initEmail; it is disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Holds the in-flight stock notification request; subscribe disposes the previous one before
     * starting another, so only one request reports back at a time.
     */
    private var subscribeDisposable: Disposable? = null

    /**
     * Receives true only when the server answers the exact string "true"; any other answer or an
     * error gives false.
     */
    private var notifyMeCallback: ((isSuccess: Boolean) -> Unit)? = null
    /**
     * Invoked after a successful login started from the login link, right after the sheet is
     * dismissed.
     */
    private var notifyMeWithLogin: (() -> Unit)? = null

    companion object {
        /**
         * The bundle should carry an OosProductInfo under oos_product_info_key; without it
         * onViewCreated sets up nothing, not even the close button.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            notifyMeWithLogin: (() -> Unit)? = null,
            notifyMeCallback: ((Boolean) -> Unit)? = null,
        ): SubscribeOosProductBottomSheet {
            val fragment = SubscribeOosProductBottomSheet()
            fragment.arguments = bundle
            fragment.notifyMeCallback = notifyMeCallback
            fragment.notifyMeWithLogin = notifyMeWithLogin
            return fragment
        }

        const val oos_product_info_key = "oos_product_info_key"
    }


    /**
     * Set when the dialog is shown, so the sheet opens fully expanded instead of at its peek
     * height.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    private var _binding: FragmentNotifyOosBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container exists only once the dialog is shown, so its
        // background and behavior are adjusted here rather than at creation.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            behavior = bottomSheet?.let { BottomSheetBehavior.from<FrameLayout>(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // A missing product leaves the layout inflated but unwired: none of the setup below runs.
        val oosProductInfo = arguments?.getParcelable<OosProductInfo>(oos_product_info_key)
        oosProductInfo?.run {
            setCurrentItemView(this)
            initEmail()
            setClearButton()
        }
    }

    /**
     * Pending delayed validation; each edit cancels and replaces it, so only text left unchanged
     * for three seconds gets checked.
     */
    private var debounceJob: Job? = null

    private fun initEmail() {

        // Prefills with the email saved after the last successful subscription.
        val email = MelvoVanAccountManager.getOosNotificationEmail()
        if (email.isNotNullOrBlank()) {
            binding.emailContainer.inputEditText.setText(email)
        }

        disposable = Observable.interval(200L, TimeUnit.MICROSECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { trimInput() }
            .distinctUntilChanged()
            .subscribe({
                handleEditTextChange(it)
            }, {
                logError(it, "handleEditTextChange error")
            })

    }

    private fun handleEditTextChange(email: String) {
        Timber.i("handleEditTextChange email: $email")
        // Blank text returns at once, leaving the error state, button enablement and any pending
        // debounce as they were.
        if (email.isBlank()) return
        clearEmailError()
        updateClearButton(email)

        (if (email.isNotNullOrBlank()) email else null)?.run {
            // The button follows the pattern check immediately, while the visible error waits for
            // the debounce.
            binding.btnNotifyMe.isEnabled = isValidEmail(this)
        }

        // Cancelling with CancellationException lets the catch below tell a replaced job apart
        // from a real failure.
        debounceJob?.cancel(CancellationException("Manually cancel"))

        // Launched in the view lifecycle scope, so the job is also cancelled when the view is
        // destroyed.
        debounceJob = viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            try {
                delay(3000L)
                checkEmail(email)
            } catch (e: Throwable) {
                Timber.e("debounceJob: $e")
                if(e !is CancellationException) { // 发生cancel的时候 不关注
                    // 这里的代码不应该发生，如果发生则暴露问题
                    AnalyticsUtil.getInstance()
                        .logNewRelicException(
                            SubscribeOosException("handleEditTextChange error: $e")
                        )
                }
            }
        }
    }

    /**
     * Returns an empty string if reading the field throws, which handleEditTextChange then ignores
     * as blank.
     */
    private fun trimInput() = try {
        binding.emailContainer.inputEditText.text.toString().trim()
    } catch (e: Throwable) {
        ""
    }


    /**
     * Only adds the error; removing it is left to the next edit through clearEmailError.
     */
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

    fun isValidEmail(email: String) = try {
        email.isNotNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    } catch (e: Throwable) {
        false
    }

    /**
     * Besides filling the product row, wires every button; the product is captured by the notify
     * click and passed to subscribe.
     */
    private fun setCurrentItemView(oosProductInfo: OosProductInfo) {
        binding.containerCurrentItem.apply {
            ImageLoadHolder.instance
                .loadImageWithoutPlaceHolder(
                    context, oosProductInfo.imageUrl,
                    prodInfoImg
                )
            productInfoText.apply {
                text = oosProductInfo.productName
                textSize = 16f

            }

            // The stock status view is reused to show the price, in bold primary text.
            stockStatus.apply {
                visibility = View.VISIBLE
                text = oosProductInfo.price
                typeface = Typeface.DEFAULT_BOLD
                textSize = 16f
                setTextColor(NonBusinessUtils.getColor(context, R.color.ColorTextPrimary))
            }
        }


        binding.btnNotifyMe.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                try {// 收起键盘
                    activity.let {
                        (it?.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as? InputMethodManager?)
                            ?.hideSoftInputFromWindow(
                                view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                            )
                    }
                    // Validates the raw, untrimmed text again before sending, since the button
                    // state is derived from the trimmed value.
                    val email = binding.emailContainer.inputEditText.text?.toString() ?: ""
                    if (!isValidEmail(email)) {
                        showEmailError()
                    } else {
                        subscribe(oosProductInfo, email)
                    }
                } catch (e: Throwable) {
                    logError(e, "btnNotifyMe error")
                }
            }
        })

        binding.tvLoginMsg.run {
            try {
                // The resource holds HTML with a link; each URLSpan gets an extra UnderlineSpan
                // whose draw state turns underlining off, so the link keeps its color without an
                // underline.
                val source =
                    context.getString(R.string.ids_log_in_account_to_notify_me)
                (HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable)
                    .apply {
                        getSpans(
                            0, this.length,
                            URLSpan::class.java
                        ).forEach { urlSpan ->
                            setSpan(
                                object : android.text.style.UnderlineSpan() {
                                    override fun updateDrawState(tp: TextPaint) {
                                        tp.isUnderlineText = false
                                    }
                                },
                                getSpanStart(urlSpan),
                                getSpanEnd(urlSpan),
                                0
                            )
                        }
                        // Inside apply the Spannable has no text property, so this assigns the
                        // TextView's text from the enclosing run.
                        text = this
                    }

                // Link taps start a secure login flow instead of opening the URL; the url argument
                // is not used.
                movementMethod = object : LoginViewLinkHandler() {
                    override fun onLinkClick(url: String): Boolean {
                        // failures are ignored; the click is always consumed
                        runCatching {
                            val activity = requireActivity()
                            // Captured before login, so the distribution event below is logged
                            // only when the user was signed out when the flow began.
                            val isLoggedInAtBegin = MelvoVanAccountManager.isLoggedIn()
                            GlobalContext.get().get<LoginService>()
                                .launchSecureAction(
                                    activity,
                                    object : LoginCallback {
                                        override fun onLoginCallback(isSuccessful: Boolean) {
                                            try {
                                                if (isSuccessful) {
                                                    // The sheet closes before the caller's continuation
                                                    // runs; dismissAllowingStateLoss avoids an exception
                                                    // if the state has already been saved.
                                                    dismissAllowingStateLoss()
                                                    notifyMeWithLogin?.invoke()

                                                    if (!isLoggedInAtBegin) {
                                                        GlobalContext.get().get<LoginService>()
                                                            .logAuthLandingPageDistributionEvent(activity)
                                                    }
                                                } else {
                                                    Timber.i("Login failed SOPBS")
                                                }
                                            } catch (e: Throwable) {
                                                logError(e, "onLoginCallback error")
                                            }
                                        }
                                    }
                                )
                        }
                        return true
                    }
                }
                // Applies the hyperlink color to the link spans.
                setLinkTextColor(getColor(R.color.text_hyperlink_color))
            } catch (e: Throwable) {
                logError(e, "tvLoginMsg error")
            }
        }

        // Closes without any callback, so the caller gets neither a success nor a failure result.
        binding.ibClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Disables the clear button, replaces the end drawable with the error icon and shows the
     * validation message on the text field.
     */
    fun showEmailError() {
        binding.emailContainer.apply {
            clearButton.isEnabled = false
            inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.checkout_icon_error,
                0
            )

            outlinedTextField.apply {
                isErrorEnabled = true
                error = getString(R.string.ids_lbl_valid_email)
            }
        }

    }

    /**
     * Resets the error flag, end drawable and explanation text; the clear icon is restored
     * afterwards by updateClearButton in handleEditTextChange.
     */
    private fun clearEmailError() {
        binding.emailContainer.apply {
            // 清空错误提示信息
            outlinedTextField.apply {
                isErrorEnabled = false
            }

            inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            inputLayoutExplanation.visibility = View.GONE
        }
    }

    /**
     * Clearing leaves the field blank, which handleEditTextChange ignores, so the clear button is
     * hidden here directly.
     */
    private fun setClearButton() {
        binding.emailContainer.clearButton.setOnClickListener {
            try {
                binding.emailContainer.inputEditText.text?.clear()
                hideClearButton()
            } catch (e: Throwable) {
                logError(e, "setClearButton")
            }
        }
    }

    private fun hideClearButton() {
        binding.emailContainer.run {
            clearButton.isEnabled = false
            clearButton.visibility = View.GONE
            // Keeps the error icon while the layout still shows error text; otherwise removes the
            // end drawable.
            val drawableEnd = if (outlinedTextField.error == null) 0 else {
                R.drawable.checkout_icon_error
            }
            outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, drawableEnd, 0
            )

        }
    }

    /**
     * The clear icon is drawn as the end drawable of the edit text, replacing any error icon shown
     * there.
     */
    private fun showClearButton() {
        binding.emailContainer.run {
            clearButton.isEnabled = true
            clearButton.visibility = View.VISIBLE
            outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_clear_button, 0
            )
        }
    }

    fun subscribe(
        oosProductInfo: OosProductInfo,
        email: String,
    ) {
        // Disposing first drops the result of an earlier request, so a repeated tap cannot deliver
        // two callbacks.
        subscribeDisposable?.dispose()
        // Sends the email, product id, postal code from the shared shipping info and country code;
        // if the secure checkout API is null the chain stops and no callback is invoked.
        subscribeDisposable = CheckoutKoinContext.get().get<ApiService>().getSecureCheckoutApi()?.postStockNotificationByEmail(
            email,
            oosProductInfo.pid,
            SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode,
            MelvoVanAccountManager.getCountryCode()
        )?.compose(schedulers<String>())?.subscribe({
            dismissAllowingStateLoss()

            Timber.i("response: $it")
            // The body is compared as a string: only exactly "true" counts as success and saves
            // the email for prefilling next time.
            if (it == "true") {
                notifyMeCallback?.invoke(true)
                MelvoVanAccountManager.setOosNotificationEmail(email)
            } else {
                notifyMeCallback?.invoke(false)
            }
        }, {
            // On failure the caller gets false, the error is logged and the sheet closes.
            notifyMeCallback?.invoke(false)
            logError(it, "handleSucceedResponse error2")
            dismissAllowingStateLoss()
        })
    }

    /**
     * Null throwables are ignored; otherwise the message is logged and sent as a
     * cart_notify_me_oos analytics event under error_field.
     */
    private fun logError(throwable: Throwable?, prefix: String) {
        if (throwable == null) return
        Timber.e("$prefix: $throwable")
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("cart_notify_me_oos")
                .withBundle(
                    Bundle().apply {
                        putString(
                            "error_field",
                            "$prefix: $throwable"
                        )
                    })
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling, any pending request and the debounce job.
        disposable?.dispose()
        subscribeDisposable?.dispose()
        debounceJob?.cancel()
    }
}
