/*
 * Shows home-page banner images in an endless pager and connects each one to click tracking,
 * navigation and hold notifications. The pager calls onCreateView to inflate a banner item, then
 * onBindView, which finds the image and progress views and passes them to renderImage. renderImage
 * mirrors the image for right-to-left locales and attaches click and touch listeners. It then
 * opens an image-timing span and loads either the item's url or a default drawable; every load
 * path hides the spinner and closes the span. Each step catches its own exceptions and reports
 * them through HandleExceptionUtils, so a failing banner is left partly bound.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.models.data.Item
import java.util.Locale

open class InfiniteBannerAdapter(
    data: List<Item>,
    private val longPressCallback: (() -> Unit)? = null,
    private val longPressCompleteCallback: (() -> Unit)? = null
) : InfiniteViewPagerAdapter<Item>(data) {

    /**
     * Both getters return the callbacks passed to the constructor, or null when none was given;
     * the touch listener reads them through these getters at event time.
     */
    val longPress: (() -> Unit)?
        get() = try {
            longPressCallback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLongPress", e, "Product")
            null
        }
    val longPressComplete: (() -> Unit)?
        get() = try {
            longPressCompleteCallback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLongPressComplete", e, "Product")
            null
        }

    /**
     * The view is not attached here (attachToRoot false). A failed inflate is reported and yields
     * null.
     */
    override fun onCreateView(container: ViewGroup): View? = try {
        LayoutInflater.from(container.context).inflate(R.layout.item_infinite_home_banner, container, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Product")
        null
    }

    /**
     * If either view id is missing from the inflated layout, the !! throws, the exception is
     * reported, and the view stays unbound.
     */
    override fun onBindView(convertView: View?, position: Int, data: Item) {
        try {
            val banner = convertView?.findViewById<ImageView>(R.id.ivHomeBanner)
            val progressBar = convertView?.findViewById<ProgressBar>(R.id.ivHomeBannerLoading)
            renderImage(banner!!, progressBar!!, position, data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindView", e, "Product")
        }
    }

    private fun renderImage(target: ImageView, loadingBar: ProgressBar, position: Int, data: Item?) {
        try {
            // Direction comes from the default locale, not the view's own layout direction; scaleX
            // is set in both branches so a recycled view never keeps an earlier mirror.
            val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            // Mirror the banner in right-to-left layouts
            if (isRtl) {
                target.scaleX = -1.0f
            } else {
                target.scaleX = 1.0f
            }
            // The lambda captures this bind's position and item, so a click reports the slot the
            // view was last bound to.
            target.setOnClickListener {
                try {
                    setBannerClickAction(it.context, position, data, target)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("renderImage\$lambda\$0", e, "Product")
                }
            }
            handleLongPress(target)
            // One timing span opens per bind. It is closed by onSuccess, by onFailed, or right
            // away in the default-image branch.
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.HomePageDisplayImage,
                System.currentTimeMillis()
            )
            val imageUrl = data?.imageUrl
            // Null, empty or whitespace-only urls all take the else branch, so the inner trim
            // check always passes here.
            if (!imageUrl.isNullOrBlank()) {
                // A blank url falls back to the default banner below
                if (imageUrl.trim().isNotEmpty()) {
                    ImageLoadHolder.instance.loadImageAsDrawable(
                        target.context, imageUrl, target, null,
                        listener = object : ImageRequestListener<Drawable> {
                            override fun onSuccess(source: Drawable, isFirstLoaded: Boolean) {
                                try {
                                    // Hiding the spinner only after the load finishes keeps it
                                    // visible while the image downloads.
                                    loadingBar.visibility = View.GONE
                                    OptimizeEventManager.getInstance().trackEnd(
                                        OptimizeEventManager.TrackPage.HomePageDisplayImage,
                                        System.currentTimeMillis()
                                    )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onSuccess", e, "Product")
                                }
                            }

                            override fun onFailed(e: java.lang.Exception?) {
                                try {
                                    loadingBar.visibility = View.GONE
                                    OptimizeEventManager.getInstance().trackEnd(
                                        OptimizeEventManager.TrackPage.HomePageDisplayImage,
                                        System.currentTimeMillis()
                                    )
                                } catch (e1: Exception) {
                                    HandleExceptionUtils.handleException("onFailed", e1, "Product")
                                }
                            }
                        }
                    )
                }
            } else {
                // Fall back to the default banner image
                loadingBar.visibility = View.GONE
                // The span closes before the default drawable is requested, so this path times no
                // image load.
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.HomePageDisplayImage,
                    System.currentTimeMillis()
                )
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    target.context, R.drawable.i_herb_default_banner_new, target
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderImage", e, "Product")
        }
    }

    private fun handleLongPress(target: ImageView) {
        try {
            // Notify the long press callbacks while the banner is held
            target.setOnTouchListener(object : View.OnTouchListener {
                // Returning false leaves the event unconsumed, so the view still handles it and
                // the click listener set in renderImage still fires. DOWN starts the hold
                // callback, and both UP and CANCEL end it, so a gesture taken over by the pager
                // still reports completion.
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> longPress?.invoke()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> longPressComplete?.invoke()
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleLongPress", e, "Product")
        }
    }

    /**
     * Returns the list held by the base adapter; null only if reading it throws.
     */
    fun getBannerData(): List<Item>? = try {
        data
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBannerData", e, "Product")
        null
    }
}
