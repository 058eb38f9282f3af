package com.melvovan.mobile.content.catalog.legacy.catalog

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Constants

/**
 * A fragment factory pass function.
 */
typealias FragmentFactory = (context: Context) -> Fragment

/** Data driven deals page creation. Works with FragmentPagerAdapter to display
 * component dynamic page. In addition of being a factory, it saves the fragment created
 * for later access from the activity.
 *
 * @param fragmentManager
 * @property context
 * @property deals
 */
class DealsPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val deals: List<DealsConfig>
) : FragmentPagerAdapter(fragmentManager) {
    companion object {
        private val specials = DealsConfig(
            Constants.Deals.SPECIALS,
            SPECIALS_PATH,
            R.string.specials,
            SpecialsFragmentFactory
        )

        private val brandsOfTheWeek = DealsConfig(
            Constants.Deals.BRANDS_OF_THE_WEEK,
            BRANDS_OF_THE_WEEK_PATH,
            R.string.brands_of_the_week,
            BrandsOfTheWeekFragmentFactory
        )

        private val bestSeller = DealsConfig(
            Constants.Deals.BEST_SELLER,
            BEST_SELLERS_PATH,
            R.string.best_sellers,
            BestSellerFragmentFactory
        )

        private val newProducts = DealsConfig(
            Constants.Deals.NEW,
            NEW_PRODUCTS_PATH,
            R.string.new_,
            NewProductsFragmentFactory
        )

        private val trials = DealsConfig(
            Constants.Deals.TRIALS,
            TRIAL_PRICING_PATH,
            R.string.trials,
            TrialsFragmentFactory
        )

        /**
         * List order is page order: specials is position 0 and trials is position 4.
         */
        fun create(fragmentManager: FragmentManager, context: Context): DealsPagerAdapter =
            DealsPagerAdapter(
                fragmentManager,
                context,
                deals = listOf(
                    specials,
                    brandsOfTheWeek,
                    bestSeller,
                    newProducts,
                    trials
                )
            )

        /**
         * Same pages as create but without specials, so every index after the first is shifted
         * down by one; look pages up with findIndex rather than fixed positions.
         */
        fun createForHX(fragmentManager: FragmentManager, context: Context) =
            DealsPagerAdapter(
                fragmentManager,
                context,
                deals = listOf(
                    brandsOfTheWeek,
                    bestSeller,
                    newProducts,
                    trials
                )
            )

        /**
         * Each path is stored as the pathKey of its config, one per deal type.
         */
        const val SPECIALS_PATH = "specials"
        const val BRANDS_OF_THE_WEEK_PATH = "brands-of-the-week"
        const val BEST_SELLERS_PATH = "topsellers"
        const val NEW_PRODUCTS_PATH = "new-products"
        const val TRIAL_PRICING_PATH = "trial-pricing"
    }

    /**
     * The fragments instantiated by the pager, keyed by position, so they can be accessed later.
     */
    private val fragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // FragmentPagerAdapter may hand back a fragment the FragmentManager restored instead of
        // calling getItem, so caching here, not in getItem, is what keeps getFragItem pointing at
        // the fragment actually shown.
        val item = super.instantiateItem(container, position) as Fragment
        fragments.put(position, item)
        return item
    }

    /**
     * Called only when no fragment exists yet for this position; a fragment created here but
     * dropped by the pager is never cached.
     */
    override fun getItem(position: Int) = deals[position].fragmentFactory(context)

    /**
     * Returns null for a position the pager has not instantiated yet, or for one outside the deals
     * list.
     */
    fun getFragItem(position: Int) = fragments.get(position)

    override fun getPageTitle(position: Int): CharSequence = context.getString(deals[position].titleRes)

    override fun getCount() = deals.size

    /**
     * A null deal type, or one absent from this adapter's list, yields the fallback; -1 by
     * default, so callers must check it before using it as a page index.
     */
    fun findIndex(deals: Constants.Deals?, fallback: Int = -1): Int {
        if (deals == null) return fallback
        val index = this.deals.indexOfFirst { it.deals == deals }
        return if (index == -1) {
            fallback
        } else index
    }

    /**
     * A record to describe all the properties needed to dynamically create a deal page/fragment
     *
     * @property deals the deal type.
     * @property pathKey path of deal.
     * @property fragmentFactory fragment factory pass function.
     * @property titleRes the resource title/name.
     */
    data class DealsConfig(
        val deals: Constants.Deals,
        val pathKey: String,
        @StringRes val titleRes: Int,
        val fragmentFactory: FragmentFactory
    )
}
