/*
 * Overrides setResource so that each delivered bitmap passes through CrashHandleAspect.
 * setResource builds a join point from the shared static part with the bitmap as its argument,
 * packs this, the bitmap and the point into a closure, and hands the linked join point to
 * interceptTryAndCatch. The closure then calls setResource_aroundBody0, which uses the adapter's
 * context resources and the captured item view.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.extentions.convertToBlackWhite
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Shows the loaded product image in black and white.
class `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2` internal constructor(private val itemView: View,
                                                          imageView: ImageView?,
                                                          private val product: ProductJsonModel,
                                                          private val adapter: OrderHistoryListAdapter,
                                                          private val viewHolder: OrderHistoryViewHolder,
                                                          private val orderItem: OrderHistoryListItem) : BitmapImageViewTarget(imageView) {
    /**
     * The superclass setResource is not called, so the bitmap reaches the screen only through
     * setResource_aroundBody0.
     */
    override fun setResource(resource: Bitmap?) {
        val point = Factory.makeJP(staticPart, this, this, resource)
        val aspect = CrashHandleAspect.aspectOf()
        // The array is typed Any? because a null bitmap may be delivered. The order this, bitmap,
        // point must match the closure's indexed reads.
        val args = arrayOf<Any?>(this, resource, point)
        aspect.interceptTryAndCatch(`OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2$AjcClosure1`(args.requireNoNullsOrSelf())
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderHistoryListAdapter.kt",
                    `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2`::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setResource",
                            "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$setProducts\$\$inlined\$let\$lambda\$2",
                            "android.graphics.Bitmap", "resource", "", "void"), 161)
        }

        // The state array may hold a null bitmap; it is passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        private fun Array<Any?>.requireNoNullsOrSelf(): Array<Any> = this as Array<Any>

        @JvmStatic
        fun setResource_aroundBody0(target: `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2`, bitmap: Bitmap?, point: JoinPoint) {
            // Building the drawable with the adapter context's resources gives the converted
            // bitmap that context's display density.
            val drawable = BitmapDrawable(target.adapter.mContext.resources, convertToBlackWhite(bitmap))
            // The image view is looked up in itemView rather than taken from the target's own
            // view, so if image_product_item is absent, nothing is set.
            target.itemView.findViewById<ImageView?>(R.id.image_product_item)?.setImageDrawable(drawable)
        }
    }
}
