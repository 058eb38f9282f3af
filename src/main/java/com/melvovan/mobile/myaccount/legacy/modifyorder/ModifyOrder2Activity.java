/*
 * Shows an order-modification screen and sends the user to one of three editing screens: shipping
 * address, shipping method or order items. In onCreate the activity reads the order number,
 * address id and service id from its launching intent, then opens the fragment with that same
 * extras bundle. Each click handler forwards the stored ids to its target screen under a distinct
 * request code. onActivityResult matches those codes, so a successful edit on any of the three
 * screens also closes this one. Every step passes its exceptions to HandleExceptionUtils with its
 * own method name, so a failure is reported rather than rethrown.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.legacy.ShippingAddressesActivity;
import com.melvovan.mobile.myaccount.legacy.ShippingMethodsActivity;
import com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT;

/**
 * Hosts the modify order fragment, starts the sub-activities for modifying
 * shipping address, shipping method and items, and closes itself once one of
 * them returns successfully.
 */
public class ModifyOrder2Activity extends BaseBackArrowToolBarActivity {
    /**
     * Built in onCreate and given the same extras bundle as this activity, so it sees every key
     * the caller passed.
     */
    Fragment orderFragment;

    /**
     * Distinct codes let onActivityResult recognise results from the three screens it launched,
     * even though all three lead to the same outcome.
     */
    private static final int SHIPPING_ADDRESSES_REQUEST = 1;
    private static final int SHIPPING_METHODS_REQUEST = 2;

    private static final int MODIFY_ITEMS_REQUEST = 3;

    /**
     * These stay null when the intent has no extras or lacks the key, and a null is then forwarded
     * as-is in the outgoing intents.
     */
    private String orderNumber = null;
    private String addrID = null;
    private String serviceID = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setToolBarTitle(getString(R.string.ids_gen_modify_order));

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                orderNumber = extras.getString("orderNumber");
                addrID = extras.getString("addrID", null);
                serviceID = extras.getString("serviceID", null);
            }
            orderFragment = new ModifyOrderFragment();
            // Passes the whole bundle, including keys this activity ignores such as status and
            // canModifyItem. With no extras this is null, and the fragment then finishes the
            // activity.
            orderFragment.setArguments(getIntent().getExtras());
            openFragment(orderFragment, "modifyorder");
        }catch (Exception e){
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount");
        }
    }


    public void modifyShippingAddress_OnClick(View view) {
        try {
            Intent intent = new Intent(ModifyOrder2Activity.this,
                    ShippingAddressesActivity.class);
            // The address screen receives the current address id alongside the order number.
            intent.putExtra("addrID", addrID);
            intent.putExtra("orderNumber", orderNumber);
            startActivityForResult(intent, SHIPPING_ADDRESSES_REQUEST);
            // Must follow startActivityForResult because it overrides the transition just started:
            // the new screen slides up from the bottom while this one stays in place.
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }catch (Exception e){
            HandleExceptionUtils.handleException("modifyShippingAddress_OnClick", e, "MyAccount");
        }
    }

    public void modifyShippingMethod_OnClick(View view) {
        try {
            Intent intent = new Intent(ModifyOrder2Activity.this,
                    ShippingMethodsActivity.class);
            intent.putExtra("orderNumber", orderNumber);
            intent.putExtra("serviceID", serviceID);
            startActivityForResult(intent, SHIPPING_METHODS_REQUEST);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }catch (Exception e){
            HandleExceptionUtils.handleException("modifyShippingMethod_OnClick", e, "MyAccount");
        }
    }

    /**
     * Only the order number is forwarded, unlike the two shipping handlers.
     */
    public void modifyOrderItems_OnClick(View view) {
        try {
            Intent intent = new Intent(ModifyOrder2Activity.this,
                    ModifyOrderItemsActivityKT.class);
            intent.putExtra("orderNumber", orderNumber);
            startActivityForResult(intent, MODIFY_ITEMS_REQUEST);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }catch (Exception e){
            HandleExceptionUtils.handleException("modifyOrderItems_OnClick", e, "MyAccount");
        }
    }

    /**
     * Closes this activity once one of the sub-activities returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Any other request code, or a non-OK result such as the user backing out of the
            // shipping method screen with RESULT_CANCELED, leaves this screen open.
            if ((requestCode == SHIPPING_ADDRESSES_REQUEST
                    || requestCode == SHIPPING_METHODS_REQUEST
                    || requestCode == MODIFY_ITEMS_REQUEST)
                    && resultCode == RESULT_OK) {
                this.finish();
                // Called right after finish so the closing uses a slide-right/slide-left animation
                // instead of the default.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("onActivityResult", e, "MyAccount");
        }
    }

}
