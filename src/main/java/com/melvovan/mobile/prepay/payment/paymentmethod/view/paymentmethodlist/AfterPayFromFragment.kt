/*
 * Turns the Tamara payment form into an Afterpay form. It reuses the parent's layout and
 * rendering, removes the Tamara texts, moves full name, email and phone to the top and makes full
 * name a required, validated field. Text typed into full name is written straight into the current
 * state object. Losing focus on that field sends ValidateFullName, and the continue button sends
 * ValidateForm. render lets the parent draw the state first, then sets the full-name field's
 * enabled flag, text, background and error.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.AfterpayFormViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormFailure
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormIntent
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormSate
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setErrorEx

open class AfterPayFromFragment(callBack: AccountTokenizedCallback?=null) : TamaraFormFragment(callBack) {
    /**
     * Built lazily from the fragment arguments, or from an empty Bundle when none are set; if it
     * is first read before arguments are assigned, it keeps that empty Bundle.
     */
    override val viewModel: AfterpayFormViewModel by lazy {
        AfterpayFormViewModel(arguments ?: Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        // The root@ label lets the nested apply on the parent LinearLayout still look up views
        // from the inflated root.
        super.onCreateView(inflater, container, savedInstanceState)?.apply root@{
            val textInputLayoutEmail = findViewById<View>(R.id.text_input_layout_email)
            val textInputLayoutFullName = findViewById<TextInputLayout>(R.id.text_input_layout_full_name)
            val textInputLayoutPhone = findViewById<View>(R.id.text_input_layout_phone)
            val tamaraInfoTitle = findViewById<View>(R.id.tv_tamara_note)

            // Drop the Tamara texts and put full name, email and phone at the top of the form
            (textInputLayoutEmail.parent as LinearLayout).apply {
                // All five views are detached before any are added back, because addView throws
                // for a view that still has a parent.
                removeView(this@root.findViewById(R.id.tv_tamara_tips))
                removeView(tamaraInfoTitle)
                removeView(textInputLayoutEmail)
                removeView(textInputLayoutFullName)
                removeView(textInputLayoutPhone)

                // Each insert goes to index 0 and pushes earlier ones down, so adding phone, then
                // email, then full name leaves the order full name, email, phone.
                addView(textInputLayoutPhone, 0)
                addView(textInputLayoutEmail, 0)
                addView(textInputLayoutFullName, 0)
            }
            textInputLayoutFullName.isVisible = true
            textInputLayoutFullName.hint = "${getString(R.string.ids_lbl_full_name)} *"

            textInputLayoutFullName?.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Writes into the current state object's fullName instead of sending an
                    // intent; if the state is null, nothing happens.
                    try {
                        (viewModel.state.value)?.fullName =
                            s.toString()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            textInputLayoutFullName?.editText?.setOnFocusChangeListener { _, hasFocus ->
                try {
                    // Validation runs only when the field loses focus, not on each keystroke.
                    if (!hasFocus) {
                        viewModel.handle(TamaraFormIntent.ValidateFullName)
                    }
                    val editText = textInputLayoutFullName?.editText as? TextInputEditText ?: return@setOnFocusChangeListener
                    (viewModel.state.value)?.apply {
                        // The clear button is rendered only when fullNameError is non-null, and
                        // its callback resets the name by sending UpdateFullName with an empty
                        // string.
                        this.fullNameError?.also {
                            textInputLayoutFullName.renderClearButton(editText, fullName, it) {
                                try {
                                    viewModel.handle(TamaraFormIntent.UpdateFullName(""))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onCreateView\$lambda\$0\$1\$0\$0\$0", e, "Checkout")
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$0\$1", e, "Checkout")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        null
    }

    override fun initLayout() {
        try {
            super.initLayout()
            // Replaces the hints the parent set; the trailing asterisk marks full name as
            // required, matching the hint set in onCreateView.
            viewBinding.textInputLayoutPhone.hint = getString(R.string.ids_txt_phone_number)
            viewBinding.textInputLayoutFullName.hint = "${getString(R.string.ids_lbl_full_name)} *"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initLayout", e, "Checkout")
        }
    }

    override fun onContinuePressed() {
        try {
            // Continue only sends ValidateForm and does not read the fields itself.
            viewModel.handle(TamaraFormIntent.ValidateForm)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinuePressed", e, "Checkout")
        }
    }

    override fun render(state: TamaraFormSate?) {
        try {
            super.render(state)
            // Full name is editable only while isTamaraFormCreation is true; a null state also
            // disables it.
            viewBinding.textInputLayoutFullName.editText?.isEnabled = state?.isTamaraFormCreation == true
            viewBinding.textInputLayoutFullName.editText?.setText(state?.fullName)

            // Editable fields get a transparent box, and read-only ones get the gray background.
            viewBinding.textInputLayoutFullName.setBoxBackgroundColor(
                if (state?.isTamaraFormCreation == true)
                    Color.TRANSPARENT
                else
                    context!!.getColor(R.color.ColorBgGray)
            )
            // Only an explicit TamaraFormFailure.None clears the error; any other failure, a null
            // fullNameError or a null state shows the required-name message.
            if (state?.fullNameError == TamaraFormFailure.None)
                viewBinding.textInputLayoutFullName?.setErrorEx(null)
            else {
                viewBinding.textInputLayoutFullName?.setErrorEx(getString(R.string.ids_err_full_name_required))
            }

            // From here on the code reads viewModel.state.value rather than the state argument,
            // and it returns early if the edit text is not a TextInputEditText.
            val editText = viewBinding.textInputLayoutFullName?.editText as? TextInputEditText ?: return
            (viewModel.state.value)?.apply {
                this.fullNameError?.also {
                    viewBinding.textInputLayoutFullName.renderClearButton(editText, fullName, it) {
                        try {
                            viewModel.handle(TamaraFormIntent.UpdateFullName(""))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("render\$lambda\$0\$0\$0", e, "Checkout")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e, "Checkout")
        }
    }
}
