/*
 * Holds a read-only lookup table from string target names to TargetProcessor instances. The table
 * lives in the companion, so callers read TargetManager.targetMap without creating a
 * TargetManager. Each processor is constructed once, when the companion is first initialized, and
 * the same instance is returned for every lookup of its key.
 */
package com.melvovan.app.deeplinks.router

import com.melvovan.app.deeplinks.router.processor.AddressBookProcessor
import com.melvovan.app.deeplinks.router.processor.BasketProcessor
import com.melvovan.app.deeplinks.router.processor.BlogProcessor
import com.melvovan.app.deeplinks.router.processor.BrandsProcessor
import com.melvovan.app.deeplinks.router.processor.CartProcessor
import com.melvovan.app.deeplinks.router.processor.CategoryL1Processor
import com.melvovan.app.deeplinks.router.processor.CategoryProcessor
import com.melvovan.app.deeplinks.router.processor.CollectionsProcessor
import com.melvovan.app.deeplinks.router.processor.CommsPreferenceProcessor
import com.melvovan.app.deeplinks.router.processor.DealsProcessor
import com.melvovan.app.deeplinks.router.processor.DefaultProcessor
import com.melvovan.app.deeplinks.router.processor.ExploreProcessor
import com.melvovan.app.deeplinks.router.processor.HomeProcessor
import com.melvovan.app.deeplinks.router.processor.InfoProcessor
import com.melvovan.app.deeplinks.router.processor.MFAProcessor
import com.melvovan.app.deeplinks.router.processor.MyAndMePageProcessor
import com.melvovan.app.deeplinks.router.processor.MyReviewProcessor
import com.melvovan.app.deeplinks.router.processor.OrderDetailProcessor
import com.melvovan.app.deeplinks.router.processor.OrderListProcessor
import com.melvovan.app.deeplinks.router.processor.OrderModifyProcessor
import com.melvovan.app.deeplinks.router.processor.ProductDetailProcessor
import com.melvovan.app.deeplinks.router.processor.ProfileProcessor
import com.melvovan.app.deeplinks.router.processor.QnaProcessor
import com.melvovan.app.deeplinks.router.processor.ReviewDetailProcessor
import com.melvovan.app.deeplinks.router.processor.ReviewListProcessor
import com.melvovan.app.deeplinks.router.processor.RewardsProcessor
import com.melvovan.app.deeplinks.router.processor.SubscriptionProcessor
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.app.deeplinks.router.processor.TrackingProcessor
import com.melvovan.app.deeplinks.router.processor.WebViewProcessor
import com.melvovan.app.deeplinks.router.processor.WishlistProcessor
import com.melvovan.app.deeplinks.router.processor.WriteReviewProcessor

/**
 * The class has no instance members; its only content is the companion's map.
 */
class TargetManager {
    companion object {
        /**
         * Holds 31 entries, each with a distinct key. Lookups need the exact, case-sensitive name:
         * "categoryL1" misses where "CategoryL1" hits, and get returns null for any name not
         * listed. The processors are shared instances, so any state one keeps carries over from
         * one lookup to the next. mapOf keeps insertion order when iterating, and if a key were
         * listed twice, the later pair would replace the earlier one. "Default" is an ordinary key
         * here; nothing in this map falls back to it on a miss. Adding a target means adding a
         * pair with a new key.
         */
        val targetMap = mapOf<String, TargetProcessor>(
            "Default" to DefaultProcessor(),
            "ProductDetail" to ProductDetailProcessor(),
            "Home" to HomeProcessor(),
            "Cart" to CartProcessor(),
            "Tracking" to TrackingProcessor(),
            "Deals" to DealsProcessor(),
            "Category" to CategoryProcessor(),
            "CategoryL1" to CategoryL1Processor(),
            "Brands" to BrandsProcessor(),
            "MyReview" to MyReviewProcessor(),
            "WriteReview" to WriteReviewProcessor(),
            "ReviewDetail" to ReviewDetailProcessor(),
            "ReviewList" to ReviewListProcessor(),
            "Wishlist" to WishlistProcessor(),
            "Rewards" to RewardsProcessor(),
            "WebView" to WebViewProcessor(),
            "Info" to InfoProcessor(),
            "OrderList" to OrderListProcessor(),
            "OrderDetail" to OrderDetailProcessor(),
            "OrderModify" to OrderModifyProcessor(),
            "CommsPreference" to CommsPreferenceProcessor(),
            "Basket" to BasketProcessor(),
            "Blog" to BlogProcessor(),
            "Collections" to CollectionsProcessor(),
            "Subscription" to SubscriptionProcessor(),
            "Qna" to QnaProcessor(),
            "Profile" to ProfileProcessor(),
            "Explore" to ExploreProcessor(),
            "MyAndMePage" to MyAndMePageProcessor(),
            "MFA" to MFAProcessor(),
            "AddressBook" to AddressBookProcessor(),
        )
    }
}
