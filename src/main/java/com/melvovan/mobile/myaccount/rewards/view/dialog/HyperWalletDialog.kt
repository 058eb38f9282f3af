/*
 * Presents a bottom-sheet form for wallet sign-up as an individual or a business, validates it and
 * submits it through HyperWalletAddressFormViewModel. The file also defines TextInputLayout
 * helpers for hint, placeholder and error display. onViewCreated wires the clicks, observes the
 * view model and requests wallet info. The info result picks a country and requests its region
 * list, and each region-list result rebuilds the form through updateWalletType and
 * onGetAddressFormSuccess. The rebuild inflates one FrameLayout per field and records its
 * TextInputLayout in itemList, tagged with the field key as contentDescription. Validation, error
 * focusing and populateViewModel all walk itemList; Continue either submits the collected map or
 * focuses the first error, and a successful reply dismisses the sheet and invokes cb.
 */
package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.myaccount.databinding.DialogRewardsHyperWalletBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rewards.model.AddressField
import com.melvovan.mobile.myaccount.rewards.model.HwAddress
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletInfo
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletRegionListItem
import com.melvovan.mobile.myaccount.rewards.viewmodel.DropdownType
import com.melvovan.mobile.myaccount.rewards.viewmodel.HyperWalletAddressFormViewModel
import com.melvovan.mobile.myaccount.rewards.viewmodel.WalletType
import java.util.ArrayList
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Returns the inner EditText's text, or null when there is no EditText or reading the text fails.
 */
fun TextInputLayout.getEditTextString(): String? {
    try {
        return editText?.text?.toString()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getEditTextString", e)
    }
    return null
}

/**
 * A null hint leaves the current hint unchanged. While the field has focus, the hint is shortened
 * in the middle to fit the available width; otherwise the full text is set. A title too wide for
 * 888 px at 14.px is cut to its start, an ellipsis and its end.
 */
fun TextInputLayout.setHintEx(hint: String?) {
    try {
        hint?.let {
            if (editText?.hasFocus() == true) {
                // Width is the screen width less four 16-unit margins converted by px, e.g.
                // 1080 - 4 * 48 = 888 px at a scale of 3.
                val availableTextWidth =
                    (NonBusinessUtils.getScreenWidth(context) - 4 * 16.px)
                // The text is measured with a fresh paint that only has its size set, so the
                // default typeface is used for measuring.
                val textPaint = TextPaint()
                textPaint.textSize = 14.px.toFloat()
                val result = TextUtils.ellipsize(
                    it,
                    textPaint,
                    availableTextWidth.toFloat(),
                    TextUtils.TruncateAt.MIDDLE
                )
                this.hint = result
            } else {
                this.hint = it
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setHintEx", e)
    }
}

/**
 * Works like setHintEx but writes placeholderText, using the same width and text size, so hint and
 * placeholder are shortened alike.
 */
fun TextInputLayout.setPlaceholderEx(placeholder: String?) {
    try {
        placeholder?.let {
            if (editText?.hasFocus() == true) {
                val availableTextWidth =
                    (NonBusinessUtils.getScreenWidth(context) - 4 * 16.px)
                val textPaint = TextPaint()
                textPaint.textSize = 14.px.toFloat()
                val result = TextUtils.ellipsize(
                    it,
                    textPaint,
                    availableTextWidth.toFloat(),
                    TextUtils.TruncateAt.MIDDLE
                )
                this.placeholderText = result
            } else {
                this.placeholderText = it
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPlaceholderEx", e)
    }
}

/**
 * Sets the error text and turns error display on only for non-null text. It then chooses the end
 * drawable. The error icon shows only when an error is set and no visible dropdown button sits in
 * a FrameLayout parent. In every other case the end drawable is cleared, which also removes a
 * clear-button icon. For example, a country dropdown with an error shows the error text but no
 * icon.
 */
fun TextInputLayout.setErrorEx(error: String?) {
    try {
        this.error = error
        this.isErrorEnabled = (error != null)
        val parent = this.parent as? FrameLayout
        val button = parent?.findViewById<View>(R.id.dropdown_button)
        val defError =
            if ((parent == null || button == null || button.visibility != View.VISIBLE) && this.error != null) {
                R.drawable.myaccount_icon_error
            } else {
                0
            }
        // Only the end slot ever holds an icon; the start, top and bottom slots are always
        // cleared.
        editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, defError, 0)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setErrorEx", e)
    }
}


/**
 * cb is a plain property set by newInstance. Unlike arguments, it is not restored when the
 * framework recreates the fragment.
 */
class HyperWalletDialog : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        /**
         * Returns null only if building the fragment throws. The bundle is passed on unchanged as
         * arguments.
         */
        fun newInstance(bundle: Bundle?, cb: () -> Unit) = try {
            HyperWalletDialog().apply {
                arguments = bundle
                this.cb = cb
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e)
            null
        }

        /**
         * Returns true when every layout's error is null or blank. An empty list therefore counts
         * as valid.
         */
        fun checkValid(itemList: ArrayList<TextInputLayout>): Boolean {

            return try {
                itemList.all { it.error.isNullOrBlank() }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("checkValid", e)
                false
            }
        }

        /**
         * Wires one form item. The clear button empties the field and hides itself, and an
         * EditWatcher toggles that button as the user types. onGetAddressFormSuccess calls this
         * once for each inflated item.
         */
        fun setClearButton(frameLayout: FrameLayout?) {
            try {
                frameLayout?.apply {
                    findViewById<View>(R.id.clear_button).setOnClickListener {
                        try {
                            (it.parent as? FrameLayout)?.findViewById<TextInputLayout>(R.id.outlinedTextField)?.editText?.text?.clear()
                            hideClearButton(it.parent as FrameLayout)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                    findViewById<TextInputLayout>(R.id.outlinedTextField)?.editText?.addTextChangedListener(EditWatcher(this))
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setClearButton", e)
            }
        }

        /**
         * Hides the clear button and puts the error icon back in the end slot if the field still
         * has an error; otherwise it leaves the slot empty.
         */
        fun hideClearButton(view: FrameLayout?) {
            try {
                view?.findViewById<ImageView>(R.id.clear_button)?.visibility = View.GONE
                val tv =
                    view?.findViewById<TextInputLayout>(R.id.outlinedTextField)
                val rightIcon = if (tv?.error == null) {
                    0
                } else {
                    R.drawable.myaccount_icon_error
                }
                tv?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hideClearButton", e)
            }
        }

        /**
         * Acts only on fields without a visible dropdown button. It shows the clear button and
         * places the clear icon in the end slot, replacing any error icon.
         */
        fun showClearButton(view: FrameLayout?) {
            try {
                if (view?.findViewById<View>(R.id.dropdown_button)?.visibility != View.VISIBLE) {
                    view?.findViewById<ImageView>(R.id.clear_button)?.visibility = View.VISIBLE
                    view?.findViewById<TextInputLayout>(R.id.outlinedTextField)?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.myaccount_icon_clear_button,
                        0
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showClearButton", e)
            }
        }
    }

    /**
     * Reacts to text changes only while the field has focus, so setText from fillForm on unfocused
     * fields never shows the clear button.
     */
    class EditWatcher(private val frameLayout: FrameLayout) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable) {
            try {
                if (frameLayout.findViewById<TextInputLayout>(R.id.outlinedTextField)
                        ?.hasFocus() == true
                ) {
                    if (s.length == 0) {
                        hideClearButton(frameLayout)
                    } else {
                        showClearButton(frameLayout)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("afterTextChanged", e)
            }
        }

    }

    override fun getKoin() = try {
        super.getKoin()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKoin", e)
        null!!
    }

    /**
     * Assigned in onCreateView; any earlier access throws.
     */
    lateinit var binding: DialogRewardsHyperWalletBinding

    /**
     * Invoked once, after the sheet is dismissed following a success reply that has no error.
     */
    var cb: (() -> Unit)? = null

    /**
     * Holds the field definitions, the country and state selections, typed names, dropdown data
     * and the LiveData results this sheet observes.
     */
    private val hwViewModel by viewModel<HyperWalletAddressFormViewModel>()
    /**
     * The first region-list result fills the form from hwViewModel.address. Later results, such as
     * after a country change, refill it from what is on screen so user input is kept.
     */
    private var firstLaunch = true

    /**
     * Holds one entry per visible field, in form order. It is cleared and refilled on every
     * rebuild, and each entry's contentDescription is its field key.
     */
    var itemList: ArrayList<TextInputLayout> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = DialogRewardsHyperWalletBinding.inflate(inflater, container, false)
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
            // When null is returned the fragment has no view, so onViewCreated and the observers
            // never run.
            null
        }
    }

    /**
     * Click handlers and observers are set before getHyperWalletInfo is called, so its result
     * reaches handleWalletInfo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initHyperWalletView()
            setupObserver()
            hwViewModel.getHyperWalletInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    private fun setupObserver() {
        try {
            // The gray overlay is shown only for true; false or null dismisses it.
            hwViewModel.hyperWalletGrayDialog.observe(viewLifecycleOwner) {
                try {
                    if (it == true) {
                        (context as? BaseActivityInterface)?.showGrayOverlayDialog()
                    } else {
                        (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }

            hwViewModel.getHyperWalletInfoResult.observe(viewLifecycleOwner) {
                try {
                    handleWalletInfo(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }

            hwViewModel.getHyperWalletRegionListResult.observe(viewLifecycleOwner) {
                try {
                    handleWalletRegionList(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }

            hwViewModel.createHyperWalletFormResult.observe(viewLifecycleOwner) {
                try {

                    // A SUCCESS reply that carries hasError shows its message and keeps the sheet
                    // open. A clean SUCCESS dismisses the sheet and then runs cb, and ERROR shows
                    // the throwable's message. Other statuses are ignored.
                    if (it.status == ViewData.Status.SUCCESS) {
                        if (it.data?.data?.hasError == true) {
                            activity?.apply {
                                showToast(it.data?.data?.responseMessage, ToastError)
                            }
                            return@observe
                        }
                        dismissAllowingStateLoss()
                        cb?.invoke()
                    } else if (it.status == ViewData.Status.ERROR) {
                        activity?.apply {
                            showToast(
                                it.errorBody?.localizedMessage,
                                ToastError
                            )
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupObserver", e)
        }
    }

    /**
     * Only SUCCESS is handled. It uses the address country code, or "US" when the address or its
     * code is null. The code is turned into a country name for selectedCountry, and the region
     * list for that same code is requested. Until a SUCCESS arrives, no form is built.
     */
    private fun handleWalletInfo(it: ViewData<HyperWalletInfo, Throwable>) {
        try {
            if (it.status == ViewData.Status.SUCCESS) {
                it.data?.apply {
                    hwViewModel.selectedCountry =
                        with(hwViewModel) { (this@apply.address?.countryCode ?: "US").getCountryNameByCountryCode() }
                    hwViewModel.getHyperWalletRegionList(this.address?.countryCode ?: "US")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleWalletInfo", e)
        }
    }

    /**
     * Each region list resets the selected state and business name to their defaults, then
     * rebuilds the form for the current userType. The region field is dropped when the list is
     * empty.
     */
    private fun handleWalletRegionList(it: ViewData<List<HyperWalletRegionListItem>, Throwable>) {
        try {
            if (it.status == ViewData.Status.SUCCESS) {
                hwViewModel.selectedState = hwViewModel.getDefaultState()
                hwViewModel.typedBusinessName = hwViewModel.getDefaultBusinessName()

                val curAddress = if (firstLaunch) {
                    firstLaunch = false
                    hwViewModel.address
                } else {
                    // The address must be read before updateWalletType clears addressFormLl and
                    // itemList. populateViewModel then copies the on-screen names back over the
                    // defaults just set, while the region comes from the freshly reset
                    // selectedState.
                    getCurrentAddress()
                }
                curAddress?.apply {
                    updateWalletType(this, hwViewModel.userType, getRegionKey())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleWalletRegionList", e)
        }
    }

    // The region field is left out when the selected country has no states.
    private fun getRegionKey() = try {
        if (hwViewModel.stateList.isEmpty()) setOf(DropdownType.REGION.key) else emptySet()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRegionKey", e)
        null
    }

    /**
     * Both the row container and the checkbox of each type switch the wallet type. Tapping the
     * type that is already active only re-checks its box, because a CheckBox toggles itself off
     * before its click listener runs.
     */
    private fun initHyperWalletView() {
        try {
            binding.apply {
                listOf(
                    clIndividual,
                    cbIndividual,
                ).forEach {
                    it?.setOnClickListener {
                        try {
                            if (hwViewModel.userType != WalletType.Idv) {
                                hwViewModel.userType = WalletType.Idv
                                // getCurrentAddress is evaluated as an argument, so the current
                                // form is read before updateWalletType tears it down.
                                updateWalletType(
                                    getCurrentAddress(),
                                    WalletType.Idv,
                                    getRegionKey()
                                )
                            } else {
                                cbIndividual.isChecked = true
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initHyperWalletView\$lambda\$9\$lambda\$3\$lambda\$2", e)
                        }
                    }
                }

                listOf(
                    clBusiness,
                    cbBusiness
                ).forEach {
                    it?.setOnClickListener {
                        try {
                            if (hwViewModel.userType != WalletType.Biz) {
                                hwViewModel.userType = WalletType.Biz
                                updateWalletType(
                                    getCurrentAddress(),
                                    WalletType.Biz,
                                    getRegionKey()
                                )
                            } else {
                                cbBusiness.isChecked = true
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initHyperWalletView\$lambda\$9\$lambda\$5\$lambda\$4", e)
                        }
                    }
                }

                tvYes.setOnClickListener {
                    try {
                        onContinueClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initHyperWalletView\$lambda\$9\$lambda\$6", e)
                    }
                }

                // dismissAllowingStateLoss closes the sheet even after state has been saved,
                // without raising the exception that dismiss would.
                setOf(
                    tvCancel,
                    ivCloseReview
                ).forEach {
                    it.setOnClickListener {
                        try {
                            dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initHyperWalletView\$lambda\$9\$lambda\$8\$lambda\$7", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initHyperWalletView", e)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            // outside taps never cancel the sheet. The sheet view exists only once the dialog is
            // shown, so it is looked up in the show listener.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnShowListener { di ->
                try {
                    val bottomSheet =
                        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.isDraggable = false // 禁止拖拽，即禁止回落
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$12", e)
                }
            }
            dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e)
            null!!
        }
    }

    /**
     * Gives the sheet its background and sets its height to 95% of the screen; a 2000 px screen
     * gives 1900 px. After layout, peekHeight is set to the content's measured height so the
     * collapsed sheet shows all of it.
     */
    override fun onStart() {
        try {
            super.onStart()
            val dialog = dialog as? BottomSheetDialog
            val bottomSheet = dialog?.delegate?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.bg_refund_option)
            context?.apply {
                bottomSheet?.layoutParams?.height = (NonBusinessUtils.getScreenHeight(this) * 0.95).toInt()
            }

            // The work is posted because measuredHeight is 0 until the view has been laid out.
            view?.post {
                try {
                    val parent = view?.parent as? View
                    val params: CoordinatorLayout.LayoutParams =
                        parent?.layoutParams as? CoordinatorLayout.LayoutParams
                            ?: return@post
                    val behavior = params.behavior as? BottomSheetBehavior
                    view?.measuredHeight?.apply {
                        behavior?.peekHeight = this
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onStart\$lambda\$15", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e)
        }
    }

    /**
     * Rebuilds the form for one wallet type. Business drops first and last name, individual drops
     * business name, and both drop any key in excludeKeys. For example, Biz with an empty state
     * list keeps every field except FIRST_NAME, LAST_NAME and REGION. The checkboxes are set
     * explicitly so they match walletType whatever their prior state.
     */
    private fun updateWalletType(
        curAddress: HwAddress?,
        walletType: WalletType,
        excludeKeys: Set<String>? = emptySet()
    ) {
        try {
            if (walletType == WalletType.Biz) {
                binding.cbIndividual.isChecked = false
                binding.cbBusiness.isChecked = true
                binding.addressFormLl.removeAllViews()
                val excludes = setOf(
                    DropdownType.FIRST_NAME.key,
                    DropdownType.LAST_NAME.key,
                )

                val addressForm = hwViewModel.hyperWalletAddressForm.filter {
                    (excludes.contains(it.key).not())
                            && (excludeKeys?.contains(it.key)?.not() == true)
                }
                onGetAddressFormSuccess(addressForm, curAddress)
            } else {
                binding.cbIndividual.isChecked = true
                binding.cbBusiness.isChecked = false
                binding.addressFormLl.removeAllViews()
                val excludes = mutableSetOf(
                    DropdownType.BUSINESS_NAME.key
                )

                val addressForm = hwViewModel.hyperWalletAddressForm.filter {
                    (excludes.contains(it.key).not()) && (excludeKeys?.contains(it.key)?.not() == true)
                }

                onGetAddressFormSuccess(addressForm, curAddress)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateWalletType", e)
        }
    }

    /**
     * For each field, in order, this inflates the item, wires its clear button, sets the hint,
     * prefills the value and attaches blur validation. It then tags the field with its key and
     * records it in itemList before adding it to addressFormLl. Nothing is added when the fragment
     * has no context.
     */
    private fun onGetAddressFormSuccess(fields: List<AddressField>?, curAddress: HwAddress?) {
        try {
            context?.let { con ->
                itemList.clear()
                fields?.forEach {
                    val item = getTextByType(con, it)

                    // The EditWatcher is attached before fillForm sets text, but it ignores that
                    // text because the field is not focused.
                    setClearButton(item)

                    item.findViewById<TextInputLayout>(R.id.outlinedTextField)?.apply {
                        updateTitleAndHolder(it, this)
                        fillForm(curAddress, it, this, item)
                        validateForm(it, this)
                        // The key stored here is read back by validateEachView, checkDropDown and
                        // populateViewModel.
                        contentDescription = it.key
                        itemList.add(this)
                    }

                    binding.addressFormLl.addView(item)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetAddressFormSuccess", e)
        }
    }

    /**
     * Text keys show the input container and hide the contextual link and explanation. Country and
     * region make the EditText unfocusable and show a dropdown button that opens a picker. Any
     * other key gets the layout as inflated.
     */
    private fun getTextByType(context: Context, field: AddressField?): FrameLayout {
        return try {
            return when (field?.key) {
                DropdownType.FIRST_NAME.key,
                DropdownType.LAST_NAME.key,
                DropdownType.BUSINESS_NAME.key,
                DropdownType.EMAIL.key,
                DropdownType.ADDRESS_LINE_1.key,
                DropdownType.ADDRESS_LINE_2.key,
                DropdownType.CITY.key,
                DropdownType.POSTAL_CODE.key -> {
                    return (LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_address_form_inputbox_hyper_wallet,
                            null
                        ) as FrameLayout).apply {
                        findViewById<TextView>(R.id.text_input_contextual_link).visibility = View.GONE
                        findViewById<View>(R.id.text_input_container).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.input_layout_explanation).visibility = View.GONE
                    }
                }

                DropdownType.COUNTRY_NAME.key,
                DropdownType.REGION.key -> {
                    return (LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_address_form_inputbox_hyper_wallet,
                            null
                        ) as FrameLayout).apply {
                        val layout = findViewById<TextInputLayout>(R.id.outlinedTextField)
                        // Being unfocusable is what validateEachView and checkDropDown use to tell
                        // dropdowns apart from typed fields.
                        layout.editText?.isFocusable = false
                        this.findViewById<View>(R.id.dropdown_button)?.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                try {
                                    showPicker(layout, field?.key)
                                    // Clearing focus fires each field's focus listener, which
                                    // hides its clear button and validates it.
                                    itemList.forEach {
                                        it.editText?.clearFocus()
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextByType\$lambda\$32\$lambda\$31\$lambda\$30", e)
                                }
                            }
                        }
                    }
                }

                else -> LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_address_form_inputbox_hyper_wallet,
                        null
                    ) as FrameLayout
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTextByType", e)
            null!!
        }
    }

    /**
     * Gets the value for this key through keyAccessor and writes it only when it is not blank; the
     * helper views are then hidden. A key with no accessor, or a blank value, leaves the field
     * empty and its helper views unchanged.
     */
    private fun fillForm(
        curAddress: HwAddress?,
        field: AddressField?,
        view: TextInputLayout,
        container: FrameLayout
    ) {
        try {
            HyperWalletAddressFormViewModel.keyAccessor[field?.key]?.invoke(curAddress!!)?.apply {
                takeIf { it.isNotNullOrBlank() }?.apply {
                    view.editText?.setText(this)

                    container.findViewById<View>(R.id.text_input_container).visibility =
                        View.VISIBLE
                    container.findViewById<View>(R.id.text_input_contextual_link).visibility =
                        View.GONE
                    container.findViewById<TextView>(R.id.input_filter).visibility = View.GONE
                    container.findViewById<TextView>(R.id.input_layout_explanation).visibility =
                        View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fillForm", e)
        }
    }

    /**
     * Skips fields without a title. The same text becomes both hint and placeholder, shortened
     * only while focused.
     */
    private fun updateTitleAndHolder(field: AddressField?, view: TextInputLayout) {
        try {
            if (field == null || field.title == null) {
                return
            }
            val hintText = getHintText(field)
            view.setHintEx(hintText)
            view.setPlaceholderEx(hintText)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateTitleAndHolder", e)
        }
    }

    /**
     * On focus, this refreshes the hint and placeholder and shows the clear button if there is
     * text. On blur, it hides the clear button, restores the full hint and shows whatever message
     * validate returns for the key and text, or clears the error when validate returns null.
     */
    private fun validateForm(field: AddressField?, view: TextInputLayout) {
        try {
            view.editText?.setOnFocusChangeListener { _, hasFocus ->
                try {
                    val hintText = getHintText(field)

                    if (hasFocus) {
                        view.setHintEx(hintText)
                        view.setPlaceholderEx(hintText)
                        if (view.editText?.text?.length ?: 0 > 0) {
                            showClearButton(view.parent as FrameLayout)
                        }
                    } else {
                        hideClearButton(view.parent as FrameLayout)

                        view.setHintEx(hintText)
                        view.setPlaceholderEx(hintText)
                        view.setErrorEx(
                            hwViewModel.validate(
                            field?.key,
                            view.getEditTextString()
                        )
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("validateForm\$lambda\$40", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateForm", e)
        }
    }

    private fun getHintText(field: AddressField?) = try {
        if (setOf(
                DropdownType.ADDRESS_LINE_2.key,
                DropdownType.REGION.key,
                DropdownType.COUNTRY_NAME.key
            ).contains(field?.key)
        ) {
            field?.title ?: ""
        } else {
            field?.title + "*"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHintText", e)
        null
    }

    /**
     * Snapshots the form through populateViewModel, which also stores typed names in the view
     * model. Fields missing from the form fall back to view-model values. For example, in Biz mode
     * there is no first-name field, so firstName comes from typedFirstName saved while the
     * individual form was shown.
     */
    @SuppressLint("RestrictedApi")
    private fun getCurrentAddress(): HwAddress? {
        return try {
            val formValues = populateViewModel()!!
            HwAddress(
                addressLine1 = formValues[DropdownType.ADDRESS_LINE_1.key],
                addressLine2 = formValues[DropdownType.ADDRESS_LINE_2.key],
                city = formValues[DropdownType.CITY.key],
                businessName = formValues[DropdownType.BUSINESS_NAME.key]
                    ?: hwViewModel.typedBusinessName,
                firstName = formValues[DropdownType.FIRST_NAME.key] ?: hwViewModel.typedFirstName,
                lastName = formValues[DropdownType.LAST_NAME.key] ?: hwViewModel.typedLastName,
                fullName = formValues[DropdownType.FIRST_NAME.key],
                email = formValues[DropdownType.EMAIL.key],
                phoneNumber = formValues[DropdownType.PHONE_NUMBER.key],
                postalCode = formValues[DropdownType.POSTAL_CODE.key],
                regionName = formValues[DropdownType.REGION.key] ?: hwViewModel.selectedState,
                countryCode = formValues[DropdownType.COUNTRY_NAME.key]
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCurrentAddress", e)
            return null
        }
    }

    /**
     * Logs the click, then validates typed fields and dropdowns so that every field's error is
     * current. Only then does checkValid run. If it passes, the map from populateViewModel is
     * submitted; otherwise focus moves to the first field in error.
     */
    private fun onContinueClick() {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "interaction_type",
                                "proceed sign up"
                            )
                            putString(
                                "location_detail",
                                "rewards dashboard"
                            )
                        }
                    ).build()
            )

            validateEachView()
            checkDropDown()

            if (checkValid(itemList)) {
                hwViewModel.createHyperWallet(populateViewModel()!!)
            } else {
                jumpToFirstError(itemList)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinueClick", e)
        }
    }

    /**
     * Hides the keyboard for every field, then asks the first field with a non-blank error to take
     * focus. Dropdown fields have unfocusable EditTexts, so when the first error is on a dropdown,
     * focus does not move.
     */
    private fun jumpToFirstError(itemList: ArrayList<TextInputLayout>) {
        try {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            itemList.forEach {
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }


            itemList.firstOrNull { it.error.isNullOrBlank().not() }?.editText?.requestFocus()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("jumpToFirstError", e)
        }
    }

    /**
     * Checks only focusable, typed fields. A non-null fields list limits the check to those keys,
     * while null checks them all. Each field's error is set from validate, or cleared when
     * validate returns null.
     */
    private fun validateEachView(fields: List<String>? = null) {
        try {
            itemList.filter {
                it.editText?.isFocusable == true
            }.forEach {
                if (fields != null && fields.contains(it.contentDescription).not()) {
                    return@forEach
                }
                it.setErrorEx(
                    hwViewModel.validate(
                        it.contentDescription as String,
                        it.getEditTextString()
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateEachView", e)
        }
    }

    /**
     * Handles dropdown fields only. Country and region are validated by their selected code rather
     * than the shown name; for example, a field showing a country name is checked against
     * getSelectCountryCode(). The field's error is then set or cleared.
     */
    private fun checkDropDown(fields: List<String>? = null) {
        try {
            itemList.filter { it.editText?.isFocusable != true }.forEach {
                if (fields != null && fields.contains(it.contentDescription).not()) {
                    return@forEach
                }

                val content = when (it.contentDescription) {
                    DropdownType.COUNTRY_NAME.key -> {
                        hwViewModel.getSelectCountryCode()
                    }

                    DropdownType.REGION.key -> {
                        hwViewModel.selectStateCode
                    }

                    else -> {
                        it.getEditTextString()
                    }
                }

                hwViewModel.validate(
                    it.contentDescription as String,
                    content
                )?.apply {
                    it.setErrorEx(this)
                } ?: let { _ ->
                    it.setErrorEx(null)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkDropDown", e)
        }
    }

    /**
     * Maps each field key to its current text, and a field with no key is stored under "". It also
     * saves typed first, last and business names into the view model. Country and region entries
     * are replaced by selectedCountry and selectedState when those are set. Fields whose text
     * cannot be read are left out, and null is returned only if the whole pass throws.
     */
    fun populateViewModel(): Map<String, String>? = try {
        mutableMapOf<String, String>().also { map ->
            itemList.forEach {
                val key = it.contentDescription?.toString() ?: ""
                val value = it.getEditTextString()
                value?.apply {
                    map[key] = this

                    when (key) {
                        DropdownType.FIRST_NAME.key -> {
                            hwViewModel.typedFirstName = this
                        }

                        DropdownType.LAST_NAME.key -> {
                            hwViewModel.typedLastName = this
                        }

                        DropdownType.BUSINESS_NAME.key -> {
                            hwViewModel.typedBusinessName = this
                        }

                        DropdownType.COUNTRY_NAME.key -> {
                            hwViewModel.selectedCountry?.apply {
                                map[DropdownType.COUNTRY_NAME.key] = this
                            }
                        }

                        DropdownType.REGION.key -> {
                            hwViewModel.selectedState?.apply {
                                map[DropdownType.REGION.key] = this
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("populateViewModel", e)
        null
    }

    /**
     * Choosing the country already selected changes nothing. A new country is stored, shown and
     * cleared of error, and then its region list is requested.
     */
    private fun showPicker(textInputLayout: TextInputLayout, key: String?) {
        try {
            when (key) {
                DropdownType.COUNTRY_NAME.key -> {
                    showPickerWithTitle(
                        getString(R.string.ids_lbl_choose_your_country),
                        hwViewModel.countryDropdownData,
                        hwViewModel.selectedCountryIndex,
                    ) {
                        try {
                            if (hwViewModel.selectedCountry != it) {
                                hwViewModel.selectedCountry = it
                                textInputLayout.apply {
                                    editText?.setText(it)
                                    setErrorEx(null)
                                }

                                // The resulting region list goes to handleWalletRegionList, which
                                // rebuilds the whole form from getCurrentAddress because
                                // firstLaunch is already false.
                                hwViewModel.getHyperWalletRegionList(hwViewModel.getSelectCountryCode())
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                }

                // A new state is stored and shown, and its error is cleared; the form is not
                // rebuilt.
                DropdownType.REGION.key -> {
                    showPickerWithTitle(
                        getString(R.string.ids_lbl_state_region),
                        hwViewModel.stateDropdownData,
                        hwViewModel.selectedStateIndex
                    ) {
                        try {
                            if (hwViewModel.selectedState != it) {
                                hwViewModel.selectedState = it
                                textInputLayout.apply {
                                    editText?.setText(it)
                                    setErrorEx(null)
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPicker", e)
        }
    }

    /**
     * Does nothing when the activity does not implement BaseActivityInterface, and never shows the
     * dialog when options is empty. curValue sets the entry shown first, with values indexing
     * options from 0 to size - 1.
     */
    @SuppressLint("RestrictedApi")
    private fun showPickerWithTitle(
        title: String,
        options: Array<String>,
        curValue: Int,
        cb: (String) -> Unit
    ) {
        try {
            val baseActivityInterface =
                activity as? BaseActivityInterface ?: return
            val dialog = baseActivityInterface.createNumberPickerDialog()
            val tvTitle = dialog?.findViewById<CustomTextView>(R.id.title)
            tvTitle?.apply { setText(title) }
            dialog?.findViewById<View>(R.id.items_lbl)?.apply { visibility = View.GONE }
            val picker = dialog?.findViewById<NumberPicker>(R.id.numberpicker)
            if (options.isNotEmpty()) {
                picker?.apply {
                    displayedValues = options
                    minValue = 0
                    maxValue = options.size - 1
                    wrapSelectorWheel = true
                    value = curValue
                }

                val ensure = dialog?.findViewById<Button>(R.id.btn0)
                ensure?.visibility = View.VISIBLE
                dialog?.findViewById<View>(R.id.button_container)?.visibility = View.VISIBLE
                // The picker dismisses first and then passes the chosen option back; with options
                // A, B and C and the picker at 2, cb receives "C".
                ensure?.setOnClickListener {
                    try {
                        dialog?.dismiss()
                        cb.invoke(options[picker?.value!!])
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showPickerWithTitle\$lambda\$56", e)
                    }
                }
                dialog?.show()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPickerWithTitle", e)
        }
    }

    private fun showToast(message: String?, variation: ToastVariation) {
        try {
            context?.also { context ->
                val toast = ToastMessageView(context)
                toast.toastVariation = variation
                toast.setMessage(message)
                // The toast is attached to the dialog window's decor view so that it draws over
                // the sheet.
                toast.show(dialog?.window?.decorView as? ViewGroup, 150)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast", e)
        }
    }
}
