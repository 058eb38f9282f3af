/*
 * Looks up the three views of a brand item. Each is nullable, so a view missing from the layout
 * stays null and the adapter's safe calls skip it.
 */
package com.melvovan.mobile.product.plp.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.R

class NewBrandsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val background: ConstraintLayout? = itemView.findViewById(R.id.new_brand_background)
    val selectedIcon: ImageView? = itemView.findViewById(R.id.selected_and_unselected_icon)
    val brandImage: ImageView? = itemView.findViewById(R.id.new_brand_image)
}
