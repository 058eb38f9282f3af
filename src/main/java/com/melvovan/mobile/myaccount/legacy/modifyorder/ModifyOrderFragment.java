/*
 * Fills the modify-order layout from the fragment's arguments. onCreateView inflates the layout
 * and binds every view in initView before handleOrderHistoryBundle reads the bundle, because that
 * method writes straight into the bound fields. The bundle decides whether the order number and
 * status rows appear and what colour the status text takes. It also decides, for shipping method,
 * shipping address and items, whether the option is shown or replaced by its "unavailable" label.
 * With no arguments the host activity is finished. Exceptions in each step are passed to
 * HandleExceptionUtils; one thrown in onCreateView makes it return a null view.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.myaccount.R;

public class ModifyOrderFragment extends HomeFragment {
    /**
     * Each option row pairs with the matching "unavailable" TextView below, and the bundle decides
     * which of the two is visible.
     */
    LinearLayout itemQty;
    LinearLayout shipMeth;
    LinearLayout shipAddr;

    TextView orderNumber;
    TextView status;

    TextView shipMethUnavailable;
    TextView shipAddrUnavaiable;
    TextView itemQtyUnavailable;

    /**
     * Made visible only when the matching bundle value is non-empty; otherwise they keep the
     * visibility set in the layout.
     */
    View orderNumberWrapper;
    View statusWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{
            View v = inflater.inflate(R.layout.fragment_modify_order, container, false);
            initView(v);
            Bundle extras = getArguments();
            if(extras != null){
                handleOrderHistoryBundle(extras);
            } else {//nothing passed into this page, finish now
                // getActivity can be null when the fragment is detached, so finish is skipped
                // then; the inflated view is still returned.
                Activity host = getActivity();
                if(host != null){
                    host.finish();
                }
            }
            return v ;
        }catch (Exception e){
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount");
        }
        // Reached only after an exception, leaving the fragment without a view.
        return null;
    }

    private void handleOrderHistoryBundle(Bundle orderHistoryBundle){
        try {
            String _orderNumber = orderHistoryBundle.getString("orderNumber");
            String _status = orderHistoryBundle.getString("status", null);
            // A missing statusType defaults to 0, which is the green branch below.
            int _statusType = orderHistoryBundle.getInt("statusType", 0);
            String addrID = orderHistoryBundle.getString("addrID", null);
            String serviceID = orderHistoryBundle.getString("serviceID", null);
            boolean canModifyItem = orderHistoryBundle.getBoolean("canModifyItem", false);
            // getBoolean with no default also yields false when the key is absent.
            boolean isGst = orderHistoryBundle.getBoolean("isGst");

            if (!StringUtil.isNullOrEmpty(_orderNumber)) {
                orderNumber.setText(_orderNumber);
                orderNumberWrapper.setVisibility(View.VISIBLE);
            }

            if (!StringUtil.isNullOrEmpty(_status)) {
                Spannable mStatus = new SpannableString(_status);
                // Maps statusType 0 to green, 1 to red and 2 to orange, with the span covering the
                // whole string from 0 to its length. Any other value, for example 5, or a null
                // context leaves the text in the default colour but still shows it.
                if (_statusType == 0 && getContext() != null) {
                    mStatus.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(getContext(), R.color.primary_green)), 0, mStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (_statusType == 1 && getContext() != null) {
                    mStatus.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(getContext(), R.color.red)), 0, mStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (_statusType == 2 && getContext() != null) {
                    mStatus.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(getContext(), R.color.orange3)), 0, mStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                status.setText(mStatus);
                statusWrapper.setVisibility(View.VISIBLE);
            }

            // The method option is hidden if either condition holds, so a present serviceID with
            // isGst true is still hidden.
            if (serviceID == null || isGst) {
                shipMeth.setVisibility(View.GONE);
                shipMethUnavailable.setVisibility(View.VISIBLE);
            }

            // Only null hides the address option; an empty addrID string still shows it, unlike
            // the empty checks used above.
            if (addrID == null) {
                shipAddr.setVisibility(View.GONE);
                shipAddrUnavaiable.setVisibility(View.VISIBLE);
            }

            // Because the default is false, the items option is shown only when the caller
            // explicitly passes canModifyItem as true.
            if (!canModifyItem) {
                itemQty.setVisibility(View.GONE);
                itemQtyUnavailable.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("handleOrderHistoryBundle", e, "MyAccount");
        }
    }

    /**
     * A missing id makes findViewById return null; the later calls on that field then throw and
     * are caught in handleOrderHistoryBundle.
     */
    private void initView(View v){
        try {
            orderNumber = v.findViewById(R.id.order_number);
            orderNumberWrapper = v.findViewById(R.id.order_number_wrapper);
            status = v.findViewById(R.id.status);
            statusWrapper = v.findViewById(R.id.status_wrapper);
            shipMeth = v.findViewById(R.id.ship_meth);
            shipMethUnavailable = v.findViewById(R.id.ship_meth_unavailable);
            shipAddr = v.findViewById(R.id.ship_addr);
            shipAddrUnavaiable = v.findViewById(R.id.ship_addr_unavailable);
            itemQty = v.findViewById(R.id.item_qty);
            itemQtyUnavailable = v.findViewById(R.id.item_qty_unavailable);
        }catch (Exception e){
            HandleExceptionUtils.handleException("initView", e, "MyAccount");
        }
    }
}
