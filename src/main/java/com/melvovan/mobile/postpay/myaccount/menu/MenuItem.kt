/*
 * Builds a full-width, clickable menu row from a shared layout, with an optional icon, title and
 * divider. Construction inflates the layout and then sets up each child view, so subclasses supply
 * content by overriding titleRes, iconRes, hideDivider and initExtraViews. Clicks go to
 * onItemClick, and initItem shows or hides the whole row from isVisible.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

abstract class MenuItem @JvmOverloads constructor(context: Context) : ConstraintLayout(context), IMenuItem {

    private val layoutHeight = 56

    open val titleRes: Int = 0

    open val iconRes: Int = 0

    open fun hideDivider(): Boolean = false

    init {
        initView(context)
    }

    fun initView(context: Context) {
        // Inflation must come first, because every later step looks up child views by id inside
        // this row.
        inflate(context, R.layout.view_menu_item, this)

        // The 56 dp height is converted to pixels, so the row keeps the same physical size at any
        // screen density.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, NonBusinessUtils.dpToPx(layoutHeight))

        initIconView()
        initTitleView()
        initDivider()
        initExtraViews()
        setOnClickListener { onItemClick() }
    }

    open fun initExtraViews() {
        // Subclasses add their own views here
    }


    private fun initDivider() {
        val divider = findViewById<ImageView>(R.id.iv_divider)
        divider.visibility = if (hideDivider()) View.GONE else View.VISIBLE
    }

    private fun initIconView() {
        // Zero means no icon, so the view is set to GONE and takes no space.
        if (iconRes == 0) {
            val icon = findViewById<ImageView>(R.id.iv_icon)
            icon.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_icon).setImageResource(iconRes)
        }
    }

    open fun initTitleView() {
        // With zero, the title keeps whatever text the layout gives it.
        if (titleRes != 0)
            findViewById<TextView>(R.id.tv_title).setText(titleRes)
    }

    override fun initItem() {
        visibility = if (isVisible()) View.VISIBLE else View.GONE
    }

    override fun isVisible(): Boolean = true
}
