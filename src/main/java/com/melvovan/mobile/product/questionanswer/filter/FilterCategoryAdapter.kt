/*
 * Shows categories as rows with a radio button and keeps one checked as the picked category. All
 * holders share the adapter's categoryId, the picked id, and currentRadiobutton, the checked
 * button. bind reads both to draw a row, and a tap on a row writes both and unchecks the former
 * button. Row views come from QAFilterItem and their children are found by id.
 */
package com.melvovan.mobile.product.questionanswer.filter

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.questionanswer.models.Category

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

class FilterCategoryAdapter(val categories: List<Category>, var id: Int?):RecyclerView.Adapter<FilterCategoryAdapter.CategoryHolder>(){

    var currentRadiobutton:RadioButton ?= null
    /**
     * A null id starts as -1, which here marks no pick.
     */
    var categoryId:Int = if(id==null) -1 else id as Int

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(QAFilterItem().createView(AnkoContext.create(parent.context, parent)))
    }

    override fun getItemCount(): Int = categories.size

    inner class CategoryHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        val name = itemView.findViewById<View>(R.id.category_name) as TextView
        val radioButton = itemView.findViewById<View>(R.id.category_radiobutton) as RadioButton
        val container = itemView.findViewById<View>(R.id.category_container) as RelativeLayout

        fun bind(item: Category){
            name.text = item.name
            // Sets or clears the check from the picked category, so a recycled row keeps no stale
            // check.
            radioButton.isChecked = categoryId==item.id
            // Views are recycled, so a tracked button may now show another row; dropping it stops
            // a later tap from unchecking that row.
            if (categoryId==item.id){
                currentRadiobutton = radioButton
            } else if (currentRadiobutton==radioButton){
                currentRadiobutton = null
            }
            container.onClick {
                // A category with a null id is stored as -1, the same as no pick.
                categoryId = item.id ?: -1
                // This runs when the picked row has scrolled off and been recycled; the next check
                // then finds the same button and does nothing.
                if(currentRadiobutton==null){
                    radioButton.isChecked = true
                    currentRadiobutton = radioButton
                }
                if(currentRadiobutton!=radioButton){
                    currentRadiobutton?.isChecked = false
                    radioButton.isChecked = true
                    currentRadiobutton = radioButton
                }
            }
        }
    }
}
