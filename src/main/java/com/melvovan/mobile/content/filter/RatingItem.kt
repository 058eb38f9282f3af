/*
 * Groupie list row showing a rating threshold as five star icons beside a radio button checked
 * when the value's string form is in the selected set.
 */
package com.melvovan.mobile.content.filter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Rating item
 *
 * @see Item
 */
class RatingItem internal constructor(
        val value: Int,
        val selected : Set<String>?
) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.item_view_filter_rating

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Star 1 is always active and star n is active when value ≥ n, so value 3 lights stars
            // 1–3.
            setStarIcon(findViewById(R.id.ratingStar1), true)
            setStarIcon(findViewById(R.id.ratingStar2), value >= 2)
            setStarIcon(findViewById(R.id.ratingStar3), value >= 3)
            setStarIcon(findViewById(R.id.ratingStar4), value >= 4)
            setStarIcon(findViewById(R.id.ratingStar5), value >= 5)

            // The label only shows below five stars, and the count view is always hidden.
            findViewById<AppCompatTextView>(R.id.labelView).visibility = if(value < 5) View.VISIBLE else View.GONE
            findViewById<AppCompatTextView>(R.id.cntView).visibility = View.GONE
            // Selection is keyed by the value as text, so 4 matches "4", and a null set means
            // unchecked.
            findViewById<AppCompatRadioButton>(R.id.radioButtonView).isChecked = selected?.contains(value.toString()) ?: false
        }
    }

    private fun setStarIcon(view: AppCompatImageView, isActive: Boolean) {
        view.setImageResource(if (isActive) R.drawable.ic_star_rate_active else R.drawable.ic_star_rate_inactive)
    }
}
