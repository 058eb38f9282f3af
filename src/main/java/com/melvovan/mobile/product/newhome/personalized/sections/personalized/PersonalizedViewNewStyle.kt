/*
 * Shows a horizontally scrolling row of personalized account cards on the home screen, plus a
 * sign-in panel for logged-out users. initView binds the layout and sets up the recycler with a
 * Groupie adapter. onLifecycleOwnerAttached wraps that recycler in a shimmer skeleton and starts
 * observing the view model's state. Each emitted state toggles the login panel and, when the
 * section is visible, toggles the skeleton and rebuilds the cards from builders that return null
 * for empty data. If fewer than two cards survive, the view model is told instead of anything
 * being shown.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.SectionPersonalizedCardsNewStyleBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.model.Autoship
import com.melvovan.mobile.product.newhome.model.Rewards
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.ASSBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.LatestOrderBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.NotRatedBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.RewardsBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.WaitForPaymentBindItem
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.SectionView
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.service.MyAccountService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.core.context.GlobalContext
import timber.log.Timber

class PersonalizedViewNewStyle(context: Context, attrs: AttributeSet?) : SectionView<PersonalizedViewModel>(context, attrs) {
    override val viewModel: PersonalizedViewModel = ProductJavaComponent.get(PersonalizedViewModel::class.java)
    private var binding: SectionPersonalizedCardsNewStyleBinding? = null
    private var recyclerView: CustomRecyclerView? = null
    private var loginPanel: ConstraintLayout? = null
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    private var personalizedSkeleton: ShimmeredRecyclerViewDelegate? = null

    /**
     * bindSkeleton reads recyclerView and shimmerFrameLayout, which only bindViews sets. It also
     * runs before observing starts, so the first state can already toggle the shimmer instead of
     * hitting a null personalizedSkeleton and doing nothing.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    private fun bindViews() {
        binding?.apply {
            recyclerView = homepagePersonalizedRecyclerview
            shimmerFrameLayout = shimmer
            // The qualifier is needed because inside binding.apply the bare name loginPanel
            // resolves to the binding's view, not this field.
            this@PersonalizedViewNewStyle.loginPanel = loginPanel
            txtTitle.text = resources.getString(R.string.ids_app_sign_in_home_title)
            txtLine1.text = resources.getString(R.string.ids_app_sign_in_home_tip1)
            txtLine2.text = resources.getString(R.string.ids_app_sign_in_home_tip2)
            txtLine3.text = resources.getString(R.string.ids_app_sign_in_home_tip3)
            txtBtn.text = resources.getString(R.string.ids_sign_in_create)
        }

    }

    override fun initView() {
        binding = SectionPersonalizedCardsNewStyleBinding.bind(this)
        bindViews()
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isVerticalScrollBarEnabled = false
            adapter = GroupAdapter<GroupieViewHolder>()
            val space = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
            addItemDecoration(SpacingItemDecoration(space, space, 0))
            // Nested scrolling is off so this horizontal row does not take part in its parent's
            // nested scrolling.
            isNestedScrollingEnabled = false
        }
    }

    private fun bindSkeleton() {
        personalizedSkeleton = bindRvSkeleton(recyclerView, shimmerFrameLayout, R.layout.personalized_card_item_skeleton)
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) {
            personalizedSkeleton?.showShimmer()
        } else {
            personalizedSkeleton?.hideShimmer()
        }
    }

    private fun render(viewState: PersonalizedViewState) {
        // A logged-out state also reattaches the sign-in click handler through renderLogin on
        // every render.
        loginPanel?.visibility = if (viewState.isLoggedIn) View.GONE else View.VISIBLE
        if (!viewState.isLoggedIn) {
            renderLogin()
        }

        // When isVisible is false, the skeleton and cards are left exactly as the previous state
        // rendered them.
        if (viewState.isVisible) {
            renderSkeleton(viewState.showSkeleton)
            renderCards(viewState.personalizedCard)
        }
    }

    private fun renderLogin() {
        binding?.loginPanel?.onClickWithDebounce {
            // The account service is looked up from the global Koin context only at click time. If
            // context is not an Activity, nothing is started, but the click is still tracked.
            val intents = GlobalContext.get().get<MyAccountService>()
                    .provideMyAccountActivityIntent(context)
            intents?.putExtra("fromHome", true)
            (context as? Activity)?.startActivity(intents)
            ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_LOGIN_CLICK)
        }
    }

    private fun renderCards(personalizedCards: PALPersonalizedCardModel?) {
        // A null card model empties the adapter but leaves the recycler's visibility unchanged.
        if (personalizedCards == null) {
            (recyclerView?.adapter as? GroupAdapter<*>)?.apply {
                clear()
            }
            return
        }

        // With the shipping flag on, the order card leads the list. Otherwise at most three cards
        // are possible. For example, with the flag off and only non-zero rewards, one card is
        // built, which is below MIN_CARD_SIZE.
        val groupies = if (Configs.isShippingCardEnable) {
            listOfNotNull(
                    buildOrderCard(personalizedCards.order),
                    buildASSCard(personalizedCards.autoship),
                    buildRewardsCard(personalizedCards.rewards),
                    buildNotRatedCard(personalizedCards.notYetRated)
            )
        } else {
            listOfNotNull(
                    buildASSCard(personalizedCards.autoship),
                    buildRewardsCard(personalizedCards.rewards),
                    buildNotRatedCard(personalizedCards.notYetRated)
            )
        }

        // Too few valid cards: let the view model drop the section
        if (groupies.size < MIN_CARD_SIZE) {
            Timber.d("New", "onAllCardsInvalid")
            viewModel.onAllCardsInvalid()
            return
        }

        // Groupie's update diffs the new cards against the current list rather than replacing it
        // wholesale.
        recyclerView?.adapter.let {
            (it as? GroupAdapter<*>)?.update(groupies)
        }
        recyclerView?.isVisible = true
        // The impression flag lives on the view model, so later renders of the same view model do
        // not report the impression again.
        if (!viewModel.personalizedCardImpressed) {
            PersonalizedTracker.trackPersonalizedCardsImpression(groupies)
            viewModel.personalizedCardImpressed = true
        }
    }

    private fun buildOrderCard(data: LatestOrder?): BindableItem<out ViewBinding>? {
        data ?: return null
        // A null isWaitingForPayment counts as not waiting, so a LatestOrderBindableItem is built.
        return if (data.isWaitingForPayment == true) {
            WaitForPaymentBindItem(data)
        } else {
            LatestOrderBindableItem(data)
        }
    }

    private fun buildASSCard(data: Autoship?): ASSBindableItem? {
        data ?: return null
        // An autoship card is built only when items is non-null and non-empty.
        return data.items?.takeIf { it.isNotEmpty() }?.run {
            ASSBindableItem(data)
        }
    }


    private fun buildRewardsCard(data: Rewards?): RewardsBindableItem? {
        // The card is dropped only when both amounts are exactly zero. Available 0.0 with pending
        // 5.0 still yields a card.
        if (data == null || (data.availableReward == 0.00 && data.pendingRewards == 0.00)) return null
        return RewardsBindableItem(data)
    }

    private fun buildNotRatedCard(data: NotYetRated?): NotRatedBindableItem? {
        data ?: return null
        // A zero unreviewed count drops the card even if unreviewedProducts has entries. Both
        // conditions must pass.
        if (data.unreviewedCount == 0) return null
        return data.unreviewedProducts?.takeIf { it.isNotEmpty() }?.run {
            NotRatedBindableItem(data)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        // The !! throws if personalizedLiveData is still null when the lifecycle owner attaches.
        viewModel.personalizedLiveData!!.observe(lifecycleOwner) {
            render(it)
        }
    }

    companion object {
        /**
         * This is the fewest built cards for which the section shows its row. Below it,
         * onAllCardsInvalid is called instead.
         */
        private const val MIN_CARD_SIZE = 2
    }
}
