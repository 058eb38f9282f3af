/*
 * Builds the AliPay form: a redirect notice plus a required nickname field, which it then checks
 * and reads. initView returns a fresh root with no parent, and callers pass that root back as
 * holder to verify and getData. Those two methods look up the nickname views by id instead of
 * using a stored binding, so the handler keeps no state between calls. verify shows an inline
 * error and a toast for a blank nickname, and the text watcher added at creation hides that error
 * once non-blank text is typed. Each method except getRedirectUri catches exceptions, logs them
 * through HandleExceptionUtils and falls back to null or false.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodAliBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

open class AliPayHandler : PaymentViewHandler {

    /**
     * The view argument is not used here; the notice text comes from the inflated root's own
     * resources.
     */
    override fun initView(view: View, context: Context): View? {
        try {

            // A null parent with attachToRoot false gives a detached view, so whoever adds it to a
            // container supplies its layout params.
            val externalAliViewBinding = ExternalPaymentmethodAliBinding.inflate(LayoutInflater.from(context),null,false)
            val externalNotes =
                externalAliViewBinding.root.resources.getString(R.string.ids_redirect_to_external)
            // The warnings include and its message view are nullable in the binding, so if they
            // are missing the notice is skipped without an error.
            externalAliViewBinding.warnings?.externalPaymentMethodListWarningMessage?.text =
                externalNotes

            setNickNameView(externalAliViewBinding)
            return externalAliViewBinding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
        }
        return null
    }

    /**
     * If holder has no edt_nickname view, the blank check is skipped and the method hides the
     * error and returns true. Whitespace-only input such as "   " counts as blank and fails.
     */
    override fun verify(holder: View): Boolean {
        try {

            if (holder.findViewById<TextView>(R.id.edt_nickname) != null) {
                if (holder.findViewById<TextView>(R.id.edt_nickname)?.text.toString().isBlank()) {
                    holder.findViewById<TextView>(R.id.error_nickname)?.visibility = View.VISIBLE
                    holder.findViewById<TextView>(R.id.error_nickname)?.text =
                        holder.findViewById<TextView>(R.id.error_nickname)?.resources?.
                        getText(R.string.ids_txt_please_enter_nickname)
                    Utils.showToastMessage(
                        holder.findViewById<TextView>(R.id.error_nickname)?.context,
                        holder.findViewById<TextView>(R.id.error_nickname)?.context?.
                        getString(R.string.ids_txt_please_enter_nickname)
                    )
                    return false
                }
            }

            // Reached only when the field is missing or holds non-blank text, so any earlier error
            // is cleared here.
            holder.findViewById<TextView>(R.id.error_nickname)?.visibility = View.GONE
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verify", e, "Checkout")
        }
        // An exception thrown during the check makes the form count as invalid.
        return false
    }

    override fun getData(holder: View): UserPaymentInfo? {
        try {

            // The text is not trimmed. If edt_nickname is absent, the safe call yields null and
            // Kotlin's toString turns that into the text "null".
            val nickNameTxt = holder.findViewById<TextView>(R.id.edt_nickname)?.text.toString()
            return UserPaymentInfo(nickName = nickNameTxt)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getData", e, "Checkout")
        }
        return null
    }

    override fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePaymentData", e, "Checkout")
        }
    }

    /**
     * Null tells callers that this handler supplies no redirect URI.
     */
    override fun getRedirectUri(): String? {
        return null
    }

    private fun setNickNameView(itemView: ExternalPaymentmethodAliBinding) {
        try {

            // The label is the nickname string followed by the required label in parentheses, e.g.
            // "Nickname (Required)" if the two resources read that way.
            val nickName =
                itemView.root.resources.getString(R.string.ids_nickname) +
                        " (" + itemView.root.resources.getString(R.string.ids_lbl_required) + ")"

            itemView.tvNickname?.text = nickName
            // Hide the nickname error as soon as something is typed
            itemView.edtNickname?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // This only hides the error. Clearing the field again does not bring the error
                // back until verify runs.
                override fun afterTextChanged(nickName: Editable?) {
                    try {
                        if (!nickName.isNullOrBlank()) {
                            itemView.errorNickname?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNickNameView", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns a new handler on every call; no instance is shared.
         */
        fun getInstance(): PaymentViewHandler? {
            try {
                return AliPayHandler()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            }
            return null
        }
    }
}
