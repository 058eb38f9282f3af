/*
 * RecyclerView adapter that shows build metadata, one BuildInfo per row, with list changes diffed
 * by ListAdapter through VersionDiffCallback.
 */
package com.melvovan.app.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.app.databinding.ItemVersionBinding
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo

class VersionAdapter : ListAdapter<BuildInfo, VersionAdapter.VersionViewHolder>(VersionDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {
        val itemView = ItemVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return VersionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        // Reads from currentList, the list last committed through submitList.
        val version = currentList[position]
        holder.binding.tvGroupIdContent.text = version.groupId
        // artifactId and publishVersion share one line, so artifactId a with publishVersion v
        // shows as "a:v".
        holder.binding.tvArtifactIdContent.text = "${version.artifactId}:${version.publishVersion}"
        holder.binding.tvDependencyVersionContent.text = version.dependencyVersion
        holder.binding.tvPublishDateContent.text = version.publishDate
        holder.binding.tvCommitContent.text = version.lastCommit
    }

    class VersionViewHolder(
        val binding: ItemVersionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object VersionDiffCallback : DiffUtil.ItemCallback<BuildInfo>() {
        /**
         * Rows are matched by artifactId alone, so two entries with the same artifactId count as
         * one item whose contents may change.
         */
        override fun areItemsTheSame(oldItem: BuildInfo, newItem: BuildInfo): Boolean {
            return oldItem.artifactId == newItem.artifactId
        }

        /**
         * Uses BuildInfo's equals; when this returns false the row is rebound.
         */
        override fun areContentsTheSame(oldItem: BuildInfo, newItem: BuildInfo): Boolean {
            return oldItem == newItem
        }
    }
}
