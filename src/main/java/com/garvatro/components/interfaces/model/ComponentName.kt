package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.component.CardCvvConfiguration

/**
 * Names the component to create, with its configuration.
 */
sealed class ComponentName {
    /** The standalone card security code (CVV) field. */
    data class CardCvv(val configuration: CardCvvConfiguration) : ComponentName()
}
