package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.AvailableListSectionICL
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeSectionICL
import com.melvovan.mobile.prepay.carticl.view.unavailableitemlist.UnavailableListSectionICL
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentCartRIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.qualifier.named

class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {

    companion object {
        private val countryCodeMap = mapOf(
            "C2" to "CN",
        )
    }

    private var _viewBinding: FragmentCartRIclBinding? = null

    override fun getKoin(): Koin = super.getKoin()

    val viewModel: CartViewModelICL by viewModel()

    private val sectionMap: Map<CartSectionType, Item> by inject(named("CartSectionItemMap"))

    val myListItemsViewModel: MyListItemsViewModel by viewModel()

    var isScrolling = false

    var isTopItemShow = false
    private val ppsMachine: PPSStateMachine? = PPSStateMachine.fetchInstance()

    private var jankStatsAggregator: JankStatsAggregator? = null

    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val cartRecommendedSection = CartRecommendedSection()

    /**
     * These sections are lazy because requireContext() throws until the fragment is attached, so
     * they cannot be built at construction time.
     */
    private val availableListSection by lazy {
        AvailableListSectionICL(requireContext())
    }
    private val unavailableListSection by lazy {
        UnavailableListSectionICL(requireContext())
    }
    private val headerSectionICl by lazy {
        HeaderSectionICL()
    }

    private val promoCodeSectionICl by lazy {
        PromoCodeSectionICL(requireContext())
    }

    /**
     * The safe cast makes this a no-op when the host is not a BaseActivityInterface or the
     * fragment has no context.
     */
    private val loading: () -> Unit = {
        (context as? BaseActivityInterface)?.showGrayOverlayDialog()
    }
    private val loaded: () -> Unit = {
        (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
    }

    /**
     * Throws if read before onCreateView sets _viewBinding or after onDestroyView clears it, so
     * only touch it while the view exists.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state machine may be absent, in which case the timing calls here and in onCreateView
        // are skipped.
        ppsMachine?.start("cart")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        ppsMachine?.handleTTFL(container)
        // Passing false for attachToRoot leaves attaching the root to the fragment manager.
        // Attaching it here as well would add it to the container twice.
        _viewBinding = FragmentCartRIclBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view, since the window is reached through activity and is null if the
        // fragment is detached.
        jankStatsAggregator = JankStatsAggregator.getNewInstance(activity?.window)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be collected while the fragment itself
        // stays alive, for example on the back stack.
        this._viewBinding = null
    }
}
