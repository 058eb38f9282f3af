/*
 * Fans a pair of values out to callbacks taking (T, R): invoke(first, second) passes first as t
 * and second as r to each one in registration order. DelegateImp2 keeps the list and the
 * callback-to-owner map. A view from on(owner) adds through them and binds its callbacks to that
 * owner, so they run only while it is at least STARTED and are removed on its ON_DESTROY.
 * Exceptions thrown by a callback are printed and the loop goes on.
 */
package com.melvovan.mobile.commons.utils.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

interface Delegate2<T, R> {

    companion object Companion {
        /**
         * A nullable result: null is returned only when constructing DelegateImp2 throws and the
         * error has been reported.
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

        // Order of adding is kept; a duplicate entry is called once per copy.
        val callbacks = Collections.synchronizedList(mutableListOf<(t: T, r: R) -> Unit>())
        // Only views write here; an entry limits its callback to that owner's STARTED or RESUMED
        // state.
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
                // Every equal entry is dropped; because lambdas compare by identity, removal needs
                // the instance that was added.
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
                // Iterates over a snapshot taken under the list lock; changes made by a callback
                // apply from the next invoke().
                for (func in synchronized(callbacks) { callbacks.toList() }) {
                    val owner = lifeMap[func]
                    if (owner != null) {
                        // Below STARTED the pair is skipped for this callback and not delivered
                        // later.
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

        // On failure the error is reported and null returned; otherwise the returned view also
        // observes the owner for destroy.
        override fun on(owner: LifecycleOwner): Delegate2<T, R>? {
            try {
                val lifecycleAware = LifecycleAwareDelegate(this, owner)
                owner.lifecycle.addObserver(lifecycleAware)
                return lifecycleAware
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("on", e, "Commons")
            }
            return null
        }
    }

    /**
     * Holds nothing but its source and owner; every call works on the source's list and map.
     */
    private class LifecycleAwareDelegate<T, R>(
        val source: DelegateImp2<T, R>,
        val owner: LifecycleOwner
    ) : Delegate2<T, R>, LifecycleEventObserver {

        override fun plusAssign(callback: (t: T, r: R) -> Unit) {
            try {
                // The binding is written before the add, so a concurrent source invoke() always
                // checks the lifecycle.
                source.lifeMap[callback] = owner
                // A callback first added elsewhere keeps its old list entry and gains a second
                // one, now bound to this owner.
                source += callback
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("plusAssign", e, "Commons")
            }
        }

        override fun minusAssign(callback: (t: T, r: R) -> Unit) {
            try {
                // Removes every copy from the list and the map binding, even if another owner's
                // view made it.
                source -= callback
                source.lifeMap.remove(callback)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("minusAssign", e, "Commons")
            }
        }

        override fun invoke(first: T, second: R) {
            try {
                // Reads only the map, so unbound callbacks are never reached: with A unbound and B
                // bound to this started owner, invoke(x, y) here calls B(x, y) alone, while the
                // source calls A(x, y) then B(x, y).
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

        /**
         * Returns a fresh view on the same source, bound to the given owner rather than this one.
         */
        override fun on(owner: LifecycleOwner): Delegate2<T, R>? {
            try {
                // The source registers an observer for this owner, which removes its callbacks on
                // destroy.
                return source.on(owner)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("on", e, "Commons")
            }
            return null
        }

        /**
         * Uses the destroyed owner handed in, which is the one this view was added to;
         * ConcurrentHashMap lets the loop remove entries it iterates.
         */
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            try {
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
                HandleExceptionUtils.handleException("onStateChanged", e, "Commons")
            }
        }
    }

}
