/*
 * Shows a pinned chat message in a collapsible frame, turning URLs in the text into link spans and
 * rotating an arrow to match the expanded or collapsed state. After init runs on an attached view,
 * a click asks the view model to toggle expansion. The view model emits UI states, which set
 * visibility, text, line limit and ellipsizing, and actions, which only rotate the arrow. The
 * arrow's opacity is set after layout, because ellipsis can only be measured once the text is laid
 * out.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPinnedMessageBinding
import com.zendevia.player.pager.livestreamplayer.internal.utils.UrlParser

import kotlinx.coroutines.launch

internal class PinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    companion object {
        private const val MIN_ALPHA = 0.0f
        private const val MAX_ALPHA = 1.0f
    }

    override val view = this
    override val scope: DiScope = EmptyScope()
    private val viewModel: PinMessageViewModel by lazyViewModel()
    internal val binding =
        FwLivestreamPlayerViewPinnedMessageBinding.inflate(LayoutInflater.from(context), this, true)

    private fun renderUiState(tv: TextView, state: TextViewState) {
        tv.setMaxLines(state.maxLines)
        tv.ellipsize = state.ellipsize
    }

    private fun renderUiState(binding: FwLivestreamPlayerViewPinnedMessageBinding, state: UiState) {
        // The container shows only when both the view and the message flags are true; either false
        // hides it entirely.
        binding.container.visibility =
            if (state.isVisible && state.isMessageVisible) View.VISIBLE else View.GONE
        updatePinnedMessageText(state.message)
        binding.tvMessage.let {
            renderUiState(it, state.textViewState)
        }
        // Posted so the text view has laid out the new text and line limit before ellipsis is
        // measured; measured earlier, the layout could be null or stale and the arrow would
        // wrongly hide.
        binding.ivUpArrow.post {
            val isArrowVisible = state.isExpanded || isMessageExpandable()
            binding.ivUpArrow.alpha = if (isArrowVisible) MAX_ALPHA else MIN_ALPHA
            rotateArrow(state.arrowRotation)
        }
    }

    // True when the last line of the laid-out message is ellipsized
    private fun isMessageExpandable() = with(binding.tvMessage) {
        // Before the first layout, layout is null, so this returns false.
        layout?.lineCount != null && layout.lineCount > 0 &&
                layout.getEllipsisCount(layout.lineCount - 1) > 0
    }

    private fun collapsePinnedMessage() {
        rotateArrow(ArrowRotation.DOWN)
    }

    private fun expandPinnedMessage() {
        rotateArrow(ArrowRotation.UP)
    }

    private fun handleUiAction(uiAction: UiAction) {
        when (uiAction) {
            UiAction.Expand -> expandPinnedMessage()
            UiAction.Collapse -> collapsePinnedMessage()
        }
    }

    private fun isViewExpanded(): Boolean {
        return viewModel.pinnedMessageUiState.isExpanded
    }

    private fun rotateArrow(degrees: ArrowRotation) {
        binding.ivUpArrow.rotation = degrees.angle
    }


    private fun toggleExpansion() {
        // A collapsed message whose text already fits is left alone, while an expanded one can
        // always collapse.
        if (isViewExpanded().not()) if (isMessageExpandable().not()) return
        viewModel.toggleViewExpansion()
    }

    private fun updatePinnedMessageText(message: String?) {
        // A null message clears the text, and any touch listener from an earlier message stays
        // attached.
        val spannableString = message?.let { SpannableStringBuilder(it) }
        spannableString?.let { ssb ->
            val urls = UrlParser(ssb.toString()).getAllUrlsTextPositions()
            // Each range's end index is exclusive, so the span covers exactly the URL characters.
            urls.forEach { range -> ssb.setSpan(URLSpan(range.url), range.startIndex, range.endIndex,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE) }
            binding.tvMessage.setOnTouchListener(UrlSpanTouchListener(ssb))
        }
        binding.tvMessage.text = spannableString
    }

    fun init() {
        // Must run after the view is attached to a hierarchy with a lifecycle owner; otherwise
        // this throws IllegalArgumentException.
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()
        this@PinMessageView.setOnClickListener {
            toggleExpansion()
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiStatesFlow.collect { uiState ->
                renderUiState(binding, uiState)
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiActionsFlow.collect { uiAction ->
                handleUiAction(uiAction)
            }
        }
        // Hidden until the first emitted state sets its visibility.
        binding.container.visibility = View.GONE
    }
}
