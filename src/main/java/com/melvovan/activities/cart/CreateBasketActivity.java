/*
 * Builds a shopping basket from a set of product codes and then hands the user over to the cart
 * editor. The codes come from the launch extras or a deep link. They are sent to the create-basket
 * endpoint, and the returned products are shown in a list. The add-to-cart button submits every
 * listed product to CartManager. A successful add then triggers a cart fetch. When that cart JSON
 * arrives, the activity opens EditCartActivity on top of HomeActivity. If a popup dialog is
 * visible at that moment, the jump waits until a dialog button is pressed.
 */
package com.melvovan.activities.cart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.ProductListAdapter;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateBasketActivity extends BaseSideMenuActivity implements IAPITaskListener {
	public static final String PCODES = "pcodes";
	
	private ListView m_lvProdList = null;
	private ProductListAdapter m_adapter = null;
	
	private String m_sCartResponseJson = null;
	
	public final int CREATE_BASKET_REQUEST = 1;
	public final int SHOPPING_CART_REQUEST = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the base class's onCreate runs with this
		// content view already in place.
		setContentView(R.layout.activity_create_basket);
		
		super.onCreate(savedInstanceState);
		
		((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.create_basket));
				
		m_lvProdList = (ListView) findViewById(R.id.product_info_list);
		
		String pcodes = null;
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			pcodes = extras.getString(PCODES, null);
		}
		
		// A deep-link URI overrides any extras value. If a URI is present but has no pcodes
		// parameter, getQueryParameter returns null and the activity finishes, even when the
		// extras held codes.
		Uri deepLinkUri = getIntent().getData();
		if (deepLinkUri != null) {
			pcodes = deepLinkUri.getQueryParameter(PCODES);
		}
		
		// Without product codes there is nothing to request, so the activity closes immediately.
		if (pcodes == null) {
			finish();
		} else {
			// The codes are appended to the query string exactly as received.
			String sUrl = Paths.getCreateBasketUrl(this) + "?" + PCODES + "=" + pcodes;
			
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, CREATE_BASKET_REQUEST, sUrl);
		}
	}
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isFromCache) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isFromCache);
		
		try {
			JSONObject jsonObj = null;
			
			if (responseStatus == 200) {				
				if (requestCode == CREATE_BASKET_REQUEST) {
					if (!jsonResult.isEmpty()) { jsonObj = new JSONObject(jsonResult); }
					
					// The product list arrives as a string field, which is parsed separately into
					// a JSON array of product objects.
					JSONArray prodList = new JSONArray(jsonObj.getString("prodList"));
					ArrayList<ProductModelInterface> prod_list = new ArrayList<ProductModelInterface>();
					
					for (int i = 0; i < prodList.length(); i++) {
						prod_list.add(new ProductModel(prodList.getJSONObject(i)));
					}
					
					// The header, footer and adapter are created only on the first successful
					// response. Later responses of this type do not add duplicate header or footer
					// views, and they do not replace the displayed list.
					if (m_adapter == null) {
						LinearLayout headerView = (LinearLayout) View.inflate(this, R.layout.create_basket_header, null);
						m_lvProdList.addHeaderView(headerView);
						
						LinearLayout footerView = (LinearLayout) View.inflate(this, R.layout.create_basket_footer, null);
						m_lvProdList.addFooterView(footerView);
												
						m_adapter = new ProductListAdapter(this, R.layout.product_create_basket_list_item, prod_list);						
						m_lvProdList.setAdapter(m_adapter);
					}
				} else if (requestCode == SHOPPING_CART_REQUEST) {
					// The raw cart JSON is kept so it can be forwarded to EditCartActivity, either
					// now or later from dialogButton_OnClick.
					if (jsonResult != null && !jsonResult.isEmpty()) {
						m_sCartResponseJson = jsonResult;
						
						// If a popup from the base class is showing, navigation is deferred so the
						// user can see it. dialogButton_OnClick completes the jump later.
						if (super.getPopupDialog() == null || !super.getPopupDialog().isShowing()) {
							goToEditCart();
						}
					}
				}
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("CreateBasketActivity", "apiResponse", ex.getMessage());
		}
	}
	
	/**
	 * Copies each adapter row into a fresh ProductModel that carries the quantity the user
	 * currently has set. The whole list is then submitted in one request.
	 */
	public void addToCart_OnClick(View v) {
		ArrayList<ProductModelInterface> productList = m_adapter.getProdList();
		ArrayList<ProductModelInterface> requestList = new ArrayList<ProductModelInterface>();
		
		for (int i = 0; i < productList.size(); i++) {
			ProductModelInterface product = productList.get(i);
			
			requestList.add(new ProductModel(product.getPid(), 
					product.getPartNumber(), 
					product.getProdName(), 
					product.getDiscountedPrice(), 
					product.getImgUrl(), 
					product.getQuantity()));
		}
		
		CartManager.addToCartRequestList(this, requestList, "");
	}
	
	@Override
	public void addToCartResponse(String jsonResult, int responseStatus, JSONObject postBody) {
		super.addToCartResponse(jsonResult, responseStatus, postBody);
		
		// Only a successful add proceeds to fetching the cart. Any other status falls back to the
		// base class's cart button behaviour.
		if (responseStatus == 200) {
			getEditCart();
		} else {
			super.cart_OnClick(null);
		}
	}
	
	public void getEditCart() {		
		String anonymouseToken = PreferenceManager.getInstance().getStringValue("anonymousToken");
		
		// A logged-in account takes precedence over an anonymous token when choosing the cart
		// endpoint. Both fetches skip previously cached results, so the cart reflects the add that
		// just happened.
		if (MelvoVanAccountManager.isLoggedIn()) {
			APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, SHOPPING_CART_REQUEST, Paths.getShoppingCartUrl(this));
		} else if (anonymouseToken != null && !anonymouseToken.isEmpty()) {
			APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, SHOPPING_CART_REQUEST, Paths.getAnonymousShoppingCartUrl(this));
		} else {
			// With no login and no anonymous token there is no cart to load, so the empty-cart
			// screen replaces this one.
			Intent intent = new Intent(this, EmptyCartActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
	}
	
	/**
	 * This activity is finished and HomeActivity is started before EditCartActivity. Pressing back
	 * from the editor therefore lands on the home screen, not the basket.
	 */
	public void goToEditCart() {
		finish();
		
		Intent intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
		
		intent = new Intent(this, EditCartActivity.class);
		intent.putExtra("getCartResponse", m_sCartResponseJson);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	@Override
	public boolean dialogButton_OnClick(int btnIndex, String data, int returnType) {
		// This completes a navigation that apiResponse deferred because a popup was showing. The
		// isFinishing check prevents launching the editor twice.
		if (m_sCartResponseJson != null && !isFinishing()) {
			goToEditCart();
		}
		
		return super.dialogButton_OnClick(btnIndex, data, returnType);
	}
}
