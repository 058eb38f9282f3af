/*
 * A FrameLayout that hosts one inflated product card layout and fills that card's child views from
 * a ProductInfoInterface. The card's layout id and size come either from XML attributes read in
 * the constructor or from setCardType. onFinishInflate and setCardType both call initCard, which
 * swaps in a new card view and copies the size onto this view's own layout params. bindData runs a
 * fixed chain of render steps against the current card, posts a relayout, then wires click
 * handlers that call the actions stored by the two setters. Every public and overridden method
 * runs its body through safeExecute, so exceptions are reported instead of thrown.
 */
package com.melvovan.mobile.product.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductItemUIInterface
import com.melvovan.mobile.service.ProductService

import org.koin.core.context.GlobalContext

class ProductCardView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Each attribute is read as a plain int, and an absent one becomes INVALID_VALUE.
        // recycle() releases the TypedArray once all three values are copied.
        context.obtainStyledAttributes(attrs, R.styleable.ProductCardView, 0, 0).apply {
            cardLayoutResourceId = getInt(R.styleable.ProductCardView_card_layout, INVALID_VALUE)
            cardWidth = getInt(R.styleable.ProductCardView_card_width, INVALID_VALUE)
            cardHeight = getInt(R.styleable.ProductCardView_card_height, INVALID_VALUE)
            recycle()
        }
    }

    /**
     * Property initializers run before the secondary constructor body, so the attribute values
     * read above are not reset to these defaults.
     */
    private var cardLayoutResourceId = INVALID_VALUE
    private var cardHeight = INVALID_VALUE
    private var cardWidth = INVALID_VALUE
    /**
     * This is only changed by setCardType. It picks the rating container variant and decides
     * whether the name view reserves three lines.
     */
    private var hideElementPlace: Boolean = false
    /**
     * Both actions are read when a click happens, not when bindData runs, so setting them after
     * binding still takes effect.
     */
    private var addToCartAction: ((ProductInfoInterface, adapterPosition: Int?) -> Unit)? = null
    private var goToProductDetailAction: ((ProductInfoInterface, adapterPosition: Int?, view: View) -> Unit)? = null

    private var cardView: View? = null

    // Runs the block and reports any exception under the given method name instead of rethrowing it
    private inline fun safeExecute(methodName: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(methodName, e)
        }
    }

    override fun onFinishInflate() {
        safeExecute("onFinishInflate") {
            super.onFinishInflate()
            initCard()
        }
    }

    /**
     * After FrameLayout measures itself, the card is measured again at exactly this view's
     * measured size. For example, a 360x500 frame forces the card to 360x500, whatever its own
     * LayoutParams ask for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        safeExecute("onMeasure") {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            cardView?.let {
                val width = measuredWidth
                val height = measuredHeight
                it.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    @Suppress("unused")
    fun setCardType(type: Int) = safeExecute("setCardType") {
        // If the factory returns null, the previous id, size and hideElementPlace are kept, and
        // initCard re-inflates the same layout.
        ProductCardLayoutFactory.build(context, type)?.let {
            hideElementPlace = it.hideElementPlace
            cardLayoutResourceId = it.resourceId
            cardWidth = it.width
            cardHeight = it.height
        }
        // Each call inflates a new card view that replaces the earlier one, which is removed.
        initCard()
    }

    /**
     * Each render step looks its views up inside cardView. If no card has been inflated, every
     * step finds nothing and does nothing.
     */
    fun bindData(
        productInfoInterface: ProductInfoInterface,
        adapterPosition: Int? = null,
    ) = safeExecute("bindData") {
        renderProductImage(productInfoInterface)
        renderProductName(productInfoInterface)
        renderProductRating(productInfoInterface)
        renderProductPriceInfo(productInfoInterface)
        renderProductFlag(productInfoInterface)
        renderClaimedText(productInfoInterface)
        requestProductLayout()
        setActions(productInfoInterface, adapterPosition)
    }

    fun setAddToCartAction(action: ((ProductInfoInterface, adapterPosition: Int?) -> Unit)? = null) =
        safeExecute("setAddToCartAction") { addToCartAction = action }

    fun setGoToProductDetailAction(action: ((ProductInfoInterface, adapterPosition: Int?, view: View) -> Unit)? = null) =
        safeExecute("setGoToProductDetailAction") { goToProductDetailAction = action }

    private fun initCard() = safeExecute("initCard") {
        // With no valid layout id, no card is inflated and any existing card stays in place.
        // resizeCard still runs either way.
        if (cardLayoutResourceId != INVALID_VALUE) {
            cardView?.let { removeView(it) }
            // The layout is inflated without attaching it, so it can be added with LayoutParams
            // built from the card size.
            cardView = LayoutInflater.from(context).inflate(cardLayoutResourceId, this, false).also {
                addView(it, LayoutParams(cardWidth, cardHeight))
            }
        }
        resizeCard()
    }

    private fun resizeCard() = safeExecute("resizeCard") {
        // Before this view has layout params, it starts from MATCH_PARENT width and WRAP_CONTENT
        // height, and only set sizes override those. For example, cardWidth 300 with no height
        // gives a width of 300 and keeps the existing or WRAP_CONTENT height. Assigning
        // layoutParams at the end is what applies the change.
        val senderLayoutParams: ViewGroup.LayoutParams =
            this.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        if (cardWidth != INVALID_VALUE)
            senderLayoutParams.width = cardWidth

        if (cardHeight != INVALID_VALUE)
            senderLayoutParams.height = cardHeight

        this.layoutParams = senderLayoutParams
    }

    private fun renderProductImage(productInfo: ProductInfoInterface) = safeExecute("renderProductImage") {
        cardView?.findViewById<ImageView>(R.id.ivProductImage)?.let {
            // A size-G URL from imageInfo is preferred, and imageUrl is only used when that yields
            // null.
            val imageUrl = productInfo.imageInfo?.getImageUrl(ImageUtil.ImageSize.G)
                ?: productInfo.imageUrl
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                it.context,
                imageUrl,
                it
            )
        }
    }

    private fun renderProductName(productInfo: ProductInfoInterface) = safeExecute("renderProductName") {
        cardView?.findViewById<TextView>(R.id.tvProductName)?.let {
            it.text = productInfo.displayName
            if (hideElementPlace.not()) {
                // Three minimum lines are reserved whenever element places are not hidden.
                it.minLines = 3
            }
            with(LangUtils) { it.setCustomTypeface() }
        }
    }

    private fun renderProductRating(productInfo: ProductInfoInterface) = safeExecute("renderProductRating") {
        val ratingView = productInfo.ratingInfo
        cardView?.findViewById<ViewGroup>(R.id.llRatingContainer)
            ?.let {
                if (hideElementPlace) {
                    ProductItemUIInterface.RatingView.RatingViewWithContainer(it)
                } else {
                    ProductItemUIInterface.RatingView.RatingViewWithPlaceholderContainer(it)
                }
            }?.setRatingInfo(
                ratingView ?: object : ProductInfoInterface.RatingInfo {
                    override val ratingValue: String
                        get() = ""
                    override val ratingUrl: String
                        get() = ""
                    override val ratingCount: Int
                        get() = 0
                }
            )
    }

    private fun renderProductPriceInfo(productInfo: ProductInfoInterface) = safeExecute("renderProductPriceInfo") {
        // All three price views must exist, or the method exits before the strike-through is
        // applied. A null priceInfo exits after the strike-through, leaving the price texts as
        // they were.
        val primaryPrice = cardView?.findViewById<TextView>(R.id.tvPrimaryPrice) ?: return@safeExecute
        val listPrice = cardView?.findViewById<TextView>(R.id.tvListPrice) ?: return@safeExecute
        val priceMessage = cardView?.findViewById<TextView>(R.id.tvPriceMessage) ?: return@safeExecute
        listPrice.paint.isStrikeThruText = true
        val priceInfo = productInfo.priceInfo ?: return@safeExecute
        ProductItemUIInterface.PriceView.PriceViewWithViewsForCard(
            primaryPrice,
            listPrice,
            priceMessage
        ).setPriceInfo(priceInfo)
    }

    private fun renderProductFlag(productInfo: ProductInfoInterface) = safeExecute("renderProductFlag") {
        val productFlag = productInfo.productFlag
        // A present flag shows its name and font color and tints the view's background if it has
        // one. A null flag hides the view.
        cardView?.findViewById<TextView>(R.id.tv_prod_flag)?.run {
            if (productFlag != null) {
                visibility = VISIBLE
                text = productFlag.displayName
                this.setTextColor(productFlag.fontColor)
                this.background?.setTint(productFlag.flagColor)
            } else {
                visibility = GONE
            }
        }
    }

    private fun renderClaimedText(productInfo: ProductInfoInterface) = safeExecute("renderClaimedText") {
        // These lookups search this view's whole hierarchy rather than just cardView.
        val claimedProgressText = findViewById<TextView>(R.id.tvClaimed)
        val claimedProgressProgress = findViewById<ProgressBar>(R.id.pbClaimed)
        ifAllNotNull(
            claimedProgressProgress,
            claimedProgressText,
            productInfo.claimedProgress
        ) { claimedProgressProgress, claimedProgressText, claimedProgress ->
            safeExecute("invoke") {
                ProductItemUIInterface.ClaimedProgressView.ClaimedProgressViewWithViews(
                    claimedProgressProgress,
                    claimedProgressText
                ).setClaimedProgress(claimedProgress)
            }
        } ?: run {
            claimedProgressProgress?.visibility = GONE
            claimedProgressText?.visibility = GONE
        }
    }

    private fun setActions(
        productInfo: ProductInfoInterface,
        adapterPosition: Int?,
    ) = safeExecute("setActions") {
        // Only products with a positive id react to a card click. The detail screen is started
        // with an intent from the ProductService resolved through Koin's global context.
        // goToProductDetailAction is called only after that, and it receives the card view itself.
        cardView?.setOnClickListener {
            safeExecute("setActions\$lambda\$3") {
                if (productInfo.productId > 0) {
                    val productService: ProductService = GlobalContext.get().get()
                    context.startActivity(
                        productService.getProductDetailIntent(
                            context,
                            productInfo.productId.toString()
                        )
                    )
                    goToProductDetailAction?.invoke(
                        productInfo,
                        adapterPosition,
                        cardView!!
                    )
                }
            }
        }
        cardView?.findViewById<View>(R.id.ivAddToCart)?.let {
            // Visibility follows hideAddToCartIcon, but the click listener below is attached
            // either way.
            it.visibility = if (productInfo.hideAddToCartIcon) GONE else VISIBLE
        }

        cardView?.findViewById<View>(R.id.ivAddToCart)?.setOnClickListener {
            safeExecute("setActions\$lambda\$4") {
                if (productInfo.productId > 0) {
                    // The same positive-id check as the card click guards the add-to-cart
                    // callback.
                    addToCartAction?.invoke(productInfo, adapterPosition)
                }
            }
        }
    }

    private fun requestProductLayout() = safeExecute("requestProductLayout") {
        // requestLayout is posted to run after the current message, so the measure pass sees the
        // texts and visibilities that bindData has just set.
        this.post {
            safeExecute("requestProductLayout\$lambda\$5") {
                this.requestLayout()
            }
        }
    }

    companion object {
        // Marks a card attribute that was not set
        private const val INVALID_VALUE = -100
    }
}
