/*
 * Shows a bottom-sheet dialog that asks the user to re-enter a saved credit card number, checks
 * the number locally as they type, and sends its first six and last four digits with the card and
 * shipping-address IDs to the payment-method API. createAndShow puts the IDs into the arguments,
 * attaches the result callback and shows the sheet. onViewCreated wires up the views through
 * initViews and then reads the IDs back. Each edit resets isCardNumberValid, estimates the card
 * brand for the logo and validates the number again. Continue shows any error and, when the number
 * is valid and no request is running, calls createAssociation, whose response either reports
 * SUCCESS and dismisses or shows the mismatch error.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.databinding.FragmentCardVeriftDialogBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.get
import org.koin.java.KoinJavaComponent

/**
 * The get() call that fills apiService is resolved through CheckoutComponent, which this class
 * implements.
 */
class VerifyCardFragment : BottomSheetDialogFragment(), CheckoutComponent {
    private var _binding: FragmentCardVeriftDialogBinding? = null
    private var associateResult: ((AssociationResult, String, String) -> Unit)? = null
    /**
     * The getter fails with a NullPointerException when it is read before onCreateView has
     * assigned _binding. The exception is logged and rethrown, so the calling method's own catch
     * block handles it.
     */
    private val binding: FragmentCardVeriftDialogBinding
        get() = try {
            _binding!!
        } catch (e: Exception) { HandleExceptionUtils.handleException("getBinding", e, "Checkout"); throw e }

    /**
     * Captured in the dialog's show listener once the sheet view exists, and null until then.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private var layoutList: List<TextInputLayout>? = null
    /**
     * Set when Continue starts a request and cleared on an error response, on a request failure,
     * or on an early return in createAssociation.
     */
    private var isVerifing = false
    /**
     * Set to false on every text change and after an API failure. It becomes true only when
     * CardValidationUtils returns VALID, and checkValid returns it unchanged.
     */
    private var isCardNumberValid = false

    /**
     * The stored payment methods whose type is exactly "CreditCard". setLogoByCardType searches
     * their subtypes for a brand logo.
     */
    private var creditCardLogos: List<PaymentMethodModel>? = null

    /**
     * Both IDs come from the fragment arguments, and createAssociation sends no request when
     * either one is null.
     */
    private var selectedCreditCardId: String? = null
    private var orderReviewSelectedAddressId: String? = null
    /**
     * The most recent brand estimate, with NARANJA removed.
     */
    private var cardType: List<CardType>? = null

    private val disposables = CompositeDisposable()

    companion object {
        private const val DIGIT_SEPARATOR = ' '
        // Forty density-independent pixels converted with the system density. For example, a
        // density of 3.0 gives 120 px, which is taken off the screen height for the peek height.
        private val topOffset = (Resources.getSystem().displayMetrics.density * 40).toInt()

        @JvmStatic
        fun newInstance(bundle: Bundle?): VerifyCardFragment? {
            try { return VerifyCardFragment().apply {
                arguments = bundle
            }
            } catch (e: Exception) { HandleExceptionUtils.handleException("newInstance", e, "Checkout"); return null }

        }

        @JvmStatic
        fun createAndShow(
            creditCardId: String,
            shippingAddressId: String,
            fm: FragmentManager,
            associateResult: (AssociationResult, String, String) -> Unit
        ): VerifyCardFragment? {
            try {
                val bundle = Bundle()
                bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", shippingAddressId)
                bundle.putString("EXTRA_CREDIT_CARD_ID", creditCardId)
                // The !! turns a null from newInstance into an exception, which the catch below
                // logs before createAndShow returns null.
                val fragment = newInstance(bundle)!!
                // The callback lives only in a field of this instance and not in the arguments
                // bundle, so a fragment that the system recreates from its arguments has no
                // callback.
                fragment.createAssociationResult(associateResult)
                show(fragment, fm)
                return fragment
            } catch (e: Exception) { HandleExceptionUtils.handleException("createAndShow", e, "Checkout"); return null }

        }

        @JvmStatic
        fun show(fragment: VerifyCardFragment, fm: FragmentManager, tag: String = VerifyCardFragment::class.java.simpleName) {
            try { fragment.show(fm, tag)} catch (e: Exception) { HandleExceptionUtils.handleException("show", e, "Checkout") }
        }

        enum class AssociationResult {
            SUCCESS,
            FAILURE
        }
    }

    val apiService: ApiService = get()

    /**
     * Inflates the binding and stores it in _binding before the getter is used. The method returns
     * null if inflation throws.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? = try {
        _binding = FragmentCardVeriftDialogBinding.inflate(inflater, container, false)
        binding.root
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e, "Checkout"); null }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initViews()
            // The IDs are read after initViews. They are not needed until createAssociation runs
            // on a Continue tap.
            arguments?.let {
                orderReviewSelectedAddressId = it.getString("EXTRA_SHIPPING_ADDRESS_ID")
                selectedCreditCardId = it.getString("EXTRA_CREDIT_CARD_ID")
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated", e, "Checkout") }

    }

    private fun initViews() {
        // The list contains only the re-enter layout.
        try { layoutList = listOf<TextInputLayout>(
            binding.textInputLayoutCardNumberReenter
        )
        setTextWatcher()
        setFieldHints()
        setFocusChangeListener()
        binding.textInputLayoutCardNumberReenter.endIconDrawable = null
        // The error box stroke and the error text share one colour resource.
        binding.textInputLayoutCardNumberReenter.setBoxStrokeErrorColor(ContextCompat.getColorStateList(activity as Context, R.color.ColorTextErrorDiscount))
        binding.textInputLayoutCardNumberReenter.setErrorTextColor(ContextCompat.getColorStateList(activity as Context, R.color.ColorTextErrorDiscount))
        // Closing only dismisses the sheet and does not invoke the association callback.
        binding.ivCloseReenter.setOnClickListener { _ ->  try { dismiss() } catch (e: Exception) { HandleExceptionUtils.handleException("initViews\$lambda\$0", e, "Checkout") } }
        binding.btnContinueReenter
            .setOnClickListener { _ ->  try {
                // This runs on every tap, even while a request is in flight, so the error state is
                // refreshed first.
                showErrors()
                // isVerifing stays set until the asynchronous response arrives, so repeated taps
                // while the request is in flight are ignored.
                if(checkValid() && !isVerifing){
                    isVerifing = true
                    createAssociation()
                }
            } catch (e: Exception) { HandleExceptionUtils.handleException("initViews\$lambda\$1", e, "Checkout") } }
        // The comparison is case-sensitive because ignoreCase is false. ccPaymentType is declared
        // further down, but as a property it is initialised at construction, before initViews
        // runs.
        creditCardLogos = KoinJavaComponent.get<PreferenceManager>(PreferenceManager::class.java).paymentMethods?.filter {
            it.paymentType.equals(ccPaymentType,false)
        }
        } catch (e: Exception) { HandleExceptionUtils.handleException("initViews", e, "Checkout") }
    }

    private val ccPaymentType = "CreditCard"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = try {
        // The cast succeeds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {  try {
            // design_bottom_sheet is the Material container that holds the sheet content, and the
            // behaviour is attached to it.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.let { bottomSheetBehavior ->
                val displayMetrics = resources.displayMetrics
                // With collapsing skipped and the state set to expanded, the sheet opens fully.
                // The peek height is the screen height minus topOffset, so a 2400 px screen at
                // density 3.0 gives 2280 px.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.peekHeight = displayMetrics.heightPixels - topOffset
            }
        } catch (e: Exception) { } }
        dialog
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout"); throw e }

    /**
     * Only the re-enter layout can require an error. Any other layout returns false.
     */
    private fun needShowError(holder: TextInputLayout): Boolean = try { when (holder) {
        binding.textInputLayoutCardNumberReenter -> !isCardNumberValid

        else -> false
    } } catch (e: Exception) { HandleExceptionUtils.handleException("needShowError", e, "Checkout"); false }

    private fun setFieldHints() {
        // Each hint gets " *" appended to mark the field as required.
        try { mapOf(
            binding.textInputLayoutCardNumberReenter to R.string.ids_lbl_reenter_cc_number,
        ).forEach { it.key.hint = getString(it.value) +" *" } } catch (e: Exception) { HandleExceptionUtils.handleException("setFieldHints", e, "Checkout") }
    }

    private fun setFocusChangeListener() {
        try {
            
        setFocusChangeListener(
            binding.textInputLayoutCardNumberReenter,
            binding.editTextReenterCardNumber,
            getString(R.string.ids_txt_invalid_cc_number)
        )            
        } catch (e: Exception) { HandleExceptionUtils.handleException("setFocusChangeListener", e, "Checkout") }
    }

    private fun setFocusChangeListener(holder: TextInputLayout, view: TextInputEditText, error: String) {
        try {

        // Gaining focus turns the box and the hint green. Losing focus validates the field and
        // shows or clears its error.
        view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            try {
                if (hasFocus) {
                    holder.setBoxStrokeColor(resources.getColor(R.color.primary_green))
                    holder.setDefaultHintTextColor(ContextCompat.getColorStateList(activity as Context, R.color.primary_green))
                }
                if (!hasFocus) {
                    checkValidAndShowError(holder, error)
                }
            } catch (e: Exception) { HandleExceptionUtils.handleException("setFocusChangeListener\$lambda\$0", e, "Checkout") }
        }
        } catch (e: Exception) { HandleExceptionUtils.handleException("setFocusChangeListener", e, "Checkout") }
    }

    private fun checkValidAndShowError(holder: TextInputLayout, errorText: String) {
        try {

        // Hidden layouts are skipped, so they never show an error.
        if(holder.visibility == View.VISIBLE){
            holder.editText?.let{editText ->
                if(!needShowError(holder) && !editText.editableText.isBlank()){
                    holder.isErrorEnabled = false
                    holder.error = null
                } else {
                    holder.isErrorEnabled = true
                    holder.error = errorText
                }
            }
        }
        } catch (e: Exception) { HandleExceptionUtils.handleException("checkValidAndShowError", e, "Checkout") }
    }

    private fun setTextWatcher() {
        try {
        
        setTextWatcher(
            binding.textInputLayoutCardNumberReenter,
            binding.editTextReenterCardNumber)
        } catch (e: Exception) { HandleExceptionUtils.handleException("setTextWatcher", e, "Checkout") }
    }

    private fun setTextWatcher(holder: TextInputLayout, editText: TextInputEditText) {
        try {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                try {
                
                // Setting the same text from inside afterTextChanged fires this watcher again. On
                // that nested pass the error is already null, so it does not recurse further.
                // setSelection then puts the cursor back at the end, because setText moves it.
                if(holder.error != null){
                    holder.error = null
                    holder.isErrorEnabled = false
                    editText.setText(editText.text.toString())
                    editText.setSelection(editText.length())
                }
                // The flag is reset before validation, so the number counts as valid only if the
                // current text passes.
                isCardNumberValid = false
                validCardNumberAndSetLogo()
                } catch (e: Exception) { HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout") }
            }
        })
        } catch (e: Exception) { HandleExceptionUtils.handleException("setTextWatcher", e, "Checkout") }
    }

    private fun validCardNumberAndSetLogo() {
        try {
            // The generic card icon is restored on every change, then the brand logo of the first
            // estimated card type is applied when one is found, looked up by its melvoVan code
            // (e.g. "mc" gives "MC").
            binding.editTextReenterCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_card_verify,0,0,0)
            binding.editTextReenterCardNumber.editableText?.let {
                // For blank text only the generic icon is restored, and cardType keeps its
                // previous value.
                if (!it.isNullOrBlank()){
                    // The estimate runs on the raw text, including any separator spaces.
                    cardType = eliminateUnsupportedType(PaymentMethodListViewModel.estimate(binding.editTextReenterCardNumber.editableText.toString()))
                    cardType?.firstOrNull()?.let { type ->
                        com.melvovan.mobile.prepay.payment.CardType.getCardType(type.txVariant)?.let { setLogoByCardType(it) }
                    }
                    val cardValidation = CardValidationUtils.validateCardNumber(binding.editTextReenterCardNumber.editableText.toString(),
                        true,
                        true
                    )
                    // Any result other than VALID leaves the flag false, as set by the watcher.
                    if(cardValidation == CardNumberValidation.VALID){
                        isCardNumberValid = true
                    }
                }
            }
        }
        catch (e: Exception) { HandleExceptionUtils.handleException("validCardNumberAndSetLogo", e, "Checkout") }
    }

    /**
     * Removes NARANJA from the estimate. A null list passes through as null.
     */
    private fun eliminateUnsupportedType(types: List<CardType>?): List<CardType>? = try {  types?.let { it -> it.filterNot {  it == CardType.NARANJA
    } } } catch (e: Exception) { HandleExceptionUtils.handleException("eliminateUnsupportedType", e, "Checkout"); null }

    private fun setLogoByCardType(type: String) {
        try {  
        // Each subtype whose code matches starts an asynchronous logo load. Every successful load
        // replaces the field's start drawable.
        creditCardLogos?.forEach { model ->
            model.paymentSubType?.filter { paymentSubType -> paymentSubType.paymentSubType == type }?.forEach { paymentSubType ->
                ImageLoadHolder.instance.loadImageDrawable(context, paymentSubType.logo, object: ImageRequestListener<Drawable>{
                    // Load failures are only reported to analytics, and the generic icon stays.
                    override fun onFailed(e: Exception?) { try { AnalyticsUtil.getInstance().logNewRelicException(e) } catch (e: Exception) { HandleExceptionUtils.handleException("onFailed", e, "Checkout") } }
                    override fun onSuccess(source: Drawable, isFirstLoaded: Boolean) {  try {
                        binding.editTextReenterCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(source,null,null,null)
                    } catch (e: Exception) { HandleExceptionUtils.handleException("onSuccess", e, "Checkout") } }
                })
            }
        }
        } catch (e: Exception) { HandleExceptionUtils.handleException("setLogoByCardType", e, "Checkout") }
    }

    private fun showErrors() {
        try {
          
        val creditCardTextInput = binding.editTextReenterCardNumber.text.toString()
        val creditCardError = getString(R.string.ids_txt_please_input_credit_card)
        val creditCardDoesNotAuthorizedError = getString(R.string.ids_err_credit_card_mismatch)
        // An empty field gets the "please input" message and any other text gets the mismatch
        // message. The message appears only if checkValidAndShowError decides an error is needed.
        val lastError = if(creditCardTextInput.isEmpty()) getString(R.string.ids_txt_please_input_credit_card) else creditCardDoesNotAuthorizedError
        val layout = binding.textInputLayoutCardNumberReenter
        layout.let { checkValidAndShowError(it, lastError) }
        } catch (e: Exception) { HandleExceptionUtils.handleException("showErrors", e, "Checkout") }
    }

    /**
     * Reads the flag maintained by the text watcher and validCardNumberAndSetLogo.
     */
    private fun checkValid(): Boolean = try {
        isCardNumberValid
    } catch (e: Exception) { HandleExceptionUtils.handleException("checkValid", e, "Checkout"); false }

    private fun showErrorMessageByAPI() {
        try {
          
        // Callers set isCardNumberValid to false before this runs, so needShowError returns true
        // and the mismatch error is always shown.
        val creditCardDoesNotAuthorizedError = getString(R.string.ids_err_credit_card_mismatch)
        val layout = binding.textInputLayoutCardNumberReenter
        layout.let { checkValidAndShowError(it, creditCardDoesNotAuthorizedError) }
        } catch (e: Exception) { HandleExceptionUtils.handleException("showErrorMessageByAPI", e, "Checkout") }
    }

    private fun createAssociation() {
        // isVerifing is reset so that another Continue tap can try again.
        if(selectedCreditCardId == null) { isVerifing = false; return }
        // Card number without surrounding whitespace and digit separators
        val cc = Regex(" ").replace(binding.editTextReenterCardNumber.text.toString().trim(), "")
        // For "4111 1111 1111 1111", cc is "4111111111111111", bin is "411111" and lastFour is
        // "1111". With fewer than six digits, both values become "0".
        val bin = cc.take(6).takeIf { cc.length >= 6 }?:"0"
        val lastFour = cc.takeLast(4).takeIf { cc.length >= 6 }?:"0"
        if(orderReviewSelectedAddressId == null) { isVerifing = false; return }
        // The API object is reached through a safe call, so single is null when
        // getPaymentMethodApiV3 returns null.
        val single = apiService.getPaymentMethodApiV3()
            ?.createAssociation(CreditCardShippingAddress(
                bin,
                lastFour,
                selectedCreditCardId,
                orderReviewSelectedAddressId
            ))
        // The request runs on the IO scheduler and results are delivered on the main thread,
        // because the callbacks touch views and dismiss the dialog. The subscription is disposed
        // in onDestroy.
        if (single == null) isVerifing = false
        single?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe( {
                // Status codes 200 to 399 count as success. For example, 302 succeeds and 400 goes
                // to the error path.
                if (it.code() in 200 until 400) {
                    // The !! cannot fail here, because both IDs were checked before the request
                    // and are only assigned in onViewCreated.
                    associateResult?.invoke(AssociationResult.SUCCESS, selectedCreditCardId!!, orderReviewSelectedAddressId!!)
                    // Dismissing happens after the callback, so the caller is notified while the
                    // sheet is still attached.
                    dismiss()
                } else {
                    // On an error status the flags are reset, so the user must edit the number and
                    // pass validation again before retrying.
                    isVerifing = false
                    isCardNumberValid = false
                    showErrorMessageByAPI()
                }
            }, {
                // A failed request, such as a network error, is handled the same way as an error
                // status.
                isVerifing = false
                isCardNumberValid = false
                showErrorMessageByAPI()
            })?.let { disposables.add(it) }
    }

    override fun onDestroy() {
        // clear() disposes the in-flight request, so its callbacks do not run against a destroyed
        // fragment.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Stores the callback that createAssociation invokes with the result and both IDs on success.
     */
    fun createAssociationResult( result: (AssociationResult, String, String) -> Unit) { try {
        this@VerifyCardFragment.associateResult = result
    } catch (e: Exception) { HandleExceptionUtils.handleException("createAssociationResult", e, "Checkout") } }

}
