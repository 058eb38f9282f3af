/*
 * Lists the user's shipping addresses in one of two modes, chosen by whether an order number
 * arrived in the intent extras. Without one, rows offer set-default, delete and edit actions;
 * set-default and delete are confirmed through a custom dialog whose answer is routed by request
 * code to an API call, after which the list is fetched again. With an order number, rows become
 * radio choices, and saving sends a PUT linking the chosen address to the order. The reply can
 * open ShippingMethodsActivity, whose chosen service is sent back in a second PUT.
 * m_sAddrIDSelected is the shared selection, written by clicks, dialogs and returned results and
 * read by the API calls.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.models.AddressModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements IAPITaskListener so replies to APITaskManager calls arrive in apiResponse, keyed by
 * the request codes below.
 */
public class ShippingAddressesActivity extends BaseActivity implements IAPITaskListener {
    /**
     * Order being modified; a non-null value switches the screen into modify-order mode.
     */
    private String m_sOrderNumber = null;
    /**
     * Address ID the current action applies to, kept as a string so it can be compared with row
     * tags; null or "0" means no address is chosen.
     */
    private String m_sAddrIDSelected = null;

    /**
     * Request codes are shared by API calls, dialogs and started activities.
     * SELECT_SHIP_ADDR_REQUEST serves both the PUT reply and the ShippingMethodsActivity result,
     * and NEW_ADDRESS_REQUEST the address form result.
     */
    public final int GET_SHIP_ADDR_LIST_REQUEST = 1;
    public final int DEFAULT_SHIP_ADDR_REQUEST = 2;
    public final int REMOVE_SHIP_ADDR_REQUEST = 3;
    public final int SELECT_SHIP_ADDR_REQUEST = 4;
    public final int APPLY_CHANGES_REQUEST = 5;
    public final int NEW_ADDRESS_REQUEST = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shipping_addresses);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            m_sOrderNumber = extras.getString("orderNumber");
            m_sAddrIDSelected = extras.getString("addrID",null);
            // With no usable preselected address the continue button stays hidden;
            // addrItem_OnClick shows it once a row is picked.
            if(m_sAddrIDSelected == null || m_sAddrIDSelected.equals("0")){
                findViewById(R.id.continue_btn).setVisibility(View.GONE);
            }
            ((TextView)findViewById(R.id.shipping_address_subtitle)).setText(getString(R.string.modify_ship_addr_msg));
        }
        if(isFromModifyOrder()){
            ((TextView)findViewById(R.id.continue_btn)).setText(getString(R.string.save));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume shows addresses added or edited in AddressFormActivity once
        // the user returns here.
        getShippingAddrList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay,R.anim.slide_out_bottom);
    }

    private void getShippingAddrList(){
        // Modify mode asks the getValidShipAddrUrl endpoint, list mode the getShipAddrUrl one;
        // both replies land in the GET_SHIP_ADDR_LIST_REQUEST case.
        if(isFromModifyOrder()){
            String url = Paths.getValidShipAddrUrl(this);
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_SHIP_ADDR_LIST_REQUEST, url);
        }else{
            String url = Paths.getShipAddrUrl(this);
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_SHIP_ADDR_LIST_REQUEST, url);
        }

    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
        // Non-200 replies get no handling here beyond what the base class does.
        if(responseStatus == 200) {
            try {
                switch (requestCode) {
                    case GET_SHIP_ADDR_LIST_REQUEST:
                        JSONArray jsonArray = new JSONObject(jsonResult).getJSONArray("addrList");
                        // An empty list opens the address form, but only for a fresh reply, not a
                        // cached one.
                        if(jsonArray.length() > 0) {
                            showShipAddresses(jsonArray);
                        } else if (!isCachedResult) {
                            Intent intent = new Intent(this, AddressFormActivity.class);
                            intent.putExtra("addrID", "0");
                            intent.putExtra("addrType", 's');
                            intent.putExtra("fromModifyOrder",isFromModifyOrder());
                            if(isFromModifyOrder()){
                                // The new address is needed for the order, so the form's result is
                                // awaited here.
                                startActivityForResult(intent, NEW_ADDRESS_REQUEST);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;
                            }
                            // In list mode the form replaces this screen, so finish() keeps the
                            // empty list off the back stack.
                            launchSecureActivityByIntent(intent);
                            finish();
                        }
                        break;
                    case DEFAULT_SHIP_ADDR_REQUEST:
                        LinearLayout addrContainer = (LinearLayout)findViewById(R.id.shipaddr_list_container);
                        // The row whose action_btn tag equals m_sAddrIDSelected gets the default
                        // image and loses its set-default button; a row previously shown as
                        // default gets its button back.
                        for (int i=0; i < addrContainer.getChildCount(); i++ ){
                            View tmpLayout = addrContainer.getChildAt(i);
                            if(tmpLayout.findViewById(R.id.action_btn).getTag().toString().equals(m_sAddrIDSelected)) {
                                tmpLayout.findViewById(R.id.default_img).setVisibility(View.VISIBLE);
                                tmpLayout.findViewById(R.id.addr_default_btn).setVisibility(View.GONE);
                                super.showToastMessage(getString(R.string.saved_successively));
                            }else if(tmpLayout.findViewById(R.id.default_img).getVisibility() == View.VISIBLE){
                                tmpLayout.findViewById(R.id.default_img).setVisibility(View.INVISIBLE);
                                tmpLayout.findViewById(R.id.addr_default_btn).setVisibility(View.VISIBLE);
                            }

                        }
                        // The list is fetched again so the rows match the server's state.
                        getShippingAddrList();
                        break;
                    case REMOVE_SHIP_ADDR_REQUEST:
                        super.showToastMessage(getString(R.string.address_deleted));
                        getShippingAddrList();
                        break;
                    case SELECT_SHIP_ADDR_REQUEST:
                        // An empty body ends the screen with RESULT_OK. A JSON body whose errCode
                        // is 0 or absent (optInt gives 0) is passed on as shippingMethodList; a
                        // non-zero errCode does nothing here.
                        if(jsonResult!= null && !jsonResult.equals("")){
                            JSONObject jsonObject = new JSONObject(jsonResult);
                            if(jsonObject ==null || jsonObject.optInt("errCode") == 0) {
                                Intent intent = new Intent(this, ShippingMethodsActivity.class);
                                intent.putExtra("orderNumber", m_sOrderNumber);
                                intent.putExtra("shippingMethodList", jsonResult);
                                // Started with the same request code, so the service ID it returns
                                // is handled in the SELECT_SHIP_ADDR_REQUEST branch of
                                // onActivityResult.
                                startActivityForResult(intent, SELECT_SHIP_ADDR_REQUEST);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        }else {
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK,returnIntent);
                            finish();
                            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                            super.showToastMessage(getString(R.string.saved_successively));
                        }
                        break;
                }
            } catch (Exception ex) {
                // Parse failures are only logged; the screen keeps the rows it already has.
                Utils.handleException(ex);
                Utils.setLog("ShippingAddressesActivity", "apiResponse", ex.getMessage());
            }
        }
    }

    /**
     * Rebuilds the list from scratch, turning each JSON object into an AddressModel that fills an
     * inflated addr_item_layout row. In modify mode the address ID goes on the radio button's tag
     * and the action and default controls are hidden. In list mode it goes on action_btn's tag,
     * which the DEFAULT_SHIP_ADDR_REQUEST case matches later.
     */
    public void showShipAddresses(JSONArray jsonArray){
        if(jsonArray != null && !jsonArray.equals("")) {
            LinearLayout addrContainer = (LinearLayout)findViewById(R.id.shipaddr_list_container);
            addrContainer.removeAllViews();
            for (int i=0; i < jsonArray.length(); i++ ){
                try {
                    View itemView =  new View(getBaseContext());
                    itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.addr_item_layout, addrContainer, false);
                    AddressModel addrModel = new AddressModel(jsonArray.getJSONObject(i));
                    itemView = addrModel.populateViewItem(itemView);
                    if(isFromModifyOrder()){
                        ((RadioButton)itemView.findViewById(R.id.radio_btn)).setVisibility(View.VISIBLE);
                        ((RadioButton)itemView.findViewById(R.id.radio_btn)).setTag(addrModel.getAddrID());
                        // Preselects the address passed in as addrID or picked earlier.
                        if(m_sAddrIDSelected != null && m_sAddrIDSelected.equals(addrModel.getAddrID())){
                            ((RadioButton)itemView.findViewById(R.id.radio_btn)).setChecked(true);
                        }
                        itemView.findViewById(R.id.action_btn).setVisibility(View.GONE);
                        itemView.findViewById(R.id.default_img).setVisibility(View.GONE);
                    }else {
                        itemView.findViewById(R.id.action_btn).setTag(addrModel.getAddrID());
                        // getBoolean throws if isDefault is missing, which sends this row to the
                        // catch before addView.
                        if(jsonArray.getJSONObject(i).getBoolean("isDefault")) {
                            itemView.findViewById(R.id.default_img).setVisibility(View.VISIBLE);
                            itemView.findViewById(R.id.addr_default_btn).setVisibility(View.GONE);
                        }
                        itemView.setClickable(false);
                    }
                    addrContainer.addView(itemView);
                } catch (Exception ex) {
                    // A row that fails to build is logged and left out, and the remaining rows
                    // still load.
                    Utils.handleException(ex);
                    Utils.setLog("ShippingAddressesActivity", "ShowShipAddresses", ex.getMessage());
                }
            }
        }
    }

    /**
     * addrID "0" with type 's' asks the form for a new shipping address; its result returns to
     * onActivityResult as NEW_ADDRESS_REQUEST.
     */
    public void newAddress_OnClick(View v){
        Intent intent = new Intent(ShippingAddressesActivity.this, AddressFormActivity.class);
        intent.putExtra("addrID", "0");
        intent.putExtra("addrType", 's');
        intent.putExtra("fromModifyOrder",isFromModifyOrder());
        startActivityForResult(intent,NEW_ADDRESS_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Acts only in modify mode: it clears every radio, checks the one inside the clicked row and
     * takes that radio's tag as the selection.
     */
    public void addrItem_OnClick(View v){
        if(v != null && isFromModifyOrder()) {
            LinearLayout container = (LinearLayout) findViewById(R.id.shipaddr_list_container);
            for (int i = 0; i < container.getChildCount(); i++) {
                ((RadioButton) container.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
            }
            RadioButton radio = (RadioButton)v.findViewById(R.id.radio_btn);
            radio.setChecked(true);
            m_sAddrIDSelected = radio.getTag().toString();
            findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the address ID from the tag of the clicked view's parent, then asks for confirmation;
     * the POST is sent from dialogButton_OnClick.
     */
    public void default_OnClick(View v){
        if(v != null && v.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            m_sAddrIDSelected = viewGroup.getTag().toString();
            super.showCustomDialog(null, getString(R.string.addr_default_confirm), null, null, getString(R.string.cancel), getString(R.string.yes), null, DEFAULT_SHIP_ADDR_REQUEST);
        }
    }

    @Override
    public boolean dialogButton_OnClick(int dialogButtonID, String cc, int requestCode) {
        // Button 2 (the second label passed, "yes" or "delete") confirms. These three codes return
        // true whichever button was pressed, and other codes go to the base class.
        if (requestCode == DEFAULT_SHIP_ADDR_REQUEST){
            if(dialogButtonID == 2 ){
                // The ID goes in the query string; for ID 42 the URL ends in ?addrID=42.
                String url = Paths.getPostDefaultShipAddrUrl(this) + "?addrID=" + m_sAddrIDSelected;
                APITaskManager.callApiTaskWithOverlays(this,Constants.HttpType.POST,null, null, Constants.CallBack.BASE,DEFAULT_SHIP_ADDR_REQUEST, url);
            }
            return true;
        }else if (requestCode == REMOVE_SHIP_ADDR_REQUEST){
            if(dialogButtonID == 2 ){
                String url = Paths.getDeleteShipAddrUrl(this) + "?addrID=" + m_sAddrIDSelected;
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null, Constants.CallBack.BASE, REMOVE_SHIP_ADDR_REQUEST, url);
            }
            return true;
        }else if (requestCode == APPLY_CHANGES_REQUEST){

            if(dialogButtonID == 2 ){
                modifyToSelectedAddress();
            }
            return true;
        } else
            return super.dialogButton_OnClick(dialogButtonID, cc, requestCode);
    }


    /**
     * Same pattern as default_OnClick, and the DELETE is sent only after confirmation.
     */
    public void delete_OnClick(View v){
        if(v != null && v.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            m_sAddrIDSelected = viewGroup.getTag().toString();
            super.showCustomDialog(null, getString(R.string.delete_address_confirmation), null, null, getString(R.string.cancel), getString(R.string.delete), null, REMOVE_SHIP_ADDR_REQUEST);
        }
    }

    /**
     * Edits open the form without awaiting a result, and the list reloads in onResume on return.
     */
    public void edit_OnClick(View v){
        if(v != null && v.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            String addrID = viewGroup.getTag().toString();
            Intent intent = new Intent(ShippingAddressesActivity.this, AddressFormActivity.class);
            intent.putExtra("addrID", addrID);
            intent.putExtra("addrType", 's');
            launchSecureActivityByIntent(intent);
        }
    }

    /**
     * In modify mode with a selection, saving needs confirmation; otherwise the screen just
     * closes.
     */
    public void continue_OnClick(View v){
        if(isFromModifyOrder() && m_sAddrIDSelected != null) {
            showCustomDialog(null, getString(R.string.save_changes_confirmation), null, null, getString(R.string.cancel), getString(R.string.yes), null, APPLY_CHANGES_REQUEST);
        }
        else{
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    /**
     * Sends a PUT carrying on and addrID, whose reply goes to the SELECT_SHIP_ADDR_REQUEST case of
     * apiResponse. It does nothing outside modify mode and shows the select-item alert when no
     * address or "0" is chosen.
     */
    public void modifyToSelectedAddress(){
        try {
            if(isFromModifyOrder()){
                if (m_sAddrIDSelected != null && !m_sAddrIDSelected.equals("0")) {
                    JSONObject model = new JSONObject();
                    model.put("on", m_sOrderNumber);
                    model.put("addrID", m_sAddrIDSelected);
                    APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, model, Constants.CallBack.BASE, SELECT_SHIP_ADDR_REQUEST, Paths.getPutModifyOrderShipUrl(this));
                } else {
                    alert(getResources().getString(R.string.alert), getResources().getString(R.string.select_item), false);
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ShippingAddressesActivity", "Save_OnClick", ex.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ShippingMethodsActivity returned the chosen service ID as result; the same PUT is sent
        // again with serviceID added, and its reply returns to the SELECT_SHIP_ADDR_REQUEST case.
        if(requestCode == SELECT_SHIP_ADDR_REQUEST) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                if (isFromModifyOrder() && m_sAddrIDSelected != null && result != null) {
                    JSONObject model = new JSONObject();
                    try {
                        model.put("on", m_sOrderNumber);
                        model.put("addrID", m_sAddrIDSelected);
                        model.put("serviceID", result);
                        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, model, Constants.CallBack.BASE, SELECT_SHIP_ADDR_REQUEST, Paths.getPutModifyOrderShipUrl(this));
                    } catch (Exception ex) {
                        Utils.handleException(ex);
                        Utils.setLog("ShippingAddressesActivity", "Save_OnClick", ex.getMessage());
                    }
                }
            }
        }else if(requestCode == NEW_ADDRESS_REQUEST){
            if(resultCode == RESULT_OK){
              // The form returns the new ID as an int, so a missing extra becomes "0". That hides
              // continue and makes modifyToSelectedAddress alert; newAddressID 57 becomes "57" and
              // goes straight into the PUT.
              m_sAddrIDSelected = Integer.toString(data.getIntExtra("newAddressID",0));
              if(m_sAddrIDSelected == null || m_sAddrIDSelected.equals("0")){
                    findViewById(R.id.continue_btn).setVisibility(View.GONE);
                }
              // Outside modify mode this call does nothing, and the new address appears through
              // the refetch in onResume.
              modifyToSelectedAddress();
            }else if(isFromModifyOrder() && ((LinearLayout)findViewById(R.id.shipaddr_list_container)).getChildCount() == 0){
                // Backing out of the form does not land on an empty list.
                finish();
            }
        }
    }

    public void setAddressIdSelected(String addrId){
        m_sAddrIDSelected = addrId;
    }

    /**
     * Modify mode depends only on orderNumber being present in the extras.
     */
    public boolean isFromModifyOrder(){
        return m_sOrderNumber != null;
    }
}
