package com.melvovan.mobile.product.di.context

import kotlin.jvm.JvmStatic
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

object ProductJavaComponent {
    /**
     * 根据指定的类和限定词获取一个 Koin 注册的实例。
     *
     * @param clazz 一个 Class 实例，表示要获取的实例的类。
     * @param qualifier 可选参数，Koin 提供的一个键值，用于更精确地标识要获取的实例。
     * @param parameters 可选参数，一个参数函数，用于初始化获取实例时的配置参数。
     * @return 返回 Koin 注册的相应类型的实例。
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T {
        val kClass = clazz.kotlin
        // Koin's get returns the instance or throws when none is registered, so the retry after
        // the elvis is never reached.
        return getKoin().get(
            clazz = kClass,
            qualifier = qualifier,
            parameters = parameters
        ) ?: getKoin().get(kClass, qualifier, parameters)
    }

    /**
     * 绑定指定类的实例到指定的绑定类型上。
     *
     * @param primary 主类型，用于查找已注册的实例。
     * @param secondary 绑定类型，返回的实例以该类型提供。
     * @param parameters 可选参数，一个参数函数，用于初始化绑定时的配置参数。
     * 提供了该参数后，会根据该参数来为绑定实例配置。
     * @return 返回绑定后的实例。
     */
    @JvmStatic
    @JvmOverloads
    fun <P : Any, S : Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null
    ): S? {
        // Looks up the instance registered as the primary type and returns it cast to the
        // secondary type.
        return getKoin().bind(
            primary.kotlin, secondary.kotlin,
            parameters
        )
    }

    /**
     * 延迟获取指定类的 Koin 实例。
     *
     * @param T 要注入的实例的类型。
     * @param clazz 要注入的实例的 [Class] 对象。
     * @param qualifier 可选参数，一个 [Qualifier] 对象，用于标识要注入的实例。
     * 提供了该参数后，会根据该参数来获取指定的实例。
     * @param mode 可选参数，一个 [LazyThreadSafetyMode] 对象，用于指定 [Lazy] 的线程安全模式。
     * 默认为 [LazyThreadSafetyMode.SYNCHRONIZED]。
     * @param parameters 可选参数，一个函数类型的参数，用于获取实例时的配置参数。
     * @return 返回一个 [Lazy] 对象表示注入的实例。
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<T>, qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T?> {
        // Defers the lookup until first access; with the default synchronized mode, concurrent
        // readers trigger one resolution and share its value.
        return lazy(mode) {
            get(clazz, qualifier, parameters)
        }
    }

    /**
     * 获取Koin实例，用于依赖注入。
     *
     * 此函数返回当前模块的Koin容器实例，它是Koin依赖注入框架的核心，以便在其他地方
     * 进行注入操作。
     *
     * @return 返回Koin实例。
     */
    @JvmStatic
    fun getKoin(): Koin {
        return ProductKoinContext.get()
    }
}
