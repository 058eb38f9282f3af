/*
 * Gives Java callers static access to the checkout Koin context, so they can resolve, lazily
 * inject or bind definitions without Kotlin's reified helpers. Each call fetches the container
 * through getKoin, and @JvmOverloads generates shorter Java overloads for the parameters that have
 * defaults.
 */
package com.melvovan.mobile.prepay

import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlin.LazyThreadSafetyMode

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

@Suppress("unused")
object CheckoutJavaComponent {
    /**
     * Lookup waits until the Lazy is first read; under SYNCHRONIZED, concurrent first reads still
     * resolve only once.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T> =
        lazy(mode) {
            get(clazz, qualifier, parameters)
        }

    /**
     * Resolves clazz by its Kotlin class in the checkout container, passing through the optional
     * qualifier and parameters.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T =
        getKoin().get(clazz.kotlin, qualifier, parameters) ?: getKoin().get(
            clazz.kotlin,
            qualifier,
            parameters
        )

    /**
     * Resolves the definition declared for primary and returns it typed as secondary.
     */
    @JvmStatic
    @JvmOverloads
    fun <P : Any, S : Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null
    ): S =
        getKoin().bind(primary.kotlin, secondary.kotlin, parameters)

    @JvmStatic
    fun getKoin(): Koin = CheckoutKoinContext.get()
}
