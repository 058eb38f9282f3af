/*
 * Lists the user's product reviews, behind a terms agreement check. Each onResume fetches the
 * reviews unless an agreement post is pending. An errCode of 1 opens the customer agreement in
 * WebViewActivity; accepting it posts the agreement, and that post's 200 response triggers a fresh
 * fetch, while any other result closes this screen. Reviews are shown through
 * ProductReviewListAdapter, with handlers to expand text, edit a review and add a product to the
 * cart.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.webview.WebViewActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.ProductReviewListAdapter;
import com.melvovan.models.ProductReviewModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyReviewsActivity extends BaseSideMenuActivity implements IAPITaskListener {


	private static final int GET_REVIEWS_REQUEST = 1;
	private final int TCs_REQUEST = 2;
	/**
	 * True from posting the agreement until its response arrives, so the onResume that follows
	 * onActivityResult does not fetch reviews at the same time.
	 */
	private boolean m_bTCAgreements = false;
	private ListView m_lvReviewList = null;
	ProductReviewListAdapter m_adapter= null; 


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_reviews);
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.my_reviews));
		m_lvReviewList = (ListView) findViewById(R.id.review_list);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!m_bTCAgreements) {
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_REVIEWS_REQUEST, Paths.getMyReviewsUrl(this));
		}
	}

	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {	
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		// The pending flag is cleared on any response to the agreement post, whatever its status.
		if (requestCode == TCs_REQUEST) {
			m_bTCAgreements = false;
		}
		// Status 210 only shows an alert, and nothing else is handled for it.
		if (responseStatus == 210) {
			alert(getString(R.string.alert), "T&Cs", true);
		}
		else if (responseStatus == 200)
		{
			JSONArray jsonArr;
			JSONObject jsonObj = null;
			try {
				// An empty body leaves jsonObj null, so the reviews case then ends in the catch
				// below.
				if (!jsonResult.equals("")) {
					jsonObj = new JSONObject(jsonResult);
				}
				switch (requestCode) {
					case GET_REVIEWS_REQUEST:
						// Any errCode other than 1 leaves the list as it was.
						if(jsonObj.has("errCode"))
						{
							// errCode 1: terms and conditions not yet agreed
							if (jsonObj.getInt("errCode") == 1) {
								Intent intent = new Intent(this, WebViewActivity.class);
								intent.putExtra("url", Paths.getCustomerAgreementWebviewUrl(this));
								startActivityForResult(intent, TCs_REQUEST);
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							}				
						}

						else
						{
							JSONObject jsonNode = new JSONObject(jsonResult);
							jsonArr = jsonNode.getJSONArray("prodRevList");
							// An empty review array hides the list and shows the empty placeholder
							// instead.
							if (jsonArr.length() > 0) {
								ArrayList<ProductReviewModel> rev_list = new ArrayList<ProductReviewModel>();
								for (int i = 0; i < jsonArr.length(); i++) {
									rev_list.add(new ProductReviewModel(jsonArr.getJSONObject(i)));
								}
								m_adapter = new ProductReviewListAdapter(this, R.layout.product_review_list_item, rev_list);
								m_lvReviewList.setAdapter(m_adapter);
								m_lvReviewList.setVisibility(View.VISIBLE);
								findViewById(R.id.empty_review).setVisibility(View.GONE);
							}
							else {
								m_lvReviewList.setAdapter(null);
								m_lvReviewList.setVisibility(View.GONE);
								findViewById(R.id.empty_review).setVisibility(View.VISIBLE);
							}


						}
						break;			
					case TCs_REQUEST:
						// The agreement was accepted, so the reviews are requested again.
						m_bTCAgreements = false;
						APITaskManager.callApiTaskWithOverlays(MyReviewsActivity.this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_REVIEWS_REQUEST, Paths.getMyReviewsUrl(this));
						break;

				}
			}	catch (Exception ex) {
				Utils.handleException(ex);
				Utils.setLog("MyReviewsActivity","apiResponse",ex.getMessage());
			}
		}
	}

	public void moreReviewContent_OnClick(View v) {
		// The button's tag holds the review text view, and that view's tag holds the other version
		// of the text. Tapping swaps the two: for example, a short preview tagged with the full
		// text shows the full text and keeps the preview in the tag, and the label toggles between
		// more and less.
		TextView content = (TextView)v.getTag();
		if (content != null && content.getTag() != null) {
			String currentText = content.getText().toString();
			content.setText(content.getTag().toString());
			content.setTag(currentText);

			TextView moreLessText = (TextView)v;
			if (moreLessText.getText().equals(getString(R.string.more))) {
				moreLessText.setText(getResources().getString(R.string.less));
			}
			else {
				moreLessText.setText(getResources().getString(R.string.more));
			}
		}
	}

	public void editReview_OnClick(View v) {
		Intent intent = new Intent(this, WriteReviewActivity.class);
		intent.putExtra("pid", v.getTag(R.id.prod_id).toString());
		// The product id tag is passed to WriteReviewActivity as "pid".
		launchSecureActivityByIntent(intent);
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}

	@Override
	public void productInfo_OnClick(View v) {
		super.productInfo_OnClick(v);
	}

	public void addToCart_OnClick(View v) {

		if (v != null && v.getTag(R.id.prod_id) != null) {
			try { 
				// The quantity is always one, and the name, price, part number and image tags are
				// passed as they are.
				String quantity = "1"; 
				CartManager.addToCartRequest(this, v.getTag(R.id.prod_id).toString(),
						quantity, v.getTag(R.id.prod_name), v.getTag(R.id.prod_discounted_price), v.getTag(R.id.prod_part_num), v.getTag(R.id.prod_img_url), "");

			} catch (Exception ex) {
				Utils.handleException(ex);
				Utils.setLog("MyReviewsActivity","addToCart_OnClick",ex.getMessage());
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {  
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == TCs_REQUEST) {
			// Declining or backing out of the agreement closes the reviews screen.
			if (resultCode == RESULT_OK) {
				m_bTCAgreements = true;
				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null, Constants.CallBack.BASE, TCs_REQUEST, Paths.getPostAgreementsUrl(this));
			}
			else {
				finish();
			}
		}
	}
}
