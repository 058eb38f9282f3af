/*
 * Gives Java callers static access to the MyAccount Koin container, which getKoin reads from
 * MyAccountKoinContext on every call. The shorter overloads fill in defaults and forward to the
 * full get, inject and bind. The lazy returned by inject calls get on first access. Every method
 * catches Exception, reports it to HandleExceptionUtils.handleException with its own name and the
 * "MyAccount" tag, and returns null, so callers get null instead of an exception.
 */
package com.melvovan.mobile.myaccount.di

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.di.context.MyAccountKoinContext
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.JvmStatic

object MyAccountKoinJavaComponent {

    @JvmStatic
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T?>? = try {
        // Nothing is resolved here: the lookup runs on the first read of value, so a failure there
        // is caught by the inner handler, not the outer one. With SYNCHRONIZED the block runs at
        // most once, and a null result is stored like any other, so later reads return null
        // without a new lookup.
        lazy(mode) {
            try {
                get(clazz, qualifier, parameters)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("inject\$lambda\$0", e, "MyAccount")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("inject", e, "MyAccount")
        null
    }

    @JvmStatic
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T? {
        // If getKoin returns null, the !! throws NullPointerException, and the catch below turns
        // that into a null result.
        return try {
            // A null result from the first lookup is retried once
            getKoin()!!.get(clazz.kotlin, qualifier, parameters) ?: getKoin()!!.get(clazz.kotlin, qualifier, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "MyAccount")
            null
        }
    }

    /**
     * The catch covers Exception only, so an Error still leaves the method, as the Throws
     * annotation declares.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun <P : Any, S : Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null
    ): S? = try {
        getKoin()!!.bind(primary.kotlin, secondary.kotlin, parameters)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bind", e, "MyAccount")
        null
    }

    /**
     * There is no caching here, so each call sees whatever MyAccountKoinContext holds at that
     * moment.
     */
    @JvmStatic
    fun getKoin(): Koin? = try {
        MyAccountKoinContext.get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKoin", e, "MyAccount")
        null
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun <P : Any, S : Any> bind(primary: Class<P>, secondary: Class<S>): S? = try {
        bind(primary, secondary, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bind", e, "MyAccount")
        null
    }

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>): T? = try {
        get(clazz, null, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("get", e, "MyAccount")
        null
    }

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>, qualifier: Qualifier?): T? = try {
        get(clazz, qualifier, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("get", e, "MyAccount")
        null
    }

    /**
     * A lookup failure does not surface here; it appears later as a null value when the Lazy is
     * read.
     */
    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T?>? = try {
        inject(clazz, null, LazyThreadSafetyMode.SYNCHRONIZED, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("inject", e, "MyAccount")
        null
    }

    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>, qualifier: Qualifier?): Lazy<T?>? = try {
        inject(clazz, qualifier, LazyThreadSafetyMode.SYNCHRONIZED, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("inject", e, "MyAccount")
        null
    }

    @JvmStatic
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier?,
        mode: LazyThreadSafetyMode,
    ): Lazy<T?>? = try {
        inject(clazz, qualifier, mode, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("inject", e, "MyAccount")
        null
    }
}
