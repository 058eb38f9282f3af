/*
 * Renders the cart's shipping-destination section and keeps it in step with CartViewModel. The
 * constructor inflates the layout, wires the change-destination link and the select prompt, and
 * shows whatever total weight the cart already holds. onFinishInflate requires the host context to
 * be a LifecycleOwner and then registers observers. Those observers drive render() for the
 * selected destination, renderShippingMethod() for the carrier list, and the Compose panels for
 * city, delivery info and shipping messages. The view model comes from Koin, and carrierAdapter is
 * built once and then only fed new data. The adapter's show-more state is read and written through
 * the CartCarrierMethodAdapter class rather than an instance.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.mobile.base.exception.SpanNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.ILifeCycle
import com.melvovan.mobile.prepay.cart.helper.makeUnderlineAndClick
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.databinding.ItemChooseShippingMethodBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.inject

/**
 * Implementing CheckoutComponent lets inject() resolve CartViewModel from Koin, and ILifeCycle
 * supplies the onLifeCycleOwnerAttached hook that onFinishInflate calls.
 */
class ChooseDestinationView : FrameLayout, ILifeCycle, CheckoutComponent {
    /**
     * Assigned only in the constructor, so it is set before onFinishInflate or any observer reads
     * it.
     */
    private var binding: ItemChooseShippingMethodBinding
    /**
     * Koin's inject is lazy, so the view model is resolved on first access; here that is the
     * weight lookup at the end of the constructor.
     */
    private val cartViewModel by inject<CartViewModel>()
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as this FrameLayout's child, so no separate
        // addView is needed.
        binding = ItemChooseShippingMethodBinding.inflate(inflater, this, true)
        // The link opens ChangeDestinationFragment as a dialog with an empty Bundle. It does this
        // only when the context is a FragmentActivity; otherwise a tap does nothing but redraw.
        val url = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (context as? FragmentActivity)?.let {
                    ChangeDestinationFragment.newInstance(Bundle())
                        .show(it.supportFragmentManager, "chooseDestination")
                }
                // Redraws the text view so the span's pressed appearance is refreshed after the
                // click.
                widget.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // Keeps the underline the same colour as the link text instead of a separate
                // default.
                ds.underlineColor = ds.color
            }
        }
        // Applies the span to the change action through the cart helper extension.
        binding.tvActionChange.makeUnderlineAndClick(url)
        binding.selectDestinationContainer.setOnClickListener {
            cartViewModel.changeDestination()
        }

        // Shows the initial weight from the cart value present at construction. A null cart or
        // weight leaves the label as the layout defines it. A non-empty weight renders as the
        // label string, a space, and Utils.formatLbsAndKg's result.
        cartViewModel.cartLiveData.value?.totalWeight?.let {
            if (it.isNotEmpty()) {
                binding.selectDestinationWeight.text =
                    "${resources.getString(R.string.ids_lbl_total_weight_colon)} ${
                        Utils.formatLbsAndKg(
                            context,
                            it,
                        )
                    }"
                binding.selectDestinationWeight.visibility = VISIBLE
            } else {
                binding.selectDestinationWeight.text = null
                binding.selectDestinationWeight.visibility = GONE
            }
        }
    }

    /**
     * onFinishInflate runs only for XML inflation, so observers are registered once per inflated
     * view and never for a view built in code.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (context as? LifecycleOwner).run {
            // Fails fast with CartLifeCycleOwnerCastException rather than leaving the section
            // without any observers.
            if (this == null) throw CartLifeCycleOwnerCastException()
            onLifeCycleOwnerAttached(this)
        }
    }

    private fun fetchCountryDescription() {
        cartViewModel.fetchCountryDescription()
    }

    /**
     * A non-null method shows the delivery view with zip code and weight and hides the select
     * prompt. A null method switches to the select prompt. The arrow's click listener is replaced
     * on every render in both branches.
     */
    private fun render(dest: Shipping) {
        if (dest.method != null) {
            binding.selectDestinationContainer.visibility = GONE
            binding.cartOrderDeliveryView.visibility = VISIBLE
            setShippingEstimate()
            setZipCode(dest)
            setWeight()
        } else {
            setActionSelectVisible()
        }
        binding.shippingMethodArrowImg.setOnClickListener {
            (context as? FragmentActivity)?.let {
                val bundle = Bundle()
                // Passes the serviceId of the first selected method under "selected", or null if
                // none is selected. When shippingMethodList is null, no carrier dialog is shown at
                // all.
                cartViewModel.cartLiveData.value?.cart?.cart?.shippingMethodList?.let { methods ->
                    bundle.putString(
                        "selected",
                        methods.find { it?.isSelected == true }?.serviceId,
                    )
                    CarrierListFragment.newInstance(bundle)
                        .show(it.supportFragmentManager, "carrierList")
                }
            }
        }
    }

    /**
     * Same weight rule as the constructor, but it fills tvWeight inside the delivery view, and a
     * null weight leaves tvWeight unchanged.
     */
    private fun setWeight() {
        cartViewModel.cartLiveData.value?.totalWeight?.let {
            if (it.isNotEmpty()) {
                binding.tvWeight.text =
                    "${resources.getString(R.string.ids_lbl_total_weight_colon)} ${
                        Utils.formatLbsAndKg(
                            context,
                            it,
                        )
                    }"
                binding.tvWeight.visibility = VISIBLE
            } else {
                binding.tvWeight.text = null
                binding.tvWeight.visibility = GONE
            }
        }
    }

    private fun setShippingEstimate() {
    }

    private fun setZipCode(dest: Shipping) {
        // With enableShippingDestination on, the zip code is always hidden whatever the
        // destination holds.
        if (cartViewModel.enableShippingDestination) {
            binding.tvZipCode.visibility = GONE
        } else {
            // The zip code is shown only when the destination requires one and it is non-blank.
            // Every other case falls through to the clearing below.
            if (dest.shippingDestination.requiresZip && !dest.shippingDestination.zipCode.isNullOrBlank()) {
                val spannableZip = SpannableStringBuilder(
                    "${resources.getString(R.string.ids_lbl_zip_code)}: ${dest.shippingDestination.zipCode}",
                )
                try {
                    // Bolds only the trailing zip characters. For a label "Zip Code" and zip
                    // "12345", the text "Zip Code: 12345" has 15 chars, so the span runs from 10
                    // to 15. A failure is logged as non-fatal and the text is still shown without
                    // bold.
                    spannableZip.setSpan(
                        object : StyleSpan(Typeface.BOLD) {},
                        spannableZip.length - dest.shippingDestination.zipCode.length,
                        spannableZip.length,
                        0,
                    )
                } catch (ex: Exception) {
                    AnalyticsUtil.getInstance()
                        .logException(SpanNonFatalException(ex.localizedMessage))
                }
                binding.tvZipCode.setText(spannableZip, TextView.BufferType.SPANNABLE)
                binding.tvZipCode.visibility = VISIBLE
                // Returns early so the clear-and-hide steps below apply only when no zip is
                // displayed.
                return
            }
            binding.tvZipCode.text = null
            binding.tvZipCode.visibility = GONE
        }
    }

    /**
     * Created on the first renderShippingMethod call and reused afterwards; later calls only pass
     * it new data.
     */
    var carrierAdapter: CartCarrierMethodAdapter? = null

    private fun renderShippingMethod(shippingMethods: MutableList<ShippingMethodWrapper>) {
        binding.shippingMethodList.visibility =
            if (shippingMethods.isNullOrEmpty()) GONE else VISIBLE
        // The first selected method feeds the heading; with none selected, updateSelectMethod
        // leaves the old heading text.
        val carrierMethod = shippingMethods.firstOrNull { it.isSelected }

        updateSelectMethod(carrierMethod)

        // First pass: builds the adapter from the list sorted by availableStatus. Its callback
        // ignores the first argument and uses the checked flag to show or hide a "show less" label
        // with an up arrow.
        if (carrierAdapter == null) {
            carrierAdapter =
                CartCarrierMethodAdapter(
                    context,
                    shippingMethods.sortedBy { it.availableStatus },
                ) { _, checked ->
                    binding.showLessMoreTv.visibility = if (checked) VISIBLE else GONE
                    val moreCollapsedArrow = FS.Resources_getDrawable(context, R.drawable.ic_path_arrow_up)
                    // Bounds must be set explicitly because setCompoundDrawablesRelative draws a
                    // drawable at its existing bounds.
                    moreCollapsedArrow?.setBounds(
                        0,
                        0,
                        moreCollapsedArrow.intrinsicWidth,
                        moreCollapsedArrow.intrinsicHeight,
                    )
                    binding.showLessMoreTv.text =
                        context.getString(R.string.ids_lbl_show_less)
                    binding.showLessMoreTv.setCompoundDrawablesRelative(
                        null,
                        null,
                        moreCollapsedArrow,
                        null,
                    )
                }

            // The toggle starts hidden after the first build; only the adapter callback or a later
            // pass reveals it.
            binding.showLessMoreTv.visibility = GONE
            binding.carrierMethodListRecyclerview.adapter = carrierAdapter
            binding.carrierMethodListRecyclerview.addItemDecoration(MarginItemDecoration())
            binding.carrierMethodListRecyclerview.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            // Later passes show the toggle only above three methods (four shows it, three hides
            // it), and always hide it once the shared state is SHOW_MORE. Those passes hand the
            // list to updateData in the order received.
            binding.showLessMoreTv.visibility = if (shippingMethods.size <= 3) GONE else VISIBLE
            if (CartCarrierMethodAdapter.State.SHOW_MORE == CartCarrierMethodAdapter.state) {
                binding.showLessMoreTv.visibility = GONE
            }
            carrierAdapter?.updateData(shippingMethods)
        }

        // The listener is set again on every call. A tap hides the toggle, records SHOW_MORE on
        // the adapter class and moves selected methods first, since descending Boolean order puts
        // true before false.
        binding.showLessMoreTv.setOnClickListener {
            binding.showLessMoreTv.visibility = GONE
            CartCarrierMethodAdapter.state = CartCarrierMethodAdapter.State.SHOW_MORE
            if (CartCarrierMethodAdapter.State.SHOW_MORE == CartCarrierMethodAdapter.state) {
                carrierAdapter?.displayData = carrierAdapter?.displayData?.sortedByDescending { it.isSelected } ?: emptyList()
            }
            carrierAdapter?.notifyDataSetChanged()
            // Posting defers the scroll request until after the pending layout from
            // notifyDataSetChanged.
            this@ChooseDestinationView.post { cartViewModel.onScrollToShippingDestination.invoke() }
        }
    }

    /**
     * A null method is a no-op, so the previous heading text stays.
     */
    private fun updateSelectMethod(carrierMethod: ShippingMethodWrapper?) {
        carrierMethod?.let {
            val method = context.getString(R.string.ids_cart_shipping_method) + ":"
            val shippingMethod = SpannableStringBuilder().append("$method ")
            val shippingMethodName = SpannableString(it.name)
            shippingMethodName.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                shippingMethodName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            shippingMethod.append(shippingMethodName)
            binding.shippingMethodTxtTv.text = shippingMethod
            // Locale direction keeps the "label: name" line ordered by the device locale instead
            // of the method name's script.
            binding.shippingMethodTxtTv.textDirection = View.TEXT_DIRECTION_LOCALE
        }
    }

    /**
     * Hides every destination detail and shows the select prompt. The error row appears only when
     * zipCodeErrors is non-empty, and it shows a fixed invalid-zip string rather than the errors
     * themselves.
     */
    private fun setActionSelectVisible() {
        binding.infoContainer.visibility = View.GONE
        binding.tvWeight.visibility = View.GONE
        binding.tvZipCode.visibility = View.GONE
        binding.tvActionChange.visibility = View.GONE
        binding.cartOrderDeliveryView.visibility = View.GONE
        binding.selectDestinationContainer.visibility = VISIBLE
        // The errors are stringified only to test emptiness; a null or empty list becomes "".
        val errors = cartViewModel.cartLiveData.value?.cart?.cart?.zipCodeErrors?.takeIf { it.isNotEmpty() }?.toString() ?: ""
        if (errors.isNotEmpty()) {
            binding.methodError.text = context.getString(R.string.ids_cart_zipcode_invalid)
        }
        binding.methodError.visibility = if (errors.isNotEmpty()) VISIBLE else GONE
        binding.shippingMethodErrorIcon.visibility = if (errors.isNotEmpty()) VISIBLE else GONE
        setShippingEstimate()
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        // Each shipping emission re-runs render with the latest destination.
        cartViewModel.shipping.observe(lifecycleOwner) {
            render(it)
        }

        cartViewModel.cartLiveData.observe(lifecycleOwner) {
            // On any cart change, the method list is read from shippingMethodList rather than from
            // the cart payload. A null or empty list hides the carrier list and falls back to the
            // select prompt.
            cartViewModel.shippingMethodList.value?.takeIf { it.isNotEmpty() }?.let {
                renderShippingMethod(it.toMutableList())
            } ?: run {
                binding.shippingMethodList.visibility = GONE
                setActionSelectVisible()
            }
        }

        cartViewModel.shippingCountryAndCity.observe(lifecycleOwner) {
            // setContent replaces the panel's composition on each emission; tapping the panel asks
            // the view model to change destination.
            binding.llDestinationContainer.setContent {
                ChangeDestinationPanel(countryAndCity = it) {
                    cartViewModel.changeDestination()
                }
            }
        }

        // Fixed content set once per attach; tapping the row requests the country description
        // through the view model.
        binding.cartOrderDeliveryView.setContent {
            Row(
                modifier = Modifier.clickable(
                    onClick = { fetchCountryDescription() },
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(R.drawable.cart_dest_car),
                    contentDescription = "car",
                    modifier = Modifier.size(16.dp),
                    tint = blue700,
                )
                Text(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 16.dp)
                        .wrapContentHeight(),
                    text = stringResource(R.string.ids_shipping_info_entry),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight(400),
                        color = blue700,
                    ),
                )
            }
        }

        // The second delivery view gets the same clickable row as the first.
        binding.cartOrderDeliveryView2.setContent {
            Row(
                modifier = Modifier.clickable(
                    onClick = { fetchCountryDescription() },
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(R.drawable.cart_dest_car),
                    contentDescription = "car",
                    modifier = Modifier.size(16.dp),
                    tint = blue700,
                )
                Text(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 16.dp)
                        .wrapContentHeight(),
                    text = stringResource(R.string.ids_shipping_info_entry),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight(400),
                        color = blue700,
                    ),
                )
            }
        }

        // The emitted value selects the message kind, and the displayed text comes from the cart.
        // Both must be non-empty for the panel to show.
        cartViewModel.shippingMessage.observe(lifecycleOwner) {
            val shippingMessage = cartViewModel.cartLiveData.value?.cart?.cart?.shippingMessage
            if (it!!.isEmpty() || shippingMessage.isNullOrEmpty()) {
                binding.updateCityPanel.visibility = GONE
                binding.selectDestinationClickArea.visibility = GONE
            } else {
                binding.updateCityPanel.visibility = VISIBLE
                binding.selectDestinationClickArea.visibility = GONE

                binding.updateCityPanel.setContent {
                    // "UPDATE" shows the city warning with the cart text, and tapping it opens the
                    // select-destination drawer. Any other value is passed to ShippingMessage as
                    // the message itself.
                    if (it == "UPDATE") {
                        UpdateCityWarning(
                            shippingMessage = shippingMessage,
                        ) {
                            cartViewModel.onOpenSelectDestinationDrawer.invoke()
                        }
                    } else {
                        ShippingMessage(shippingMessage = it)
                    }
                }
            }
        }
    }
}
