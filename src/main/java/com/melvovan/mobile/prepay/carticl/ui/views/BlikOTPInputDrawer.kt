/*
 * Shows a bottom sheet where the user enters a six-digit BLIK code and hands a valid code to the
 * shared order review view model to place the order. Once the view exists, the field gets a phone
 * keypad, focus, the soft keyboard and a text watcher that clears the error and shows the clear
 * button whenever the trimmed text is non-blank. The verify button checks the trimmed text against
 * BLIK_CODE_PATTERN. An invalid code shows an error and keeps the sheet open, while a valid one
 * starts the BLIK process, places the order and dismisses. Failures are logged through Timber and
 * an analytics event.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.BlikOptInputDrawerBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.android.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.util.regex.Pattern

@Suppress("HandleExceptionDetect")
class BlikOTPInputDrawer : BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Set in onCreateView. Until then the binding getter throws, so every UI helper here must run
     * only after the view exists.
     */
    private var _binding: BlikOptInputDrawerBinding? = null
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Obtained through Koin's sharedViewModel, so this drawer works with the same instance as
     * other fragments of the host activity.
     */
    @HandleException("Checkout")
    private val orderReviewViewModelR: OrderReviewViewModelR by sharedViewModel()

    /**
     * Non-null view of _binding. The !! throws NullPointerException if this is read before
     * onCreateView has assigned it.
     */
    @HandleException("Checkout")
    val binding: BlikOptInputDrawerBinding
        get() = _binding!!

    @HandleException("Checkout")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog, so it sits in onCreate,
        // and the theme applies to the BottomSheetDialog created there.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    /**
     * Inflates and sets up the view for the BLIK OTP input drawer.
     */
    @HandleException("Checkout")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToParent false because the fragment returns the root and the dialog
        // attaches it. The result of super.onCreateView above is discarded.
        _binding = BlikOptInputDrawerBinding.inflate(LayoutInflater.from(context), container, false)
        with(binding) {
            // Clearing the root background leaves the bottom sheet container's own background
            // visible behind the layout.
            root.background = null
        }

        return binding.root
    }

    @HandleException("Checkout")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds and only narrows
        // the returned type.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    @HandleException("Checkout")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initEmail()
        setClearButton()
    }

    @HandleException("Checkout")
    override fun onResume() {
        super.onResume()
    }

    @HandleException("Checkout")
    override fun onDestroy() {
        super.onDestroy()
    }

    @HandleException("Checkout")
    private fun initViews() {
        with(binding) {
            // The phone keypad still offers symbols such as '+' or '-', which the six-digit
            // pattern later rejects.
            blikInputContainer.inputEditText.setInputType(InputType.TYPE_CLASS_PHONE)

            blinkVerifyOtp.setOnClickListener(object : DebouncedOnClickListener() {
                @HandleException("Checkout")
                override fun onDebouncedClick(v: View) {
                    // runCatching is inline, so the return in the else branch leaves
                    // onDebouncedClick itself and skips dismiss(), keeping the sheet open with its
                    // error. A thrown exception is logged instead, and the sheet still dismisses.
                    kotlin.runCatching {
                        // Validation and the order both use trimInput(), so a code with
                        // surrounding spaces, such as " 123456", is checked in its trimmed form.
                        val email = trimInput()
                        if (isValidEmail(email)) {
                            // The BLIK process is signalled first, then the order is posted. The
                            // second trimInput() reads the same text, since nothing edits the
                            // field between the two calls.
                            orderReviewViewModelR.onProcessBlikPayProcess()
                            orderReviewViewModelR.realPostPlaceOrder(trimInput())
                        } else {
                            showEmailError()
                            return
                        }
                    }.onFailure {
                        it.logError("blik otp verification error")
                    }
                    dismiss()
                }
            })

            // dismissAllowingStateLoss lets the close button work even after the fragment state
            // has been saved.
            ibClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /**
     * Prepares the code field: focus, keyboard, and the watcher that drives the error and
     * clear-button state.
     */
    @HandleException("Checkout")
    private fun initEmail() {
        /**
         * Requests focus to the input EditText.
         */
        binding.blikInputContainer.inputEditText.requestFocus() // request focus for the editText
        // open keyboard after bottom sheet show up
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            binding.blikInputContainer.inputEditText,
            InputMethodManager.SHOW_IMPLICIT
        )

        /**
         * Sets up a TextWatcher on the email input field to monitor changes.
         */
        binding.blikInputContainer.inputEditText.addTextChangedListener(@HandleException("Checkout")
        object : TextWatcher {
            @HandleException("Checkout")
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the clear button's text.clear(). Blank text is
                // ignored by handleEditTextChange, so an error shown earlier stays until a
                // non-blank character is typed.
                handleEditTextChange(
                    email = trimInput(), hasFocus = false,
                )
            }

            @HandleException("Checkout")
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // No-op
            }

            @HandleException("Checkout")
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // No-op
            }
        })
    }

    /**
     * Helper to retrieve and trim the current text from the email input field.
     */
    @HandleException("Checkout")
    private fun trimInput() =
        runCatching { binding.blikInputContainer.inputEditText.text.toString().trim() }.onFailure { }
            .getOrDefault("")

    @HandleException("Checkout")
    private fun checkEmail(email: String) {
        // Only invalid input changes the UI here; valid input leaves the current state untouched.
        if (!isValidEmail(email)) showEmailError()
    }

    @HandleException("Checkout")
    private fun updateClearButton(email: String?) {
        // Any non-blank string shows the button, while null, empty or whitespace-only text hides
        // it.
        if (email.isNotNullOrBlank()) showClearButton() else hideClearButton()
    }

    /**
     * Validates that the given input is a six-digit BLIK code.
     */
    @HandleException("Checkout")
    fun isValidEmail(email: String): Boolean = runCatching {
        // matches() needs the whole string to fit the pattern, so "123456" passes while "12345",
        // "1234567" and "12 3456" fail. Any exception yields false.
        email.isNotNullOrBlank() && BLIK_CODE_PATTERN.matcher(email).matches()
    }.getOrDefault(false)

    /**
     * Displays an error state for the email input field.
     */
    @HandleException("Checkout")
    fun showEmailError() {
        with(binding.blikInputContainer) {
            // The clear button is disabled but keeps its visibility, and the error icon replaces
            // whatever end drawable was shown.
            clearButton.isEnabled = false
            inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.checkout_icon_error,
                0
            )
            outlinedTextField.isErrorEnabled = true
            // A non-blank wrong code gets the invalid-code text, while an empty or all-space field
            // gets the required text.
            outlinedTextField.error = if (trimInput().isNotNullOrBlank()) {
                getString(R.string.ids_txt_blik_code_invalid)
            } else getString(R.string.ids_blik_code_is_required)
        }
    }

    @HandleException("Checkout")
    private fun clearEmailError() {
        with(binding.blikInputContainer) {
            outlinedTextField.isErrorEnabled = false
            inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Besides undoing showEmailError's icon and error state, this also hides the
            // explanation line below the field.
            inputLayoutExplanation.visibility = View.GONE
        }
    }

    @HandleException("Checkout")
    private fun setClearButton() {
        binding.blikInputContainer.clearButton.setOnClickListener {
            runCatching {
                // Clearing fires the watcher with blank text, which returns early, so the button
                // has to be hidden here explicitly.
                binding.blikInputContainer.inputEditText.text?.clear()
                hideClearButton()
            }.onFailure { it.logError("setClearButton") }
        }
    }

    @HandleException("Checkout")
    private fun hideClearButton() {
        with(binding.blikInputContainer) {
            clearButton.isEnabled = false
            clearButton.visibility = View.GONE
            val rightDrawable =
                if (outlinedTextField.error == null) 0 else R.drawable.checkout_icon_error
            outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, rightDrawable, 0
            )
        }
    }

    @HandleException("Checkout")
    private fun showClearButton() {
        with(binding.blikInputContainer) {
            clearButton.isEnabled = true
            clearButton.visibility = View.VISIBLE
            // The clear icon replaces any end drawable, including the error icon. From the watcher
            // this runs only after clearEmailError.
            outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_clear_button,
                0
            )
        }
    }

    /**
     * Handles changes to the text field to update UI states.
     */
    @HandleException("Checkout")
    private fun handleEditTextChange(email: String?, hasFocus: Boolean) {
        Timber.i("handleEditTextChange")
        // Blank input returns before any UI change, leaving both the error state and the clear
        // button as they were. From the watcher, email is never null because trimInput falls back
        // to an empty string.
        if (email?.isBlank() == true) return

        clearEmailError()
        updateClearButton(email)
    }

    @HandleException("Checkout")
    private fun Throwable?.logError(prefix: String) {
        // A null receiver logs nothing. Otherwise the same prefixed message goes to Timber and,
        // under the error_field key, into an analytics event.
        this?.let {
            Timber.e("$prefix: $it")
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("blik_otp_verification").withBundle(
                    Bundle().apply { putString("error_field", "$prefix: $it") }
                ).build()
            )
        }
    }

    companion object {
        /**
         * Creates a new instance of [BlikOTPInputDrawer] with optional arguments.
         *
         * @param arguments Optional arguments to pass to the drawer.
         * @return A new instance of [BlikOTPInputDrawer].
         */
        @HandleException("Checkout")
        fun newInstance(arguments: Bundle?) = BlikOTPInputDrawer().apply {
            // A null bundle is accepted and leaves the fragment without arguments.
            setArguments(arguments)
        }

        /**
         * Calculates nine tenths of the screen height in pixels.
         *
         * @param context The context used to access display metrics.
         * @return Nine tenths of the screen height.
         */
        @JvmStatic
        @HandleException("Checkout")
        fun calculate80PercentHeight(context: Context) =
            context.resources.displayMetrics.heightPixels * 9 / 10

        /**
         * Retrieves the height of the status bar from the given window's visible display frame.
         *
         * @param window The window from which to retrieve the status bar height.
         * @return The height of the status bar in pixels.
         */
        @JvmStatic
        @HandleException("Checkout")
        fun getStatusBarHeight(window: Window) = run {
            // The decor view fills in the window's visible display frame, and that frame's top
            // edge is returned as the height.
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            rect.top
        }

        /**
         * Compiled once and shared by every instance. Without flags, \d matches only ASCII 0-9, so
         * exactly six such digits are required.
         */
        val BLIK_CODE_PATTERN = Pattern.compile("\\d{6}")
    }

}
