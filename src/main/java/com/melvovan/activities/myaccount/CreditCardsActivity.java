package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class shows the list of Credit Cards. And it handle actions such as edit,delete and render the data in the Layout.
 */

public class CreditCardsActivity extends BaseActivity implements IAPITaskListener {
	/**
	 * Request codes send each API result in apiResponse to the right branch.
	 */
	private final int GET_CC_LIST_REQUEST = 1;
	private final int DEFAULT_CC_REQUEST = 2;
	private final int DELETE_CC_REQUEST = 3;
	/**
	 * Keeps the card ID between the button click and the confirmed dialog.
	 */
	public String m_sCCIDSelected = null; // stores the selected credit card ID for later use.

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_credit_cards);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refresh credit card list
		
		getCreditCardList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	/**
	 * 
	 * Call Api To get The User Credit Card list
	 * 
	 * */
	private void getCreditCardList() {
		// The base callback routes the response to apiResponse with GET_CC_LIST_REQUEST.
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_CC_LIST_REQUEST, Paths.getCreditCardUrl(this));
	}

	/**
	 * Callback method for all the Api Call
	 */
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		if (responseStatus == 200) {
			switch (requestCode) {
				case GET_CC_LIST_REQUEST:
					JSONArray jsonArray;
					try {
						jsonArray = new JSONObject(jsonResult).getJSONArray("ccList");

						if (jsonArray.length() > 0) {

							findViewById(R.id.no_credit_cards_msg).setVisibility(View.GONE);
							
							showCreditCards(jsonArray);
						} else {

							// With no cards the old rows are removed and the empty message is
							// shown.
							LinearLayout ccContainer = (LinearLayout) findViewById(R.id.creditcard_list_container);
							ccContainer.removeAllViews();
							findViewById(R.id.no_credit_cards_msg).setVisibility(View.VISIBLE);	

						}
					} catch (Exception e) {
						Utils.handleException(e);
						Utils.setLog("CreditCardsActivity", "apiResponse", e.getMessage());
					}

					break;

				case DELETE_CC_REQUEST:
					showToastMessage(getString(R.string.credit_card_deleted));
					// After a delete, the list is fetched again to drop the removed card.
					getCreditCardList();
					break;
				case DEFAULT_CC_REQUEST:
					// Set the selected CC as default
					LinearLayout addrContainer = (LinearLayout) findViewById(R.id.creditcard_list_container);
					for (int i = 0; i < addrContainer.getChildCount(); i++) {
						View tmpLayout = addrContainer.getChildAt(i);
						// Rows are matched by the ccID tag on action_btn, the same ID stored on
						// the other buttons.
						if (tmpLayout.findViewById(R.id.action_btn).getTag().toString().equals(m_sCCIDSelected)) {
							tmpLayout.findViewById(R.id.default_img).setVisibility(View.VISIBLE);
							tmpLayout.findViewById(R.id.default_btn).setVisibility(View.GONE);

							showToastMessage(getString(R.string.saved_successively));
						} else if (tmpLayout.findViewById(R.id.default_img).getVisibility() == View.VISIBLE) {
							// The old default's badge is set to INVISIBLE rather than GONE, so the
							// row layout does not shift.
							tmpLayout.findViewById(R.id.default_img).setVisibility(View.INVISIBLE);
							tmpLayout.findViewById(R.id.default_btn).setVisibility(View.VISIBLE);
						}
					}

					// The list is fetched again even after the local update, so the server state
					// wins.
					getCreditCardList();
					// refresh list
					break;
				default:

			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	/**
	 * Getting the CreditCard data from JSON constructing the view from layout then binding the data to it then adding to the Container.
	 */
	private void showCreditCards(JSONArray jsonArray) {
		// A JSONArray never equals a String, so only the null check has any effect here.
		if (jsonArray == null || jsonArray.equals("")) {
			return;
		}
		LinearLayout ccContainer = (LinearLayout) findViewById(R.id.creditcard_list_container);
		ccContainer.removeAllViews();
		JSONObject jsonObj;
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				jsonObj = jsonArray.getJSONObject(i);
				View rowLayout = new View(getBaseContext());
				rowLayout = LayoutInflater.from(getBaseContext()).inflate(R.layout.credit_card_item_layout, ccContainer, false);

				// Populate the data from JSON to layout
				CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) rowLayout.findViewById(R.id.credit_card_img);

				// The image is cached under the file name taken from the URL; a missing "imgUrl"
				// throws here and skips the row.
				ImageLoader imageLoader = new ImageLoader(this, img, 0, Utils.extractFileNameFromUrl(jsonObj.getString("imgUrl")));
				imageLoader.execute(Paths.getDomainMyAccountApiUrl(this) + jsonObj.optString("imgUrl"));

				TextView txtCCName = (TextView) rowLayout.findViewById(R.id.name);
				TextView txtCCDesc = (TextView) rowLayout.findViewById(R.id.desc);
				TextView txtCCExpDate = (TextView) rowLayout.findViewById(R.id.exp_date);

				txtCCName.setText(jsonObj.getString("cardHolderName"));
				// Only the card type and the "cardNb" field are shown, after a mask.
				txtCCDesc.setText(jsonObj.getString("cardType") + " ***" + jsonObj.getString("cardNb"));

				String expMonth = jsonObj.getString("expMonth");
				String expYear = jsonObj.getString("expYear");
				txtCCExpDate.setText(getString(R.string.expires) + " " + expMonth + "/" + expYear);

				String addID = jsonObj.optString("billAddrID");
				// optString gives an empty string for a missing key, so the empty check is the one
				// that matters.
				if (addID == null || addID.length() == 0)
					// there is no address for this credit card
					rowLayout.findViewById(R.id.modify_btn).setVisibility(View.GONE);
				else
					rowLayout.findViewById(R.id.modify_btn).setTag(addID);

				String ccID = jsonObj.getString("ccID");
				// All three buttons carry the same ccID, so the handlers read the ID from the
				// button's own tag.
				rowLayout.findViewById(R.id.action_btn).setTag(ccID);
				rowLayout.findViewById(R.id.default_btn).setTag(ccID);
				rowLayout.findViewById(R.id.delete_btn).setTag(ccID);

				/**
				 * If the CC is default ID
				 */
				if (jsonObj.getBoolean("isDefault")) {
					rowLayout.findViewById(R.id.default_img).setVisibility(View.VISIBLE);
					rowLayout.findViewById(R.id.default_btn).setVisibility(View.GONE);
				}

				ccContainer.addView(rowLayout);
			} catch (Exception e) {
				// A card with missing fields is logged and left out of the list.
				Utils.setLog("CreditCardsActivity", "ShowCreditCards", e.getMessage());
			}
		}
	}

	/**
	 * DefaultBtn Triggers Api.
	 * */
	public void default_OnClick(View v) {
		if (v == null) {
			return;
		}

		// The tag must be set, or toString() throws.
		m_sCCIDSelected = v.getTag().toString();// retrieves the selected credit card ID stored in the tag of the clicked view.
		super.showCustomDialog(null, getString(R.string.cc_default_confirm), null, null, getString(R.string.cancel), getString(R.string.yes), null,
				DEFAULT_CC_REQUEST);
	}

	public void delete_OnClick(View v) {
		if (v == null || v.getParent() == null) {
			return;
		}

		m_sCCIDSelected = v.getTag().toString(); // retrieves the selected credit card ID stored in the tag of the clicked view.
		if (m_sCCIDSelected != null) {
			super.showCustomDialog(null, getString(R.string.delete_credit_card_confirmation), null, null, getString(R.string.cancel), getString(R.string.delete),
					null, DELETE_CC_REQUEST);
		}
	}

	/**
	 * Handles the onClick event of an address item edit action.
	 * 
	 * @param v
	 *            - String v.getTag() returns the string value of the address ID which the action was triggered on.
	 */
	public void edit_OnClick(View v) {
		if (v != null) {
			String addrID = v.getTag().toString();
			// A logged-out user is sent to login, with a callback intent to the address form that
			// carries no address ID.
			if (MelvoVanAccountManager.isLoggedIn() == false) {
				Intent intent = new Intent(this, LoginActivity.class);

				// Create the callBackIntent.
				Intent callBackIntent = new Intent(this, AddressFormActivity.class);

				// Put the callBackIntent as an extra to the next Intent.
				intent.putExtra("callBackIntent", callBackIntent);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
			} else {
				Intent intent = new Intent(this, AddressFormActivity.class);
				intent.putExtra("addrID", addrID);
				intent.putExtra("addrType", 'b');
				// The form is opened in billing mode for the card's billing address.
				intent.putExtra("isBilling", true);

				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		}
		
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
		boolean result = true;
		// Button index 2 is the confirm button; both requests send the stored ID as the "ccid"
		// query value.
		if (requestCode == DEFAULT_CC_REQUEST && btnIndex == 2) {
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null, Constants.CallBack.BASE, DEFAULT_CC_REQUEST, Paths.getPostCreditCardDefaultUrl(this) + "?ccid=" + m_sCCIDSelected);
		} else if (requestCode == DELETE_CC_REQUEST && btnIndex == 2) {
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null, Constants.CallBack.BASE, DELETE_CC_REQUEST, Paths.getDeleteCreditCardUrl(this) + "?ccid=" + m_sCCIDSelected);
		}
		else 
			result = super.dialogButton_OnClick(btnIndex, data, requestCode);
		return result;
	}
}
