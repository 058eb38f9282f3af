/*
 * Builds the My Account menu in sections. Each open method constructs the items of one section
 * from the caller's Context and Fragment and returns them as a Set<IMenuItem>. Every method
 * follows the same pattern. The items are created inside try, and any exception is reported to
 * HandleExceptionUtils under the method's own name and the "MyAccount" tag. In that case null is
 * returned instead of a partial set. The class and its methods are open, so a subclass can replace
 * any section. Nothing is cached, so each call creates new item instances.
 */
package com.melvovan.mobile.myaccount.menu

import android.content.Context

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.menu.itemr.AboutItemR
import com.melvovan.mobile.myaccount.menu.itemr.AffiliateProgramItemR
import com.melvovan.mobile.myaccount.menu.itemr.AppearanceItemR
import com.melvovan.mobile.myaccount.menu.itemr.AutoshipSaveFAQItemR
import com.melvovan.mobile.myaccount.menu.itemr.CaliforniaPrivacyItemR
import com.melvovan.mobile.myaccount.menu.itemr.ComPreferenceItemR
import com.melvovan.mobile.myaccount.menu.itemr.CommercialTransactionsItemR
import com.melvovan.mobile.myaccount.menu.itemr.DMAPrivacyConsentItem
import com.melvovan.mobile.myaccount.menu.itemr.DeviceManagementItemR
import com.melvovan.mobile.myaccount.menu.itemr.DisclaimerItemR
import com.melvovan.mobile.myaccount.menu.itemr.DoNotSellItemR
import com.melvovan.mobile.myaccount.menu.itemr.FingerprintItemR
import com.melvovan.mobile.myaccount.menu.itemr.InfluencersItemR
import com.melvovan.mobile.myaccount.menu.itemr.MfaItemR
import com.melvovan.mobile.myaccount.menu.itemr.MyPageItemR
import com.melvovan.mobile.myaccount.menu.itemr.MyReviewsItemR
import com.melvovan.mobile.myaccount.menu.itemr.MyRewardsItemR
import com.melvovan.mobile.myaccount.menu.itemr.PressReleasesItemR
import com.melvovan.mobile.myaccount.menu.itemr.PrivacyPolicyItemR
import com.melvovan.mobile.myaccount.menu.itemr.QuantityPromiseItemR
import com.melvovan.mobile.myaccount.menu.itemr.QuizItemR
import com.melvovan.mobile.myaccount.menu.itemr.ReviewAppItemR
import com.melvovan.mobile.myaccount.menu.itemr.SalesAndOffersItemR
import com.melvovan.mobile.myaccount.menu.itemr.ShippingInfoItemR
import com.melvovan.mobile.myaccount.menu.itemr.StoreCreditItemR
import com.melvovan.mobile.myaccount.menu.itemr.TermsItemR
import com.melvovan.mobile.myaccount.menu.quicklinks.QuickLinksItemR
import com.melvovan.mobile.myaccount.menu.recentorders.v2.RecentOrdersItemR

/**
 * Holds no state, so each call is independent. Callers must treat a null result as the whole
 * section having failed to build.
 */
open class ItemsFactory {
    /**
     * Wraps the single recent-orders item in a one-element set so this section has the same shape
     * as the multi-item ones.
     */
    open fun getRecentOrdersItemR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            setOf(RecentOrdersItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRecentOrdersItemR", e, "MyAccount")
            null
        }
    }

    /**
     * Same single-item shape as getRecentOrdersItemR, here for the quick-links item.
     */
    open fun getQuickLinkItemsR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            setOf(QuickLinksItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQuickLinkItemsR", e, "MyAccount")
            null
        }
    }

    open fun getCreditSavingItemsR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            // setOf keeps insertion order, so iterating the result gives rewards, then store
            // credit, then sales and offers.
            setOf(MyRewardsItemR(context, fragment),
                    StoreCreditItemR(context, fragment),
                    SalesAndOffersItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditSavingItemsR", e, "MyAccount")
            null
        }
    }

    /**
     * Two-item section. If either constructor throws, neither item is returned.
     */
    open fun getMyActivityItemsR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            setOf(MyPageItemR(context, fragment),
                    MyReviewsItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMyActivityItemsR", e, "MyAccount")
            null
        }
    }

    open fun getSettingsItemsR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            // Kept in a local so it can be registered as an observer of the fragment's lifecycle
            // before it goes into the set. It is the only item in this factory wired to that
            // lifecycle.
            val comPreferenceItemR = ComPreferenceItemR(context, fragment)
            fragment.lifecycle.addObserver(comPreferenceItemR)
            setOf(comPreferenceItemR,
                    FingerprintItemR(context, fragment),
                    MfaItemR(context, fragment),
                    AppearanceItemR(context, fragment),
                    DMAPrivacyConsentItem(context, fragment),
                    DeviceManagementItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSettingsItemsR", e, "MyAccount")
            null
        }
    }

    open fun getInformationItemsR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            // Includes AutoshipSaveFAQItemR, whose isVisible always returns false, so membership
            // in this set does not by itself mean a row is shown.
            setOf(AutoshipSaveFAQItemR(context, fragment),
                    ShippingInfoItemR(context, fragment),
                    QuizItemR(context, fragment),
                    InfluencersItemR(context, fragment),
                    AffiliateProgramItemR(context, fragment),
                    QuantityPromiseItemR(context, fragment),
                    ReviewAppItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInformationItemsR", e, "MyAccount")
            null
        }
    }

    open fun getAboutItemsR(context: Context, fragment: Fragment): Set<IMenuItem>? {
        return try {
            // Eight items in listed order. A failure in any one constructor, even the last,
            // discards all eight and yields null.
            setOf(AboutItemR(context, fragment),
                    PressReleasesItemR(context, fragment),
                    PrivacyPolicyItemR(context, fragment),
                    CaliforniaPrivacyItemR(context, fragment),
                    DoNotSellItemR(context, fragment),
                    DisclaimerItemR(context, fragment),
                    TermsItemR(context, fragment),
                    CommercialTransactionsItemR(context, fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAboutItemsR", e, "MyAccount")
            null
        }
    }
}
