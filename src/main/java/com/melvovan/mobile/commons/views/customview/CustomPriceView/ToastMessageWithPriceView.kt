/*
 * Adds a discount price and a struck-through list price to the toast message view. It inflates its
 * own layout once, at construction, and caches the child views in nullable fields. updatePriceView
 * shows or hides each price from a PriceModel, setMessage fills the text, and show wires the close
 * button before delegating. setCartOnClickListener makes the whole message area clickable.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.melvovan.mobile.app.databinding.ToastMessageWithPriceViewBinding
import com.melvovan.mobile.content.mylist.view.ToastMessageView

class ToastMessageWithPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ToastMessageView(context, attrs, defStyleAttr) {
    private lateinit var priceViewBinding: ToastMessageWithPriceViewBinding
    private var discountPrice: TextView? = null
    private var listPrice : TextView? = null
    private var content: TextView? = null
    private var close_btn: ImageView? = null
    private var priceMessageContainer: View? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        priceViewBinding = ToastMessageWithPriceViewBinding.inflate(inflater, this, true)

        discountPrice = priceViewBinding.discountPriceToast
        listPrice = priceViewBinding.listPriceToast
        content = priceViewBinding.contentMessage
        close_btn = priceViewBinding.btnClose
        priceMessageContainer = priceViewBinding.messageContainer
    }

    fun updatePriceView(data: PriceModel?) {
        val price = data?.discountPrice
        // The discount price is hidden when the model or its discountPrice is null; an empty
        // string is still shown.
        if(data == null || price == null){
            discountPrice?.visibility = View.GONE
        }else {
            discountPrice?.text = price
            discountPrice?.visibility = View.VISIBLE
        }

        // The strikethrough spans the whole string, so for "$12.00" it runs from 0 to 6. A null
        // list price or a null model hides the view through the run branch.
        data?.listPrice?.let {
            val spannableString = SpannableString(it)
            spannableString.setSpan(
                    StrikethroughSpan(), 0, it.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            listPrice?.text = spannableString
            listPrice?.visibility = View.VISIBLE
        } ?: kotlin.run {
            listPrice?.visibility = View.GONE
        }
    }

    override fun setMessage(message: String?) {
        content?.text = message
        content?.visibility = View.VISIBLE
    }

    override fun show(containerV: ViewGroup?, topOffset: Int?) {
        // The listener is reset on every show so it closes the container passed to that call,
        // which may be null.
        close_btn?.setOnClickListener {
            hide(containerV)
        }
        super.show(containerV,topOffset)
    }

    fun setCartOnClickListener(onClickListener: OnClickListener) {
        priceMessageContainer?.setOnClickListener(onClickListener)
    }
}
