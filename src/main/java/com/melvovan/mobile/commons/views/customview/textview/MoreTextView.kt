/*
 * Shows a text in one of two forms: collapsed to showingLine lines ending in an underlined
 * show-more link, or full with an underlined show-less link after it. setShowingLine queues
 * showLessButton, which shows the full form only when the text needs more than showingLine lines.
 * Tapping either link calls the method that builds the other form. Both forms are rebuilt from
 * mainText and applied through post, so text and labels set before the queued call runs are used.
 * Exceptions are reported through HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.melvovan.aop.plugin.HandleExceptionUtils

@Deprecated(message = "Use ShowMoreLess instead")
class MoreTextView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(mContext, attrs, defStyleAttr) {
    /**
     * Lines kept by the collapsed form, and the line count the text must exceed before
     * showLessButton adds any link.
     */
    private var showingLine = 1

    /**
     * Link labels, empty until addShowMoreText or addShowLessText stores them.
     */
    private var showMore = ""

    private var showLess = ""

    @Suppress("SpellCheckingInspection")
    private val dot = "..."

    @Suppress("SpellCheckingInspection")
    private val blank = " "


    private var mainText = ""

    /**
     * Shows the text plainly, with no link, until setShowingLine or a link tap rebuilds a form.
     */
    fun setMainText(mainText: String) {
        try {
            this.mainText = mainText
            text = this.mainText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMainText", e, "Commons")
        }
    }

    /**
     * Builds the collapsed form by laying out the full text and joining the characters of the
     * first showingLine lines, using each layout line end. It then drops as many trailing
     * characters as "... " plus showMore takes, and appends that suffix. With showMore "More" (8
     * suffix characters) and a 30-character first line, 22 characters are kept and the result is
     * again 30 long. Returns null after reporting if any step throws.
     */
    private fun getShowMoreText(mainText: String): String? {
        return try {
            var charIndex = 0
            val uBuilder = java.lang.StringBuilder()
            // The full text must be set so that layout describes its lines, not the form currently
            // shown.
            text = mainText
            for (index in 0 until showingLine) {
                val lineEndIndex = layout.getLineEnd(index)
                val text = mainText.substring(charIndex, lineEndIndex)
                uBuilder.append(text)

                charIndex = lineEndIndex
            }
            val tempUBuilderLen =
                uBuilder.length
            // If the visible lines are no longer than this suffix, none of them is kept and the
            // result is the suffix alone.
            val formatLeftCount =
                dot.length + blank.length + showMore.length
            val finaltext =
                uBuilder.substring(
                    0, if (tempUBuilderLen > formatLeftCount)
                        uBuilder.length - formatLeftCount else 0
                ) + dot + blank + showMore // trim the visible lines to make room for the dots, a blank and the show more text
            finaltext
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowMoreText", e, "Commons")
            null
        }
    }

    /**
     * Switches to the collapsed form by capping maxLines at showingLine and making the trailing
     * showMore characters a clickable span that expands again.
     */
    private fun setShowMoreColoringAndClickable() {
        try {
            maxLines = showingLine
            getShowMoreText(mainText).let { tempShowMoreText ->
                val spannableString = SpannableString(tempShowMoreText)
                spannableString.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        try {
                            ds.isUnderlineText = true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("updateDrawState", e, "Commons")
                        }
                    }

                    override fun onClick(widget: View) {
                        //To LESS
                        try {
                            showLessButton()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onClick", e, "Commons")
                        }
                    }
                }, tempShowMoreText!!.length - showMore.length, tempShowMoreText.length, 0)
                // Without LinkMovementMethod the ClickableSpan would receive no taps.
                movementMethod = LinkMovementMethod.getInstance()
                // getShowMoreText has just set the plain full text, and this queued call replaces
                // it with the spannable.
                post {
                    try {
                        setText(spannableString, BufferType.SPANNABLE)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setShowMoreColoringAndClickable\$lambda\$0", e, "Commons")
                    }
                } // posted to the view's handler thread
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShowMoreColoringAndClickable", e, "Commons")
        }
    }

    /**
     * Switches to the expanded form: mainText, a blank, then showLess as a clickable span that
     * collapses again. With "Hello world" and "Less", the span covers 12 to 16 of "Hello world
     * Less".
     */
    private fun showLessButton() {
        try {
            // Text that fits within showingLine lines gets no show-less link and keeps whatever is displayed.
            if (!checkMoreThanOneLine()) return
            val tempShowLessText = mainText + blank + showLess
            maxLines = Int.MAX_VALUE // show all lines
            val spannableString = SpannableString(tempShowLessText)
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    try {
                        ds.isUnderlineText = true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateDrawState", e, "Commons")
                    }
                }

                override fun onClick(widget: View) {
                    try {
                        setShowMoreColoringAndClickable()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Commons")
                    }
                }
            },
                tempShowLessText.length - showLess.length,
                tempShowLessText.length,
                0
            )
            movementMethod = LinkMovementMethod.getInstance()
            post {
                try {
                    setText(spannableString, BufferType.SPANNABLE)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showLessButton\$lambda\$0", e, "Commons")
                }
            } // posted to the view's handler thread
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLessButton", e, "Commons")
        }
    }

    /**
     * Lays out the full text and compares its line count; returns false if this throws.
     */
    private fun checkMoreThanOneLine(): Boolean {
        var checkResult = false
        try {
            text = mainText
            checkResult = lineCount > showingLine
            return checkResult
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkMoreThanOneLine", e, "Commons")
        }
        return checkResult
    }

    fun setShowingLine(lineNumber: Int) {
        // A zero is ignored and the previous count stays.
        if (lineNumber == 0) return
        try {
            showingLine = lineNumber
            // Queued, so showLessButton reads mainText and showLess as they are when it runs.
            post {
                try {
                    showLessButton()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setShowingLine\$lambda\$0", e, "Commons")
                }
            } // posted to the view's handler thread
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShowingLine", e, "Commons")
        }
    }

    /**
     * Only stores the label, which appears the next time the collapsed form is built.
     */
    fun addShowMoreText(text: String) {
        try {
            showMore = text
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addShowMoreText", e, "Commons")
        }
    }

    fun addShowLessText(text: String) {
        try {
            showLess = text
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addShowLessText", e, "Commons")
        }
    }
}
