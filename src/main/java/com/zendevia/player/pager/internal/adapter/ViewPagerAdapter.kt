/*
 * Backs a ViewPager2 with PagerItem values and creates one fragment per item based on its item
 * type. New lists enter through setItems into an AsyncListDiffer, which diffs them against the
 * current list off the main thread and then updates this adapter. Every read uses the differ's
 * current list, so pages show only committed lists. Stable item ids let FragmentStateAdapter keep
 * each page's fragment when the list changes.
 */
package com.zendevia.player.pager.internal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendevia.ads.player.fwai.FwaiVideoPlayerFragment
import com.zendevia.player.pager.PagerItem
import com.zendevia.player.pager.livestreamplayer.completed.CompletedFragment
import com.zendevia.player.pager.livestreamplayer.live.LiveFragment
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragment
import com.zendevia.player.pager.livestreamplayer.trailer.TrailerFragment
import com.zendevia.player.pager.videoplayer.VideoPlayerFragment

internal class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val parentScopeId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Diffs with PagerDiffUtil and sends the resulting insert, move and remove events to this
     * adapter.
     */
    private val asyncDiffer: AsyncListDiffer<PagerItem> = AsyncListDiffer(this, PagerDiffUtil())

    override fun getItemCount(): Int = asyncDiffer.currentList.size

    override fun getItemId(position: Int): Long {
        return asyncDiffer.currentList[position].id
    }

    /**
     * Must agree with getItemId, because FragmentStateAdapter asks this whether a kept fragment's
     * id is still listed or its fragment should be dropped.
     */
    override fun containsItem(itemId: Long): Boolean {
        return asyncDiffer.currentList.any { it.id == itemId }
    }

    /**
     * Returns null at or past the end of the list, so position 3 in a three-item list gives null.
     */
    fun getItem(position: Int): PagerItem? {
        if (position < itemCount) {
            return asyncDiffer.currentList[position]
        } else {
            return null
        }
    }

    override fun createFragment(position: Int): Fragment {
        val item = asyncDiffer.currentList[position]
        return createFragment(item)
    }

    /**
     * VIDEO and BETWEEN_AD pages take the item id before the scope id, while the other types take
     * the scope id first.
     */
    private fun createFragment(item: PagerItem): Fragment {
        return when (item.itemType) {
            PagerItem.ItemType.VIDEO -> VideoPlayerFragment.newInstance(item.itemData.id, parentScopeId)
            PagerItem.ItemType.BETWEEN_AD -> FwaiVideoPlayerFragment.newInstance(item.itemData.id, parentScopeId)
            PagerItem.ItemType.LIVE -> LiveFragment.newInstance(parentScopeId, item.itemData.id)
            PagerItem.ItemType.TRAILER -> TrailerFragment.newInstance(parentScopeId, item.itemData.id)
            PagerItem.ItemType.REPLAY -> ReplayFragment.newInstance(parentScopeId, item.itemData.id)
            PagerItem.ItemType.COMPLETED -> CompletedFragment.newInstance(parentScopeId, item.itemData.id)
        }
    }

    /**
     * The callback runs after the differ commits the new list.
     */
    fun setItems(newItems: List<PagerItem>, onSetItemsCallback: Runnable) {
        asyncDiffer.submitList(newItems, onSetItemsCallback)
    }
}
