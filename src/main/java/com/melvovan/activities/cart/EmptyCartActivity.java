/*
 * Shows the empty-cart screen and checks on each resume whether it is still accurate. For a
 * logged-in user it requests the cart count without cached results. If prodQty is nonzero, it
 * switches to EditCartActivity and finishes. A zero count, or a guest user, stores "0" as the
 * cartCount preference.
 */
package com.melvovan.activities.cart;

import android.content.Intent;
import android.os.Bundle;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class EmptyCartActivity extends BaseActionBarActivity implements IAPITaskListener {
	public final int CART_COUNT_REQUEST = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_empty_cart);

		super.onCreate(savedInstanceState);
		
		// The cart icon is hidden because this screen already is the cart.
		super.hideActionBarCart();
		super.setActionBarTitle(getString(R.string.cart));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Guests skip the network check and are always treated as having an empty cart.
		if (MelvoVanAccountManager.isLoggedIn()) {
			APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null, 
					Constants.CallBack.BASE, CART_COUNT_REQUEST, Paths.getCartCountUrl(this));
		} else {
			getPreferenceManager().setStringValue("cartCount", "0");
		}
	}

	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isFromCache) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isFromCache);

		JSONObject jsonObj = null;

		if (responseStatus == 200) {
			if (requestCode == CART_COUNT_REQUEST) {
				try {
					if (!jsonResult.isEmpty()) { jsonObj = new JSONObject(jsonResult); }

					// optInt returns 0 when prodQty is missing, so a response without that field
					// counts as an empty cart.
					if (jsonObj.optInt("prodQty") == 0) {
						getPreferenceManager().setStringValue("cartCount", "0");
					} else {
						Intent intent = new Intent(this, EditCartActivity.class);
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);	
					}
				} catch (Exception e) {
					Utils.handleException(e);
					Utils.setLog("EmptyCartActivity", "apiResponse", e.getMessage());
				}
			}
		}
	}
}
