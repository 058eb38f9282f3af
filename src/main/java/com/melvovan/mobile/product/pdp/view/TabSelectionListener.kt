/*
 * Tab listener that sends each tab event at most once, for the tabs at positions 2 and 3. The sent
 * flags live in Ref objects shared with the caller.
 */
package com.melvovan.mobile.product.pdp.view

import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

class TabSelectionListener(
    private val hasSentQna: Ref.BooleanRef,
    private val fragment: ProductDetailFragmentV3RKt,
    private val hasSentReviews: Ref.BooleanRef
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        // Position 2 sends "qna" and position 3 sends "reviews". Selecting tab 3, then 0, then 3
        // again sends one "reviews" event. A null tab and any other position do nothing.
        when (position) {
            2 -> {
                if (!hasSentQna.element) {
                    hasSentQna.element = true
                    this.fragment.sendTabEvent("qna")
                }
            }
            3 -> {
                if (!hasSentReviews.element) {
                    hasSentReviews.element = true
                    this.fragment.sendTabEvent("reviews")
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
