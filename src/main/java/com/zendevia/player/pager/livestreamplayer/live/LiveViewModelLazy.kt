/*
 * Creates the LiveViewModel on demand: the fragment's scope supplies a factory for the qualified
 * key, and ViewModelProvider stores the instance in the fragment.
 */
package com.zendevia.player.pager.livestreamplayer.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveViewModel

/**
 * Provides the LiveViewModel through the factory of the fragment's scope.
 */
class LiveViewModelLazy(
    private val fragment: ScopeAwareFragment,
    private val qualifier: String,
    private val holder: ParametersHolder
) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        val key = createKey(qualifier, LiveViewModel::class.java)
        val factory = fragment.summonFactory(key, holder) as ViewModelProvider.Factory
        // ViewModelProvider.get returns the instance already stored under this scope-derived key,
        // so repeat calls with the same scope reuse one LiveViewModel.
        return ViewModelProvider(fragment, factory).get(
            key.getViewModelKey(fragment.scope.scopeId),
            LiveViewModel::class.java
        )
    }
}
