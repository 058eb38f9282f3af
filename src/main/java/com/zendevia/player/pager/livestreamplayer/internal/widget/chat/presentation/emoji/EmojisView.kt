/*
 * Hosts a horizontal emoji strip whose visibility is driven by a view model. init must run once
 * the view has a view tree lifecycle owner. It binds DI, installs the adapter, starts collecting
 * UI state into the list's visibility, then notifies the view model. hide and toggleVisibility
 * only forward to the view model, and the resulting visibility change arrives through the
 * collected state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewEmojisBinding
import kotlinx.coroutines.launch

internal class EmojisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ViewScopeComponent {

    override val view: View = this

    override val scope: DiScope = EmptyScope()

    private val viewModel: EmojisViewModel by lazyViewModel()

    internal val binding =
        FwLivestreamPlayerViewEmojisBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(onEmojiSent: (() -> Unit)? = null) {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        // Runs before the lazily created viewModel is first used below.
        bindDiToViewLifecycle()
        setupEmojis(onEmojiSent)
        lifecycleOwner.lifecycleScope.launch {
            // Collection lives in lifecycleScope, so it stops when the owner is destroyed.
            viewModel.uiState.collect {
                binding.emojis.isVisible = it.isVisible
            }
        }
        viewModel.onInitialized()
    }

    fun hide() {
        viewModel.onHide()
    }

    fun toggleVisibility() {
        viewModel.onToggleVisibility()
    }

    private fun setupEmojis(onEmojiSent: (() -> Unit)?) {
        binding.emojis.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.emojis.adapter = EmojisAdapter(
            emojis = EMOJIS_LIST,
            onEmojiSent = {
                viewModel.onSendClicked(it)
                onEmojiSent?.invoke()
            },
        )
    }

    override fun onScopeUnBinding() {
        // Drops the adapter, which holds the view model callback, when the DI scope unbinds.
        binding.emojis.adapter = null
    }

    companion object {
        private val EMOJIS_LIST = listOf(
            "\u2764\ufe0f",
            "\ud83d\udc4f",
            "\ud83d\ude0d",
            "\ud83d\udc4b",
            "\ud83c\udf89\ufe0f",
        )
    }
}
