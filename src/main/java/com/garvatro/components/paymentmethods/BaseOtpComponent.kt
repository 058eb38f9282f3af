/*
 * Base for payment methods whose view model drives the flow. The component lazily gets a
 * BaseOtpViewModel from config's ViewModelStore or from a private store, keyed by view model class
 * name and payment session id, and defers validity and pay-button needs to it. submit switches to
 * the main thread and runs OtpPayClickAction with this component, while tokenize and update only
 * report a method-not-supported error. Subclasses must supply the view model class and factory,
 * and can call invokeOnChange to notify config.apmChangeHandler.
 */
package com.garvatro.components.paymentmethods

import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.garvatro.components.interfaces.component.BasePaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.PaymentMethodConfig
import com.garvatro.components.interfaces.error.toMethodNotSupportedError
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.UpdateDetails
import com.garvatro.components.paymentmethods.core.BaseOtpViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseOtpComponent protected constructor(
    protected val config: PaymentMethodConfig,
    private val paymentMethodName: PaymentMethodName,
) : BasePaymentMethodComponent(ComponentCallback.NO_OPS) {

    /**
     * Falls back to a store owned by this component when config gives none, so the view model is
     * then not shared with any other component.
     */
    private val viewModelStoreLazy: Lazy<ViewModelStore> =
        lazy { config.viewModelStore ?: ViewModelStore() }

    /**
     * Lazy so that createViewModelFactory and viewModelClass, which subclasses define, are first
     * read after construction rather than during it. ViewModelProvider returns the view model
     * already held under viewModelKey or creates one with the factory. For example, class
     * FooViewModel with session id abc gives the key FooViewModel-abc.
     */
    private val viewModelLazy: Lazy<BaseOtpViewModel> =
        lazy {
            ViewModelProvider(
                store = viewModelStoreLazy.value,
                factory = createViewModelFactory(),
            )[viewModelKey, viewModelClass]
        }

    val viewModel: BaseOtpViewModel
        get() = viewModelLazy.value

    /**
     * Unique key for the [BaseOtpViewModel] instance, parametrised on the [PaymentSession].
     * A change in the [PaymentSession] instance should not lead to
     * returning the same [BaseOtpViewModel] instance.
     */
    protected open val viewModelKey: String
        get() = "${viewModelClass.simpleName}-${config.paymentSession.id}"

    /**
     * Invokes the attached onChange listener, if any.
     */
    protected fun invokeOnChange() {
        // Does nothing when no change handler is configured.
        config.apmChangeHandler?.onChange(this)
    }

    override fun getName(): ComponentName = paymentMethodName

    override suspend fun isAvailable(): Boolean = true

    /*
     * A pay button is required only when the config does not show one
     * and the view model asks for it.
     */
    override fun isPayButtonRequired(): Boolean =
        !config.showPayButton && viewModel.isPayButtonRequired()

    /**
     * Asks the view model, which forces it to be created on the first call.
     */
    override suspend fun isValid(): Boolean = viewModel.isFormValidSilent()

    override fun provideView(container: View): View {
        val context = container.context
        return ComposeView(context).apply {
            setContent {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    this@BaseOtpComponent.Render()
                }
            }
        }
    }

    /**
     * Runs the submission on the main dispatcher.
     */
    override suspend fun submit(): Unit =
        withContext(Dispatchers.Main.immediate) {
            // Main.immediate runs the action in place when the caller is already on the main
            // thread instead of dispatching it again.
            OtpPayClickAction(this@BaseOtpComponent)
        }

    override suspend fun tokenize() {
        config.apmErrorHandler.onError(
            component = this@BaseOtpComponent,
            error = config.logDetails.toMethodNotSupportedError(),
        )
    }

    override fun update(updateDetails: UpdateDetails) {
        config.apmErrorHandler.onError(
            component = this@BaseOtpComponent,
            error = config.logDetails.toMethodNotSupportedError(),
        )
    }

    protected abstract fun createViewModelFactory(): ViewModelProvider.Factory

    protected abstract val viewModelClass: Class<out BaseOtpViewModel>
}
