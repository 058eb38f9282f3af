/*
 * Shows a list of image entries as RecyclerView rows, reading only the Uri in each Triple's third
 * slot; the two strings are not used here. Each row loads its Uri with 6-pixel rounded corners and
 * a leaf placeholder. Tapping the photo calls previewCb with the row position, and tapping the
 * remove icon calls removeCb with it. Every entry point catches exceptions and passes them to
 * HandleExceptionUtils.handleException, labelled with the method name.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.RmaImagePreviewItemBinding

class RmaImagePreviewAdapter(
    private val mContext: Activity,
    private var imagePreviewList: List<Triple<String, String, Uri?>>,
    private var removeCb: ((pos: Int) -> Unit)?,
    private var previewCb: ((pos: Int) -> Unit)?,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Casts the generic holder to the typed view holder and hands off to the overload below; a
     * holder of another type throws ClassCastException, which is caught here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            onBindViewHolder(holder as RmaImagePreviewItemViewHolder, position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RmaImagePreviewItemViewHolder {
        // On failure the error is reported and rethrown, since RecyclerView does not accept a null view holder.
        try {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return RmaImagePreviewItemViewHolder(
                RmaImagePreviewItemBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            throw e
        }
    }

    /**
     * Rows whose Uri is null are shown with no image and no click listeners.
     */
    fun onBindViewHolder(holder: RmaImagePreviewItemViewHolder, position: Int) {
        try {
            // With an empty list there is nothing at any position, so indexing is skipped.
            if (imagePreviewList.isEmpty()) return
            // Holders are recycled, so the old image and listeners are cleared first; without
            // this, a reused row whose Uri is null would keep the previous row's picture and
            // clicks.
            holder.ivPhoto.setImageDrawable(null)
            holder.ivPhoto.setOnClickListener(null)
            holder.ivRemove.setOnClickListener(null)
            imagePreviewList[position].third?.let { uri ->
                holder.ivPhoto.loadImage(uri, ImageOptions.getDefault().corners(RoundedCorners.radius(6)).placeholder(R.drawable.melvovan_leaf))
                holder.ivPhoto.setOnClickListener {
                    try {
                        // Passes the position captured when this row was bound, not one looked up
                        // at click time.
                        previewCb?.invoke(position)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$4\$lambda\$3\$lambda\$2\$lambda\$0", e, "MyAccount")
                    }
                }
                holder.ivRemove.setOnClickListener {
                    try {
                        removeCb?.invoke(position)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$4\$lambda\$3\$lambda\$2\$lambda\$1", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    override fun getItemCount(): Int {
        try {
            return imagePreviewList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
            // Reports zero rows if reading the size fails.
            return 0
        }
    }

    /**
     * Exposes the binding's views so the bind method can reach them without the binding.
     */
    inner class RmaImagePreviewItemViewHolder(binding: RmaImagePreviewItemBinding):
        RecyclerView.ViewHolder(binding.root) {
            val root = binding.root
            val ivRemove = binding.ivRemove
            val ivPhoto = binding.ivPhoto
    }
}
