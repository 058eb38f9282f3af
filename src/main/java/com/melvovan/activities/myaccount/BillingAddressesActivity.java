package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.models.AddressModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's billing addresses and lets them add, edit or delete one; the list is reloaded
 * from the API on every resume.
 */
public class BillingAddressesActivity extends BaseActivity implements IAPITaskListener {
	private int GET_ADDR_LIST_REQUEST = 1;
	private int DELETE_REQUEST = 2;
	public String mAddressIDSelectedString;// store the current selected Address ID for delete.

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_billing_addresses);

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading here means returning from the address form always shows the current list.
		getBillingAddressList();
	}

	/**
	 * Call api to get the billing address list.
	 */
	private void getBillingAddressList() {
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null,
				mGetAddressListRequestAPIResponseCallback, GET_ADDR_LIST_REQUEST,
				Paths.getBillAddrUrl(this));
	}

	/**
	 * Get API Callback Response.
	 */
	private APIResponseCallback mGetAddressListRequestAPIResponseCallback = new APIResponseCallback() {

		@Override
		public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {

			// The base handler gets -1 as request code, so only this callback acts on the list
			// result.
			apiResponse(jsonResult, responseStatus, -1, isCachedResult);

			if (responseStatus == 200) {

				JSONArray jsonArray;
				try {
					jsonArray = new JSONObject(jsonResult).getJSONArray("addrList");

					// An empty list from a cached result is ignored; only a live empty result
					// opens the form, so the form is not forced open from stale local data.
					if (jsonArray.length() > 0) {
						showBillAddresses(jsonArray);
					} else {
						//if the billing address list is empty -> create a new address
						//do not take any action if is called from local database in order to not display Addresses Form every time
						if (isCachedResult == false) {
							Intent intent = new Intent(BillingAddressesActivity.this, AddressFormActivity.class);
							// Address ID "0" asks the form for a new address, and type 'b' marks
							// it as billing.
							intent.putExtra("addrID", "0");
							intent.putExtra("addrType", 'b');
							launchSecureActivityByIntent(intent);
							// This screen is closed so that backing out of the new-address form
							// does not land on an empty list.
							finish();
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	private void showBillAddresses(JSONArray jsonArray) {
		// A JSONArray never equals a String, so only the null check has any effect here.
		if (jsonArray == null || jsonArray.equals("")) {
			return;
		}

		LinearLayout addrContainer = (LinearLayout) findViewById(R.id.addr_list_container);
		// Clearing first keeps rows from repeating when the list is reloaded after a resume or a
		// delete.
		addrContainer.removeAllViews();

		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				View rowLayout = new View(getBaseContext());
				rowLayout = LayoutInflater.from(getBaseContext()).inflate(R.layout.addr_item_layout, addrContainer, false);

				// Map the data from JSON
				AddressModel addrModel = new AddressModel(jsonArray.getJSONObject(i));

				// Map the data to View
				rowLayout = addrModel.populateViewItem(rowLayout);
				rowLayout.setClickable(false);
				// The address ID is stored on the action button so the click handlers can find
				// which row was used.
				rowLayout.findViewById(R.id.action_btn).setTag(addrModel.getAddrID());
				rowLayout.findViewById(R.id.addr_default_btn).setVisibility(View.GONE);

				addrContainer.addView(rowLayout);

			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("BillingAddressesActivity", "ShowBillAddresses", e.getMessage());
			}
		}
	}

	/**
	 * Handles the onClick event of an address item in list.
	 * 
	 * @param v
	 */
	public void addrItem_OnClick(View v) {

	}

	/**
	 * Handles the onClick event of the "Add New Address" button.
	 * 
	 * @param v
	 *            - Button view.
	 */
	public void newAddress_OnClick(View v) {
		Intent intent = new Intent(this, AddressFormActivity.class);
		intent.putExtra("addrID", "0");
		intent.putExtra("addrType", 'b');
		launchSecureActivityByIntent(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Handles the OnClick event of the "delete" button in one of the address items.
	 * 
	 * @param v
	 *            - View.
	 */
	public void delete_OnClick(View v) {
		if (v == null || v.getParent() == null) {
			return;
		}

		// This reads the tag of the button's parent, not the button itself; the parent must carry
		// a tag or toString() throws.
		mAddressIDSelectedString = ((ViewGroup) v.getParent()).getTag().toString();
		// The ID is kept in a field because the delete request is only sent after the dialog is
		// confirmed.
		super.showCustomDialog(null, getString(R.string.delete_address_confirmation), null, null, getString(R.string.cancel), getString(R.string.delete), null,
				DELETE_REQUEST);
	}

	/**
	 * Handles the onClick event of an address item edit action.
	 * 
	 * @param v
	 *            - the tag of v's parent holds the address ID which the action was triggered on.
	 */
	public void edit_OnClick(View v) {
		if (v == null || v.getParent() == null) {
			return;
		}
		// Like delete, this relies on the parent view having a tag with the address ID.
		String addrID = ((ViewGroup) v.getParent()).getTag().toString();

		Intent intent = new Intent(this, AddressFormActivity.class);
		intent.putExtra("addrID", addrID);
		intent.putExtra("addrType", 'b');
		launchSecureActivityByIntent(intent);

	}

	/**
	 * When you hit continue it returns to previous page.
	 * 
	 * @param v
	 */
	public void continue_OnClick(View v) {
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	@Override
	public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {

		// Button index 2 is the "delete" button, passed after "cancel" in showCustomDialog.
		if (requestCode == DELETE_REQUEST && btnIndex == 2) {
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null, mDeleteRequestAPICallbackResponse, DELETE_REQUEST,
					Paths.getDeleteBillAddrUrl(this) + "?addrID=" + mAddressIDSelectedString);

			return true;
		}

		return super.dialogButton_OnClick(btnIndex, data, requestCode);
	}

	/**
	 * Callback for delete address request
	 */
	private APIResponseCallback mDeleteRequestAPICallbackResponse = new APIResponseCallback() {

		@Override
		public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
			apiResponse(jsonResult, responseStatus, -1, isCachedResult);

			// If delete was successful
			if (responseStatus == 200) {
				showToastMessage(getString(R.string.address_deleted));
				// The list is fetched again so the deleted row disappears; nothing is removed
				// locally.
				getBillingAddressList(); // Reload list
			}
		}
	};

}
