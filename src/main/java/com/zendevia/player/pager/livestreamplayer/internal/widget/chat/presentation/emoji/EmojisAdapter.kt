/*
 * Renders a fixed list of emoji strings as clickable RecyclerView items. The adapter inflates one
 * item binding per holder and hands every holder the same callback. On bind, a holder shows its
 * string, and when that item is tapped it passes the same string to the callback.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatEmojiBinding

internal class EmojisAdapter(
    private val emojis: List<String>,
    private val onEmojiSent: (String) -> Unit,
) : RecyclerView.Adapter<EmojisAdapter.EmojiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder =
        EmojiViewHolder(
            binding = FwLivestreamPlayerItemChatEmojiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onEmojiSent = onEmojiSent,
        )

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bind(emojis[position])
    }

    override fun getItemCount(): Int = emojis.size

    class EmojiViewHolder(
        private val binding: FwLivestreamPlayerItemChatEmojiBinding,
        private val onEmojiSent: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emoji: String) {
            binding.tvEmoji.text = emoji
            // The listener is replaced on every bind, so a recycled holder always reports the
            // string it currently shows.
            binding.tvEmoji.setOnClickListener { onEmojiSent.invoke(emoji) }
        }
    }
}
