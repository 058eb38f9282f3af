/*
 * Gathers into one immutable value the payment method components keyed by ComponentName, their
 * ComposeStyle, an Android Context, layout direction, callback, log details and a
 * PaymentMethodSelection, plus optional translations, remember-me, logger and host activity
 * provider.
 */
package com.garvatro.components.core.ui.model

import android.content.Context
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.host.HostActivityProvider
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.paymentmethods.core.savedcard.PaymentMethodSelection
import com.garvatro.components.rememberme.CheckoutRememberMe

/**
 * Every property is internal, so code outside this module can build the config but cannot read its
 * properties directly; translation and rememberMe must be passed even when null, while logger and
 * hostActivityProvider default to null.
 */
data class FlowComponentConfig(
    internal val components: Map<ComponentName, PaymentMethodComponent>,
    internal val style: ComposeStyle,
    internal val context: Context,
    internal val layoutDirection: LayoutDirection,
    internal val translation: Map<ComponentTranslationKey, String>?,
    internal val componentCallback: ComponentCallback,
    internal val logDetails: LogDetails,
    internal val rememberMe: CheckoutRememberMe?,
    internal val selection: PaymentMethodSelection,
    internal val logger: Logger? = null,
    internal val hostActivityProvider: HostActivityProvider? = null
)
