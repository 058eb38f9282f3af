/*
 * Binds a RecyclerView list for choosing return items: position 0 is a header offering a
 * whole-order or an individual-item return, and each later position shows rmaProductList[position
 * - 1]. Every bind reads the shared rmaStatus, isIssueFilled and canCreateWholeRma fields to
 * choose visibility, checkbox drawables, alpha and enabled state. The setters store new values
 * without refreshing, so a caller must notify the adapter afterwards. In individual mode, tapping
 * an unanswered row toggles its itemSelected flag, records it in selectedPosition and rebinds
 * every row. Header taps, answered-row taps and finished reasons go out through
 * ChooseItemCallback.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.RmaChooseItemsHeaderBinding
import com.melvovan.mobile.myaccount.databinding.RmaChooseItmesProductItemBinding
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.RmaViewModel

/**
 * Adapter to handle the rma choose items list through rma statuses
 */
class RmaChooseItemsAdapter(
    private val mContext: FragmentActivity,
    private var rmaProductList: List<RmaProdListItem>,
    private val callback: ChooseItemCallback? = null,
    private var rmaStatus: RmaStatus,
    private var isIssueFilled: Boolean,
    private var canCreateWholeRma: Boolean,
    private var permissionHelper: PermissionHelper,
    private val rmaViewModel: RmaViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * TYPE_HEADER is 1, so it differs from the 0 that getItemViewType returns for product rows
         * through the base adapter. onCreateViewHolder treats any value other than this one as a
         * product row.
         */
        const val TYPE_HEADER = 1
    }

    /**
     * Holds the most recently opened issue dialog, assigned just before that dialog is shown from
     * a row's click handler.
     */
    private var whatsTheIssueDialog: WhatsTheIssueDialog? = null
    /**
     * Adapter position of the unanswered row the user last checked, or RecyclerView.NO_POSITION
     * (-1) when there is none. The header occupies position 0, so a value of 3 refers to
     * rmaProductList[2]. Only unanswered rows compare themselves against it while binding.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Caches each header view from the binding once, so later binds reuse them; each getter
     * returns the cached view through tryGet.
     */
    inner class RmaChooseItemsHeaderViewHolder(binding: RmaChooseItemsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val root = binding.root
        private val ivRmaSelectEntireOrderCheckbox = binding.ivRmaSelectEntireOrderCheckbox
        private val tvEntireOrderTellUsIssue = binding.tvEntireOrderTellUsIssue
        private val tvEditEntireOrder = binding.tvEditEntireOrder
        private val rvEntireOrderProductInfo = binding.rvEntireOrderProductInfo
        private val rmaChooseEntireOrderDetails = binding.rmaChooseEntireOrderDetails
        private val clSelectEntireOrderContainer = binding.clSelectEntireOrderContainer
        private val llSelectEntireOrderContainter = binding.llSelectEntireOrderContainter
        private val clSelectIndividualItems = binding.clSelectIndividualItems
        private val tvRmaSelectEntireItemsSepLine = binding.tvRmaSelectEntireItemsSepLine
        private val tvRmaSelectIndividualItems = binding.tvRmaSelectIndividualItems

        fun getRoot(): ConstraintLayout {
            return tryGet("getRoot", "MyAccount") { root }
        }

        fun getIvRmaSelectEntireOrderCheckbox(): ImageView {
            return tryGet("getIvRmaSelectEntireOrderCheckbox", "MyAccount") {
                ivRmaSelectEntireOrderCheckbox
            }
        }

        fun getTvEntireOrderTellUsIssue(): TextView {
            return tryGet("getTvEntireOrderTellUsIssue", "MyAccount") {
                tvEntireOrderTellUsIssue
            }
        }

        fun getTvEditEntireOrder(): TextView {
            return tryGet("getTvEditEntireOrder", "MyAccount") {
                tvEditEntireOrder
            }
        }

        fun getRvEntireOrderProductInfo(): RecyclerView {
            return tryGet("getRvEntireOrderProductInfo", "MyAccount") {
                rvEntireOrderProductInfo
            }
        }

        fun getRmaChooseEntireOrderDetails(): ConstraintLayout {
            return tryGet("getRmaChooseEntireOrderDetails", "MyAccount") { rmaChooseEntireOrderDetails }
        }

        fun getClSelectEntireOrderContainer(): ConstraintLayout {
            return tryGet("getClSelectEntireOrderContainer", "MyAccount") { clSelectEntireOrderContainer }
        }

        fun getLlSelectEntireOrderContainter(): LinearLayoutCompat {
            return tryGet("getLlSelectEntireOrderContainter", "MyAccount") { llSelectEntireOrderContainter }
        }

        fun getClSelectIndividualItems(): ConstraintLayout {
            return tryGet("getClSelectIndividualItems", "MyAccount") { clSelectIndividualItems }
        }

        fun getTvRmaSelectEntireItemsSepLine(): View {
            return tryGet("getTvRmaSelectEntireItemsSepLine", "MyAccount") {
                tvRmaSelectEntireItemsSepLine
            }
        }

        fun getTvRmaSelectIndividualItems(): TextView {
            return tryGet("getTvRmaSelectIndividualItems", "MyAccount") { tvRmaSelectIndividualItems }
        }
    }

    /**
     * Caches the product row views from the binding once; the getters return them through tryGet.
     */
    inner class RmaChooseItemsProductItemViewHolder(binding: RmaChooseItmesProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val root = binding.root
        private val llItemSelectedInfoContainer = binding.llItemSelectedInfoContainer
        private val tvItemSelectedEdit = binding.tvItemSelectedEdit
        private val ivRmaSelectProductCheckbox = binding.ivRmaSelectProductCheckbox
        private val tvRmaSelectProductTitle = binding.tvRmaSelectProductTitle
        private val tvTellUsIssue = binding.tvTellUsIssue
        private val ivProductImage = binding.ivProductImage
        private val prodContainer = binding.prodContainer

        fun getRoot(): ConstraintLayout {
            return tryGet("getRoot", "MyAccount") { root }
        }

        fun getLlItemSelectedInfoContainer(): ConstraintLayout {
            return tryGet("getLlItemSelectedInfoContainer", "MyAccount") { llItemSelectedInfoContainer }
        }

        fun getTvItemSelectedEdit(): TextView {
            return tryGet("getTvItemSelectedEdit", "MyAccount") { tvItemSelectedEdit }
        }

        fun getIvRmaSelectProductCheckbox(): ImageView {
            return tryGet("getIvRmaSelectProductCheckbox", "MyAccount") { ivRmaSelectProductCheckbox }
        }

        fun getTvRmaSelectProductTitle(): AppCompatTextView {
            return tryGet("getTvRmaSelectProductTitle", "MyAccount") { tvRmaSelectProductTitle }
        }

        fun getTvTellUsIssue(): TextView {
            return tryGet("getTvTellUsIssue", "MyAccount") { tvTellUsIssue }
        }

        fun getIvProductImage(): ImageView {
            return tryGet("getIvProductImage", "MyAccount") { ivProductImage }
        }

        fun getProdContainer(): ConstraintLayout {
            return tryGet("getProdContainer", "MyAccount") { prodContainer }
        }

    }

    fun getRmaStatus(): RmaStatus {
        return tryGet("getRmaStatus", "MyAccount") { rmaStatus }
    }

    /**
     * Only stores the new status. Rows keep their old look until the caller notifies the adapter
     * and they rebind.
     */
    fun setRmaStatus(rmaStatus: RmaStatus) {
        tryLet("setRmaStatus", "MyAccount") {
            this.rmaStatus = rmaStatus
        }
    }

    /**
     * In entire-order mode this flag decides whether the header shows the filled-in details and
     * whether product rows are hidden.
     */
    fun isIssueFilled(): Boolean {
        return tryGet("isIssueFilled", "MyAccount") { isIssueFilled }
    }

    fun setIssueFilled(isIssueFilled: Boolean) {
        tryLet("setIssueFilled", "MyAccount") {
            this.isIssueFilled = isIssueFilled
        }
    }

    fun getCanCreateWholeRma(): Boolean {
        return tryGet("getCanCreateWholeRma", "MyAccount") { canCreateWholeRma }
    }

    /**
     * Read by handleRmaChooseItemsHeader and updateHeaderOnStatusIndividual to offer or hide the
     * entire-order option. Like the other setters, the change appears only after a rebind.
     */
    fun setCanCreateWholeRma(canCreateWholeRma: Boolean) {
        tryLet("setCanCreateWholeRma", "MyAccount") {
            this.canCreateWholeRma = canCreateWholeRma
        }
    }

    fun getPermissionHelper(): PermissionHelper {
        return tryGet("getPermissionHelper", "MyAccount") { permissionHelper }
    }

    /**
     * Click handlers call getPermissionHelper when they run, not when the row is bound, so a
     * helper set here reaches every issue dialog opened afterwards.
     */
    fun setPermissionHelper(permissionHelper: PermissionHelper) {
        tryLet("setPermissionHelper", "MyAccount") {
            this.permissionHelper = permissionHelper
        }
    }

    fun getRmaViewModel(): RmaViewModel {
        return tryGet("getRmaViewModel", "MyAccount") { rmaViewModel }
    }

    /**
     * Expects an adapter position, where 1 is the first product, or NO_POSITION. It does not
     * notify, so the dimming of other rows changes only on the next bind.
     */
    fun setPosition(position: Int) {
        tryLet("setPosition", "MyAccount") {
            selectedPosition = position
        }
    }

    /**
     * Inflates against parent without attaching, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return tryGet("onCreateViewHolder", "MyAccount") {
            if (viewType == TYPE_HEADER) {
                val rmaChooseItemsHeaderBinding = RmaChooseItemsHeaderBinding.inflate(
                    LayoutInflater.from(
                        mContext
                    ), parent, false
                )
                RmaChooseItemsHeaderViewHolder(rmaChooseItemsHeaderBinding)
            } else {
                val rmaChooseItmesProductItemBinding =
                    RmaChooseItmesProductItemBinding.inflate(
                        LayoutInflater.from(mContext), parent,
                        false
                    )
                RmaChooseItemsProductItemViewHolder(rmaChooseItmesProductItemBinding)
            }
        }
    }

    /**
     * While the list is empty nothing is bound, not even the header, although getItemCount still
     * reports one row for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        tryLet("onBindViewHolder", "MyAccount") {
            val adapterPosition = position
            if (rmaProductList.isNotEmpty()) {
                when (holder) {
                    is RmaChooseItemsProductItemViewHolder -> {
                        // Product rows map to list index position minus one because of the header;
                        // position 1 reads rmaProductList[0].
                        val rmaProduct = rmaProductList[adapterPosition - 1]
                        holder.getTvRmaSelectProductTitle()?.text = rmaProduct.prodListItem.displayName
                        // The image is requested only when the item has a URL.
                        rmaProduct.prodListItem.imageUrl?.let { imgUrl ->
                            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                                mContext,
                                imgUrl,
                                holder.getIvProductImage()!!
                            )
                        }

                        // Any status other than ChooseEntireOrder is bound as individual selection
                        // for product rows.
                        if (rmaStatus == RmaStatus.ChooseEntireOrder) {
                            updateItemsOnStatusEntire(isIssueFilled, holder)
                        } else {
                            updateItemsOnStatusIndividual(holder, position)
                        }
                    }
                    is RmaChooseItemsHeaderViewHolder -> {
                        /**
                         * update header click events and listeners
                         */
                        handleRmaChooseItemsHeader(holder)

                        // The common header setup runs first, so these status-specific calls can
                        // override its visibility choices, such as the separator line. For
                        // statuses other than the two named here, the header keeps only the common
                        // setup.
                        if (rmaStatus == RmaStatus.ChooseEntireOrder) {
                            updateHeaderOnStatusEntire(isIssueFilled, holder)
                        } else if (rmaStatus == RmaStatus.ChooseIndividualItem) {
                            updateHeaderOnStatusIndividual(holder)
                        }
                    }
                }
            }
        }
    }

    /**
     * Update [RmaChooseItemsHeaderViewHolder] when [RmaStatus] is [RmaStatus.ChooseIndividualItem]
     * [holder] - [RmaChooseItemsHeaderViewHolder]
     */
    private fun updateHeaderOnStatusIndividual(holder: RmaChooseItemsHeaderViewHolder) {
        // Unchecks the entire-order box, hides the entire-order details block and shows the
        // individual-items section. The separator and its label appear only when a whole-order
        // return is allowed.
        tryLet("updateHeaderOnStatusIndividual", "MyAccount") {
            holder.getIvRmaSelectEntireOrderCheckbox()
                ?.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.check_box_off
                    )
                )
            holder.getLlSelectEntireOrderContainter()?.setVisibility(View.GONE)
            holder.getClSelectIndividualItems()?.visibility = View.VISIBLE
            if (canCreateWholeRma) holder.getTvRmaSelectEntireItemsSepLine()?.visibility = View.VISIBLE
            if (canCreateWholeRma) holder.getTvRmaSelectIndividualItems()?.visibility = View.VISIBLE
        }
    }

    /**
     * Update [RmaChooseItemsHeaderViewHolder] when [RmaStatus] is [RmaStatus.ChooseEntireOrder]
     * [holder] - [RmaChooseItemsHeaderViewHolder]
     * [isIssueFilled] - true if user has already filled issue select reason
     */
    private fun updateHeaderOnStatusEntire(
        isIssueFilled: Boolean,
        holder: RmaChooseItemsHeaderViewHolder
    ) {
        // In entire-order mode the individual-items label is hidden while its section stays
        // visible, and the entire-order checkbox is drawn as checked.
        tryLet("updateHeaderOnStatusEntire", "MyAccount") {
            holder.getTvRmaSelectIndividualItems()?.visibility = View.GONE
            holder.getClSelectIndividualItems()?.visibility = View.VISIBLE
            holder.getIvRmaSelectEntireOrderCheckbox()
                ?.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.check_box_on
                    )
                )
            holder.getLlSelectEntireOrderContainter()?.visibility = View.VISIBLE

            // With an issue filled, the details block replaces the prompt and the separator.
            // Without one, the prompt is shown and the details are hidden.
            if (isIssueFilled) {
                holder.getTvEntireOrderTellUsIssue()?.visibility = View.GONE
                holder.getRmaChooseEntireOrderDetails()?.visibility = View.VISIBLE
                holder.getTvRmaSelectEntireItemsSepLine()?.visibility = View.GONE

                /**
                 * Attach the 'RecyclerView' adapter only if it has not been set yet
                 */
                holder.getRvEntireOrderProductInfo()?.let {
                    // The null check stops rebinds from replacing the adapter and layout manager
                    // already set. The grid lists the same rmaProductList in four columns.
                    if (it.adapter == null) {
                        val adapter = RmaEntireOrderListAdapter(mContext, rmaProductList)
                        it.layoutManager = GridLayoutManager(mContext, 4)
                        it.adapter = adapter
                    }
                }
            } else {
                holder.getTvEntireOrderTellUsIssue()?.visibility = View.VISIBLE
                holder.getRmaChooseEntireOrderDetails()?.visibility = View.GONE
                holder.getTvRmaSelectEntireItemsSepLine()?.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Update [RmaChooseItemsProductItemViewHolder] when [RmaStatus] is [RmaStatus.ChooseEntireOrder]
     * [holder] - [RmaChooseItemsProductItemViewHolder]
     * [isIssueFilled] - hides the item once the issue has been filled
     */
    private fun updateItemsOnStatusEntire(
        isIssueFilled: Boolean,
        holder: RmaChooseItemsProductItemViewHolder
    ) {
        // In entire-order mode every product row gets a gray checked box, its checkbox, container
        // and root are disabled, and the prompt and answer info are hidden. Disabled views do not
        // fire click listeners left from earlier binds. Rows are hidden entirely once the issue is
        // filled.
        tryLet("updateItemsOnStatusEntire", "MyAccount") {
            updateCheckbox(holder, true, false)
            holder.getTvTellUsIssue()?.visibility = View.GONE
            holder.getLlItemSelectedInfoContainer()?.visibility = View.GONE
            holder.getRoot()?.isEnabled = false
            holder.getRoot()?.alpha = 1f
            holder.getRoot()?.visibility = if (isIssueFilled) View.GONE else View.VISIBLE
        }
    }

    /**
     * Update [RmaChooseItemsProductItemViewHolder] when [RmaStatus] is [RmaStatus.ChooseIndividualItem]
     * [holder] - [RmaChooseItemsProductItemViewHolder]
     * [position] - selected item position to be updated
     */
    private fun updateItemsOnStatusIndividual(holder: RmaChooseItemsProductItemViewHolder, position: Int) {
        tryLet("updateItemsOnStatusIndividual", "MyAccount") {
            // Read again from position so the click handlers below capture this row's item and its
            // bind-time position.
            val rmaProduct = rmaProductList[position - 1]

            // Undoes a GONE that entire-order mode may have set on this recycled row.
            holder.getRoot()?.visibility = View.VISIBLE

            // The container and the checkbox share one handler, which replaces the previous one on
            // every bind.
            listOf(holder.getProdContainer(), holder.getIvRmaSelectProductCheckbox()).forEach {
                it?.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        tryLet("onDebouncedClick", "MyAccount") {
                            // An answered row is not toggled; the tap is passed to the callback
                            // instead.
                            if (rmaProduct.answer != null) {
                                /**
                                 * return selected item to the callback
                                 */
                                callback?.onItemClicked(rmaProduct)
                            } else {
                                // Unchecking clears the claim and checking takes it. For example,
                                // tapping unanswered position 2 sets selectedPosition to 2 and
                                // itemSelected to true, and tapping it again sets them back to -1
                                // and false. notifyDataSetChanged then rebinds every row, so the
                                // other rows dim or return to normal.
                                selectedPosition =
                                    if (rmaProduct.itemSelected) RecyclerView.NO_POSITION else position
                                rmaProduct.itemSelected = !rmaProduct.itemSelected
                                notifyDataSetChanged()
                            }
                        }
                    }
                })
            }

            // Answered rows stay opaque and enabled whatever selectedPosition holds, and they show
            // their answer info with an edit link.
            if (rmaProduct.answer != null) {
                /**
                 * when reason for requesting return has been selected
                 */
                holder.getLlItemSelectedInfoContainer()?.visibility = View.VISIBLE

                // The checkbox stays enabled and shows green or white depending on itemSelected.
                updateCheckbox(holder, rmaProduct.itemSelected, true)

                // Edit reopens the issue dialog for this product. The chosen answer overwrites
                // rmaProduct.answer and is reported through onItemReasonFinished, and no rebind is
                // done here.
                holder.getTvItemSelectedEdit()?.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        tryLet("onDebouncedClick", "MyAccount") {
                            val dialog = WhatsTheIssueDialog.newInstance(getPermissionHelper(),
                                rmaProduct.prodListItem){
                                tryLet("onDebouncedClick\$lambda\$0", "MyAccount") {
                                    // The answer is written onto the list item itself, so the next
                                    // bind of this row reads it.
                                    rmaProduct.answer = it
                                    callback?.onItemReasonFinished(rmaProduct)
                                }
                            }
                            // The view model is attached after the dialog is created and before
                            // show. The dialog is then handed to the callback after show is
                            // called.
                            dialog.setRmaViewModel(getRmaViewModel())
                            whatsTheIssueDialog = dialog
                            whatsTheIssueDialog?.show(mContext.supportFragmentManager,
                                WhatsTheIssueDialog::class.simpleName
                            )
                            callback?.onShowWhatsTheIssueDialog(dialog)
                        }
                    }
                })

                /**
                 * make view opaque
                 */
                updateView(holder, false, 1f)
            } else {
                holder.getLlItemSelectedInfoContainer()?.visibility = View.GONE
                // Unanswered rows are styled by comparing selectedPosition with this row's
                // position.
                when (selectedPosition) {
                    // No row has been claimed, so every unanswered row is enabled, opaque and
                    // shown without the issue prompt.
                    RecyclerView.NO_POSITION -> {
                        updateCheckbox(holder, rmaProduct.itemSelected, true)

                        /**
                         * make view opaque
                         */
                        updateView(holder, false, 1f)
                    }
                    // This row holds the claim. It stays enabled and shows the tell-us-issue
                    // prompt while it is checked and still has no answer.
                    position -> {
                        updateCheckbox(holder, rmaProduct.itemSelected, true)

                        holder.getTvTellUsIssue()?.setOnClickListener(object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(v: View) {
                                tryLet("onDebouncedClick", "MyAccount") {
                                    val dialog = WhatsTheIssueDialog.newInstance(getPermissionHelper(),
                                        rmaProduct.prodListItem){
                                        tryLet("onDebouncedClick\$lambda\$0", "MyAccount") {
                                            // Finishing a reason releases the claim, so other rows
                                            // stop being dimmed the next time the list rebinds. No
                                            // notify call is made here.
                                            selectedPosition = RecyclerView.NO_POSITION
                                            rmaProduct.answer = it
                                            callback?.onItemReasonFinished(rmaProduct)
                                        }
                                    }
                                    dialog.setRmaViewModel(getRmaViewModel())
                                    whatsTheIssueDialog = dialog
                                    whatsTheIssueDialog?.show(mContext.supportFragmentManager,
                                        WhatsTheIssueDialog::class.simpleName
                                    )
                                    callback?.onShowWhatsTheIssueDialog(dialog)
                                }
                            }
                        })
                        /**
                         * make view opaque
                         */
                        updateView(
                            holder,
                            isVisible = rmaProduct.itemSelected && rmaProduct.answer == null,
                            alpha = 1f
                        )
                    }
                    else -> {
                        // Another row holds the claim, so this row is disabled with a gray
                        // unchecked box, or green if itemSelected, and drawn at 30 percent
                        // opacity.
                        updateCheckbox(holder, rmaProduct.itemSelected, false)

                        /**
                         * make view semi transparent
                         */
                        updateView(holder, false, 0.3f)
                    }
                }
            }
        }
    }

    /**
     * update [holder] views based on [isVisible] and set [alpha]
     */
    private fun updateView(
        holder: RmaChooseItemsProductItemViewHolder,
        isVisible: Boolean,
        alpha: Float
    ) {
        // The prompt uses GONE rather than INVISIBLE, so it gives up its space; alpha applies to
        // the whole row.
        tryLet("updateView", "MyAccount") {
            holder.getTvTellUsIssue()?.visibility = if (isVisible) View.VISIBLE else View.GONE

            holder.getRoot()?.alpha = alpha
        }
    }

    /**
     * update [holder] views based on [selected] state and set [enabled]
     */
    @Suppress("DEPRECATION")
    private fun updateCheckbox(
        holder: RmaChooseItemsProductItemViewHolder,
        selected: Boolean,
        enabled: Boolean
    ) {
        // Drawables are chosen in this order: entire-order mode always gets the gray checked box,
        // then selected gets green, then enabled gets white, and anything else gets gray
        // unchecked. For example, selected false with enabled false in individual mode gives the
        // gray unchecked box.
        tryLet("updateCheckbox", "MyAccount") {
            if (rmaStatus == RmaStatus.ChooseEntireOrder) {
                holder.getIvRmaSelectProductCheckbox()
                    ?.setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.checkboxes_rma_turn_on_gray
                        )
                    )
            } else if (selected) {
                holder.getIvRmaSelectProductCheckbox()
                    ?.setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.checkboxes_rma_turn_on_green
                        )
                    )
            } else if (enabled) {
                holder.getIvRmaSelectProductCheckbox()
                    ?.setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.checkboxes_rma_turn_off_white
                        )
                    )
            } else {
                holder.getIvRmaSelectProductCheckbox()
                    ?.setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.checkboxes_rma_turn_off_gray
                        )
                    )
            }
            // Enabled is applied to both tap targets whatever drawable was chosen, so a disabled
            // row ignores taps on either one.
            holder.getIvRmaSelectProductCheckbox()?.isEnabled = enabled
            holder.getProdContainer()?.isEnabled = enabled
        }
    }

    /**
     * update [holder] views and set listeners
     */
    private fun handleRmaChooseItemsHeader(holder: RmaChooseItemsHeaderViewHolder) {
        // Listeners are set again on every header bind. Both the prompt and the edit link report
        // onEntireOrderEdit.
        tryLet("handleRmaChooseItemsHeader", "MyAccount") {
            listOf(holder.getTvEntireOrderTellUsIssue(), holder.getTvEditEntireOrder()).forEach {
                it?.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        tryLet("onDebouncedClick", "MyAccount") {
                            callback?.onEntireOrderEdit()
                        }
                    }
                })
            }

            // Tapping the entire-order checkbox or its container only reports
            // onEntireOrderStatusSelected; the adapter does not change rmaStatus itself.
            listOf(holder.getIvRmaSelectEntireOrderCheckbox(), holder.getClSelectEntireOrderContainer()).forEach {
                it?.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        tryLet("onDebouncedClick", "MyAccount") {
                            callback?.onEntireOrderStatusSelected()
                        }
                    }
                })
            }

            // When a whole-order return is not allowed, the entire-order choice, the separator and
            // the individual-items label are hidden. Otherwise the first two are shown, and the
            // status update that follows decides the label and may hide the separator again.
            if (!canCreateWholeRma) {
                holder.getClSelectEntireOrderContainer()?.visibility = View.GONE
                holder.getTvRmaSelectEntireItemsSepLine()?.visibility = View.GONE
                holder.getTvRmaSelectIndividualItems()?.visibility = View.GONE
            } else {
                holder.getClSelectEntireOrderContainer()?.visibility = View.VISIBLE
                holder.getTvRmaSelectEntireItemsSepLine()?.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the header at position 0, so a list of 3 products gives 4 rows.
        return tryGet("getItemCount", "MyAccount", 0) { rmaProductList.size + 1 }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header. Other positions take the base adapter's view type,
        // which is 0 by default and so differs from TYPE_HEADER.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            tryGet("getItemViewType", "MyAccount", 0) { super.getItemViewType(position) }
        }
    }
}
