/*
 * Builds and checks a name-and-email form for the Doku payment option. initView inflates the
 * layout, and verify and getData later bind whatever view they are given to that same layout, so
 * they expect the root that initView returned. verify shows or hides one error label per field,
 * getData copies the three fields into a UserPaymentInfo, and openFieldForm pushes a
 * DokuFieldCollectFragment onto the activity. Every method catches its own exceptions, reports
 * them under the Checkout tag and falls back to null, false or doing nothing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodAdyenDokuBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountCreatedCallBack
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.DokuFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

class DokuHandler : PaymentViewHandler {

    /**
     * initView sets this field, but the other methods bind the view passed to them instead of
     * reading it.
     */
    private var viewBinding: ExternalPaymentmethodAdyenDokuBinding? = null

    override fun initView(view: View, context: Context): View? {
        try {
            val layoutInflater = LayoutInflater.from(context)

            viewBinding = ExternalPaymentmethodAdyenDokuBinding.inflate(layoutInflater, null, false)


            return viewBinding?.root
        } catch (e: Exception) { HandleExceptionUtils.handleException("initView", e, "Checkout") }
        return null
    }

    override fun verify(holder: View): Boolean {
        try {
            // All three checks run on every call, because each result is computed before it is
            // combined, so every error label is updated in one pass. For example, a blank first
            // name with a filled last name and a valid email returns false and shows only the
            // first-name error.
            return ExternalPaymentmethodAdyenDokuBinding.bind(holder).run{
                val isFirstNameVerified = verifyFirstName(this)
                val isLastNameVerified = verifyLastName(this) && isFirstNameVerified
                val isEmailVerified =  verifyEmail(this)

                isEmailVerified && isLastNameVerified
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("verify", e, "Checkout"); return false }

    }

   /**
    * Returns false and shows the required message when the first name is empty or only whitespace,
    * and otherwise hides the label. If the field is absent from the binding, the check passes.
    */
   private  fun verifyFirstName(holder: ExternalPaymentmethodAdyenDokuBinding): Boolean {
        try {
            holder.apply {
                edtFirstName?.run {
                    with(errorFirstName) {

                        if (this@run.text.toString().isBlank()) {
                            setErrorMsg(this, R.string.ids_err_first_name_required)
                            setVisibility(this, true)
                            // The labelled return leaves verifyFirstName itself, not just the
                            // enclosing lambda.
                            return@verifyFirstName false
                        } else setVisibility(this, false)
                    }
                }
            }

            return true
        } catch (e: Exception) { HandleExceptionUtils.handleException("verifyFirstName", e, "Checkout"); return false }

    }

   /**
    * Applies the same rule as verifyFirstName to the last-name field and its label.
    */
   private fun verifyLastName(holder: ExternalPaymentmethodAdyenDokuBinding): Boolean {
        try {
                 holder.apply {
                     edtLastName?.run {
                         with(errorLastName) {

                             if (this@run.text.toString().isBlank()) {
                                 setErrorMsg(this, R.string.ids_err_last_name_required)
                                 setVisibility(this, true)
                                 return@verifyLastName false
                             } else setVisibility(this, false)
                         }
                     }
                 }

            return true
        } catch (e: Exception) { HandleExceptionUtils.handleException("verifyLastName", e, "Checkout"); return false }
    }

    private fun verifyEmail(holder: ExternalPaymentmethodAdyenDokuBinding): Boolean {
        try {
                holder.apply {
                    edtEmail?.run {
                        with(errorEmail) {

                            val emailStr = this@run.text.toString()
                            if (emailStr.isBlank()) {
                                setErrorMsg(this, R.string.ids_txt_err_email_required)
                                setVisibility(this, true)
                                return@verifyEmail false
                            } else {
                                if (!emailStr.matches(Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"))) {
                                    setErrorMsg(this, R.string.ids_txt_email_error)
                                    setVisibility(this, true)
                                    return@verifyEmail false
                                }  else setVisibility(this, false)
                            }
                        }
                    }
                }

            return true
        } catch (e: Exception) { HandleExceptionUtils.handleException("verifyEmail", e, "Checkout"); return false }

    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden error label takes no layout space.
     */
    private fun setVisibility(view: View, isVisible: Boolean) {
        try { view.visibility = if (isVisible) View.VISIBLE else View.GONE } catch (e: Exception) { HandleExceptionUtils.handleException("setVisibility", e, "Checkout") }
    }

    private fun setErrorMsg(view: TextView, error: Int) {
        // getText keeps any styling the resource carries.
        try { view.text   = view.resources.getText(error) } catch (e: Exception) { HandleExceptionUtils.handleException("setErrorMsg", e, "Checkout") }
    }

    /**
     * Reads the fields as typed, without trimming or checking them; validation happens only in
     * verify.
     */
    override fun getData(holder: View): UserPaymentInfo? {
        try {
            return ExternalPaymentmethodAdyenDokuBinding.bind(holder).run {
                val firstName = edtFirstName?.text.toString()
                val lastName = edtLastName?.text.toString()
                val email = edtEmail?.text.toString()

                 UserPaymentInfo(
                    email = email,
                    firstName = firstName,
                    lastName  = lastName,
                )
        } } catch (e: Exception) { HandleExceptionUtils.handleException("getData", e, "Checkout"); return null }
    }

    /**
     * This option uses no redirect URI.
     */
    override fun getRedirectUri(): String? { return null }

    /**
     * Nothing from the payment option model is applied to this form.
     */
    override fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel) {
        try {} catch (e: Exception) { HandleExceptionUtils.handleException("updatePaymentData", e, "Checkout") }

    }

    override fun openFieldForm(
        paymentAccount: PaymentOption?,
        paymentType: String?,
        activity: BaseToolBarActivity?,
        cb: AccountCreatedCallBack
    ) {
        try {
            // Falls back to an empty title when there is no account or the account has no option
            // name.
            var pName: String = paymentAccount?.optionName ?: ""

            // Open FieldCollectForm
            val bundle = Bundle()
            // The payment type and title reach the fragment in a Bundle under these keys, and the
            // callback is passed alongside.
            bundle.putString("paymenttype", paymentType)
            bundle.putString("pay_with_title", pName)
            val retFrag = DokuFieldCollectFragment.newInstance(bundle, cb)

            // Open Form
            activity?.addFragment(retFrag as Fragment, "DokuFieldCollectFragment")
        } catch (e: Exception) { HandleExceptionUtils.handleException("openFieldForm", e, "Checkout") }

    }

    /**
     * Creates a fresh handler on each call, or returns null after reporting an exception.
     */
    companion object {
        fun getInstance(): PaymentViewHandler? {
            return try {
                DokuHandler() as? PaymentViewHandler
            } catch (e: Exception) {HandleExceptionUtils.handleException("getInstance", e, "Checkout"); null }
        }
    }
}
