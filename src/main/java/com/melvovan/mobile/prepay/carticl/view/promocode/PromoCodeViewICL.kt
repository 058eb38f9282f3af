/*
 * Builds the cart promo code panel in code as one vertical LinearLayout of rows, then derives
 * every row's text and visibility from data in render. Each assignment to data re-renders the
 * whole panel, and clicks or typing turn into Listener calls. The input setter raises settingInput
 * around setText, so the text watcher reports only changes the user types.
 */
package com.melvovan.mobile.prepay.carticl.view.promocode

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.PromoCodeViewData

/**
 * Module-internal path of the rules and exclusions page; the view reports the click only through
 * onRulesAndExclusionsClick.
 */
internal const val RulesAndExclusionsLink = "/info/promo-rules-and-exclusions"

/**
 * Cart promo code section: a code input with an Apply button, the auto promo code offer, the
 * applied code with its discount message and remove button, and the rules link. Every user action
 * goes to [listener]; the shown state comes from [data].
 */
class PromoCodeViewICL @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Each method is called from a click or text listener on the UI thread; none returns a value,
     * so the host reacts by assigning new data.
     */
    interface Listener {
        fun onApplyPromoCode(code: String)
        fun onApplyAutoPromoCode()
        fun onCloseAutoPromoClick()
        fun onRemovePromoCode()
        fun onLinkClick()
        fun inputChanged(text: String)
        fun onRulesAndExclusionsClick()
    }

    /**
     * While null, every click and text change is dropped.
     */
    var listener: Listener? = null

    private val inputView = EditText(context).apply {
        setHint(R.string.ids_lbl_enter_coupon_code)
        isSingleLine = true
    }
    private val applyButton = Button(context).apply { setText(R.string.ids_btn_apply) }
    private val errorView = TextView(context)
    private val autoPromoView = TextView(context)
    private val autoPromoApplyButton = Button(context).apply { setText(R.string.ids_btn_apply) }
    private val autoPromoCloseButton = Button(context).apply { text = "×" }
    private val appliedCodeView = TextView(context)
    private val discountMessageView = TextView(context).apply {
        // Lets clickable spans inside the discount message take taps; a click on the whole view
        // still reaches onLinkClick.
        movementMethod = LinkMovementMethod.getInstance()
    }
    private val removeButton = Button(context).apply { setText(R.string.ids_btn_remove) }
    private val rulesView = TextView(context).apply { setText(R.string.ids_promo_code_rule_exclusions) }

    /**
     * The typed code. Setting it does not report inputChanged, only typing does.
     */
    var input: String
        get() = inputView.text?.toString().orEmpty()
        set(value) {
            // Skips setText when the text already matches, so the field and its cursor are left as
            // they are.
            if (inputView.text?.toString() != value) {
                // afterTextChanged fires synchronously inside setText, so this flag makes the
                // watcher skip inputChanged.
                settingInput = true
                inputView.setText(value)
                settingInput = false
            }
        }

    /**
     * Initialized before the init block attaches the watcher, so it starts as false.
     */
    private var settingInput = false

    /**
     * Even the same value or null re-renders; null hides every row except the input row.
     */
    var data: PromoCodeViewData? = null
        set(value) {
            field = value
            render()
        }

    /**
     * The order of the rows is fixed: input, error, auto promo, applied code, discount message,
     * rules.
     */
    init {
        orientation = VERTICAL
        val inputRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            // Zero width with weight 1 lets the field take the width the button leaves.
            addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(applyButton)
        }
        val autoPromoRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(autoPromoView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(autoPromoApplyButton)
            addView(autoPromoCloseButton)
        }
        val appliedRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(appliedCodeView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(removeButton)
        }
        addView(inputRow)
        addView(errorView)
        addView(autoPromoRow)
        addView(appliedRow)
        addView(discountMessageView)
        addView(rulesView)

        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string.
                if (!settingInput) listener?.inputChanged(s?.toString().orEmpty())
            }
        })
        // A blank code is not sent.
        applyButton.setOnClickListener {
            // Example: "  SAVE10 " is sent as "SAVE10".
            input.trim().takeIf { it.isNotEmpty() }?.let { listener?.onApplyPromoCode(it) }
        }
        autoPromoApplyButton.setOnClickListener { listener?.onApplyAutoPromoCode() }
        autoPromoCloseButton.setOnClickListener { listener?.onCloseAutoPromoClick() }
        removeButton.setOnClickListener { listener?.onRemovePromoCode() }
        discountMessageView.setOnClickListener { listener?.onLinkClick() }
        rulesView.setOnClickListener { listener?.onRulesAndExclusionsClick() }
        // The first render runs with null data, so the optional rows stay hidden until the host
        // assigns data.
        render()
    }

    private fun render() {
        val viewData = data
        errorView.text = viewData?.error.orEmpty()
        // An error of only spaces is still written to the view but stays hidden.
        errorView.visibility = if (viewData?.error.isNullOrBlank()) View.GONE else View.VISIBLE

        // Visibility is set on the parent row, so the message and both of its buttons hide
        // together.
        autoPromoView.text = viewData?.autoPromoMessage.orEmpty()
        (autoPromoView.parent as? View)?.visibility = if (viewData?.showAutoPromo == true) View.VISIBLE else View.GONE

        // The applied row appears only for a non-blank code, whatever the status.
        val applied = viewData?.appliedPromoCode.orEmpty()
        // Example: code "SAVE10" with status "Applied" shows "SAVE10 Applied"; a blank status
        // shows "SAVE10".
        appliedCodeView.text = if (viewData?.status.isNullOrBlank()) applied else "$applied ${viewData?.status}"
        (appliedCodeView.parent as? View)?.visibility = if (applied.isNotBlank()) View.VISIBLE else View.GONE
        // Separate from the row, so an applied code can show without a remove button.
        removeButton.visibility = if (viewData?.canBeRemoved == true) View.VISIBLE else View.GONE

        // A null message clears the view's text.
        discountMessageView.text = viewData?.discountMessage
        discountMessageView.visibility = if (viewData?.discountMessage.isNullOrBlank()) View.GONE else View.VISIBLE

        rulesView.visibility = if (viewData?.showRulesAndExclusions == true) View.VISIBLE else View.GONE
    }
}
