package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingActivityR
import com.melvovan.mobile.myaccount.rma.v2.view.RmaChooseItemsActivity
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.BreakdownModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import com.melvovan.mobile.prepay.payment.PaymentAccountType
import com.melvovan.mobile.base.legacy.ViewData
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The order detail page of My Account (hosted by OrderDetailActivityKT): it loads the order named
 * by the "orderNumber" argument and shows its number, date, status and payment status, with a track
 * shipment button for each parcel that has a tracking number, the ordered items of each package and its payments.
 * The share menu item shares the order number.
 */
class OrderDetailFragmentKT : Fragment(), MenuActionView, MyAccountComponent {

    private val orderDetailViewModel: OrderDetailViewModel by viewModel()

    /** The order as last loaded; null until the details arrive. */
    var orderDetailModel: OrderDetailModel? = null
        private set

    private val orderNumber: String?
        get() = arguments?.getString("orderNumber")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val result by orderDetailViewModel.getDetailLiveData().observeAsState()
                when (result?.status) {
                    ViewData.Status.SUCCESS -> {
                        val od = result?.data?.od
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Text(text = od?.on.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            listOfNotNull(od?.formattedCreatedDate ?: od?.dateCreatedFormatted, od?.status, od?.paymentStatus)
                                .filter { it.isNotBlank() }
                                .forEach { Text(text = it) }
                            if (od?.canCreateRMA == true) AndroidView(factory = { OrderButtonsLayout(it).apply { setButtonStyleAndCallback(ButtonType.ButtonReturn, { startActivityForResult(Intent(context, RmaChooseItemsActivity::class.java).putExtra("orderNumber", od.on), RmaChooseItemsActivity.RMA_REQUEST) }) } })
                            val tracked = od?.breakdownList.orEmpty().filter { !it.orderNumber.isNullOrEmpty() && !it.trackingNumber.isNullOrEmpty() }
                            if (tracked.isNotEmpty()) AndroidView(factory = { OrderButtonsLayout(it).apply { setButtonStyleAndCallback(ButtonType.ButtonTracking, { i -> OrderTrackingActivityR.getLaunchIntent(context, tracked[i!!].orderNumber!!, tracked[i].trackingNumber, OrderTrackingActivityR.FROM_DETAIL)?.let(::startActivity) }, tracked.size) } })
                            od?.orderCart?.packList.orEmpty().forEach { pack -> AndroidView(factory = { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it); adapter = OrderedItemsExpandedAdapter(it, pack.prodList.orEmpty(), pack.statusType) } }) }
                            od?.paymentInfoList?.let { payments -> AndroidView(factory = { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it); adapter = PaymentMethodAdapter(payments) } }) }
                        }
                    }

                    ViewData.Status.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        TextButton(onClick = { loadOrderDetail() }) {
                            Text(text = stringResource(R.string.ids_btn_retry))
                        }
                    }

                    else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderDetailViewModel.getDetailLiveData().observe(viewLifecycleOwner) {
            if (it?.status == ViewData.Status.SUCCESS) orderDetailModel = it.data
        }
        loadOrderDetail()
    }

    /** Reloads the order detail, e.g. after the order was changed on another screen. */
    fun getOrderDetail() {
        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        try {
            orderDetailViewModel.getOrderDetail(orderNumber, null, arguments?.getString(OrderDetailActivityKT.EXTRA_FROM) ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadOrderDetail", e, "MyAccount")
        }
    }

    /** Shares the order number as text through the system share sheet. */
    override fun onShareClick() {
        try {
            val number = orderDetailModel?.od?.on ?: orderNumber ?: return
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, number)
            }
            startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShareClick", e, "MyAccount")
        }
    }

    companion object {
        /**
         * Whether the payment of an order with this account type is updated through the checkout's
         * payment page (CheckoutService.updatePayment) rather than the order's payment URL.
         */
        @JvmStatic
        fun usePaymentUrlHandler(accountType: String?): Boolean =
            accountType != null && PaymentAccountType.values().any { it.type.equals(accountType, ignoreCase = true) }

        /**
         * The products of every line item of the breakdowns, each with its ordered quantity, for a
         * reorder; a line item without a product id is left out.
         */
        @JvmStatic
        fun buildReorderProducts(breakdownList: List<BreakdownModel>?): List<ProductModelInterface> =
            breakdownList.orEmpty().flatMap { it.lineItems.orEmpty() }
                .filter { it.productId != null }
                .map { ProductModel(it.productId.toString(), (it.quantity ?: 1).toString()) }
    }
}
