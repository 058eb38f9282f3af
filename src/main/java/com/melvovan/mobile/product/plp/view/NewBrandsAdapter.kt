/*
 * Shows brand logos and lets the user toggle each brand between selected and unselected. Selected
 * brand codes are kept apart from the brand list, so the brands and the selection can be set in
 * either order. Each tap flips membership, passes the new state to the callback and redraws that
 * row. updateStatus loads the selection from a sort/filter model's selected brand ids, and
 * clearAllBrands empties it.
 */
package com.melvovan.mobile.product.plp.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.plp.model.NewBrands

class NewBrandsAdapter : RecyclerView.Adapter<NewBrandsHolder>() {
    /**
     * Receives the brand code, the display name and the state after the tap.
     */
    private var mCallBack: ((brandId:String, brandName:String?, isSelected:Boolean) -> Unit)? = null
    private var brandList = mutableListOf<NewBrands>()
    /**
     * Holds brand codes, which are compared against NewBrands.brandCode.
     */
    private var selectedList = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBrandsHolder {
        return NewBrandsHolder(View.inflate(parent.context, viewType, null))
    }

    override fun onBindViewHolder(holder: NewBrandsHolder, position: Int) {
        holder.brandImage?.context?.let { context ->
            if(position<0 || position>= brandList.size){
                return
            }
            val brandName = brandList[position].displayName
            // updateBrands keeps only brands with a non-null, non-empty code, so this holds for
            // lists set through it.
            val brandCode = brandList[position].brandCode!!
            updateItemUI(context, selectedList.contains(brandCode), holder)
            holder.background?.setOnClickListener {
                // Reads the selection at tap time, not bind time, so a change made through
                // updateStatus is seen.
                onClick(selectedList.contains(brandCode),brandName, brandCode, position)
            }
            holder.brandImage?.loadImage(brandList[position].brandLogoUrl)
        }
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.new_product_brand_item_layout
    }
    private fun updateItemUI(context: Context, isSelected:Boolean, holder: NewBrandsHolder){
        if (isSelected){
            holder.background?.background = ContextCompat.getDrawable(context, R.drawable.background_selected_corners_8)
            holder.selectedIcon?.visibility = View.VISIBLE
        }else{
            holder.background?.background = ContextCompat.getDrawable(context, R.drawable.background_unselected_corners_8)
            holder.selectedIcon?.visibility = View.INVISIBLE
        }
    }
    private fun onClick(isSelected:Boolean, brandName:String?, brandCode:String, position: Int){
        if (isSelected){
            selectedList.remove(brandCode)
        }else{
            selectedList.add(brandCode)
        }
        // Sends the new state: a brand that was selected is reported as false.
        mCallBack?.invoke(brandCode, brandName, !isSelected)
        notifyItemChanged(position)
    }
    fun updateBrands(list: List<NewBrands>){
        brandList.clear()
        notifyDataSetChanged()
        // Brands with a null or empty code are dropped and never shown.
        brandList.addAll(list.filter { !it.brandCode.isNullOrEmpty() })
    }
    /**
     * Replaces the whole selection. A null model or a null brand list leaves it empty, and brands
     * without an id are skipped.
     */
    fun updateStatus(sortFilterModel: SortFilterModelInterface?){
        selectedList.clear()
        // Building a set first drops duplicate brands; brands are equal by id, so each id is
        // added once.
        sortFilterModel?.selectedBrandList?.toMutableSet()?.forEach {
            it.id?.let { id -> selectedList.add(id) }
        }
        notifyDataSetChanged()
    }
    fun clearAllBrands() {
        selectedList.clear()
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(callBack: ((brandId: String, brandName: String?, isSelected:Boolean) -> Unit)) {
        mCallBack = callBack
    }
}
