/*
 * Shows a list of messages followed by one footer row, and turns each row's taps into callback
 * calls that carry the row's adapter position. The read, unread, star and unstar updates change
 * the shared MessageItemData objects in place and then redraw every row. At most one row view is
 * tracked as open. Touching any other row closes it. Line-count pairs that each row reports are
 * cached by position and handed back when that position is bound again, so a rebind can reuse
 * them.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewSubMessageListFooterBinding
import com.melvovan.mobile.myaccount.databinding.ViewSubMessageListItemRBinding
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageItemData
import com.melvovan.mobile.postpay.myaccount.model.Message
import org.jsoup.Jsoup

class SubMessageListAdapterR(
    private val mContent: Context,
    val list: List<MessageItemData>,
    private var isEdit: Boolean,
    val totalSize: Int,
    val isDeal: Boolean,
    private val callback: SubMessageListFragmentR.MessageItemCallBack
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_FOOTER = 1
    }


    /**
     * This is the row that last reported onOpen. It stays set until closeItem runs.
     */
    private var currentOpenMessageItemView: MessageItemViewR? = null
    /**
     * Keyed by adapter position, not message id. A position holds no entry until its row has
     * called back from finishSet.
     */
    private val lineCountMap = mutableMapOf<Int, Pair<Int?, Int?>>()



    fun getCallback(): SubMessageListFragmentR.MessageItemCallBack {
        return callback
    }

    /**
     * Changes only the flags and does not notify, so checkboxes already on screen keep their old
     * state until they are bound again.
     */
    fun unSelectAll() {
        list.forEach { it.isChecked = false }
    }

    fun selectAll() {
        list.forEach { it.isChecked = true }
    }

    /**
     * Returns the Message of every checked item, in list order, including items marked deleted.
     */
    fun getSelectMessages(): List<Message> =
        list.filter { it.isChecked }.map { it.result }.toList()

    /**
     * Ids that match no item are ignored, and if an id is repeated the item is simply updated
     * once.
     */
    fun updateMessages2Read(msgIds: List<String>) {
        list.filter { msgIds.contains(it.result.messageId) }.forEach { it.result.isRead = true }
        notifyDataSetChanged()
    }

    fun updateMessages2UnRead(msgIds: List<String>) {
        list.filter { msgIds.contains(it.result.messageId) }.forEach { it.result.isRead = false }
        notifyDataSetChanged()
    }

    fun updateMessages2Star(msgIds: List<String>) {
        list.filter { msgIds.contains(it.result.messageId) }.forEach { it.result.isStar = true }
        notifyDataSetChanged()
    }

    fun updateMessages2Unstar(msgIds: List<String>) {
        list.filter { msgIds.contains(it.result.messageId) }.forEach { it.result.isStar = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FOOTER) {
            val footerBinding = ViewSubMessageListFooterBinding.inflate(
                LayoutInflater.from(mContent),
                parent,
                false
            )
            return SubMessageListFooterViewHolder(footerBinding)
        }
        val binding = ViewSubMessageListItemRBinding.inflate(
            LayoutInflater.from(mContent),
            parent,
            false
        )
        return SubMessageListItemRViewHolder(binding)
    }

    // One extra row for the footer, shown only when there are messages
    override fun getItemCount(): Int {
        if (list.isEmpty()) {
            return 0
        }
        return list.size + 1
    }

    /**
     * Items get the default type 0 from super, which differs from TYPE_FOOTER (1). So only
     * position list.size inflates the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) {
            TYPE_FOOTER
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubMessageListItemRViewHolder) {
            val data = list[position]
            val messageItemViewR = holder.messageItemViewR
            // Deleted items keep their position but are hidden. The early return skips
            // setViewData, so this view keeps the listeners from its last bind.
            if (data.result.isDeleted == true) {
                messageItemViewR.visibility = View.GONE
                return
            }
            messageItemViewR.visibility = View.VISIBLE
            setViewData(position, data, messageItemViewR)
        } else if (holder is SubMessageListFooterViewHolder) {
            // The tip shows only once every message is loaded. For example, with 35 loaded out of
            // totalSize 35 it shows, and with 20 out of 35 it is hidden.
            if (list.size == totalSize) {
                holder.tvFooter.visibility = View.VISIBLE
                holder.tvFooter.text =
                    if (isDeal) mContent.getString(R.string.ids_app_deal_msg_tip) else mContent.getString(
                        R.string.ids_app_normal_msg_tip
                    )
            } else {
                holder.tvFooter.visibility = View.GONE
            }
        }
    }

    private fun setViewData(
        position: Int,
        data: MessageItemData,
        messageItemView: MessageItemViewR
    ) {
        val result = data.result
        val title = result.subject
        messageItemView.setTitle(title ?: "")

        // Jsoup reduces the HTML body to its plain text, so the preview shows no markup.
        val doc = Jsoup.parse(result.body)
        val content = doc.text()
        messageItemView.setContent(content)

        val date = result.displayTime
        messageItemView.setDate(date ?: "")
        // A null isRead counts as unread.
        messageItemView.setUnread(result.isRead == null || result.isRead == false)
        messageItemView.setEdit(isEdit, data.isChecked)
        messageItemView.setMessageType(result.messageType)
        messageItemView.setIsStar(result.isStar == true)
        val timeLabel = result.timeLabel
        // The expired flag is set only when timeLabel equals 3. A null or any other value leaves
        // the row not expired.
        messageItemView.setExpired(timeLabel != null && timeLabel == 3)

        // The handlers capture the position from this bind. The update methods call
        // notifyDataSetChanged, which rebinds the rows and refreshes these positions.
        messageItemView.setOnClickListener(object :MessageItemViewR.MessageItemRClickListener{
            override fun unreadOrReadClick(view: MessageItemViewR, isUnread: Boolean) {
                if (isUnread) {
                    callback.onRead(position)
                } else {
                    callback.onUnRead(position)
                }
            }

            override fun unstarOrStarClick(view: MessageItemViewR, isStar: Boolean) {
                if (isStar) {
                    callback.onStar(position)
                } else {
                    callback.onUnstar(position)
                }
            }

            override fun deleteClick(view: MessageItemViewR) {
                callback.onDelete(position)
            }

            override fun itemClick(
                view: MessageItemViewR,
                checked: Boolean,
                expired: Boolean
            ) {
                callback.onItemChecked(position, checked, expired)
            }

            // Records the row so that closeItem can later close it.
            override fun onOpen(view: MessageItemViewR) {
                currentOpenMessageItemView = view
            }
        })

        // Touching any other item closes the currently opened one
        messageItemView.setOnTouchListener { view, event ->
            if (view != currentOpenMessageItemView) {
                closeItem()
            }
            // Returning false leaves the event unconsumed, so the row still gets its own touch
            // handling.
            false
        }

        // finishSet receives the cached pair, or null on the first bind, and its callback stores
        // the pair it produces for this position.
        messageItemView.finishSet(lineCountMap[position]) {
            lineCountMap[position] = it
        }

    }

    /**
     * Does nothing when no row is open.
     */
    fun closeItem() {
        currentOpenMessageItemView?.close()
        currentOpenMessageItemView = null
    }

    fun isEdit(): Boolean {
        return isEdit
    }

    /**
     * Changes only the flag. Rows take the new mode the next time they are bound.
     */
    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

}
