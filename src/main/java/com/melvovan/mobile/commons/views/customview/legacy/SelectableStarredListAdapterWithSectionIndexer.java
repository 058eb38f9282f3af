/*
 * Extends the section-indexed selectable list to show a star image in each row, with the rating
 * derived from digits in the item's name.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;

public class SelectableStarredListAdapterWithSectionIndexer extends SelectableListAdapterWithSectionIndexer implements SectionIndexer{   
	
	public SelectableStarredListAdapterWithSectionIndexer(Context context, int layoutResourceId,
			ArrayList<SelectableItemModel> list) {
		super(context, layoutResourceId, list);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// The base row and its text binding come from the superclass; this only adds the
			// stars, and the layout must contain rating_img or the row comes back null.
			View row = super.getView(position, convertView, parent);
			String name = getList().get(position).getName();
			String rating = getRating(name);
			Drawable starDrawable = Utils.getStarsDrawableFromRating(getContext(), rating);
			ImageView ivRating = (ImageView) row.findViewById(R.id.rating_img);
			ivRating.setImageDrawable(starDrawable);
			row.findViewById(R.id.rating_img).setVisibility(View.VISIBLE);				
			return row;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getView", e, "Commons");
			return null;
		}
	}
	
	/**
	 * Checks digits from 5 down, so the highest digit in the name wins: "4 stars & up" gives "4"
	 * and "15" gives "5". A name with no digit gives "0", and a null name is reported and returns
	 * null.
	 */
	public String getRating(String name){
		try {
			if(name.contains("5"))
				return "5";
			else if(name.contains("4"))
				return "4";
			else if(name.contains("3"))
				return "3";
			else if(name.contains("2"))
				return "2";
			else if(name.contains("1"))
				return "1";
			else
				return "0";
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getRating", e, "Commons");
		}
		return null;
	}
}
