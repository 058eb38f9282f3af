/*
 * A swipeable row for a message list, with a menu of star, delete and read buttons behind the
 * content. Callers chain the setters, which only store values, and then call finishSet, which
 * pushes the stored state into the content and menu bindings and sets the text line limits. After
 * layout, a posted callback records the container width in companion fields shared by every row,
 * which later rows use to work out their title and content line limits before they are laid out.
 * Taps and swipe-open events go to the single MessageItemRClickListener.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SwipeLayout
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.MessageItemContentRBinding
import com.melvovan.mobile.myaccount.databinding.MessageItemSwipeRBinding
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.util.RippleUtil

/**
 * A SwipeLayout that holds two inflated children. The swipe menu is added first and the content
 * second, both attached to this view.
 */
class MessageItemViewR @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SwipeLayout(context, attrs, defStyleAttr) {
    private val messageItemSwipeRBinding = MessageItemSwipeRBinding.inflate(LayoutInflater.from(context), this, true)
    private val messageItemContentRBinding =
        MessageItemContentRBinding.inflate(LayoutInflater.from(context), this, true)
    private var messageType: Int? = null
    /**
     * These are the line limits from the inflated layout. finishSet restores them before applying
     * a new limit, so a limit from an earlier bind of a recycled row does not carry over.
     */
    private val defaultTitleMaxLines = messageItemContentRBinding.tvTitle.maxLines
    private val defaultContentMaxLines = messageItemContentRBinding.tvContent.maxLines
    /**
     * Each finishSet increments this value. Its posted callback only reports back if no later
     * finishSet has run in the meantime.
     */
    private var bindId = 0

    /**
     * This defaults to starred until setIsStar is called.
     */
    private var isStar = true
    private var isUnread = false
    private var isEdit = false
    private var isChecked = false
    private var isExpired = false

    private var title: String? = null
    private var content: String? = null
    private var date: String? = null

    /**
     * onMeasure sets this to the content height. The posted block in finishSet uses it to give the
     * menu the same height.
     */
    private var totalChildHeight = 0

    private var listener: MessageItemRClickListener? = null

    /**
     * These are the line counts read after the most recent non-edit layout, and they are passed to
     * the finishSet callback.
     */
    private var titleLineCount: Int? = null
    private var contentLineCount: Int? = null

    init {
        // In PullOut mode the menu slides in alongside the content.
        showMode = ShowMode.PullOut

        // In right-to-left layouts the menu sits on the left edge, otherwise on the right. The
        // opposite edge gets null, so it has no menu.
        if (NonBusinessUtils.isRTL(context)) {
            addDrag(DragEdge.Left, messageItemSwipeRBinding.root)
            addDrag(DragEdge.Right, null)
        } else {
            addDrag(DragEdge.Left, null)
            addDrag(DragEdge.Right, messageItemSwipeRBinding.root)
        }

        messageItemSwipeRBinding.acibStar.setOnClickListener {
            // This passes the inverse of the current star state.
            listener?.unstarOrStarClick(this, !isStar)
        }
        messageItemSwipeRBinding.acibDelete.setOnClickListener {
            listener?.deleteClick(this)
        }
        messageItemSwipeRBinding.acibRead.setOnClickListener {
            // Unlike the star button, this passes the stored unread flag unchanged.
            listener?.unreadOrReadClick(this, isUnread)
        }

        listOf(messageItemContentRBinding.root).forEach {
            it.setOnClickListener {
                // In edit mode a tap reports the inverse of the checkbox state and always passes
                // false for expired. Outside edit mode, a tap on an open row only closes the menu
                // and does not report a click.
                if (isEdit) {
                    listener?.itemClick(this, !messageItemContentRBinding.checkBox.isChecked, false)
                } else {
                    if (openStatus == Status.Open) {
                        toggle()
                    } else {
                        listener?.itemClick(this, false, isExpired)
                    }
                }
            }
        }
        RippleUtil.addRippleEffect(context, messageItemContentRBinding.root)

        addSwipeListener(object : SwipeListener {
            override fun onStartOpen(layout: SwipeLayout?) {}

            // Of the swipe events, only a fully open row is forwarded to the listener.
            override fun onOpen(layout: SwipeLayout?) {
                listener?.onOpen(this@MessageItemViewR)
            }

            override fun onStartClose(layout: SwipeLayout?) {}

            override fun onClose(layout: SwipeLayout?) {}

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}

        })
    }

    /**
     * Like the setters below, this only stores the value. Nothing on screen changes until
     * finishSet runs.
     */
    fun setMessageType(messageType: Int?): MessageItemViewR {
        this.messageType = messageType
        return this
    }

    fun setIsStar(isStar: Boolean): MessageItemViewR {
        this.isStar = isStar
        return this
    }

    fun setUnread(isUnread: Boolean): MessageItemViewR {
        this.isUnread = isUnread
        return this
    }

    fun setEdit(isEdit: Boolean, isChecked: Boolean): MessageItemViewR {
        this.isEdit = isEdit
        this.isChecked = isChecked
        return this
    }

    fun setExpired(isExpired: Boolean): MessageItemViewR {
        this.isExpired = isExpired
        return this
    }

    fun setTitle(title: String): MessageItemViewR {
        this.title = title
        return this
    }

    fun setContent(content: String): MessageItemViewR {
        this.content = content
        return this
    }

    fun setDate(date: String): MessageItemViewR {
        this.date = date
        return this
    }

    /**
     * `pair` holds known title and content line limits, such as those a caller saved from an
     * earlier `cb`. A null pair or null member falls back to computing the limit. `cb` runs only
     * after layout, and only when the row is not in edit mode and this is still the latest bind.
     */
    fun finishSet(pair: Pair<Int?, Int?>?, cb: (Pair<Int?, Int?>) -> Unit) {
        // Both the label and the icon depend on the message type and on whether the row is unread.
        val info = getMessageStringAndIcon(messageType, isUnread)
        val (type, icon) = info
        messageItemContentRBinding.ivMessageType.setImageDrawable(icon)
        messageItemContentRBinding.tvType.text = type
        messageItemContentRBinding.tvTitle.text = title
        messageItemContentRBinding.tvContent.text = content
        messageItemContentRBinding.tvTime.text = date
        context?.let {
            // An unread row shows the mail_read drawable on the read button, and a read row shows
            // mail_unread.
            if (isUnread) {
                messageItemSwipeRBinding.acibRead.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.message_list_item_mail_read
                    )
                )
            } else {
                messageItemSwipeRBinding.acibRead.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.message_list_item_mail_unread
                    )
                )
            }
        }

        // The star on the content is hidden when the message is not starred, and the menu button
        // switches to the unstar drawable.
        if (isStar) {
            messageItemContentRBinding.ivStar.visibility = View.VISIBLE
            context?.let {
                messageItemSwipeRBinding.acibStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.message_list_item_star
                    )
                )
            }
        } else {
            messageItemContentRBinding.ivStar.visibility = View.GONE
            context?.let {
                messageItemSwipeRBinding.acibStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.message_list_item_unstar
                    )
                )
            }
        }

        // Emphasis colours apply only when a message is unread and not expired. An expired unread
        // message is drawn with the same secondary colours as a read one.
        if (isUnread && !isExpired) {
            context?.let {
                messageItemContentRBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.ColorTextPrimary
                    )
                )
                messageItemContentRBinding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.ColorTextEmphasisTrial
                    )
                )
            }
        } else {
            context?.let {
                messageItemContentRBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.ColorTextSecondary
                    )
                )
                messageItemContentRBinding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.ColorTextSecondary
                    )
                )
            }
        }

        if (isExpired) {
            messageItemContentRBinding.tvExpired.visibility = View.VISIBLE
        } else {
            messageItemContentRBinding.tvExpired.visibility = View.GONE
        }

        // Without a known line count, compute it from the last measured container width
        messageItemContentRBinding.tvTitle.maxLines = defaultTitleMaxLines
        // A caller-supplied limit takes priority. The elvis branch runs only when pair or its
        // first value is null, and it computes a limit only once both shared widths are known.
        // Otherwise the default limit stays. For example, with pair null, widths 600 and 640, and
        // the row not expired, the title is laid out at 640.
        pair?.first?.let {
            messageItemContentRBinding.tvTitle.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = it
            }
        } ?: ifAllNotNull(expiredContainerWidth, notExpiredContainerWidth) { expired, notExpired ->
            val lines = getTextViewLines(messageItemContentRBinding.tvTitle, if (!isExpired) notExpired else expired)
            messageItemContentRBinding.tvTitle.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = lines
            }
        }

        messageItemContentRBinding.tvContent.maxLines = defaultContentMaxLines
        pair?.second?.let {
            messageItemContentRBinding.tvContent.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = it
            }
        } ?: ifAllNotNull(expiredContainerWidth, notExpiredContainerWidth) { expired, notExpired ->
            val lines = getTextViewLines(messageItemContentRBinding.tvContent, if (!isExpired) notExpired else expired)
            messageItemContentRBinding.tvContent.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = lines
            }
        }

        // Edit mode closes any open menu, blocks swiping and shows the checkbox with the stored
        // checked state.
        if (isEdit) {
            close()
            setSwipeEnabled(false)
            messageItemContentRBinding.checkBox.let {
                it.visibility = View.VISIBLE
                it.isChecked = isChecked
            }
        } else {
            setSwipeEnabled(true)
            messageItemContentRBinding.checkBox.visibility = View.GONE
        }

        // The id is captured now so the posted block can tell whether another finishSet has run
        // since.
        val id = ++bindId
        post {
            // The menu root takes its own measured width and the content height from the last
            // onMeasure.
            messageItemSwipeRBinding.root.layoutParams = FrameLayout.LayoutParams(
                messageItemSwipeRBinding.root.measuredWidth,
                totalChildHeight
            )
            if (isEdit.not() && id == bindId) {
                this.titleLineCount = messageItemContentRBinding.tvTitle.lineCount
                this.contentLineCount = messageItemContentRBinding.tvContent.lineCount
                // The width is saved under the expired or non-expired slot, because the two states
                // lay out their container differently.
                if (isExpired) {
                    expiredContainerWidth = messageItemContentRBinding.llContainer.width
                } else {
                    notExpiredContainerWidth = messageItemContentRBinding.llContainer.width
                }
                // These are the TextView line counts after the maxLines set above has been
                // applied.
                cb(Pair(this@MessageItemViewR.titleLineCount, this@MessageItemViewR.contentLineCount))
            }
        }
    }

    /**
     * The type label and icon are chosen by message type. A type outside the three listed, or a
     * null type, gives an empty label and no icon.
     */
    private fun getMessageStringAndIcon(messageType: Int?, isUnread: Boolean): Pair<String, Drawable?> {
        context?.let {
            return when (messageType) {
                MessageAndFilterConfig.OrderR.messageType -> {
                    Pair(
                        context.getString(R.string.ids_lbl_orders),
                        if (isUnread && !isExpired) ContextCompat.getDrawable(
                            it,
                            R.drawable.message_type_orders_unread
                        ) else ContextCompat.getDrawable(it, R.drawable.message_type_orders_read)
                    )
                }
                MessageAndFilterConfig.Deals.messageType -> {
                    Pair(
                        context.getString(R.string.ids_app_btn_deals),
                        if (isUnread && !isExpired) ContextCompat.getDrawable(
                            it,
                            R.drawable.message_type_deals_unread
                        ) else ContextCompat.getDrawable(it, R.drawable.message_type_deals_read)
                    )
                }
                MessageAndFilterConfig.Reminders.messageType -> {
                    Pair(
                        context.getString(R.string.ids_app_txt_reminders_messages),
                        if (isUnread && !isExpired) ContextCompat.getDrawable(
                            it,
                            R.drawable.message_type_reminders_unread
                        ) else ContextCompat.getDrawable(it, R.drawable.message_type_reminders_read)
                    )
                }
                else -> {
                    Pair("", null)
                }
            }
        }
        return Pair("", null)
    }

    /**
     * This stores the custom listener for every callback. It does not set the View's own click
     * listener.
     */
    fun setOnClickListener(listener: MessageItemRClickListener) {
        this.listener = listener
    }

    // Height follows the content; the swipe menu is then measured to match it
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalWidth: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val totalHeight: Int = View.MeasureSpec.getSize(heightMeasureSpec)

        val finalWidth = View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY)
        // An unspecified height lets the content choose its own height instead of being stretched
        // to the parent's.
        val finalHeight = View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.UNSPECIFIED)

        totalChildHeight = 0

        messageItemContentRBinding.root.let {
            // The height used is still 0 here, so the content is measured against the full spec.
            measureChildWithMargins(it, finalWidth, 0, finalHeight, totalChildHeight)
            totalChildHeight += it.measuredHeight
        }

        // The row's measured height is the content height alone. The size from heightMeasureSpec
        // is ignored.
        setMeasuredDimension(totalWidth, totalChildHeight)

        messageItemSwipeRBinding.root.let {
            // The menu is measured after the content, with the content height passed as the height
            // already used.
            measureChildWithMargins(it, finalWidth, 0, finalHeight, totalChildHeight)
        }
    }

    /**
     * The line count is taken from a StaticLayout at the given width minus the TextView's compound
     * padding, then capped at maxLines. For example, width 640 with padding 16+16 gives 608. If
     * the text breaks into 4 lines and maxLines is 2, the result is 2.
     */
    private fun getTextViewLines(textView: TextView, textViewWidth: Int): Int =
        getStaticLayout(
            textView, textViewWidth -
                    textView.compoundPaddingLeft - textView.compoundPaddingRight
        ).lineCount.let {
            minOf(it, textView.maxLines)
        }

    /**
     * The layout copies the TextView's text, paint, spacing, padding, break, hyphenation and
     * justification settings so its line breaks match the real view. A maxLines of -1 is treated
     * as no limit.
     */
    private fun getStaticLayout(textView: TextView, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(textView.text, 0, textView.text.length, textView.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .setBreakStrategy(textView.breakStrategy).setHyphenationFrequency(textView.hyphenationFrequency)
            .setMaxLines(if (textView.maxLines == -1) Int.MAX_VALUE else textView.maxLines)
            .setJustificationMode(textView.justificationMode)
            .apply {
                // Ellipsizing is copied only when the view has an ellipsize mode and no key
                // listener.
                if (textView.ellipsize != null && textView.keyListener == null) {
                    setEllipsize(textView.ellipsize)
                        .setEllipsizedWidth(width)
                }
            }
            .build()


    /**
     * These widths are shared by every instance, one for expired rows and one for the rest. Both
     * are null until non-edit rows of both kinds have finished a posted bind.
     */
    companion object {
        var expiredContainerWidth: Int? = null

        var notExpiredContainerWidth: Int? = null
    }


    /**
     * Only onOpen has a default empty body, so implementers can ignore swipe-open events.
     */
    interface MessageItemRClickListener {
        fun unstarOrStarClick(messageView: MessageItemViewR, isStar: Boolean)
        fun deleteClick(messageView: MessageItemViewR)
        fun unreadOrReadClick(messageView: MessageItemViewR, isUnread: Boolean)
        /**
         * `isCheck` is the requested checkbox state in edit mode and false otherwise. `isExpired`
         * is false in edit mode.
         */
        fun itemClick(messageView: MessageItemViewR, isCheck: Boolean, isExpired: Boolean)
        fun onOpen(messageView: MessageItemViewR) {}
    }
}
