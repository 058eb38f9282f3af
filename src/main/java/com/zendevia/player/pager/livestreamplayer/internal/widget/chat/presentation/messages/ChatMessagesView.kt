/*
 * Shows livestream chat messages in a list anchored to the bottom, with a missed-messages label
 * below it, all driven by a view model. init() needs a lifecycle owner on the view tree. It binds
 * DI and starts three collectors: message lists go to the ListAdapter with an optional delayed
 * auto-scroll, UI actions go either to scrolling or to the view model, and UI state sets
 * visibility, height and the label. The gesture touch listener added in init is removed in
 * onScopeUnBinding. Rendering waits on 250 ms delays, so collectLatest drops a render that a newer
 * state replaces.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatMessageBinding
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerMissedMessagesBinding
import com.zendevia.uikit.util.FadingEdgeLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Custom view for displaying chat messages with special gestures.
 */
internal class ChatMessagesView : FadingEdgeLayout, ViewScopeComponent {

    override val view: View = this

    override val scope: DiScope = EmptyScope()

    /**
     * Created at construction because the constructor assigns it to the RecyclerView.
     */
    private val messageAdapter = Adapter()

    /**
     * Resolved lazily; init binds DI before any of its collectors read it.
     */
    internal val viewModel by lazyViewModel<ChatMessagesViewModel>()

    private val recyclerView: RecyclerView

    private val missingMessagesBinding: FwLivestreamPlayerMissedMessagesBinding

    /**
     * Built in the constructor, attached to the list only in init and detached in
     * onScopeUnBinding; expand and collapse switch its vertical scrolling.
     */
    private val onRecyclerViewGestureTouchListener: OnRecyclerViewGestureTouchListener

    var onChatMessagesClickListener: ChatMessagesClickListener? = null

    /**
     * Notified on every rendered state, not only when the flag changes, because render always
     * calls expand or collapse.
     */
    var onChatMessageStateChangeListener: ChatMessageUiStateChangeListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        // Bottom gravity together with stackFromEnd keeps the newest messages against the lower
        // edge.
        gravity = Gravity.BOTTOM or Gravity.START
        orientation = VERTICAL

        // The list is added before the label, so in this vertical layout the label sits under it.
        recyclerView = initRecyclerView()

        missingMessagesBinding = initMissingMessagesView()

        // The list has height 0 and weight 1, so it takes whatever height the label leaves.
        addView(recyclerView)

        addView(missingMessagesBinding.root)

        val layoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = messageAdapter

        onRecyclerViewGestureTouchListener = OnRecyclerViewGestureTouchListener(context, this)
    }

    /**
     * A collapsed render waits about 500 ms (one delay in the scroll, one in the label check); an
     * expanded one waits about 250 ms.
     */
    private suspend fun render(state: ChatMessageViewUiState) {

        if (state.isExpanded) {
            expand()
        } else {
            collapse()
        }

        render(state.missedMessagesViewUiState)
    }

    private suspend fun render(state: MissedMessageViewUiState) {

        val shouldDraw = shouldDrawMissingMessages()

        // The label shows only when the state asks for it and the last message is not fully on
        // screen.
        missingMessagesBinding.root.isVisible = state.isVisible && shouldDraw

        // With MAX 9, a count of 12 shows the max display value, 9 shows "9", 1 uses the singular
        // string, and 0 or 5 use the plural string.
        missingMessagesBinding.root.text = when {
            // Show only the max number when exceeded
            state.numberOfMissedMessages > MAX_NUMBER_DISPLAYED_FOR_MISSED_MESSAGES -> {
                resources.getString(
                    R.string.fw_livestream_player__missed_messages,
                    resources.getString(R.string.fw_livestream_player__missed_messages_max_display_value)
                )
            }

            // Display a singular or plural message depending on the exact number of missed messages
            state.numberOfMissedMessages == 1 -> {
                resources.getString(
                    R.string.fw_livestream_player__missed_message,
                    state.numberOfMissedMessages.toString()
                )
            }

            else -> {
                resources.getString(
                    R.string.fw_livestream_player__missed_messages,
                    state.numberOfMissedMessages.toString()
                )
            }
        }

        // If the end of the list is already fully visible, the count is marked read even when the
        // state still asked to show it.
        if (!shouldDraw) {
            viewModel.onMarkAsReadMissingMessages()
        }
    }

    private suspend fun collapse() {

        onRecyclerViewGestureTouchListener.enableVerticalScroll(false)

        // Reassigning layoutParams requests a new layout; mutating the existing object alone would
        // not.
        layoutParams = layoutParams.apply {
            // Example: a parent 2000 px tall gives 200 px collapsed and 500 px expanded.
            height = getPercentageHeightFromParent(COLLAPSED_HEIGHT_PERCENTAGE)
        }

        onChatMessageStateChangeListener?.onExpandedStateChanged(false)

        // After the height shrinks, this keeps the same last message in view.
        scrollToLastVisibleChatMessage()
    }

    private fun expand() {

        onRecyclerViewGestureTouchListener.enableVerticalScroll(true)

        layoutParams = layoutParams.apply {
            height = getPercentageHeightFromParent(EXPANDED_HEIGHT_PERCENTAGE)
        }

        onChatMessageStateChangeListener?.onExpandedStateChanged(true)
    }

    /**
     * Calculates the height based on a percentage of the parent's height.
     *
     * The parent is expected to be a non-null [View].
     */
    private fun getPercentageHeightFromParent(percentage: Float): Int {
        // A parent that has not been measured yet has height 0, so the result is 0 px.
        return ((parent as View).height * percentage).toInt()
    }

    private fun initMissingMessagesView(): FwLivestreamPlayerMissedMessagesBinding {
        // Not attached here; the constructor adds the root explicitly after the list.
        val binding = FwLivestreamPlayerMissedMessagesBinding.inflate(
            LayoutInflater.from(context),
            /* root = */
            this,
            /* attachToRoot = */
            false
        )

        binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(com.zendevia.uikit.R.dimen.fw__space_normal)
        }

        // A tap asks to scroll to the current message count; the request goes through actionsFlow
        // to scrollToEnd.
        binding.root.setOnClickListener {
            viewModel.sendUiAction(
                UiAction.ScrollToEnd(
                    viewModel.messagesFlow.value.size
                )
            )
        }

        return binding
    }

    private fun initRecyclerView(): RecyclerView {
        val recyclerView = RecyclerView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                0
            ).apply {
                weight = 1f
            }
        }

        // Needed to know when the recyclerView is scrolling to the end and update the
        // missing message buttons
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Direction 1 asks whether content remains below; when none does, the list is
                    // at its end.
                    val canScrollDown = recyclerView.canScrollVertically(UP)

                    // Runs on every scroll state change, including when a fling settles to idle.
                    if (!canScrollDown) {
                        viewModel.onMarkAsReadMissingMessages()
                    }
                }
            }
        )

        return recyclerView
    }

    private fun scrollToEnd(numberOfMessages: Int) {

        // Checks if the recycler view is not scrolling conditionally via user, then
        // check if we need to animate
        val canAnimate = recyclerView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING

        if (canAnimate) {
            // An empty list does nothing, which avoids scrolling to position -1.
            if (numberOfMessages > 0) {
                // Example: 30 messages give position 29.
                val safeLastPosition = numberOfMessages - 1
                recyclerView.smoothScrollToPosition(safeLastPosition)

                // Marked read when the scroll starts, not when it finishes.
                viewModel.onMarkAsReadMissingMessages()
            }
        }
    }

    /**
     * Scrolls the [recyclerView] to the last visible chat message.
     *
     * This function is used when the view collapses. To ensure the appropriate messages are
     * displayed, this function introduces a slight delay of [DEFAULT_DELAY_MS] milliseconds
     * before scrolling.
     */
    private suspend fun scrollToLastVisibleChatMessage() {
        delay(DEFAULT_DELAY_MS)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // This counts partly visible items, unlike the completely-visible check used for the
        // label.
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        recyclerView.scrollToPosition(lastVisiblePosition)
    }

    private suspend fun shouldDrawMissingMessages(): Boolean {

        // Wait for the view to settle so the visible positions are calculated correctly
        delay(DEFAULT_DELAY_MS)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // If the adapter is empty, itemCount 0 gives -1, and an empty layout reports -1 visible,
        // so nothing is drawn.
        val lastMessagePosition = recyclerView.adapter?.itemCount?.minus(1) ?: 0

        // A last message that is only partly cut off still counts as unseen. Example: 20 items
        // with 17 last fully visible gives 19 > 17, so the label is drawn.
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        val shouldDraw = lastMessagePosition > lastVisiblePosition

        return shouldDraw
    }

    private fun submitList(messages: List<MessageItem>, enableAutoScroll: Boolean) {

        // The ListAdapter diffs against the previous list using MessageDiffCallback.
        messageAdapter.submitList(messages)

        if (enableAutoScroll) {
            // The 100 ms delay gives the submitted list time to apply; it uses the size of this
            // list, not a later one.
            postDelayed({ scrollToEnd(messages.size) }, SCROLL_TO_END_DELAY_MS)
        }
    }

    fun collapseView() {
        // Routed through actionsFlow; the view changes height only when chatMessageUiStateFlow
        // emits a new state.
        viewModel.sendUiAction(UiAction.Collapse)
    }

    /**
     * Initializes the [ChatMessagesView] to start collecting and observing required flows.
     *
     * An [IllegalArgumentException] is thrown when no lifecycle owner is attached to the view tree.
     */
    fun init() {

        // Must be called after the view is attached, or no view-tree owner is found.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        // All three collectors run in lifecycleScope and are cancelled when the owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFlow.collect {
                // The auto-scroll flag is read again for each emitted list.
                submitList(it, viewModel.isAutoScrollable())
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.actionsFlow.collect { action ->
                when (action) {
                    is UiAction.ScrollToEnd -> {
                        scrollToEnd(action.numberOfMessages)
                    }
                    UiAction.Collapse -> viewModel.onCollapse()
                    UiAction.Expand -> viewModel.onExpand()
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // A new state cancels a render that is still waiting in its delays.
            viewModel.chatMessageUiStateFlow.collectLatest { state ->
                recyclerView.isVisible = state.isVisible
                render(state)
            }
        }

        // Added in init rather than the constructor to pair with the removal in onScopeUnBinding.
        recyclerView.addOnItemTouchListener(onRecyclerViewGestureTouchListener)
    }

    override fun onScopeUnBinding() {
        recyclerView.removeOnItemTouchListener(onRecyclerViewGestureTouchListener)
    }

    interface ChatMessagesClickListener {
        fun onChatMessagesClick()
    }

    interface ChatMessageUiStateChangeListener {
        fun onExpandedStateChanged(isExpanded: Boolean)
    }

    /**
     * Only username, message and icon are bound; id is the diff identity.
     */
    data class MessageItem(
        val id: String,
        val username: String,
        val message: String,
        val elapsedTime: Double,
        @DrawableRes val iconRes: Int? = null
    )

    class MessageViewHolder(private val binding: FwLivestreamPlayerItemChatMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageItem) {

            binding.tvUserName.text = item.username

            binding.tvMessage.text = item.message

            // Set on every bind because holders are recycled, and a null icon must hide an image
            // left over from an earlier item.
            binding.ivIcon.isVisible = item.iconRes != null

            item.iconRes?.let { binding.ivIcon.setImageResource(it) }
        }
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            // Items with the same id are treated as one message and animated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            // Data class equality covers every field, including elapsedTime, so a change to any of
            // them rebinds the row.
            return oldItem == newItem
        }
    }

    class Adapter : ListAdapter<MessageItem, MessageViewHolder>(MessageDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            // Not attached here because RecyclerView attaches holder views itself.
            val binding = FwLivestreamPlayerItemChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                /* parent = */
                parent,
                /* attachToParent = */
                false
            )

            return MessageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    companion object {

        private const val SCROLL_TO_END_DELAY_MS = 100L

        private const val DEFAULT_DELAY_MS = 250L

        /**
         * Counts above this show the max display string instead of the number.
         */
        private const val MAX_NUMBER_DISPLAYED_FOR_MISSED_MESSAGES = 9

        private const val COLLAPSED_HEIGHT_PERCENTAGE = 0.1f

        private const val EXPANDED_HEIGHT_PERCENTAGE = 0.25f

        /**
         * Passed to canScrollVertically, where a positive direction checks downward scrolling.
         */
        private const val UP = 1
    }
}
