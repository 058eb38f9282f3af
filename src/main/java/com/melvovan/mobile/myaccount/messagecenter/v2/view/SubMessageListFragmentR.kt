package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutSubMessageListBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.logExpiredDealMsgClicked
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterOperationR
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterOperationStar
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgClickedR
import com.melvovan.mobile.myaccount.messagecenter.v2.logRefresh
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MarkMessageRequest
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageItemData
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.MessageListViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.SubMessageListViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class SubMessageListFragmentR : HomeFragment(), MyAccountComponent {
    companion object {
        fun newInstance(messageAndFilterConfig: MessageAndFilterConfig): SubMessageListFragmentR? {
            return try {
                SubMessageListFragmentR().apply {
                    this.messageAndFilterConfig = messageAndFilterConfig
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null
            }
        }
    }

    private var messageDetailItem: MessageItemData? = null
    var messageItemDataList: MutableList<MessageItemData> = arrayListOf()
    private val subMessageListViewModel by viewModel<SubMessageListViewModel>()
    lateinit var messageListViewModel: MessageListViewModel

    private lateinit var messageAndFilterConfig: MessageAndFilterConfig
    private var subMessageListBinding: LayoutSubMessageListBinding? = null
    private var subMessageListAdapter: SubMessageListAdapterR? = null
    private var messageListSkeleton: ShimmeredRecyclerViewDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            subMessageListBinding = LayoutSubMessageListBinding.inflate(inflater)
            return subMessageListBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            if (!this::messageAndFilterConfig.isInitialized) return
            subMessageListBinding?.swipeRefresh?.setOnRefreshListener {
                try {
                    refreshData()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "MyAccount")
                }
            }

            subMessageListViewModel.messagesLiveData.observe(viewLifecycleOwner) {
                try {
                    subMessageListBinding?.swipeRefresh?.let { sr ->
                        if (sr.isRefreshing) {
                            subMessageListBinding?.swipeRefresh?.isRefreshing = false
                            messageItemDataList.clear()
                        }
                    }

                    renderSkeleton(false)

                    if (it.status == ViewData.Status.SUCCESS && it.data != null) {
                        it.data?.let { paginatedMessages ->
                            updateMessageList(paginatedMessages)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "MyAccount")
                }
            }

            subMessageListViewModel.markAsReadLiveData.observe(viewLifecycleOwner) {
                try {
                    updateReadMsg(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "MyAccount")
                }
            }

            subMessageListViewModel.markAsUnreadLiveData.observe(viewLifecycleOwner) {
                try {
                    updateUnReadMsg(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3", e, "MyAccount")
                }
            }

            subMessageListViewModel.markAsStarLiveData.observe(viewLifecycleOwner) {
                try {
                    updateStarredMsg(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$4", e, "MyAccount")
                }
            }

            subMessageListViewModel.deleteMessagesLiveData.observe(viewLifecycleOwner) {
                try {
                    updateDeleteMsg(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$5", e, "MyAccount")
                }
            }

            subMessageListViewModel.subMessageGrayOverlayDialogLiveData.observe(viewLifecycleOwner) {
                try {
                    if (it == true) {
                        (context as? BaseActivityInterface)?.showGrayOverlayDialog()
                    } else {
                        (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$6", e, "MyAccount")
                }
            }

            subMessageListBinding?.recyclerview?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.setEmptyView(subMessageListBinding?.emptyView?.root)
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        try {
                            super.onScrolled(recyclerView, dx, dy)

                            val adapter = recyclerView.adapter as? SubMessageListAdapterR
                            adapter?.closeItem()

                            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                            layoutManager?.let { lm ->
                                val firstVisibleItemPosition: Int = lm.findFirstVisibleItemPosition()
                                val visibleItemCount = lm.findLastVisibleItemPosition() - firstVisibleItemPosition
                                val totalItemCount: Int = lm.itemCount

                                messageListOnScroll(firstVisibleItemPosition, visibleItemCount, totalItemCount)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onScrolled", e, "MyAccount")
                        }
                    }
                })
            }

            bindSkeleton()

            refreshData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    private fun updateStarredMsg(viewData: ViewData<Triple<List<String>, Boolean, Boolean>, Throwable>?) {
        try {
            viewData?.let { vd ->
                if (vd.data != null && vd.data?.first.isNullOrEmpty().not() && vd.data?.second == true && vd.data?.first != null) {
                    if (vd.data?.third == true) {
                        subMessageListAdapter?.updateMessages2Star(vd.data?.first!!)
                    } else {
                        subMessageListAdapter?.updateMessages2Unstar(vd.data?.first!!)
                    }

                } else {
                    vd.errorBody?.let { eb ->
                        context?.let { c ->
                            Utils.showGreenHouseToast(c, eb.message, ToastError)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStarredMsg", e, "MyAccount")
        }
    }

    private fun updateReadMsg(viewData: ViewData<Triple<List<String>, Boolean, Boolean>, Throwable>?) {
        try {
            viewData?.let { vd ->
                if (vd.data != null && vd.data?.first.isNullOrEmpty().not() && vd.data?.second == true && vd.data?.first != null) {
                    if (vd.data?.third == false) {
                        context?.let { c ->
                            Utils.showGreenHouseToast(c, c.getString(R.string.ids_lbl_messages_marked_read), ToastGeneral)
                        }

                        subMessageListAdapter?.updateMessages2Read(vd.data?.first!!)
                    }
                } else {
                    vd.errorBody?.let { eb ->
                        context?.let { c ->
                            Utils.showGreenHouseToast(c, eb.message, ToastError)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateReadMsg", e, "MyAccount")
        }
    }

    private fun updateUnReadMsg(viewData: ViewData<Pair<List<String>, Boolean>, Throwable>?) {
        try {
            viewData?.let { vd ->
                if (vd.data != null && vd.data?.first.isNullOrEmpty().not() && vd.data?.second == true && vd.data?.first != null) {
                    context?.let { c ->
                        Utils.showGreenHouseToast(c, c.getString(R.string.ids_messages_marked_unread), ToastGeneral)
                    }

                    subMessageListAdapter?.updateMessages2UnRead(vd.data?.first!!)
                } else {
                    vd.errorBody?.let { eb ->
                        context?.let { c ->
                            Utils.showGreenHouseToast(c, eb.message, ToastError)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateUnReadMsg", e, "MyAccount")
        }
    }

    private fun updateDeleteMsg(viewData: ViewData<List<String>, Throwable>?) {
        try {
            viewData?.let { vd ->
                if (vd.errorBody == null) {
                    context?.let { c ->
                        Utils.showGreenHouseToast(c, c.getString(R.string.ids_app_lbl_msg_deleted), ToastGeneral)
                    }

                    refreshData()
                } else {
                    context?.let { c ->
                        Utils.showGreenHouseToast(c, vd.errorBody?.message, ToastError)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDeleteMsg", e, "MyAccount")
        }
    }

    private fun bindSkeleton() {
        try {
            messageListSkeleton = subMessageListBinding?.let { lifecycleSignal ->
                ShimmeredRecyclerViewDelegate.Builder(
                    this,
                    lifecycleSignal.newMessageShimmer,
                    lifecycleSignal.recyclerview
                ).itemCount(10)
                    .layoutId(R.layout.message_item_skeleton)
                    .build()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton", e, "MyAccount")
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        try {
            if (showSkeleton) {
                subMessageListBinding?.recyclerview?.visibility = View.VISIBLE
                subMessageListBinding?.emptyView?.root?.visibility = View.GONE
                messageListSkeleton?.showShimmer()
            } else {
                subMessageListBinding?.recyclerview?.visibility = View.GONE
                subMessageListBinding?.emptyView?.root?.visibility = View.VISIBLE
                messageListSkeleton?.hideShimmer()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderSkeleton", e, "MyAccount")
        }
    }

    private fun updateMessageList(paginatedMessages: Pair<List<MessageItemData>, Int>) {
        try {
            if (messageItemDataList.isNotEmpty()) {
                messageItemDataList.addAll(paginatedMessages.first)
                subMessageListAdapter?.notifyDataSetChanged()
            } else {
                messageItemDataList.addAll(paginatedMessages.first)

                subMessageListBinding?.recyclerview?.let { recyclerView ->
                    val context = recyclerView.context
                    val totalMsgCount = paginatedMessages.second
                    val isDealPage = messageAndFilterConfig == MessageAndFilterConfig.Deals

                    val listener = object : MessageItemCallBack {
                        override fun onRead(pos: Int) {
                            try {
                                if (pos in messageItemDataList.indices) {
                                    messageItemDataList[pos].result.messageId?.let { id ->
                                        subMessageListViewModel.markAsRead(listOf(id))

                                        logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_READ, getCountTriple(pos) ?: return)
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onRead", e, "MyAccount")
                            }
                        }

                        override fun onUnRead(pos: Int) {
                            try {
                                if (pos in messageItemDataList.indices) {
                                    messageItemDataList[pos].result.messageId?.let { id ->
                                        subMessageListViewModel.markAsUnread(listOf(id))

                                        logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_UNREAD, getCountTriple(pos) ?: return)
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onUnRead", e, "MyAccount")
                            }
                        }

                        override fun onStar(pos: Int) {
                            try {
                                if (pos in messageItemDataList.indices) {
                                    messageItemDataList[pos].result.messageId?.let { id ->
                                        subMessageListViewModel.markMessages(
                                            MarkMessageRequest(
                                                true,
                                                listOf(id),
                                                1
                                            )
                                        )

                                        logMsgCenterOperationStar(AnalyticsEvent.EventType.STAR_MSG, getMessageTypeString(pos))
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onStar", e, "MyAccount")
                            }
                        }

                        override fun onUnstar(pos: Int) {
                            try {
                                if (pos in messageItemDataList.indices) {
                                    messageItemDataList[pos].result.messageId?.let { id ->
                                        subMessageListViewModel.markMessages(
                                            MarkMessageRequest(
                                                false,
                                                listOf(id),
                                                1
                                            )
                                        )

                                        logMsgCenterOperationStar(AnalyticsEvent.EventType.UNSTAR_MSG, getMessageTypeString(pos))
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onUnstar", e, "MyAccount")
                            }
                        }

                        override fun onDelete(pos: Int) {
                            try {
                                if (pos in messageItemDataList.indices) {
                                    messageItemDataList[pos].result.messageId?.let { id ->
                                        subMessageListViewModel.deleteMessages(listOf(id))

                                        logMsgCenterOperationR(AnalyticsEvent.EventType.DELETE_MSG, getCountTriple(pos) ?: return)
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onDelete", e, "MyAccount")
                            }
                        }

                        override fun onItemChecked(pos: Int, isChecked: Boolean, expired: Boolean) {
                            try {
                                handleOnItemChecked(pos, isChecked, expired)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onItemChecked", e, "MyAccount")
                            }
                        }

                        private fun getMessageTypeString(pos: Int): String? {
                            try {
                                var msgType: String? = null
                                if (pos !in messageItemDataList.indices) return msgType

                                val typeId = messageItemDataList[pos].result.messageType
                                when (typeId) {
                                    MessageAndFilterConfig.OrderR.messageType -> {
                                        msgType = "order"
                                    }
                                    MessageAndFilterConfig.Deals.messageType -> {
                                        // time label 3 marks a deal that has ended
                                        msgType = if (messageItemDataList[pos].result.timeLabel == 3) {
                                            "expired_deals"
                                        } else {
                                            "deals"
                                        }
                                    }
                                    MessageAndFilterConfig.Reminders.messageType -> {
                                        msgType = "reminders"
                                    }
                                }

                                return msgType
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getMessageTypeString", e, "MyAccount")
                            }

                            return null
                        }

                        private fun getCountTriple(pos: Int): Triple<Int, Int, Int>? {
                            return try {
                                if (pos !in messageItemDataList.indices) {
                                    Triple(0, 0, 0)
                                } else {
                                    when (messageItemDataList[pos].result.messageType) {
                                        MessageAndFilterConfig.OrderR.messageType -> {
                                            Triple(1, 0, 0)
                                        }

                                        MessageAndFilterConfig.Deals.messageType -> {
                                            Triple(0, 1, 0)
                                        }

                                        MessageAndFilterConfig.Reminders.messageType -> {
                                            Triple(0, 0, 1)
                                        }

                                        else -> {
                                            Triple(0, 0, 0)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getCountTriple", e, "MyAccount")
                                null
                            }
                        }
                    }

                    subMessageListAdapter = SubMessageListAdapterR(
                        context,
                        messageItemDataList,
                        false,
                        totalMsgCount,
                        isDealPage,
                        listener
                    )
                    recyclerView.adapter = subMessageListAdapter

                    val layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.setEmptyView(subMessageListBinding?.emptyView?.root)

                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            try {
                                super.onScrolled(recyclerView, dx, dy)

                                if (messageListViewModel.editModeLiveData.value != true) {
                                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                                    layoutManager?.let { lm ->
                                        val firstVisibleItemPosition: Int = lm.findFirstVisibleItemPosition()
                                        val visibleItemCount = lm.findLastVisibleItemPosition() - firstVisibleItemPosition
                                        val totalItemCount: Int = lm.itemCount

                                        messageListOnScroll(firstVisibleItemPosition, visibleItemCount, totalItemCount)
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onScrolled", e, "MyAccount")
                            }
                        }
                    })
                }
            }

            Handler(Looper.getMainLooper()).post {
                try {
                    messageListViewModel.subMessageListFragmentRLiveData.value = this
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateMessageList\$lambda\$1", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateMessageList", e, "MyAccount")
        }
    }

    private fun handleOnItemChecked(pos: Int, isChecked: Boolean, expired: Boolean) {
        try {
            if (subMessageListAdapter?.isEdit() == true) {
                if (pos in messageItemDataList.indices) {
                    messageItemDataList[pos].isChecked = isChecked
                    subMessageListAdapter?.notifyDataSetChanged()
                }
            } else {
                if (pos in messageItemDataList.indices) {
                    logMsgClickedR(messageItemDataList[pos].result.messageType)

                    messageItemDataList[pos].result.isRead = true
                    messageItemDataList[pos].result.messageId?.let {
                        subMessageListViewModel.markAsRead(listOf(it), true)
                    }

                    subMessageListAdapter?.notifyDataSetChanged()

                    if (expired) {
                        if (MessageAndFilterConfig.Deals.messageType == messageItemDataList[pos].result.messageType) {
                            Utils.showGreenHouseToast(context, context?.getString(R.string.ids_app_lbl_msg_expired), ToastWarning)

                            logExpiredDealMsgClicked()
                        }
                    } else {
                        kotlin.runCatching {
                            val relatedUrl = messageItemDataList[pos].result.link
                            val activityRef = activity
                            if (relatedUrl != null && activityRef != null) {
                                LinkRouter().route(Uri.parse(relatedUrl), activityRef, DefaultHandlers.WEB)
                            }
                        }.onFailure {
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleOnItemChecked", e, "MyAccount")
        }
    }

    private fun messageListOnScroll(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        try {
            if (totalItemCount <= 0) return

            // load the next page once the list is within 6 items of its end
            if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 6)) {
                next()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("messageListOnScroll", e, "MyAccount")
        }
    }

    private fun refreshData() {
        try {
            logRefresh(messageAndFilterConfig)

            subMessageListBinding?.swipeRefresh?.isRefreshing = true
            subMessageListViewModel.resetCurrentPage()
            renderSkeleton(true)

            next()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refreshData", e, "MyAccount")
        }
    }

    private fun next() {
        try {
            subMessageListViewModel.getNextMessages(messageAndFilterConfig)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("next", e, "MyAccount")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1002 && data != null) {
            try {
                data.extras?.let { extras ->
                    val needMarkUnread = extras.getBoolean("markAsUnread", false)

                    if (needMarkUnread) {
                        messageDetailItem?.result?.isRead = false
                        subMessageListAdapter?.notifyDataSetChanged()
                        messageDetailItem = null
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onActivityResult", e, "MyAccount")
            }
        }
    }

    fun action(editType: EditType) {
        try {
            val messages = subMessageListAdapter?.getSelectMessages()
            if (messages.isNullOrEmpty()) {
                Utils.showGreenHouseToast(context, getString(R.string.ids_app_lbl_no_msg_here), ToastWarning)
                return
            }

            val countOrder = messages.filter { it.messageType == MessageAndFilterConfig.OrderR.messageType }.size
            val countDeal = messages.filter { it.messageType == MessageAndFilterConfig.Deals.messageType }.size
            val countReminders = messages.filter { it.messageType == MessageAndFilterConfig.Reminders.messageType }.size

            val countTriple = Triple(countOrder, countDeal, countReminders)

            when (editType) {
                EditType.EditTypeUnread -> {
                    subMessageListViewModel.markAsUnread(messages.mapNotNull { it.messageId })
                    logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_UNREAD, countTriple)
                }
                EditType.EditTypeRead -> {
                    subMessageListViewModel.markAsRead(messages.mapNotNull { it.messageId })
                    logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_READ, countTriple)
                }
                EditType.EditTypeDelete -> {
                    subMessageListViewModel.deleteMessages(messages.mapNotNull { it.messageId })
                    logMsgCenterOperationR(AnalyticsEvent.EventType.DELETE_MSG, countTriple)
                }
            }

            messageListViewModel.editModeLiveData.postValue(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("action", e, "MyAccount")
        }
    }

    fun setEdit(isEdit: Boolean) {
        try {
            subMessageListBinding?.swipeRefresh?.isEnabled = !isEdit

            if (isEdit.not()) {
                subMessageListAdapter?.unSelectAll()
            }
            subMessageListAdapter?.setEdit(isEdit)
            subMessageListAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setEdit", e, "MyAccount")
        }
    }

    fun setSelectAll() {
        try {
            subMessageListAdapter?.selectAll()
            subMessageListAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectAll", e, "MyAccount")
        }
    }

    enum class EditType(val index: Int) {
        EditTypeUnread(0), EditTypeRead(1), EditTypeDelete(2);
    }

    interface MessageItemCallBack {
        fun onRead(pos: Int)
        fun onUnRead(pos: Int)
        fun onStar(pos: Int)
        fun onUnstar(pos: Int)
        fun onDelete(pos: Int)
        fun onItemChecked(pos: Int, isChecked: Boolean, expired: Boolean)
    }
}
