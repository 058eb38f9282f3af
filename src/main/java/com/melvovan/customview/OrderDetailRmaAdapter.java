/*
 * Adapter that shows each RMA record as a row with its number, its status, a reformatted creation
 * date and one tracking line per label. getView fills a recycled or new row and rebuilds the label
 * lines every time. getFormattedDate and getLabelView are its helpers.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.models.RmaInfoModel;
import com.melvovan.models.RmaLabelModel;
import com.melvovan.util.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class OrderDetailRmaAdapter extends ArrayAdapter<RmaInfoModel> {

	public OrderDetailRmaAdapter(Context context, ArrayList<RmaInfoModel> rmaInfoModelList) {
		super(context, R.layout.order_detail_rma_item, rmaInfoModelList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The context must be an Activity, because the inflater is taken from it through a cast.
		LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.order_detail_rma_item, parent, false);
		}

		TextView rmaNumber = (TextView) convertView.findViewById(R.id.order_detail_rma_number_textview);
		rmaNumber.setText(getItem(position).getRmaNumber());

		TextView rmaStatus = (TextView) convertView.findViewById(R.id.order_detail_rma_status_textview);
		rmaStatus.setText(getItem(position).getStatus());

		TextView rmaDateCreated = (TextView) convertView.findViewById(R.id.order_detail_rma_date_textview);
		rmaDateCreated.setText(getFormattedDate(getItem(position).getDateCreated()));

		LinearLayout labelContainer = (LinearLayout) convertView.findViewById(R.id.order_detail_rma_label_container);
		// Cleared first so a recycled row does not keep the label lines of the item it showed
		// before.
		labelContainer.removeAllViews();

		// The separator is shown for items with labels and hidden otherwise, so a recycled row
		// does not keep it for an item with no labels.
		if (getItem(position).getLabels().size() > 0) {
			convertView.findViewById(R.id.order_detail_rma_date_separator).setVisibility(View.VISIBLE);	
		} else {
			convertView.findViewById(R.id.order_detail_rma_date_separator).setVisibility(View.GONE);
		}
		
		for (int i = 0; i < getItem(position).getLabels().size(); i++) {
			labelContainer.addView(getLabelView(inflater, getItem(position).getLabels().get(i), i + 1));
		}

		return convertView;
	}
	
	/**
	 * Parses with one shared format and prints with another, then capitalises the first character.
	 * If parsing fails, the input string is returned unchanged.
	 */
	private String getFormattedDate(String dateString) {
		
		Date date;
		
		try {
			date = Utils.longDateFormat.parse(dateString);
			
		} catch (ParseException e) {
			
			e.printStackTrace();
			return dateString;
		}
		
		String formattedDate = Utils.fullMonthDateFormat.format(date);
		dateString = formattedDate.substring(0, 1).toUpperCase() + formattedDate.substring(1);
		
		return dateString;
	}
	
	private View getLabelView(LayoutInflater inflater, RmaLabelModel labelModel, int index) {
		
		// With a null root, the label layout's own layout_ attributes produce no layout params,
		// and addView on the container then applies its defaults.
		View labelView = inflater.inflate(R.layout.order_detail_rma_item_label, null, false);
		TextView labelTextView = (TextView) labelView.findViewById(R.id.order_detail_rma_label);
		
		// The text is the tracking label followed by " #: " and the number, e.g. "Tracking #:
		// 1Z99" if the string resource reads Tracking.
		StringBuilder labelText = new StringBuilder(getContext().getResources().getString(R.string.tracking));
		labelText.append(" #: ").append(labelModel.getTrackingNumber());
		
		labelTextView.setText(labelText.toString());
		
		return labelView;
	}
}
