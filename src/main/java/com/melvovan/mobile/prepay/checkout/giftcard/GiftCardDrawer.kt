/*
 * Runs a bottom-sheet drawer in checkout where the user enters a gift card number and PIN, sees
 * the cards held by OrderReviewViewModelR, and sees how many are selected and the amount applied.
 * onCreateDialog expands and sizes the sheet, onCreateView inflates the binding and wires the add
 * button, and onViewCreated wires validation, clear buttons, browser links and observers, then
 * asks the view model to load cards. Valid input goes to viewModel.addGiftCard, and results return
 * through giftCards and onGiftCardAdded, which refresh the list and reset the form. Each method
 * reports exceptions to HandleExceptionUtils with the Checkout tag.
 */
package com.melvovan.mobile.prepay.checkout.giftcard

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.FragmentGiftCardBottomSheetBinding

/**
 * Built through newInstance; the viewModel field is not set anywhere in this class, so the creator
 * must assign it.
 */
class GiftCardDrawer : BottomSheetDialogFragment() {


    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentGiftCardBottomSheetBinding? = null
    /**
     * Behavior of the Material sheet container, captured in the show listener; it stays null if
     * the container is not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime, such as from a callback
     * after onDestroyView; each caller's catch reports it.
     */
    val binding: FragmentGiftCardBottomSheetBinding get() = _binding!!


    /**
     * onViewCreated reads this at once, so it must be assigned before the view is created; an
     * unassigned read throws and is reported by the enclosing catch.
     */
    lateinit var viewModel: OrderReviewViewModelR

    companion object {
        /**
         * Attaches the given bundle, which may be null, as arguments; returns null only if
         * construction throws.
         */
        fun newInstance(bundle: Bundle?): GiftCardDrawer? {
            try {
                val fragment = GiftCardDrawer()
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }

        @JvmStatic
        private fun calculate80PercentHeight(context: Context): Int {
            try {
                val displayMetrics = context.resources.displayMetrics
                return displayMetrics.heightPixels * 8 / 10
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("calculate80PercentHeight", e, "Checkout")
            }
            return 0
        }

        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int {
            try {
                val rect = Rect()
                val decorView = window.decorView
                decorView.getWindowVisibleDisplayFrame(rect)
                return rect.top
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStatusBarHeight", e, "Checkout")
            }
            return 0
        }
    }

    /**
     * Supplies the style for the dialog that onCreateDialog builds; the catch falls back to 0.
     */
    override fun getTheme(): Int {
        try {
            return R.style.AppBottomSheetDialogTheme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Checkout")
        }
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The view returned by the superclass is ignored, and the binding's root is returned
            // instead.
            super.onCreateView(inflater, container, savedInstanceState)
            // attachToRoot is false because the dialog attaches the returned root itself.
            _binding = FragmentGiftCardBottomSheetBinding.inflate(
                inflater, container, false
            )

            // The container is a nullable binding field, so the listener is set only when the
            // inflated layout has it. Valid input goes to the view model with spaces stripped from
            // the card number; otherwise gotoFirstError shows the error messages.
            binding.giftCardAddButtonContainer?.setOnClickListener {
                try {
                    if (checkValid()) {
                        viewModel.addGiftCard(
                            _binding?.editTextCardNumber?.text.toString().replace(" ", ""),
                            _binding?.editTextSecurityCode?.text.toString()
                        )
                    } else {
                        gotoFirstError()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$0", e, "Checkout")
                }
            }

            // Returns null if inflation or wiring throws.
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        }
        return null
    }


    /**
     * Checks both fields independently, so both can show an error at once. Each field gets the
     * blank message when empty and the invalid message otherwise. Both use requestFocus, so when
     * both fail the PIN field's later call leaves the focus there.
     */
    private fun gotoFirstError() {
        try {
            if (!isCardNumberValid()) {
                binding.editTextCardNumber.requestFocus()
                var error = context?.getString(R.string.ids_txt_invalid_card_number)
                if (isCardNumberBlank()) {
                    error = context?.getString(R.string.ids_txt_card_number_blank)
                }
                binding.textInputLayoutCardNumber.error = error
            }
            if (!isSecurityCodeValid()) {
                binding.editTextSecurityCode.requestFocus()
                var error = context?.getString(R.string.ids_txt_invalid_pin)
                if (isSecurityCodeBlank()) {
                    error = context?.getString(R.string.ids_txt_pin_blank)
                }
                binding.textInputLayoutSecurityCode.error = error
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoFirstError", e, "Checkout")
        }
    }

    /**
     * Short-circuits, so the PIN is checked only when the card number passes.
     */
    private fun checkValid(): Boolean {
        try {
            return isCardNumberValid() && isSecurityCodeValid()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkValid", e, "Checkout")
        }
        return false
    }

    /**
     * Spaces are stripped before counting, so "1234 5678 9012 3456" has 16 characters and passes;
     * any characters count, not only digits.
     */
    private fun isCardNumberValid(): Boolean {
        try {
            val value = binding.editTextCardNumber.text.toString().replace(" ", "")
            return !value.isNullOrBlank() && value.length == 16
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCardNumberValid", e, "Checkout")
        }
        return false
    }

    /**
     * Uses the same space stripping as isCardNumberValid, so a field holding only spaces counts as
     * blank.
     */
    private fun isCardNumberBlank(): Boolean {
        try {
            val value = binding.editTextCardNumber.text.toString().replace(" ", "")
            return value.isNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCardNumberBlank", e, "Checkout")
        }
        return false
    }

    /**
     * The PIN is counted as typed, with no space stripping: "1234 567" has 8 characters and
     * passes, while "1234567" has 7 and fails.
     */
    private fun isSecurityCodeValid(): Boolean {
        try {
            val value = binding.editTextSecurityCode.text.toString()
            return !value.isNullOrBlank() && value.length == 8
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSecurityCodeValid", e, "Checkout")
        }
        return false
    }

    /**
     * True for empty or whitespace-only input, which gets the blank message rather than the
     * invalid one.
     */
    private fun isSecurityCodeBlank(): Boolean {
        try {
            val value = binding.editTextSecurityCode.text.toString()
            return value.isNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSecurityCodeBlank", e, "Checkout")
        }
        return false
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // Returning false leaves every key event, back included, to the dialog's default
            // handling.
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) =
                    false
            })
            // Runs on each show: finds the Material sheet container, forces it expanded, then sets
            // its height.
            dialog.setOnShowListener {
                try {
                    val bottomSheet =
                        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    behavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    // Height is 80% of the screen minus the status bar, so 1920 - 72 = 1848 px on
                    // a 2400 px screen; this is skipped when there is no activity or no layout
                    // params.
                    activity?.let { checkOutActivity ->
                        bottomSheet?.layoutParams?.let { layoutParams ->
                            layoutParams.height = calculate80PercentHeight(checkOutActivity) -
                                    getStatusBarHeight(checkOutActivity.getWindow())
                            // Assigning layoutParams again makes the view apply the new height.
                            bottomSheet.layoutParams = layoutParams
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e, "Checkout")
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
        }
        // This fallback plain Dialog lacks the bottom-sheet setup; requireContext throws if the
        // fragment is detached.
        return Dialog(requireContext())
    }

    /**
     * Reads view-model state directly and runs again from the giftCards observer. A null list
     * compares unequal to 0, so it shows the list container, not the empty view.
     */
    private fun showSummary() {
        try {
            if (viewModel.giftCards.value?.size == 0) {
                binding.giftCardsEmpty.visibility = View.VISIBLE
                binding.giftCardsContainer.visibility = View.GONE
            } else {
                binding.giftCardsEmpty.visibility = View.GONE
                binding.giftCardsContainer.visibility = View.VISIBLE
            }
            // Picks the label by the selected count. Above one, "{0}" is replaced with the count,
            // so 3 cards put "3" in its place. The price row shows only when at least one card is
            // selected.
            when (viewModel.selectedGiftCards.size) {
                0 -> {
                    binding.giftCardSummaryLabel.text =
                        context?.getString(R.string.ids_lbl_dgc_no_cards_selected)
                    binding.giftCardSummaryPrice.visibility = View.GONE
                }
                1 -> {
                    binding.giftCardSummaryLabel.text =
                        context?.getString(R.string.ids_lbl_dgc_one_card_selected)
                    binding.giftCardSummaryPrice.visibility = View.VISIBLE
                }
                else -> {
                    val langStr = context?.getString(R.string.ids_lbl_dgc_multi_cards_selected)
                    val result =
                        langStr?.replace("{0}", viewModel.selectedGiftCards.size.toString())
                    binding.giftCardSummaryLabel.text = result
                    binding.giftCardSummaryPrice.visibility = View.VISIBLE
                }
            }
            // The applied amount is shown with a leading minus sign as a deduction.
            binding.giftCardSummaryPrice.text =
                "-" + viewModel.orderReviewResult?.formattedAppliedGiftCardAmount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSummary", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            binding.giftCardClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")
                }
            }
            // When the field loses focus, checks it with the same 16-character, space-stripped
            // rule as isCardNumberValid. Hiding the clear button then puts the error icon in its
            // place if an error was set.
            binding.editTextCardNumber.setOnFocusChangeListener { v, hasFocus ->
                try {
                    if (!hasFocus) {
                        val cardNumber = binding.editTextCardNumber.text.toString().replace(" ", "")
                        if (cardNumber.isNullOrBlank()) {
                            binding.textInputLayoutCardNumber.error =
                                context?.getString(R.string.ids_txt_card_number_blank)
                        } else if (cardNumber.length != 16) {
                            binding.textInputLayoutCardNumber.error =
                                context?.getString(R.string.ids_txt_invalid_card_number)
                        } else {
                            binding.textInputLayoutCardNumber.error = null
                        }
                        hideClearButton(binding.cardNumberClearButton, binding.textInputLayoutCardNumber)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }
            // Appends " *" to the PIN hint.
            binding.textInputLayoutSecurityCode.hint =
                getString(R.string.ids_lbl_pin) + " *"
            // PIN counterpart of the card-number focus check, using the 8-character rule with no
            // space stripping.
            binding.editTextSecurityCode.setOnFocusChangeListener { v, hasFocus ->
                try {
                    if (!hasFocus) {
                        val securityCode = binding.editTextSecurityCode.text.toString()
                        if (securityCode.isNullOrBlank()) {
                            binding.textInputLayoutSecurityCode.error =
                                context?.getString(R.string.ids_txt_pin_blank)
                        } else if (securityCode.length != 8) {
                            binding.textInputLayoutSecurityCode.error =
                                context?.getString(R.string.ids_txt_invalid_pin)
                        } else {
                            binding.textInputLayoutSecurityCode.error = null
                        }
                        hideClearButton(binding.securityCodeClearButton, binding.textInputLayoutSecurityCode)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "Checkout")
                }
            }
            // Both FAQ views open the same help page.
            binding.giftCardFaq.setOnClickListener {
                try {
                    gotoExternalBrowser("https://help.example/hc/en-us/articles/9450324466708")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3", e, "Checkout")
                }
            }
            binding.giftCardFaq2.setOnClickListener {
                try {
                    gotoExternalBrowser("https://help.example/hc/en-us/articles/9450324466708")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$4", e, "Checkout")
                }
            }
            // Both shop entrance views open the same shop page; the browser is opened by these
            // view listeners, not by the styled span.
            binding.giftCardShopEntrance.setOnClickListener {
                try {
                    gotoExternalBrowser("https://giftcards.example/responsive/personalize_responsive/chooseDesign/shop/1")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$5", e, "Checkout")
                }
            }
            // Both entrance views show the same HTML resource as one link-styled span.
            val spanned = HtmlCompat.fromHtml(getString(R.string.ids_dgc_purchase_drawer), 0)
            setGiftCardEntranceText(spanned, binding.giftCardShopEntrance)

            val spanned2 = HtmlCompat.fromHtml(getString(R.string.ids_dgc_purchase_drawer), 0)
            setGiftCardEntranceText(spanned2, binding.giftCardShopEntrance2)
            binding.giftCardShopEntrance2.setOnClickListener {
                try {
                    gotoExternalBrowser("https://giftcards.example/responsive/personalize_responsive/chooseDesign/shop/1")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$6", e, "Checkout")
                }
            }

            // Binds each clear button to its input layout; the watcher added here shows or hides
            // the button as the user types.
            setClearButton(binding.cardNumberClearButton, binding.textInputLayoutCardNumber)

            setClearButton(binding.securityCodeClearButton, binding.textInputLayoutSecurityCode)

            // Draws the summary from the current view-model state before the observers attach.
            showSummary()

            // The decoration overrides nothing, so it adds no offsets or drawing.
            binding.giftCardList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            // The layout manager is set before any adapter arrives from the giftCards observer,
            // and observers are attached before loadGiftCards is requested.
            binding.giftCardList.setLayoutManager(LinearLayoutManager(context))
            initObservers()
            viewModel.loadGiftCards()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Clearing the binding releases the views after the view is destroyed; later binding
            // reads throw and their callers catch it.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    /**
     * Sets the button's first click to clear the field and hide itself, and adds an EditWatcher
     * that toggles it while the field has focus.
     */
    private fun setClearButton(
        clearButton: ImageView,
        editTextLayout: TextInputLayout
    ) {
        try {
            clearButton.setOnClickListener {
                try {
                    editTextLayout.editText?.text?.clear()
                    hideClearButton(clearButton, editTextLayout)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClearButton\$lambda\$0", e, "Checkout")
                }
            }
            editTextLayout.editText?.addTextChangedListener(EditWatcher(clearButton, editTextLayout))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClearButton", e, "Checkout")
        }
    }

    /**
     * Hides the button and replaces its listener with a no-op. The field's end drawable becomes
     * the error icon if the layout has an error, and none otherwise.
     */
    private fun hideClearButton(clearButton: ImageView, editTextLayout: TextInputLayout) {
        try {
            clearButton.visibility = View.GONE
            clearButton.setOnClickListener { }
            editTextLayout.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (editTextLayout.error == null) 0 else R.drawable.checkout_icon_error, 0
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideClearButton", e, "Checkout")
        }
    }

    /**
     * Clears the layout error first, so typing into a field removes its message. Then it shows the
     * button, rebinds its click to clear and hide, and sets the clear icon as the field's end
     * drawable.
     */
    fun showClearButton(
        view: ImageView,
        textInputLayout: TextInputLayout
    ) {
        try {
            textInputLayout.error = null
            view.visibility = View.VISIBLE
            view.setOnClickListener {
                try {
                    textInputLayout.editText?.text?.clear()
                    hideClearButton(view, textInputLayout)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showClearButton\$lambda\$0", e, "Checkout")
                }
            }
            textInputLayout.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_clear_button, 0
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showClearButton", e, "Checkout")
        }
    }

    /**
     * One watcher per field, holding that field's clear button and input layout.
     */
    inner class EditWatcher(
        private val view: ImageView,
        val textInputLayout: TextInputLayout
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            try {
                // Acts only while the layout has focus, so text cleared in code after focus is
                // gone leaves the button alone. Empty text hides the button; any other text shows
                // it.
                if (textInputLayout.hasFocus()) {
                    if (s.isNullOrEmpty()) {
                        hideClearButton(view, textInputLayout)
                    } else {
                        showClearButton(view, textInputLayout)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
            }
        }
    }

    /**
     * Copies the Spanned into a builder and covers all of it with one ClickableSpan drawn in
     * ColorTextLink without an underline.
     */
    private fun setGiftCardEntranceText(text: Spanned, giftCardShopEntrance: TextView) {
        try {
            val spannableString = SpannableStringBuilder(text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // The span's click only redraws the view.
                override fun onClick(view: View) {
                    try {
                        view.invalidate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Checkout")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    try {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        context?.let {
                            ds.color = ContextCompat.getColor(it, R.color.ColorTextLink)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                    }
                }
            }
            // INCLUSIVE_INCLUSIVE lets the span grow over text inserted at either end.
            spannableString.setSpan(clickableSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // LinkMovementMethod routes touches to the ClickableSpan; the transparent highlight
            // hides the tint on press.
            giftCardShopEntrance.movementMethod = LinkMovementMethod()
            giftCardShopEntrance.setText(spannableString, TextView.BufferType.SPANNABLE)
            giftCardShopEntrance.highlightColor = Color.TRANSPARENT
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGiftCardEntranceText", e, "Checkout")
        }
    }

    /**
     * An ACTION_VIEW intent lets whichever app handles the URI open it; if none can, startActivity
     * throws ActivityNotFoundException, which the catch reports.
     */
    private fun gotoExternalBrowser(url: String) {
        try {
            val browserIntent = Intent()
            browserIntent.action = Intent.ACTION_VIEW
            browserIntent.data = Uri.parse(url)
            startActivity(browserIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoExternalBrowser", e, "Checkout")
        }
    }

    private fun initObservers() {
        try {
            // Scoped to viewLifecycleOwner, so updates stop when the view is destroyed. Each new
            // list refreshes the summary and replaces the adapter with a new GiftCardAdapter built
            // from the list and the view model.
            viewModel.giftCards.observe(
                viewLifecycleOwner
            ) {
                try {
                    showSummary()
                    binding.giftCardList.adapter =
                        binding.giftCardList.context?.let { context -> GiftCardAdapter(context, it, viewModel) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "initObservers\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
            }

            // No handler is registered if on returns null. After a card is added, focus is cleared
            // first, while the fields still hold the accepted values, so any focus-loss check
            // finds them valid and clears the layout errors. The text is then cleared without
            // focus, so EditWatcher ignores it.
            viewModel.onGiftCardAdded.on(viewLifecycleOwner)?.plusAssign {
                try {
                    binding.editTextCardNumber.clearFocus()
                    binding.editTextSecurityCode.clearFocus()
                    binding.editTextCardNumber.editableText?.clear()
                    binding.editTextSecurityCode.editableText?.clear()
                    // Resets the EditText's own error, separate from the TextInputLayout errors
                    // set elsewhere.
                    binding.editTextCardNumber.error = null
                    binding.editTextSecurityCode.error = null
                    // Hides the keyboard using the fragment root view's window token; skipped if
                    // the context or view is gone.
                    var imm: InputMethodManager? = null
                    context?.let { context ->
                        imm = ContextCompat.getSystemService(
                            context, InputMethodManager::class.java
                        )
                    }
                    val currentView = view
                    if (currentView != null) {
                        imm?.hideSoftInputFromWindow(currentView.windowToken, 0)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "initObservers\$lambda\$1",
                        e,
                        "Checkout"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initObservers", e, "Checkout")
        }
    }
}
