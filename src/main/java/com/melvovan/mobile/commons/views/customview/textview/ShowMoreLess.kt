package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Collapses a long text in a TextView to a few lines (or characters) followed by a "show more"
 * label; tapping the label shows the whole text followed by a "show less" label. Built through
 * [Builder].
 */
class ShowMoreLess private constructor(builder: Builder) {

    private val textLength = builder.textLength
    private val textLengthType = builder.textLengthType
    private val showMoreLabel = builder.showMoreLabel
    private val showLessLabel = builder.showLessLabel
    private val showMoreLabelColor = builder.showMoreLabelColor
    private val showLessLabelColor = builder.showLessLabelColor
    private val labelUnderLine = builder.labelUnderLine
    private val labelBold = builder.labelBold
    private val width = builder.width
    private val textClickableInExpand = builder.textClickableInExpand
    private val textClickableInCollapse = builder.textClickableInCollapse

    // Set when a label tap will also reach the view's own click listener afterwards.
    private var labelClicked = false

    /**
     * Shows [text] in [textView], expanded with the show-less label when [isContentExpanded] is
     * true, otherwise collapsed with the show-more label. Text within the limit is shown as is,
     * without a label.
     */
    fun addShowMoreLess(textView: TextView, text: CharSequence, isContentExpanded: Boolean) {
        try {
            val collapsed = collapsedText(textView, text)
            if (collapsed == null) {
                // Fits within the limit: nothing to expand or collapse.
                textView.text = text
                return
            }
            if (isContentExpanded) {
                showExpanded(textView, text, collapsed)
            } else {
                showCollapsed(textView, text, collapsed)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addShowMoreLess", e, "Commons")
            textView.text = text
        }
    }

    // The part of the text kept while collapsed, or null when the whole text fits.
    private fun collapsedText(textView: TextView, text: CharSequence): CharSequence? {
        if (textLengthType == TYPE_CHARACTER) {
            return if (text.length > textLength) text.subSequence(0, textLength) else null
        }
        // Lines are measured against the given width, or the view's own width when none is set.
        val layoutWidth = if (width > 0) width else textView.width
        if (layoutWidth <= 0) return null
        val layout = StaticLayout.Builder
            .obtain(text, 0, text.length, textView.paint, layoutWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        if (layout.lineCount <= textLength) return null
        // Room is left for the ellipsis and the label on the last kept line.
        val end = layout.getLineEnd(textLength - 1)
        val room = (ELLIPSIS.length + showMoreLabel.trimStart('\n').length).coerceAtMost(end)
        return text.subSequence(0, end - room)
    }

    private fun showCollapsed(textView: TextView, text: CharSequence, collapsed: CharSequence) {
        val builder = SpannableStringBuilder(collapsed).append(ELLIPSIS)
        appendLabel(builder, showMoreLabel, showMoreLabelColor) {
            showExpanded(textView, text, collapsed)
        }
        setLabelledText(textView, builder, if (textClickableInCollapse) {
            { showExpanded(textView, text, collapsed) }
        } else null)
    }

    private fun showExpanded(textView: TextView, text: CharSequence, collapsed: CharSequence) {
        val builder = SpannableStringBuilder(text)
        appendLabel(builder, showLessLabel, showLessLabelColor) {
            showCollapsed(textView, text, collapsed)
        }
        setLabelledText(textView, builder, if (textClickableInExpand) {
            { showCollapsed(textView, text, collapsed) }
        } else null)
    }

    private fun appendLabel(builder: SpannableStringBuilder, label: String, color: Int, onClick: () -> Unit) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = labelUnderLine
                if (labelBold) ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }

            override fun onClick(widget: View) {
                try {
                    labelClicked = widget.hasOnClickListeners()
                    onClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Commons")
                }
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // A null textClick leaves taps outside the label to the view's own listener.
    private fun setLabelledText(textView: TextView, text: CharSequence, textClick: (() -> Unit)?) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
        if (textClick != null) {
            textView.setOnClickListener {
                if (labelClicked) labelClicked = false else textClick()
            }
        } else {
            labelClicked = false
            textView.setOnClickListener(null)
            textView.isClickable = false
        }
    }

    /**
     * Collects the settings; every setter returns the builder so the calls can be chained.
     */
    class Builder(@Suppress("unused") private val context: Context) {
        internal var textLength = 1
        internal var textLengthType = TYPE_LINE
        internal var showMoreLabel = "Show more"
        internal var showLessLabel = "Show less"
        internal var showMoreLabelColor = Color.BLACK
        internal var showLessLabelColor = Color.BLACK
        internal var labelUnderLine = false
        internal var labelBold = false
        internal var expandAnimation = false
        internal var width = 0
        internal var textClickableInExpand = false
        internal var textClickableInCollapse = false

        /**
         * [length] lines when [lengthType] is [TYPE_LINE], characters when it is
         * [TYPE_CHARACTER].
         */
        fun textLengthAndLengthType(length: Int, lengthType: Int) = apply {
            textLength = length
            textLengthType = lengthType
        }

        fun showMoreLabel(label: String) = apply { showMoreLabel = label }

        fun showLessLabel(label: String) = apply { showLessLabel = label }

        fun showMoreLabelColor(color: Int) = apply { showMoreLabelColor = color }

        fun showLessLabelColor(color: Int) = apply { showLessLabelColor = color }

        fun labelUnderLine(underLine: Boolean) = apply { labelUnderLine = underLine }

        fun labelBold(bold: Boolean) = apply { labelBold = bold }

        // Kept for the callers; the text switches without animation either way.
        fun expandAnimation(animation: Boolean) = apply { expandAnimation = animation }

        /**
         * Width in pixels used to count the lines of the text.
         */
        fun width(width: Int) = apply { this.width = width }

        fun textClickable(clickableInExpand: Boolean, clickableInCollapse: Boolean) = apply {
            textClickableInExpand = clickableInExpand
            textClickableInCollapse = clickableInCollapse
        }

        fun build() = ShowMoreLess(this)
    }

    companion object {
        const val TYPE_LINE = 1
        const val TYPE_CHARACTER = 2
        private const val ELLIPSIS = "..."
    }
}
