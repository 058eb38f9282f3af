/*
 * Binds selectable items to rows showing a name with count and a checkbox, reusing recycled rows
 * through a holder in the row tag. The checkbox's tag carries the item's ID so whoever handles the
 * click can find the item.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;

public class SelectableListAdapter extends ArrayAdapter<SelectableItemModel>{
	private Context mContext;
	private int mLayoutResourceId;
	private ArrayList<SelectableItemModel> mList;

	// Add Items to the list view
	@SuppressWarnings("WeakerAccess")
	public SelectableListAdapter(Context context, final int layoutResourceId,
			final ArrayList<SelectableItemModel> list) {
		super(context, layoutResourceId, list);
		this.mLayoutResourceId = layoutResourceId;
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			View row = convertView;			
			ItemHolder holder;
	
			if (row == null) {
				// The context must be an Activity for this cast; otherwise getView returns null.
				LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
				row = inflater.inflate(mLayoutResourceId, parent, false);
	
				holder = new ItemHolder();
				holder.tvName = (TextView) row.findViewById(R.id.name);
				holder.cbBox = (CheckBox) row.findViewById(R.id.checkbox);
				
				row.setTag(holder);
	
			} else {
				holder = (ItemHolder) row.getTag();				
			}
			
			// Binding errors are only logged, so the row is still returned, possibly showing the
			// previous item's values.
			try {
				SelectableItemModel item = mList.get(position);
				String catId = item.getID();
				String catName = item.getNameWithCount();
				holder.tvName.setText(catName);
				holder.cbBox.setTag(catId);
				// Setting the checked state on every bind keeps recycled rows from showing another
				// item's selection.
				holder.cbBox.setChecked(item.isSelected());
			} catch (Exception e) {
				Utils.setLog("MultiSelectableListAdapter", "getView", e.getMessage());
			}
			return row;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getView", e, "Commons");
			return null;
		}
	}	
	
	static class ItemHolder {
		TextView tvName;
		CheckBox cbBox;
	}
}
