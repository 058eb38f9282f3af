/*
 * Builds a CardCvvComponentFactory that creates a CardCvvComponent on each call, for a given
 * scheme, card type and onChange callback. Each call wraps onChange in a fresh
 * ComponentName.CardCvv configuration. That name goes into the component config and also tags the
 * log details of the component's own tokenize handler.
 */
package com.garvatro.components.core.common.components

import android.content.Context

import com.garvatro.components.cardcvv.CardCvvComponent
import com.garvatro.components.core.CardCvvTokenizeHandlerImpl
import com.garvatro.components.core.data.remote.CardCvvTokenizeApi
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.utils.extension.getLayoutDirection
import com.garvatro.components.interfaces.component.CardCvvComponentCallback
import com.garvatro.components.interfaces.component.CardCvvComponentFactory
import com.garvatro.components.interfaces.component.CardCvvConfiguration
import com.garvatro.components.interfaces.insight.LogDetailsImpl
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.CardCvvComponentConfig
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.utils.mapToLocale
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme
import com.squareup.moshi.JsonAdapter

/**
 * The payment session id comes from the caller and goes into the log details of every component
 * this factory creates.
 */
internal fun storedCardCvvComponentFactory(
    context: Context,
    locale: Locale,
    translation: Map<ComponentTranslationKey, String?>?,
    appearance: DesignTokens?,
    cardCvvTokenizeApi: CardCvvTokenizeApi,
    publicKey: String,
    errorResponseAdapter: JsonAdapter<ErrorResponse>,
    logger: Logger,
    paymentSessionId: String
) = CardCvvComponentFactory { scheme, cardType, onChange ->
    val componentName = ComponentName.CardCvv(
        configuration = CardCvvConfiguration(
            callback = CardCvvComponentCallback(
                onChange = { component -> onChange() }
            )
        )
    )

    // The callback passed into the name ignores the component it receives and calls onChange with
    // no arguments. schemeName and schemeLocalName each pass through normalizeSchemeName and then
    // toCardScheme. The safe calls make a null scheme or card type give null without calling
    // either function.
    CardCvvComponent(
        componentConfig = CardCvvComponentConfig(
            componentName = componentName,
            context = context,
            locale = locale.mapToLocale(),
            translation = translation,
            appearance = appearance,
            cardCvvTokenizeHandler = CardCvvTokenizeHandlerImpl(
                factory = CardCvvTokenizeHandlerFactory(
                    cardCvvTokenizeApi = cardCvvTokenizeApi,
                    publicKey = publicKey,
                    logger = logger,
                    logDetails = LogDetailsImpl(
                        mobileSessionId = logger.mobileSessionId,
                        paymentSessionId = paymentSessionId,
                        componentName = componentName
                    ),
                    errorResponseAdapter = errorResponseAdapter
                )
            ),
            layoutDirection = locale.getLayoutDirection(),
        ),
        schemeName = scheme?.normalizeSchemeName()?.toCardScheme(),
        schemeLocalName = cardType?.normalizeSchemeName()?.toCardScheme()
    )
}
