/*
 * Shows the shipping methods for one order and lets the user pick one, then reports the choice to
 * the activity that started it. Order number, current service ID, zip code and an optional
 * prebuilt method list come from intent extras; without a list, the methods are fetched from the
 * server and rendered into the row container. Row and radio clicks store the chosen ID in
 * selectedServiceID and reveal the save button, and confirming the save dialog runs applyChanges.
 * That method compares the choice with orderServiceID and the caller's class name to decide
 * between a server update, an immediate OK result, or returning the ID in the "result" extra.
 */
package com.melvovan.mobile.myaccount.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.CheckOutUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodListModel;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodModel;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.di.MyAccountKoinJavaComponent;
import com.melvovan.mobile.myaccount.dialog.AddressUpdateWarningDialog;
import com.melvovan.mobile.myaccount.dialog.SaveChangesConfirmationDialog;
import com.melvovan.mobile.myaccount.network.ApiService;
import com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrderModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ShippingMethodsActivity extends BaseActivity {

    /**
     * Tag passed to Utils.setLog when a caught exception is logged.
     */
    private static final String TAG = "ShippingMethodsActivity";

    private LinearLayout llShipMethWrap = null;
    /**
     * Current choice as a string, taken from the clicked radio button's tag; parsed to int when
     * the list is rendered and when the update is sent.
     */
    private String selectedServiceID = null;
    /**
     * ID the order had on entry, never changed afterwards, so applyChanges can tell whether the
     * user picked a different method.
     */
    private String orderServiceID = null;
    /**
     * Both click handlers ignore clicks while this is null, so without an order number the
     * selection cannot change.
     */
    private String orderNumber = null;
    /**
     * Optional; when set, getQueryOptions adds a "z" parameter to the fetch.
     */
    private String zipCode = null;
    /**
     * Non-null only when the caller passed a list, which skips the network fetch in onCreate.
     */
    private List<ShippingMethodModel> shipMethodList = null;


    /**
     * Resolved from the Koin container when the activity object is constructed, before onCreate.
     */
    private final ApiService apiService = MyAccountKoinJavaComponent.get(ApiService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_shipping_methods);
            llShipMethWrap = findViewById(R.id.ship_method_wrap);

            /* Set data from coming intent's extra */
            Bundle extras = getIntent().getExtras();
            // Without extras every field stays null, so the list is fetched with a null order
            // number and the save button stays as laid out.
            if (extras != null) {
                this.orderNumber = extras.getString("orderNumber");
                this.selectedServiceID = extras.getString("serviceID", null);
                // Copied before any click so it keeps the entry value while selectedServiceID
                // changes.
                this.orderServiceID = selectedServiceID;
                this.zipCode = extras.getString("zipCode", null);

                shipMethodList = extras.getParcelableArrayList("shippingMethodList");
                if (shipMethodList != null) {
                    // The address warning dialog appears only when a list was passed in; its first
                    // button dismisses it and the other two do nothing.
                    DialogUtil.showForceDialog(this, DialogFactory.getDialog(AddressUpdateWarningDialog.class, new OnDialogAction() {
                        @Override
                        public void onButton1(final DialogFragment dialog) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onButton1", e, "MyAccount");
                            }
                        }

                        @Override
                        public void onButton2(final DialogFragment dialog) {

                        }

                        @Override
                        public void onButton3(final DialogFragment dialog) {

                        }
                    }));
                }

                // No current method, or "0", hides save until a row or radio click shows it again.
                if (selectedServiceID == null || selectedServiceID.equals("0"))
                    findViewById(R.id.save_btn).setVisibility(View.GONE);
            }
            // Either fetch asynchronously or render the passed list right away; both paths clear
            // the container before building rows.
            if (shipMethodList == null) {
                callGetShipMethodsByOrder();
            } else {
                try {
                    llShipMethWrap.removeAllViews();
                    // -1 means no row is preselected; "3" becomes 3. A non-numeric ID throws here,
                    // is logged below and leaves the container empty.
                    int selectedId = selectedServiceID == null ? -1 : Integer.parseInt(selectedServiceID);
                    CheckOutUtil.createShippingMethodsList(this, llShipMethWrap, shipMethodList, selectedId);
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "onCreate", e.getMessage());
                }

            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount");
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // The exit animation is set after super.onBackPressed has started finishing the
            // activity.
            super.onBackPressed();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "MyAccount");
        }

    }

    /**
     * Makes no change by itself; only the confirmation dialog's second button applies the
     * selection, and its first button just closes the dialog.
     */
    public void save_OnClick(final View v) {
        try {
            DialogUtil.showForceDialog(ShippingMethodsActivity.this, DialogFactory.getDialog(SaveChangesConfirmationDialog.class, new OnDialogAction() {
                @Override
                public void onButton1(final DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton1", e, "MyAccount");
                    }
                }

                @Override
                public void onButton2(final DialogFragment dialog) {
                    try {
                        // The dialog is closed before applyChanges, which may finish the activity
                        // or open an alert.
                        dialog.dismiss();
                        applyChanges();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton2", e, "MyAccount");
                    }
                }

                @Override
                public void onButton3(final DialogFragment dialog) {

                }
            }));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("save_OnClick", e, "MyAccount");
        }

    }

    public void radio_OnClick(final View v) {
        try {
            if (orderNumber != null) {
                // Every child row must contain a radio_btn view; if one lacks it, setChecked
                // throws, the handler below logs it and the remaining rows are left as they were.
                LinearLayout ll = findViewById(R.id.ship_method_wrap);
                for (int i = 0; i < ll.getChildCount(); i++) {
                    RadioButton r = ll.getChildAt(i).findViewById(R.id.radio_btn);
                    r.setChecked(false);
                }
                RadioButton rb = v.findViewById(R.id.radio_btn);
                rb.setChecked(true);
                // The tag set on the radio button carries the service ID, stored as its string
                // form.
                selectedServiceID = v.findViewById(R.id.radio_btn).getTag().toString();
                findViewById(R.id.save_btn).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("radio_OnClick", e, "MyAccount");
        }

    }

    /**
     * Fades the given row in, removes the gray overlay and appends the row to the container; a
     * null view skips the animation but is still passed to addView.
     */
    public void addShipMethodToList(final View _v) {
        try {
            Animation anim = getAnimationFromResourceId(R.anim.fade_in);
            if (anim != null && _v != null) {
                anim.reset();
                _v.clearAnimation();
                _v.startAnimation(anim);
            }
            dismissGrayOverlayDialog();
            llShipMethWrap.addView(_v);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addShipMethodToList", e, "MyAccount");
        }

    }

    /**
     * This works like radio_OnClick, and like it shows the save button, which may have been hidden
     * at start.
     */
    public void row_OnClick(final View v) {
        try {
            if (v != null && orderNumber != null) {

                // Unchecks every row so only the clicked one ends up checked.
                for (int i = 0; i < llShipMethWrap.getChildCount(); i++) {
                    RadioButton r = llShipMethWrap.getChildAt(i).findViewById(R.id.radio_btn);
                    r.setChecked(false);
                }

                RadioButton rb = v.findViewById(R.id.radio_btn);
                rb.setChecked(true);
                selectedServiceID = rb.getTag().toString();

                findViewById(R.id.save_btn).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("row_OnClick", e, "MyAccount");
        }

    }

    public void applyChanges() {
        try {
            // getCallingActivity is non-null only when this activity was started for a result; the
            // caller is matched by a substring of its class name.
            if (selectedServiceID != null && getCallingActivity() != null && getCallingActivity().getClassName().contains("ModifyOrder2Activity")) {
                // Example: entry ID "2" and choice "5" sends the update; choice "2" finishes at
                // once with RESULT_OK and a saved toast, without a request.
                if (!selectedServiceID.equals(orderServiceID)) {
                    try {
                        callPutShipMethodByOrder();
                    } catch (Exception e) {
                        NonBusinessUtils.handleException(e);
                        Utils.setLog(TAG, "Save_OnClick", e.getMessage());
                    }
                } else {
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    super.showToastMessage(getString(R.string.ids_msg_saved_successively_a));
                }
            } else if (selectedServiceID != null && getCallingActivity() != null && getCallingActivity().getClassName().contains("ShippingAddressesActivity")) {
                Intent data = new Intent();
                data.putExtra("result", selectedServiceID);
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                // Reached when nothing is selected or the caller matches neither class name; the
                // user sees a make-a-selection alert and stays on the screen.
                String title = getResources().getString(R.string.ids_lbl_alert_a);
                String alertMsg = getResources().getString(R.string.ids_msg_make_a_selection_a);
                alert(title, alertMsg, false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("applyChanges", e, "MyAccount");
        }

    }

    /**
     * Builds the fetch query from orderNumber and zipCode.
     */
    private Map<String, String> getQueryOptions() {
        Map<String, String> queryOptions = new HashMap<>();
        try {
            // Without a zip code, only the order number is sent as "on". With a zip code, "on"
            // still holds the order number, and the zip is URL-encoded
            // first.
            if (zipCode == null)
                queryOptions.put("on", orderNumber);
            else {
                // If encoding throws, neither "z" nor "on" is added, so the catch returns an empty
                // map and callGetShipMethodsByOrder sends no request.
                queryOptions.put("z", URLEncoder.encode(zipCode, "UTF-8"));
                queryOptions.put("on", orderNumber);
            }
            return queryOptions;
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "getQueryOptions", e.getMessage());
                return queryOptions;
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getQueryOptions", e1, "MyAccount");
            }
            // Null is returned only if the logging in the catch block itself throws.
            return null;
        }

    }

    public void callGetShipMethodsByOrder() {
        try {
            Map<String, String> queryOptions = getQueryOptions();
            // A null orderNumber still puts the key "on" into the map, so the size is 1 and the
            // request is sent.
            if (queryOptions.size() > 0) {
                apiService.getOrdersOrderApi().getShipMethodsByOrder(queryOptions).enqueue(new BaseCallback<ShippingMethodListModel>(ShippingMethodsActivity.this) {
                    @Override
                    public void onResponse(Call<ShippingMethodListModel> call, Response<ShippingMethodListModel> shipMethodsByOrderResponse) {
                        try {
                            if (shipMethodsByOrderResponse != null) {
                                // The base callback's onResponse runs before the body is handled
                                // here.
                                super.onResponse(call, shipMethodsByOrderResponse);
                                if (shipMethodsByOrderResponse.isSuccessful()) {
                                    if (shipMethodsByOrderResponse.body() != null) {
                                        ArrayList<ShippingMethodModel> shippingMethodList = shipMethodsByOrderResponse.body().getShipMethodList();
                                        llShipMethWrap.removeAllViews();
                                        // With no selection, rows are built without a preselected
                                        // choice; otherwise the stored ID is parsed and its row is
                                        // checked.
                                        if (selectedServiceID == null)
                                            CheckOutUtil.createShippingMethodsList(ShippingMethodsActivity.this, llShipMethWrap, shippingMethodList);
                                        else
                                            CheckOutUtil.createShippingMethodsList(ShippingMethodsActivity.this, llShipMethWrap, shippingMethodList, Integer.parseInt(selectedServiceID));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("onResponse", e, "MyAccount");
                        }
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("callGetShipMethodsByOrder", e, "MyAccount");
        }

    }

    public void callPutShipMethodByOrder() {
        try {
            // Order number and service ID are parsed to int; a non-numeric value throws before the
            // request and is logged by the handler below. The other two arguments are passed as 0
            // and null.
            ModifyOrderModel modifyOrderPostModel = new ModifyOrderModel(Integer.parseInt(orderNumber), Integer.parseInt(selectedServiceID), 0, null);
            apiService.getOrdersOrderApi().modifyOrderShipping(modifyOrderPostModel).enqueue(new BaseCallback<ResponseBody>(ShippingMethodsActivity.this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> modifyOrderResponse) {
                    if (modifyOrderResponse != null) {
                        super.onResponse(call, modifyOrderResponse);
                        // Only a successful response sets RESULT_OK, shows the toast and closes
                        // the screen; on failure this handler leaves the activity open with the
                        // choice unchanged.
                        if (modifyOrderResponse.isSuccessful()) {
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            showToastMessage(getString(R.string.ids_msg_saved_successively_a));
                            finish();
                            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                        }
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("callPutShipMethodByOrder", e, "MyAccount");
        }

    }

}
