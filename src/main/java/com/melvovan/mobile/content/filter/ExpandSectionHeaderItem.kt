/*
 * Renders a collapsible filter-section header as a Groupie item, with a title carrying the model's
 * count, a plus/minus toggle and a tri-state checkbox. On every bind, the checkbox state comes
 * from the shared selected set: the code checks which MultiSelectItem children of
 * expandableSection are in it, then adds or removes the header's own model.id to match. Tapping
 * the checkbox writes every child id into or out of that set, rebinds the children and this
 * header, and asks the presenter to refresh the apply-button amount. After a bind, the parent
 * section's subtitle and header are refreshed through the presenter.
 */
package com.melvovan.mobile.content.filter

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.setSubstringColor
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A null selected set turns off all selection logic, so the checkbox only redraws on click.
 */
class ExpandSectionHeaderItem(
    val presenter: FilterDialogFragmentPresenter,
    val model: SelectableItemModel,
    val selected: MutableSet<String>?,
    var isExpanded: Boolean,
    val expandableSection: ExpandableSection? = null,
) : Item<GroupieViewHolder>() {
    val separator = ", "

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            val titleView = findViewById<AppCompatTextView>(R.id.titleView)
            val button = findViewById<AppCompatImageButton>(R.id.button)
            val checkBoxView = findViewById<AppCompatCheckBox>(R.id.checkBoxView)
            val count = "(${model.count})"
            titleView.text = "${model.name} $count"
            // Only the bracketed count, such as "(12)" in "Shoes (12)", is greyed.
            titleView.setSubstringColor(count, R.color.zep_grey_2)
            button.setImageResource(if (isExpanded) R.drawable.ic_lined_minus else R.drawable.ic_lined_plus)
            button.setOnClickListener {
                expandableSection?.onToggleExpanded()
            }
            if (selected != null) {
                // With a null section or no MultiSelectItem children, this stays true, so the
                // header shows checked and its id is added.
                var containsAllSectionItems = true
                var containsAnySectionItem = false
                val ids: MutableList<String> = mutableListOf()

                expandableSection?.items?.forEach { item ->
                    if (item is MultiSelectItem) {
                        if (selected.contains(item.model.id)) {
                            ids.add(item.model.name)
                            containsAnySectionItem = true
                        } else {
                            containsAllSectionItems = false
                        }
                    }
                }

                // Checked when every section item is selected, hovered when only some are
                checkBoxView.isHovered = false
                // Both flags are cleared first because a recycled view may keep state from an
                // earlier bind.
                checkBoxView.isChecked = false
                if (containsAllSectionItems) {
                    checkBoxView.isChecked = true
                    selected.add(model.id)
                } else if (containsAnySectionItem) {
                    checkBoxView.isHovered = true
                    selected.remove(model.id)
                } else selected.remove(model.id)
                // Queued on the view's message queue so the parent header updates after this bind
                // returns.
                post {
                    updateParentSectionHeader()
                }
            }

            checkBoxView.setOnClickListener {
                if (selected != null) {
                    // CompoundButton toggles before calling the click listener, so this is the new
                    // state.
                    val isChecked = checkBoxView.isChecked
                    expandableSection?.items?.forEach { item ->
                        if (item is MultiSelectItem) {
                            if (isChecked) selected.add(item.model.id)
                            else selected.remove(item.model.id)
                            item.notifyChanged()
                        }
                    }
                    if (isChecked) selected.add(model.id)
                    else selected.remove(model.id)
                }
                // Rebinding runs the bind code again, which recomputes the checkbox from the
                // updated set.
                notifyChanged()

                expandableSection?.let {
                    presenter.updateApplyButtonAmount()
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_view_check_header

    private fun updateParentSectionHeader() {
        // Without a section there is no parent whose subtitle could change.
        if (expandableSection == null) return
        expandableSection.parentSection?.apply {
            subtitle = presenter.getSelectedString(this)
            updateHeaderItem()
        }
    }
}
