/*
 * Builds the item lists for each account menu section, creating new item instances from the given
 * context and fragment on every call. Each method returns a fresh ArrayList whose order is the
 * order of the add calls.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment

import com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersItem

class ItemsFactory {

    fun getQuickLinkItems(context: Context, fragment: Fragment): List<MenuItem> {
        return arrayListOf<MenuItem>().apply {
            add(OrderItem(context, fragment))
            add(SubscribeAndSaveItem(context, fragment))
            add(ListsItem(context, fragment))
            add(MessageItem(context, fragment))
            add(CustomerServiceItem(context, fragment))
            add(CclItem(context, fragment))
            add(PasswordItem(context, fragment))
            // The item is registered as an observer of the fragment's lifecycle, so calling this
            // method again for the same fragment registers another instance.
            add(ComPreferenceItem(context, fragment).apply {
                fragment.lifecycle.addObserver(this)
            })
        }
    }

    fun getMyAccountItems(context: Context, fragment: Fragment): List<MenuItem> {
        return arrayListOf<MenuItem>().apply {
            add(ProfileItem(context, fragment))
            add(MyReviewsItem(context, fragment))
            add(MyPageItem(context, fragment))
            add(MyRewardsItem(context, fragment))
            add(SuperRewardsItem(context, fragment))
        }
    }

    /**
     * Thirteen entries, in the order they are added.
     */
    fun getInformationItems(context: Context, fragment: Fragment): List<MenuItem> {
        return arrayListOf<MenuItem>().apply {
            add(AboutItem(context, fragment))
            add(WhyMelvovanItem(context, fragment))
            add(RewardProgramItem(context, fragment))
            add(AutoshipSaveFAQItem(context, fragment))
            add(InfluencersItem(context, fragment))
            add(ShippingInfoItem(context, fragment))
            add(PressReleasesItem(context, fragment))
            add(PrivacyPolicyItem(context, fragment))
            add(CaliforniaPrivacyItem(context, fragment))
            add(DoNotSellItem(context, fragment))
            add(DisclaimerItem(context, fragment))
            add(TermsItem(context, fragment))
            add(ReviewAppItem(context, fragment))
        }
    }

    /**
     * Unlike the other methods, this one returns a list of IMenuItem, and it always holds exactly
     * one item.
     */
    fun getRecentOrdersItem(context: Context, fragment: Fragment): List<IMenuItem> {
        return arrayListOf<IMenuItem>().apply {
            add(RecentOrdersItem(context, fragment))
        }
    }

    fun getSettingItems(context: Context, fragment: Fragment): List<MenuItem> {
        return arrayListOf<MenuItem>().apply {
            // FingerprintItem is only added on API level M or higher, so on older devices the list
            // has two entries instead of three.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                add(FingerprintItem(context, fragment))
            }
            add(MfaItem(context, fragment))
            add(CachingItem(context, fragment))
        }
    }
}
