package com.melvovan.mobile.commons.utils.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Two-argument version of Delegate: invoke(first, second) passes both values to each added
 * callback in the order they were added, isolating exceptions per callback.
 */
interface Delegate2<T, R> {

    companion object Companion {
        /**
         * Returns null only if construction fails; every caller needs a null check.
         */
        fun <T, R> create(): Delegate2<T, R>? {
            try {
                return DelegateImp2<T, R>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("create", e, "Commons")
            }
            return null

        }
    }

    operator fun plusAssign(callback: (t: T, r: R) -> Unit)

    operator fun minusAssign(callback: (t: T, r: R) -> Unit)

    operator fun invoke(first: T, second: R)

    fun on(owner: LifecycleOwner): Delegate2<T, R>?

    private class DelegateImp2<T, R> : Delegate2<T, R> {

        // Synchronized list; duplicates allowed, each running once per invoke().
        val callbacks = Collections.synchronizedList(mutableListOf<(t: T, r: R) -> Unit>())
        // Bound callbacks run only while their owner is at least STARTED; a callback missing from
        // this map runs unconditionally.
        val lifeMap = ConcurrentHashMap<(t: T, r: R) -> Unit, LifecycleOwner>()

        override fun plusAssign(callback: (t: T, r: R) -> Unit) {
            try {
                callbacks.add(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("plusAssign", e, "Commons")
            }
        }

        override fun minusAssign(callback: (t: T, r: R) -> Unit) {
            try {
                // Removes every equal entry; a newly written lambda with the same body is usually
                // not equal.
                callbacks.removeAll {
                    try {
                        (it == callback)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("minusAssign\$lambda\$0", e, "Commons")
                        false
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("minusAssign", e, "Commons")
            }
        }

        override fun invoke(first: T, second: R) {
            try {
                // Unlocked iteration: modifying the list from inside a callback can abort the
                // remaining calls through the outer catch.
                for (func in callbacks) {
                    val owner = lifeMap[func]
                    if (owner != null) {
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            try {
                                func(first, second)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        try {
                            func(first, second)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Commons")
            }
        }

        override fun on(owner: LifecycleOwner): Delegate2<T, R>? {
            try {
                // Observing the owner is what removes its callbacks on ON_DESTROY.
                val lifecycleAware = LifecycleAwareDelegate(this, owner)
                owner.lifecycle.addObserver(lifecycleAware)
                return lifecycleAware
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("on", e, "Commons")
            }
            return null
        }
    }

    private class LifecycleAwareDelegate<T, R>(
        val source: DelegateImp2<T, R>,
        val owner: LifecycleOwner
    ) : Delegate2<T, R>, LifecycleEventObserver {

        override fun plusAssign(callback: (t: T, r: R) -> Unit) {
            try {
                // Between the add and the binding, a concurrent source invoke() may run this
                // callback without checking the lifecycle.
                source += callback
                source.lifeMap[callback] = owner
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("plusAssign", e, "Commons")
            }
        }

        override fun minusAssign(callback: (t: T, r: R) -> Unit) {
            try {
                source -= callback
                source.lifeMap.remove(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("minusAssign", e, "Commons")
            }
        }

        override fun invoke(first: T, second: R) {
            try {
                // Only this owner's callbacks run, in hash order of the map.
                for (entry in source.lifeMap.entries) {
                    val func = entry.key
                    val item = entry.value

                    if (item == owner) {
                        if (owner.lifecycle.currentState.isAtLeast(
                                Lifecycle.State.STARTED
                            )
                        ) {
                            try {
                                func(first, second)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Commons")

            }
        }

        override fun on(owner: LifecycleOwner): Delegate2<T, R>? {
            try {
                // No observer is registered for this owner, so nothing removes its callbacks on
                // destroy.
                return LifecycleAwareDelegate(source, owner)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("on", e, "Commons")
            }
            return null
        }

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            try {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Matching entries are removed during the walk; ConcurrentHashMap iteration
                    // permits this.
                    for (entry in this.source.lifeMap.entries) {
                        val func = entry.key
                        val item = entry.value
                        if (item == owner) {
                            this.source.lifeMap.remove(func)
                            this.source -= func
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onStateChanged", e, "Commons")
            }
        }
    }

}
