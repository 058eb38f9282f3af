/*
 * A chat input bar made of an edit text, an emoji icon and a send label. Focus on the edit text
 * swaps the emoji icon for the send label, shows or hides the soft keyboard, changes the end
 * padding and notifies the focus listener. The send label, the IME send action and the Enter key
 * all go through sendMessage, which hands the text to the view model and clears the field. init
 * must run once the view is attached under a LifecycleOwner; it wires the listeners, then collects
 * the view model's action and state flows to show a toast, toggle visibility and set the hint. A
 * keyboard-state observer switches the field between single-line and multi-line, and it is
 * destroyed in onScopeUnBinding.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getUnwrappedContext
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerChatInputViewBinding
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.launch

internal class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    companion object {
        private const val CLEAR_FOCUS_DELAY = 100L
    }

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private val binding = FwLivestreamPlayerChatInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewModel: ChatInputViewModel by lazyViewModel()
    private val keyboardUtils: KeyboardUtils by lazyInject()
    private var focusChangedListener: OnFocusChangedListener? = null
    private var emojiClickListener: OnEmojiClickListener? = null
    private var onMessageSent: (() -> Unit)? = null

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun showKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(binding.etChatInput, 0)
    }

    /**
     * Every message goes to the view model, blank or not; only non-blank ones fire onMessageSent.
     * With "  ", the view model receives "  ", the callback is skipped, and the field is still
     * cleared.
     */
    private fun sendMessage() {
        val message = binding.etChatInput.text?.toString().orEmpty()

        viewModel.onSendClicked(message)

        if (message.isNotBlank()) {
            onMessageSent?.invoke()
        }

        binding.etChatInput.text?.clear()
    }

    private fun EditText.toMultipleLines() {
        ellipsize = null
        isSingleLine = false
    }

    /**
     * An empty field collapses to one ellipsized line, but a typed draft stays multi-line so its
     * text is not cut off.
     */
    private fun EditText.toSingleLineIfNoText() {
        if (this.text.isEmpty()) {
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
        }
    }

    /**
     * A focused field uses fw__space_normal as its end padding, and an unfocused one uses
     * fw__padding_36. The relative setter keeps start, top and bottom padding and places the end
     * side correctly in RTL layouts.
     */
    private fun AppCompatEditText.updateChatInputFocusedPadding(hasFocus: Boolean) {
        val paddingEnd = if (hasFocus) {
            com.zendevia.uikit.R.dimen.fw__space_normal
        } else {
            com.zendevia.uikit.R.dimen.fw__padding_36
        }

        val paddingEndFromResources = resources.getDimensionPixelSize(paddingEnd)

        setPaddingRelative(paddingStart, paddingTop, paddingEndFromResources, paddingBottom)
    }

    /**
     * The clear is posted to the edit text's queue and runs 100 ms later. The focus listener set
     * in init then hides the keyboard and shows the emoji icon again.
     */
    fun clearInputFocus() {
        binding.etChatInput.postDelayed(
            {
                binding.etChatInput.clearFocus()
            },
            CLEAR_FOCUS_DELAY
        )
    }

    fun init(
        onMessageSent: (() -> Unit)? = null
    ) {
        // Throws if the view is not yet attached under a LifecycleOwner, so call init only after
        // attachment.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()

        binding.etChatInput.setOnFocusChangeListener { _, hasFocus ->
            binding.ivEmoji.isVisible = !hasFocus
            binding.tvSendMessage.isVisible = hasFocus

            if (hasFocus) {
                showKeyboard()
            } else {
                hideKeyboard()
            }

            binding.etChatInput.updateChatInputFocusedPadding(hasFocus)

            focusChangedListener?.onFocusChanged(hasFocus)
        }

        binding.tvSendMessage.setOnSingleClick { sendMessage() }

        binding.ivEmoji.setOnClickListener { emojiClickListener?.onClick() }

        binding.etChatInput.setOnEditorActionListener { _, actionId, event ->
            val isSentAction = actionId == EditorInfo.IME_ACTION_SEND
            // An IME action arrives with a null event, so only a real Enter key-down counts here;
            // the matching key-up is not treated as a second send.
            val isEnterAction = event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
            if (isSentAction || isEnterAction) {
                sendMessage()
                // Returning true consumes the event, so the IME does not also handle it.
                true
            } else {
                false
            }
        }

        this.onMessageSent = onMessageSent

        // Both collectors live in the lifecycle owner's scope and stop only when that scope is
        // cancelled.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                when (action) {
                    ChatInputViewModel.Action.ShowEmptyMessageError -> {
                        Toast.makeText(context, R.string.fw_livestream_player__empty_message_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.root.isVisible = state.isVisible
                binding.etChatInput.hint = context.getString(
                    R.string.fw_livestream_player__chat_input_hint,
                    state.username ?: context.getString(R.string.fw_livestream_player__default_username)
                )
            }
        }

        // The cast throws if the unwrapped context is not an Activity.
        keyboardUtils.observerKeyboardStateChanges(activity = getUnwrappedContext() as Activity) {
            // When the callback passes false, focus is cleared on this container and the field
            // collapses only if it is empty; otherwise the field switches to multi-line.
            if (!it) {
                clearFocus()
                binding.etChatInput.toSingleLineIfNoText()
                return@observerKeyboardStateChanges
            }

            binding.etChatInput.toMultipleLines()
        }
    }

    fun setOnEmojiClickListener(listener: OnEmojiClickListener) {
        emojiClickListener = listener
    }

    /**
     * This overload takes an OnFocusChangedListener, so it stores the callback fired from the edit
     * text's focus handler instead of replacing View's own focus listener.
     */
    fun setOnFocusChangeListener(listener: OnFocusChangedListener) {
        focusChangedListener = listener
    }

    override fun onScopeUnBinding() {
        // Releases the keyboard observer registered in init.
        keyboardUtils.destroy()
    }

    internal fun interface OnFocusChangedListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    internal fun interface OnEmojiClickListener {
        fun onClick()
    }
}
