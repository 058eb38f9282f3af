package com.garvatro.components.interfaces.component

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens

/**
 * Everything the components factory needs: the public key and its environment, the payment
 * session (absent for standalone components such as the CVV field), the options per payment
 * method, the language with its translations, the appearance and the host's callbacks.
 * With no locale, English is used.
 */
data class CheckoutComponentConfiguration(
    val context: Context,
    val publicKey: String,
    val environment: Environment,
    val paymentSession: PaymentSessionResponse? = null,
    val componentOptions: Map<PaymentMethodName, ComponentOption> = emptyMap(),
    val locale: Locale? = null,
    val translations: Map<Locale?, Map<ComponentTranslationKey, String>?>? = null,
    val appearance: DesignTokens? = null,
    val componentCallback: ComponentCallback = ComponentCallback(),
)
