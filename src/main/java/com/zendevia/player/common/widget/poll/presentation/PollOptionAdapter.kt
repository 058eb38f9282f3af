/*
 * Shows poll options in a RecyclerView, either as plain choices or, in tally mode, with a
 * percentage and a bar whose width grows with the option's share of votes. setData replaces the
 * list together with the tally flag and total shared by every row, then redraws all rows. A row's
 * click reports its position through onItemClicked only while no option is selected. Bar sizing
 * waits for the row container to be measured and reposts itself until it is.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.common.databinding.FwPlayerCommonItemPollOptionBinding
import java.util.Locale

internal class PollOptionAdapter(
    private val localeProvider: LocaleProvider,
    private val onItemClicked: (Int) -> Unit,
) : RecyclerView.Adapter<PollOptionAdapter.PollOptionViewHolder>() {
    private var isTally: Boolean = false
    /**
     * This is the denominator for every row's percentage and bar width; zero is treated as no
     * votes and handled separately in both.
     */
    private var total: Int = 0
    private val items = mutableListOf<PollOptionUiState>()

    fun setData(data: List<PollOptionUiState>, isTally: Boolean, total: Int) {
        items.clear()
        items.addAll(data)
        this.isTally = isTally
        this.total = total
        // Every row is redrawn because isTally and total change how each row looks, not just the
        // rows whose items changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollOptionViewHolder {
        return FwPlayerCommonItemPollOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PollOptionViewHolder)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PollOptionViewHolder, position: Int) {
        holder.bind(items[position], isTally, total) {
            // Clicks are ignored once any option has been selected
            if (items.none { it.isSelected }) {
                // The position is the one captured when the row was bound; setData rebinds all
                // rows, so it matches the current list.
                onItemClicked(position)
            }
        }
    }

    inner class PollOptionViewHolder(private val binding: FwPlayerCommonItemPollOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun updateTallyPercentage(textView: TextView, locale: Locale, tally: Int, total: Int) {
            // A zero total would divide by zero, so 0% is shown instead; otherwise tally 1 of
            // total 3 gives 33.33, shown with no decimals as 33%.
            textView.text = if (total == 0) {
                String.format(locale, "%d%%", 0)
            } else {
                String.format(locale, "%.0f%%", tally.toFloat() / total * 100)
            }
        }

        private fun updateTallyWidth(option: ViewGroup, container: ViewGroup, tally: Int, total: Int) {
            val parentWidth = container.measuredWidth
            if (parentWidth == 0) {
                // Container not measured yet; retry after layout
                option.post { updateTallyWidth(option, container, tally, total) }
                return
            }
            // This lets the option's layout transition animate the change in its own size that
            // follows.
            option.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            // maxWidth is half of the container width minus the option's horizontal margins;
            // layout params without margins count as zero margin.
            val maxWidth = (parentWidth - ((option.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                ((option.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) / 2
            // Half the width is always filled, and the option's share of votes fills the other
            // half. With container 400, no margins and tally 1 of 4: maxWidth 200, newWidth 50
            // (integer division), width 250. A zero total gives the full 400.
            val newWidth = if (total == 0) maxWidth else (maxWidth * tally) / total
            option.layoutParams.width = maxWidth + newWidth
            option.requestLayout()
        }

        fun bind(item: PollOptionUiState, isTally: Boolean, total: Int, onClicked: () -> Unit) {
            with(binding) {
                text.text = item.text
                option.isSelected = item.isSelected

                if (isTally) {
                    tally.visibility = View.VISIBLE
                    updateTallyPercentage(tally, localeProvider.locale, item.tally, total)
                    updateTallyWidth(option, container, item.tally, total)
                } else {
                    tally.visibility = View.GONE
                    // A recycled holder may still hold a tally width from an earlier bind, so
                    // non-tally rows reset it to fill the parent.
                    option.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // The listener goes on the container and is replaced on every bind, so it always
                // calls the latest onClicked.
                container.setOnClickListener { onClicked() }
            }
        }
    }
}
