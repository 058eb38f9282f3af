/*
 * Builds the tab pager for a deals screen, where each tab is described by a DealsConfig that pairs
 * a Deals enum value, a path key, a title string and a fragment factory. Each factory gets
 * ProductService from the Koin global context and hands it an Intent of extras plus a product list
 * type name, which yields the page's fragment. The extras include deeplink_query, copied from the
 * hosting activity's intent. create and createForHX choose which configs appear and in what order,
 * and that order fixes each tab's position. Fragments the pager instantiates are kept in a
 * SparseArray so callers can reach them by position through getFragItem.
 */
package com.melvovan.mobile.product.plp.deals

import android.content.Intent
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.product.R
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.model.product.plp.ProductListType
import org.koin.core.context.GlobalContext

class DealsPagerAdapter(
    fragmentManager: FragmentManager,
    val context: FragmentActivity,
    val deals: List<DealsConfig>
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * fragmentFactory runs only when the pager asks for a page, and it receives the adapter's
     * activity; pathKey is not read anywhere in this class.
     */
    data class DealsConfig(
        val deals: Constants.Deals,
        val pathKey: String,
        val titleRes: Int,
        val fragmentFactory: (FragmentActivity) -> Fragment?
    )

    companion object {
        private const val SPECIALS_PATH = "specials"
        private const val BRANDS_OF_THE_WEEK_PATH = "brands-of-the-week"
        private const val BEST_SELLERS_PATH = "topsellers"
        private const val NEW_PRODUCTS_PATH = "new-products"
        private const val TRIAL_PRICING_PATH = "trial-pricing"

        private val specials = DealsConfig(
            deals = Constants.Deals.SPECIALS,
            pathKey = SPECIALS_PATH,
            titleRes = R.string.ids_lbl_specials
        ) { context ->
            val service: ProductService = GlobalContext.get().get<ProductService>()
            val intent = Intent().apply {
                putExtra("specialPageType", "gsp")
                // Both pageType and dealsPageIndex carry enum ordinals, so reordering
                // CatalogV3DealsType or Deals changes the numbers sent to the fragment.
                putExtra("pageType", Constants.CatalogV3DealsType.SPECIALS.ordinal)
                putExtra("dealsPageIndex", Constants.Deals.SPECIALS.ordinal)
                // The safe call makes the value null when the activity was started without extras,
                // so the extra is then stored as a null string.
                putExtra("deeplink_query", context.intent.extras?.getString("deeplink_query"))
            }
            // Specials, New and Trials all request ProductListType.Deal and are told apart only by
            // their specialPageType and pageType extras.
            service.getFragment(intent, ProductListType.Deal.typeName)
        }

        private val brandsOfTheWeek = DealsConfig(
            deals = Constants.Deals.BRANDS_OF_THE_WEEK,
            pathKey = BRANDS_OF_THE_WEEK_PATH,
            titleRes = R.string.ids_lbl_brands_of_week
        ) { context ->
            val intent = Intent()
            val service: ProductService = GlobalContext.get().get<ProductService>()

            // The title is resolved from the activity's resources each time the factory runs, so
            // it follows the current locale.
            intent.putExtra("title", context.getString(R.string.ids_lbl_brands_of_week))
            intent.putExtra("specialPageType", "gbw")
            intent.putExtra("catID", "9084")
            intent.putExtra("dealsPageIndex", Constants.Deals.BRANDS_OF_THE_WEEK.ordinal)
            // The brands path constant is reused here as the category name extra, so changing the
            // path key also changes this value.
            intent.putExtra("catBrandCategoryName", BRANDS_OF_THE_WEEK_PATH)
            intent.putExtra("deeplink_query", context.intent.extras?.getString("deeplink_query"))

            service.getFragment(intent, ProductListType.BrandsOfTheWeek.typeName)
        }

        private val bestSeller = DealsConfig(
            deals = Constants.Deals.BEST_SELLER,
            pathKey = BEST_SELLERS_PATH,
            titleRes = R.string.ids_lbl_best_sellers
        ) { context ->
            val service: ProductService = GlobalContext.get().get<ProductService>()

            val intent = Intent().apply {
                putExtra("title", context.getString(R.string.ids_lbl_best_sellers))
                putExtra("dealsPageIndex", Constants.Deals.BEST_SELLER.ordinal)
                // Best sellers is selected by a product set name instead of a specialPageType.
                putExtra("products_set_name", Constants.ProductSetsName.BEST_SELLING.urlName)
                putExtra("deeplink_query", context.intent.extras?.getString("deeplink_query"))
            }
            service.getFragment(intent, ProductListType.BestSeller.typeName)
        }

        private val newProducts = DealsConfig(
            deals = Constants.Deals.NEW,
            pathKey = NEW_PRODUCTS_PATH,
            titleRes = R.string.ids_lbl_new
        ) { context ->
            val service: ProductService = GlobalContext.get().get<ProductService>()
            val intent = Intent().apply {
                putExtra("specialPageType", "gnp")
                putExtra("pageType", Constants.CatalogV3DealsType.NEW.ordinal)
                putExtra("dealsPageIndex", Constants.Deals.NEW.ordinal)
                putExtra("deeplink_query", context.intent.extras?.getString("deeplink_query"))
            }
            service.getFragment(intent, ProductListType.Deal.typeName)
        }

        private val trials = DealsConfig(
            deals = Constants.Deals.TRIALS,
            pathKey = TRIAL_PRICING_PATH,
            titleRes = R.string.ids_lbl_trials
        ) { context ->
            val intent = Intent()
            val service: ProductService = GlobalContext.get().get<ProductService>()
            intent.putExtra("specialPageType", "gtp")
            intent.putExtra("pageType", Constants.CatalogV3DealsType.TRIAL.ordinal)
            intent.putExtra("dealsPageIndex", Constants.Deals.TRIALS.ordinal)
            intent.putExtra("deeplink_query", context.intent.extras?.getString("deeplink_query"))

            service.getFragment(intent, ProductListType.Deal.typeName)
        }

        /**
         * Creates pager adapter including the Specials tab
         */
        fun create(fragmentManager: FragmentManager, context: FragmentActivity): DealsPagerAdapter =
            DealsPagerAdapter(
                fragmentManager = fragmentManager,
                context = context,
                deals = listOf(
                    specials,
                    brandsOfTheWeek,
                    bestSeller,
                    newProducts,
                    trials
                )
            )

        /**
         * Creates pager adapter for HX (excludes Specials tab)
         */
        fun createForHX(fragmentManager: FragmentManager, context: FragmentActivity): DealsPagerAdapter =
            DealsPagerAdapter(
                fragmentManager = fragmentManager,
                context = context,
                deals = listOf(
                    brandsOfTheWeek,
                    bestSeller,
                    newProducts,
                    trials
                )
            )
    }

    /**
     * Filled in instantiateItem and never cleared here, so an entry can outlive the page it
     * belongs to.
     */
    private val fragments = SparseArray<Fragment>()

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
     * position yet; the !! throws NullPointerException if the service returns null.
     */
    override fun getItem(position: Int): Fragment =
        deals[position].fragmentFactory(context)!!

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super either reattaches a fragment the manager already holds or calls getItem. Recording
        // the result here covers both paths, including fragments restored after recreation, where
        // getItem is never called.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    /**
     * Returns null for any position that has not been instantiated yet.
     */
    fun getFragItem(position: Int): Fragment? =
        fragments[position]

    override fun getPageTitle(position: Int): CharSequence? =
        context.getString(deals[position].titleRes)

    override fun getCount(): Int =
        deals.size

    /**
     * Finds the tab index for a given Deals enum value
     * @param deals The Deals enum value to find
     * @param fallback The index to return if deals is null or not found
     * @return The tab index, or fallback if not found
     */
    fun findIndex(deals: Constants.Deals?, fallback: Int = -1): Int {
        if (deals == null) return fallback
        // Positions depend on which factory built the adapter: BRANDS_OF_THE_WEEK is 1 from create
        // but 0 from createForHX, and SPECIALS under createForHX gives the fallback.
        val index = this.deals.indexOfFirst { it.deals == deals }
        return if (index == -1) fallback else index
    }
}
