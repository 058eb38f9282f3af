/*
 * Text view that shows either a short or a long text taken from XML attributes, each preceded by
 * an optional bold title and followed by a clickable "read more" or "read less" link that swaps
 * between them. The init block sets the link movement method so the link receives taps, reads the
 * attributes, shows the short version, then applies the custom typeface. mIsShowingShort records
 * which version is shown; the link's click calls swapStrings, which picks the other version.
 * setTextStrings builds the whole styled string, including a new clickable span, each time the
 * version changes.
 */
package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.LangUtils.setCustomTypeface
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.attrColor

import timber.log.Timber

class CustomExpandableTextView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : TextView(mContext, attrs, defStyleAttr) {

    private var mShortText: String? = null
    private var mLongText: String? = null
    private var mTitle: String? = null

    /**
     * True while the short version is shown; it changes only when the matching text is not null.
     */
    private var mIsShowingShort = true

    /**
     * Public and changeable, but a new value shows only the next time the text is rebuilt by a
     * swap.
     */
    var readMoreString: String = mContext.resources.getString(R.string.ids_lnk_read_more)
    var readLessString: String = mContext.resources.getString(R.string.ids_lnk_read_less)

    init{
        initTextView()
        initLayoutAttributes(attrs)
        setShortStrings()
        this.setCustomTypeface()
    }

    private fun initTextView(){
        try {
            movementMethod = LinkMovementMethod.getInstance()
            setBackgroundResource(R.drawable.transparent_rectangle)
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("initTextView", e, "Commons")
        }
    }


    private fun initLayoutAttributes(attrs: AttributeSet?){
        try {
            if(context != null && attrs != null){
                val a = context.obtainStyledAttributes(attrs,R.styleable.CustomExpandableTextView)
                val n = a.indexCount
                // indexCount and getIndex go over only the attributes actually set in XML, so
                // missing ones leave their fields null.
                for(i in 0 until n){
                    val attr = a.getIndex(i)
                    when{
                        attr == R.styleable.CustomExpandableTextView_shortText -> mShortText = a.getString(attr)
                        attr == R.styleable.CustomExpandableTextView_longText -> mLongText = a.getString(attr)
                        attr == R.styleable.CustomExpandableTextView_titleText -> {
                            // The title is made to end with a colon: "Note" becomes "Note:", while
                            // "Note:" is kept as is.
                            var text =  a.getString(attr)
                            if(text != null){
                                if(text.endsWith(":")){
                                    mTitle =  text
                                }
                                else{
                                    text += ":"
                                    mTitle = text
                                }
                            }
                        }
                    }
                }

                a.recycle()
            }
            // With no shortText, setShortStrings does nothing and the view keeps whatever text
            // TextView itself set.
            if (mShortText == null) {
                // Warn if shortText was not defined in Xml
                Timber.w("shortText is not defined in layout file")
            }
            // With no longText, tapping "read more" does nothing, because setLongStrings returns
            // early and mIsShowingShort stays true.
            if (mLongText == null) {
                // Warn if longText was not defined in Xml
                Timber.w("longText is not defined in layout file")
            }
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("initLayoutAttributes", e, "Commons")
        }
    }

    private fun swapStrings() {
        try {
            if (mIsShowingShort) {
                setLongStrings()
            } else {
                setShortStrings()
            }
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("swapStrings", e, "Commons")
        }
    }

    private fun setShortStrings() {
        try {
            if(mShortText != null){
                // The non-null check just above makes the !! assertion hold.
                setTextStrings(mTitle, mShortText!!, readMoreString)
                mIsShowingShort = true
            }
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("setShortStrings", e, "Commons")
        }
    }

    private fun setLongStrings() {
        try {
            if(mLongText != null){
                setTextStrings(mTitle, mLongText!!, readLessString)
                mIsShowingShort = false
            }
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("setLongStrings", e, "Commons")
        }
    }

    private fun setTextStrings(title: String?, mainString: String, action: String) {

        try {
            var mainText = mainString
            if(title!=null){
                mainText = "$title $mainText"
            }

            // Example: title "Note:", main "abc", action "Read more" gives mainText "Note: abc" (9
            // characters) and readString "Note: abc Read more" (19 characters).
            val readString = "$mainText $action"

            // Tapping the link text calls swapStrings, which rebuilds the text with the other
            // version and a new span.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        swapStrings()
                    }
                    catch (e:Exception){
                        HandleExceptionUtils.handleException("onClick", e, "Commons")
                    }
                }
            }
            val theme = context.theme
            // The helper receives the full string, the action text, the span and the theme's
            // colorPrimary; its result must accept setSpan, which the lines below rely on.
            val word = StringUtil.formatSubstringInText(readString,action,clickableSpan,true, theme.attrColor(R.attr.colorPrimary))
            if(title!=null){
                // Bolds the title only; in the example, characters 0 to 5.
                word.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // Starting at mainText.length bolds the space and the action; in the example, 9 to 19.
            word.setSpan(StyleSpan(Typeface.BOLD), mainText.length, readString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Italic covers the whole string, title and link included.
            word.setSpan(StyleSpan(Typeface.ITALIC), 0, readString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = word
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("setTextStrings", e, "Commons")
        }
    }
}
