/*
 * Shows review photos as a horizontal row of thumbnails, and tapping one opens
 * ImageSlideoutActivity at that image. init creates one horizontal LinearLayout and adds it as the
 * scroll view's only child; both populate methods clear and refill it. populateDataWithImagesItem
 * works from ImagesItem records, with m paths for thumbnails and l paths for the slideout, while
 * populateData takes ready URL strings. A null list hides the view, and any non-null list, even an
 * empty one, shows it.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem

class ReviewImagesScrollView : HorizontalScrollView {
    /**
     * Holds every thumbnail. HorizontalScrollView accepts only one direct child, so thumbnails are
     * added here rather than to the scroll view itself.
     */
    private var reviewImagesContainer: LinearLayout? = null

    /**
     * All three constructors call init, so the container exists however the view is built.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    private fun init() {
        try {
            reviewImagesContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }
            addView(reviewImagesContainer)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    fun populateDataWithImagesItem(
            imagesItems: List<ImagesItem>?, shareLink: String?
    ) {
        try {
            // Cleared first so that repeated calls replace the thumbnails instead of appending to
            // the previous set.
            reviewImagesContainer?.removeAllViews()
            if (imagesItems != null) {
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The slideout list holds the l path of each item (m when l is missing), while
                // thumbnails use m.
                // Items with null paths are skipped in both, and the click index skips them too.
                // With items [a, null, c], tapping c passes index 1 into a two-entry list.
                val normalPic = ArrayList<String?>().apply {
                    // Built once and shared by every click listener, so each launch sends the full
                    // list of slideout URLs.
                    addAll(imagesItems.mapNotNull { image -> image.paths }.map { p -> p.l ?: p.m })
                }
                for (index in imagesItems.indices) {
                    val slideIndex = imagesItems.subList(0, index).count { image -> image.paths != null }
                    // Inside this block, m refers to the paths object's m. Items whose paths are
                    // null produce no thumbnail.
                    imagesItems[index].paths?.apply {
                        // Inflated without attaching so the container's layout params apply, then
                        // added explicitly below. A root that is not a CardView throws at the
                        // cast, and the outer catch then stops the remaining thumbnails.
                        layoutInflater.inflate(R.layout.product_review_image_item, reviewImagesContainer, false).apply {
                            this as CardView
                            (findViewById<View>(R.id.review_image) as CustomImageViewWithProgressBar).setImageUrl(context, m)
                            setOnClickListener {
                                try {
                                    context.startActivity(
                                            Intent(context, ImageSlideoutActivity::class.java).apply {
                                                putStringArrayListExtra("imgUrls", normalPic)
                                                // shareLink is put even when it is null, unlike in
                                                // populateData.
                                                putExtra("share_url", shareLink)
                                                putExtra("index", slideIndex)
                                                putExtra("title", resources.getString(R.string.ids_lbl_review_images))
                                            })
                                } catch (e: Exception) {
                                    // A failed slideout launch is handled inside the listener, so
                                    // the exception does not escape the click.
                                    HandleExceptionUtils.handleException("populateDataWithImagesItem\$lambda\$0\$1", e, "Product")
                                }
                            }
                            reviewImagesContainer?.addView(this)
                        }
                    }
                }
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateDataWithImagesItem", e, "Product")
        }
    }

    /**
     * Same flow as populateDataWithImagesItem, but for plain URL strings. Every entry gets a
     * thumbnail, so the tap index equals the list index and no skip counting is needed.
     */
    fun populateData(imagesItems: List<String>?, shareLink: String?) {
        try {
            reviewImagesContainer?.removeAllViews()
            if (imagesItems != null) {
                val layoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Copied into an ArrayList because putStringArrayListExtra requires one; the copy
                // is shared by all listeners.
                val normalPic = ArrayList<String?>().apply {
                    addAll(imagesItems)
                }
                for (index in imagesItems.indices) {
                    layoutInflater.inflate(R.layout.product_review_image_item, reviewImagesContainer, false).apply {
                        this as CardView
                        (findViewById<View>(R.id.review_image) as CustomImageViewWithProgressBar).setImageUrl(context, imagesItems[index])
                        setOnClickListener {
                            try {
                                context.startActivity(
                                        Intent(context, ImageSlideoutActivity::class.java).apply {
                                            putStringArrayListExtra("imgUrls", normalPic)
                                            // The share_url extra is left out entirely when
                                            // shareLink is null.
                                            shareLink?.let { link -> putExtra("share_url", link) }
                                            putExtra("index", index)
                                            putExtra("title", resources.getString(R.string.ids_lbl_review_images))
                                        })
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("populateData\$lambda\$0", e, "Product")
                            }
                        }
                        reviewImagesContainer?.addView(this)
                    }
                }
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateData", e, "Product")
        }
    }
}
