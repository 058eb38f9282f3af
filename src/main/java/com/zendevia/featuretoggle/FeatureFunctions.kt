/*
 * Registers DI definitions whose instance depends on a boolean feature flag held by the ToggleHub
 * in the global scope. Each helper hands factoryProvide or singleProvide a provider lambda. When
 * that lambda runs, it resolves the ToggleHub under an empty qualifier and reads the flag for
 * toggleKey. It then either picks the enable or disable lambda, or passes the flag to one combined
 * lambda. So the flag is read when the definition is resolved, not when the module is declared,
 * and a missing ToggleHub throws IllegalStateException.
 */
package com.zendevia.featuretoggle

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * Factory method using featureToggle
 */
inline fun <reified T> DiModule.factoryByFeature(
    toggleKey: String,
    qualifier: String = "",
    noinline enableFactoryLambda: (paramsHolder: ParametersHolder) -> T,
    noinline disableFactoryLambda: (paramsHolder: ParametersHolder) -> T,
) {
    // T is reified so that its class, together with qualifier (empty by default), identifies the
    // registration.
    factoryProvide(T::class.java, qualifier) { paramsHolder ->
        // The toggle hub is resolved with its own empty parameters, not the caller's
        val toggleHub = GlobalDiScope.provide(createKey("", ToggleHub::class.java), ParametersHolder())
            ?: error("No value found for type ${ToggleHub::class.java}")
        // The as cast throws ClassCastException if the global scope returns something other than a
        // ToggleHub for this key.
        val getFlag = (toggleHub as ToggleHub).getFlag(toggleKey)
        if (getFlag) {
            // Only the chosen lambda runs, and it gets the caller's parameters; for example, a
            // true flag calls enableFactoryLambda and never calls disableFactoryLambda.
            enableFactoryLambda(paramsHolder)
        } else {
            disableFactoryLambda(paramsHolder)
        }
    }
}

/**
 * Single definition using featureToggle
 */
inline fun <reified T> DiModule.singleByFeature(
    toggleKey: String,
    qualifier: String = "",
    noinline enableSingleLambda: (paramsHolder: ParametersHolder) -> T,
    noinline disableSingleLambda: (paramsHolder: ParametersHolder) -> T
) {
    // The toggle lookup is the same as in the factory version; only the registration goes through
    // singleProvide.
    singleProvide(T::class.java, qualifier) { paramsHolder ->
        val toggleHub = GlobalDiScope.provide(createKey("", ToggleHub::class.java), ParametersHolder())
            ?: error("No value found for type ${ToggleHub::class.java}")
        val getFlag = (toggleHub as ToggleHub).getFlag(toggleKey)
        if (getFlag) {
            enableSingleLambda(paramsHolder)
        } else {
            disableSingleLambda(paramsHolder)
        }
    }
}

/**
 * Factory method using featureToggle
 */
inline fun <reified T> DiModule.factoryByFeature(
    toggleKey: String,
    qualifier: String = "",
    noinline factoryLambda: (getFlag: Boolean, paramsHolder: ParametersHolder) -> T,
) {
    factoryProvide(T::class.java, qualifier) { paramsHolder ->
        val toggleHub = GlobalDiScope.provide(createKey("", ToggleHub::class.java), ParametersHolder())
            ?: error("No value found for type ${ToggleHub::class.java}")
        val getFlag = (toggleHub as ToggleHub).getFlag(toggleKey)
        // Unlike the paired variant, this one leaves the choice to the caller's lambda, which gets
        // the raw flag next to the parameters.
        factoryLambda(getFlag, paramsHolder)
    }
}

/**
 * Single definition using featureToggle
 */
inline fun <reified T> DiModule.singleByFeature(
    toggleKey: String,
    qualifier: String = "",
    noinline singleLambda: (getFlag: Boolean, paramsHolder: ParametersHolder) -> T,
) {
    singleProvide(T::class.java, qualifier) { paramsHolder ->
        val toggleHub = GlobalDiScope.provide(createKey("", ToggleHub::class.java), ParametersHolder())
            ?: error("No value found for type ${ToggleHub::class.java}")
        val getFlag = (toggleHub as ToggleHub).getFlag(toggleKey)
        singleLambda(getFlag, paramsHolder)
    }
}
