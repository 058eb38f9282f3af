/*
 * Adapter for an order list where each row is filled from the order's JSON. The order number,
 * creation date, total and status are each shown only when their field is non-empty. A tracking
 * section lists each shipping method with its tracking numbers. A flag from the constructor
 * chooses between an arrow and a radio button on every row. setCheckedItem marks which order's
 * radio button is on through the models' checked flag. Child views are cached per row in an
 * ItemHolder stored in the row's tag.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.models.OrderHistoryModel;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderHistoryAdapter extends ArrayAdapter<OrderHistoryModel> {
		
	private int m_layoutResourceId;
	private Context m_context;
	private ArrayList<OrderHistoryModel> mList = null;
	/**
	 * True shows the radio button for picking an order; false shows the arrow instead. The value
	 * is fixed for the adapter's lifetime.
	 */
	private boolean m_bFromOrderIssues = false;
	
	/**
	 * The context must be an Activity, since getView takes its layout inflater through a cast.
	 */
	public OrderHistoryAdapter(Context context, 
			int layoutResourceId, ArrayList<OrderHistoryModel> data, boolean fromOrderIssues) {
		super(context, layoutResourceId, data);
		
		m_layoutResourceId = layoutResourceId;
		m_context = context;
		mList = data;
		m_bFromOrderIssues = fromOrderIssues;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)  {
		
		View row = convertView;
		ItemHolder itemHolder;
		
		if (row == null) {
			LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
			row = inflater.inflate(m_layoutResourceId, parent, false);
			
			itemHolder = new ItemHolder();
			itemHolder.tvOrderNumber = (TextView) row.findViewById(R.id.order_number);
			itemHolder.tvDate = (TextView) row.findViewById(R.id.date);
			itemHolder.tvTotal = (TextView) row.findViewById(R.id.total);
			itemHolder.tvStatus = (TextView) row.findViewById(R.id.status);

			itemHolder.llTrackingList = (LinearLayout)row.findViewById(R.id.tracking_list);
			itemHolder.ivArrowImg = (ImageView) row.findViewById(R.id.arrow_img);
			itemHolder.rbRadioBtn = (RadioButton) row.findViewById(R.id.radio_btn);
			
			row.setTag(itemHolder);
			
		} else {
			itemHolder = (ItemHolder) row.getTag();
		}

		try {
			
			OrderHistoryModel model = mList.get(position);
			
			// The checked state comes from the model on every bind, so the selection moves only
			// through setCheckedItem followed by a rebind.
			itemHolder.rbRadioBtn.setChecked(model.getIsChecked());
			
			JSONObject jsonObj = model.getJson();

			String orderNumber;
			Spannable wordtoSpan;
			
			// optString returns an empty string for a missing key, so this test skips both missing
			// and empty values. The getString calls below therefore cannot fail for lack of the
			// key.
			if(!jsonObj.optString("on").isEmpty()) {

				orderNumber = m_context.getResources()
						.getString(R.string.order_number_colon);
				
				itemHolder.tvOrderNumber.setTag(jsonObj.getString("on"));
				itemHolder.rbRadioBtn.setTag(jsonObj.getString("on"));
				
				wordtoSpan = new SpannableString(orderNumber + " " + jsonObj.getString("on"));        
				// Bold covers only the label: with an 8-character label, indices 0 to 7 are bold,
				// and the space and the number after them stay plain.
				wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 
						orderNumber.length(), 0);
				
				itemHolder.tvOrderNumber.setText(wordtoSpan);
				itemHolder.tvOrderNumber.setVisibility(View.VISIBLE);
				
			} else {
				
				itemHolder.tvOrderNumber.setVisibility(View.GONE);
			}
			
			if(!jsonObj.optString("dateCreated").isEmpty()) {

				String date = m_context.getResources()
						.getString(R.string.date);
				
				// Unlike the order number and status lines, the date and total lines put ": "
				// between the label and the value.
				wordtoSpan = new SpannableString(date + ": " 
						+ jsonObj.getString("dateCreated"));        
				wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 
						date.length(), 0);
				
				itemHolder.tvDate.setText(wordtoSpan);
				itemHolder.tvDate.setVisibility(View.VISIBLE);
				
			} else {
				
				itemHolder.tvDate.setVisibility(View.GONE);
			}

			if(!jsonObj.optString("orderTotal").isEmpty()) {

				String total = m_context.getResources()
						.getString(R.string.total);

				wordtoSpan = new SpannableString(total + ": " 
						+ jsonObj.getString("orderTotal"));        
				wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 
						total.length(), 0);
				
				itemHolder.tvTotal.setText(wordtoSpan);
				itemHolder.tvTotal.setVisibility(View.VISIBLE);

			} else {
				
				itemHolder.tvTotal.setVisibility(View.GONE);
			}
			
			if(!jsonObj.optString("status").isEmpty()) {

				String status = m_context.getResources()
						.getString(R.string.status);
				String jsonStatus = jsonObj.getString("status");
				
				// statusType is read only when status is non-empty. getInt throws if the field is
				// missing or not a number, and the catch then ends this row's binding, so the
				// status text, tracking list and arrow or radio views are left as they were.
				wordtoSpan = new SpannableString(status + " " + jsonStatus);

				// statusType values 0, 1 and 2 color the status value green, red and orange; other
				// values leave it uncolored. The range starts after the label and its space.
				if(jsonObj.getInt("statusType") == 0) {
					
					wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(m_context, R.color.green)), 
							status.length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					
				} else if(jsonObj.getInt("statusType") == 1) {
					
					wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(m_context, R.color.red)), 
							status.length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				} else if(jsonObj.getInt("statusType") == 2) {
					
					wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(m_context, R.color.orange3)), 
							status.length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				
				wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 
						status.length(), 0);

				itemHolder.tvStatus.setText(wordtoSpan);
				itemHolder.tvStatus.setVisibility(View.VISIBLE);

			} else {
				
				itemHolder.tvStatus.setVisibility(View.GONE);
			}
						
			// When the key is present, the container is cleared and shown even if the array is
			// empty; when the key is absent, the container is hidden.
			if(jsonObj.has("methodTrackingList")) {
			
				String ship_method_txt = m_context.getResources()
						.getString(R.string.tracking);

				JSONArray methTrackArr = jsonObj.getJSONArray("methodTrackingList");
				
				itemHolder.llTrackingList.removeAllViews();
				
				if(methTrackArr.length() > 0) {

					for(int i=0; i<methTrackArr.length(); i++) {
						
						JSONObject methTrackObj = methTrackArr.getJSONObject(i);

						// A method with an empty service name adds nothing, and its tracking
						// numbers are skipped too.
						if(!methTrackObj.optString("shipServiceName").isEmpty()) {

							View methTrackView = ((Activity)m_context).getLayoutInflater()
									.inflate(R.layout.tracking_item, 
											itemHolder.llTrackingList, false);
							
							String service = methTrackObj.getString("shipServiceName");
							
							wordtoSpan = new SpannableString(ship_method_txt + ": " + service);        
							wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 
									ship_method_txt.length(), 0);
							
							((TextView)methTrackView.findViewById(R.id.ship_name))
									.setText(wordtoSpan);

							LinearLayout tracksWrap = (LinearLayout)methTrackView
									.findViewById(R.id.tracking_number_list);
							
							// getJSONArray throws if trackingNbList is missing, which ends binding
							// for this row through the catch below.
							JSONArray trackArr = methTrackObj.getJSONArray("trackingNbList");
							
							if(trackArr.length() > 0) {
								
								tracksWrap.setVisibility(View.VISIBLE);
								
								for(int j=0; j<trackArr.length(); j++) {
									
									JSONObject trackObj = trackArr.getJSONObject(j);

									// A tracking number is listed only when both its URL and its
									// number are non-empty; the view's tag holds the URL.
									if(!trackObj.optString("trackURL").isEmpty() &&
											!trackObj.optString("trackNb").isEmpty()	) {
									
										// The outer list is passed only as the parent for building
										// layout params; the view itself is attached to tracksWrap
										// below.
										View trackView = ((Activity)m_context).getLayoutInflater()
												.inflate(R.layout.tracking_number_item, 
														itemHolder.llTrackingList, false);
										
										String trackingURL = trackObj.getString("trackURL");
										String trackingNb = trackObj.getString("trackNb");

										trackView.setTag(trackingURL);
										
										((TextView)trackView.findViewById(R.id.tracking_number))
											.setText(trackingNb);
										
										tracksWrap.addView(trackView);
									}
								}
							}
							
							itemHolder.llTrackingList.addView(methTrackView);
						}
					}
				
				}
				
				itemHolder.llTrackingList.setVisibility(View.VISIBLE);
				
			} else {
				
				itemHolder.llTrackingList.setVisibility(View.GONE);
			}

			if(m_bFromOrderIssues) {
				
				itemHolder.ivArrowImg.setVisibility(View.GONE);
				itemHolder.rbRadioBtn.setVisibility(View.VISIBLE);
				
			} else {
				
				itemHolder.ivArrowImg.setVisibility(View.VISIBLE);
				itemHolder.rbRadioBtn.setVisibility(View.GONE);
			}
			
		} catch(Exception e) {
			
			Utils.setLog("OrderHistoryListAdapter", "getView", e.getMessage());
		}

		return row;
	}
	
	/**
	 * Checks every model whose order number equals the argument and unchecks all the others. With
	 * unique numbers exactly one ends up checked, and with no match none does. Only the models
	 * change: rows show it after the list is redrawn, and nothing here calls notifyDataSetChanged.
	 */
	public void setCheckedItem(String orderNumber) {
		
		for(int i=0; i<mList.size(); i++) {
			
			if(orderNumber.equals(mList.get(i)
					.getJson()
					.optString("on"))) {
				mList.get(i).setIsChecked(true);
						
			} else {
				
				mList.get(i).setIsChecked(false);
			}
		}
	}
	
	/**
	 * Holds a row's child views so findViewById runs only when the row is inflated.
	 */
	static class ItemHolder {
		
		LinearLayout llTrackingList;
		TextView tvOrderNumber;
		TextView tvDate;
		TextView tvTotal;
		TextView tvStatus;
		ImageView ivArrowImg;
		RadioButton rbRadioBtn;
	}
}
