/*
 * Runs the redirect model's field-change callback if one is set; otherwise does nothing.
 */
package com.garvatro.components.paymentmethods

import com.garvatro.components.paymentmethods.core.BaseRedirectViewModel

internal class RedirectCallbackRunner(private val model: BaseRedirectViewModel) {
    operator fun invoke() {
        model.onFieldChange?.invoke()
    }
}
