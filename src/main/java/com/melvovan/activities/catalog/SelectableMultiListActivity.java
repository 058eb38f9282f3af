/*
 * Shows a list of selectable items passed in through the intent and hands the edited list back to
 * the caller. onCreate reads the "list" and "title" extras and binds the list to one of two
 * adapters. The click handlers toggle items in that same list by id; continue_OnClick returns it
 * with RESULT_OK, while cancel_OnClick and the back key end with a cancelled result.
 */
package com.melvovan.activities.catalog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.customview.MultiSelectableListAdapter;
import com.melvovan.customview.MultiSelectableListAdapterWithSectionIndexer;
import com.melvovan.models.SelectableItemModel;
import com.melvovan.util.Utils;

import java.util.ArrayList;

public class SelectableMultiListActivity extends BaseActivity
{
	private ArrayList<SelectableItemModel> m_list = null;
	private ListView m_listview = null;
	private MultiSelectableListAdapter m_adapter = null;
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		setContentView(R.layout.activity_selectable_list);
		super.onCreate(savedInstanceState);
	
		Bundle extras = getIntent().getExtras();
		
		if(extras != null)
		{
			// The adapter is built over this list object and continue_OnClick returns it, so the
			// toggles made in checkBoxClick are what the caller receives.
			m_list = extras.getParcelableArrayList("list");
			
			String title = extras.getString("title", "");
			
			((TextView)findViewById(R.id.title)).setText(title);
				
			try
			{	
				m_listview = (ListView)findViewById(R.id.list);
				m_listview.setFastScrollEnabled(true);
				
				// Check if we need to load a listview adapter that views a fastscroller with a indexer or not
				if(extras.getBoolean("showSectionIndexer"))
				{
					m_adapter = new MultiSelectableListAdapterWithSectionIndexer(this, R.layout.selectable_list_item, m_list);
				}
				else
				{
					m_adapter = new MultiSelectableListAdapter(this, R.layout.selectable_list_item, m_list);
				}
				
				m_listview.setAdapter(m_adapter);
			}
			catch(Exception ex)
			{
				Utils.handleException(ex);
				Utils.setLog("FilterSelectableMultiListActivity", "onCreate", ex.getMessage());
			}
		}
		else
		{
			// Without extras there is nothing to show, so the activity closes at once.
			finish();
		}
	}
	 
	 @Override
	public void onBackPressed()
	{
		// super.onBackPressed finishes the activity, and since setResult was not called the caller
		// gets the default RESULT_CANCELED.
		super.onBackPressed();
		
		this.overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
	}
	
	public void checkBoxClick(View v)
	{
        try
        {
            // The view's tag holds the item id; only the first item whose id equals it is toggled,
            // and nothing changes if none match.
            String id = v.getTag().toString();

            for (int i = 0; i < m_list.size(); i++)
            {
                if (m_list.get(i).getID().equals(id))
                {
                    m_list.get(i).toggle();
                    break;
                }
            }
        }
        catch(Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("SelectableMultiListActivity", "checkBox_OnClick", ex.getMessage());
        }
	}
	
	public void row_OnClick(View v)
	{
		try
		{
			CheckBox checkBox = (CheckBox)v.findViewById(R.id.checkbox);
			// Flips the row's checkbox on screen, then passes the checkbox itself to
			// checkBoxClick, which reads the item id from its tag, so the view and the model
			// change together.
			checkBox.setChecked(!checkBox.isChecked());
                    checkBoxClick(checkBox);
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("SelectableMultiListActivity", "row_OnClick", ex.getMessage());
		}
	}
	
	public void continue_OnClick(View v)
	{	
		try
		{
			Intent intent = new Intent();
			
			intent.putParcelableArrayListExtra("list", m_list);
			
			setResult(Activity.RESULT_OK, intent);
			
			finish();
			
			this.overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("SelectableMultiListActivity", "continue_OnClick", ex.getMessage());
		}
	}
	
	public void cancel_OnClick(View v)
	{	
		Intent intent = new Intent();
		// The empty intent carries no list, so the caller receives no edited selection.
		setResult(Activity.RESULT_CANCELED, intent);
		
		finish();
		
		this.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
}
