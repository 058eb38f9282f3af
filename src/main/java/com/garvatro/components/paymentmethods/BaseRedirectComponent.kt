/*
 * Connects a redirect-style payment method to the shared component interface. Subclasses supply
 * the view model class and factory. The view model is built lazily and keyed per session, and
 * `submit` forwards to it on the main thread. Tokenizing and updating are not supported and report
 * an error instead.
 */
package com.garvatro.components.paymentmethods

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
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
import com.garvatro.components.paymentmethods.core.BaseRedirectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public abstract class BaseRedirectComponent protected constructor(
    protected val config: PaymentMethodConfig,
    protected val paymentMethodName: PaymentMethodName,
) : BasePaymentMethodComponent(ComponentCallback.NO_OPS) {

    override val name: ComponentName = paymentMethodName

    // Falls back to a private store when the config does not provide one
    private val storeLazy = lazy {
        config.viewModelStore ?: ViewModelStore()
    }

    /**
     * Built on the first read of `viewModel`. The provider hands back any instance already stored
     * under the same key, so components that share a store and session share one view model.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(storeLazy.value, createViewModelFactory())
            .get(viewModelKey, viewModelClass)
    }

    /**
     * For a class named `FooViewModel` and session id 42, the key is "FooViewModel-42".
     */
    protected open val viewModelKey: String
        get() = "${viewModelClass.simpleName}-${config.paymentSession.id}"

    protected abstract val viewModelClass: Class<out BaseRedirectViewModel>

    protected abstract fun createViewModelFactory(): ViewModelProvider.Factory

    /**
     * The first read fixes the store, factory and key for the component's lifetime.
     */
    val viewModel: BaseRedirectViewModel by viewModelLazy

    /**
     * Does nothing when the config has no change handler.
     */
    protected fun invokeOnChange() {
        config.apmChangeHandler?.onChange(this)
    }

    override suspend fun isAvailable(): Boolean = true

    /**
     * Reading `viewModel` here may be what first creates it.
     */
    override suspend fun isValid(): Boolean = viewModel.isFormValidSilent()

    /**
     * Builds a new Compose view from the container's context each call and does not add it to the
     * container.
     */
    override fun provideView(container: View): View {
        val composeView = ComposeView(container.context)
        composeView.setContent {
            Box(contentAlignment = Alignment.TopStart) {
                Render()
            }
        }
        return composeView
    }

    /**
     * Reports a method-not-supported error and returns normally.
     */
    override suspend fun tokenize() {
        config.apmErrorHandler.onError(
            this,
            config.logDetails.toMethodNotSupportedError(),
        )
    }

    override suspend fun submit() {
        // `immediate` runs the click at once when already on the main thread instead of
        // re-dispatching.
        withContext(Dispatchers.Main.immediate) {
            viewModel.onPayClicked()
        }
    }

    /**
     * Reports the same error as `tokenize` and leaves state unchanged.
     */
    override fun update(updateDetails: UpdateDetails) {
        config.apmErrorHandler.onError(
            this,
            config.logDetails.toMethodNotSupportedError(),
        )
    }
}
