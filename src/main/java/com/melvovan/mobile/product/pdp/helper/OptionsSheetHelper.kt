/*
 * Builds and styles the product option sheet: attribute groups filtered from the host data each
 * become a group view, and each option inside becomes a tile showing its name, price, optional
 * thumbnail and stock styling. Selection is keyed on the host's selectedPid, compared as a string
 * against each option's pid, so one pid marks the chosen value in every group at once. Tapping a
 * different tile records the tapped group name on ProductOptionSheetState and hands the pid to
 * stateHost.onSelectOption. Prices for the equipped option can then be overwritten by
 * updateDiscountPrice from the purchase or subscription data. Nearly every step runs through
 * catchAndReturn, so a failure is reported and that step is skipped rather than crashing the
 * sheet.
 */
package com.melvovan.mobile.product.pdp.helper

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.TransitionDrawable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.content.pdp.model.ProdGrpAttValue
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.ext.TextSpans.fillTemplateWithSpan
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState.ProductOptionsGroupState
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState.ProductOptionsItemState
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.pdp.view.BlendModeImageView
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsGroupView
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsItemView
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsSheetView

import kotlin.math.roundToInt

import com.melvovan.mobile.commons.extentions.anko.textColor

/**
 * Holds no state of its own; everything that must survive between renders (previous selections,
 * last tapped group, the host) lives on the ProductOptionSheetState passed into each call.
 */
internal object OptionsSheetHelper {

    const val DISCOUNT_TYPE_PROMO_CODE = 8

    // Runs the block, reporting any exception and returning null instead.
    private inline fun <T> catchAndReturn(methodName: String, block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Product")
        null
    }

    /**
     * On failure these color getters fall back to 0, so a caller always gets an Int to pass to
     * setTextColor.
     */
    fun getTrialColor(context: Context): Int = catchAndReturn("getTrialColor") { context.getColor(R.color.green_pdp) } ?: 0

    fun getDiscountColor(context: Context): Int = catchAndReturn("getDiscountColor") { context.getColor(R.color.heavy_red) } ?: 0

    fun getOriginColor(context: Context): Int = catchAndReturn("getOriginColor") { context.getColor(R.color.ColorTextPrimary) } ?: 0

    /**
     * Snapshots the current map into state.previousSelections, then rebuilds currentSelections as
     * group name to value name for the option whose pid matches selectedPid. For example, with
     * selectedPid "12", Size {11 "S", 12 "M"} and Color {12 "Red"} give {Size=M, Color=Red}.
     * Groups with no name, no matching option or a null value name are left out of the map.
     */
    fun ProductOptionsSheetView.recordSelections(state: ProductOptionSheetState) {
        catchAndReturn("recordSelections") {
            // toMap makes a separate copy, so the snapshot is not affected when currentSelections
            // is replaced or filled. A null current map becomes an empty snapshot.
            state.previousSelections = currentSelections.orEmpty().toMap()
            // The new map is installed on the view before it is filled, so the view holds the very
            // instance the loop writes into.
            val selections = mutableMapOf<String, String>().also { currentSelections = it }
            state.stateHost.optionsGroupsData.forEach { groupData ->
                val groupName = groupData.attributeName ?: return@forEach
                val selectedOption = groupData.prodGrpAttValues?.firstOrNull { optionData ->
                    optionData?.pid?.toString() == state.stateHost.selectedPid
                } ?: return@forEach
                selections[groupName] = selectedOption.attValueName ?: return@forEach
            }
        }
    }

    /**
     * Adds one rendered group view per non-empty group to the container, keeping the data order.
     * It removes no existing children, so calling it twice on the same container appends a second
     * set.
     */
    fun ProductOptionsSheetView.renderGroupsInContainer(
        container: ViewGroup,
        state: ProductOptionSheetState,
    ) {
        catchAndReturn("renderGroupsInContainer") {
            // Groups with a null or empty value list are dropped before indexing. Indices, and
            // therefore the last-group flag, refer to the filtered list.
            val optionsGroupsData = state.stateHost.optionsGroupsData.filter { group ->
                !group.prodGrpAttValues.isNullOrEmpty()
            }
            // All group views are created and rendered by mapIndexed before any is attached. If
            // anything throws out of this block, none of the groups is added.
            optionsGroupsData.mapIndexed { index, att ->
                createGroupView()
                    .also {
                        // The last-group flag compares against the filtered list's lastIndex, so
                        // the last rendered group gets the flag.
                        it.render(
                            ProductOptionsGroupState(
                                state,
                                att,
                                index == optionsGroupsData.lastIndex
                            )
                        )
                    }
            }.forEach { optionsGroupView ->
                container.addView(optionsGroupView.root)
            }
        }
    }

    /**
     * Writes the group title as the attribute name plus a colon, then the selected value for this
     * group. When the ICL flag is on, the value is the bare name; otherwise it can carry a colored
     * status tag from getSelectedValueText.
     */
    fun ProductOptionsGroupView.renderGroupState(state: ProductOptionsGroupState) {
        catchAndReturn("renderGroupState") {
            val grpAtt = state.grpAtt
            groupTitleView?.text = "${grpAtt.attributeName}:"
            val selectedPid = state.parentSheet.stateHost.selectedPid
            // A missing value view ends the method here, after the title has already been written.
            val context = selectedValueView?.context ?: return@catchAndReturn
            // With no option matching selectedPid, equipped is null and the value text becomes an
            // empty string.
            val equipped = grpAtt.prodGrpAttValues?.firstOrNull { optionData ->
                selectedPid == optionData?.pid?.toString()
            }
            val equippedAttributeValue = equipped?.attValueName.orEmpty()
            val selectedValueText = getSelectedValueText(context, equipped, equippedAttributeValue, state.showPrice)

            selectedValueView?.text = if (Configs.isIclPdpEnabled()) {
                equippedAttributeValue
            } else {
                selectedValueText
            }
        }
    }

    /**
     * Returns the attribute value name, with a colored status tag appended only when showPrice is
     * true. The checks run in order: status 1 gives discontinued, status 5 gives unavailable, and
     * status 3 or no stock gives out of stock. For example, status 2 with quantity 0 yields "M
     * (out of stock)". A null option never gets a tag. A null quantity counts as not in stock
     * here.
     */
    private fun getSelectedValueText(
        context: Context,
        prodGrpAttValue: ProdGrpAttValue?,
        selectedAttributeName: String,
        showPrice: Boolean,
    ): CharSequence? = catchAndReturn("getSelectedValueText") {
        val tag = when {
            showPrice && prodGrpAttValue?.productStatus == 1 -> "(${context.getString(R.string.ids_cart_discontinued)})"
            showPrice && prodGrpAttValue?.productStatus == 5 -> "(${context.getString(R.string.ids_cart_unavailable)})"
            showPrice && (prodGrpAttValue?.productStatus == 3 || prodGrpAttValue != null && !isInStock(prodGrpAttValue)) -> "(${context.getString(R.string.ids_msg_out_of_stock)})"
            else -> ""
        }

        // An empty tag takes the else branch and returns the plain name with no span.
        if (tag.isNotNullOrBlank()) {
            val unavailableColor = context.getColor(R.color.text_discount_banner_special)
            "$selectedAttributeName {0}".fillTemplateWithSpan(
                tag to ForegroundColorSpan(unavailableColor)
            )
        } else {
            selectedAttributeName
        }
    }

    /**
     * Inflates one option tile without attaching it, picking the thumbnail layout or the plain
     * one. Any failure returns null, including a root that is not a ConstraintLayout or a missing
     * required child id in OptionView.
     */
    fun createOptionView(
        parent: ViewGroup,
        showImage: Boolean,
        showPrice: Boolean,
    ): OptionView? = catchAndReturn("createOptionView") {
        val layoutId = if (showImage) R.layout.item_pdp_option_with_thumbnail else R.layout.item_pdp_option
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(layoutId, parent, false) as ConstraintLayout
        if (showImage) {
            // Thumbnail titles get one line fewer when a price row is shown below them.
            root.findViewById<TextView>(R.id.rounded_product_item_title)?.maxLines = if (showPrice) 2 else 3

            // For thumbnail tiles the width is fixed at half of (screen width minus dpToPx(64)).
            // For example, if dpToPx(64) returns 192 on a 1080 px screen, the width is (1080 -
            // 192) / 2 = 444 px.
            val parentWidth = parent.context.resources.displayMetrics.widthPixels
            val parentPadding = NonBusinessUtils.dpToPx(64)
            val width = (parentWidth - parentPadding) / 2
            // This replaces any layout params from inflation, giving a fixed width and
            // wrap-content height.
            root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // Plain tiles only get a minimum width of a third of (screen width minus dpToPx(72)),
            // so long titles can still widen them. For example, with 216 px of padding, (1080 -
            // 216) / 3 = 288 px.
            val parentWidth = parent.context.resources.displayMetrics.widthPixels
            val parentPadding = NonBusinessUtils.dpToPx(72)
            val width = (parentWidth - parentPadding) / 3
            root.minWidth = width
        }
        OptionView(root).also {
            // The strike-through is set once on the original price paint here; later branches OR
            // the flag in again, which leaves it unchanged.
            it.originalPriceView.paint.flags = it.originalPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Binds one tile in a fixed order: state colors and background, then title, then the primary
     * price color, then the price row, image and click. Later steps overwrite text colors set by
     * earlier ones. For example, setPrimaryPriceStyle replaces the gray from the unavailable state
     * for an orderable option.
     */
    private fun initOptionView(holder: OptionView, state: ProductOptionSheetState.ProductOptionsItemState) {
        catchAndReturn("initOptionView") {
            val option = state.option
            val selectedPid = state.parentGroup.parentSheet.stateHost.selectedPid
            val available = isAvailable(option)
            val availableToOrder = isAvailableToOrder(option)
            val outOfStock = isOutOfStock(option)
            // Both pids are compared as strings; a null option pid never matches a non-null
            // selectedPid.
            val isSelected = selectedPid == option.pid?.toString()
            initOptionState(
                holder,
                isSelected = isSelected,
                isAvailableInOtherOption = available.not(),
                isOOS = outOfStock
            )
            holder.optionTitleView.text = option.attValueName
            val ignoreDisplayType = state.parentGroup.parentSheet.ignoreDisplayType

            // The primary price color is only set for options that are selectable and not out of
            // stock. Otherwise the tile keeps the colors from initOptionState.
            if (availableToOrder) {
                holder.primaryPriceView.setPrimaryPriceStyle(
                    option,
                    selectedPid,
                    state.parentGroup.parentSheet.stateHost.selectedProductPurchased,
                    state.parentGroup.parentSheet.stateHost.productPurchasedRecord,
                    ignoreDisplayType
                )
            }
            if (state.parentGroup.showPrice) {
                holder.root.findViewById<View?>(R.id.ll_price_container)?.isVisible = true
                holder.primaryPriceView.isVisible = true
                // Options with isSelectionPossible false show "--" instead of any price, even when
                // out of stock.
                if (isAvailable(option)) {
                    setPrices(holder, state, isOOS = outOfStock, ignoreDisplayType = ignoreDisplayType)
                } else {
                    setPricesNotAvailable(holder)
                }
            } else {
                // Hidden price views also have their text cleared, so a reused tile shows no stale
                // price if the row is shown again.
                holder.primaryPriceView.isGone = true
                holder.primaryPriceView.text = null
                holder.originalPriceView.isGone = true
                holder.originalPriceView.text = null
                holder.root.findViewById<View?>(R.id.ll_price_container)?.isGone = true
            }
            setProductImage(holder, state)
            setOnClickOption(holder, state, selectedPid)
        }
    }

    /**
     * The selected tile is marked selected and disabled, so its selector drawable can style it and
     * a disabled view does not fire clicks. Out of stock takes priority over not selectable, so an
     * unselectable option with zero quantity gets the OOS background and strike line.
     */
    private fun initOptionState(
        holder: OptionView,
        isSelected: Boolean,
        isAvailableInOtherOption: Boolean,
        isOOS: Boolean,
    ) {
        catchAndReturn("initOptionState") {
            holder.container.isSelected = isSelected
            holder.container.isEnabled = !isSelected

            when {
                isOOS -> {
                    holder.container.setBackgroundResource(R.drawable.selector_pdp_grouping_oos)
                    holder.setOOSState()
                }

                // The background is set after the colors in this branch, but before them in the
                // OOS branch; the two steps touch different views, so either order gives the same
                // result.
                isAvailableInOtherOption -> {
                    holder.setUnavailableState()
                    holder.container.setBackgroundResource(R.drawable.selector_pdp_grouping_available_in_other_option)
                }

                else -> {
                    holder.setAvailableState()
                    holder.container.setBackgroundResource(R.drawable.selector_pdp_grouping_available)
                }
            }
        }
    }

    /**
     * Flashes the selected tile only when the last tapped group is a different group and the
     * tile's value differs from what that group held before. For example, tapping Size M, which
     * moves Color from Red to Blue, flashes the Blue tile but not the M tile.
     */
    private fun highlightOption(
        viewHolder: OptionView,
        optionState: ProductOptionsItemState,
        option: ProdGrpAttValue,
    ) {
        catchAndReturn("highlightOption") {
            val grpAtt = optionState.parentGroup.grpAtt
            val parentSheet = optionState.parentGroup.parentSheet
            val previousSelections = parentSheet.previousSelections
            val previousSelectedGroupName = parentSheet.previousSelectedGroupName

            // Both names go through string templates, so a null attribute name is looked up as the
            // key "null".
            val isPreviousSelection = previousSelections.get("${grpAtt.attributeName}") == option.attValueName
            val selectedPid = parentSheet.stateHost.selectedPid
            // A null previous group name and a null attribute name both become "null", so they
            // compare equal and no highlight is shown.
            val needHighlight = "$previousSelectedGroupName" != "${grpAtt.attributeName}"
            if ("${option.pid}" == selectedPid && needHighlight && isPreviousSelection.not()) {
                val highlight = ContextCompat.getDrawable(viewHolder.container.context, R.drawable.pdp_options_item_highlight)
                // Layer 0 is the highlight and layer 1 is the tile's current background. A
                // TransitionDrawable starts on its first layer, so the tile shows the highlight
                // straight away.
                val highlightTransition = TransitionDrawable(
                    arrayOf(
                        highlight,
                        viewHolder.container.background,
                    )
                )
                viewHolder.container.background = highlightTransition
                // After 500 ms the highlight fades into the normal background over another 500 ms.
                // The cast skips the fade if the background was replaced in the meantime.
                viewHolder.container.postDelayed({
                    catchAndReturn("highlightOption") {
                        (viewHolder.container.background as? TransitionDrawable)?.startTransition(500)
                    }
                }, 500)
            }
        }
    }

    /**
     * ObjectAnimator drives the view's setBackgroundColor through the "backgroundColor" property.
     * ArgbEvaluator blends each channel from the title background color to white.
     */
    private fun highlightGroupTitle(view: View) {
        catchAndReturn("highlightGroupTitle") {
            ObjectAnimator.ofObject(
                view,
                "backgroundColor",
                ArgbEvaluator(),
                view.getColor(R.color.pdp_title_bg),
                view.getColor(R.color.white)
            ).apply {
                duration = 1_500
            }.start()
        }
    }

    /**
     * Options whose isInStock is null get no new click listener here. The selectedPid used in the
     * check is the one captured at bind time, so tapping the tile that was selected when bound
     * does nothing.
     */
    private fun setOnClickOption(optionView: OptionView, optionState: ProductOptionsItemState, selectedPid: String?) {
        catchAndReturn("setOnClickOption") {
            val option = optionState.option
            option.isInStock ?: return@catchAndReturn

            optionView.container.setOnClickListener {
                catchAndReturn("setOnClickOption") {
                    if (selectedPid != "${option.pid}") {
                        onSelectOption(optionState.parentGroup.parentSheet, optionState.parentGroup.grpAtt.attributeName, option.pid?.toString())
                    }
                }
            }
        }
    }

    /**
     * The tapped group name is stored before the host is told, so previousSelectedGroupName is
     * already set when the host reacts to the new pid.
     */
    private fun onSelectOption(sheetState: ProductOptionSheetState, groupName: String?, pid: String?) {
        if (pid == null) return
        catchAndReturn("onSelectOption") {
            sheetState.previousSelectedGroupName = groupName
            sheetState.stateHost.onSelectOption(pid)
        }
    }

    /**
     * The thumbnail is shown only when the group allows images and a URL exists. Plain layouts
     * have no image view, so the block is skipped for them.
     */
    private fun setProductImage(holder: OptionView, state: ProductOptionSheetState.ProductOptionsItemState) {
        catchAndReturn("setProductImage") {
            val showImage = state.parentGroup.showImage
            val option = state.option
            holder.image?.apply {
                if (showImage && option.imgUrl != null) {
                    loadImage(
                        option.imgUrl,
                        ImageOptions.getDefault().placeholder(R.drawable.icon_placeholder_medium)
                    )
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
    }

    /**
     * Used for options that cannot be selected; the primary view shows a placeholder and the
     * original price is hidden.
     */
    private fun setPricesNotAvailable(holder: OptionView) {
        catchAndReturn("setPricesNotAvailable") {
            holder.primaryPriceView.text = "--"
            holder.originalPriceView.text = null
            holder.originalPriceView.isGone = true
        }
    }

    /**
     * Fills the price row from the option's own data, then, for the equipped option with a
     * positive purchase or subscription discount, overwrites it through updateDiscountPrice. For
     * example, an equipped option with a 15% purchase discount first shows its list price, then
     * the discounted purchase price with list price struck through.
     */
    private fun setPrices(
        holder: OptionView,
        state: ProductOptionSheetState.ProductOptionsItemState,
        isOOS: Boolean = false,
        ignoreDisplayType: Boolean = false,
    ) {
        catchAndReturn("setPrices") {
            if (state.parentGroup.showPrice) {
                val option = state.option
                val stateHost = state.parentGroup.parentSheet.stateHost
                val selectedPid = stateHost.selectedPid
                val trialEligible = isTrialEligible(
                    option,
                    selectedPid,
                    stateHost.selectedProductPurchased,
                    stateHost.productPurchasedRecord
                )
                // Non-equipped options use their own in-cart flag, with null read as false.
                var isInCartDiscount = option.isInCartDiscount ?: false
                val isEquippedOption = (selectedPid == option.pid?.toString())
                val purchase = stateHost.selectedPurchaseItem?.purchase?.discount
                val subscription = stateHost.selectedSubscriptionItem?.sales
                if (isEquippedOption) {
                    // For the equipped option the option's own flag is ignored. The purchase
                    // display flag wins, then the subscription's, then false.
                    isInCartDiscount = purchase?.display?.isInCartDiscount ?: subscription?.display?.isInCartDiscount ?: false
                }

                setPriceViews(
                    holder,
                    option,
                    isOOS = isOOS,
                    isTrialEligible = trialEligible,
                    isInCartDiscount = isInCartDiscount,
                    ignoreDisplayType = ignoreDisplayType
                )

                // The override needs a percentage above zero from either the purchase or the
                // subscription; a null percentage counts as 0.0.
                if (isEquippedOption && ((purchase?.discountPercentage ?: 0.0) > 0.0 || (subscription?.discountPercentage ?: 0.0) > 0.0)) {
                    updateDiscountPrice(
                        state = state.parentGroup.parentSheet,
                        isAvailableToOrder = isAvailableToOrder(option),
                        isInCartDiscount = isInCartDiscount,
                        discountType = option.discountType,
                        primaryPriceView = holder.primaryPriceView,
                        originalPriceView = holder.originalPriceView
                    )
                }
            }
        }
    }

    /**
     * Chooses the price row by first match: out of stock, see-price-in-cart, discount display type
     * 2 unless ignored, trial or deal, then plain list price. For example, a Promo option with
     * list "$10" and discounted "$8" shows "$8" in red over "$10". If both prices are equal it
     * falls to the plain branch.
     */
    private fun setPriceViews(
        optionView: OptionView,
        option: ProdGrpAttValue,
        isOOS: Boolean = false,
        isTrialEligible: Boolean,
        isInCartDiscount: Boolean,
        ignoreDisplayType: Boolean,
    ) {
        catchAndReturn("setPriceViews") {
            val originalPriceView = optionView.originalPriceView
            val primaryPriceView = optionView.primaryPriceView

            val context = primaryPriceView.context

            // The local switch alone is enough; the remote switch needs the in-cart discount flag
            // as well.
            val needSeePriceInCart = SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() ||
                    (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount)

            when {
                // No text color is set in this branch; setOOSState supplies the unavailable gray
                // for all text.
                isOOS -> {
                    originalPriceView.isGone = true

                    primaryPriceView.apply {
                        isVisible = true
                        text = option.listPrice
                    }
                    optionView.setOOSState()
                }

                // Only the struck-through list price is shown, in the original price view; the
                // primary view is hidden.
                needSeePriceInCart -> {
                    primaryPriceView.isGone = true

                    originalPriceView.apply {
                        isVisible = true
                        text = option.listPrice
                        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                (!(ignoreDisplayType) && (option.discountDisplayType == 2)) -> {
                    primaryPriceView.apply {
                        isVisible = true
                        text = option.listPrice
                        setTextColor(getOriginColor(context))
                    }
                    originalPriceView.isGone = true
                }

                else -> {
                    // Trial and deal depend on different discountType values, so at most one is
                    // true. Green is used for an eligible trial and red for a deal.
                    val isTrial = isTrialType(option) && isTrialEligible
                    val isDeal = isDealsType(option)
                    if (isTrial || isDeal) {
                        primaryPriceView.apply {
                            isVisible = true
                            text = option.discountedPrice
                            setTextColor(context.getColor(if (isTrial) R.color.green_pdp else R.color.heavy_red))
                        }
                        originalPriceView.apply {
                            isVisible = true
                            text = option.listPrice
                        }
                    } else { // non-deal / non-trial
                        primaryPriceView.apply {
                            isVisible = true
                            text = option.listPrice
                            setTextColor(context.getColor(R.color.ColorTextPrimary))
                        }
                        originalPriceView.isGone = true
                    }
                }
            }
        }
    }

    /**
     * Sends the equipped option's price update to the auto-ship or one-time logic based on the
     * host's isAutoShipMode. The discount-off label is touched only when it is passed in.
     */
    fun updateDiscountPrice(
        state: ProductOptionSheetState,
        isAvailableToOrder: Boolean,
        isInCartDiscount: Boolean,
        discountType: Int?,
        primaryPriceView: TextView,
        originalPriceView: TextView,
        discountOffView: TextView? = null
    ) {
        catchAndReturn("updateDiscountPrice") {
            if (state.stateHost.isAutoShipMode) {
                updateAutoShipPrice(
                    state, isAvailableToOrder, isInCartDiscount, discountType, primaryPriceView, originalPriceView, discountOffView
                )
            } else {
                updateOneTimePurchasePrice(
                    state, isAvailableToOrder, isInCartDiscount, discountType, primaryPriceView, originalPriceView, discountOffView
                )
            }
        }
    }

    /**
     * Leaves the views unchanged unless both productDetail and selectedSubscriptionItem exist. It
     * starts from the sale price, or else the subscription price. A larger trial one-time
     * percentage can then replace it, and a purchase discount that is at least as large replaces
     * it again. For example, sale 10% and trial one-time 20% for an unpurchased product give the
     * trial price at 20% in green. A 20% purchase discount then takes over, in red.
     */
    fun updateAutoShipPrice(
        state: ProductOptionSheetState,
        isAvailableToOrder: Boolean,
        isInCartDiscount: Boolean,
        discountType: Int?,
        primaryPriceView: TextView,
        originalPriceView: TextView,
        discountOffView: TextView? = null
    ) {
        catchAndReturn("updateAutoShipPrice") {
            val context = primaryPriceView.context
            val productDetailBeanV3 = state.stateHost.productDetail ?: return@catchAndReturn
            val selectedSubscription = state.stateHost.selectedSubscriptionItem ?: return@catchAndReturn
            // The three values come from the item's component1 to component3, so reordering that
            // type's properties changes their meaning here.
            val (subscription, sale, oneTime) = selectedSubscription

            val otherOneTimeDiscount = state.stateHost.selectedPurchaseItem?.purchase

            var productPrice = sale?.formatted ?: subscription.discountedPrice?.formatted

            val selectedProductPurchased = state.stateHost.selectedProductPurchased
            // A null sale or sale percentage falls back to the subscription percentage, then to
            // 0.0.
            var percentage: Double = sale?.discountPercentage ?: subscription.discountPercentage ?: 0.0
            var color: Int

            val needSeePriceInCart =
                SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() ||
                        (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount)

            val needHidePrice = productDetailBeanV3.discountDisplayType == 2

            when {
                // See price in cart
                needSeePriceInCart -> {
                    primaryPriceView.isGone = true
                    originalPriceView.apply {
                        isVisible = true
                        text = productDetailBeanV3.listPrice
                        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        setTextColor(getOriginColor(context))
                    }
                    discountOffView?.apply { isVisible = false }
                }

                // Price hidden
                needHidePrice -> {
                    primaryPriceView.isVisible = true
                    primaryPriceView.text = productDetailBeanV3.listPrice
                    primaryPriceView.setTextColor(getOriginColor(context))

                    originalPriceView.isGone = true
                    discountOffView?.apply { isVisible = false }
                }

                else -> {
                    // trial
                    color = if (discountType == DiscountType.Trial.value && !selectedProductPurchased) {
                        if ((oneTime?.discountPercentage ?: 0.0) > (subscription?.discountPercentage ?: 0.0)) {
                            getTrialColor(context)
                        } else {
                            getDiscountColor(context)
                        }
                    } else {
                        getDiscountColor(context)
                    }
                    // trial beats the current discount
                    if (discountType == DiscountType.Trial.value && oneTime != null && !selectedProductPurchased && (oneTime.discountPercentage ?: 0.0) > percentage) {
                        productPrice = productDetailBeanV3.discountPrice
                        percentage = oneTime.discountPercentage ?: 0.0
                        color = getTrialColor(context)
                    }
                    // can order with other one time purchase
                    val oneTimeDiscount = otherOneTimeDiscount?.discount
                    // Using >= means an equal purchase discount wins over the subscription or
                    // trial offer, and its red color wins too.
                    if (oneTimeDiscount != null && (oneTimeDiscount.discountPercentage ?: 0.0) >= percentage) {
                        productPrice = oneTimeDiscount.formatted
                        percentage = oneTimeDiscount.discountPercentage ?: 0.0
                        color = getDiscountColor(context)
                    }
                    // have discount
                    if (percentage > 0.0) {
                        primaryPriceView.isVisible = true
                        primaryPriceView.text = productPrice
                        if (isAvailableToOrder) {
                            primaryPriceView.setTextColor(color)
                        }

                        originalPriceView.apply {
                            isVisible = true
                            text = state.stateHost.productDetail?.listPrice
                            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        discountOffView?.apply {
                            isVisible = true
                            val discount = context.getString(R.string.ids_txt_percent_off)
                            // roundToInt rounds halves up, so 12.5 appears as 13 in the
                            // percent-off text.
                            text = CMSUtils.parameterReplace(discount, percentage.roundToInt())
                        }
                    } else { // no discount
                        // A zero percentage shows the list price in the normal text color with no
                        // strike-through and no label.
                        primaryPriceView.isVisible = true
                        primaryPriceView.text = state.stateHost.productDetail?.listPrice
                        primaryPriceView.setTextColor(getOriginColor(context))
                        originalPriceView.isGone = true

                        discountOffView?.apply { isVisible = false }
                    }
                }
            }
        }
    }

    /**
     * Like the auto-ship path, but with a single source: the selected purchase's discount. Views
     * stay unchanged if productDetail, the purchase item or its discount is missing. The
     * percentage is never replaced, and an unpurchased trial with a non-null base only switches
     * the color to green.
     */
    private fun updateOneTimePurchasePrice(
        state: ProductOptionSheetState,
        isAvailableToOrder: Boolean,
        isInCartDiscount: Boolean,
        discountType: Int?,
        primaryPriceView: TextView,
        originalPriceView: TextView,
        discountOffView: TextView? = null
    ) {
        catchAndReturn("updateOneTimePurchasePrice") {
            val context = primaryPriceView.context
            val productDetailBeanV3 = state.stateHost.productDetail ?: return@catchAndReturn
            val selectedPurchaseItem = state.stateHost.selectedPurchaseItem ?: return@catchAndReturn
            // Destructured by component order into the purchase and the base value.
            val (purchase, base) = selectedPurchaseItem
            val discount = purchase.discount ?: return@catchAndReturn

            val selectedProductPurchased = state.stateHost.selectedProductPurchased
            var productPrice = discount.formatted
            val percentage: Double = discount.discountPercentage ?: 0.0
            var color: Int = getDiscountColor(context)

            // trial
            if (discountType == DiscountType.Trial.value && base != null && !selectedProductPurchased) {
                productPrice = discount.formatted
                color = getTrialColor(context)
            }

            val needSeePriceInCart =
                SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() ||
                        (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount)
            val needHidePrice = productDetailBeanV3.discountDisplayType == 2

            when {
                // See price in cart
                needSeePriceInCart -> {
                    primaryPriceView.isGone = true
                    originalPriceView.apply {
                        isVisible = true
                        text = productDetailBeanV3.listPrice
                        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        setTextColor(getOriginColor(context))
                    }
                    discountOffView?.apply { isVisible = false }
                }

                // Price hidden
                needHidePrice -> {
                    primaryPriceView.isVisible = true
                    primaryPriceView.text = productDetailBeanV3.listPrice
                    primaryPriceView.setTextColor(getOriginColor(context))

                    originalPriceView.isGone = true
                    discountOffView?.apply { isVisible = false }
                }

                else -> {
                    // have discount amount
                    if (percentage > 0.0) {
                        primaryPriceView.isVisible = true
                        primaryPriceView.text = productPrice
                        // As in the auto-ship path, an option that cannot be ordered keeps its
                        // earlier primary color.
                        if (isAvailableToOrder) {
                            primaryPriceView.setTextColor(color)
                        }

                        originalPriceView.apply {
                            isVisible = true
                            text = state.stateHost.productDetail?.listPrice
                            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        discountOffView?.apply {
                            isVisible = true
                            val discountText = context.getString(R.string.ids_txt_percent_off)
                            text = CMSUtils.parameterReplace(discountText, percentage.roundToInt())
                        }
                    } else { // no discount
                        primaryPriceView.isVisible = true
                        primaryPriceView.text = state.stateHost.productDetail?.listPrice
                        primaryPriceView.setTextColor(getOriginColor(context))
                        originalPriceView.isGone = true

                        discountOffView?.apply { isVisible = false }
                    }
                }
            }
        }
    }

    /**
     * Deals are red and eligible trials green, with everything else in the primary color. A
     * SaveInCart display type resets the color to primary last, unless ignoreDisplayType is set.
     */
    private fun TextView.setPrimaryPriceStyle(
        option: ProdGrpAttValue,
        selectedPid: String?,
        isAlreadyPurchased: Boolean,
        productPurchasedRecord: Set<String>,
        ignoreDisplayType: Boolean = false,
    ) {
        catchAndReturn("setPrimaryPriceStyle") {
            when {
                isDealsType(option) -> setTextColor(ContextCompat.getColor(this.context, R.color.heavy_red))
                isTrialType(option) && isTrialEligible(option, selectedPid, isAlreadyPurchased, productPurchasedRecord) -> setTextColor(ContextCompat.getColor(this.context, R.color.green_pdp))
                else -> setTextColor(ContextCompat.getColor(this.context, R.color.ColorTextPrimary))
            }

            if (option.discountDisplayType == DiscountDisplayType.SaveInCart.type && !ignoreDisplayType) {
                setTextColor(ContextCompat.getColor(this.context, R.color.ColorTextPrimary))
            }
        }
    }

    /**
     * A null list price counts as not the same, so an option without a list price can still be a
     * deal or a trial.
     */
    private fun isSamePrice(option: ProdGrpAttValue) = catchAndReturn("isSamePrice") {
        option.listPrice != null && option.discountedPrice == option.listPrice
    } ?: false

    private fun isDealsType(option: ProdGrpAttValue) = catchAndReturn("isDealsType") {
        // A deal needs differing prices and a discount type of SuperSpecial or Promo; a null type
        // never matches.
        !isSamePrice(option) && option.discountType in listOf(DiscountType.SuperSpecial.value, DiscountType.Promo.value)
    } ?: false

    private fun isTrialType(option: ProdGrpAttValue) = catchAndReturn("isTrialType") {
        !isSamePrice(option) && option.discountType?.let { it == DiscountType.Trial.value } == true
    } ?: false

    /**
     * For the selected option, eligibility is the inverse of selectedProductPurchased. Any other
     * option is eligible unless its pid is in the purchased record; a null pid is looked up as an
     * empty string.
     */
    private fun isTrialEligible(
        option: ProdGrpAttValue,
        selectedPid: String?,
        selectedProductPurchased: Boolean,
        productPurchasedRecord: Set<String>,
    ) = catchAndReturn("isTrialEligible") {
        if (selectedPid != null && selectedPid == option.pid?.toString()) {
            return@catchAndReturn !selectedProductPurchased
        }
        return@catchAndReturn !(productPurchasedRecord.contains(option.pid?.toString().orEmpty()))
    } ?: false

    /**
     * A null quantity gives false here and also in isInStock, so a missing quantity counts as
     * neither out of stock nor in stock.
     */
    private fun isOutOfStock(option: ProdGrpAttValue) = catchAndReturn("isOutOfStock") {
        option.productStockQuantity?.let { it <= 0 } ?: false
    } ?: false

    private fun isInStock(option: ProdGrpAttValue) = catchAndReturn("isInStock") {
        option.productStockQuantity?.let { it > 0 } ?: false
    } ?: false

    /**
     * Requires both a selectable option and a stock quantity that is not zero or below; a null
     * quantity passes.
     */
    private fun isAvailableToOrder(option: ProdGrpAttValue) = catchAndReturn("isAvailableToOrder") {
        isAvailable(option) && !isOutOfStock(option)
    } ?: false

    /**
     * A null isSelectionPossible counts as available, while a thrown exception yields false.
     */
    private fun isAvailable(option: ProdGrpAttValue) = catchAndReturn("isAvailable") {
        option.isSelectionPossible ?: true
    } ?: false

    @JvmStatic
    fun createGrayScaleColorFilter(): ColorMatrixColorFilter? = catchAndReturn("createGrayScaleColorFilter") {
        val matrix = ColorMatrix().apply { setSaturation(0F) }
        ColorMatrixColorFilter(matrix)
    }

    /**
     * Wraps an inflated tile: requireViewById throws if a required id is missing, while the image
     * is optional because only the thumbnail layout has it.
     */
    class OptionView(itemView: View) : ProductOptionsItemView {
        override val root: View = itemView
        override val optionTitleView: TextView = ViewCompat.requireViewById(itemView, R.id.rounded_product_item_title)
        override val primaryPriceView: TextView = ViewCompat.requireViewById(itemView, R.id.primary_price)
        override val originalPriceView: TextView = ViewCompat.requireViewById(itemView, R.id.original_price)
        override val image: BlendModeImageView? = itemView.findViewById(R.id.rounded_product_item_image)
        override val container: ViewGroup = ViewCompat.requireViewById(itemView, R.id.rounded_product_container)
        /**
         * Assigned on each render; reading it before the first render throws an
         * UninitializedPropertyAccessException.
         */
        lateinit var state: ProductOptionSheetState.ProductOptionsItemState

        override fun render(optionState: ProductOptionSheetState.ProductOptionsItemState) {
            catchAndReturn("render") {
                state = optionState
                initOptionView(this, optionState)
            }
        }

        /**
         * Grays every text and the thumbnail and hides the out-of-stock strike line. The
         * iv_oos_line view must exist in both layouts, or the non-null access throws and the catch
         * skips the rest.
         */
        fun setUnavailableState() {
            catchAndReturn("setUnavailableState") {
                optionTitleView.textColor = ContextCompat.getColor(optionTitleView.context, R.color.text_option_unavailable)
                primaryPriceView.textColor = ContextCompat.getColor(primaryPriceView.context, R.color.text_option_unavailable)
                originalPriceView.textColor = ContextCompat.getColor(primaryPriceView.context, R.color.text_option_unavailable)
                image?.colorFilter = createGrayScaleColorFilter()
                root.findViewById<View>(R.id.iv_oos_line).isVisible = false
            }
        }

        /**
         * Must call setUnavailableState first, since that hides the strike line that is then
         * shown.
         */
        fun setOOSState() {
            catchAndReturn("setOOSState") {
                setUnavailableState()
                root.findViewById<View>(R.id.iv_oos_line).isVisible = true
            }
        }

        /**
         * Restores normal text colors, with the original price in the secondary color, and removes
         * the grayscale filter so a reused tile loses earlier unavailable styling.
         */
        fun setAvailableState() {
            catchAndReturn("setAvailableState") {
                optionTitleView.textColor = ContextCompat.getColor(optionTitleView.context, R.color.ColorTextPrimary)
                primaryPriceView.textColor = ContextCompat.getColor(primaryPriceView.context, R.color.ColorTextPrimary)
                originalPriceView.textColor = ContextCompat.getColor(primaryPriceView.context, R.color.ColorTextSecondary)
                image?.clearColorFilter()
                root.findViewById<View>(R.id.iv_oos_line).isVisible = false
            }
        }
    }
}
