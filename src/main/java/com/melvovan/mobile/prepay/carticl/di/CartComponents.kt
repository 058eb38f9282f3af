/*
 * Holds one process-wide instance each of the cart's domain manager, store, message center and
 * effect handlers. Each public getter returns a test override when one is set, and otherwise a
 * lazily built default. The default domain manager receives lambdas instead of instances, so the
 * Koin lookups for the two cart APIs and PrepayConfig, and the store read, run only when it
 * invokes them.
 */
package com.melvovan.mobile.prepay.carticl.di

import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.carticl.domain.CartDomainManager
import com.melvovan.mobile.prepay.carticl.domain.CartMessageCenter
import com.melvovan.mobile.prepay.carticl.domain.CartStore
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallEffects
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import org.koin.core.qualifier.named
import com.melvovan.mobile.prepay.ShippingRegionalState

/**
 * Cart 模块业务组件容器
 */
internal object CartComponents {

    /**
     * 为便于测试，提供可选的覆写钩子（保持单例能力不变）
     */
    @Volatile
    private var domainManagerOverride: CartDomainManager? = null

    @Volatile
    private var storeOverride: CartStore? = null

    @Volatile
    private var messageCenterOverride: CartMessageCenter? = null

    @Volatile
    private var effectsOverride: CartEffects? = null

    @Volatile
    private var waterfallEffectsOverride: CartWaterfallEffects? = null

    /**
     * 域管理器（默认懒加载）
     */
    private val defaultDomainManager: CartDomainManager by lazy {
        // 依赖通过 Koin 按需解析
        CartDomainManager(
            { CheckoutKoinContext.get().get<CartApiV2>(named("NonSplitShipmentCartApi")) },
            { CheckoutKoinContext.get().get<CartApiV3>(named("SplitShipmentCartApi")) },
            { CheckoutKoinContext.get().get<PrepayConfig>() },
            { store }
        )
    }

    /**
     * 单一数据源 Store（默认懒加载）
     */
    private val defaultStore: CartStore by lazy {
        CartStore {
            // 清空共享的配送地区信息
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                // copy runs with the current state as receiver and replaces its first two
                // constructor properties with a new ShippingRegionalInfo and null.
                copy(ShippingRegionalInfo(), null)
            })
        }
    }

    /**
     * 消息中心（默认懒加载），使用 CartUtils 提供的 CoroutineScope
     */
    private val defaultMessageCenter: CartMessageCenter by lazy {
        // The scope is read once, on first access, and stays in this cached instance.
        CartMessageCenter(CartUtils.cartCoroutineScope)
    }

    /**
     * 副作用处理器（默认懒加载）
     */
    private val defaultEffects: CartEffects by lazy {
        CartEffects()
    }

    /**
     * 瀑布流效果处理器（默认懒加载）
     */
    private val defaultWaterfallEffects: CartWaterfallEffects by lazy {
        CartWaterfallEffects()
    }

    /**
     * Each time the default manager invokes its store lambda, that lambda reads the public store
     * getter, so it picks up a store override even if the override was set after the manager was
     * built.
     */
    val domainManager: CartDomainManager
        get() = domainManagerOverride ?: defaultDomainManager

    val store: CartStore
        get() = storeOverride ?: defaultStore

    val messageCenter: CartMessageCenter
        get() = messageCenterOverride ?: defaultMessageCenter

    val effects: CartEffects
        get() = effectsOverride ?: defaultEffects

    val waterfallEffects: CartWaterfallEffects
        get() = waterfallEffectsOverride ?: defaultWaterfallEffects

    /**
     * A null argument leaves the matching override untouched, so overrides accumulate across
     * calls: setForTest(store = s) followed by setForTest(effects = e) leaves both s and e active.
     */
    internal fun setForTest(
        domainManager: CartDomainManager? = null,
        store: CartStore? = null,
        messageCenter: CartMessageCenter? = null,
        effects: CartEffects? = null,
        waterfallEffects: CartWaterfallEffects? = null
    ) {
        if (domainManager != null) {
            domainManagerOverride = domainManager
        }
        if (store != null) {
            storeOverride = store
        }
        if (messageCenter != null) {
            messageCenterOverride = messageCenter
        }
        if (effects != null) {
            effectsOverride = effects
        }
        if (waterfallEffects != null) {
            waterfallEffectsOverride = waterfallEffects
        }
    }

    /**
     * 仅用于测试清理，恢复懒加载默认实例。
     */
    internal fun resetForTest() {
        // This clears only the overrides; any default already built by lazy stays cached, so its
        // internal state carries over between tests.
        domainManagerOverride = null
        storeOverride = null
        messageCenterOverride = null
        effectsOverride = null
        waterfallEffectsOverride = null
    }
}
