/*
 * Delivers one value of type T to every registered callback, in the order they were added, each
 * time the delegate is invoked. A DelegateImpl owns the callback list and a map from each callback
 * to the LifecycleOwner it was bound to, and views from on(owner) share both, binding what they
 * add to their owner. Bound callbacks get the value only while their owner is STARTED or RESUMED.
 * The view's lifecycle observer unbinds and removes them when the owner is destroyed.
 */
package com.melvovan.mobile.commons.utils.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

interface Delegate1<T> {

    companion object Companion {
        /**
         * Returns null only if building the implementation throws, after the error is reported, so
         * callers must handle a nullable delegate.
         */
        fun <T> create(): Delegate1<T>? {
            try {
                return DelegateImpl<T>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "create",
                    e,
                    "Commons"
                )
            }
            return null
        }
    }

    operator fun invoke(value: T)

    operator fun plusAssign(callback: (value: T) -> Unit)

    operator fun minusAssign(callback: (value: T) -> Unit)

    fun on(owner: LifecycleOwner): Delegate1<T>?

    private class DelegateImpl<T> : Delegate1<T> {

        // Ordered and allowing duplicates; a callback added twice receives each value twice from
        // this invoke().
        val callbacks = Collections.synchronizedList(mutableListOf<(value: T) -> Unit>())

        // Filled only through views; a callback with no entry here is treated as unbound and
        // always called.
        val lifeMap = ConcurrentHashMap<(value: T) -> Unit, LifecycleOwner>()

        override fun invoke(value: T) {
            try {
                // Iterates a snapshot taken under the list lock; changes made during the loop
                // apply from the next invoke().
                for (func in synchronized(callbacks) { callbacks.toList() }) {
                    val owner = lifeMap[func]
                    if (owner != null) {
                        // A stopped owner's callbacks miss this value entirely; nothing is
                        // buffered or replayed when it starts again.
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            try {
                                func(value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        try {
                            // Unbound callbacks receive every value; an Exception from one is
                            // printed and does not stop the loop.
                            func(value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "invoke",
                    e,
                    "Commons"
                )
            }
        }

        override fun plusAssign(callback: (value: T) -> Unit) {
            try {
                callbacks.add(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "plusAssign",
                    e,
                "Commons"
                )
            }
        }

        override fun minusAssign(callback: (value: T) -> Unit) {
            try {
                // Removes all copies; matching is by equality, which for a lambda is identity, so
                // the registered instance must be passed.
                callbacks.removeAll {
                    try {
                        (it == callback)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("minusAssign\$lambda\$0", e, "Commons")
                        false
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "minusAssign",
                    e,
                    "Commons"
                )
            }
        }

        // Reports the error and returns null when the view cannot be built or observed.
        override fun on(owner: LifecycleOwner): Delegate1<T>? {
            try {
                val lifecycleAware = LifecycleAwareDelegate(this, owner)
                owner.lifecycle.addObserver(lifecycleAware)
                return lifecycleAware
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "on",
                    e,
                    "Commons"
                )
            }
            return null
        }
    }

    /**
     * Owner-bound view with no storage of its own: adds, removals and invocations all go through
     * the source's list and map.
     */
    private class LifecycleAwareDelegate<T>(
        val source: DelegateImpl<T>,
        val owner: LifecycleOwner
    ) : Delegate1<T>,
        LifecycleEventObserver {

        override fun plusAssign(callback: (value: T) -> Unit) {
            try {
                // The binding is written before the list add, so a concurrent source invoke()
                // always applies the lifecycle check to the new callback.
                source.lifeMap[callback] = owner
                // If the callback was already bound, this rebinds it to this owner while its
                // earlier list entry stays.
                source += callback
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "plusAssign",
                    e,
                    "Commons"
                )
            }
        }

        override fun minusAssign(callback: (value: T) -> Unit) {
            try {
                // Clears every list copy and then the single map binding, whichever owner held it.
                source -= callback
                source.lifeMap.remove(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "minusAssign",
                    e,
                    "Commons"
                )
            }
        }

        override fun invoke(value: T) {
            try {
                // Iterates the map, so only callbacks bound to this owner get the value, each
                // once. With list [f, g, g], f unbound and g bound here to a started owner, this
                // calls g once, while source invoke(v) calls f, g, g.
                for (entry in source.lifeMap.entries) {
                    val func = entry.key
                    val item = entry.value

                    if (item == owner) {
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            try {
                                func(value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "invoke",
                    e,
                    "Commons"
                )
            }
        }

        override fun on(owner: LifecycleOwner): Delegate1<T>? {
            try {
                // Shares the source and registers an observer, so ON_DESTROY removes these
                // callbacks.
                val lifecycleAware = LifecycleAwareDelegate(source, owner)
                owner.lifecycle.addObserver(lifecycleAware)
                return lifecycleAware
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "on",
                    e,
                    "Commons"
                )
            }
            return null
        }

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            try {
                // The owner parameter is the lifecycle this view observes; removing map entries
                // while iterating is allowed by ConcurrentHashMap.
                if (event == Lifecycle.Event.ON_DESTROY) {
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
                HandleExceptionUtils.handleException(
                    "onStateChanged",
                    e,
                    "Commons"
                )
            }
        }
    }
}
