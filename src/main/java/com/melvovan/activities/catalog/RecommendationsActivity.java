/*
 * Shows recommended products based on the user's recently viewed products. onCreate reads the
 * "lastViewedProd" preference, adds each product id as a pid query parameter next to currency and
 * language, and sends one GET through APITaskManager tagged with GET_PRODS_REQUEST. apiResponse
 * parses "prodList" for that code, and getProdList either fills the ListView through
 * ProductListAdapter or, when the list is empty, replaces this screen with BestSellerActivity.
 * addToCart_OnClick adds one unit of the product described by tags on the clicked view.
 */
package com.melvovan.activities.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.ProductListAdapter;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendationsActivity extends BaseSideMenuActivity implements IAPITaskListener
{
	// Member class types.
	private ListView m_lvProdList = null;
	private ProductListAdapter m_adapter = null;
	private JSONArray m_jsonArr = null;
	/**
	 * Request code passed with the API call and matched in apiResponse to route the result.
	 */
	final private int GET_PRODS_REQUEST = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recommendations);
		super.onCreate(savedInstanceState);

		((TextView)findViewById(R.id.actionbar_title)).setText(R.string.my_recommendations);
		((TextView)findViewById(R.id.actionbar_title)).setTextSize(16);
		m_lvProdList = (ListView) findViewById(R.id.product_info_list);

		String[] lastProdViewed = null;
		String lastViewString = getPreferenceManager().getStringValue("lastViewedProd");
		
		if(lastViewString != null){
			// For example "101;;205" gives ["101", "205"]; an empty stored string gives [""],
			// which adds one "&pid=" with no value.
			lastProdViewed = lastViewString.split(";;");
		}

		// With default preferences and the ids above the query becomes
		// "?imgSize=s&cc=USD&lc=en-US&pid=101&pid=205".
		String query = "?imgSize=s&cc=" + getPreferenceManager().getStringValue("currency","USD") + "&lc=" + getPreferenceManager().getStringValue("languageCode","en-US");
		
		if(lastProdViewed != null && lastProdViewed.length > 0){
			for(int i = 0 ; i < lastProdViewed.length ; i++){
				query += "&pid=" + lastProdViewed[i];
			}
		}
		
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_PRODS_REQUEST, Paths.getRecommendationsUrl(this) + query);
	}

	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) 
	{
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		try {
			// Non-200 statuses and empty bodies are ignored without feedback; a body lacking
			// "prodList" throws and is only logged, leaving the list empty.
			if (responseStatus != 200) {
				return;
			}

			if (jsonResult.equals("")) {
				return;
			}
			JSONObject jsonObj = new JSONObject(jsonResult);
			switch (requestCode) {
			case GET_PRODS_REQUEST:
				m_jsonArr = jsonObj.getJSONArray("prodList");
				getProdList();
				break;
			}
		} catch (Exception e) {
			Utils.handleException(e);
			Utils.setLog("RecommendationsActivity", "apiResponse", e.getMessage());
		}
	}

	private void getProdList() {
		try {
			JSONArray prodList = m_jsonArr;
			// No recommendations means this screen closes and BestSellerActivity opens under the
			// same title instead.
			if (prodList == null || prodList.length() == 0) {
				finish();
				Intent intent = new Intent(getBaseContext(), BestSellerActivity.class);
				intent.putExtra("title", getResources().getString(R.string.my_recommendations));
				startActivity(intent);
				overridePendingTransition(R.anim.stay, R.anim.stay);
				return;
			} 
			ArrayList<ProductModelInterface> prod_list = new ArrayList<ProductModelInterface>();

			for (int i = 0; i < prodList.length(); i++) {
				prod_list.add(new ProductModel(prodList.getJSONObject(i)));
			}

			// The impression event is pushed with the raw JSON array before the adapter is
			// attached.
			AnalyticUtil.pushProductListImpressionEventToGoogleTagManager(this, prodList, "Recommendations");
			m_adapter = new ProductListAdapter(this, R.layout.product_shop_v_list_item, prod_list);
			m_lvProdList.setAdapter(m_adapter);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("RecommendationsActivity", "getProdList", ex.getMessage());
		}
	}
	
	@Override
	public void productInfo_OnClick(View view)
	{		
		super.productInfo_OnClick(view);
	}
	
	public void addToCart_OnClick(View view) {
		// The product id tag is required; the other tags are passed through as they are, possibly
		// null.
		if (view == null || view.getTag(R.id.prod_id) == null) {
			return;
		}

		try {
			String quantity = "1";
			CartManager.addToCartRequest(this, view.getTag(R.id.prod_id).toString(), quantity, 
					view.getTag(R.id.prod_name), view.getTag(R.id.prod_discounted_price), 
					view.getTag(R.id.prod_part_num), view.getTag(R.id.prod_img_url),"");
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("RecommendationsActivity", "addToCart_OnClick", ex.getMessage());
		}
	}
}
