/*
 * Holds an ordered list of no-argument callbacks that `+=` adds, `-=` removes and invoke() runs in
 * turn. Views made by on(owner) write into the same list and also bind each callback to their
 * owner in a shared map. The base invoke() runs a bound callback only while its owner is at least
 * STARTED, and a view's invoke() runs just its owner's callbacks. The view observes that owner and
 * drops its callbacks on ON_DESTROY. A callback that throws an Exception gets its stack trace
 * printed, and the rest still run.
 */
package com.melvovan.mobile.commons.utils.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

interface Delegate {

    companion object Companion {
        fun create(): Delegate = DelegateImpl()
    }

    operator fun plusAssign(callback: () -> Unit)
    operator fun minusAssign(callback: () -> Unit)
    operator fun invoke()
    fun on(owner: LifecycleOwner): Delegate?

    private class DelegateImpl : Delegate {

        // Keeps adding order and allows duplicates; invoke() runs a callback once per copy.
        val callbacks = Collections.synchronizedList(mutableListOf<() -> Unit>())
        // Maps each callback to the owner it was added through, and only views write here;
        // callbacks missing here run on every base invoke(). Keys use callback equality, so a
        // callback holds at most one owner.
        val lifeMap = ConcurrentHashMap<() -> Unit, LifecycleOwner>()

        override fun plusAssign(callback: () -> Unit) {
            try {
                callbacks.add(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("plusAssign", e, "Commons")
            }
        }


        override fun minusAssign(callback: () -> Unit) {
            try {
                // Drops every copy. Lambdas compare by identity, so the same instance given to +=
                // must be passed; a new lambda with the same body matches nothing.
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

        override fun invoke() {
            try {
                // The list is walked over a snapshot taken under its lock, so a callback that
                // adds or removes during invoke() does not disturb the walk.
                for (func in synchronized(callbacks) { callbacks.toList() }) {
                    val owner = lifeMap[func]
                    if (owner != null) {
                        // True only for STARTED and RESUMED; while the owner is stopped its
                        // callbacks are skipped for this call, not kept for later.
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            try {
                                func()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        try {
                            func()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Commons")
            }
        }

        // Returns null when building the view or adding it as observer throws.
        override fun on(owner: LifecycleOwner): Delegate? {
            try {
                val lifecycleAware = LifecycleAwareDelegate(this, owner)
                owner.lifecycle.addObserver(lifecycleAware)
                return lifecycleAware
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("on", e, "Commons")
                return null
            }

        }
    }

    /**
     * Holds no callbacks of its own; every method reads or writes the source's list and map.
     */
    private class LifecycleAwareDelegate(
        val source: DelegateImpl,
        val owner: LifecycleOwner
    ) : Delegate, LifecycleEventObserver {

        override fun plusAssign(callback: () -> Unit) {
            try {
                // Owner binding first, then list, so a concurrent invoke() on the source never
                // sees the callback as unbound.
                source.lifeMap[callback] = owner
                // Adding one callback through two owners lists it twice but binds it only to the
                // later owner.
                source += callback
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("plusAssign", e, "Commons")
            }
        }

        override fun minusAssign(callback: () -> Unit) {
            try {
                source -= callback
                source.lifeMap.remove(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("minusAssign", e, "Commons")
            }
        }

        override fun invoke() {
            try {
                // Walks the map, not the list, so unbound callbacks never run here and duplicates
                // run once: with list [A, B, B] and B bound to this started owner, this runs B
                // once while the source's invoke() runs A, B, B.
                for (entry in source.lifeMap.entries) {
                    val func = entry.key
                    val item = entry.value

                    if (item == owner) {
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            try {
                                func()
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

        override fun on(owner: LifecycleOwner): Delegate? {
            try {
                // The new view is added as an observer, so its callbacks are removed when that
                // owner is destroyed.
                val lifecycleAware = LifecycleAwareDelegate(source, owner)
                owner.lifecycle.addObserver(lifecycleAware)
                return lifecycleAware
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("on", e, "Commons")
            }
            return null
        }

        /**
         * Matches the owner passed in, which is the lifecycle this view was added to;
         * ConcurrentHashMap permits removal during iteration, and source -= func clears every list
         * copy.
         */
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            try {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    for (entry in source.lifeMap.entries) {
                        val func = entry.key
                        val item = entry.value
                        if (item == owner) {
                            source.lifeMap.remove(func)
                            source -= func
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onStateChanged", e, "Commons")
            }
        }
    }
}
