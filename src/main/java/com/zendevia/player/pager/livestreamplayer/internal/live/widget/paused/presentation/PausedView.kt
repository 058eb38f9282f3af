/*
 * Custom FrameLayout that shows or hides the paused container. It inflates its layout on
 * construction, gets PausedViewModel through the DI factory for pausedFeatureScope, and then
 * mirrors the view model's uiState into the container's visibility. init must run only once the
 * view sits in a tree with a lifecycle owner and a view-model store owner, because both lookups
 * throw otherwise.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPausedBinding
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.pausedFeatureScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PausedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = pausedFeatureScope

    /**
     * The view model is built lazily, so the store-owner lookup waits for first use inside init's
     * coroutine. The instance is stored under getViewModelKey of the class key and the scope id.
     */
    private val viewModel: PausedViewModel by lazy {
        val parametersHolder = ParametersHolder()
        val key = createKey("", PausedViewModel::class.java)

        // If the summoned factory is not a ViewModelProvider.Factory, this cast throws a
        // ClassCastException.
        val factory = summonFactory(key, parametersHolder) as ViewModelProvider.Factory
        val viewModelStoreOwner = findNearestViewModelStoreOwner(view) ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        ViewModelProvider(viewModelStoreOwner, factory).get(
            getViewModelKey(key, scope.scopeId),
            PausedViewModel::class.java
        )
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout
     * immediately.
     */
    private val binding =
        FwLivestreamPlayerViewPausedBinding.inflate(LayoutInflater.from(context), this, true)

    fun init() {
        // This throws if init is called before the view is attached to a lifecycle-owning tree.
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the lifecycle owner's scope is cancelled.
            viewModel.uiState.collectLatest { uiState ->
                binding.pausedContainer.isVisible = uiState.isPausedVisible
            }
        }
    }
}
