/*
 * Ties a component's DI scope to a lifecycle. It reads the parent scope id from the view, binds DI
 * to it, then adds an observer that on ON_DESTROY runs the onScopeUnBinding hook, calls unbindDi
 * and removes itself. One overload finds the lifecycle owner in the view tree; the other takes one
 * from the caller.
 */
package com.zendevia.di.android

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zendevia.di.scope.ScopeComponent

public interface ViewScopeComponent : ScopeComponent {

    public val view: View

    public fun bindDiToViewLifecycle() {
        val scopeId = view.findParentScopeId()
        // Throws IllegalArgumentException when the view tree has no lifecycle owner, before bindDi
        // runs, so nothing is bound on failure.
        val lifecycleOwner =
            requireNotNull(value = view.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDi(scopeId = scopeId)
        lifecycleOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {

                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The hook runs before unbindDi, while the scope is still bound.
                        onScopeUnBinding()
                        unbindDi()
                        // Removing itself keeps the destroyed lifecycle from holding this observer
                        // and the component.
                        lifecycleOwner.lifecycle.removeObserver(observer = this)
                    }
                }
            },
        )
    }

    public fun bindDiToViewLifecycle(lifecycleOwner: LifecycleOwner) {
        val scopeId = view.findParentScopeId()
        bindDi(scopeId = scopeId)
        lifecycleOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {

                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        onScopeUnBinding()
                        unbindDi()
                        lifecycleOwner.lifecycle.removeObserver(observer = this)
                    }
                }
            },
        )
    }

    /**
     * Empty by default; override it to release state when the lifecycle is destroyed.
     */
    public fun onScopeUnBinding() {
    }
}
