/*
 * Installs a Factory2 on an activity's LayoutInflater. The new factory first asks the previous
 * factory for a view and, if that returns nothing, creates views that carry a text or hint
 * resource itself. Every resulting view then goes through handleText, which picks the Arabic or
 * default typeface, and autoText, which reapplies text and hint resource ids. A null result lets
 * the inflater create the view itself, and in that case these steps are skipped.
 */
package com.melvovan.mobile.cms

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.LayoutInflaterCompat
import com.melvovan.mobile.cms.net.FontUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.defaultTypeface
import com.melvovan.mobile.commons.utils.legacy.isArabicLanguageFontEnabled
import com.melvovan.mobile.commons.utils.legacy.Utils
import timber.log.Timber
import java.util.Locale

/**
 * Hook the Factory
 * {@link android.view.LayoutInflater.Factory2}
 * to children views of elements
 *
 */
object LayoutInflaterFactoryHook {

    /**
     * The platform allows setFactory2 only once per inflater, so this must run before anything
     * else installs a factory on the inflater. Both onCreateView overloads route to tryCreateView,
     * and the parentless one passes a null parent.
     */
    @JvmStatic
    fun hook(activityContext: Context, oldFactory2: LayoutInflater.Factory2) {
        val inflater = LayoutInflater.from(activityContext)

        LayoutInflaterCompat.setFactory2(inflater, object : LayoutInflater.Factory2 {
            override fun onCreateView(
                parent: View?,
                name: String,
                context: Context,
                attrs: AttributeSet,
            ): View? {
                return tryCreateView(inflater, oldFactory2, parent, name, context, attrs)
            }

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
                return tryCreateView(inflater, oldFactory2, null, name, context, attrs)
            }
        })
    }

    @JvmStatic
    private fun tryCreateView(
        inflater: LayoutInflater,
        oldFactory2: LayoutInflater.Factory2,
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // The previous factory gets the first chance, and any view it returns is used as is.
        var view: View? = oldFactory2.onCreateView(parent, name, context, attrs)
        if (view == null) {
            try {
                if (hasTextOrHintAttribute(attrs, name)) {
                    view =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (name.contains('.')) {
                                inflater.createView(context, name, null, attrs)
                            } else {
                                inflater.onCreateView(context, null, name, attrs)
                            }
                        } else {
                            // Below Q, a bare name gets the android.widget. prefix, so "TextView"
                            // becomes android.widget.TextView.
                            inflater.createView(name, if (name.contains('.')) null else "android.widget.", attrs)
                        }
                }
            } catch (e: Exception) {
                // The exception is logged and the view stays null, leaving creation to the
                // inflater.
                AnalyticsUtil.getInstance().logException(CmsException(e))
            }
        }
        // These run even for views from the previous factory, and both ignore anything that is not
        // a TextView.
        handleText(view, attrs, name)
        autoText(view, attrs)

        return view
    }

    @JvmStatic
    private fun hasTextOrHintAttribute(attrs: AttributeSet, name: String): Boolean {
        // Only resource references count, because getAttributeResourceValue returns the -1 default
        // for literal text.
        var hasTextOrHint =
            attrs.getAttributeResourceValue(
                ANDROID_NS,
                TEXT_TAG,
                -1,
            ) != -1 || attrs.getAttributeResourceValue(ANDROID_NS, HINT_TAG, -1) != -1
        // In Arabic, a textSize resource or a class name containing "text" or "button" in any case
        // also qualifies, such as EditText or AppCompatButton.
        if (hasTextOrHint.not() && Utils.isArabicLanguage()) {
            // Arabic Font
            val textSize = attrs.getAttributeResourceValue(ANDROID_NS, TEXT_SIZE_TAG, -1)
            if (textSize != -1) {
                Timber.d("ArabicFont textSize is $textSize | name -> $name")
                hasTextOrHint = true
            } else if (name.lowercase(Locale.ROOT).contains("text") || name.lowercase(Locale.ROOT).contains("button")
            ) {
                hasTextOrHint = true
            }
        }
        return hasTextOrHint
    }

    /**
     * When the feature is on, each TextView gets the Arabic font in Arabic and the default
     * typeface otherwise. When it is off, only TextViews that already carry the custom Arabic font
     * are reset.
     */
    @JvmStatic
    private fun handleText(view: View?, attrs: AttributeSet, name: String) {
        // For Arabic Font
        if (isArabicLanguageFontEnabled()) {
            if (view is TextView) {
                if (Utils.isArabicLanguage()) {
                    FontUtil.setArabicFont(view)
                } else {
                    view.defaultTypeface()
                }
                logTextViewInfo(view, attrs, name)
            }
        } else if (view is TextView && FontUtil.isCustomArabicFont(view)) {
            // Reset to the default typeface when the feature is disabled
            view.defaultTypeface()
        }
    }

    /**
     * Sets text and hint again from their resource ids, so they are resolved through the view's
     * Resources after the typeface change.
     */
    @JvmStatic
    private fun autoText(view: View?, attrs: AttributeSet) {
        if (view is TextView) {
            val text = attrs.getAttributeResourceValue(ANDROID_NS, TEXT_TAG, -1)
            if (text != -1) {
                view.setText(text)
            }
            val hint = attrs.getAttributeResourceValue(ANDROID_NS, HINT_TAG, -1)
            if (hint != -1) {
                view.setHint(hint)
            }
        }
    }

    @Suppress("UnusedPrivateMember")
    private fun logTextViewInfo(view: View, attrs: AttributeSet, name: String) {
    }

    /**
     * Namespace under which the android: layout attributes are read.
     */
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    private const val ID = "id"
    private const val TEXT_TAG = "text"
    private const val HINT_TAG = "hint"
    private const val TEXT_SIZE_TAG = "textSize"
}
