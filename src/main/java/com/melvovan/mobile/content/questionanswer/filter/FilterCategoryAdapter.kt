/*
 * A RecyclerView adapter that shows question-answer categories as rows with a radio button and
 * keeps one choice across them. categoryId holds the id of the picked category, and
 * currentRadiobutton holds the button that is checked on screen. Binding checks the row whose id
 * matches categoryId. A tap stores that row's id and moves the check over from the earlier button.
 */
package com.melvovan.mobile.content.questionanswer.filter

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.product.questionanswer.models.Category

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

class FilterCategoryAdapter : RecyclerView.Adapter<FilterCategoryAdapter.CategoryHolder> {

    /**
     * This is the checked button among bound rows, or null when the picked row is off-screen or
     * has been rebound to another category.
     */
    var currentRadiobutton: RadioButton? = null
    val categories: MutableList<Category>

    var id: Int?

    var categoryId: Int

    constructor(categories: MutableList<Category>, id: Int?) : super() {
        this.categories = categories
        this.id = id
        // A null id becomes -1, meaning nothing is picked. Taps change categoryId later, while id
        // keeps the value the constructor gave it.
        categoryId = id ?: -1
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(QAFilterItem().createView(AnkoContext.create(parent.context, parent)))
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryHolder : RecyclerView.ViewHolder {
        val name: TextView
        val radioButton: RadioButton
        val container: RelativeLayout

        constructor(itemView: View) : super(itemView) {
            name = itemView.findViewById(R.id.category_name) as TextView
            radioButton = itemView.findViewById(R.id.category_radiobutton) as RadioButton
            container = itemView.findViewById(R.id.category_container) as RelativeLayout
        }

        fun bind(item: Category) {
            name.text = item.name

            // Sets or clears the check from the picked category, so a recycled row keeps no stale check.
            val selected = categoryId == item.id
            radioButton.isChecked = selected
            if (selected) {
                currentRadiobutton = radioButton
            } else if (currentRadiobutton == radioButton) {
                currentRadiobutton = null
            }

            container.onClick {
                // A category whose id is null stores -1, which no bind matches, so its check is
                // lost once the row is rebound.
                categoryId = (item.id ?: -1)

                // When no button is tracked, this row is checked right away. The switch below is
                // then skipped, because currentRadiobutton already equals this button.
                if (currentRadiobutton == null) {
                    radioButton.isChecked = true
                    currentRadiobutton = radioButton
                }

                // switch the single selection over to this row
                if (currentRadiobutton != radioButton) {
                    currentRadiobutton?.isChecked = false
                    radioButton.isChecked = true
                    currentRadiobutton = radioButton
                }
            }
        }
    }
}
