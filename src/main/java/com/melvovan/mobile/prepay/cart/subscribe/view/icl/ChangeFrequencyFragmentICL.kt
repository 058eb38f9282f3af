/*
 * Shows a bottom-sheet dialog that offers an Autoship subscription: education messages, the chosen
 * delivery frequency, and buttons that pass a frequency id back through callback. The arguments
 * set one of two modes. In normal mode, onCreate reads the product id, message JSON and frequency
 * list from the Bundle, fetches frequencies from the cart API when that list is empty, and picks
 * the selection in checkSelectedFrequency. In waterfall add-to-cart mode, the fragment waits for
 * setWaterfallItem to supply a LineItemViewState. Both paths write Compose state fields that
 * ASEducationContent and EducationContentItem read, so the sheet recomposes when data arrives.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.aop.plugin.CrashIntercept
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.base.CartBottomSheetDialogFragment
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency as FrequencyModel
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.compose.constraintHeight
import com.melvovan.mobile.prepay.databinding.FragmentChangeFrequencyCheckoutIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.koin.core.Koin
import timber.log.Timber
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8

/**
 * Callers build it with a newInstance overload, set callback, and in waterfall mode also call
 * setWaterfallItem. onCreate reads every mode flag from the arguments, so the arguments must be
 * set before the fragment is added.
 */
class ChangeFrequencyFragmentICL : CartBottomSheetDialogFragment(), CheckoutComponent {
    @CrashIntercept
    companion object {
        private const val SHOW_BOTH_SHADOW = 1
        private const val SHOW_BOTTOM_SHADOW = 2
        private const val SHOW_TOP_SHADOW = 3
        private const val HIDE_SHADOW = 4

        /**
         * Passes the Bundle through unchanged. onCreate reads its keys isWaterfallAddToCartMode,
         * pid, isNewAsCustomer, existingFrequencyId, defaultFrequencyId,
         * newCustomerEducationMessages and frequencyList. A null bundle leaves arguments null, so
         * onCreate takes normal mode with an empty pid and no messages.
         */
        fun newInstance(bundle: Bundle?): ChangeFrequencyFragmentICL {
            val fragment = ChangeFrequencyFragmentICL()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets only the mode flag; the line item and its frequencies come later through
         * setWaterfallItem. In this mode the dialog is shown as not cancelable, so only its own
         * buttons close it.
         */
        fun newInstance(isWaterfallAddToCartMode: Boolean): ChangeFrequencyFragmentICL {
            val fragment = ChangeFrequencyFragmentICL()
            val arg = Bundle()
            arg.putBoolean("isWaterfallAddToCartMode", isWaterfallAddToCartMode)
            fragment.arguments = arg
            return fragment
        }

        /**
         * Builds normal-mode arguments and always marks the user as a new Autoship customer, which
         * lets checkSelectedFrequency fall back to defaultFrequencyId. existingFrequency is stored
         * under the key "existingFrequencyId". frequencyList is a JSON array of FrequencyModel; a
         * null, "null", empty or unparsable value leads onCreate to fetch the list instead.
         */
        fun newInstance(
            pid: String,
            defaultFrequencyId: String?,
            newCustomerEducationMessages: String?,
            frequencyList: String?,
            existingFrequency: String?,
        ): ChangeFrequencyFragmentICL {
            val fragment = ChangeFrequencyFragmentICL()
            val arg = Bundle()
            arg.putString("pid", pid)
            arg.putBoolean("isNewAsCustomer", true)
            arg.putString("newCustomerEducationMessages", newCustomerEducationMessages)
            arg.putString("frequencyList", frequencyList)
            arg.putString("defaultFrequencyId", defaultFrequencyId)
            arg.putString("existingFrequencyId", existingFrequency)
            fragment.arguments = arg
            return fragment
        }
    }

    private var _binding: FragmentChangeFrequencyCheckoutIclBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in the dialog's show listener; it stays null before the dialog is shown or when the
     * sheet view is not found.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * In normal mode this comes from "isNewAsCustomer", in waterfall mode from "isNewAsUser". It
     * decides whether checkSelectedFrequency may preselect the default frequency.
     */
    internal var isNewAsUser = false
    internal var isWaterfallAddToCartMode = false
    /**
     * Parsed from the arguments in onCreate. EducationContentItem reads each object's title,
     * message and subMessages, but only when the line item is not an Autoship new customer.
     */
    private var messageJSONArray = JSONArray("[]")
    /**
     * Line item for waterfall mode, written by setWaterfallItem; ASEducationContent reads it on
     * every composition, so a later write redraws the sheet.
     */
    internal val state = mutableStateOf<LineItemViewState?>(null)
    internal val showFrequencyState = mutableStateOf(false)
    internal val scrollOffset = mutableIntStateOf(0)
    /**
     * Waterfall-mode selection, taken from the line item's own frequency list; the waterfall
     * subscribe button sends its id, or an empty string when nothing is selected.
     */
    internal val selectedFrequency = mutableStateOf<Frequency?>(null)
    /**
     * Normal-mode selection among oldFrequencies. It can be the "unsubscribe" entry that
     * checkSelectedFrequency prepends, which the subscribe button turns into an empty id.
     */
    internal val selectedFrequency2 = mutableStateOf<FrequencyModel?>(null)

    /**
     * Normal-mode options, filled from the arguments or from the API response. It is a snapshot
     * state list, so composables that read it see the changes.
     */
    internal var oldFrequencies = mutableStateListOf<FrequencyModel>()
    /**
     * Receives the chosen frequency id. While it is null, both subscribe buttons do nothing at
     * all, and the dialog stays open.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Holds the API subscription so that onDestroy can dispose of it, which keeps a late response
     * from touching a destroyed fragment.
     */
    private var frequencyDisposable: Disposable? = null

    @CrashIntercept
    override fun getKoin(): Koin = super<CheckoutComponent>.getKoin()

    @CrashIntercept
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is read first because every other argument applies only to normal mode; a
        // missing key reads as false.
        isWaterfallAddToCartMode = arguments?.getBoolean("isWaterfallAddToCartMode") == true
        if (!isWaterfallAddToCartMode) {
            val pid: String = arguments?.getString("pid") ?: ""
            isNewAsUser = arguments?.getBoolean("isNewAsCustomer") == true
            val existingFrequencyId: String? =
                arguments?.getString("existingFrequencyId")
            val defaultFrequencyId: String? =
                arguments?.getString("defaultFrequencyId")
            // For a new customer the frequency is shown only when an existing subscription id is
            // present; for everyone else it is always shown.
            showFrequencyState.value = if (isNewAsUser) {
                existingFrequencyId?.isNotNullOrBlank() == true
            } else {
                true
            }
            val messages =
                arguments?.getString("newCustomerEducationMessages") ?: "[]"
            // JSONArray throws JSONException on malformed text, and this parse is not inside the
            // runCatching used for the frequency list.
            messageJSONArray = JSONArray(messages)
            val realFrequencyList = mutableListOf<FrequencyModel>()
            // add unsubscribe option
            if (existingFrequencyId?.isNotNullOrBlank() == true) {
                realFrequencyList.add(
                    FrequencyModel("unsubscribe"),
                )
            }
            // Parse errors and the literal "null" text both become a failure result. A failure
            // leaves oldFrequencies as it was, which is empty on first creation, and that sends
            // control to the API fetch below.
            val result = runCatching {
                val jsonString: String? =
                    arguments?.getString("frequencyList")
                if (jsonString == "null") {
                    throw JsonParseException("json text is null")
                }
                GsonInstrumentation.fromJson<List<FrequencyModel>>(
                    Gson(),
                    jsonString,
                    object : TypeToken<List<FrequencyModel?>?>() {}.getType(),
                )
            }
            // Only a successful parse replaces the list; a null parse result leaves it empty.
            if (result.isSuccess) {
                oldFrequencies.clear()
                result.getOrNull()?.let { oldFrequencies.addAll(it) }
            }
            // An empty list falls back to the network, whatever the cause: a missing list, "null",
            // "[]" or unparsable JSON.
            if (oldFrequencies.isEmpty()) {
                // Only the frequencies of the first response item are used, with null entries
                // dropped. The selection is computed after the list is filled, so
                // checkSelectedFrequency searches the fetched options. On error the message is
                // only logged; the list stays empty and no frequency is selected.
                frequencyDisposable = CartManager.getCartApiV2().getSubscribeFrequency(
                    pid,
                    SharedShippingRegionalInfo.countryCode.orEmpty(),
                )
                    .compose<List<FrequencyResponseItem?>?>(schedulers())
                    .subscribe(
                        Consumer { freq: List<FrequencyResponseItem?>? ->
                            freq?.firstOrNull()?.frequencies?.let {
                                // Clearing before addAll keeps a repeated emission from appending
                                // the options a second time.
                                oldFrequencies.clear()
                                oldFrequencies.addAll(it.filterNotNull())
                                checkSelectedFrequency(existingFrequencyId, defaultFrequencyId)
                            }
                        },
                        Consumer { throwable ->
                            Timber.d(throwable.localizedMessage)
                        },
                    )
            } else {
                // With a list from the arguments, the selection is set at once, before the view
                // exists.
                checkSelectedFrequency(existingFrequencyId, defaultFrequencyId)
            }
        } else {
            // Waterfall mode reads its new-customer flag from a different key than normal mode.
            isNewAsUser = arguments?.getBoolean("isNewAsUser") == true
        }
    }

    /**
     * Picks the selection in priority order: the existing subscription first, then the default
     * frequency (new customers only), then none. With an existing id it also inserts the
     * unsubscribe option at index 0. Example: options "a" and "b" with existing id "b" gives three
     * options and selects "b". An existing id not in the list gives null, with no fallback to the
     * default. A non-new user with only a default id also gets null.
     */
    @CrashIntercept
    private fun checkSelectedFrequency(
        existingFrequencyId: String?,
        defaultFrequencyId: String?,
    ) {
        val targetFreq: FrequencyModel? = if (existingFrequencyId?.isNotNullOrBlank() == true) {
            oldFrequencies.add(0, FrequencyModel("unsubscribe"))
            oldFrequencies.firstOrNull {
                it.frequencyId == existingFrequencyId
            }
        } else if (isNewAsUser && defaultFrequencyId?.isNotNullOrBlank() == true) {
            // New customer: set defaultFrequencyId as selected
            oldFrequencies.firstOrNull {
                it.frequencyId == defaultFrequencyId
            }
        } else {
            null
        }
        // Writing the state recomposes the frequency line in EducationContentItem.
        selectedFrequency2.value = targetFreq
    }

    @CrashIntercept
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The result of super is ignored; the view comes from the binding. It is inflated with
        // attachToRoot false because the dialog attaches it.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentChangeFrequencyCheckoutIclBinding.inflate(inflater, container, false)
        return binding.root
    }

    @CrashIntercept
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    @CrashIntercept
    override fun onDestroy() {
        // Disposed before super so a pending API callback cannot write the frequency list after
        // destruction.
        frequencyDisposable?.dispose()
        frequencyDisposable = null
        super.onDestroy()
    }

    @CrashIntercept
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides clOld so that only the Compose content hosted in cvAsEducation is visible.
        binding.clOld.visibility = View.GONE
        binding.cvAsEducation.setContent {
            ICLTokenTheme {
                ASEducationContent()
            }
        }
        // Logs SS_OPEN_FORM each time the view is created, which includes re-creation of the view.
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SS_OPEN_FORM)
                    .build(),
            )
    }

    @CrashIntercept
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other Dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is configured in the show listener because the design_bottom_sheet view can be
        // looked up only after the dialog has been shown.
        dialog.setOnShowListener { _: DialogInterface? ->
            try {
                val bottomSheet: FrameLayout? = dialog.findViewById(
                    com.melvovan.mobile.prepay.R.id.design_bottom_sheet,
                )
                behavior = bottomSheet?.let {
                    // A transparent container lets the rounded corners of the Compose content show
                    // through.
                    it.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(it)
                }
                behavior?.apply {
                    // Waterfall mode turns off cancel by back press or outside tap; normal mode
                    // keeps it.
                    this@ChangeFrequencyFragmentICL.isCancelable = !isWaterfallAddToCartMode
                    // Expanded, skip collapse, not hideable and not draggable: together these keep
                    // the sheet fully open until dismiss is called.
                    this.skipCollapsed = true
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.isHideable = false
                    this.isDraggable = false
                }
            } catch (e: Exception) {
                // A failure is logged and swallowed; the dialog still shows, with the default
                // sheet behaviour.
                AnalyticsUtil.getInstance().logException(e)
            }
        }
        return dialog
    }

    /**
     * Can be called before or after the view exists, because it only writes state. Priority order:
     * existing id, then default id, then the first option. Example: options x, y, z with no
     * existing id and default "y" selects y; with both ids blank, x is selected. A non-blank
     * existing id that is not in the list gives null, with no fallback. A null frequencies list
     * also gives null.
     */
    @CrashIntercept
    fun setWaterfallItem(lineItemViewState: LineItemViewState) {
        state.value = lineItemViewState
        // existing > default > first one
        val existingFreqId = lineItemViewState.frequencyId
        val defaultFreqId = lineItemViewState.defaultFrequencyId
        val targetFreq: Frequency? = if (existingFreqId?.isNotNullOrBlank() == true) {
            lineItemViewState.frequencies?.firstOrNull {
                it.frequencyId == existingFreqId
            }
        } else if (defaultFreqId?.isNotNullOrBlank() == true) {
            lineItemViewState.frequencies?.firstOrNull {
                it.frequencyId == defaultFreqId
            }
        } else {
            lineItemViewState.frequencies?.firstOrNull()
        }
        selectedFrequency.value = targetFreq
    }

    @Composable
    @CrashIntercept
    fun ASEducationContent() {
        // The same list state is passed to EducationContentItem and used by the restore effect
        // below.
        val scrollState = rememberLazyListState()
        val childHeight = remember { mutableIntStateOf(0) }
        val listHeight = remember { mutableIntStateOf(0) }
        val canScrollState = remember {
            derivedStateOf {
                if (!scrollState.canScrollBackward && scrollState.canScrollForward) {
                    SHOW_BOTTOM_SHADOW
                } else if (scrollState.canScrollBackward && scrollState.canScrollForward) {
                    SHOW_BOTH_SHADOW
                } else if (!scrollState.canScrollForward && scrollState.canScrollBackward) {
                    SHOW_TOP_SHADOW
                } else {
                    HIDE_SHADOW
                }
            }
        }
        val firstOffset = remember { derivedStateOf { scrollState.firstVisibleItemScrollOffset } }
        // This restores a saved scroll offset within the first item, once, when the list enters
        // composition. A zero offset is treated as having nothing to restore.
        LaunchedEffect(Unit) {
            if (firstOffset.value != scrollOffset.intValue && scrollOffset.intValue != 0) {
                scrollState.scrollToItem(0, scrollOffset.intValue)
            }
        }
        val context = LocalContext.current
        // Reading state.value during composition subscribes this function, so setWaterfallItem
        // triggers a redraw.
        val lineItem = state.value
        ICLTokenTheme {
            Column(
                modifier = Modifier
                    .heightIn(max = constraintHeight(0.9f))
                    .fillMaxWidth()
                    .background(
                        ICLTokens.colors.colorBgWhite,
                        shape = roundedCorners16,
                    ),
            ) {
                // Normal mode shows an image and a title; waterfall mode shows a confirmation row
                // with a close icon.
                if (!isWaterfallAddToCartMode) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.shape),
                            contentDescription = "shape",
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .size(80.dp),
                        )
                        ICLText(
                            modifier = Modifier.padding(top = 8.dp),
                            text = stringResource(id = R.string.ids_app_btn_ss_menu),
                            textStyle = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.height(64.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        val start = R.drawable.ic_check_c
                        Image(
                            painter = painterResource(start),
                            contentDescription = "startRes",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(40.dp)
                                .padding(8.dp)
                                .id("OrderAsStartIcon"),
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextEmphasisTrial)),
                        )
                        ICLText(
                            text = stringResource(id = R.string.ids_added_to_cart),
                            textStyle = TextStyle(
                                colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .padding(start = 2.dp, end = 4.dp)
                                .weight(1f)
                                .id("OrderAsTitle"),
                        )
                        val end = R.drawable.ic_icl_close
                        Image(
                            painter = painterResource(end),
                            contentDescription = "startRes",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(40.dp)
                                .clickable {
                                    // Closes the sheet without invoking callback, so no frequency
                                    // is reported.
                                    dismiss()
                                }
                                .padding(8.dp)
                                .id("OrderAsEndIcon"),
                            colorFilter = ColorFilter.tint(colorResource(id = com.melvovan.mobile.app.R.color.ColorTextPrimary)),
                        )
                    }
                }
                val scrollBarActiveColor = ICLTokens.colors.scrollColorBgIndicator
                val scrollBarNormalColor = ICLTokens.colors.scrollColorBgBase
                val layoutDirection = LocalLayoutDirection.current
                // weight(1f, false) lets the list take leftover height up to the Column's cap,
                // without stretching when the content is shorter, so the header and buttons keep
                // their size. The whole education block is one item keyed "content", so the lazy
                // list acts only as a scroll container. Height is written only on change, which
                // avoids needless state writes.
                PaginationLazyColumn(
                    modifier = Modifier
                        .weight(1f, false)
                        .onSizeChanged {
                            if (listHeight.intValue != it.height) {
                                listHeight.intValue = it.height
                            }
                        },
                    state = scrollState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    content = {
                        item(key = "content", contentType = "content", content = {
                            EducationContentItem(
                                childHeight,
                                this@ChangeFrequencyFragmentICL,
                                lineItem,
                                context,
                                scrollState,
                            )
                        })
                    },
                )
                if (!isWaterfallAddToCartMode) {
                    ICLButtonRowGroup(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 24.dp),
                        // The row puts positive on the left and negative on the right.
                        positive = stringResource(id = R.string.ids_as_no_thanks),
                        negative = stringResource(id = R.string.ids_app_btn_pdp_subscribe),
                        onPositiveClick = {
                            dismiss()
                        },
                        onNegativeClick = {
                            callback?.let {
                                // When the user picks "unsubscribe", an empty id is passed to the
                                // callback, as on the picker path.
                                it.invoke(selectedFrequency2.value?.frequencyId.orEmpty().let { id -> if (id == "unsubscribe") "" else id })
                                dismiss()
                            }
                        },
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        ICLFilledButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            testTag = melvovanId("add_to_cart_subscribe"),
                            colors = FilledButtonColors.primary,
                            text = stringResource(id = R.string.ids_app_btn_pdp_subscribe),
                        ) {
                            // The id goes out as-is, with no unsubscribe mapping, and an empty
                            // string when no frequency is selected.
                            callback?.let {
                                it.invoke(selectedFrequency.value?.frequencyId ?: "")
                                dismiss()
                            }
                        }
                        ICLOutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            testTag = melvovanId("cancel_subscribe"),
                            colors = OutlinedButtonColors.secondary,
                            text = stringResource(id = R.string.ids_as_no_thanks),
                        ) {
                            // Declining only closes the sheet; callback is not invoked.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * The education block of the sheet (its single list item): in waterfall mode the product just
     * added, then the intro text and the Autoship benefits, each as "title - message" with its
     * sub-messages below, and the chosen frequency. New Autoship customers get the benefits of the
     * line item, everyone else the messages passed in the arguments. The block's height is written
     * to childHeight.
     */
    @Composable
    private fun EducationContentItem(
        childHeight: MutableIntState,
        fragment: ChangeFrequencyFragmentICL,
        lineItem: LineItemViewState?,
        context: Context,
        scrollState: LazyListState,
    ) {
        Column(
            modifier = Modifier.onSizeChanged {
                // Written only when the height changes, so layout passes that keep the same height
                // cause no state write.
                if (childHeight.intValue != it.height) {
                    childHeight.intValue = it.height
                }
            },
        ) {
            // The product line appears only in waterfall mode once setWaterfallItem has supplied a
            // line item.
            if (fragment.isWaterfallAddToCartMode && lineItem != null) {
                ICLText(
                    text = "${lineItem.brandName}, ${lineItem.prodName}",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A null line item, as in normal mode, counts as not new, so the messages from the
            // arguments are used.
            val isAutoshipNewCustomer = lineItem?.isAutoshipNewCustomer == true
            ICLText(
                text = stringResource(
                    id = if (isAutoshipNewCustomer) R.string.ids_txt_subscribe_now_and_enjoy else R.string.ids_txt_subscribe_now_and_enjoy2,
                ),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp),
            )
            // Both branches produce pairs of an HTML headline and its sub-messages. Example: the
            // object {"title":"Save","message":"5% off","subMessages":["<p>Each order</p>"]}
            // becomes the headline "<span><b>Save</b> - 5% off</span>" with one sub-message.
            // Missing fields give empty strings through optString, so the headline becomes
            // "<span><b></b> - </span>".
            val messages: List<Pair<String, List<String>>> = if (isAutoshipNewCustomer) {
                lineItem?.newCustomerEducationMessage.orEmpty().map {
                    "<span><b>${it.title}</b> - ${it.message}</span>" to it.subMessages.orEmpty()
                }
            } else {
                (0 until fragment.messageJSONArray.length()).map { i ->
                    val message = fragment.messageJSONArray.getJSONObject(i)
                    // A missing subMessages array gives null, which yields zero sub-messages.
                    val subMessages = message.optJSONArray("subMessages")
                    "<span><b>${message.optString("title")}</b> - ${message.optString("message")}</span>" to
                        (0 until (subMessages?.length() ?: 0)).map { j -> subMessages?.optString(j).orEmpty() }
                }
            }
            messages.forEach { (html, subMessages) ->
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(id = R.drawable.done),
                        contentDescription = "done",
                    )
                    // The text is set in factory, which runs once for each view instance; there is
                    // no update lambda to refresh it.
                    AndroidView(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        factory = {
                            TextView(it).apply {
                                // The span keeps the bold title and the message on one inline
                                // line.
                                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                setTextAppearance(R.style.offblack_16)
                            }
                        },
                    )
                }
                subMessages.forEach { subMessage ->
                    AndroidView(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(start = 48.dp, end = 20.dp),
                        factory = {
                            TextView(it).apply {
                                text = HtmlCompat.fromHtml(
                                    subMessage.replace("<p>", "<span>").replace("</p>", "</span>"),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                                )
                                setTextAppearance(R.style.offblack_16)
                            }
                        },
                    )
                }
            }
            // Each mode shows its own selection; a null or blank frequencyText leaves the line
            // out.
            val frequencyText = if (fragment.isWaterfallAddToCartMode) {
                fragment.selectedFrequency.value?.frequencyText
            } else {
                fragment.selectedFrequency2.value?.frequencyText
            }
            if (!frequencyText.isNullOrBlank()) {
                ICLText(
                    text = frequencyText,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp),
                )
            }
        }
    }
}

@Composable
fun A() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_white_back),
            contentDescription = "close", modifier = Modifier
                .padding(start = 12.dp)
                .size(40.dp)
                .clip(roundedCorners4)
                .clickable {
                }, colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
        )

        ICLText(
            text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_deliver_every),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            ),
        )
        Image(
            painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
            contentDescription = "close", modifier = Modifier
                .padding(start = 8.dp, end = 12.dp)
                .size(40.dp)
                .clip(roundedCorners4)
                .clickable {
                }
                .padding(8.dp), colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
        )
    }
}

@Composable
fun <T> SelectableChipsContent2(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: (T) -> String,
    title: String,
    index: Int = 0,
    extra: Int = 0,
    itemClick: ((Int, T) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    var selectedIndex by remember { mutableIntStateOf(index) }
    // remember alone would keep the first index, so this effect copies each new index into the
    // local state.
    LaunchedEffect(index) {
        selectedIndex = index
    }

    // The whole picker is capped at 368dp; the list below takes whatever height the header leaves.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 368.dp)
            .background(ICLTokens.colors.colorBgWhite)
    ) {
        // Custom content replaces the whole title row, so title and onClose are then unused.
        if (content != null) {
            content()
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .height(48.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = title,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f)
                        .melvovanId("titleView"),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )
                Image(
                    painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_icl_close),
                    contentDescription = "close", modifier = Modifier
                        .padding(end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable {
                            onClose?.invoke()
                        }
                        .padding(8.dp), colorFilter = ColorFilter
                        .tint(ICLTokens.colors.colorTextPrimary)
                )
            }
        }
        val scrollState = rememberLazyListState()
        // Scroll so that the selected item sits near the middle of the viewport
        LaunchedEffect(index) {
            if (index >= 0) {
                // Example: with a viewport of 400px and index 6, this calls scrollToItem(6, -200).
                scrollState.scrollToItem(index, -scrollState.layoutInfo.viewportSize.height / 2)
            }
        }
        // The interop connection lets the list's nested scrolling cooperate with a View-based
        // scrolling parent such as a bottom sheet.
        PaginationLazyColumn(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .weight(1f)
                .padding(bottom = 16.dp),
            state = scrollState,
        ) {
            items(
                count = items.size,
                key = { index -> index },
                contentType = { index -> "chip" }
            ) { index ->
                val item = items[index]
                // Clip and background come before padding, so the highlight fills the whole 48dp
                // row. clickable also comes before padding, so the full row is tappable.
                // wrapContentHeight centres the single text line vertically within the fixed
                // height.
                Text(
                    text = itemContent(item),
                    modifier = Modifier
                        .padding(horizontal = 0.dp)
                        .clip(roundedCorners8)
                        .background(
                            if (selectedIndex == index) {
                                ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                            } else {
                                ICLTokens.colors.colorBgWhite
                            },
                            roundedCorners8
                        )
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable {
                            itemClick?.invoke(index, item)
                        }
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight()
                        .id("PickerItem"),
                    color = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = if (selectedIndex == index) {
                        ICLTokens.typography.bodyDefaultB
                    } else {
                        ICLTokens.typography.bodyDefault
                    },
                )
            }
        }
    }
}
