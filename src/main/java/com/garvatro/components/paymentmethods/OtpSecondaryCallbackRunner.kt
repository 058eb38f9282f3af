/*
 * Runs the model's field-change callback if one is set; otherwise does nothing.
 */
package com.garvatro.components.paymentmethods

import com.garvatro.components.paymentmethods.core.BaseOtpViewModel

internal class OtpSecondaryCallbackRunner(private val model: BaseOtpViewModel) {
    operator fun invoke() {
        model.onFieldChange?.invoke()
    }
}
