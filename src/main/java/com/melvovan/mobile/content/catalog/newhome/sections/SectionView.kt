package com.melvovan.mobile.content.catalog.newhome.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate

/**
 * A custom view that serves as a section within the new home page structure.
 *
 * This abstract class extends [LinearLayout] and is designed to be used with lifecycle awareness.
 * It provides a common structure for sections that require lifecycle attachment, view initialization,
 * and the management of a shimmer effect (loading placeholder) in a RecyclerView.
 *
 * To use this, create a subclass and implement the [LifecycleAttachable] callbacks for the
 * section's ViewModel.
 *
 * @param context The context in which the view is running, through which it can access its resources.
 * @param attrs The attributes of the view, typically passed from XML. These are used to configure the view's properties.
 */
abstract class SectionView<VM : ViewModel>(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), LifecycleAttachable<VM> {

    /**
     * Set only in onFinishInflate; a view built in code and never inflated leaves it unset, so
     * bindRvSkeleton and any read of it throws.
     */
    protected lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Called when the view is inflated from XML.
     *
     * This method is invoked after the view and all its children have been created.
     * It calls [initView] and then attaches the view to the lifecycle of its
     * context, which must be a `LifecycleOwner`.
     *
     * @throws LifecycleOwnerNotFoundException if the view's context is not a `LifecycleOwner`.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // initView runs before lifecycleOwner is assigned, so an override that reads
        // lifecycleOwner or calls bindRvSkeleton throws UninitializedPropertyAccessException.
        initView()
        // Only the context itself is checked, with no unwrapping; a view inflated with a
        // ContextWrapper around the activity fails this cast and throws even when an owner lies
        // further down.
        lifecycleOwner = context as? LifecycleOwner ?: throw LifecycleOwnerNotFoundException()
        // Subclasses receive the owner here after their views exist, which makes this the first
        // point where observers and skeleton delegates can be set up.
        onLifecycleOwnerAttached(lifecycleOwner)
    }

    /**
     * Initializes the view.
     *
     * Subclasses can override this method to perform any view-specific setup.
     */
    open fun initView() {}

    /**
     * Binds a `RecyclerView` to a `ShimmeredRecyclerViewDelegate` to display a loading shimmer effect.
     *
     * This is a convenience method that sets up a shimmer effect for a given `RecyclerView`.
     *
     * @param viewToBind The `RecyclerView` to which the shimmer effect will be applied. If null, the method returns null.
     * @param shimmerFrameLayout The `ShimmerFrameLayout` used for the shimmer effect.
     * @param skeletonLayout The resource ID of the layout to be used as the skeleton item.
     * @return A `ShimmeredRecyclerViewDelegate` instance that manages the shimmer effect, or null if `viewToBind` is null.
     */
    fun bindRvSkeleton(
        viewToBind: RecyclerView?,
        shimmerFrameLayout: ShimmerFrameLayout,
        skeletonLayout: Int,
    ): ShimmeredRecyclerViewDelegate? {
        return viewToBind?.let {
            // The delegate is tied to the same owner passed to onLifecycleOwnerAttached; ten
            // skeleton rows are always requested whatever the real list size.
            ShimmeredRecyclerViewDelegate.Builder(
                lifecycleOwner,
                shimmerFrameLayout,
                it
            )
                .itemCount(10)
                .layoutId(skeletonLayout)
                .build()
        }
    }
}
