/*
 * Builds a vertical, horizontally centred banner with a fixed background colour and padding, and
 * inflates a layout of three text rows into itself. Callers fill it through setBannerData, which
 * sends each value to a private setter. Each setter shows its row when the value has text and
 * hides it when the value is null or empty. The same call also attaches a click listener to the
 * whole banner for the disclaimer. show() makes the banner visible only if the title holds text,
 * while hide() always removes it from layout. Every method wraps its body in a try/catch that
 * hands failures to HandleExceptionUtils.handleException with the method name and "Commons".
 */
package com.melvovan.mobile.commons.views.customview.legacy.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

class CustomBannerView : LinearLayout {
    /**
     * Bound in init from the inflated layout; if inflation fails they stay uninitialised, so later
     * reads throw UninitializedPropertyAccessException, which the reading method's catch block
     * passes on.
     */
    lateinit var bannerTitle: TextView
    lateinit var bannerSubtitle: TextView
    lateinit var bannerExtraMessage: TextView

    /**
     * All three constructors run the same init, so the banner looks the same whether it is created
     * in code or from XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        try {
            setBackgroundColor(context.getColor(R.color.web_stick_banner))
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = VERTICAL
            setPadding(
                resources.getDimensionPixelSize(R.dimen.spacing_xxhuge),
                resources.getDimensionPixelSize(R.dimen.spacing_large),
                resources.getDimensionPixelSize(R.dimen.spacing_xxhuge),
                resources.getDimensionPixelSize(R.dimen.spacing_large)
            )
            // Inflating with this as the root attaches the layout's views as children of the
            // banner itself, which is why the findViewById calls below can find them.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.custom_banner_view, this)
            bannerTitle = findViewById(R.id.banner_title)
            bannerSubtitle = findViewById(R.id.banner_subtitle)
            bannerExtraMessage = findViewById(R.id.banner_extra_message)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "init",
                ex,
                "Commons"
            )
        }
    }

    /**
     * Only a non-empty title makes the banner visible; with an empty title the current visibility
     * is left unchanged, so a banner that was hidden stays hidden. Example: after
     * setBannerData(null, "Sub", null, null) the title text is "", so show() does nothing.
     */
    fun show() {
        try {
            if (!StringUtil.isNullOrEmpty(bannerTitle.text?.toString()))
                visibility = View.VISIBLE
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "show",
                ex,
                "Commons"
            )
        }
    }

    /**
     * Unlike show(), this does not check any content, so the banner is hidden whatever its rows
     * hold.
     */
    fun hide() {
        try {
            visibility = GONE
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "hide",
                ex,
                "Commons"
            )
        }
    }

    /**
     * The order matters for show(), because setTitle is the step that writes the title text show()
     * checks. disclaimerInfo is not displayed; it is captured by the click listener.
     */
    fun setBannerData(
        title: String?,
        subtitle: String?,
        extraMessage: String?,
        disclaimerInfo: String?
    ) {
        try {
            setTitle(title)
            setSubtitle(subtitle)
            setExtraMessage(extraMessage)
            setDisclaimerInfo(disclaimerInfo)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setBannerData",
                ex,
                "Commons"
            )
        }
    }

    private fun setTitle(title: String?) {
        try {
            // When the title row is hidden, its text is cleared as well, since show() reads that
            // text from the title.
            if (!StringUtil.isNullOrEmpty(title)) {
                bannerTitle.text = title
                bannerTitle.visibility = View.VISIBLE
            } else {
                bannerTitle.text = ""
                bannerTitle.visibility = View.GONE
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setTitle",
                ex,
                "Commons"
            )
        }
    }

    private fun setSubtitle(subtitle: String?) {
        try {
            // Unlike setTitle, an empty value only hides the row and leaves its previous text in
            // place.
            if (!StringUtil.isNullOrEmpty(subtitle)) {
                bannerSubtitle.text = subtitle
                bannerSubtitle.visibility = View.VISIBLE
            } else {
                bannerSubtitle.visibility = View.GONE
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setSubtitle",
                ex,
                "Commons"
            )
        }
    }

    private fun setExtraMessage(extraMessage: String?) {
        try {
            // Same rule as the subtitle: an empty message hides the row without clearing the text
            // it held before.
            if (!StringUtil.isNullOrEmpty(extraMessage)) {
                bannerExtraMessage.text = extraMessage
                bannerExtraMessage.visibility = View.VISIBLE
            } else {
                bannerExtraMessage.visibility = View.GONE
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setExtraMessage",
                ex,
                "Commons"
            )
        }
    }

    private fun setDisclaimerInfo(disclaimerInfo: String?) {
        try {
            // Each call replaces any earlier listener, and the new one captures this call's
            // disclaimerInfo, so the latest setBannerData decides what a tap shows. With null or
            // empty info the listener is still set, but a tap does nothing.
            context?.let { currentContext ->
                setOnClickListener {
                    try {
                        if (!StringUtil.isNullOrEmpty(disclaimerInfo)) {
                            val disclaimerTitle = currentContext.getString(R.string.ids_gen_disclaimer)
                            // The non-null assertion holds because the check just above has ruled
                            // out null.
                            NavigationUtil.launchInfoSlideout(
                                currentContext,
                                disclaimerTitle,
                                disclaimerInfo!!
                            )
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException(
                            "setDisclaimerInfo\$lambda\$0\$0",
                            ex,
                            "Commons"
                        )
                    }

                }
            }

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setDisclaimerInfo",
                ex,
                "Commons"
            )
        }
    }

}
