package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context

/**
 * The chat messages view's gesture listener: a single tap goes to the view's click listener, and
 * scrolling up tells the view model, which stops auto-scrolling.
 */
internal class OnRecyclerViewGestureTouchListener(
    context: Context,
    private val chatMessagesView: ChatMessagesView
) : com.zendevia.player.pager.livestreamplayer.internal.utils.OnRecyclerViewGestureTouchListener(context) {

    override fun onSingleTap() {
        chatMessagesView.onChatMessagesClickListener?.onChatMessagesClick()
    }

    override fun onScrollUp() {
        chatMessagesView.viewModel.onScrollUp()
    }
}
