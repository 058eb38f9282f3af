/*
 * Binds one MyReviewsItem into the not-yet-reviewed row, resetting the picture and the star bar so
 * that a recycled row carries nothing over from its last product. The product id read from
 * productInfo feeds the product-opening clicks, the share link and the write-review intent. A star
 * pick first calls callBack, so the adapter records which product is being reviewed. It then asks
 * ProductService, taken from the Koin global context, for the write-review intent and starts it.
 * Exceptions in bind and in each listener go to HandleExceptionUtils, so a failure does not end
 * with an exception thrown out of bind or a listener.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view.notyetreviewed

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemNotYedReviewedReviewBinding
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.reviewkt.newreviews.util.NewReviewUtil
import com.melvovan.mobile.product.reviewkt.writereview.view.MelvovanStarBar
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Row for a product not yet reviewed: its picture and name (opening the product), the rewards a
 * review earns, a share button and a star bar from poor to great. A tap on a star starts the
 * review of the product with that rating; callBack hears which product is being reviewed.
 */
class NotYetReviewedReviewsViewHolder(
    private val itemBinding: ItemNotYedReviewedReviewBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Each call sets every listener anew, replacing those left by the product this holder showed
     * before.
     */
    fun bind(myReviewModel: MyReviewsItem, callBack: (MyReviewsItem) -> Unit) {
        try {
            val context = itemView.context
            val productId = myReviewModel.productInfo?.productId
            itemBinding.tvNotYetReviewedProductName.text = myReviewModel.productInfo?.displayName.orEmpty()
            // the placeholder first, so a recycled row never shows the previous product's picture
            itemBinding.ivNotYetReviewedProductPicture.apply {
                setImageDrawable(Utils.getDrawable(context, R.drawable.icon_placeholder_small))
                setLoadingState()
                // With no image URL, no load is started and the view keeps the state set just
                // above.
                myReviewModel.productInfo?.productImageUrl?.let { setImageUrl(context, it) }
            }
            // The rewards text is parsed to a Double, and text that does not parse gives null, as
            // a missing pendingRewards does.
            itemBinding.ibvBanner.setInfo(
                myReviewModel.pendingRewards?.rewards?.toDoubleOrNull(),
                myReviewModel.pendingRewards?.offerEndsTextLocalized
            )
            itemBinding.tvReviewPoor.text = context.getString(R.string.ids_lbl_poor)
            itemBinding.tvReviewGreat.text = context.getString(R.string.ids_lbl_great)
            itemBinding.ivNotYetReviewedProductItem.setOnClickListener {
                NewReviewUtil.clickProduct(it.context, productId)
            }
            itemBinding.tvNotYetReviewedProductName.setOnClickListener {
                NewReviewUtil.clickProduct(it.context, productId)
            }
            // The shared link is the mobile web URL plus /pr/urlName/productId. A context that is
            // not a BaseActivityInterface shares nothing.
            itemBinding.ivShareNotYetReviewedProduct.setOnClickListener {
                try {
                    (it.context as? BaseActivityInterface)?.share(
                        it.context.getString(R.string.ids_txt_share_product),
                        Paths.getMobileWebUrl() + "/pr/" + myReviewModel.productInfo?.urlName + "/" + productId,
                        true
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$2", e, "Product")
                }
            }
            // a recycled row starts with no star chosen
            itemBinding.llStarsGroup.setStarValue(0)
            itemBinding.llStarsGroup.setOnStarValueChangedListener(object : MelvovanStarBar.OnStarValueChangedListener {
                override fun onStarSelected(starValue: MelvovanStarBar.StarValue) {
                    try {
                        // This runs before the intent is built, so the adapter keeps this product
                        // as selected even if starting the activity fails.
                        callBack.invoke(myReviewModel)
                        // A null product id is sent as an empty string, and starIndex carries the
                        // tapped rating.
                        val intent = GlobalContext.get().get<ProductService>().newWriteReviewActivityIntent(
                            context,
                            productId?.toString().orEmpty(),
                            starValue.starIndex,
                            "NotYetReviewedReviews"
                        )
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStarSelected", e, "Product")
                    }
                }

                // Only a tap on a star starts a review, and this listener ignores value changes.
                override fun onStarValueChanged(starValue: MelvovanStarBar.StarValue) {
                }
            })
        } catch (e: Exception) {
            // An exception here leaves the views after the failing step unbound for this call.
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }
}
