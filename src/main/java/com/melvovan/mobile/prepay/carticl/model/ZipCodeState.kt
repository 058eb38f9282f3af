/*
 * Turns a ValidZipCodeResponse into a validity flag and one error string.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.annotation.Keep
import com.melvovan.mobile.prepay.cart.model.ValidZipCodeResponse

@Keep
class ZipCodeState(response: ValidZipCodeResponse, val zipCode: String) {
    val valid: Boolean = response.isValid
    /**
     * Non-null errors are joined with no separator, so ["a", null, "b"] gives "ab", and a null
     * list gives "".
     */
    val error: String = response.errors?.filterNotNull()?.joinToString(separator = "") ?: ""
}
