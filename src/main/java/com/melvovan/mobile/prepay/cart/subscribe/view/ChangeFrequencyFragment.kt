/*
 * Shows a bottom sheet for choosing a subscription delivery frequency. It has two layouts: a
 * view-based layout with a summary page and a frequency-list page, and, for a new customer with
 * education messages, a Compose screen that lists the messages above two buttons. Arguments enter
 * through newInstance. onCreate parses the messages and seeds SubscribeViewModel, then
 * onActivityCreated wires the listeners, creates the list adapter, copies more arguments into the
 * view model and attaches the observers, in that order. The view model holds the shared state: its
 * LiveData drive the adapter, the frequency field and dismissal, while clicks write back through
 * setFrequencyText, submit and subscribeWithAsEducation. Most methods and listeners pass
 * exceptions to HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Gray200
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.PrimaryBlack
import com.melvovan.android.compose.ui.theme.gradientBackground
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel
import com.melvovan.mobile.prepay.databinding.FragmentChangeFrequencyCheckoutBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.json.JSONArray
import org.koin.android.viewmodel.ext.android.viewModel

class ChangeFrequencyFragment  : BottomSheetDialogFragment(), CheckoutComponent {
    companion object {
        /**
         * Uses the caller's bundle unchanged as the arguments, so every key read later in onCreate
         * and initData must already be in it. Returns null only when creating the fragment throws.
         */
        fun newInstance(bundle: Bundle?): ChangeFrequencyFragment? {
            try {
                val fragment = ChangeFrequencyFragment()
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }

        /**
         * Edge-shadow states that ASEducationContent derives from its scroll position. The derived
         * state falls back to 0 on error, which matches none of them, so both shadows stay
         * transparent.
         */
        private const val SHOW_BOTH_SHADOW = 1
        private const val SHOW_BOTTOM_SHADOW = 2
        private const val SHOW_TOP_SHADOW = 3
        private const val HIDE_SHADOW = 4
        /**
         * Builds the arguments for the education flow. isNewAsCustomer is always true here, so
         * education mode depends only on whether newCustomerEducationMessages parses to a
         * non-empty array. Keys that initData reads, such as frequency or subscriptionId, are not
         * set here, so they come through as null or false.
         */
        fun newInstance(
            pid: String,
            defaultFrequencyId: String?,
            newCustomerEducationMessages: String?,
            frequencyList: String?,
        ): ChangeFrequencyFragment? {
            try {
                val fragment = ChangeFrequencyFragment()
                val bundle = Bundle()
                bundle.putString("pid", pid)
                bundle.putBoolean("isNewAsCustomer", true)
                bundle.putString("newCustomerEducationMessages", newCustomerEducationMessages)
                bundle.putString("frequencyList", frequencyList)
                bundle.putString("defaultFrequencyId", defaultFrequencyId)
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }
    }

    /**
     * A Koin view model owned by this fragment, so it outlives a recreated view. That is why
     * onDestroyView resets its selection.
     */
    internal val subscribeViewModel by viewModel<SubscribeViewModel>()
    private var _binding: FragmentChangeFrequencyCheckoutBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView. Callers reach it inside try
     * blocks, or through _binding?.run in checkUI.
     */
    private val binding get() = _binding!!
    /**
     * Created in setAdapter and null until then. Observers use ?.run so that values arriving
     * without an adapter are dropped rather than crashing.
     */
    private var selectFrequencyAdapter: SelectFrequencyAdapter? = null
    /**
     * Captured in the dialog's show listener. It stays null if the sheet frame is not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Set by the host. When it is non-null, the education screen's subscribe button passes the
     * selected frequency id to it and dismisses, instead of subscribing through the view model.
     */
    var callback: ((String) -> Unit)? = null
    private var isNewAsCustomer = false
    /**
     * Starts as an empty array and is replaced only in onCreate. The Compose views therefore read
     * a fixed array once the sheet is showing.
     */
    private var messageJSONArray = JSONArray("[]")
    /**
     * The translucent colour painted by the top and bottom edge spacers while the message list has
     * hidden content in that direction.
     */
    private val shadowColor = Color(0x1F000000)

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Evaluates to false when there are no arguments, because null == true is false.
            isNewAsCustomer = arguments?.getBoolean("isNewAsCustomer") == true
            // Missing messages fall back to "[]", which turns off education mode. A string that is
            // not a JSON array throws here, so setSubscribeFrequency below is skipped and the
            // exception goes to the handler.
            messageJSONArray = JSONArray(arguments?.getString("newCustomerEducationMessages") ?: "[]")
            subscribeViewModel.setSubscribeFrequency(
                arguments?.getString("pid"),
                arguments?.getString("defaultFrequencyId"),
                arguments?.getString("frequencyList")
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            super.onCreateView(inflater, container, savedInstanceState)
            // Inflated with attachToRoot false, because the dialog fragment attaches the returned
            // root itself.
            _binding = FragmentChangeFrequencyCheckoutBinding.inflate(inflater, container, false)
            return binding.root
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        }
        // Reached only when inflation throws, leaving the fragment without a view.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Picks the education or classic container as soon as the view exists. switchPage
            // later repeats this choice from initData.
            checkUI()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. If
            // anything here throws, the fallback at the end returns a second dialog that has no
            // show listener.
            val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            bottomSheetDialog.setOnShowListener { dialog ->
                try {
                    // The sheet frame only exists once the dialog is shown, so the behaviour is
                    // looked up inside the show listener and not here.
                    val modalBottomSheet =
                        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    behavior =
                        if (modalBottomSheet != null) {
                            // Clears the frame's default background so that only the inflated
                            // layout's own background is drawn.
                            modalBottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                            BottomSheetBehavior.from<View>(modalBottomSheet)
                        } else {
                            null
                        }
                    // Set the dialog to the expanded state.
                    behavior?.apply {
                        // Opens straight to full height, and skipCollapsed makes a downward drag
                        // hide the sheet rather than stop at a peek height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // In education mode the sheet can be neither dragged nor swiped away. It
                        // closes only through its buttons.
                        if (isAsEducationMode()) {
                            isHideable = false
                            isDraggable = false
                        }
                    }
                } catch (e: Exception) {
                    // Failures inside the show listener are logged to analytics. Only a failure of
                    // that logging reaches the handler.
                    try {
                        AnalyticsUtil.getInstance().logException(e)
                    } catch (e1: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateDialog\$lambda\$2", e1, "Checkout")
                    }
                }
            }
            return bottomSheetDialog
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
        }
        // Reached only after an exception above.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            // initViews must run first: setAdapter creates the adapter that the observers update,
            // and the listeners must exist before initData shows a page.
            initViews()
            initData()
            observeViewModel()
            // Logs the form-open event once per activity creation, after setup.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SS_OPEN_FORM).build()
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onActivityCreated", e, "Checkout")
        }
    }

    private fun observeViewModel() {
        try {
            // Values are nullable lists. Null entries are removed before they reach the adapter.
            subscribeViewModel.frequencyTextLiveData.observe(
                viewLifecycleOwner, Observer {
                    try {
                        selectFrequencyAdapter?.run {
                            // A null list passes through as null, because filterNotNull is only
                            // called on a non-null value.
                            updateData(it?.filterNotNull())
                        }
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$3", e, "Checkout")
                    }
                }
            )

            subscribeViewModel.selectedFrequencyLiveData.observe(
                viewLifecycleOwner, Observer {
                    try {
                        selectFrequencyAdapter?.run {
                            setSelectedFrequency(it)
                        }
                        // Mirrors the selection into the summary page's frequency field. The
                        // adapter is updated first, so that both show the same value.
                        binding.etFrequency.setText(it)
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$4", e, "Checkout")
                    }
                }
            )

            // The handler added with += dismisses the sheet only when submit reports true. A false
            // value leaves it open.
            subscribeViewModel.submitLiveData?.on(viewLifecycleOwner)?.plusAssign {
                try {
                    if (it) {
                        dismiss()
                    }
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$5", e, "Checkout")
                }
            }

            // Every API error shows the same generic server-unavailable toast, whatever the error.
            subscribeViewModel.onAPIError.on(viewLifecycleOwner)?.plusAssign {
                try {
                    Utils.showToastMessage(
                        context,
                        getString(R.string.ids_global_app_server_unavailable)
                    )
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$6", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel", e, "Checkout")
        }
    }

    private fun initData() {
        try {
            // These keys are only present when the caller supplied its own bundle. With the
            // pid-based newInstance they are null, or false for isFromCheckout.
            subscribeViewModel.originalFrequencyId = arguments?.getString("frequency")
            subscribeViewModel.countryCode = arguments?.getString("countryCode")
            subscribeViewModel.pid = arguments?.getString("pid")
            subscribeViewModel.isFromCheckout = arguments?.getBoolean("isFromCheckout") ?: false
            subscribeViewModel.subscriptionId = arguments?.getString("subscriptionId")
            // With no tooltip argument the text is set to null, which leaves the tooltip empty.
            binding.tvToolTip.text = arguments?.getString("subscriptionTooltip")
            // The view model decides the first page: the summary page when isNewSubscribe is true,
            // otherwise the frequency list.
            switchPage(subscribeViewModel.isNewSubscribe)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initData", e, "Checkout")
        }
    }

    private fun initViews() {
        try {
            setClickListeners()
            setAdapter()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initViews", e, "Checkout")
        }
    }

    private fun setAdapter() {
        try {
            // The adapter starts with no data (null) and is filled by frequencyTextLiveData. It
            // stays null if the fragment has no context, and requireContext on the next line then
            // throws into the handler.
            selectFrequencyAdapter = context?.run { SelectFrequencyAdapter(this, null) }
            binding.rvFrequencies.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Fixed size lets the RecyclerView skip re-measuring itself when updateData
                // changes its items.
                setHasFixedSize(true)
                adapter = selectFrequencyAdapter
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setAdapter", e, "Checkout")
        }
    }

    private fun setClickListeners() {
        try {
            binding.ivClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$9", e, "Checkout")
                }
            }
            // Back returns from the frequency list to the summary page. The arrow is only shown in
            // the new-subscribe flow.
            binding.backImg.setOnClickListener {
                try {
                    switchPage(true)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$10", e, "Checkout")
                }
            }
            binding.btnDone.setOnClickListener {
                try {
                    // In the new-subscribe flow, Done first returns to the summary page, then
                    // applies the selection.
                    if (subscribeViewModel.isNewSubscribe) {
                        switchPage(true)
                    }
                    // With no row checked, Done just closes the sheet, and setFrequencyText is not
                    // called.
                    if (selectFrequencyAdapter?.checkedPosition == RecyclerView.NO_POSITION) {
                        dismiss()
                        return@setOnClickListener
                    }
                    // Sending the choice to the view model is expected to feed
                    // selectedFrequencyLiveData, which updates the adapter and the frequency
                    // field.
                    subscribeViewModel.setFrequencyText(selectFrequencyAdapter?.getSelectedFrequency())
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$11", e, "Checkout")
                }
            }
            binding.btnSubscribe.setOnClickListener {
                try {
                    // The extra experiment event is sent only for a new customer or a logged-out
                    // user. The standard subscribe event below is logged for everyone.
                    if (isNewAsCustomer || MelvoVanAccountManager.isLoggedIn().not()) {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName("cart_as_drawer_subscribe").build()
                        )
                    }
                    // The sheet closes when submitLiveData later emits true, not here.
                    subscribeViewModel.submit()
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SS_FORM_SUBSCRIBE).build()
                    )
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$12", e, "Checkout")
                }
            }
            // Tapping the frequency row opens the list page.
            binding.vClickableFrequency.setOnClickListener {
                try {
                    switchPage(false)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$13", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners", e, "Checkout")
        }
    }

    /**
     * true shows the summary page, or the education screen when education mode applies. false
     * shows the frequency list. The title's left margin is 0 on the summary page and widened on
     * the list page only when the back arrow is visible.
     */
    internal fun switchPage(newSubscribe: Boolean) {
        try {
            if (newSubscribe) {
                if (isAsEducationMode()) {
                    binding.cvAsEducation.visibility = View.VISIBLE
                    binding.clOld.visibility = View.GONE
                    binding.cvAsEducation.setContent {
                        ASEducationContent()
                    }
                } else {
                    binding.cvAsEducation.visibility = View.GONE
                    binding.clOld.visibility = View.VISIBLE
                    binding.titleView.text = getString(R.string.ids_app_btn_ss_menu)
                    binding.deliveryForms.visibility = View.GONE
                    binding.selectFrequency.visibility = View.VISIBLE
                    // The back arrow is hidden on the summary page and the title margin reset to
                    // 0, undoing what the list page set.
                    binding.backImg.visibility = View.GONE
                    val layoutParams = binding.titleView.layoutParams
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        layoutParams.leftMargin = 0
                    }
                }
            } else {
                // The list page never appears in education mode, because the education container
                // is hidden here.
                binding.cvAsEducation.visibility = View.GONE
                binding.clOld.visibility = View.VISIBLE
                binding.titleView.text = getString(R.string.ids_lbl_deliver_every)
                binding.deliveryForms.visibility = View.VISIBLE
                binding.selectFrequency.visibility = View.GONE
                // The back arrow and the wider title margin apply only in the new-subscribe flow.
                // Otherwise the list is the first page and has nothing to go back to.
                if (subscribeViewModel.isNewSubscribe) {
                    binding.backImg.visibility = View.VISIBLE
                    val layoutParams = binding.titleView.layoutParams
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        // Falls back to 0 when there is no context.
                        layoutParams.leftMargin =
                            context?.resources?.getDimension(R.dimen.spacing_xxxlarge)?.toInt() ?: 0
                    }
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("switchPage", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Dropping the binding stops the destroyed view from being kept in memory. Later
            // binding reads then throw into their handlers.
            _binding = null
            // A view recreated while this fragment lives shares the same view model. Without this
            // reset, its new observer would be given the previous selection.
            subscribeViewModel.selectedFrequencyLiveData.value = null//reset state
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    /**
     * Only toggles the two containers. Unlike switchPage, the classic branch does not set the
     * title, the pages or the back arrow.
     */
    private fun checkUI() {
        try {
            _binding?.run {
                // The same education check as switchPage, so both routes set the same Compose
                // content.
                if (isAsEducationMode()) {
                    binding.cvAsEducation.visibility = View.VISIBLE
                    binding.clOld.visibility = View.GONE
                    binding.cvAsEducation.setContent {
                        ASEducationContent()
                    }
                } else {
                    binding.cvAsEducation.visibility = View.GONE
                    binding.clOld.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("checkUI", e, "Checkout")
        }
    }

    /**
     * Builds the education screen: a header, a height-capped scrolling list of the parsed messages
     * between two shadow spacers, and a row of two buttons. The shadows appear only on edges where
     * the list has content hidden past that edge.
     */
    @Composable
    fun ASEducationContent() {
        val scrollState = rememberScrollState()
        // Recomputes only when the scroll value or range changes. With maxValue 0 the list fits,
        // so HIDE_SHADOW applies because 1 until 0 is empty. With maxValue 300, value 0 gives
        // bottom, 150 gives both, and 300 gives top.
        val shadowTypeDelegate = remember {
            derivedStateOf {
                try {
                    when {
                        scrollState.value == 0 && scrollState.maxValue > 0 -> {
                            SHOW_BOTTOM_SHADOW
                        }
                        scrollState.value in 1 until scrollState.maxValue -> {
                            SHOW_BOTH_SHADOW
                        }
                        (scrollState.value == scrollState.maxValue && scrollState.maxValue > 0) -> {
                            SHOW_TOP_SHADOW
                        }
                        else -> {
                            HIDE_SHADOW
                        }
                    }
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("ASEducationContent\$lambda\$17\$lambda\$16", e, "Checkout")
                    // Falls back to 0, which matches no shadow constant, so both spacers are drawn
                    // transparent.
                    0
                }
            }
        }
        val shadowType by shadowTypeDelegate
        val context = LocalContext.current
        // When the context is not an Activity, the rectangle stays all zero and top counts as 0.
        // For example, with 2400 px screen height, top 100 and density 3, maxHeight is 2400 - 100
        // - 522 - 456 - 192 = 1130 px.
        var rectangle = Rect()
        (context as? Activity)?.window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // Height left for the scrollable message list after the fixed parts of the sheet
        val maxHeight =
            (context.resources.displayMetrics.heightPixels - rectangle.top - 174.dp.toPx() - 152.dp.toPx() - 64.dp.toPx())

        ICLTheme {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.shape),
                    contentDescription = "shape",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(80.dp)
                )
                ICLText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.ids_app_btn_ss_menu),
                    style = TextStyle(
                        color = PrimaryBlack,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The top shadow shows while content is scrolled out above the list, in the TOP
                // and BOTH states.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .gradientBackground(
                            listOf(
                                if (shadowType == SHOW_TOP_SHADOW || shadowType == SHOW_BOTH_SHADOW) shadowColor else Color.Transparent,
                                Color.Transparent
                            ),
                            angle = 270f
                        )
                )
                // The nested-scroll connection passes the list's scrolling to the hosting bottom
                // sheet. sizeIn caps the list at maxHeight so that the buttons below stay on
                // screen.
                Column(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .sizeIn(
                            maxHeight = maxHeight.toInt().toDp()
                        )
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One row per message object: a done icon, then the bold title and the
                    // message. optString returns an empty string for a missing key.
                    for (i in 0 until messageJSONArray.length()) {
                        Row(
                            modifier = Modifier.padding(top = 12.dp).padding(horizontal = 20.dp),
                        ) {
                            Image(
                                painter = painterResource(R.drawable.done),
                                contentDescription = "done",
                                modifier = Modifier
                                    .size(20.dp)
                            )
                            AndroidView(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .weight(1f), factory = {
                                TextView(it).apply {
                                    // The text is set only in the factory, which runs once per
                                    // AndroidView. That works because messageJSONArray does not
                                    // change after onCreate.
                                    text = HtmlCompat.fromHtml("<span>" +
                                            "<b>${messageJSONArray.getJSONObject(i).optString("title")}</b>" +
                                            " - ${messageJSONArray.getJSONObject(i).optString("message")}</span>",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    setTextAppearance(R.style.offblack_16)
                                    setCustomTypeface()
                                }
                                }
                            )
                        }
                        // optJSONArray is null when subMessages is absent or not an array. An
                        // empty array is also skipped, so no empty grey box is drawn.
                        messageJSONArray.getJSONObject(i).optJSONArray("subMessages")?.let { subMessageJSONArray ->
                            if (subMessageJSONArray.length() > 0) {
                                Column(
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .padding(start = 48.dp, end = 20.dp)
                                        .fillMaxWidth()
                                        .background(Gray200, roundedCorners8)
                                        .padding(12.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Sub-messages are indented under their message. Only the
                                    // first has no top padding, so the gaps appear between items
                                    // only.
                                    for (j in 0 until subMessageJSONArray.length()) {
                                        AndroidView(
                                            modifier = Modifier
                                                .padding(top = if (j == 0) 0.dp else 8.dp), factory = {
                                            TextView(it).apply {
                                                // Paragraph tags become spans so that the text
                                                // renders inline. In legacy mode, paragraph blocks
                                                // would add blank lines around each sub-message.
                                                text = HtmlCompat.fromHtml(subMessageJSONArray.optString(j)
                                                    .replace("<p>", "<span>")
                                                    .replace("</p>", "</span>"),
                                                    HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                setTextAppearance(R.style.offblack_16)
                                                setCustomTypeface()
                                            }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The bottom shadow shows while more content lies below, in the BOTH and BOTTOM
                // states.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .gradientBackground(
                            listOf(
                                if (shadowType == SHOW_BOTH_SHADOW || shadowType == SHOW_BOTTOM_SHADOW) shadowColor else Color.Transparent,
                                Color.Transparent
                            ),
                            angle = 90f
                        )
                )
                ConstraintLayout(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                ) {
                    val btnShowNone = createRef()
                }
                // The positive button (no thanks) only dismisses. The negative button (subscribe)
                // either hands the frequency back to the host callback or subscribes through the
                // view model.
                ICLButtonRowGroup(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                    // The row puts positive on the left and negative on the right.
                    positive = stringResource(R.string.ids_as_no_thanks),
                    negative = stringResource(R.string.ids_app_btn_pdp_subscribe),
                    onPositiveClick = { dismiss() },
                    onNegativeClick = {
                        val callback = callback
                        if (callback != null) {
                            // A missing selection is passed on as an empty string. A local copy of
                            // callback is needed so that Kotlin can smart-cast the mutable
                            // property to non-null.
                            callback(subscribeViewModel.selectedFrequencyId ?: "")
                            dismiss()
                        } else {
                            // Without a host callback, only a new customer or a logged-out user
                            // subscribes here. The event is logged in either case, and this branch
                            // does not dismiss the sheet itself.
                            if (isNewAsCustomer || MelvoVanAccountManager.isLoggedIn().not()) {
                                subscribeViewModel.subscribeWithAsEducation()
                            }
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SS_FORM_SUBSCRIBE).build()
                            )
                        }
                    }
                )
            }
        }
    }

    private fun isAsEducationMode(): Boolean {
        try {
            // Requires both the new-customer flag and at least one parsed message. An empty or
            // missing message array always selects the classic layout.
            return isNewAsCustomer && messageJSONArray.length() > 0
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isAsEducationMode", e, "Checkout")
        }
        return false
    }
}
