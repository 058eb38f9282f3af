/*
 * Holds the order in which home page sections appear and whether each one is shown. By default it
 * uses the new-customer order and marks all fourteen section types visible, including
 * Recommendation, BuyAgain and MyList, which that order leaves out. Equality and hashing are
 * written by hand because the order is an array, and an array's own equals compares references, so
 * two states holding the same order would otherwise differ.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.mobile.product.newhome.SectionType.BestSelling
import com.melvovan.mobile.product.newhome.SectionType.Blogs
import com.melvovan.mobile.product.newhome.SectionType.BuyAgain
import com.melvovan.mobile.product.newhome.SectionType.CarouselBanner
import com.melvovan.mobile.product.newhome.SectionType.MyList
import com.melvovan.mobile.product.newhome.SectionType.NewArrival
import com.melvovan.mobile.product.newhome.SectionType.Notification
import com.melvovan.mobile.product.newhome.SectionType.RecentlyViewed
import com.melvovan.mobile.product.newhome.SectionType.Recommendation
import com.melvovan.mobile.product.newhome.SectionType.RewardsBanner
import com.melvovan.mobile.product.newhome.SectionType.StickyBanner
import com.melvovan.mobile.product.newhome.SectionType.SuperDeal
import com.melvovan.mobile.product.newhome.SectionType.TopRecentlyViewed
import com.melvovan.mobile.product.newhome.SectionType.Trending

data class NewHomeViewState(
    val currentOrder: Array<SectionType> = DefaultOrder.getORDER_NEW_CUSTOMER(),
    val visibility: Map<SectionType, Boolean> =
        mapOf(
            StickyBanner to true,
            CarouselBanner to true,
            SuperDeal to true,
            Trending to true,
            BestSelling to true,
            NewArrival to true,
            RecentlyViewed to true,
            TopRecentlyViewed to true,
            Blogs to true,
            Recommendation to true,
            BuyAgain to true,
            MyList to true,
            RewardsBanner to true,
            Notification to true,
        ),
) {
    // The order array is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it fails here before the cast.
        if (javaClass != other?.javaClass) return false

        other as NewHomeViewState

        // The comparison is element by element in sequence, so the same sections in a different
        // order make the states unequal.
        if (!currentOrder.contentEquals(other.currentOrder)) return false
        // Map equality ignores entry order but needs the same keys and the same Boolean for each
        // key.
        if (visibility != other.visibility) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode matches contentEquals, so states that compare equal also hash equally;
        // the 31 multiplier mixes in the map's hash.
        var result = currentOrder.contentHashCode()
        result = 31 * result + visibility.hashCode()
        return result
    }

    override fun toString(): String {
        // This gives the class name and hash from Any in place of the generated field listing.
        return super.toString()
    }
}
