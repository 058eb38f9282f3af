/*
 * Shows a fixed list of Blog items in a RecyclerView, one ItemBlogBinding row per item. Binding a
 * row loads the image through ImageLoadHolder, sets the summary text and wires a tap to pass the
 * article url to onItemClicked.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.databinding.ItemBlogBinding
import com.melvovan.mobile.prepay.orderreceipt.model.Blog

class BlogAdapter(
    val context: Context,
    private val blogList: List<Blog>,
    val onItemClicked: (String) -> Unit
) :
    RecyclerView.Adapter<BlogAdapter.BlogHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogHolder {
        return BlogHolder(
            ItemBlogBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    override fun onBindViewHolder(holder: BlogHolder, position: Int) {
        val blog = blogList[position]
        // Arguments go in bind's order: image url, summary, article url.
        holder.bind(blog.imageUrl, blog.summary, blog.url)
    }

    inner class BlogHolder(private val viewBinding: ItemBlogBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(imageUrl: String?, des: String?, articleURL: String?) {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                context,
                imageUrl,
                viewBinding.blogImage
            )
            viewBinding.blogDes.text = des
            // The listener is set again on every bind, so a recycled row reports its current
            // item's url; a null url ignores the tap.
            viewBinding.root.setOnClickListener {
                articleURL?.let {
                    onItemClicked.invoke(it)
                }
            }
        }
    }

}
