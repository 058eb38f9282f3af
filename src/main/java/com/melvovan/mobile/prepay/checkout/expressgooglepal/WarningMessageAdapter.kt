/*
 * Binds each (name, message) pair in productList to one row: the name goes to productName and the
 * message becomes a styled Spannable in pro65Message. makeP65Message puts the localized warning
 * string in front and trims trailing newlines. It bolds and colors the leading title and turns a
 * fixed URL into a tappable link that opens through gotoExternalBrowser.
 */
package com.melvovan.mobile.prepay.checkout.expressgooglepal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.BusinessCatch
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemProp65WarningBinding

import java.util.Locale

@BusinessCatch("Checkout")
class WarningMessageAdapter(val productList: List<Pair<String, String>>, val context: Context) : RecyclerView.Adapter<WarningMessageViewHolder>() {

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningMessageViewHolder = WarningMessageViewHolder(ItemProp65WarningBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: WarningMessageViewHolder, position: Int) {
        val name = productList[position].first
        val message = productList[position].second
        // Without a LinkMovementMethod the ClickableSpan would be drawn but would not react to
        // taps.
        holder.getViewBinding().pro65Message.movementMethod = LinkMovementMethod()
        holder.getViewBinding().pro65Message.text = makeP65Message(context, message)
        holder.getViewBinding().productName.text = name
    }

    private fun makeP65Message(context: Context, message: String): Spannable = SpannableStringBuilder(TextUtils.concat(SpannableString(context.getString(R.string.ids_txt_warning) + " "), message.removeSuffix("\n").toSpannedString()?.removeSuffix("\n\n"))).apply {
        // Any exception while styling is caught here, so the text is still returned with whatever
        // spans were already set.
        runCatching {
            // The title is everything before the first colon of the full text, or all of it if
            // there is no colon. For example, "Warning: text" gives a 7-character title.
            val oriWarning = split(":")[0]
            // Only the length of this value is used, to place the spans; the displayed text is not
            // uppercased.
            val warningTitle = oriWarning.uppercase(Locale.getDefault())
            val warningUrl = "www.P65Warnings.ca.gov/food"
            // Only the first occurrence is linked; -1 means the URL is absent and no link is
            // added.
            val startIndex = indexOf(warningUrl)
            if (startIndex != -1) {
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        gotoExternalBrowser(context, warningUrl)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = NonBusinessUtils.getColor(context, R.color.ColorTextLink)
                        // The link is drawn in the link color with no underline.
                        ds.isUnderlineText = false
                    }
                }
                this@apply.setSpan(clickableSpan, startIndex, startIndex + warningUrl.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Color and bold both cover characters 0 until the title length.
            setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)), 0, warningTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(TextSpans.boldSpan(), 0, warningTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun gotoExternalBrowser(context: Context, url: String) = runCatching {
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://$url")
        }.also { (context as? Activity)?.startActivity(it) }
    }
}
