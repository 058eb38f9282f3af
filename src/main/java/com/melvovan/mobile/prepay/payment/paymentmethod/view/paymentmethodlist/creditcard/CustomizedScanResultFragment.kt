/*
 * Shows a bottom-sheet dialog where the user checks and edits a scanned card number and expiry
 * date before they go back to the host. The host builds it with newInstance, passing the scanned
 * number under "pan" and a private image file name under "path". It registers its callbacks
 * through triggerCameraReady and completeScanSendResult. initViews attaches text watchers and
 * focus listeners and then prefills both fields, so the prefill itself runs validation; the
 * watchers keep two validity flags that drive error display and the card-brand logo. Confirm hands
 * the typed values to completeScan, while the close icon and the back key call
 * startAgainForNewScan. Nearly every method wraps its body in runCatching and reports failures to
 * HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentScanResultDialogBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.util.Calendar
import java.util.Locale
import org.koin.java.KoinJavaComponent

class CustomizedScanResultFragment : BottomSheetDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentScanResultDialogBinding? = null

    /**
     * Throws when read outside the view's lifetime: the failure is reported and then rethrown, so
     * the caller's own runCatching catches it and skips the rest of its work. Like every handler
     * here, it labels the report with the enclosing method's name, read from an anonymous object's
     * class.
     */
    private val binding: FragmentScanResultDialogBinding
        get() = runCatching { _binding!! }
            .onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
            .getOrThrow()

    /**
     * Only stored payment methods whose paymentType equals this value are used for logo lookup.
     */
    private val ccPaymentType: String = "CreditCard"
    /**
     * Set in initViews from the stored payment methods; while it is null, no brand logo is loaded.
     */
    private var creditCardLogos: List<PaymentMethodModel>? = null

    /**
     * Card types estimated from the current number, with NARANJA removed; only the first entry is
     * used for the logo.
     */
    private var cardType: List<CardType>? = null
    /**
     * Captured when the dialog is shown, so the sheet can be forced fully expanded.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Invoked by the close icon and the back key. It is a plain field and is not stored in
     * arguments, so a recreated fragment has it null until it is set again.
     */
    var startAgainForNewScan: (() -> Unit)? = null
    /**
     * Receives the card number and expiry text as they stand in the fields when confirm is tapped.
     */
    var completeScan: ((cardNum: String, expiryDate: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        runCatching {
            super.onCreate(savedInstanceState)
            // Logs one screen-view event each time the fragment is created, including recreation
            // after a configuration change.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_screen_view").withBundle(
                    Bundle().apply {
                        putString("label", "confirm card")
                    }
                ).build()
            )

        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = runCatching {
        // If inflation fails, the failure is reported and null is returned, so the fragment has no
        // view and onViewCreated is not called.
        _binding = FragmentScanResultDialogBinding.inflate(inflater, container, false)
        binding.root
    }.onFailure {
        HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it)
    }.getOrNull()

    override fun onDestroyView() {
        runCatching {
            super.onDestroyView()
            // Cleared after super so the binding does not outlive the view; any later binding
            // access throws and is reported.
            _binding = null
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        runCatching {
            super.onViewCreated(view, savedInstanceState)
            initViews()
        }.onFailure {
            HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it)
        }
    }

    private fun initViews() {
        runCatching {
            // Either argument may be missing. A null number leaves the field empty, and a null
            // path only makes the image step below fail silently.
            val ccnumber: String? = arguments?.getString("pan")
            val imagePath: String? = arguments?.getString("path")
            layoutList = listOf(binding.textInputLayoutCardNumberScan, binding.textInputLayoutExpiryDateScan)
            // Watchers are attached before the fields are prefilled below, so the prefill itself
            // runs validation and the logo lookup.
            setTextWatcher()
            setFieldHints()
            // Errors appear only when a field loses focus; typing clears them through the watcher.
            setFocusChangeListener()
            binding.textInputLayoutCardNumberScan.endIconDrawable = null
            binding.ivCloseScan.setOnClickListener {
                runCatching {
                    dismiss()
                    // Dismisses first, then asks the host to restart scanning.
                    startAgainForNewScan?.invoke()
                }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
            }
            binding.btnSubsriceScan.setOnClickListener {
                runCatching {
                        dismiss()
                        completeScan?.invoke(binding.editTextCardNumberScan.text.toString(), binding.editTextExpiryDateScan.text.toString())
                        // Logs an edit event only when the confirmed number differs from the
                        // scanned one; a single changed digit counts, an unchanged number does
                        // not.
                        if (arguments?.getString("pan") != binding.editTextCardNumberScan.text.toString()) {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("checkout_edit_card_info").withBundle(
                                    Bundle().apply {
                                        putString("label", "card number")
                                    }
                                ).build()
                            )
                        }
                        // The confirm-click event is logged on every tap.
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(
                                Bundle().apply {
                                    putString("label", "confirm card info")
                                }
                            ).build()
                        )
                }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
            }
            // Show the scanned card image and remove the temporary file; failures here are ignored
            runCatching {
                // openFileInput resolves the name inside the app's private files directory, so
                // "path" must be a bare file name there; a name containing a path separator
                // throws, which skips both decoding and deletion.
                activity?.openFileInput(imagePath).use { fs ->
                    binding.scanImageScan.setImageBitmap(BitmapFactoryInstrumentation.decodeStream(fs))
                    // Deletion runs inside use, after decoding, so the file is removed only when
                    // it opened successfully.
                    activity?.deleteFile(imagePath)
                }
            }
            // Loaded before the card number is set below, so the watcher's logo lookup already has
            // the stored methods.
            creditCardLogos = KoinJavaComponent.get<PreferenceManager>(PreferenceManager::class.java).paymentMethods?.filter {
                it.paymentType.equals(ccPaymentType)
            }
            binding.editTextCardNumberScan.setText(ccnumber)
            // Prefill the expiry date with the current month of next year (MMyy)
            var year: Int = Calendar.getInstance().get(Calendar.YEAR) % 100
            val month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
            // Pads single-digit months to two characters: month 3 becomes "03", while months 10 to
            // 12 are used as they are.
            val formatedMonth: String = when (month) {
                10, 11, 12 -> {
                    month.toString()
                }
                else -> {
                    "0" + month.toString()
                }
            }
            // Written without a separator, e.g. month "03" with a two-digit year of 25 gives
            // "0326".
            binding.editTextExpiryDateScan.setText(formatedMonth + (year + 1))
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    /**
     * Returns the dialog or rethrows after reporting, because a Dialog must be returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = runCatching {
        (super.onCreateDialog(savedInstanceState)).apply dialog@{
            (this@dialog as BottomSheetDialog).setCanceledOnTouchOutside(false)
            // Configured on show, so the sheet opens fully expanded and skips the collapsed state.
            setOnShowListener { dialog ->
                runCatching {
                    runCatching {
                        // Looks up Material's design_bottom_sheet container; if it is absent,
                        // behavior stays null and the sheet keeps its defaults.
                        this@CustomizedScanResultFragment.behavior = (findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout?)?.let { BottomSheetBehavior.from(it) }
                        val metrics = this@CustomizedScanResultFragment.resources.displayMetrics
                        this@CustomizedScanResultFragment.behavior?.apply {
                            setSkipCollapsed(true)
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // Peek height is the screen height minus a 40dp top offset, e.g. 2400
                            // px at density 2.75 gives 2400 - 110 = 2290.
                            peekHeight = metrics.heightPixels - topOffset
                        }
                    }
                }.onFailure {
                    HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it)
                }
            }

            setOnKeyListener(object: DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Acts on key-up only, so one back press calls the callback once rather than
                    // for both the down and the up event.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                        runCatching {
                            startAgainForNewScan?.invoke()
                        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
                    }
                    // Returning false leaves the dialog's normal back handling in place, so the
                    // dialog still cancels after the callback.
                    return false
                }
            })
        }
    }.onFailure {
        HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it)
    }.getOrThrow()

    companion object {
        // Returns null, after reporting, if creation fails; the bundle supplies "pan" and "path".
        fun newInstance(bundle: Bundle?) = runCatching {
            CustomizedScanResultFragment().apply {
                arguments = bundle
            }
        }.onFailure { HandleExceptionUtils.handleException("newInstance", it) }.getOrNull()

        // 40dp converted to pixels with the system display density, computed once when the
        // companion is initialized.
        private val topOffset = (40 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Registers the restart callback; if it is never set, the close icon only dismisses and the
     * back key only cancels.
     */
    fun triggerCameraReady(startAgain: () -> Unit) {
        runCatching {
            startAgainForNewScan = startAgain
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    /**
     * Registers the confirm callback; if it is never set, confirm only dismisses and logs
     * analytics.
     */
    fun completeScanSendResult(scanOver: (cardNum: String, expiryDate: String) -> Unit) {
        runCatching {
            completeScan = scanOver
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    /**
     * Both flags start false, are reset on every text change and are set again only by the
     * validators.
     */
    private var isCardNumberValid = false
    private var isExpireDateValid = false

    private var layoutList: List<TextInputLayout>? = null
    /**
     * Maps a layout to its field's flag, so an invalid field needs an error; any other layout, or
     * a failure, yields false.
     */
    private fun needShowError(layout: TextInputLayout?): Boolean = runCatching {
        when (layout) {
            binding.textInputLayoutCardNumberScan -> {
                !isCardNumberValid
            }
            binding.textInputLayoutExpiryDateScan -> {
                !isExpireDateValid
            }
            else -> {
                false
            }
        }
    }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }.getOrDefault(false)

    /**
     * Appends " *" to each hint to mark both fields as required.
     */
    private fun setFieldHints() {
        runCatching {
            mapOf(
                binding.textInputLayoutCardNumberScan to R.string.ids_lbl_credit_card_number,
                binding.textInputLayoutExpiryDateScan to R.string.ids_gen_expiration_date
            ).forEach { (initLayout, hint) ->
                initLayout.hint = "${getString(hint)} *"
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    private fun setFocusChangeListener() {
        runCatching {
            setFocusChangeListener(
                binding.textInputLayoutCardNumberScan,
                binding.editTextCardNumberScan,
                getString(R.string.ids_txt_invalid_cc_number)
            )

            setFocusChangeListener(
                binding.textInputLayoutExpiryDateScan,
                binding.editTextExpiryDateScan,
                getString(R.string.ids_txt_invalid_expiration_date)
            )
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    /**
     * Checks and shows the error only when the field loses focus, not when it gains focus.
     */
    private fun setFocusChangeListener(
        initLayout: TextInputLayout?,
        editText: TextInputEditText?,
        errorText: String
    ) {
        runCatching {
            editText?.setOnFocusChangeListener { _, hasFocus ->
                runCatching {
                    if (!hasFocus) {
                        checkValidAndShowError(initLayout, errorText)
                    }
                }.onFailure {
                    HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it)
                }
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    private fun checkValidAndShowError(initLayout: TextInputLayout?, errorText: String) {
        runCatching {
            // A null or hidden layout is skipped entirely.
            if (initLayout?.visibility != View.VISIBLE) return@runCatching
            initLayout.editText?.let {
                // Blank text shows the error whatever the flag says; the error is cleared only for
                // a valid, non-blank field.
                if (!needShowError(initLayout) && !it.editableText.isBlank()) {
                    initLayout.isErrorEnabled = false
                    initLayout.error = null
                } else {
                    initLayout.isErrorEnabled = true
                    initLayout.error = errorText
                }
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    private fun setTextWatcher() {
        runCatching {
            setTextWatcher(binding.textInputLayoutCardNumberScan, binding.editTextCardNumberScan)

            setTextWatcher(binding.textInputLayoutExpiryDateScan, binding.editTextExpiryDateScan)
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    private fun setTextWatcher(initLayout: TextInputLayout?, editText: TextInputEditText?) {
        runCatching {
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    runCatching {
                        initLayout?.takeIf { layout ->
                            layout.error != null
                        }?.run {
                            error = null
                            isErrorEnabled = false
                            // The error is cleared before this setText, and that order matters:
                            // setText fires this watcher again, and with the error now null the
                            // branch is skipped, so it does not loop. The cursor is then moved to
                            // the end of the re-set text.
                            editText?.setText(editText.text.toString())
                            editText?.setSelection(editText.length())
                        }

                        // Both flags are reset on an edit to either field, so every change
                        // revalidates both fields from scratch.
                        isCardNumberValid = false
                        isExpireDateValid = false
                        validCardNumberAndSetLogo()

                        validExpireDate()
                    }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
                }
            })
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    private fun validCardNumberAndSetLogo() {
        runCatching {
            // Resets to the generic card icon first, so a number that stops being valid loses its
            // brand logo.
            binding.editTextCardNumberScan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_card, 0, 0, 0)
            // Blank input leaves the flag false and keeps the generic icon.
            if (binding.editTextCardNumberScan.editableText.isNullOrBlank()) return@runCatching
            cardType = eliminateUnsupportedType(PaymentMethodListViewModel.estimate(binding.editTextCardNumberScan.editableText.toString()))
            // The number flag is set only on a VALID result, and a brand logo is looked up only
            // then.
            if (CardValidationUtils.validateCardNumber(binding.editTextCardNumberScan.editableText.toString(), true, true) == CardNumberValidation.VALID) {
                isCardNumberValid = true
                // Uses the first remaining card type, upper-cased with Locale.US so the result
                // does not depend on the device locale; if getCardType finds no mapping, the logo
                // step is skipped.
                cardType?.firstOrNull()?.txVariant?.uppercase(Locale.US)?.let { type ->
                    setLogoByCardType(com.melvovan.mobile.prepay.payment.CardType.getCardType(type) ?: return@let)
                }
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    /**
     * Null input gives null; otherwise only NARANJA is removed, e.g. a list holding NARANJA and
     * one other type becomes just that other type.
     */
    private fun eliminateUnsupportedType(types: List<CardType>?): List<CardType>? {
        runCatching {
            if (types == null) {
                return null
            };return types.filter { cardtype ->
                cardtype != CardType.NARANJA
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
        // Reached only when the filter throws; the failure is reported and null is returned.
        return null
    }

    private fun setLogoByCardType(type: String) {
        runCatching {
            // Each matching subtype across all stored credit card methods starts its own
            // asynchronous load, so with several matches the last load to finish sets the icon.
            creditCardLogos?.forEach { logos ->
                logos.paymentSubType?.filter {
                    it.paymentSubType == type
                }?.forEach { subLogo ->
                    ImageLoadHolder.instance.loadImageDrawable(context, subLogo.logo, object : ImageRequestListener<Drawable> {
                        override fun onSuccess(resource: Drawable, isFirstLoaded: Boolean) {
                            runCatching {
                                // Runs after the load completes; if the view is gone by then, the
                                // binding getter throws and the failure is reported.
                                binding.editTextCardNumberScan.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                            }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
                        }

                        override fun onFailed(e: Exception?) {
                            runCatching {
                                // Load failures are only logged, and the current icon stays.
                                AnalyticsUtil.getInstance().logNewRelicException(e)
                            }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
                        }
                    })
                }
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    private fun validExpireDate() {
        runCatching {
            if (binding.editTextExpiryDateScan.editableText.isNullOrBlank()) return@runCatching
            val inputDate = binding.editTextExpiryDateScan.editableText.toString()
            // Only five-character input is checked, e.g. "12/34" is stripped of non-digits to
            // "1234", which gives month 12 and year 2034.
            if (inputDate.length == 5) {
                val cleaned = inputDate.replace("\\D".toRegex(), "")
                val inputMonth = cleaned.substring(0, 2)
                // If fewer than four digits remain after stripping, substring throws; the failure
                // is caught and the flag stays false.
                val inputYear = cleaned.substring(2, 4)
                // Two-digit years are read as 20xx.
                val standardYear = "20$inputYear"
                val validation =
                    CardValidationUtils.validateExpiryDate(ExpiryDate(inputMonth.toInt(), standardYear.toInt(), false), null)
                if (validation.validation.isValid()) {
                    isExpireDateValid = true
                }
            }
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it)
        }
    }

    /**
     * Runs the same visible-field check as the focus listener, for both fields at once.
     */
    private fun showErrors() {
        runCatching {
            checkValidAndShowError(binding.textInputLayoutCardNumberScan, getString(R.string.ids_txt_invalid_cc_number))
            checkValidAndShowError(binding.textInputLayoutExpiryDateScan, getString(R.string.ids_txt_invalid_expiration_date))
        }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }
    }

    /**
     * True only when both fields have validated since the last edit.
     */
    private fun checkValid(): Boolean = runCatching {
        isCardNumberValid && isExpireDateValid
    }.onFailure { HandleExceptionUtils.handleException(object : Any() {}.javaClass.enclosingMethod.name, it) }.getOrDefault(false)
}
