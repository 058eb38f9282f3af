package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutFragmentNewMessageListBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterPillClickedR
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.MessageListViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class NewMessageListFragmentR : HomeFragment(), MyAccountComponent {

    /**
     * Index of the page shown in the view pager, from 0 to 5, not a pill index.
     */
    var currentSelectLabel = 0
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentSelectLabel", e, "MyAccount")
                0
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCurrentSelectLabel", e, "MyAccount")
            }
        }
    /**
     * Last index picked in the bottom sheet, from 0 to 2. Tapping pill 0 on another page returns
     * to this page.
     */
    var currentSelectSubLabel = 0
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentSelectSubLabel", e, "MyAccount")
                0
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCurrentSelectSubLabel", e, "MyAccount")

            }
        }

    private var layoutFragmentNewMessageListBinding: LayoutFragmentNewMessageListBinding? = null

    private var messageListFragmentAdapter: MessageListFragmentAdapterR? = null

    var viewModel: MessageListViewModel? = null
        get() {
            return try {
                field
            }catch (e: Exception){
                HandleExceptionUtils.handleException("getViewModel",e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field = value
            }catch (e: Exception){
                HandleExceptionUtils.handleException("setViewModel",e, "MyAccount")

            }
        }

    /**
     * Page order of the view pager. Indices 0 to 2 are the All, Unread and Starred pages, and 3 to
     * 5 are the Order, Deals and Reminders pages. The pill handlers in initLabel depend on this
     * order.
     */
    private val fragLabelList: MutableList<Triple<MessageAndFilterConfig, Int?, Int?>> = mutableListOf(
        Triple(MessageAndFilterConfig.All, null, null),
        Triple(MessageAndFilterConfig.Unread, null, null),
        Triple(MessageAndFilterConfig.Starred, null, null),
        Triple(MessageAndFilterConfig.OrderR, null, null),
        Triple(MessageAndFilterConfig.Deals, null, null),
        Triple(MessageAndFilterConfig.Reminders, null, null)
    )


    /**
     * The pills in the label row. Pill 0 stands for whichever of pages 0 to 2 was last picked, and
     * pill n for n > 0 stands for page n + 2. Entry 0 is replaced at runtime with the chosen
     * labelTypes entry, so the pill shows that sub label.
     */
    private val labelList: MutableList<Triple<MessageAndFilterConfig, Int, Int?>> =
        mutableListOf(
            Triple(MessageAndFilterConfig.All, R.string.ids_app_txt_all_messages, R.drawable.ic_line_arrow_down),
            Triple(MessageAndFilterConfig.Order, R.string.ids_lbl_orders, R.drawable.ic_line_orders),
            Triple(MessageAndFilterConfig.Deals, R.string.ids_app_btn_deals, R.drawable.ic_line_deals),
            Triple(MessageAndFilterConfig.Account, R.string.ids_app_txt_reminders_messages, R.drawable.ic_line_reminders),
        )

    /**
     * Choices in the bottom sheet for pill 0. Each index here equals its page index in
     * fragLabelList, so the chosen index goes straight to the pager.
     */
    private val labelTypes: List<Triple<MessageAndFilterConfig, Int, Int?>> = listOf(
        Triple(MessageAndFilterConfig.All, R.string.ids_app_txt_all_messages, R.drawable.ic_line_arrow_down),
        Triple(MessageAndFilterConfig.Unread, R.string.ids_app_txt_unread_messages, R.drawable.ic_line_arrow_down),
        Triple(MessageAndFilterConfig.Starred, R.string.ids_app_txt_star_messages, R.drawable.ic_line_arrow_down)
    )

    /**
     * The first value of each entry is an EditType index. initEdit uses it to look up the action,
     * so the order of this list sets the button order, not which action runs.
     */
    private val editList: List<Triple<Int, Int, Int?>> =
        listOf(
            Triple(SubMessageListFragmentR.EditType.EditTypeRead.index, R.string.ids_app_btn_mark_as_read, R.drawable.message_email_read),
            Triple(SubMessageListFragmentR.EditType.EditTypeUnread.index, R.string.ids_app_btn_mark_as_unread, R.drawable.message_email_unread),
            Triple(SubMessageListFragmentR.EditType.EditTypeDelete.index, R.string.ids_btn_delete, R.drawable.message_delete),
        )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            layoutFragmentNewMessageListBinding = LayoutFragmentNewMessageListBinding.inflate(inflater)
            layoutFragmentNewMessageListBinding?.root
        }catch (e: Exception){
            // Returning null leaves the fragment without a view. The binding then stays null, and
            // the setup in onViewCreated is skipped.
            HandleExceptionUtils.handleException("onCreateView",e, "MyAccount")
            null
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            layoutFragmentNewMessageListBinding?.apply {

                // Both pill rows and the pager are set up only while the fragment is attached to a
                // context.
                context?.let { context ->
                    initEdit(this, context)
                    initLabel(this, context) { pos ->
                        updateViewPager(pos)
                    }
                    // The pager gets a null adapter, and so shows no pages, unless viewModel was
                    // assigned before the view was created.
                    messageListFragmentAdapter = viewModel?.let {
                        MessageListFragmentAdapterR(
                            childFragmentManager,
                            fragLabelList,
                            it
                        )
                    }

                    viewpager.setAdapter(messageListFragmentAdapter)
                    // Keeps all six pages alive, so switching back to a page does not recreate it
                    // and lose its state.
                    viewpager.offscreenPageLimit = fragLabelList.size
                }
            }

            viewModel?.let {
                // Edit mode swaps the label row for the edit row. The mode is then passed on to
                // the page currently shown.
                it.editModeLiveData?.observe(viewLifecycleOwner, Observer { isEditMode->
                    try {
                        if (isEditMode) {
                            layoutFragmentNewMessageListBinding?.recyclerViewEdit?.visibility =
                                View.VISIBLE
                            layoutFragmentNewMessageListBinding?.recyclerViewLabel?.visibility =
                                View.GONE
                        } else {
                            layoutFragmentNewMessageListBinding?.recyclerViewEdit?.visibility =
                                View.GONE
                            layoutFragmentNewMessageListBinding?.recyclerViewLabel?.visibility =
                                View.VISIBLE
                        }
                        // Only the visible page is told. A page switched to later does not get
                        // this call from here.
                        getCurrentSubMessageListFragment()?.setEdit(isEditMode)
                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$1",e, "MyAccount")
                    }
                })
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onViewCreated",e, "MyAccount")
        }
    }

    fun selectAll() {
        try {
            getCurrentSubMessageListFragment()?.setSelectAll()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("selectAll",e, "MyAccount")
        }
    }

    private fun initLabel(binding: LayoutFragmentNewMessageListBinding, context: Context, cb: (pos: Int?) -> Unit) {
        try {
            // Reports the first pill as selected when the row is built, before any tap.
            logMsgCenterPillClickedR(0)
            val centerLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = MessageLabelAndEditAdapterR(
                context,
                MessageMode.Label,
                labelList,
                editList,
                object : MessageLabelAndEditAdapterR.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        try {
                            // The tapped pill scrolls toward the center in every case, including
                            // when the sheet opens.
                            centerLayoutManager.smoothScrollToPosition(binding.recyclerViewLabel, null, position)
                            if (position == 0) {
                                // The first pill covers the All / Unread / Starred pages
                                if (currentSelectLabel <= 2) {
                                    val bottomFragment = LabelTypeBottomFragment.newInstance(
                                        labelTypes.map { getString(it.second!!) }.toList(),
                                        currentSelectSubLabel
                                    ) {
                                        try {
                                            // An out of range index from the sheet is ignored, so
                                            // the pill, the saved choice and the page all stay
                                            // unchanged.
                                            if (labelTypes.getOrNull(it) != null) {
                                                labelList[0] = labelTypes[it]
                                                // Only the first pill's text and icon changed, so
                                                // only that item is redrawn.
                                                binding.recyclerViewLabel.adapter?.notifyItemChanged(0)
                                                currentSelectSubLabel = it
                                                cb(it)
                                            }
                                        }catch (e: Exception){
                                            HandleExceptionUtils.handleException("onItemClick\$lambda\$1", e, "MyAccount")
                                        }
                                    }
                                    DialogUtil.showForceDialog(activity, bottomFragment)
                                } else {
                                    // Coming from another page, so return to the sub label page
                                    // picked last without opening the sheet.
                                    cb(currentSelectSubLabel)
                                }
                            } else {
                                // Remaining pills map to the pages after the three sub label pages
                                cb(position + 2)
                            }
                        }catch (e: Exception){
                            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
                        }
                    }
                }
            )
            binding.recyclerViewLabel.adapter = adapter
            binding.recyclerViewLabel.layoutManager = centerLayoutManager
            val itemDecoration = SpacesItemDecoration(NonBusinessUtils.dpToPx(4))
            binding.recyclerViewLabel.addItemDecoration(itemDecoration)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("initLabel",e, "MyAccount")
        }
    }

    private fun updateViewPager(pos: Int?) {
        try {
            pos?.let {
                // Set before the lookup below, so the fragment posted is the one for the new page.
                currentSelectLabel = it
                layoutFragmentNewMessageListBinding?.viewpager?.setCurrentItem(it, true)
                logMsgCenterPillClickedR(it)
                // postValue delivers on the main thread later, so observers may see it after this
                // method returns.
                getViewModel<MessageListViewModel>().subMessageListFragmentRLiveData.postValue(
                    getCurrentSubMessageListFragment()
                )
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("updateViewPager",e, "MyAccount")

        }
    }

    private fun initEdit(binding: LayoutFragmentNewMessageListBinding, context: Context) {
        try {
            val centerLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = MessageLabelAndEditAdapterR(
                context,
                MessageMode.Edit,
                labelList,
                editList,
                object : MessageLabelAndEditAdapterR.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        try {
                            // Tapped positions up to the EditType count are acted on. The action
                            // comes from editList, not from the position itself.
                            if (position <= SubMessageListFragmentR.EditType.values().size) {
                                centerLayoutManager.smoothScrollToPosition(binding.recyclerViewEdit, null, position)
                                getCurrentSubMessageListFragment()?.action(
                                    SubMessageListFragmentR.EditType.values()[editList[position].first!!],
                                )
                            }
                        }catch (e: Exception){
                            HandleExceptionUtils.handleException("onItemClick",e, "MyAccount")
                        }
                    }
                }
            )
            binding.recyclerViewEdit.adapter = adapter
            binding.recyclerViewEdit.layoutManager = centerLayoutManager
            val itemDecoration = SpacesItemDecoration(NonBusinessUtils.dpToPx(4))
            binding.recyclerViewEdit.addItemDecoration(itemDecoration)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("initEdit",e, "MyAccount")
        }
    }

     fun getCurrentSubMessageListFragment(): SubMessageListFragmentR? {
        try {
            val currentIndex = currentSelectLabel
            // Returns null when there is no adapter yet, or when the item at this index is not a
            // SubMessageListFragmentR.
            return messageListFragmentAdapter?.getItem(currentIndex) as? SubMessageListFragmentR
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getCurrentSubMessageListFragment",e, "MyAccount")
            return null
        }
    }

}
