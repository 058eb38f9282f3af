/*
 * Resolves ViewModels for a ViewScopeComponent's view. Each lookup builds a key from the qualifier
 * and the reified type, obtains a factory through summonFactory, and asks a ViewModelProvider for
 * the instance stored under a key derived from the scope id. Plain variants use the view's nearest
 * ViewModelStoreOwner, while shared variants use the enclosing ScopeAwareActivity found by
 * unwrapping the view's context. Lazy variants run the same steps only when the value is first
 * read, and the find* variants delegate to the instant ones.
 */
package com.zendevia.di.android

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import kotlin.Lazy

/**
 * Lazy Retrieve ViewModel by lazy injection.
 */
public inline fun <reified T : ViewModel> ViewScopeComponent.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null,
): Lazy<T> {
    // Nothing here touches the view or its owners until the Lazy value is first read, so the view
    // may still be detached when this is called.
    return SynchronizedLazyImpl(
        {
            val key = createKey(qualifier, T::class.java)
            // The cast throws ClassCastException if the summoned object is not a
            // ViewModelProvider.Factory.
            val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
            // Throws IllegalArgumentException when neither the view tree nor the view's context
            // yields a ViewModelStoreOwner.
            val viewModelStoreOwner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
            // ViewModelProvider returns the instance already stored under this string key in the
            // owner's store, and only calls the factory when the key is absent.
            ViewModelProvider(owner = viewModelStoreOwner, factory = factory)[key.getViewModelKey(scope.scopeId), T::class.java]
        },
        lock,
    )
}

/**
 * Lazy Retrieve ViewModel across fragment activity. Just like viewModels and activityViewModels on Fragment
 */
public inline fun <reified T : ViewModel> ViewScopeComponent.lazySharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null,
): Lazy<T> {
    return SynchronizedLazyImpl(
        {
            val key = createKey(qualifier, T::class.java)
            val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
            // Throws NullPointerException if no ScopeAwareActivity is found in the view's context
            // chain.
            ViewModelProvider(owner = view.activity()!!, factory = factory)[key.getViewModelKey(scope.scopeId), T::class.java]
        },
        lock,
    )
}

/**
 * Instantly retrieve ViewModel with Fireworks Dependency Key
 */
public inline fun <reified T : ViewModel> ViewScopeComponent.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
    // Same owner lookup as the lazy variant, but it runs immediately, so the view must already be
    // attached or have a suitable context.
    val viewModelStoreOwner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
    return ViewModelProvider(owner = viewModelStoreOwner, factory = factory)[key.getViewModelKey(scope.scopeId), T::class.java]
}

/**
 * Instantly retrieve ViewModel shared across activity. Just like viewModels and activityViewModels on Fragment
 */
public inline fun <reified T : ViewModel> ViewScopeComponent.sharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
    // Sharing works because every view under the same activity resolves to that activity's store.
    return ViewModelProvider(owner = view.activity()!!, factory = factory)[key.getViewModelKey(scope.scopeId), T::class.java]
}

public fun View.activity(): ScopeAwareActivity? {
    var context = context
    // Unwraps nested ContextWrappers until a ScopeAwareActivity appears or a context that is not a
    // wrapper ends the chain.
    while (context !is ScopeAwareActivity && context is ContextWrapper) {
        context = context.baseContext
    }
    // Returns null when the chain ends on a context that is not a ScopeAwareActivity.
    return context as? ScopeAwareActivity
}

public fun View.findNearestViewModelStoreOwner(): ViewModelStoreOwner? {
    // The owner registered on the view tree wins. The context is only checked directly as a
    // fallback and is not unwrapped.
    return findViewTreeViewModelStoreOwner() ?: context as? ViewModelStoreOwner
}

/**
 * Without a distinct JVM name, this function and the extension above would both compile to a
 * static findNearestViewModelStoreOwner(View), and their signatures would clash.
 */
@JvmName("nearestViewModelStoreOwnerOf")
public fun findNearestViewModelStoreOwner(view: View): ViewModelStoreOwner? =
    view.findNearestViewModelStoreOwner()

/**
 * Instantly retrieve ViewModel with Fireworks Dependency Key
 */
public inline fun <reified T : ViewModel> ViewScopeComponent.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T = viewModel(qualifier, paramsHolder)

/**
 * Instantly retrieve ViewModel shared across activity. Just like viewModels and activityViewModels on Fragment
 */
public inline fun <reified T : ViewModel> ViewScopeComponent.findSharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T = sharedViewModel(qualifier, paramsHolder)
