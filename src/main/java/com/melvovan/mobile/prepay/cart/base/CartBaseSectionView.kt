/*
 * Serves as a LinearLayout base for cart sections that, after inflation, runs initView and then
 * passes a LifecycleOwner to onLifeCycleOwnerAttached, except in the layout editor. With
 * enableNavGraph on, the owner is the view lifecycle of a CartSplitShipmentFragment found among
 * the first activity fragment's children. If none is found, a New Relic event records the context
 * class and the context is cast to LifecycleOwner. Otherwise the context must be a LifecycleOwner
 * or CartLifeCycleOwnerCastException is thrown. Every exception here is reported under "Checkout"
 * and swallowed, so a section can end up with no owner.
 */
package com.melvovan.mobile.prepay.cart.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableNavGraph
import com.melvovan.mobile.prepay.cart.ILifeCycle
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

abstract class CartBaseSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ILifeCycle, CheckoutComponent {

    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            initView()
            if (!isInEditMode) {
                if (enableNavGraph) {
                    val cartSplitShipmentFragment =
                        (context as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull {
                            it is CartSplitShipmentFragment
                        }
                    onLifeCycleOwnerAttached(
                        cartSplitShipmentFragment?.viewLifecycleOwner
                            ?: this@CartBaseSectionView.run {
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("nav_graph_cart_fragment_is_null")
                                        .withBundle(Bundle().apply {
                                            putString("context", context::class.java.name)
                                        })
                                        .build()
                                )
                                context as LifecycleOwner
                            }
                    )
                } else onLifeCycleOwnerAttached(context as? LifecycleOwner ?: throw CartLifeCycleOwnerCastException())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFinishInflate", e, "Checkout")
        }
    }

    /**
     * Subclasses set up views here; it runs after super.onFinishInflate and before a lifecycle
     * owner is attached.
     */
    open fun initView() = Unit
}
