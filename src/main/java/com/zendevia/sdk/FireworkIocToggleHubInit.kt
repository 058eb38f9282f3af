/*
 * Resolves the ToggleHub bound in the global DI scope and calls init on it. A missing binding
 * fails checkNotNull with IllegalStateException before init runs.
 */
package com.zendevia.sdk

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.featuretoggle.ToggleHub
import kotlinx.coroutines.CoroutineScope

internal val toggleHubInit: suspend CoroutineScope.() -> Unit =
    {
        val toggleHub: Any? = GlobalDiScope.provide(createKey("", ToggleHub::class.java), ParametersHolder())
        (checkNotNull(toggleHub) { "No value found for type ${ToggleHub::class.java}" } as ToggleHub).init()
    }
