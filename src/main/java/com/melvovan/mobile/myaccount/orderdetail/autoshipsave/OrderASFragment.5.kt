package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.BottomDrawerFragment
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        private const val BDF_TAG = "BottomDrawerFragment"
        private const val KEY_PRODUCT_ID = "OrderAsProductId"

        /**
         * Returns null instead of throwing, after reporting the failure, so callers must handle a
         * missing fragment.
         */
        fun newInstance(pid: Int): OrderASFragment? {
            return try {
                OrderASFragment().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_PRODUCT_ID, pid)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null
            }
        }
    }

    // Read-only fields that open a bottom drawer to pick the autoship quantity and delivery frequency.
    @Composable
    fun QuantityAndDeliveryEveryPicker(model: ASProductPriceModel?) {
        // With no model the picker still offers quantities 1 to 4. A limit of zero yields an empty
        // list, and a negative limit makes IntArray throw.
        val maxQuantity = model?.itemQuantityLimit ?: 4
        // Position i holds i + 1, e.g. a limit of 3 gives ["1", "2", "3"], so a selected index
        // always equals quantity minus one.
        val quantityList = IntArray(maxQuantity) { index ->
            index + 1
        }.map {
            it.toString()
        }
        val frequencies = model?.frequencies

        // Keyed on this fragment and the built list, so the click lambda is rebuilt only when the
        // quantity limit changes the list; the selected index is still read live from viewModel on
        // each click.
        val onAppQuantityClick: () -> Unit = remember(this, quantityList) {
            {
                // Both drawers are shown under the same tag on the activity's manager, and nothing
                // opens when the fragment is detached and activity is null.
                activity?.supportFragmentManager?.apply {
                    BottomDrawerFragment.newInstance().setSelectedIndex(viewModel.selectedQuantityState.value.first)
                        .setData(quantityList).setTitle(getString(R.string.ids_lbl_as_app_quantity))
                        .setOnItemClick { index, item ->
                            viewModel.selectedQuantityState.value = index to (item.toIntOrNull() ?: 1)
                        }.setItemContent { it }.show(this, BDF_TAG)
                }
            }
        }

        // Quantity Picker
        OutlinedTextField(
            value = "${viewModel.selectedQuantityState.value.second}",
            enabled = false,
            readOnly = true,
            singleLine = true,
            label = { Text(stringResource(R.string.ids_lbl_as_app_quantity)) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            shape = roundedCorners8,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = iclColors.primaryBlack,
                focusedBorderColor = iclColors.secondaryGray,
                unfocusedBorderColor = iclColors.secondaryGray,
            ),
            onValueChange = { },
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .fillMaxWidth()
                .clickable(onClick = onAppQuantityClick)
                .id("QuantityPicker"),
        )

        // Keyed on frequencies so a new model rebuilds the lambda with the new list; a null list
        // opens an empty drawer instead of failing.
        val onDeliveryEveryClick: () -> Unit = remember(this, frequencies) {
            {
                activity?.supportFragmentManager?.apply {
                    BottomDrawerFragment.newInstance()
                        .setSelectedIndex(viewModel.selectedFrequencyState.value.first).setData(frequencies ?: arrayListOf())
                        .setTitle(getString(R.string.ids_lbl_deliver_every)).setOnItemClick { index, item ->
                            viewModel.selectedFrequencyState.value = index to item
                        }.setItemContent { it.cmsKey ?: "" }.show(this, BDF_TAG)
                }
            }
        }

        // Delivery Every Picker
        OutlinedTextField(
            value = viewModel.selectedFrequencyState.value.second?.cmsKey ?: "",
            enabled = false,
            readOnly = true,
            singleLine = true,
            label = { Text(stringResource(R.string.ids_lbl_deliver_every)) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            shape = roundedCorners8,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = iclColors.primaryBlack,
                focusedBorderColor = iclColors.secondaryGray,
                unfocusedBorderColor = iclColors.secondaryGray,
            ),
            onValueChange = { },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .fillMaxWidth()
                .clickable(onClick = onDeliveryEveryClick)
                .id("DeliveryPicker"),
        )
    }
}
