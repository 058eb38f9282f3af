/*
 * A no-argument function object that, each time it is invoked, logs a user-auth analytics event
 * and then asks the Koin-resolved LoginService to start a secure action with a callback built from
 * the same view.
 */
package com.melvovan.mobile.prepay.carticl.view.emptycart

import android.app.Activity
import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

internal class LoginAction(
    private val view: ProductCardEmptyView
) : () -> Unit {
    override fun invoke() {
        launchLogin()
    }

    private fun launchLogin() {
        // The event is logged before the login launch, so it is recorded even if the launch
        // throws.
        logEvent(AnalyticsUtil.getInstance())
        // Passes null as the activity when the view isn't hosted in an Activity
        GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().launchSecureAction(view.context as? Activity, CartLoginCallback(view))
    }

    /**
     * Both bundle values are fixed strings, so every invocation sends the same payload.
     */
    private fun logEvent(instance: AnalyticsUtil) {
        instance.logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_USER_AUTH)
                .withBundle(
                    Bundle().apply {
                        putString("interaction_type", "Login create account")
                        putString("location_detail", "Cart empty login")
                    },
                )
                .build()
        )
    }
}
