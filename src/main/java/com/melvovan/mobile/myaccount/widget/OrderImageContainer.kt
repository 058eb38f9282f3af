/*
 * Shows an order's item images in one row, fitting as many square tiles as the measured width
 * allows. onMeasure stores the measured width, and setImageList first resizes the shared layout
 * params and then posts the rebuild. The rebuild turns that width into a slot count with
 * getMaxImageCount. When there are more images than slots, the last slot becomes a "+N" text tile.
 * Images load in colour through loadImage or ImageLoadHolder, or in grayscale through a loadBitmap
 * callback. Failures are passed to HandleExceptionUtils or to analytics logging rather than
 * thrown.
 */
package com.melvovan.mobile.myaccount.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.convertToBlackWhite
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.image.loadBitmap
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.exception.NewOrderHistoryException

class OrderImageContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Every image view added in one rebuild shares this single params object; setImageSize
     * replaces it with a new instance rather than editing it.
     */
    private var imageLayoutParams: LinearLayout.LayoutParams
    private var textLayoutParams: LinearLayout.LayoutParams
    /**
     * Cleared and refilled on each rebuild, so it only holds the latest list with null entries
     * dropped.
     */
    private var images: MutableList<String> = mutableListOf()
    /**
     * Side of each square tile in pixels, 48dp by default and replaced by setImageSize.
     */
    private var itemSize = NonBusinessUtils.dip2px(context, 48f)
    /**
     * Space after each image tile; getMaxImageCount counts the same gap between items, so the two
     * must stay in step.
     */
    private val imageMargin = NonBusinessUtils.dip2px(context, 8f)

    // Getter renamed on the JVM so it does not clash with View.getWidth()
    @get:JvmName("getWidth_2")
    var width: Int? = null
        set(value) {
            // Null until the first onMeasure; while it is null, getMaxImageCount returns null and
            // a rebuild draws nothing.
            try {
                field = value

            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("setWidth", ex, "MyAccount")
            }
        }
        get() {
            try {
                return field

            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getWidth", ex, "MyAccount")
            }
            return null
        }

    init {
        imageLayoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
        imageLayoutParams.marginEnd = imageMargin
        textLayoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Kept so the posted rebuild in setImageList can work out how many tiles fit.
            this.width = measuredWidth

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onMeasure", ex, "MyAccount")
        }
    }

    /**
     * imageSize is in dp and is applied before the posted rebuild, so the slot count uses the new
     * size.
     */
    fun setImageList(imageList: List<String?>?, convertToBlackWhite: Boolean = false, imageSize: Float = 48f) {
        try {
            setImageSize(imageSize)
            // The rebuild runs later from the view's message queue, and any exception inside it is
            // caught by runCatching below.
            post {
                runCatching {
                    images.clear()
                    imageList?.filterNotNull()?.let { images.addAll(it) }
                    removeAllViews()

                    // This return comes after removeAllViews, so an unmeasured or too-narrow view
                    // ends up with an empty row.
                    val maxImageCount = getMaxImageCount() ?: return@runCatching

                    if (images.size <= maxImageCount) {
                        for (url in images) {
                            val currentContext: Context? = this@OrderImageContainer.context
                            // Tiles are skipped while the hosting activity is destroyed; in this
                            // branch the check runs per image.
                            if (currentContext != null && !(currentContext is FragmentActivity && currentContext.isDestroyed)) {
                                val imageView = ImageView(currentContext)
                                imageView.layoutParams = imageLayoutParams

                                if (convertToBlackWhite) {
                                    loadBlackWhiteImage(currentContext, url, imageView)
                                } else {
                                    imageView.loadImage(url, ImageOptions.getDefault().placeholder(R.drawable.melvovan_leaf))
                                }

                                this@OrderImageContainer.addView(imageView)
                            }
                        }

                    } else {
                        val currentContext = this@OrderImageContainer.context ?: return@runCatching

                        if (currentContext is FragmentActivity && currentContext.isDestroyed) {
                            return@runCatching
                        }

                        // Overflow case with 5 slots and 8 images: the first 4 images are shown,
                        // and the text tile reads "+4" (8 - 5 + 1), which covers the 4 hidden
                        // images.
                        for (url in images.take(maxImageCount - 1)) {
                            val imageView = ImageView(currentContext)
                            imageView.layoutParams = imageLayoutParams
                            if (convertToBlackWhite) {
                                loadBlackWhiteImage(currentContext, url, imageView)
                            } else {
                                ImageLoadHolder.instance.loadImageWithPlaceHolder(currentContext, url, imageView)
                            }
                            addView(imageView)
                        }

                        val textView = TextView(currentContext)
                        // The text tile uses the same square size but gets no end margin, because
                        // it is always last in the row.
                        textView.layoutParams = textLayoutParams
                        textView.gravity = Gravity.CENTER
                        textView.background = ContextCompat.getDrawable(currentContext, R.drawable.bg_order_image_container_text)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        textView.setTextColor(ContextCompat.getColor(currentContext, R.color.ColorTextPrimary))
                        textView.text = "+" + (images.size - maxImageCount + 1)
                        textView.setCustomTypeface()
                        addView(textView)
                    }
                }.exceptionOrNull()?.let {
                    it.printStackTrace()
                    AnalyticsUtil.getInstance().logException(NewOrderHistoryException(it))
                }
            }

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setImageList", ex, "MyAccount")
        }
    }

    /**
     * Sets no placeholder, so the view stays blank until the bitmap arrives; on failure it stays
     * blank and only the error is logged.
     */
    private fun loadBlackWhiteImage(currentContext: Context, url: String, imageView: ImageView) {
        loadBitmap(currentContext, url, listener = object : ImageRequestListener<Bitmap> {
            override fun onFailed(throwable: Throwable) {
                try {
                    AnalyticsUtil.getInstance().logNewRelicException(throwable)

                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("onFailed", ex, "MyAccount")
                }
            }

            override fun onSuccess(resource: Bitmap, isRemoteSource: Boolean) {
                try {
                    // The loaded bitmap is converted to black and white and wrapped as a drawable
                    // using the context's resources.
                    imageView.setImageDrawable(BitmapDrawable(currentContext.resources, resource.convertToBlackWhite()))

                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("onSuccess", ex, "MyAccount")
                }
            }
        })
    }

    /**
     * Rebuilds both layout params from the new size; the new image params carry imageMargin as
     * end margin, matching the spacing getMaxImageCount counts between items.
     */
    private fun setImageSize(imageSize: Float) {
        try {
            // If context is null, itemSize and both params keep their previous values.
            this.context?.let {
                itemSize = NonBusinessUtils.dip2px(it, imageSize)

                imageLayoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
                imageLayoutParams.marginEnd = imageMargin

                textLayoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
            }

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setImageSize", ex, "MyAccount")
        }
    }

    // Largest number of items (with margins between them) that fits in the measured width
    fun getMaxImageCount(): Int? {
        try {
            // Returns null when the width is unmeasured or narrower than a single tile.
            val localWidth = width ?: return null
            if (localWidth < itemSize) return null
            // Worked example with width 400, itemSize 144 and margin 24. For count 1 the total is
            // 144, and adding a tile gives 312, which still fits, so it continues. For count 2 the
            // total is 312, and adding a tile gives 480, which is over 400, so it returns 2. Rows
            // wide enough for more than 30 tiles fall through to 30.
            for (count in 1..30) {
                val totalWidth = count * itemSize + (count - 1) * imageMargin
                if (totalWidth <= localWidth && totalWidth + itemSize + imageMargin > localWidth) {
                    return count
                }
            }
            return 30

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getMaxImageCount", ex, "MyAccount")
            return null
        }
    }
}
