/*
 * Serves as a base for cart section views built on LinearLayout. After inflation it calls initView
 * and then gives a LifecycleOwner to onLifeCycleOwnerAttached. When enableNavGraph is on, it looks
 * for CartSplitShipmentFragment among the child fragments of the activity's first fragment and
 * uses that fragment's view lifecycle owner; if it finds none, it logs an event and falls back to
 * the context. When enableNavGraph is off, the context must itself be a LifecycleOwner or
 * CartLifeCycleOwnerCastException is thrown. In edit mode only initView runs.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableNavGraph
import com.melvovan.mobile.prepay.carticl.domain.ILifeCycle
import com.melvovan.mobile.prepay.carticl.ui.composables.CartSplitShipmentFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

abstract class CartBaseSectionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet), ILifeCycle, CheckoutComponent {

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        if (!isInEditMode) {
            if (enableNavGraph) {
                // Searches only the first top-level fragment, so a cart fragment placed anywhere
                // else is not found.
                val parentFragment = ((context as? FragmentActivity)
                    ?.supportFragmentManager
                    ?.fragments
                    ?.firstOrNull()
                    ?.childFragmentManager
                    ?.fragments?.firstOrNull { it is CartSplitShipmentFragment })
                val viewLifecycleOwner = parentFragment?.viewLifecycleOwner
                if (parentFragment == null || viewLifecycleOwner == null) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("nav_graph_cart_fragment_is_null")
                                    .withBundle(
                                            Bundle().apply {
                                                putString("context", context.javaClass.name)
                                            }
                                    ).build()
                    )
                }
                // The fallback is a hard cast, so a context that is not a LifecycleOwner throws
                // ClassCastException here instead of the custom exception used below.
                onLifeCycleOwnerAttached((viewLifecycleOwner ?: context) as LifecycleOwner)
            } else {
                onLifeCycleOwnerAttached(context as? LifecycleOwner ?: throw CartLifeCycleOwnerCastException())
            }
        }
    }

    /**
     * Hook for subclasses, run before any lifecycle owner is attached; it also runs in edit mode.
     */
    open fun initView() {}
}
