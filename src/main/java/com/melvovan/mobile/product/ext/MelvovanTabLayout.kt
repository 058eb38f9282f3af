package com.melvovan.mobile.product.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

class MelvovanTabLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context,attrs) {


    /**
     * Adds margin only before the first tab and after the last one, as the outer padding of the
     * tab strip.
     */
    fun setHorizontalMargin(margin: Int){
        try {
            // TabLayout holds its tabs in a single LinearLayout as child 0; with no tabs the
            // lookups fail and the catch handles it.
            val tabLayout = getChildAt(0) as LinearLayout
            val tabCount = tabLayout.childCount

            val firstChild = tabLayout.getChildAt(0)
            val lastChild = tabLayout.getChildAt(tabCount-1)
            val firstChildLP = firstChild.layoutParams as LinearLayout.LayoutParams
            val lastChildLP = lastChild.layoutParams as LinearLayout.LayoutParams
            // Start and end margins mirror on their own in RTL, so they keep the margin on the
            // outer edges in either direction.
            firstChildLP.marginStart = margin
            lastChildLP.marginEnd = margin
        }catch (e: Exception){
            HandleExceptionUtils.handleException("setHorizontalMargin",e,"Product")
        }
    }

}
