/*
 * Swaps the search box background between a green-bordered and a plain rounded drawable as the
 * field gains or loses focus.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.view.View
import com.melvovan.R

internal class SearchBoxFocusListener(private val fragment: MyListFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Losing focus restores the plain border.
        if (hasFocus) fragment.binding.llSearchBox.setBackgroundResource(R.drawable.bg_borderline_rounded_corner_8dp_green)
        else fragment.binding.llSearchBox.setBackgroundResource(R.drawable.bg_borderline_rounded_corner_8dp)
    }
}
