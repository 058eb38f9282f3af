/*
 * Shows a fixed list of share channels in a RecyclerView, one row per channel with its
 * string-resource name and drawable icon, and calls cb with that channel when a row is tapped.
 */
package com.melvovan.mobile.myaccount.share.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ViewShareWidgetItemBinding
import com.melvovan.mobile.myaccount.share.model.ShareChannel

class ShareChannelAdapter(
    val context: FragmentActivity,
    val list: List<ShareChannel>,
    val cb: (ShareChannel) -> Unit
) :
    RecyclerView.Adapter<ShareItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Passing false leaves attaching the view to RecyclerView, which adds it to the parent
        // itself.
        val binding =
            ViewShareWidgetItemBinding.inflate(inflater, parent, false)
        return ShareItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ShareItemViewHolder, position: Int) {
        val item = list[position]
        holder.tvName.text = context.getString(item.nameId)
        // The icon is set as the view's background, not as its image source.
        holder.ivItem.background = AppCompatResources.getDrawable(context, item.imageId)
        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows.
        holder.root.setOnClickListener {
            cb(item)
        }
    }
}
