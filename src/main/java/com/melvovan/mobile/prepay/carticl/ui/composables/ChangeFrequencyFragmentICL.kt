/*
 * Shows a non-draggable bottom sheet in which the user picks a subscription delivery frequency and
 * returns the chosen frequency id through callback. In waterfall add-to-cart mode, the host
 * supplies a LineItemViewState through setWaterfallItem, and that item's Frequency list drives the
 * picker. Otherwise onCreate reads the bundle arguments and fills oldFrequencies with
 * SubscribeFrequency entries, either parsed from a JSON string or fetched from the cart API. The
 * fragment's Compose state fields are written by onCreate, setWaterfallItem and click handlers and
 * read by the composables, so the UI follows them without a manual refresh. showFrequencyState
 * switches, through AnimatedContent, between the education page drawn by ASEducationContent and
 * the list drawn by SelectableChipsContent2, and outside waterfall mode a synthetic "unsubscribe"
 * entry can head that list and is reported to callback as an empty string.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.base.CartBottomSheetDialogFragment
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency as SubscribeFrequency
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.buynow.view.CustomizedBackGroundImageView
import com.melvovan.mobile.prepay.compose.constraintHeight
import com.melvovan.mobile.prepay.databinding.FragmentChangeFrequencyCheckoutIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import timber.log.Timber
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.material3.Icon

/**
 * Bottom sheet fragment serving both modes, with the mode fixed in onCreate from the arguments.
 * Without arguments every flag reads as false and pid as an empty string, and onCreate takes the
 * non-waterfall path.
 */
class ChangeFrequencyFragmentICL : CartBottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Backing field for the view binding. It is assigned in onCreateView and cleared in
     * onDestroyView, so the binding getter throws a NullPointerException if it is used outside
     * that window, for example from work that finishes after the view is gone.
     */
    private var _binding: FragmentChangeFrequencyCheckoutIclBinding? = null
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Read once in onCreate. When true, it selects the LineItemViewState path (state,
     * selectedFrequency, setWaterfallItem), makes the dialog non-cancelable in onCreateDialog and
     * swaps the header and button layout in ASEducationContent. When false, it selects the
     * argument-driven SubscribeFrequency path.
     */
    private var isWaterfallAddToCartMode = false
    /**
     * In the non-waterfall path, true means a pick in the list only updates selectedFrequency2 and
     * returns to the education page, where the user confirms. False means a pick invokes callback
     * and dismisses at once. The value is read from key "isNewAsCustomer" outside waterfall mode
     * and from "isNewAsUser" inside it.
     */
    private var isNewAsUser = false
    /**
     * Set by the host after creation, it receives a frequency id. The Subscribe buttons dismiss
     * only when callback is non-null, so without it they do nothing. Outside waterfall mode the
     * unsubscribe entry is delivered as an empty string, and an empty string also arrives when
     * nothing is selected.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Holds the subscription for the frequency request started in onCreate. It is disposed in
     * onDestroy so a late response no longer writes into oldFrequencies or the selection.
     */
    private var frequencyDisposable: Disposable? = null
    /**
     * Education messages for the non-waterfall page, parsed from the
     * "newCustomerEducationMessages" argument. Each element is read as an object with "title",
     * "message" and an optional "subMessages" array of HTML strings. An absent argument leaves the
     * array empty, and then no message rows are drawn.
     */
    private var messageJSONArray = JSONArray("[]")

    /**
     * Line item for waterfall mode, written only by setWaterfallItem. While it is null the
     * waterfall list and the product row are not drawn, though the rest of the page still is.
     */
    private val state = mutableStateOf<LineItemViewState?>(null)
    /**
     * True shows the frequency list and false shows the education page. Tapping the frequency text
     * sets it to true. The back arrow, a pick in waterfall mode or a pick by a new user sets it
     * back to false.
     */
    internal val showFrequencyState = mutableStateOf(false)
    /**
     * Pixel offset of the education list's first item. Waterfall mode saves it just before the
     * list opens, and ASEducationContent restores it when that page is composed again.
     */
    internal val scrollOffset = mutableIntStateOf(0)
    /**
     * Current pick in waterfall mode. setWaterfallItem chooses it from state's frequencies and
     * list taps replace it; its id is what the waterfall Subscribe button sends.
     */
    internal val selectedFrequency = mutableStateOf<Frequency?>(null)
    /**
     * Current pick outside waterfall mode, set by checkSelectedFrequency and by list taps from new
     * users. The list finds it in oldFrequencies with indexOf, so it is highlighted only when it
     * equals one of the entries.
     */
    internal val selectedFrequency2 = mutableStateOf<SubscribeFrequency?>(null)
    /**
     * Options for the non-waterfall list. It is a snapshot state list, so filling it from the
     * network response recomposes a list that is already visible. checkSelectedFrequency may
     * insert the unsubscribe entry at index 0.
     */
    private val oldFrequencies = mutableStateListOf<SubscribeFrequency>()

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView.
     */
    private val binding
        get() = _binding!!

    companion object {

        /**
         * Codes that shadowState in ASEducationContent derives from the education list's scroll
         * position. 1 means content lies both above and below, 2 means only below, 3 means only
         * above, and 4 means the list cannot scroll either way.
         */
        private const val HIDE_SHADOW = 4
        private const val SHOW_BOTH_SHADOW = 1
        private const val SHOW_BOTTOM_SHADOW = 2
        private const val SHOW_TOP_SHADOW = 3


        /**
         * Uses a caller-built bundle as the arguments, so any keys that onCreate reads must
         * already be in it. An exception during construction is reported through
         * HandleExceptionUtils and becomes a null return, which callers have to handle.
         */
        fun newInstance(bundle: Bundle?): ChangeFrequencyFragmentICL? {
            return try {
                ChangeFrequencyFragmentICL().apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }

        /**
         * Builds the new-customer variant. isNewAsCustomer is always true and no waterfall flag is
         * written, so onCreate takes the argument-driven path. frequencyList is parsed as a JSON
         * array of SubscribeFrequency. existingFrequency is stored under "existingFrequencyId",
         * and a non-blank value opens the sheet directly on the list with an unsubscribe option at
         * its head.
         */
        fun newInstance(pid: String, defaultFrequencyId: String?, newCustomerEducationMessages: String?, frequencyList: String?, existingFrequency: String?): ChangeFrequencyFragmentICL? {
            return try {
                ChangeFrequencyFragmentICL().apply {
                    arguments = Bundle().apply {
                        putString("pid",pid)
                        putBoolean("isNewAsCustomer",true)
                        putString("newCustomerEducationMessages", newCustomerEducationMessages)
                        putString("frequencyList", frequencyList)
                        putString("defaultFrequencyId", defaultFrequencyId)
                        putString("existingFrequencyId", existingFrequency)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }

        /**
         * Builds the waterfall variant carrying only the mode flag. In that mode onCreate reads
         * nothing else except "isNewAsUser", which this overload does not write. The product and
         * the list stay absent until setWaterfallItem supplies a line item.
         */
        fun newInstance(isWaterfallAddToCartMode: Boolean): ChangeFrequencyFragmentICL? {
            return try {
                ChangeFrequencyFragmentICL().apply {
                    arguments = Bundle().apply {
                        putBoolean("isWaterfallAddToCartMode", isWaterfallAddToCartMode)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }

    }

    /**
     * Turns the arguments into the mode flags and the Compose state before any view exists. As a
     * result, the first composition in onViewCreated already shows the right page, and it shows
     * the initial selection too when the list came in the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        isWaterfallAddToCartMode = bundle?.getBoolean("isWaterfallAddToCartMode", false) ?: false
        if (!isWaterfallAddToCartMode) {
            // pid is used only for the network request below. A missing key gives an empty string,
            // which is still sent.
            val pid = bundle?.getString("pid","") ?: ""
            isNewAsUser = bundle?.getBoolean("isNewAsCustomer", false) ?: false
            val existingFrequencyId = bundle?.getString("existingFrequencyId")
            val defaultFrequencyId = bundle?.getString("defaultFrequencyId")
            // Returning customers start on the list. New customers start on the education page
            // unless they already have a frequency: existingFrequencyId "f2" gives true, while
            // null or blank gives false.
            showFrequencyState.value = if (!isNewAsUser) true else existingFrequencyId?.isNotNullOrBlank() == true
            // A missing argument falls back to an empty array. A string that is not a JSON array
            // makes the JSONArray constructor throw here.
            messageJSONArray = JSONArray(bundle?.getString("newCustomerEducationMessages") ?: "[]")

            val tempFrequencies = ArrayList<SubscribeFrequency>()
            existingFrequencyId?.let {
                if (it.isNotNullOrBlank()) {
                    tempFrequencies.add(SubscribeFrequency("unsubscribe"))
                }
            }
            // Parses the frequency list from the arguments. The literal text "null" is turned into
            // a failure, and runCatching swallows that failure and any parse error, leaving
            // oldFrequencies empty. A missing key reaches Gson as null, which yields null and then
            // an empty list through orEmpty. Any empty result triggers the request below.
            runCatching {
                val frequencyList = bundle?.getString("frequencyList")
                if (frequencyList == "null") {
                    throw JsonParseException("json text is null")
                }
                Gson().fromJson<List<SubscribeFrequency>>(frequencyList, object : TypeToken<List<SubscribeFrequency>>() {}.type)
            }.onSuccess {
                oldFrequencies.clear()
                oldFrequencies.addAll(it.orEmpty())
            }

            // The frequency list is requested for pid and the shipping country only when the
            // arguments gave no options. On success, the first response element's frequencies,
            // with null entries dropped, replace the list, and the selection is computed
            // afterwards. An empty response or an error, which is only logged, leaves the list
            // empty and selectedFrequency2 null.
            if (oldFrequencies.isEmpty()) {
                frequencyDisposable = CartComponents.domainManager
                    .cartApiV2
                    .getSubscribeFrequency(pid, SharedShippingRegionalInfo.countryCode.orEmpty())
                    .compose(schedulers())
                    .subscribe(
                        { response ->
                            response?.firstOrNull()?.frequencies?.filterNotNull()?.let {
                                // Clearing before adding means the response replaces the list
                                // rather than appending to it, and the selection is resolved
                                // against the new entries.
                                oldFrequencies.clear()
                                oldFrequencies.addAll(it)
                                checkSelectedFrequency(existingFrequencyId, defaultFrequencyId)
                            }
                        },
                        { Timber.d(it.localizedMessage) },
                    )
            } else {
                // The options already came from the arguments, so the selection is resolved
                // synchronously, before the view is created.
                checkSelectedFrequency(existingFrequencyId, defaultFrequencyId)
            }
        } else {
            // Waterfall mode reads the new-user flag under its own key and leaves every other
            // field for setWaterfallItem to fill.
            isNewAsUser = bundle?.getBoolean("isNewAsUser", false) ?: false
        }
    }

    /**
     * Resolves selectedFrequency2 from oldFrequencies, so it must run after the list is filled.
     * With an existing frequency it prepends the unsubscribe entry and selects the matching id:
     * list [f1, f2] with existing "f2" becomes [unsubscribe, f1, f2] and selects f2. Otherwise a
     * new user gets the entry matching the default id, and everyone else gets null. An id that
     * matches nothing also gives null, so no row is highlighted.
     */
    private fun checkSelectedFrequency(
        existingFrequencyId: String?,
        defaultFrequencyId: String?
    ) {
        try {
            selectedFrequency2.value =
                if (existingFrequencyId?.isNotNullOrBlank() == true) {
                    // Each call inserts a new entry at index 0. onCreate calls this method once
                    // after the list is filled, on whichever path filled it.
                    oldFrequencies.add(0, SubscribeFrequency("unsubscribe"))
                    oldFrequencies.firstOrNull { it.frequencyId == existingFrequencyId }
                } else if (isNewAsUser) {
                    if (defaultFrequencyId?.isNotNullOrBlank() == true) {
                        oldFrequencies.firstOrNull{ it.frequencyId == defaultFrequencyId }
                    } else {
                        null
                    }
                } else null
        } catch (e: Exception) {
            // A failure is reported and leaves selectedFrequency2 as it was.
            HandleExceptionUtils.handleException("checkSelectedFrequency", e, "Checkout")
        }
    }

    /**
     * Inflates the XML shell whose ComposeView hosts all the content. On failure it reports the
     * error and returns null, and the dialog then has no content view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            super.onCreateView(inflater, container, savedInstanceState)
            // Inflated with attachToParent false because the dialog fragment attaches the returned
            // root itself.
            _binding = FragmentChangeFrequencyCheckoutIclBinding.inflate(inflater, container, false)
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, no longer holds the
        // destroyed hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        // Disposed here rather than in onDestroyView because the request belongs to the fragment.
        // The state it writes also survives view recreation.
        frequencyDisposable?.dispose()
        frequencyDisposable = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clOld is hidden so only the ComposeView content appears in the sheet.
        binding.clOld.visibility = View.GONE
        // The composition reads the fragment's state fields directly. Later writes from onCreate's
        // request, setWaterfallItem or the click handlers therefore recompose this content.
        binding.cvAsEducation.setContent {
            ICLTokenTheme {
                val showFrequency = showFrequencyState.value
                // Keyed on the boolean, so each flip animates between the list and the education
                // page and disposes the page left behind, including its scroll state. That is why
                // waterfall mode saves scrollOffset before opening the list.
                AnimatedContent(targetState = showFrequency, label = "basic_transition") {
                    if (it) {
                        if (isWaterfallAddToCartMode) {
                            // The waterfall list appears only after setWaterfallItem has set
                            // state. Before that, this page is blank.
                            state.value?.let { lineItem ->
                                val frequencies = lineItem.frequencies.orEmpty()
                                // indexOf returns -1 when nothing is selected or the selection is
                                // not in the list, and coerceAtLeast turns that into 0. In this
                                // mode the first row is therefore highlighted and scrolled to. A
                                // null frequencies list also yields 0.
                                val selectedIndex =
                                    0.coerceAtLeast(lineItem.frequencies?.indexOf(selectedFrequency.value) ?: 0)
                                // Sixty percent of the window container height in pixels, for
                                // example 1200 for a window 2000 pixels high.
                                val maxHeight = ((LocalWindowInfo.current.containerSize.height) * 0.6).toInt()
                                // A tap on a row stores it in selectedFrequency and returns to the
                                // education page. Nothing reaches callback until Subscribe is
                                // pressed there. The header lambda replaces the picker's default
                                // title row with a back arrow, the title and a close icon.
                                SelectableChipsContent2(
                                    Modifier,
                                    frequencies,
                                    { it.frequencyText.orEmpty() },
                                    "",
                                    selectedIndex,
                                    maxHeight,
                                    { index, i ->
                                        selectedFrequency.value = i
                                        showFrequencyState.value = false
                                    },
                                    {
                                        Row(
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(vertical = 8.dp)
                                                .height(48.dp),
                                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                                        ) {
                                            // Back returns to the education page without changing
                                            // the selection, while the close icon below dismisses
                                            // the whole sheet.
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_white_back),
                                                contentDescription = "close",
                                                modifier = Modifier
                                                    .padding(start = 12.dp)
                                                    .size(40.dp)
                                                    .clip(roundedCorners4)
                                                    .clickable {
                                                        showFrequencyState.value = false
                                                    }
                                                    .padding(8.dp)
                                                    .melvovanId("ivBack"),
                                                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
                                            )
                                            ICLText(
                                                text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_lbl_deliver_every),
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .melvovanId("titleView"),
                                                style = TextStyle(
                                                    color = ICLTokens.colors.colorTextPrimary,
                                                    fontSize = 20.sp,
                                                    fontWeight = FontWeight.Bold
                                                ),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                            )
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_icl_close),
                                                contentDescription = "close",
                                                modifier = Modifier
                                                    .padding(start = 8.dp, end = 12.dp)
                                                    .size(40.dp)
                                                    .clip(roundedCorners4)
                                                    .clickable {
                                                        dismiss()
                                                    }
                                                    .padding(8.dp)
                                                    .melvovanId("ivClose"),
                                                colorFilter = ColorFilter.tint(
                                                    ICLTokens.colors.colorTextPrimary
                                                ),

                                                )
                                        }
                                    }
                                )
                            }
                        } else {

                            // Can be -1 when selectedFrequency2 is null or not in the list. The
                            // picker then highlights no row and skips its initial scroll.
                            val index = oldFrequencies.indexOf(selectedFrequency2.value)
                            val maxHeight = ((LocalWindowInfo.current.containerSize.height) * 0.6).toInt()

                            SelectableChipsContent2(
                                Modifier,
                                oldFrequencies,
                                {
                                    if (it.frequencyId == "unsubscribe")
                                        getString(com.melvovan.mobile.prepay.R.string.ids_com_unsubscribe)
                                    else it.frequencyText.orEmpty()
                                },
                                "",
                                index,
                                maxHeight,
                                { index: Int, item: SubscribeFrequency ->
                                    if(isNewAsUser){
                                        // New users come back to the education page and confirm
                                        // with its Subscribe button, which sends the id from
                                        // selectedFrequency2.
                                        selectedFrequency2.value = item
                                        showFrequencyState.value = false
                                    }else{
                                        // Returning customers confirm by picking. The id goes
                                        // straight to callback, with the unsubscribe entry mapped
                                        // to an empty string, and the sheet closes even when
                                        // callback is null.
                                        callback?.invoke( if(item.frequencyId == "unsubscribe") "" else item.frequencyId.orEmpty())
                                        dismiss()
                                    }
                                },
                                {
                                    Row(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 8.dp)
                                            .height(48.dp),
                                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                                    ) {
                                        // Only new users get a back arrow, because in this mode
                                        // only their flow has an education page to return to. For
                                        // everyone else, a 20dp spacer keeps the title off the
                                        // edge.
                                        if(isNewAsUser){
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_white_back),
                                                contentDescription = "close",
                                                modifier = Modifier
                                                    .padding(start = 12.dp)
                                                    .size(40.dp)
                                                    .clip(roundedCorners4)
                                                    .clickable {
                                                        showFrequencyState.value = false
                                                    }
                                                    .padding(8.dp)
                                                    .melvovanId("ivBack"),
                                                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
                                            )
                                        }else{
                                            Spacer(modifier = Modifier.width(20.dp))
                                        }
                                        ICLText(
                                            text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_lbl_deliver_every),
                                            modifier = Modifier
                                                .weight(1f)
                                                .melvovanId("titleView"),
                                            style = TextStyle(
                                                color = ICLTokens.colors.colorTextPrimary,
                                                fontSize = 20.sp,
                                                fontWeight = FontWeight.Bold
                                            ),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_icl_close),
                                            contentDescription = "close",
                                            modifier = Modifier
                                                .padding(start = 8.dp, end = 12.dp)
                                                .size(40.dp)
                                                .clip(roundedCorners4)
                                                .clickable {
                                                    dismiss()
                                                }
                                                .padding(8.dp)
                                                .melvovanId("ivClose"),
                                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),

                                            )
                                    }
                                }
                            )
                        }
                    } else {
                        // Shown while showFrequencyState is false. Returning customers outside
                        // waterfall mode never reach it: they start on the list, have no back
                        // arrow, and dismiss the sheet by picking.
                        ASEducationContent()
                    }
                }
            }
        }
        // Logged on every view creation, so a recreated view logs the open event again.
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SS_OPEN_FORM).build())
    }

    /**
     * Configures the sheet in the show listener because the bottom-sheet container view is only
     * found once the dialog is shown. The container is made transparent so the rounded top corners
     * drawn in Compose show through. The sheet is forced fully expanded and is neither
     * collapsible, hideable nor draggable, so it only goes away through dismissal.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
                dialog.setOnShowListener {
                    try {
                        // findViewById yields null if the container is absent, and behavior then
                        // stays null, so the apply block below is skipped.
                        behavior = dialog.findViewById<FrameLayout>(com.melvovan.mobile.prepay.R.id.design_bottom_sheet)?.let {
                            it.setBackgroundColor(Color.TRANSPARENT)
                            BottomSheetBehavior.from(it)
                        }
                        behavior?.apply {
                            // Inside apply this resolves to the fragment's isCancelable, because
                            // the behavior has no such property. In waterfall mode, back presses
                            // and outside taps therefore do not close the dialog, and only the
                            // in-sheet buttons can.
                            isCancelable = !isWaterfallAddToCartMode
                            skipCollapsed = true
                            this.state = BottomSheetBehavior.STATE_EXPANDED
                            isHideable = false
                            isDraggable = false
                        }
                    } catch (e: Exception) {
                        // Setup failures are reported to analytics, and a failure of that
                        // reporting goes to HandleExceptionUtils, so exceptions in this listener
                        // do not propagate.
                        try {
                            AnalyticsUtil.getInstance().logException(e)
                        } catch (e2: Exception) {
                            HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e2, "Checkout")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // Falls back to the superclass dialog without the show listener if the cast or the
            // listener registration throws.
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Draws the education page. Outside waterfall mode it shows an image-and-title header, the
     * messages from messageJSONArray, the selectedFrequency2 text and a No thanks / Subscribe
     * button pair. In waterfall mode it shows an added-to-cart header, the product from state,
     * that item's own messages, the selectedFrequency text and stacked Subscribe / No thanks
     * buttons. Tapping the frequency text opens the list, and only the middle section scrolls.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ASEducationContent() {
        val listState = rememberLazyListState()
        var firstItemHeightPixel by remember { mutableIntStateOf(0) }
        var nsHeightPixel by remember { mutableIntStateOf(0) }
        // Recomputed only when the list's scroll capabilities change. At the top of a long list,
        // canScrollBackward is false and canScrollForward is true, which gives SHOW_BOTTOM_SHADOW.
        // A list shorter than its viewport can scroll neither way and gives HIDE_SHADOW.
        val shadowState by remember {
            derivedStateOf {
                if (!listState.canScrollBackward && listState.canScrollForward) {
                    SHOW_BOTTOM_SHADOW
                } else if (listState.canScrollBackward && listState.canScrollForward) {
                    SHOW_BOTH_SHADOW
                } else if (!listState.canScrollForward && listState.canScrollBackward) {
                    SHOW_TOP_SHADOW
                } else {
                    HIDE_SHADOW
                }
            }
        }
        // Wrapped in derivedStateOf so the offset is read as state, and the restore effect below
        // compares it with the saved value.
        val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
        // AnimatedContent recreates this list when returning from the picker, which resets its
        // offset. The offset saved before opening the picker is restored once, when the list enters
        // composition, so later scrolling is free. A saved offset of 0 means nothing to restore.
        LaunchedEffect(Unit) {
            if (firstVisibleItemScrollOffset != scrollOffset.intValue && scrollOffset.intValue != 0) {
                listState.scrollToItem(0, scrollOffset.intValue)
            }
        }
        val context = LocalContext.current
        // Bottom content padding of the list, so the last content does not sit flush against the
        // buttons.
        val nsPadding = 8.dp
        // Read once per composition of this page. The waterfall rows use this value and cope with
        // it being null.
        val lineItem = state.value
        ICLTokenTheme {
            // The page height is capped at 0.9f.constraintHeight(), and the page fills the width
            // with a white background rounded only at the top. The rounding is visible because
            // onCreateDialog made the container transparent.
            Column(
                Modifier
                    .heightIn(max = 0.9f.constraintHeight())
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16),
            ) {
                // The header differs by mode: outside waterfall mode it is a centred image and
                // menu title, and in waterfall mode it is an added-to-cart row ending in a close
                // icon.
                if (!isWaterfallAddToCartMode) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.shape),
                            contentDescription = "shape",
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .size(80.dp)
                        )
                        ICLText(
                            text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_app_btn_ss_menu),
                            modifier = Modifier.padding(top = 8.dp),
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            ),

                            )
                    }
                } else {
                    // A fixed 64dp row whose title takes the free width between the check icon and
                    // the close icon, truncated to one line.
                    Row(
                        Modifier
                            .height(64.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_check_c),
                            contentDescription = "startRes",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(40.dp)
                                .padding(8.dp)
                                .id("OrderAsStartIcon"),
                            colorFilter = ColorFilter.tint(colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextEmphasisTrial)),
                        )
                        ICLText(
                            text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_added_to_cart),
                            modifier = Modifier
                                .padding(start = 2.dp, end = 4.dp)
                                .weight(1f)
                                .id("OrderAsTitle"),
                            style = TextStyle(
                                color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            )
                        Image(
                            painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_icl_close),
                            contentDescription = "startRes",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(40.dp)
                                .clickable {
                                    // Closing here is the only way out in waterfall mode besides
                                    // the buttons, because the dialog is not cancelable there.
                                    dismiss()
                                }
                                .padding(8.dp)
                                .id("OrderAsEndIcon"),
                            colorFilter = ColorFilter.tint(colorResource(id = com.melvovan.mobile.app.R.color.ColorTextPrimary)),
                        )
                    }
                }
                val scrollIndicatorColor = ICLTokens.colors.scrollColorBgIndicator
                val scrollBaseColor = ICLTokens.colors.scrollColorBgBase
                val layoutDirection = LocalLayoutDirection.current
                // weight(1f) gives the list whatever height the header and buttons leave, so only
                // the middle section scrolls and the buttons stay visible. The viewport height is
                // written to state only when it changes.
                PaginationLazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .onSizeChanged {
                            if (nsHeightPixel != it.height) {
                                nsHeightPixel = it.height
                            }
                        },
                    state = listState,
                    contentPadding = PaddingValues(bottom = nsPadding),
                ) {
                    // All page content is a single item with a fixed key. The list only provides
                    // scrolling and the scroll state that the shadows and the offset restore rely
                    // on.
                    item(
                        key = "content",
                        contentType = "content",
                    ) {
                        Column(
                            Modifier
                                .onSizeChanged {
                                    // Records the height of the single content item, written only
                                    // on a change, like the viewport height above.
                                    if (firstItemHeightPixel != it.height) {
                                        firstItemHeightPixel = it.height
                                    }
                                }
                        ) {
                            if (isWaterfallAddToCartMode) {
                                // The product row is drawn only once setWaterfallItem has supplied
                                // a line item.
                                lineItem?.let { viewState ->
                                    Row(
                                        Modifier
                                            .padding(horizontal = 20.dp)
                                            .fillMaxWidth()
                                            .background(
                                                colorResource(id = com.melvovan.mobile.app.R.color.ColorBgGray),
                                                roundedCorners8
                                            )
                                            .padding(12.dp),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = androidx.compose.ui.Alignment.Top,
                                    ) {
                                        // In dark mode the product image loads through Glide's
                                        // Compose integration. In light mode
                                        // CustomizedBackGroundImageView is hosted through
                                        // AndroidView, centre-cropped into the 72dp square.
                                        if (Config.isDarkMode.value) {
                                            GlideImage(
                                                model = viewState.frontImg,
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(72.dp)
                                                    .clip(roundedCorners4)
                                            )
                                        } else {
                                            AndroidView(
                                                factory = { context ->
                                                    CustomizedBackGroundImageView(context).apply {
                                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                                    }
                                                },
                                                modifier = Modifier
                                                    .size(72.dp),
                                                update = { view ->
                                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                                        // Above API 29 the loadImage extension is used, and
                                                        // on API 29 or lower Glide loads the image as a
                                                        // bitmap directly. update runs again on
                                                        // recomposition, so the image follows a changed
                                                        // frontImg.
                                                        view.loadImage(viewState.frontImg)
                                                    } else {
                                                        Glide.with(view).asBitmap().load(viewState.frontImg).into(view)
                                                    }
                                                }
                                            )
                                        }
                                        // Brand and product name joined by a comma, limited to
                                        // three lines.
                                        Text(
                                            text = "${viewState.brandName}, ${viewState.prodName}",
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 3,
                                            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                                        )
                                    }
                                }
                                // Divider separating the product row from the intro text.
                                CartDivider(
                                    Modifier
                                        .padding(
                                            start = 16.dp,
                                            top = 16.dp,
                                            end = 16.dp,
                                        )
                                )
                                // Autoship new customers get one intro text with a small gap below
                                // it, because their message rows follow. Everyone else gets a
                                // different intro text and no message rows.
                                val isAutoshipNewCustomer = lineItem?.isAutoshipNewCustomer == true
                                if (isAutoshipNewCustomer) {
                                    Text(
                                        text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_txt_subscribe_now_and_enjoy),
                                        modifier = Modifier
                                            .padding(horizontal = 20.dp)
                                            .padding(top = 16.dp, bottom = 4.dp),
                                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                                    )
                                } else {
                                    Text(
                                        text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_txt_subscribe_now_and_enjoy2),
                                        modifier = Modifier
                                            .padding(horizontal = 20.dp)
                                            .padding(top = 16.dp),
                                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                                    )
                                }
                                // Draws the line item's own messages with the same row and
                                // sub-message layout as the JSON-driven messages in the
                                // non-waterfall branch.
                                if (lineItem?.isAutoshipNewCustomer == true) {
                                    lineItem.newCustomerEducationMessage?.forEach { message ->
                                        Row(
                                            modifier = Modifier
                                                .padding(top = 12.dp)
                                                .padding(horizontal = 20.dp),
                                            verticalAlignment = androidx.compose.ui.Alignment.Top,
                                        ) {
                                            Image(
                                                modifier = Modifier.size(20.dp),
                                                painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.done),
                                                contentDescription = "done"
                                            )
                                            AndroidView(
                                                modifier = Modifier
                                                    .padding(start = 8.dp)
                                                    .weight(1f),
                                                factory = {
                                                    TextView(it).apply {
                                                        // Builds HTML with the title in bold, then a dash,
                                                        // then the message. The text is set in factory,
                                                        // which runs once per created view, so a message
                                                        // changed later does not update an existing row.
                                                        text = HtmlCompat.fromHtml("<span><b>${message.title}</b> - ${message.message}</span>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                        setTextAppearance(com.melvovan.mobile.prepay.R.style.offblack_16)
                                                        setTextColor(ContextCompat.getColor(context, com.melvovan.mobile.prepay.R.color.ColorTextPrimary))
                                                        setCustomTypeface()
                                                    }
                                                },
                                            )
                                        }
                                        // The grey sub-message box appears only when the list is
                                        // present and has at least one entry. The first entry has
                                        // no top padding and each later one has 8dp.
                                        message.subMessages?.let { subMessages ->
                                            if (subMessages.isNotEmpty()) {
                                                Column(
                                                    Modifier
                                                        .padding(top = 8.dp)
                                                        .padding(start = 48.dp, end = 20.dp)
                                                        .fillMaxWidth()
                                                        .background(ICLTokens.colors.buttonColorBgDisabled, roundedCorners8)
                                                        .padding(12.dp)
                                                ) {
                                                    for (i in subMessages.indices) {
                                                        AndroidView(
                                                            modifier = Modifier.padding(top = if (i == 0) 0.dp else 8.dp),
                                                            factory = { context ->
                                                                TextView(context).apply {
                                                                    // <p> tags are rewritten to <span> before parsing so
                                                                    // each sub-message stays inline, without the
                                                                    // paragraph breaks that HtmlCompat adds for <p>.
                                                                    text = HtmlCompat.fromHtml(
                                                                        subMessages[i].replace("<p>", "<span>").replace("</p>", "</span>"),
                                                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                                                    )
                                                                    setTextAppearance(com.melvovan.mobile.prepay.R.style.offblack_16)
                                                                    setTextColor(ContextCompat.getColor(context, com.melvovan.mobile.prepay.R.color.ColorTextPrimary))
                                                                    setCustomTypeface()
                                                                }
                                                            },
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Draws one row per element of messageJSONArray. optString returns
                                // an empty string for a missing title or message, whereas
                                // getJSONObject throws if an element is not an object.
                                for (i in 0 until messageJSONArray.length()) {
                                    Row(
                                        modifier = Modifier
                                            .padding(top = 12.dp)
                                            .padding(horizontal = 20.dp),
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        Image(
                                            modifier = Modifier.size(20.dp),
                                            painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.done),
                                            contentDescription = "done"
                                        )
                                        AndroidView(
                                            modifier = Modifier
                                                .padding(start = 8.dp)
                                                .weight(1f),
                                            factory = {
                                                TextView(it).apply {
                                                    text =
                                                        HtmlCompat.fromHtml(
                                                            "<span><b>${messageJSONArray.getJSONObject(i).optString("title")}</b> - ${messageJSONArray.getJSONObject(i).optString("message")}</span>",
                                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                                        )
                                                    setTextAppearance(com.melvovan.mobile.prepay.R.style.offblack_16)
                                                    setTextColor(ContextCompat.getColor(context, com.melvovan.mobile.prepay.R.color.ColorTextPrimary))
                                                    setCustomTypeface()
                                                }
                                            },
                                        )
                                    }
                                    // optJSONArray yields null when "subMessages" is absent or is
                                    // not an array, and an empty array draws nothing, so the box
                                    // needs at least one entry.
                                    messageJSONArray.getJSONObject(i).optJSONArray("subMessages")?.let { subMessages ->
                                        if (subMessages.length() > 0) {
                                            Column(
                                                Modifier
                                                    .padding(top = 8.dp)
                                                    .padding(start = 48.dp, end = 20.dp)
                                                    .fillMaxWidth()
                                                    .background(ICLTokens.colors.buttonColorBgDisabled, roundedCorners8)
                                                    .padding(12.dp)
                                            ) {
                                                for (j in 0 until subMessages.length()) {
                                                    AndroidView(
                                                        modifier = Modifier.padding(top = if (j == 0) 0.dp else 8.dp),
                                                        factory = { context ->
                                                            TextView(context).apply {
                                                                // The same <p> to <span> rewrite as for the
                                                                // waterfall sub-messages, applied to each array
                                                                // entry read as text.
                                                                text = HtmlCompat.fromHtml(
                                                                    subMessages.optString(j).replace("<p>", "<span>").replace("</p>", "</span>"),
                                                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                                                )
                                                                setTextAppearance(com.melvovan.mobile.prepay.R.style.offblack_16)
                                                                setTextColor(ContextCompat.getColor(context, com.melvovan.mobile.prepay.R.color.ColorTextPrimary))
                                                                setCustomTypeface()
                                                            }
                                                        },
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Tapping the selected frequency text opens the list. Waterfall mode
                            // first saves the list's first-item offset, because AnimatedContent
                            // discards this page and its scroll state while the list is open.
                            if (isWaterfallAddToCartMode) {
                                ConstraintLayout(
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp)
                                        .padding(top = 16.dp)
                                        .fillMaxWidth()
                                ) {
                                    val frequencyRef = createRef()
                                    // An empty string is shown when nothing is selected, and the
                                    // text stays tappable in that case.
                                    ICLText(
                                        text = selectedFrequency.value?.frequencyText.orEmpty(),
                                        modifier = Modifier
                                            .constrainAs(frequencyRef) {
                                                start.linkTo(parent.start)
                                                top.linkTo(parent.top)
                                            }
                                            .clickable {
                                                scrollOffset.intValue = listState.firstVisibleItemScrollOffset
                                                showFrequencyState.value = true
                                            },
                                    )
                                }
                            } else {
                                ConstraintLayout(
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp)
                                        .padding(top = 16.dp)
                                        .fillMaxWidth()
                                ) {
                                    val frequencyRef = createRef()
                                    ICLText(
                                        text = selectedFrequency2.value?.frequencyText.orEmpty(),
                                        modifier = Modifier
                                            .constrainAs(frequencyRef) {
                                                start.linkTo(parent.start)
                                                top.linkTo(parent.top)
                                            }
                                            .clickable {
                                                // No offset is saved in this branch. scrollOffset
                                                // stays 0 outside waterfall mode, so the page
                                                // reopens at the top.
                                                showFrequencyState.value = true
                                            },
                                    )
                                }
                            }
                        }
                    }
                }
                // Outside waterfall mode, a side-by-side button pair: No thanks only dismisses,
                // and Subscribe sends the id from selectedFrequency2.
                if (!isWaterfallAddToCartMode) {
                    ICLButtonRowGroup(
                        modifier = Modifier
                            .padding(
                                horizontal = 20.dp,
                                vertical = 24.dp,
                            ),
                        negative = stringResource(com.melvovan.mobile.prepay.R.string.ids_as_no_thanks),
                        onNegativeClick = {
                            dismiss()
                        },
                        positive = stringResource(com.melvovan.mobile.prepay.R.string.ids_app_btn_pdp_subscribe),
                        onPositiveClick = {
                            callback?.let {
                                // No selection and the unsubscribe entry both produce an empty
                                // string here.
                                it(selectedFrequency2.value?.frequencyId.orEmpty().let { id -> if (id == "unsubscribe") "" else id })
                                dismiss()
                            }
                        }
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        ICLTextButton(
                            onClick = {
                                callback?.let {
                                    // The waterfall list has no unsubscribe entry, so the id
                                    // passes through unchanged. With nothing selected it is an
                                    // empty string.
                                    it(selectedFrequency.value?.frequencyId.orEmpty())
                                    dismiss()
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            testId = melvovanId("add_to_cart_subscribe"),
                            text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_app_btn_pdp_subscribe),
                            colors = ICLButtonColors.filledPrimaryColors
                        )
                        ICLTextButton(
                            onClick = {
                                dismiss()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            testId = melvovanId("cancel_subscribe"),
                            text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_as_no_thanks),
                            colors = OutlinedButtonColors.secondary
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by the host to feed waterfall mode. Because it writes Compose state, it works before
     * or after the view exists. Precedence is the current frequencyId, then defaultFrequencyId,
     * then the first frequency: with frequencyId null, default "f3" and list [f1, f3], it selects
     * f3. A non-blank id that matches nothing gives null, with no fallback.
     */
    fun setWaterfallItem(lineItemViewState: LineItemViewState) {
        try {
            state.value = lineItemViewState
            val frequencyId = lineItemViewState.frequencyId
            val defaultFrequencyId = lineItemViewState.defaultFrequencyId
            selectedFrequency.value = if (frequencyId?.isNotNullOrBlank() == true) {
                lineItemViewState.frequencies?.firstOrNull {
                    it.frequencyId == frequencyId
                }
            } else if (defaultFrequencyId?.isNotNullOrBlank() == true) {
                lineItemViewState.frequencies?.firstOrNull {
                    it.frequencyId == defaultFrequencyId
                }
            } else {
                lineItemViewState.frequencies?.firstOrNull()
            }
        } catch (e: Exception) {
            // A failure is reported. state may already hold the new line item at that point, while
            // selectedFrequency keeps its previous value.
            HandleExceptionUtils.handleException("setWaterfallItem", e, "Checkout")
        }
    }
}

/**
 * Lays out a header row with a back arrow, the deliver-every title taking the free width, and a
 * close icon. Both icons are 40dp and tinted with the primary text colour.
 */
@Composable
fun BackAndCloseButtons() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Image(
                painter = painterResource(com.melvovan.android.compose.R.drawable.ic_white_back),
                contentDescription = "close",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {

                    },
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
            )

            ICLText(
                text = stringResource(R.string.ids_lbl_deliver_every),
                style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f),
            )

            Image(
                painter = painterResource(com.melvovan.android.compose.R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(start = 8.dp, end = 12.dp)
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {

                    }
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
            )
        }
    )
}

/**
 * Generic single-choice list used as the frequency picker. Each item becomes a 48dp row labelled
 * by itemContent, the row at selectedIndex is highlighted and scrolled into view, and a tap goes
 * to itemClick. A content lambda replaces the default title-and-close header. The column is capped
 * at 48dp × 6 + 64dp + 16dp = 368dp, which fits six rows under a 64dp header plus 16dp bottom
 * padding, and longer lists scroll.
 */
@Composable
fun <T> SelectableChipsContent2(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: ((T) -> String),
    title: String,
    selectedIndex: Int = 0,
    reserved:Int = 0,
    itemClick: ((
        index: Int,
        t: T,
    ) -> Unit)? = null,
    content: (@Composable (
         ) -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // Local copy of the highlighted index. remember alone would keep only the first value, so the
    // effect below copies each new selectedIndex into it.
    val selectedIndexState = remember {
        mutableIntStateOf(selectedIndex)
    }
    LaunchedEffect(selectedIndex) {
        selectedIndexState.intValue = selectedIndex
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 48.dp * 6 + 64.dp + 16.dp)
            .background(ICLTokens.colors.colorBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A caller-provided header takes the place of the default title-and-close row.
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
                    title,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f)
                        .melvovanId("titleView"),
                    style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    )

                // The close icon in the default header calls onCloseClick when one is given.
                Image(
                    painter = painterResource(R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable {
                            onCloseClick?.invoke()
                        }
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
                )

            }
        }

        val listState = rememberLazyListState()

        // Runs on first composition and whenever selectedIndex changes. It places the selected row
        // half a viewport below the list's top, which roughly centres it: a 600-pixel viewport
        // gives an offset of -300. A negative index, meaning no selection, skips the scroll.
        LaunchedEffect(selectedIndex) {
            if (selectedIndex >= 0) {
            val offset = -(listState.layoutInfo.viewportSize.height / 2)
                listState.scrollToItem(index = selectedIndex, scrollOffset = offset)
            }
        }

        // The nested-scroll interop connection lets this list cooperate with the surrounding
        // View-based bottom sheet. weight(1f, false) lets the list shrink to its content while
        // never taking more than the space the header leaves under the height cap.
        PaginationLazyColumn(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .weight(1f, false)
                .padding(bottom = 16.dp),
            state = listState
        ) {

            // Rows are keyed by position, so keys stay unique even when two items are equal, and
            // every row shares one content type.
            itemsIndexed(
                items = items,
                key = { index, _ -> index },
                contentType = { _, _ -> "chip" }
            ) { index, item ->
                val bgColor = if (selectedIndexState.intValue == index) {
                    // The selected row gets the selection background and bold text, and every
                    // other row stays white with regular text.
                    ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                } else {
                    ICLTokens.colors.colorBgWhite
                }
                // Clip comes before background and clickable so that both the fill and the ripple
                // follow the 8dp corners. The inner horizontal padding is applied after clickable,
                // so the full row width stays tappable.
                val modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .clip(roundedCorners8)
                    .background(bgColor, roundedCorners8)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable(onClick = remember(itemClick, index, item) {
                        {
                            // The click lambda is remembered per handler, index and item, so rows
                            // do not get a new lambda on every recomposition. An exception from
                            // itemClick is reported instead of propagating.
                            try {
                                itemClick?.invoke(index, item)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke",  e, "Checkout")
                            }
                        }
                    })
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight()
                    .id("PickerItem")
                Text(
                    text = itemContent(item),
                    modifier = modifier,
                    color = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (selectedIndexState.intValue == index) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault
                )
            }
        }
    }
}

/**
 * Label showing the deliver-every string in the secondary text colour at 16sp.
 */
internal val iclDeliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(id = R.string.ids_lbl_deliver_every),
        color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextSecondary,
        fontSize = 16.sp
    )
}

/**
 * Dropdown icon tinted with the primary text colour.
 */
internal val iclDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}

/**
 * Draws the same content as iclDeliverEveryLabel, held as a separate value.
 */
internal val iclSecondDeliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(id = R.string.ids_lbl_deliver_every),
        color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextSecondary,
        fontSize = 16.sp
    )
}

/**
 * Draws the same content as iclDropDownIcon, held as a separate value.
 */
internal val iclSecondDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}
