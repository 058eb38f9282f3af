/*
 * Lists shipping methods for an order and lets the user pick one. The list comes either from a GET
 * keyed by order number, plus ZIP code when given, or from a shippingMethodList JSON string passed
 * in, which also raises a warning dialog. Tapping a row or radio stores its radio tag as the
 * selected service ID and reveals the save button. Saving asks for confirmation; applyChanges then
 * either sends a PUT for ModifyOrderActivity or returns the ID to ShippingAddressesActivity.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.CheckOutUtil;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class ShippingMethodsActivity extends BaseActivity implements IAPITaskListener {
    /**
     * One row per shipping method; each row's radio_btn tag is read as its service ID.
     */
    private LinearLayout m_llShipMethWrap = null;
    private String m_sSelectedServiceID = null;
    /**
     * Service the order already had; applyChanges skips the PUT when the selection still equals
     * it.
     */
    private String m_sOrderServiceID = null;
    private String m_sOrderNumber = null;
    /**
     * Method list handed over by ShippingAddressesActivity; when present, no GET is made.
     */
    private String m_jsonResult = null;
    private final int GET_SHIP_METHS_REQUEST = 1;
    private final int SELECT_SHIP_METHS_REQUEST = 2;
    private final int APPLY_CHANGES_REQUEST = 3;
    private final int ADDRESS_UPDATE_WARNING = 4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shipping_methods);
        super.onCreate(savedInstanceState);
        m_llShipMethWrap = (LinearLayout)findViewById(R.id.ship_method_wrap);
        String url;
        String userZipCode = null;
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            m_sOrderNumber = extras.getString("orderNumber");
            // Both start at the order's current service, so saving without a new pick finishes
            // without a request.
            m_sSelectedServiceID = m_sOrderServiceID = extras.getString("serviceID", null);
            userZipCode = extras.getString("zipCode", null);
            m_jsonResult = extras.getString("shippingMethodList",null);
            if(m_jsonResult != null) {
                showCustomDialog(null, getString(R.string.address_not_updated) + " " + getString(R.string.select_new_shipping_method), null, null, getString(R.string.ok), null, null, ADDRESS_UPDATE_WARNING);
            }
            // With no current service, save stays hidden until a method is chosen.
            if(m_sSelectedServiceID == null || m_sSelectedServiceID.equals("0")){
                findViewById(R.id.save_btn).setVisibility(View.GONE);
            }
        }
        String options = "";
        // With zip 12345 and order 77 the query is ?z=12345&on=77, and without a zip it is ?on=77;
        // it is only used when no list was passed in.
        if(userZipCode == null)
            options = "?on=" + m_sOrderNumber;
        else
            options = "?z=" + userZipCode + "&on=" + m_sOrderNumber;
        if(m_jsonResult == null) {
            url = Paths.getShippingMethodByOrderUrl(this) + options;
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_SHIP_METHS_REQUEST, url);
        }else{
            try {
                JSONObject jsonObj = new JSONObject(m_jsonResult);
                m_llShipMethWrap.removeAllViews();
                // The passed string must hold a shipMethodList array; otherwise the exception is
                // logged and the list stays empty.
                CheckOutUtil.createShippingMethodsList(this, m_llShipMethWrap, jsonObj.getJSONArray("shipMethodList"));
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ShippingMethodsActivity", "onCreate", ex.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
        JSONObject jsonObject = null;
        if(responseStatus == 200){
            try {
                if (requestCode == GET_SHIP_METHS_REQUEST) {
                    // An empty body leaves jsonObject null, so the array lookup throws and the
                    // catch logs it, with the list already cleared.
                    if(!jsonResult.isEmpty())
                        jsonObject = new JSONObject(jsonResult);
                    m_llShipMethWrap.removeAllViews();
                    CheckOutUtil.createShippingMethodsList(this, m_llShipMethWrap, jsonObject.getJSONArray("shipMethodList"));
                } else if (requestCode == SELECT_SHIP_METHS_REQUEST){
                    if(jsonResult!= null && !jsonResult.equals("")){
                        JSONObject jsonObjectResponse = new JSONObject(jsonResult);
                        // optInt gives 0 when errCode is absent, so only a non-zero errCode keeps
                        // the screen open.
                        if(jsonObjectResponse ==null || jsonObjectResponse.optInt("errCode") == 0) {
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK, returnIntent);
                            finish();
                            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                            super.showToastMessage(getString(R.string.saved_successively));
                        }
                    }else {
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK,returnIntent);
                        finish();
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                        super.showToastMessage(getString(R.string.saved_successively));
                    }
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ShippingMethodsActivity", "apiResponse", ex.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay,R.anim.slide_out_bottom);
    }

    @Override
    public boolean dialogButton_OnClick(int dialogButtonID, String cc, int requestCode) {
        if (requestCode == APPLY_CHANGES_REQUEST){
            if(dialogButtonID == 2 ){
                applyChanges();
            }
            return true;
        }else if (requestCode == ADDRESS_UPDATE_WARNING){
           // The warning dialog has only an OK button and needs no action.
           return true;
        }
        return super.dialogButton_OnClick(dialogButtonID, cc, requestCode);
    }

    public void radio_OnClick(View v){
        // Only with an order number: it unchecks every row, checks the one inside v and stores
        // that radio's tag.
        if(m_sOrderNumber != null) {
            LinearLayout container = (LinearLayout) findViewById(R.id.ship_method_wrap);
            for (int i = 0; i < container.getChildCount(); i++) {
                ((RadioButton) container.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
            }
            ((RadioButton) v.findViewById(R.id.radio_btn)).setChecked(true);
            m_sSelectedServiceID = ((RadioButton) v.findViewById(R.id.radio_btn)).getTag().toString();
            findViewById(R.id.save_btn).setVisibility(View.VISIBLE);
        }
    }

    public void save_OnClick(View v){
        showCustomDialog(null, getString(R.string.save_changes_confirmation), null, null, getString(R.string.cancel), getString(R.string.yes), null, APPLY_CHANGES_REQUEST);
    }

    public void applyChanges(){
        // getCallingActivity is set only when this screen was started for a result; its class name
        // picks between updating the order directly and handing the choice back.
        if(m_sSelectedServiceID != null && getCallingActivity().getClassName().contains("ModifyOrderActivity")) {
            if(!m_sSelectedServiceID.equals(m_sOrderServiceID)) {
                JSONObject model = new JSONObject();
                try {
                    model.put("on", m_sOrderNumber);
                    model.put("serviceID", m_sSelectedServiceID);
                    // The reply is handled in the SELECT_SHIP_METHS_REQUEST case of apiResponse.
                    APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, model, Constants.CallBack.BASE, SELECT_SHIP_METHS_REQUEST, Paths.getPutModifyOrderMethUrl(this));
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("ShippingMethodsActivity", "Save_OnClick", ex.getMessage());
                }
            }else {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent);
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                super.showToastMessage(getString(R.string.saved_successively));
            }
        } else if (m_sSelectedServiceID != null && getCallingActivity().getClassName().contains("ShippingAddressesActivity") ){
            Intent returnIntent = new Intent();
            // ShippingAddressesActivity reads this extra and sends it with the address in its own
            // PUT.
            returnIntent.putExtra("result", m_sSelectedServiceID);
            setResult(RESULT_OK,returnIntent);
            finish();
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }else {
            alert(getResources().getString(R.string.alert), getResources().getString(R.string.select_item), false);
        }
    }

    /**
     * Fades the row in, dismisses the gray overlay dialog and appends the row to the list.
     */
    public void addShipMethodToList(View v){
        Animation animation = getAnimationFromResourceId(R.anim.fade_in);
        if(animation != null && v != null) {
            animation.reset();
            v.clearAnimation();
            v.startAnimation(animation);
        }
        dismissGrayOverlayDialog();
        m_llShipMethWrap.addView(v);

    }

    public void row_OnClick(View v){
       // Same selection as radio_OnClick, but it uses the stored container and also requires a
       // non-null view.
       if(v != null && m_sOrderNumber != null) {
            for (int i = 0; i < m_llShipMethWrap.getChildCount(); i++) {
                ((RadioButton) m_llShipMethWrap.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
            }
            RadioButton radio = (RadioButton)v.findViewById(R.id.radio_btn);
            radio.setChecked(true);
            m_sSelectedServiceID = radio.getTag().toString();
            findViewById(R.id.save_btn).setVisibility(View.VISIBLE);
       }
    }
}
