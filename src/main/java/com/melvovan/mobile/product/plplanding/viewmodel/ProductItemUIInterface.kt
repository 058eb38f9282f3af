/*
 * Binds one product's display data onto a set of Android views for a product list item. An
 * implementer supplies whichever views its layout has, and the default setProductInfo reads a
 * ProductInfoInterface and pushes the name, image, rating, flag, price and claimed progress into
 * them, skipping any view that is null. Rating, price and claimed-progress output is handed to the
 * nested adapter interfaces, whose classes wrap concrete TextView, ImageView and ProgressBar
 * instances. The variants differ mainly in whether hidden views collapse (GONE) or keep their
 * space (INVISIBLE), and in how the SeeInCart and ListPrice cases are laid out. Each method
 * catches exceptions and reports them to HandleExceptionUtils with the "Product" tag instead of
 * throwing, so a failure partway through leaves earlier views updated and later ones untouched.
 */
package com.melvovan.mobile.product.plplanding.viewmodel

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plplanding.helper.PLHelper

/**
 * Contract for a product item cell: implementers expose their views, and setProductInfo fills
 * them. Every view property is nullable, so a layout may leave out any part and that part is
 * simply skipped.
 */
interface ProductItemUIInterface {

    /**
     * When set, this is shown and tinted from productFlag, or collapsed with GONE when the product
     * has no flag.
     */
    val flagTextView: TextView?

    val productNameTextView: TextView?

    val productImageView: ImageView?

    val ratingView: RatingView?

    val priceView: PriceView?

    val claimedProgressView: ClaimedProgressView?

    val preferredImageSize: ImageUtil.ImageSize?
        get() {
            // Implementers may override this to ask for another image size. The default always
            // yields ImageUtil.ImageSize.R. If the getter returns null after a reported exception,
            // setProductInfo falls back to R as well.
            return try {
                ImageUtil.ImageSize.R
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPreferredImageSize", e, "Product")
                null
            }
        }

    /**
     * Binds every part in a fixed order: name, image, rating, flag, price, then claimed progress.
     * One try block wraps all of it, so an exception in an earlier step is reported and the later
     * steps are not run for this product.
     */
    fun setProductInfo(productInfoInterface: ProductInfoInterface) {
        try {
            productNameTextView?.text = productInfoInterface.displayName
            // The image is loaded only when an image view exists. If imageInfo is null, imageUrl
            // is null and is still passed to the loader.
            productImageView?.let { image ->
                val imageUrl = productInfoInterface.imageInfo?.getImageUrl(preferredImageSize ?: ImageUtil.ImageSize.R)
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(image.context, imageUrl, image)
            }
            // A missing rating hides the rating view outright. A present rating lets setRatingInfo
            // choose visibility itself from the rating count.
            when (val ratingInfo = productInfoInterface.ratingInfo) {
                null -> {
                    ratingView?.setIsVisible(false)
                }
                else -> {
                    ratingView?.setRatingInfo(ratingInfo)
                }
            }
            val productFlagInfo = productInfoInterface.productFlag
            // Flag text, font colour and background tint all come from productFlag. A missing flag
            // uses GONE, so the flag takes no space.
            flagTextView?.let { flagTextView ->
                if (productFlagInfo != null) {
                    flagTextView.visibility = View.VISIBLE
                    flagTextView.text = productFlagInfo.displayName
                    flagTextView.setTextColor(productFlagInfo.fontColor)
                    flagTextView.background?.let {
                        // mutate() gives this view its own drawable state, so the tint does not
                        // spread to other views that load the same background resource.
                        it.mutate().setTint(productFlagInfo.flagColor)
                    }
                } else {
                    flagTextView.visibility = View.GONE
                }
            }
            val priceInfo = productInfoInterface.priceInfo
            // A null priceInfo leaves the price view untouched, so whatever it showed before stays
            // on screen.
            priceInfo?.let { priceView?.setPriceInfo(it) }
            val claimedProgressInfo = productInfoInterface.claimedProgress
            // setClaimedProgress already makes both inner views visible. The setIsVisible(true)
            // call after it repeats that through the interface.
            claimedProgressView?.let { claimedProgressView ->
                if (claimedProgressInfo != null) {
                    claimedProgressView.setClaimedProgress(claimedProgressInfo)
                    claimedProgressView.setIsVisible(true)
                } else {
                    claimedProgressView.setIsVisible(false)
                }
            }
        } catch (e: Exception) {
            // This catch covers the whole binding. Views set before the failing step keep their
            // new values.
            HandleExceptionUtils.handleException("setProductInfo", e, "Product")
        }
    }

    /**
     * Adapter that renders a rating and controls its own visibility. setProductInfo calls
     * setIsVisible(false) when there is no rating, and setRatingInfo otherwise.
     */
    interface RatingView {
        fun setRatingInfo(ratingInfo: ProductInfoInterface.RatingInfo)

        fun setIsVisible(isVisible: Boolean)

        /**
         * Rating adapter over a star image and a count text. Hiding uses GONE, so the row
         * collapses. Subclasses may override setIsVisible to toggle a container instead.
         */
        open class RatingViewWithViews(
            private val ratingImageView: ImageView,
            private val ratingCountView: TextView
        ) : RatingView {

            // These getters expose the private views to callers. The try returns null only if the
            // access throws.
            fun getRatingImageView(): ImageView? {
                return try {
                    ratingImageView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRatingImageView", e, "Product")
                    null
                }
            }

            fun getRatingCountView(): TextView? {
                return try {
                    ratingCountView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRatingCountView", e, "Product")
                    null
                }
            }

            // Draws the stars from ratingValue but decides visibility from ratingCount alone. For
            // example, ratingValue 4.5 with ratingCount 0 sets the count text to "" and hides the
            // rating, while ratingCount 12 shows "12" and makes it visible.
            override fun setRatingInfo(ratingInfo: ProductInfoInterface.RatingInfo) {
                try {
                    val ratingValue = ratingInfo.ratingValue
                    val ctx = ratingImageView.context
                    // With the new star style, the stars are drawn as the view background. The
                    // foreground image is cleared first so an older image drawable does not cover
                    // it.
                    if (isNewRatingStarEnable()) {
                        ratingImageView.setImageDrawable(null)
                        ratingImageView.background = StarUtil.getNewRatingDrawable(ctx, ratingValue)
                    } else {
                        // In the older style, a null drawable from StarUtil falls back to the
                        // stars_0 resource.
                        val ratingDrawable = StarUtil.getRatingDrawable(ctx, ratingValue) ?: Utils.getDrawable(ctx, R.drawable.stars_0)
                        ratingImageView.setImageDrawable(ratingDrawable)
                    }
                    val ratingCount = ratingInfo.ratingCount
                    val hasRating = ratingCount > 0
                    when (hasRating) {
                        true -> {
                            ratingCountView.text = ratingCount.toString()
                        }
                        false -> {
                            ratingCountView.text = ""
                        }
                    }
                    // This is a virtual call, so container subclasses toggle their container here
                    // rather than the two inner views.
                    setIsVisible(hasRating)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRatingInfo", e, "Product")
                }
            }

            // GONE removes both views from layout, so neighbouring views move into their space.
            override fun setIsVisible(isVisible: Boolean) {
                try {
                    ratingImageView.visibility = if (isVisible) View.VISIBLE else View.GONE
                    ratingCountView.visibility = if (isVisible) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setIsVisible", e, "Product")
                }
            }
        }

        /**
         * Same binding as RatingViewWithViews, but hiding uses INVISIBLE. The rating keeps its
         * space, so items with and without ratings keep the same height.
         */
        open class RatingViewWithPlaceholderViews(
            private val ratingImageView: ImageView,
            private val ratingCountView: TextView
        ) : RatingView {

            fun getRatingImageView(): ImageView? {
                return try {
                    ratingImageView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRatingImageView", e, "Product")
                    null
                }
            }

            fun getRatingCountView(): TextView? {
                return try {
                    ratingCountView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRatingCountView", e, "Product")
                    null
                }
            }

            /**
             * Works like RatingViewWithViews.setRatingInfo. The final setIsVisible uses this
             * class's INVISIBLE rule, or a subclass override.
             */
            override fun setRatingInfo(ratingInfo: ProductInfoInterface.RatingInfo) {
                try {
                    val ratingValue = ratingInfo.ratingValue
                    val ctx = ratingImageView.context
                    if (isNewRatingStarEnable()) {
                        ratingImageView.setImageDrawable(null)
                        ratingImageView.background = StarUtil.getNewRatingDrawable(ctx, ratingValue)
                    } else {
                        val ratingDrawable = StarUtil.getRatingDrawable(ctx, ratingValue) ?: Utils.getDrawable(ctx, R.drawable.stars_0)
                        ratingImageView.setImageDrawable(ratingDrawable)
                    }
                    val ratingCount = ratingInfo.ratingCount
                    val hasRating = ratingCount > 0
                    when (hasRating) {
                        true -> {
                            ratingCountView.text = ratingCount.toString()
                        }
                        false -> {
                            ratingCountView.text = ""
                        }
                    }
                    setIsVisible(hasRating)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRatingInfo", e, "Product")
                }
            }

            /**
             * INVISIBLE hides the views but keeps their measured space in the layout.
             */
            override fun setIsVisible(isVisible: Boolean) {
                try {
                    if (isVisible) {
                        ratingImageView.visibility = View.VISIBLE
                        ratingCountView.visibility = View.VISIBLE
                    } else {
                        ratingImageView.visibility = View.INVISIBLE
                        ratingCountView.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setIsVisible", e, "Product")
                }
            }
        }

        /**
         * Takes a container and, by default, finds rating_img and rating inside it. Visibility is
         * then controlled on the container, not on the two inner views.
         */
        class RatingViewWithContainer(
            private val ratingContainer: ViewGroup,
            ratingImageView: ImageView = ratingContainer.findViewById(R.id.rating_img),
            ratingCountView: TextView = ratingContainer.findViewById(R.id.rating)
        ) : RatingViewWithViews(ratingImageView, ratingCountView) {

            fun getRatingContainer(): ViewGroup? {
                return try {
                    ratingContainer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRatingContainer", e, "Product")
                    null
                }
            }

            /**
             * Only the container is toggled. The inner views keep whatever visibility they already
             * had, and both are VISIBLE unless something else changed them.
             */
            override fun setIsVisible(isVisible: Boolean) {
                try {
                    ratingContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setIsVisible", e, "Product")
                }
            }
        }

        /**
         * Placeholder counterpart of RatingViewWithContainer: the container is hidden with
         * INVISIBLE, so its space stays reserved.
         */
        class RatingViewWithPlaceholderContainer(
            private val ratingContainer: ViewGroup,
            ratingImageView: ImageView = ratingContainer.findViewById(R.id.rating_img),
            ratingCountView: TextView = ratingContainer.findViewById(R.id.rating)
        ) : RatingViewWithPlaceholderViews(ratingImageView, ratingCountView) {

            fun getRatingContainer(): ViewGroup? {
                return try {
                    ratingContainer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRatingContainer", e, "Product")
                    null
                }
            }

            /**
             * Same container-only rule as RatingViewWithContainer.setIsVisible, but using
             * INVISIBLE instead of GONE.
             */
            override fun setIsVisible(isVisible: Boolean) {
                try {
                    if (isVisible) {
                        ratingContainer.visibility = View.VISIBLE
                    } else {
                        ratingContainer.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setIsVisible", e, "Product")
                }
            }
        }
    }

    /**
     * Adapter that renders one PriceInfo case. Each implementation sets the text and visibility of
     * its views for the given case.
     */
    interface PriceView {
        fun setPriceInfo(priceInfo: ProductInfoInterface.PriceInfo)

        /**
         * Base price adapter with three slots: primary price, list price and message. Each branch
         * of setPriceInfo writes the text and visibility of all three, so nothing shown for one
         * product carries over to the next.
         */
        open class PriceViewWithViews(
            private val primaryPriceTextView: TextView,
            private val listPriceTextView: TextView,
            private val messageTextView: TextView
        ) : PriceView {

            override fun setPriceInfo(priceInfo: ProductInfoInterface.PriceInfo) {
                try {
                    when (priceInfo) {
                        // Discontinued is matched by equality rather than type, and it clears and
                        // collapses all three slots.
                        ProductInfoInterface.PriceInfo.Discontinued -> {
                            primaryPriceTextView.text = null
                            primaryPriceTextView.visibility = View.GONE
                            listPriceTextView.text = null
                            listPriceTextView.visibility = View.GONE
                            messageTextView.text = null
                            messageTextView.visibility = View.GONE
                        }

                        is ProductInfoInterface.PriceInfo.Discounted -> {
                            // Discounted: the sale price goes in the primary slot, coloured by
                            // discount type, and the list price goes in the list price slot.
                            val ctx = primaryPriceTextView.context
                            val discountedPriceColor = PLHelper.getColorForDiscountType(ctx, priceInfo.discountType)
                            // The span covers the whole discountPrice string, so the entire
                            // primary text takes the discount colour.
                            primaryPriceTextView.text = with(TextSpans) {
                                SpannableString(priceInfo.discountPrice).applySpan(
                                    priceInfo.discountPrice,
                                    ForegroundColorSpan(discountedPriceColor)
                                )
                            }
                            primaryPriceTextView.visibility = View.VISIBLE
                            listPriceTextView.text = priceInfo.listPrice
                            listPriceTextView.visibility = View.VISIBLE
                            // The {0} placeholder in the string resource is replaced by
                            // discountMessage, or by "" when it is null.
                            messageTextView.text = messageTextView.context.getString(R.string.ids_txt_percent_off)
                                .replace("{0}", priceInfo.discountMessage ?: "")
                            // The message is shown only if discountMessage has non-blank text.
                            // Null or "  " gives GONE, even though the template text was still set
                            // above.
                            messageTextView.visibility = if (priceInfo.discountMessage?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        }

                        is ProductInfoInterface.PriceInfo.ListPrice -> {
                            // ListPrice: only the primary slot shows text. The message collapses,
                            // while the list price slot stays INVISIBLE.
                            primaryPriceTextView.text = priceInfo.listPrice
                            primaryPriceTextView.visibility = View.VISIBLE
                            listPriceTextView.text = null
                            // Keeps the list price row's space in the layout
                            listPriceTextView.visibility = View.INVISIBLE
                            messageTextView.text = null
                            messageTextView.visibility = View.GONE
                        }

                        is ProductInfoInterface.PriceInfo.ListPriceWithDiscountMessage -> {
                            // ListPriceWithDiscountMessage: the primary slot shows the list price,
                            // and the list price slot keeps its space as INVISIBLE. The whole
                            // message is coloured with text_discount_banner_save_in_cart.
                            primaryPriceTextView.text = priceInfo.listPrice
                            primaryPriceTextView.visibility = View.VISIBLE
                            listPriceTextView.text = null
                            listPriceTextView.visibility = View.INVISIBLE
                            val discountedPriceColor = messageTextView.context.getColor(R.color.text_discount_banner_save_in_cart)
                            messageTextView.text = with(TextSpans) {
                                SpannableString(priceInfo.message).applySpan(
                                    priceInfo.message,
                                    ForegroundColorSpan(discountedPriceColor)
                                )
                            }
                            messageTextView.visibility = View.VISIBLE
                        }
                        is ProductInfoInterface.PriceInfo.SeeInCart -> {
                            // SeeInCart in the base layout: the list price shows in the primary
                            // slot, the list price row collapses, and the message shows the
                            // see-price-in-cart string.
                            primaryPriceTextView.text = priceInfo.listPrice
                            primaryPriceTextView.visibility = View.VISIBLE
                            listPriceTextView.text = null
                            listPriceTextView.visibility = View.GONE
                            messageTextView.text = messageTextView.context.getString(R.string.ids_txt_see_price_in_cart)
                            messageTextView.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPriceInfo", e, "Product")
                }
            }

            // The fields are private, so subclasses read all three slots through these getters.
            // Each returns null only if the access throws.
            fun getPrimaryPriceTextView(): TextView? {
                return try {
                    primaryPriceTextView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getPrimaryPriceTextView", e, "Product")
                    null
                }
            }

            fun getListPriceTextView(): TextView? {
                return try {
                    listPriceTextView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getListPriceTextView", e, "Product")
                    null
                }
            }

            fun getMessageTextView(): TextView? {
                return try {
                    messageTextView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getMessageTextView", e, "Product")
                    null
                }
            }
        }

        /**
         * Card variant: only SeeInCart is laid out differently, and every other case goes to the
         * base class.
         */
        class PriceViewWithViewsForCard(
            primaryPriceTextView: TextView,
            listPriceTextView: TextView,
            messageTextView: TextView
        ) : PriceViewWithViews(primaryPriceTextView, listPriceTextView, messageTextView) {

            override fun setPriceInfo(priceInfo: ProductInfoInterface.PriceInfo) {
                try {
                    when (priceInfo) {

                        is ProductInfoInterface.PriceInfo.SeeInCart -> {
                            // In the card layout, SeeInCart hides the primary slot and moves the
                            // list price into the list price slot, then shows the message under
                            // it.
                            getPrimaryPriceTextView()?.visibility = View.GONE
                            getListPriceTextView()?.text = priceInfo.listPrice
                            // The string is loaded through the primary view's context, which stays
                            // usable even though that view was just hidden.
                            getMessageTextView()?.text = getPrimaryPriceTextView()?.context?.getString(R.string.ids_txt_see_price_in_cart)
                            getListPriceTextView()?.visibility = View.VISIBLE
                            getMessageTextView()?.visibility = View.VISIBLE
                        }
                        else -> {
                            // The base method has its own try block, so its failures are reported
                            // there under the same tag.
                            super.setPriceInfo(priceInfo)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPriceInfo", e, "Product")
                }
            }

        }


        /**
         * Table variant: SeeInCart works as in the card variant. ListPrice and
         * ListPriceWithDiscountMessage collapse the list price row with GONE, where the base class
         * keeps its space with INVISIBLE.
         */
        class PriceViewWithViewsForTable(
            primaryPriceTextView: TextView,
            listPriceTextView: TextView,
            messageTextView: TextView
        ) : PriceViewWithViews(primaryPriceTextView, listPriceTextView, messageTextView) {

            override fun setPriceInfo(priceInfo: ProductInfoInterface.PriceInfo) {
                try {
                    when (priceInfo) {

                        is ProductInfoInterface.PriceInfo.SeeInCart -> {
                            getPrimaryPriceTextView()?.visibility = View.GONE
                            getListPriceTextView()?.text = priceInfo.listPrice
                            getMessageTextView()?.text = getPrimaryPriceTextView()?.context?.getString(R.string.ids_txt_see_price_in_cart)
                            getListPriceTextView()?.visibility = View.VISIBLE
                            getMessageTextView()?.visibility = View.VISIBLE
                        }
                        is ProductInfoInterface.PriceInfo.ListPrice -> {
                            getPrimaryPriceTextView()?.text = priceInfo.listPrice
                            getPrimaryPriceTextView()?.visibility = View.VISIBLE
                            getListPriceTextView()?.text = null
                            // GONE here rather than INVISIBLE, so the table row does not reserve
                            // space for a list price.
                            getListPriceTextView()?.visibility = View.GONE
                            getMessageTextView()?.text = null
                            getMessageTextView()?.visibility = View.GONE
                        }
                        is ProductInfoInterface.PriceInfo.ListPriceWithDiscountMessage -> {
                            getPrimaryPriceTextView()?.text = priceInfo.listPrice
                            getPrimaryPriceTextView()?.visibility = View.VISIBLE
                            getListPriceTextView()?.text = null
                            getListPriceTextView()?.visibility = View.GONE
                            // The colour is read from the message view's context. This matches the
                            // base class except that all access goes through the getters.
                            val discountedPriceColor = getMessageTextView()!!.context.getColor(R.color.text_discount_banner_save_in_cart)
                            getMessageTextView()?.text = with(TextSpans) {
                                SpannableString(priceInfo.message).applySpan(
                                    priceInfo.message,
                                    ForegroundColorSpan(discountedPriceColor)
                                )
                            }
                            getMessageTextView()?.visibility = View.VISIBLE
                        }
                        else -> {
                            // Discontinued and Discounted fall through to the base class
                            // unchanged.
                            super.setPriceInfo(priceInfo)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPriceInfo", e, "Product")
                }
            }

        }

    }

    /**
     * Adapter for a claimed-progress bar with its caption. setProductInfo calls setClaimedProgress
     * and setIsVisible(true) when data exists, or only setIsVisible(false) when it does not.
     */
    interface ClaimedProgressView {
        fun setClaimedProgress(claimedProgressInfo: ProductInfoInterface.ClaimedProgressInfo)

        fun setIsVisible(isVisible: Boolean)

        /**
         * Progress adapter over a ProgressBar and a TextView. Both are shown or hidden together,
         * and hiding uses GONE.
         */
        class ClaimedProgressViewWithViews(
            private val progressBar: ProgressBar,
            private val claimedTextView: TextView
        ) : ClaimedProgressView {

            fun getProgressBar(): ProgressBar? {
                return try {
                    progressBar
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProgressBar", e, "Product")
                    null
                }
            }

            fun getClaimedTextView(): TextView? {
                return try {
                    claimedTextView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getClaimedTextView", e, "Product")
                    null
                }
            }

            override fun setClaimedProgress(claimedProgressInfo: ProductInfoInterface.ClaimedProgressInfo) {
                try {
                    // Both views are made visible before styling. So even a call made without
                    // setIsVisible leaves the progress showing, unless an exception below skips
                    // the rest.
                    progressBar.visibility = View.VISIBLE
                    claimedTextView.visibility = View.VISIBLE
                    // Layer 1 of the progress drawable is tinted with the progress color
                    (progressBar.progressDrawable.mutate() as LayerDrawable).getDrawable(1).setColorFilter(
                        NonBusinessUtils.getColor(progressBar.context, claimedProgressInfo.progressColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    // percentageClaimed is applied as the raw progress value, measured against the
                    // bar's max. For example, 35 on a bar with the default max of 100 fills 35
                    // percent.
                    progressBar.progress = claimedProgressInfo.percentageClaimed
                    claimedTextView.setTextColor(NonBusinessUtils.getColor(claimedTextView.context, claimedProgressInfo.textColor))
                    claimedTextView.text = claimedProgressInfo.claimedText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClaimedProgress", e, "Product")
                }
            }

            // GONE collapses both views, so items without claimed progress take no space for it.
            override fun setIsVisible(isVisible: Boolean) {
                try {
                    progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
                    claimedTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setIsVisible", e, "Product")
                }
            }
        }
    }
}
