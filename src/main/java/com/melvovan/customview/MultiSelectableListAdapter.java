/*
 * List adapter that binds each SelectableItemModel to a row with a name and a checkbox. A row is
 * inflated from the given layout on first use, and its child views are cached in an ItemHolder
 * kept in the row's tag. Each bind sets the name, puts the item id in the checkbox tag and sets
 * the checked state from the model.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.models.SelectableItemModel;
import com.melvovan.util.Utils;

import java.util.ArrayList;

public class MultiSelectableListAdapter extends ArrayAdapter<SelectableItemModel> {
	
	private int m_layoutResourceId;
	private Context m_context;
	private ArrayList<SelectableItemModel> mList = null;

	public MultiSelectableListAdapter(Context context, int layoutResourceId, ArrayList<SelectableItemModel> data) {
		super(context, layoutResourceId, data);
		
		m_layoutResourceId = layoutResourceId;
		m_context = context;
		mList = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		ItemHolder itemHolder;
		
		if (row == null) {
			// The cast means the adapter must be built with an Activity. It runs outside the try,
			// so a wrong context throws to the caller.
			LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
			row = inflater.inflate(m_layoutResourceId, parent, false);
			
			itemHolder = new ItemHolder();
			itemHolder.tvName = (TextView) row.findViewById(R.id.name);
			itemHolder.cbBox = (CheckBox)row.findViewById(R.id.checkbox);

			row.setTag(itemHolder);	
			
		} else {
			itemHolder = (ItemHolder) row.getTag();
		}
		
		try {
				
			SelectableItemModel item = mList.get(position);

			String id = item.getID();
			String name = item.getName();
			
			itemHolder.tvName.setText(name);
		    itemHolder.cbBox.setTag(id);
		    // Set on every bind, so a recycled row does not keep the previous item's check.
		    itemHolder.cbBox.setChecked(item.isSelected());
			
		} catch(Exception e) {
			
			Utils.setLog("MultiSelectableListAdapter", "getView", e.getMessage());
		}

		return row;
	}

	static class ItemHolder {
		
		TextView tvName;
		CheckBox cbBox;
	}
}
