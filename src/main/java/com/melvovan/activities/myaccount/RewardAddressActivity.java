/*
 * Shows the account's reward address, fetched from the server on every resume into a single-row
 * container. The GET response handler either renders the "addr" object as one read-only row or,
 * when a non-cached response holds no address, opens AddressFormActivity with addrID "0" and
 * addrType 'r' and finishes this screen. Edit clicks reopen the same form for the row's address
 * ID.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.models.AddressModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class RewardAddressActivity extends BaseActivity implements IAPITaskListener {
	private LinearLayout m_llAddrContainer = null;
	/**
	 * Request code passed with the GET call and matched in apiResponse to recognise its reply.
	 */
	private int GET_ADDR_REQUEST = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_reward_address);
		super.onCreate(savedInstanceState);
		
		m_llAddrContainer = (LinearLayout)findViewById(R.id.addr_list_container);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Fetching here rather than in onCreate means that returning from the address form shows
		// the updated address.
		getRewardsAddr();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	private void getRewardsAddr(){
		// The old row is cleared before the request, so a stale address is not shown while the
		// reply is pending.
		m_llAddrContainer.removeAllViews();
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_ADDR_REQUEST, Paths.getRewardsAddrUrl(this));
	}
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		
		// Other statuses and request codes get only the base class handling.
		if(responseStatus == 200 && requestCode == GET_ADDR_REQUEST){
    		try{
    			if(jsonResult != null && !jsonResult.isEmpty()){
    				JSONObject jsonObj = new JSONObject(jsonResult);
    				if(jsonObj.optJSONObject("addr") != null){
    					showAddress(jsonObj.optJSONObject("addr"));
    					// Returning here skips the redirect below, which runs only when no "addr"
    					// object was found.
    					return;
    				}
    			}
    			
    			// A cached reply without an address is ignored, so the form opens only when a live
    			// server reply confirms there is none.
    			if(!isCachedResult){
	    			// no address on the account, call the add/edit address page
	    			Intent intent = new Intent(this, AddressFormActivity.class);
			        // When no address, send 0 as the addrID.
	    			intent.putExtra("addrID", "0");
	    			intent.putExtra("addrType", 'r');
			    	launchSecureActivityByIntent(intent);
			    	// Finishing removes this screen from the back stack, so leaving the form does
			    	// not land on an empty page.
			    	finish();
    			}
    		}
    		catch(Exception ex){
    			// A parse failure is logged and the container stays empty.
    			Utils.handleException(ex);
				Utils.setLog("RewardAddressActivity", "apiResponse", ex.getMessage());
    		}
    	} 
	}
	
	private void showAddress(JSONObject jsonObj){
		if(jsonObj != null){
			try{
			    m_llAddrContainer.removeAllViews();
			    View convertView = new View(getBaseContext());
		        // inflate the view 
			    LayoutInflater mInflater = LayoutInflater.from(getBaseContext()); 
				convertView = mInflater.inflate(R.layout.addr_item_layout, m_llAddrContainer, false);
				
		        AddressModel addrModel = new AddressModel(jsonObj);
		        convertView = addrModel.populateViewItem(convertView);
				
		        // The disapproval notice is in the activity layout, not in the inflated row, so it
		        // is looked up on the activity.
		        View disApprovedMsg = findViewById(R.id.disapproved_msg);
		        if (addrModel.getIsDisapproved())
		        {
		        	disApprovedMsg.setVisibility(View.VISIBLE);
		        	
		        } else {
		        	disApprovedMsg.setVisibility(View.GONE);	
		        }
		        
			    // The address ID is stored as the action button's tag.
			    convertView.findViewById(R.id.action_btn).setTag(addrModel.getAddrID());
			    // Delete and set-as-default are hidden, so the single reward address cannot be
			    // removed from this screen.
			    convertView.findViewById(R.id.addr_delete_btn).setVisibility(View.GONE);
			    convertView.findViewById(R.id.addr_default_btn).setVisibility(View.GONE);
			    convertView.setClickable(false);
				
				m_llAddrContainer.addView(convertView);
			}
			catch(Exception ex){
				Utils.handleException(ex);
				Utils.setLog("RewardAddressActivity", "showAddress", ex.getMessage());
			}
		}
	}
	
	public void addrItem_OnClick(View v){
		
	}
	
	public void edit_OnClick(View v){
		if(v != null && v.getParent() != null){
			// The ID is read from the tag of the clicked view's parent, and toString throws if
			// that tag is null.
			String addrID = ((ViewGroup)v.getParent()).getTag().toString();
			
			Intent intent = new Intent(this, AddressFormActivity.class);
			intent.putExtra("addrID", addrID);
			// addrType is put as a char extra, the same way as in the no-address redirect.
			intent.putExtra("addrType", 'r');
	    	launchSecureActivityByIntent(intent);
		}
	}

}
