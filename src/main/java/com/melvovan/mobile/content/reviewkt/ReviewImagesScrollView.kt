/*
 * Builds a horizontally scrolling row of review image cards, and tapping a card opens a slideout
 * of all the images starting at that one. Every constructor creates one horizontal LinearLayout
 * child, and both populate methods clear and refill it, so each call replaces the previous row.
 * populateDataWithImagesItem shows each item's m path on its card and passes the l paths to the
 * slideout, while populateData uses plain URL strings for both. A null list hides the view;
 * otherwise it is made visible.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import com.melvovan.mobile.product.reviewkt.ImageSlideoutActivity
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem

/**
 * The HorizontalScrollView which controls Product Reviews images
 */
class ReviewImagesScrollView : HorizontalScrollView {
    /**
     * The only direct child of the scroll view; it holds one inflated card per shown image, in
     * list order.
     */
    private var reviewImagesContainer: LinearLayout? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * Called from every constructor, so the container exists before any populate call.
     */
    private fun init() {
        reviewImagesContainer = LinearLayout(context)
        reviewImagesContainer?.orientation = LinearLayout.HORIZONTAL
        addView(reviewImagesContainer)
    }

    /**
     * Items whose paths is null get neither a card nor an entry in the slideout list.
     */
    fun populateDataWithImagesItem(imagesItems: List<ImagesItem>?, shareLink: String?) {
        if (reviewImagesContainer != null) {
            reviewImagesContainer!!.removeAllViews()
        }
        if (imagesItems != null) {
            // Filled before any card is built, so every click listener shares the same complete
            // list of l URLs.
            val imageUrls = ArrayList<String>()
            for (item in imagesItems) {
                item.paths?.let {
                    // orEmpty still adds an entry when l is null, so positions in imageUrls stay
                    // in line with the order of items that have paths.
                    imageUrls.add(it.l.orEmpty())
                }
            }
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    ?: return
            for (i in imagesItems.indices) {
                val reviewImage = imagesItems[i]
                // Counts the earlier items that have paths. For items with paths null, set, set,
                // the third item gets index 1, which is its place in imageUrls.
                val slideIndex = imagesItems.subList(0, i).count { item -> item.paths != null }
                reviewImage.paths?.let {
                    // attachToRoot is false because the card is added to the container explicitly
                    // further down.
                    val cardView = inflater.inflate(R.layout.product_review_image_item, reviewImagesContainer, false) as CardView
                    (cardView.findViewById<View>(R.id.review_image) as CustomImageViewWithProgressBar).setImageUrl(context, it.m)
                    cardView.setOnClickListener(object : OnClickListener {
                        override fun onClick(viewToClick: View) {
                            val intent = Intent(context, ImageSlideoutActivity::class.java)
                            intent.putStringArrayListExtra("imgUrls", imageUrls)
                            if (shareLink != null) {
                                intent.putExtra("share_url", shareLink)
                            }
                            // The listener captures slideIndex, the position in imageUrls, as the
                            // slideout's starting index.
                            intent.putExtra("index", slideIndex)
                            intent.putExtra("title", resources.getString(R.string.review_images))
                            context.startActivity(intent)
                        }
                    })
                    if (reviewImagesContainer != null) {
                        reviewImagesContainer!!.addView(cardView)
                    }
                }
            }
            // Also reached for an empty list, or when no item has paths, which leaves an empty
            // visible row.
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    /**
     * Every string gets a card, and the same URL is used for the thumbnail and the slideout.
     */
    fun populateData(imagesItems: List<String>?, shareLink: String?) {
        if (reviewImagesContainer != null) {
            reviewImagesContainer!!.removeAllViews()
        }
        if (imagesItems != null) {
            val imageUrls = ArrayList<String>()
            // Copied into an ArrayList because putStringArrayListExtra takes that type.
            imageUrls.addAll(imagesItems)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    ?: return
            for (i in imagesItems.indices) {
                val cardView = inflater.inflate(R.layout.product_review_image_item, reviewImagesContainer, false) as CardView
                (cardView.findViewById<View>(R.id.review_image) as CustomImageViewWithProgressBar).setImageUrl(context, imagesItems[i])
                cardView.setOnClickListener(object : OnClickListener {
                    override fun onClick(viewToClick: View) {
                        val intent = Intent(context, ImageSlideoutActivity::class.java)
                        intent.putStringArrayListExtra("imgUrls", imageUrls)
                        if (shareLink != null) {
                            intent.putExtra("share_url", shareLink)
                        }
                        // i can be used directly here because imageUrls has the same order and
                        // size as imagesItems.
                        intent.putExtra("index", i)
                        intent.putExtra("title", resources.getString(R.string.review_images))
                        context.startActivity(intent)
                    }
                })
                if (reviewImagesContainer != null) {
                    reviewImagesContainer!!.addView(cardView)
                }
            }
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }
}
