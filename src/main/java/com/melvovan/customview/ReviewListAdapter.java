/*
 * Binds review JSON objects to rows of an inflated layout, reusing recycled rows through a holder
 * kept in the row's tag. Each bind reads the review's fields by key, styles the reviewer's
 * nickname, shortens long review text and sets the stars image. A missing field makes getString
 * throw, and the outer handler then blanks the row, while a rating failure is caught on its own
 * and only leaves the stars empty.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReviewListAdapter extends ArrayAdapter<JSONObject> {

	/**
	 * Views found once per inflated row and reused while the row is recycled.
	 */
	static class ItemHolder{
		TextView tvReviewTitle;
		TextView tvHelpfulCount;
		ImageView ivRating;
		TextView tvCustInfo;
		TextView tvReviewContent;
		TextView tvMore;
		LinearLayout llHelpfulWrap;
	}

	private Context m_context;
	private int m_layoutResourceId;
	private ArrayList<JSONObject> mList = null;
	
	public ReviewListAdapter(Context context, int layoutResourceId, ArrayList<JSONObject> data) {
		super(context, layoutResourceId, data);
		m_layoutResourceId = layoutResourceId;
		m_context = context;
		mList = data;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		ItemHolder itemHolder = null;

		if(row == null) {
			// Casting the context to Activity means the adapter must be built with an Activity;
			// any other context throws ClassCastException here.
			LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
			row = inflater.inflate(m_layoutResourceId, parent, false);

			itemHolder = new ItemHolder();
			itemHolder.tvReviewTitle = (TextView)row.findViewById(R.id.review_title);
			itemHolder.tvHelpfulCount = (TextView)row.findViewById(R.id.helpful_count);
			itemHolder.ivRating = (ImageView)row.findViewById(R.id.rating_img);
			itemHolder.tvCustInfo = (TextView)row.findViewById(R.id.cust_info);
			itemHolder.tvReviewContent = (TextView)row.findViewById(R.id.review_text);
			itemHolder.llHelpfulWrap = (LinearLayout)row.findViewById(R.id.helpful_wrap);
			itemHolder.tvMore = (TextView)row.findViewById(R.id.more_content);
			
			//update the row tag to the related item
			row.setTag(itemHolder);

		}
		else {
			itemHolder = (ItemHolder)row.getTag();
		}
		
		try {
			JSONObject jsonObj = mList.get(position);
			
			// The review id becomes the plain tag of the helpful container, so code holding that
			// view can tell which review it belongs to.
			itemHolder.llHelpfulWrap.setTag(jsonObj.getString("reviewID"));

			// getString throws JSONException when the key is missing, which jumps to the outer
			// catch and blanks the row.
			itemHolder.tvReviewTitle.setText(jsonObj.getString("reviewTitle"));
			//helpful count
			itemHolder.tvHelpfulCount.setText(String.format(m_context.getResources().getString(R.string.helpful_count), jsonObj.getString("helpfulYes")));
			
			 String custNickName = jsonObj.getString("custNickName");
			    // Date text and nickname joined by a space; a 10-character date and a 5-character
			    // nickname give 16 characters, with the nickname at indexes 11 to 16, the range
			    // styled below.
			    String custInfo = jsonObj.getString("dateLastChanged")+ " " + custNickName 
			    	   ;

			    Spannable wordtoSpan = new SpannableString( custInfo );
			    // The nickname is at the end of the text, so lastIndexOf finds its range even if
			    // it also appears in the date text.
			    wordtoSpan.setSpan(
			    		new TextAppearanceSpan(m_context, R.style.green_s), 
			    		custInfo.lastIndexOf(custNickName), 
			    		custInfo.lastIndexOf(custNickName)+custNickName.length(), 
			    		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			    
			    itemHolder.tvCustInfo.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
			  
			    
			   // Trimmed before measuring, so surrounding whitespace does not count toward the
			   // 200-character limit.
			   String reviewContent = jsonObj.getString("reviewText").trim();
			    
				// Texts over 200 characters show their first 200 plus an ellipsis, and the full
				// text is kept as the view's plain tag.
				if(reviewContent != null && reviewContent.length() > 200){
						itemHolder.tvReviewContent.setText(reviewContent.substring(0, 200) + "...");
						itemHolder.tvReviewContent.setTag(reviewContent);
						itemHolder.tvMore.setText(m_context.getString(R.string.more));
						itemHolder.tvMore.setVisibility(View.VISIBLE);
				}
				else if (reviewContent != null){
					itemHolder.tvReviewContent.setText(reviewContent);
					// GONE removes the more view from the layout for short reviews.
					itemHolder.tvMore.setVisibility(View.GONE);
				}
				itemHolder.llHelpfulWrap.setVisibility(View.VISIBLE);
				
				// Separate try so a bad rating only skips the stars image. The stars are cleared
				// first so a recycled view shows none when the rating is empty.
				itemHolder.ivRating.setImageDrawable(null);
				try {
					String ratingValue = jsonObj.getString("ratingValue");
					if(ratingValue != null && !ratingValue.equals("")){
						// Builds the stars image from the rating string through the shared
						// utility.
						Drawable drawable = Utils.getStarsDrawableFromRating(m_context, ratingValue);
						itemHolder.ivRating.setImageDrawable(drawable);
					}
				}
				catch(Exception ex){
					Utils.handleException(ex);
					Utils.setLog("ReviewListAdapter", "getView 1", ex.getMessage());
				}
				
		}
		catch (Exception e) {
			// Any failure above clears every text field and the stars so a recycled row does not
			// keep the previous review's content.
			itemHolder.tvReviewTitle.setText("");
			itemHolder.tvHelpfulCount.setText("");
			itemHolder.tvCustInfo.setText("");
			itemHolder.tvReviewContent.setText("");
			itemHolder.tvMore.setVisibility(View.GONE);
			itemHolder.ivRating.setImageDrawable(null);
			Utils.setLog("ReviewListAdapter", "getView 2", e.getMessage());
		}
		return row;
	}
}
