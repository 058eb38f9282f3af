/*
 * Gives each CheckoutError subclass a matching details type. Both share these three fields, which
 * can be read through the base class.
 */
package com.garvatro.components.interfaces.error

import com.garvatro.components.interfaces.model.ComponentName

/** Where an error happened: the sessions and the component involved. */
sealed class CheckoutErrorDetails {
    /**
     * Ids are non-null. Callers shown pass an empty string when an id is not known.
     */
    abstract val mobileSessionId: String
    abstract val paymentSessionId: String
    abstract val componentName: ComponentName?

    data class Submit(
        override val mobileSessionId: String,
        override val paymentSessionId: String,
        override val componentName: ComponentName?,
    ) : CheckoutErrorDetails()

    data class Integration(
        override val mobileSessionId: String,
        override val paymentSessionId: String,
        override val componentName: ComponentName?,
    ) : CheckoutErrorDetails()
}
