/*
 * Connects a card security code input to the tokenizable component contract. A lazily built
 * resource provider supplies localised strings, the input controller holds the typed digits and
 * error state, and the view renderer draws that state in Compose. Both isValid and tokenize read
 * the controller's current input. Edits from the controller and the renderer's first composition
 * are forwarded to the configuration's onChange and onReady callbacks.
 */
package com.garvatro.components.cardcvv

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.garvatro.components.cardcvv.di.CardCvvResourceProviderImpl
import com.garvatro.components.cardcvv.validator.CardCvvValidator
import com.garvatro.components.cardcvv.validator.cardCvvLengthsFor
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.localisation.toConfigContext
import com.garvatro.components.interfaces.model.CardCvvComponentConfig
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.R
import com.garvatro.components.ui.model.CardScheme

class CardCvvComponent(
    private val config: CardCvvComponentConfig,
    private val validator: CardCvvValidator,
) : TokenizableComponent<CardCvvTokenizeResult> {

    /**
     * Takes the allowed CVV lengths from the component configuration, and orEmpty turns a null
     * list into an empty one.
     */
    constructor(config: CardCvvComponentConfig) : this(
        config,
        CardCvvValidator(config.name.configuration.cardCvvLength.orEmpty())
    )

    /**
     * Derives the allowed lengths from the global and local card schemes through
     * cardCvvLengthsFor, not from the configuration.
     */
    constructor(
        config: CardCvvComponentConfig,
        globalScheme: CardScheme?,
        localScheme: CardScheme?,
    ) : this(
        config,
        CardCvvValidator(cardCvvLengthsFor(globalScheme, localScheme)))

    /**
     *
     * Resource provider for the CvvComponent.
     *
     */
    private val resourceProvider: ResourceProvider by lazy {
        // Created on first use with the configured context, locale and translation overrides, so
        // every string below honours those overrides.
        CardCvvResourceProviderImpl(
            componentContext = config.context.toConfigContext(config.locale),
            translationOverrides = config.translation
        )
    }

    /**
     *
     * Input controller for the CvvComponent.
     *
     */
    internal val inputController by lazy {
        // Built on first access, and resolving the placeholder here also creates the resource
        // provider. Binding onChange to notifyChanged sends each text edit to the configured
        // callback.
        CardCvvInputController(
            inputComponentViewItem = CardCvvInputStyleFactory.create(
                componentAppearance = config.appearance,
                placeHolderText = resourceProvider.getString(R.string.cko_card_security_code_placeholder)
            ),
            resourceProvider = resourceProvider,
            validator,
            onChange = ::notifyChanged
        )
    }

    private val viewRenderer by lazy {
        CardCvvComponentViewRenderer(
            inputController = inputController,
            layoutDirection = config.layoutDirection,
            onReady = ::notifyReady
        )
    }

    override val name: ComponentName = config.name

    @Composable
    override fun Render() {
        viewRenderer.Render()
    }

    override suspend fun isAvailable() = true

    /**
     * Checks the input without changing any error state, so calling it never shows a message on
     * the field.
     */
    override suspend fun isValid() = validator.isValid(inputController.currentInput)

    /**
     * Uses only the container's context to create a fresh ComposeView, which hosts the same Render
     * content.
     */
    override fun provideView(container: View): View = ComposeView(container.context).apply {
        setContent { Render() }
    }


    /**
     * Runs validateCvv first, so an invalid or blank value makes its error visible on the field
     * and returns a Failure with COMPONENT_INVALID. Only a value that passes reaches the
     * configured tokenize handler.
     */
    override suspend fun tokenize(): CardCvvTokenizeResult = if (inputController.validateCvv()) {
        config.cardCvvTokenizeHandler.invoke(inputController.currentInput)
    } else {
        CardCvvTokenizeResult.Failure(
            error = CheckoutError.Submit(
                message = resourceProvider.getString(R.string.cko_card_security_code_invalid),
                errorCode = CheckoutErrorCode.COMPONENT_INVALID,
                details = CheckoutErrorDetails.Submit("", "", name),
            )
        )
    }

    /**
     *
     * Notify the [config] callback une [ComponentCallback.onChange].
     *
     */
    private fun notifyChanged() {
        // The onChange callback is optional, and when it is null nothing is invoked.
        config.name.configuration.callback.onChange?.invoke(this)
    }

    /**
     *
     * Notify the [config] callback une [ComponentCallback.onReady].
     *
     */
    private fun notifyReady() {
        config.name.configuration.callback.onReady?.invoke(this)
    }

}
