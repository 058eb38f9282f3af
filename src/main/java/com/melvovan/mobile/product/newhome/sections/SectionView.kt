/*
 * Base LinearLayout for XML-inflated home sections that exposes a ViewModel. After inflation it
 * runs initView, takes its context as the LifecycleOwner, and passes that owner to
 * onLifecycleOwnerAttached. bindRvSkeleton needs the owner, so subclasses must call it from
 * onLifecycleOwnerAttached or later, not from initView, which runs before the owner is assigned.
 */
package com.melvovan.mobile.product.newhome.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate

abstract class SectionView<VM : ViewModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0), LifecycleAttachable<VM> {
    protected var lifecycleOwner: LifecycleOwner? = null
        get() = try {
            field ?: throw UninitializedPropertyAccessException(
                "lateinit property ${::lifecycleOwner.name} has not been initialized"
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLifecycleOwner", e, "Product")
            null
        }
        set(value) = try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLifecycleOwner", e, "Product")
        }


    override fun onFinishInflate() = try {
        super.onFinishInflate()
        initView()
        // If the context is not a LifecycleOwner, the exception is reported by the catch below and
        // onLifecycleOwnerAttached is never called.
        lifecycleOwner = context as? LifecycleOwner ?: throw LifecycleOwnerNotFoundException()
        onLifecycleOwnerAttached(lifecycleOwner!!)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onFinishInflate", e, "Product")
    }

    open fun initView() = Unit

    fun bindRvSkeleton(
        viewToBind: RecyclerView?,
        shimmerFrameLayout: ShimmerFrameLayout?,
        skeletonLayout: Int,
    ): ShimmeredRecyclerViewDelegate? {
        // A null shimmer layout returns null without touching the RecyclerView.
        if (shimmerFrameLayout == null) return null
        try {
            shimmerFrameLayout.isEnabled = false
            // A null RecyclerView yields null. Otherwise the delegate shows 10 placeholder rows of
            // skeletonLayout, and a missing owner makes the assertion throw, which is reported
            // before null is returned.
            return viewToBind?.let {
                ShimmeredRecyclerViewDelegate.Builder(
                    lifecycleOwner = lifecycleOwner!!,
                    shimmer = shimmerFrameLayout,
                    container = it
                ).itemCount(10).layoutId(skeletonLayout).build()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindRvSkeleton", e, "Product")
            return null
        }
    }
}
