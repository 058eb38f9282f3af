/*
 * Shows the user's subscriptions in a list that has an adapter and three overlays (empty, network
 * error, server error) stacked in the same container. Every load goes through fetchData, which
 * starts from onViewCreated, pull-to-refresh and both try-again buttons; it checks connectivity,
 * turns on the refresh spinner and asks the view model. The results reach a separate observer
 * through LiveData, while showError stops the spinner and switches which overlay is visible. The
 * order of setup matters: the main binding is inflated before initView attaches the overlays, and
 * the list is only linked to the empty overlay after both exist.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.R
import com.melvovan.databinding.CommonNetworkErrorBinding
import com.melvovan.databinding.CommonServerErrorBinding
import com.melvovan.databinding.FragmentSubscriptionListBinding
import com.melvovan.databinding.SubscriptionListEmptyBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.myaccount.subscribe.viewmodel.SubscriptionViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class SubscriptionListFragment : BaseFragment(), View.OnClickListener {

    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    var mSubscriptionListAdapter: SubscriptionListAdapter? = null

    /**
     * Every access to these bindings uses safe calls, so calls that arrive while no view exists do
     * nothing.
     */
    var binding: FragmentSubscriptionListBinding? = null
    var emptyBinding: SubscriptionListEmptyBinding? = null
    var networkErrorBinding: CommonNetworkErrorBinding? = null
    var serverErrorBinding: CommonServerErrorBinding? = null


    /**
     * Resolved lazily through Koin on first access.
     */
    val mSubscriptionViewModel: SubscriptionViewModel by viewModel()
    /**
     * One observer instance for the fragment's lifetime, registered again for each view lifecycle
     * in setupObserver.
     */
    private val subscriptionListObserver = SubscriptionListObserver(this, baseActivity)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before initView, which attaches the overlays to this binding's clContainer.
        binding = FragmentSubscriptionListBinding.inflate(inflater)
        initView(inflater)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener { fetchData() }

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mSubscriptionListAdapter = SubscriptionListAdapter(activity as BaseActivity)
        context?.let { context ->
            binding?.recyclerView?.apply {
                adapter = mSubscriptionListAdapter
                layoutManager = LinearLayoutManager(context)
                // Spacing between items: 8 dp converted to pixels for the current screen density.
                val spacesPx = Utils.dpToPx(8)
                addItemDecoration(SubscriptionSpacesItemDecoration(spacesPx))
                // emptyBinding was inflated during onCreateView, so it is already set here.
                setEmptyView(emptyBinding?.root)
                setIsInitialLoad(true)
            }
        }

        setupObserver()
        fetchData()
    }


    private fun initView(inflater: LayoutInflater) {
        // Passing true attaches each overlay to clContainer at once; all of them are hidden just
        // below.
        emptyBinding = SubscriptionListEmptyBinding.inflate(inflater, binding?.clContainer, true)
        networkErrorBinding =
            CommonNetworkErrorBinding.inflate(inflater, binding?.clContainer, true)
        serverErrorBinding = CommonServerErrorBinding.inflate(inflater, binding?.clContainer, true)

        emptyBinding?.root?.visibility = View.GONE
        networkErrorBinding?.root?.visibility = View.GONE
        serverErrorBinding?.root?.visibility = View.GONE

        emptyBinding?.tvExplore?.setOnClickListener(this)
        networkErrorBinding?.tvTryAgain?.setOnClickListener(this)
        serverErrorBinding?.tvTryAgain?.setOnClickListener(this)
    }


    /**
     * Tied to viewLifecycleOwner, so delivery stops when the view is destroyed, even if the
     * fragment itself lives on.
     */
    private fun setupObserver() {
        mSubscriptionViewModel.subscriptionListLiveData.observe(
            viewLifecycleOwner,
            subscriptionListObserver
        )
    }


    fun fetchData() {
        // When offline, the request is skipped and the network error is shown; showError also
        // clears any spinner left on by pull-to-refresh.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            showError(true)
            return
        }
        // The spinner stays on until showError turns it off.
        binding?.swipeRefresh?.isRefreshing = true
        mSubscriptionViewModel.getSubscriptionList()
    }


    /**
     * For example, showError(true, true) shows the server overlay and hides the network overlay,
     * the empty view and the list. showError(false) hides only the two error overlays and does not
     * make the list or empty view visible again.
     */
    fun showError(showError: Boolean, isServerError: Boolean = false) {
        binding?.swipeRefresh?.isRefreshing = false
        if (showError) {
            if (isServerError) {
                networkErrorBinding?.root?.visibility = View.GONE
                serverErrorBinding?.root?.visibility = View.VISIBLE
            } else {
                networkErrorBinding?.root?.visibility = View.VISIBLE
                serverErrorBinding?.root?.visibility = View.GONE
            }
            emptyBinding?.root?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            networkErrorBinding?.root?.visibility = View.GONE
            serverErrorBinding?.root?.visibility = View.GONE
        }
    }


    fun logEvent(eventType: AnalyticsEvent.EventType) {
        AnalyticsUtil.getInstance()
            .logEvent(AnalyticsEvent.Builder().asType(eventType).build())
    }


    /**
     * Both error layouts use the id tv_try_again, so this one branch handles retries from either
     * overlay.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_explore -> {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_AUTOSHIP_INTENT)
                        .withBundle(
                            AnalyticsBundleFactory.getAutoShipExploreEventParams(
                                "autoship and save",
                                "explore autoship",
                                "sslist_explore"
                            )
                        )
                        .build()
                )

                activity?.let { activity ->
                    val deepLinkResult = DeepLinkResolver.resolveUrl(
                        activity,
                        "https://www.store.example/cl/autoship-save"
                    )
                    // The activity is started only if the resolver returns an intent; otherwise
                    // the tap only logs the event.
                    deepLinkResult?.intent?.let { activity.startActivity(it) }
                }
            }
            R.id.tv_try_again -> {
                logEvent(AnalyticsEvent.EventType.E_SSLIST_TRYAGAIN)
                fetchData()
            }
        }
    }

}
