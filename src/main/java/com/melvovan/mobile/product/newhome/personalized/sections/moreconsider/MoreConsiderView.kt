/*
 * Shows a "more items to consider" product section as a two-column grid and shows a shimmer
 * skeleton while data loads. Once a lifecycle owner is attached, it observes the view model's
 * LiveData. A LOADING status shows the skeleton. Any other status hides it, fills the adapter,
 * sets the title and wires the explore-more link. The shimmer reference stays null until initView
 * runs, so skeleton calls made before then skip the shimmer.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.moreconsider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderItemDecoration
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

class MoreConsiderView(context: Context, attributeSet: AttributeSet?) :
    BaseProductSectionView<MoreConsiderViewModel>(context, attributeSet) {

    private var shimmer: ShimmerFrameLayout? = null

    override val viewModel get() = moreConsiderViewModel

    override val cardType get() = CardType.HomeGridProduct

    /**
     * No backing field, so the injector is queried on every access; the !! throws if it yields no
     * value.
     */
    private val moreConsiderViewModel: MoreConsiderViewModel
        get() = ProductJavaComponent.inject(MoreConsiderViewModel::class.java).value!!


    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        observeLiveData(lifecycleOwner)
    }

    override val goToProductAction: ((ProductInfoInterface, Int?, View) -> Unit)?
        get() {
            // The clicked View is ignored; a null index is passed through to the tracker
            // unchanged.
            return { product, index, _ ->
                PersonalizedTracker.selectItem(object : SelectItemInterface {
                    override fun getLocationDetail(): String = "hp items to consider"

                    override fun getProductInfo(): ProductInfoInterface = product

                    override fun getIndex(): Int? = index
                })

            }
        }


    override fun initView() {
        super.initView()
        shimmer = findViewById(R.id.shimmer)
    }

    override fun initRecyclerViewState(recyclerView: RecyclerView) {
        // Span count 2 makes each row hold two product cards.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.addItemDecoration(InspiredByAndMoreConsiderItemDecoration())
    }

    override fun bindSkeleton() {
        shimmer?.setupShimmer(R.layout.item_home_section_inspiredby_moreconsider_skeleton)
    }

    /**
     * The list, title and explore-more link are visible exactly when the skeleton is not, so the
     * two never appear together.
     */
    override fun renderSkeleton(showSkeleton: Boolean) {
        findViewById<View>(R.id.rvProductList).visibility =
            if (showSkeleton) GONE else VISIBLE
        findViewById<View>(R.id.tvSectionTitle).visibility =
            if (showSkeleton) GONE else VISIBLE
        findViewById<View>(R.id.tvExploreMore).visibility =
            if (showSkeleton) GONE else VISIBLE
        if (showSkeleton) {
            shimmer?.visibility = VISIBLE
            shimmer?.startShimmer()
        } else {
            shimmer?.stopShimmer()
            shimmer?.visibility = GONE
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        moreConsiderViewModel.getMoreConsiderData().observe(lifecycleOwner, {
            // Every status other than LOADING, errors included, takes the else branch, where data
            // may be null.
            if (it.status == ViewData.Status.LOADING) {
                renderSkeleton(true)
            } else {
                renderSkeleton(false)
                render(it.data?.products)
                // Both {1} and {0} receive the same category name, and a missing name becomes an
                // empty string. For a template "More {0}" with name "Shoes", the title becomes
                // "More Shoes".
                val titleText = context.resources.getString(
                    R.string.ids_hp_title_more_items_to_consider
                ).replace("{1}", it.data?.categoryDisplayName ?: "").replace(
                    "{0}",
                    it.data?.categoryDisplayName ?: ""
                )
                setSectionTitle(titleText)
                // A null URL returns early and leaves any click listener set by an earlier
                // emission in place.
                setMoreAction(it.data?.categoryUrl)
            }
        })
    }

    private fun render(products: List<Product>?) {
        // Products that asProductInfo maps to null are dropped; null products set the adapter data
        // to null, and nothing happens while the adapter itself is null.
        adapter?.data = products?.mapNotNull { ProductItemWrapperBuilders.asProductInfo(it) }
    }


    private fun setMoreAction(url: String?) {
        url ?: return
        val exploreMoreTextView = findViewById<View>(R.id.tvExploreMore)
        exploreMoreTextView.onClickWithDebounce {
            // When the URL yields no intent, the click does nothing.
            BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(
                context,
                url
            )?.let { intent ->
                context.startActivity(intent)
            }
        }
    }
}
