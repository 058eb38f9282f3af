package com.zendevia.player.common.pip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Container of a player's overlay, hidden while picture-in-picture shows the player of its embed
 * instance. init must be called once attached, since the lifecycle owner is looked up from the
 * view tree.
 */
class PipAwareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    private val pipObservable: PipObservable by lazyInject()

    fun init(embedInstanceId: String) {
        bindDiToViewLifecycle()
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        pipObservable.isInPipModeStateFlow
            .onEach { isVisible = !pipObservable.isInPipMode(embedInstanceId) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }
}
