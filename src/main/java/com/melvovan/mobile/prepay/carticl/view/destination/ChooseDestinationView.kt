/*
 * A FrameLayout for the cart's shipping destination section. It inflates its layout and wires the
 * change-destination link and weight label in init, then in onFinishInflate looks up a
 * LifecycleOwner and registers observers on CartViewModel LiveData. Shipping updates call render,
 * which switches between the delivery summary and the select-destination prompt. Cart updates
 * redraw the carrier list through one reused carrierAdapter, and the country and message streams
 * redraw Compose panels. Nothing updates until onLifeCycleOwnerAttached has run, and the show-more
 * state is read and written on the CartCarrierMethodAdapter class rather than on an instance.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.melvovan.mobile.base.exception.SpanNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.enableNavGraph
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.arabicTypeface
import com.melvovan.mobile.prepay.cart.ILifeCycle
import com.melvovan.mobile.prepay.cart.helper.makeUnderlineAndClick
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.carticl.view.CartFragmentICL
import com.melvovan.mobile.prepay.databinding.ItemChooseShippingMethodBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

import org.koin.core.component.inject

/**
 * Has the (Context, AttributeSet) constructor used for XML inflation; CheckoutComponent must be a
 * Koin component, since the inject() delegate below is an extension on one.
 */
class ChooseDestinationView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), ILifeCycle, CheckoutComponent {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    private val cartViewModel: CartViewModel by inject()

    /**
     * Built by renderShippingMethod on the first non-empty list and then reused through
     * updateData. The setter lets outside code replace it, and setting it to null makes the next
     * render build a fresh adapter, decoration and layout manager.
     */
    private var carrierAdapter: CartCarrierMethodAdapter? = null

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout; this
     * initializer is declared before init, so binding is ready there.
     */
    private val binding = run {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ItemChooseShippingMethodBinding.inflate(inflater, this, true)
    }

    init {

        binding.tvTitle.arabicTypeface(Typeface.BOLD)

        // Opens the dialog only when the context is a FragmentActivity; any other context, such as
        // a wrapper, makes the tap do nothing.
        val callback: () -> Unit = {
            val ctx = context as? FragmentActivity
            ctx?.let { f ->
                val fm = f.supportFragmentManager
                ChangeDestinationFragment.newInstance(Bundle()).show(fm, "chooseDestination")
            }
        }

        // Span for the change link: the click runs the callback and invalidates the view so the
        // span redraws.
        val onClick = object : ClickableSpan() {
            override fun onClick(p0: View) {
                callback()
                p0.invalidate()
            }

            override fun updateDrawState(tp: TextPaint) {
                super.updateDrawState(tp)
                tp.isUnderlineText = true
                // After super applies the link colour, the underline takes that same colour.
                tp.underlineColor = tp.color
            }
        }
        binding.tvActionChange.makeUnderlineAndClick(onClick)

        // Tapping the container goes through the view model, while the change link opens the
        // dialog directly.
        binding.selectDestinationContainer.setOnClickListener {
            cartViewModel.changeDestination()
        }

        binding.selectDestinationContainer.let {
            // Reads the cart once at construction; a null cart or null totalWeight leaves the
            // label in its layout state, and later cart changes do not update this label.
            val v = cartViewModel.cartLiveData.value ?: return@let

            val weight = v.totalWeight ?: return@let
            if (weight.isNotEmpty()) {
                // Text is the label followed by a space and the weight from Utils.formatLbsAndKg;
                // an empty string hides the label instead.
                binding.selectDestinationWeight.text = it.resources.getString(R.string.ids_lbl_total_weight_colon) +
                        " ${Utils.formatLbsAndKg(context, weight)}"
                binding.selectDestinationWeight.visibility = VISIBLE
            } else {
                binding.selectDestinationWeight.text = null
                binding.selectDestinationWeight.visibility = GONE
            }
        }
    }

    /**
     * Runs only after inflation from XML, so the observers in onLifeCycleOwnerAttached are
     * registered only on that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (enableNavGraph) {
            val fragment = (context as? FragmentActivity)
                ?.let {
                    val fm = it.supportFragmentManager
                    // Expects the activity's first fragment to host CartFragmentICL in its child
                    // fragment manager; if none matches, fragment stays null.
                    fm.fragments[0]
                        ?.childFragmentManager?.fragments?.firstOrNull { fm ->
                            fm is CartFragmentICL
                        }
                }
            // If the cart fragment is not found, logs an event carrying the context's class name
            // and falls back to the context itself; that cast throws ClassCastException when the
            // context is not a LifecycleOwner.
            val lifeCycleOwner = if (fragment == null || fragment.viewLifecycleOwner == null) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("nav_graph_cart_fragment_is_null")
                        .withBundle(
                            Bundle().apply {
                                putString("context", context.javaClass.name)
                            }
                        ).build()
                )
                context as LifecycleOwner
            } else fragment.viewLifecycleOwner
            onLifeCycleOwnerAttached(lifeCycleOwner)

        } else {
            // Without the nav graph, the context itself must be a LifecycleOwner, or
            // CartLifeCycleOwnerCastException is thrown.
            val lifeCycleOwner = (context as? LifecycleOwner) ?: throw CartLifeCycleOwnerCastException()
            onLifeCycleOwnerAttached(lifeCycleOwner)
        }
    }

    private fun fetchCountryDescription() {
        cartViewModel.fetchCountryDescription()
    }

    /**
     * A chosen method shows the delivery summary, zip and weight; a null method shows the select
     * prompt. The arrow listener is set again on every render and replaces the previous one.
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
            val ctx = context as? FragmentActivity
            ctx?.let { f ->
                val fm = f.supportFragmentManager
                val bundle = Bundle()

                // The list is read when the arrow is tapped, not at render time. A missing list
                // opens no dialog, and "selected" holds the serviceId of the first selected
                // method, or null if none is selected.
                val shippingMethodList =
                    cartViewModel.cartLiveData.value?.cart?.cart?.shippingMethodList ?: return@let
                bundle.putString(
                    "selected",
                    shippingMethodList.firstOrNull { it?.isSelected == true }?.serviceId
                )
                CarrierListFragment.newInstance(bundle).show(fm, "carrierList")
            }
        }
    }

    /**
     * Same weight logic as in init, but applied to tvWeight each time render sees a chosen method.
     */
    private fun setWeight() {
        cartViewModel.cartLiveData.value?.let {
            val totalWeight = it.totalWeight ?: return@let
            if (totalWeight.isNotEmpty()) {
                binding.tvWeight.text = resources.getString(R.string.ids_lbl_total_weight_colon) +
                        " ${Utils.formatLbsAndKg(context, totalWeight)}"
                binding.tvWeight.visibility = VISIBLE
            } else {
                binding.tvWeight.text = null
                binding.tvWeight.visibility = GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setZipCode(dest: Shipping) {
        // When enableShippingDestination is on, the zip row stays hidden whatever the destination
        // holds.
        if (cartViewModel.enableShippingDestination) {
            binding.tvZipCode.visibility = GONE
        } else if (dest.shippingDestination.requiresZip && !dest.shippingDestination.zipCode.isNullOrBlank()) {
            // The bold span covers only the trailing zip: with a 15-character text and zip
            // "12345", the span runs from 10 to 15.
            val ssb = SpannableStringBuilder(
                resources.getString(R.string.ids_lbl_zip_code) + ": " +
                        dest.shippingDestination.zipCode
            )
            // A failing setSpan is logged as a non-fatal exception and the unbolded text is still
            // shown.
            try {
                ssb.setSpan(
                    object : StyleSpan(Typeface.BOLD) {},
                    ssb.length - dest.shippingDestination.zipCode!!.length,
                    ssb.length,
                    0
                )
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(SpanNonFatalException(e.localizedMessage))
            }
            binding.tvZipCode.setText(ssb, TextView.BufferType.SPANNABLE)
            binding.tvZipCode.visibility = VISIBLE
        } else {
            binding.tvZipCode.text = null
            binding.tvZipCode.visibility = View.GONE
        }
    }

    fun getCarrierAdapter(): CartCarrierMethodAdapter? {
        return carrierAdapter
    }

    fun setCarrierAdapter(carrierAdapter: CartCarrierMethodAdapter?) {
        this.carrierAdapter = carrierAdapter
    }

    private fun renderShippingMethod(shippingMethods: MutableList<ShippingMethodWrapper>) {
        // An empty list hides the list section but still runs the rest, including adapter setup.
        binding.shippingMethodList.isVisible = !shippingMethods.isNullOrEmpty()

        val carrierMethod = shippingMethods.firstOrNull { it.isSelected }
        updateSelectMethod(carrierMethod)

        // Only the first build sorts by availableStatus; later calls pass shippingMethods to
        // updateData in the order received.
        if (this.carrierAdapter == null) {
            val displayData = shippingMethods.sortedBy { it.availableStatus }

            // The adapter calls this back with whether items are hidden; it sets the toggle's
            // visibility and switches the toggle to "show less" with an up arrow at its end.
            this.carrierAdapter = CartCarrierMethodAdapter(context, displayData) { _, hasHiddenTag ->
                binding.showLessMoreTv.visibility = if (hasHiddenTag) View.VISIBLE else View.GONE
                val drawable: Drawable? = FS.Resources_getDrawable(
                    context,
                    R.drawable.ic_path_arrow_up_blue
                )
                // setCompoundDrawablesRelative uses the drawable's own bounds, so without
                // setBounds the arrow would have zero size.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.showLessMoreTv.text = context.getString(R.string.ids_lbl_show_less)
                binding.showLessMoreTv.setCompoundDrawablesRelative(null, null, drawable, null)
            }

            // Kept hidden until the adapter callback reports hidden items.
            binding.showLessMoreTv.visibility = View.GONE

            binding.carrierMethodListRecyclerview.adapter = this.carrierAdapter
            // Added only while building the adapter, so repeated renders do not stack margins.
            binding.carrierMethodListRecyclerview.addItemDecoration(MarginItemDecoration())
            binding.carrierMethodListRecyclerview.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        } else {
            // With 4 methods the toggle shows and with 3 it hides; once the shared state is
            // SHOW_MORE, it stays hidden regardless of count.
            binding.showLessMoreTv.visibility =
                if (shippingMethods.size <= 3) GONE else VISIBLE
            if (CartCarrierMethodAdapter.state == CartCarrierMethodAdapter.State.SHOW_MORE) {
                binding.showLessMoreTv.visibility = View.GONE
            }

            this.carrierAdapter?.updateData(shippingMethods)
        }

        // Reinstalled on every call. A tap hides the toggle, records SHOW_MORE on the adapter
        // class, and moves the selected methods to the front; sortedByDescending on a Boolean puts
        // true first and keeps the order otherwise.
        binding.showLessMoreTv.setOnClickListener {
            binding.showLessMoreTv.visibility = View.GONE
            CartCarrierMethodAdapter.state = CartCarrierMethodAdapter.State.SHOW_MORE
            if (CartCarrierMethodAdapter.state == CartCarrierMethodAdapter.State.SHOW_MORE) {
                this.carrierAdapter?.let {
                    val list = it.displayData
                    // A null displayData becomes an empty list.
                    val collection = list?.sortedByDescending { v -> v.isSelected } ?: emptyList()
                    it.displayData = collection
                }
            }
            this.carrierAdapter?.notifyDataSetChanged()
            // Posted so the scroll runs after the view has handled the data change.
            this.post {
                cartViewModel.onScrollToShippingDestination.invoke()
            }
        }
    }

    /**
     * A null method leaves the previous text unchanged.
     */
    private fun updateSelectMethod(carrierMethod: ShippingMethodWrapper?) {
        if (carrierMethod != null) {
            var shippingMethodString =
                context.getString(R.string.ids_cart_shipping_method) + ":"

            val spannableStringBuilder = SpannableStringBuilder().append("$shippingMethodString ")
            val methodName = SpannableString(carrierMethod.name)
            methodName.setSpan(StyleSpan(Typeface.BOLD), 0, methodName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val shippingMethod = spannableStringBuilder.append(methodName)

            binding.shippingMethodTxtTv.text = shippingMethod
            // Direction follows the locale rather than the first strong character, which could
            // come from the method name.
            binding.shippingMethodTxtTv.textDirection = TEXT_DIRECTION_LOCALE
        }
    }

    private fun setShippingEstimate() {
    }

    @SuppressLint("SetTextI18n")
    private fun setActionSelectVisible() {
        // Select-prompt state: hides the info rows and delivery summary and shows the select
        // container.
        binding.infoContainer.visibility = View.GONE
        binding.tvWeight.visibility = View.GONE
        binding.tvZipCode.visibility = View.GONE
        binding.tvActionChange.visibility = View.GONE

        binding.cartOrderDeliveryView.visibility = GONE
        binding.selectDestinationContainer.visibility = VISIBLE

        // A null zipCodeErrors gives 0 and hides the error; any value whose string form is
        // non-empty shows it.
        val zipCodeVaildSize = cartViewModel.cartLiveData.value?.cart?.cart?.zipCodeErrors?.toString()?.length ?: 0
        if (zipCodeVaildSize > 0) {
            // The text is set only on error, while both views' visibility is set on every call.
            binding.methodError.text = context.getString(R.string.ids_cart_zipcode_invalid)
        }
        binding.methodError.isVisible = zipCodeVaildSize > 0
        binding.shippingMethodErrorIcon.isVisible = zipCodeVaildSize > 0
        setShippingEstimate()
    }

    /**
     * Each call registers a new set of observers, so it is made once per owner from
     * onFinishInflate.
     */
    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        cartViewModel.shipping.observe(lifecycleOwner) {
            render(it)
        }

        // Triggered by cart changes but reads shippingMethodList's current value; a null or empty
        // list hides the list and shows the select prompt.
        cartViewModel.cartLiveData.observe(lifecycleOwner) { cartDetail ->
            cartViewModel.shippingMethodList.value?.takeIf { it.isNotEmpty() }?.let {
                renderShippingMethod(it.toMutableList())
            } ?: kotlin.run {
                binding.shippingMethodList.isVisible = false
                setActionSelectVisible()
            }
        }

        // Each country value replaces the panel's Compose content, and the panel's tap goes to
        // changeDestination.
        cartViewModel.shippingCountryAndCity.observe(lifecycleOwner) { country ->
            binding.llDestinationContainer.setContent {
                CheckoutComposeTheme {
                    ChangeDestinationPanel(
                        country = country,
                        { cartViewModel.changeDestination() }
                    )
                }
            }
        }

        // This view and cartOrderDeliveryView2 get the same clickable entry row, set once per
        // attach rather than per update; tapping either one fetches the country description.
        binding.cartOrderDeliveryView.setContent {
            Row(
                Modifier
                    .clickable(onClick = {
                        fetchCountryDescription()
                    }),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painterResource(id = R.drawable.cart_dest_car),
                    contentDescription = "car",
                    modifier = Modifier
                        .size(16.dp),
                    tint = colorResource(id = R.color.ColorTextLink)
                )
                Text(
                    text = stringResource(id = R.string.ids_shipping_info_entry),
                    modifier = Modifier
                        .defaultMinSize(minHeight = 16.dp)
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.sp,
                    )
                )
            }
        }

        binding.cartOrderDeliveryView2.setContent {
            Row(
                Modifier
                    .clickable(onClick = {
                        fetchCountryDescription()
                    }),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painterResource(id = R.drawable.cart_dest_car),
                    contentDescription = "car",
                    modifier = Modifier
                        .size(16.dp),
                    tint = colorResource(id = R.color.ColorTextLink)
                )
                Text(
                    text = stringResource(id = R.string.ids_shipping_info_entry),
                    modifier = Modifier
                        .defaultMinSize(minHeight = 16.dp)
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.sp,
                    )
                )
            }
        }

        // Hidden when either the observed message or the cart's shippingMessage is empty. "UPDATE"
        // shows the warning with the cart's text, and any other value is shown directly.
        cartViewModel.shippingMessage.observe(lifecycleOwner) {
            val cartDetail = cartViewModel.cartLiveData.value
            val shippingMessage = cartDetail?.cart?.cart?.shippingMessage
            if (it.isEmpty() || shippingMessage.isNullOrEmpty()) {
                binding.updateCityPanel.visibility = GONE
                // The click area is hidden in both branches.
                binding.selectDestinationClickArea.visibility = GONE
            } else {
                binding.updateCityPanel.visibility = VISIBLE
                binding.selectDestinationClickArea.visibility = GONE
                binding.updateCityPanel.setContent {
                    if (it == "UPDATE")
                        UpdateCityWarning(
                            msg = shippingMessage,
                            updateOnClick = {
                                cartViewModel.onOpenSelectDestinationDrawer?.invoke()
                            }
                        )
                    else
                        ShippingMessage(msg = it)
                }
            }
        }
    }
}
