/*
 * Maps a customs field key to the string resource shown as its error. Only exact, case-sensitive
 * matches for the ITIN and CPF keys get specific messages; any other key, including null, gets the
 * generic invalid-format message.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.annotation.StringRes

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object CustomsErrorMsg {

    @StringRes
    fun getByMapKey(mapKey: String?): Int = try {
        when (mapKey) {
            "ITIN" -> R.string.ids_err_invalid_itn
            "BrazilCPFNumber" -> R.string.ids_txt_input_correct_cpf
            else -> R.string.ids_err_invalid_format
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getByMapKey", e, "Checkout")
        0
    }

}
