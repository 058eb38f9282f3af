/*
 * Common holder base: it passes the binding's root to RecyclerView and leaves subclasses to expose
 * the views that binding code reads.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ReviewImagesVH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract val root: View?
    abstract val image: ImageView?
}
