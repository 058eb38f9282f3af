/*
 * Shows a fixed list of QuickLinkItem entries as grid cells and turns a tap on a cell into
 * navigation. onCreateViewHolder inflates each cell, and onBindViewHolder picks the title lines,
 * the day or night icon and the unread badge, then attaches a click listener that passes the item
 * to handleItem. handleItem picks a destination by item kind: the secure profile screen, the
 * login-gated wish list, a service intent, or the deep-link router on linkURL. It then logs a
 * link-click event. The list is the same instance QuickLinksItemR mutates before calling
 * notifyDataSetChanged, and goToMessageCenter reuses handleItem for the first message-center item.
 */
package com.melvovan.mobile.myaccount.menu.quicklinks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.model.QuickLinkItem
import com.melvovan.mobile.myaccount.account.v2.viewmodel.getCCLString
import com.melvovan.mobile.myaccount.databinding.ViewQuickLinkItemBinding
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

class QuickLinksItemAdapter(
    val mContext: FragmentActivity,
    val list: List<QuickLinkItem>,
) : RecyclerView.Adapter<QuickLinksItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickLinksItemViewHolder {
        // attachToRoot is false because RecyclerView adds the cell root to the parent itself.
        return ViewQuickLinkItemBinding.inflate(LayoutInflater.from(mContext), parent, false).run {
            QuickLinksItemViewHolder(this)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: QuickLinksItemViewHolder, position: Int) {
        val quickLinkItem = list[position]
        // Both first-line views get the same text, so switching which one is visible needs no
        // rebinding.
        holder.tvTitleLine1.text = quickLinkItem.itemTitle
        holder.tvTitleLine11.text = quickLinkItem.itemTitle

        // Both visibilities are set in each branch because holders are recycled, and a view hidden
        // for an isCSS() item would otherwise stay hidden for the next item.
        if (quickLinkItem.isCSS()) {
            holder.tvTitleLine1.visibility = View.GONE
            holder.tvTitleLine11.visibility = View.VISIBLE
        } else {
            holder.tvTitleLine1.visibility = View.VISIBLE
            holder.tvTitleLine11.visibility = View.GONE
        }
        when {
            quickLinkItem.isCCL() -> {
                holder.tvTitleLine2.visibility = View.VISIBLE
                holder.tvTitleLine2.text = getCCLString()
                holder.tvTitleLine3.visibility = View.GONE
            }
            quickLinkItem.isCSS() -> {
                holder.tvTitleLine3.visibility = View.VISIBLE
                holder.tvTitleLine3.text = mContext.getString(R.string.ids_chatbot_fe_support_time)
                holder.tvTitleLine2.visibility = View.GONE
            }
            else -> {
                holder.tvTitleLine2.visibility = View.GONE
                holder.tvTitleLine3.visibility = View.GONE
            }
        }
        // In night mode only iconDarkURL is used, and otherwise only iconURL; a null or blank URL
        // hides the icon instead of leaving a recycled image in place.
        if (UiModeUtils.isNightMode(mContext)) {
            if (quickLinkItem.iconDarkURL.isNullOrBlank()) {
                holder.ivIcon.visibility = View.GONE
            } else {
                holder.ivIcon.visibility = View.VISIBLE
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(mContext, quickLinkItem.iconDarkURL, holder.ivIcon)
            }
        } else {
            if (quickLinkItem.iconURL.isNullOrBlank()) {
                holder.ivIcon.visibility = View.GONE
            } else {
                holder.ivIcon.visibility = View.VISIBLE
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(mContext, quickLinkItem.iconURL, holder.ivIcon)
            }
        }
        // A null count counts as 0. The badge shows only on the message-center item with a
        // positive count, capped at 99: 7 shows "7" and 150 shows "99".
        val messageCount = quickLinkItem.messageCount ?: 0
        if (quickLinkItem.isMsgCenter() && messageCount > 0) {
            holder.rlMessageCount.visibility = View.VISIBLE
            holder.tvMessageCount.text = messageCount.coerceAtMost(99).toString()
        } else {
            holder.rlMessageCount.visibility = View.GONE
        }
        // The listener is reinstalled on every bind so it captures this position's item, not one
        // bound earlier to the same holder.
        holder.itemView.setOnClickListener {
            val context = it.context
            handleItem(context, quickLinkItem)
        }
    }

    /**
     * handleItem点击
     */
    private fun handleItem(context: Context, quickLinkItem: QuickLinkItem) {
        // Navigation happens only when linkURL is non-null and the clicked context is an Activity,
        // but the analytics event below is logged either way. Any exception ends the method at the
        // catch and skips the event.
        try {
            quickLinkItem.linkURL?.let {
                // Services are looked up in the Koin global container at click time, not held by
                // the adapter.
                val loginService: LoginService = GlobalContext.get().get<LoginService>()
                val myAccountService: MyAccountService = GlobalContext.get().get<MyAccountService>()
                if (context is Activity) {
                    when {
                        quickLinkItem.isProfile() -> {
                            // The profile screen opens through launchSecureActivity with the
                            // intent from MyAccountService, followed by a slide-in-from-right
                            // transition.
                            loginService.launchSecureActivity(
                                context,
                                myAccountService.provideMyInfoNavigationIntent(context)
                            )
                            context.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }

                        quickLinkItem.isMyList() -> {
                            // The login state is read before launchSecureAction runs, so the
                            // callback can tell a user who was already signed in from one who
                            // signed in during this tap.
                            val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                            loginService.launchSecureAction(context, object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (isSuccessful) {
                                        val checkoutModule: CheckoutService = GlobalContext.get().get<CheckoutService>()
                                        checkoutModule.startWishListActivity(context)
                                        context.overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left
                                        )
                                        // The landing-page distribution event is logged only when
                                        // the wish list opened after a fresh sign-in.
                                        if (!isLoggedIn) {
                                            val loginService: LoginService = GlobalContext.get().get<LoginService>()
                                            loginService.logAuthLandingPageDistributionEvent(
                                                Intent(
                                                    context,
                                                    checkoutModule.getWishListLandingPageActivityClass()
                                                )
                                            )
                                        }
                                    }
                                }
                            })
                        }
                        else -> {
                            // isCCL() items use the regional intent and isCSS() items use the
                            // customer service intent. Any other item, or a null intent, falls
                            // back to routing the parsed linkURL through LinkRouter with mContext.
                            var intent: Intent? = null
                            if (quickLinkItem.isCCL()) {
                                intent = myAccountService.getRegionalIntent(context)
                            } else if (quickLinkItem.isCSS()) {
                                intent = myAccountService.provideCustomerServiceIntent(context)
                            }
                            if (intent != null) {
                                context.startActivity(intent)
                                context.overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            } else {
                                LinkRouter().route(Uri.parse(it), mContext)
                            }
                        }
                    }
                }
            }
            // This logs on every call that reaches it, whether or not linkURL was set or a screen
            // opened.
            logSimpleEvent(AnalyticsEvent.EventType.LINK_CLICK, Bundle().apply {
                putString("interaction_type", quickLinkItem.interactionType)
                putString("location_detail", quickLinkItem.locationDetail)
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleItem", e, "MyAccount")
        }
    }


    /**
     * Opens the message center quick link, if the list contains one.
     */
    fun goToMessageCenter() {
        try {
            // find takes the first message-center item; with none the call does nothing. Failures
            // inside go to AnalyticsUtil, and the outer catch handles anything else.
            runCatching {
                list.find { it.isMsgCenter() }?.let { handleItem(mContext, it) }
            }.onFailure { error ->
                AnalyticsUtil.getInstance().logNewRelicException(error)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToMessageCenter", e, "MyAccount")
        }
    }
}
