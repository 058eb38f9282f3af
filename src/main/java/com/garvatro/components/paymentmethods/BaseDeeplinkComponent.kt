/*
 * Gives payment methods a base component that can only display itself. submit, tokenize and update
 * each report a method-not-supported error through config.apmErrorHandler instead of doing any
 * work, and availability and validity are fixed at true. Subclasses supply only the Render
 * content, which provideView hosts in a ComposeView.
 */
package com.garvatro.components.paymentmethods

import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.garvatro.components.interfaces.component.BasePaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.PaymentMethodConfig
import com.garvatro.components.interfaces.error.toMethodNotSupportedError
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.UpdateDetails

/**
 * Hands the base class ComponentCallback.NO_OPS, so the errors raised here reach
 * config.apmErrorHandler.
 */
abstract class BaseDeeplinkComponent protected constructor(
    protected val config: PaymentMethodConfig,
    private val paymentMethodName: PaymentMethodName,
) : BasePaymentMethodComponent(ComponentCallback.NO_OPS) {

    /**
     * Reports the error rather than throwing it; the error is built from config.logDetails, and
     * the handler also receives this component.
     */
    override suspend fun submit() {
        config.apmErrorHandler.onError(
            component = this@BaseDeeplinkComponent,
            error = config.logDetails.toMethodNotSupportedError(),
        )
    }

    override suspend fun tokenize() {
        config.apmErrorHandler.onError(
            component = this@BaseDeeplinkComponent,
            error = config.logDetails.toMethodNotSupportedError(),
        )
    }

    override fun update(updateDetails: UpdateDetails) {
        config.apmErrorHandler.onError(
            component = this@BaseDeeplinkComponent,
            error = config.logDetails.toMethodNotSupportedError(),
        )
    }

    override fun getName(): ComponentName = paymentMethodName

    override suspend fun isAvailable(): Boolean = true

    override suspend fun isValid(): Boolean = true

    /**
     * Uses the container only for its context and does not attach the new view, so the caller must
     * add it. Render is drawn at the top start of a Box that sets no size of its own.
     */
    override fun provideView(container: View): View {
        val context = container.context
        return ComposeView(context).apply {
            setContent {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    this@BaseDeeplinkComponent.Render()
                }
            }
        }
    }
}
