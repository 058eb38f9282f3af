/*
 * Lets the user pick one item from a radio-style list as a step in creating a home page icon, then
 * hands off to SelectImageActivity. The "type" extra chooses the source. Type 1 uses product
 * categories and type 2 uses health topics, both read from preferences and refreshed when older
 * than a day. Type 3 uses saved searches fetched from the API. The chosen row's ID and name are
 * written into the HomePageIconData received as "newIcon". The result of the image screen is then
 * passed back to this screen's caller.
 */
package com.melvovan.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.models.HomePageIconData;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectCategoryActivity extends BaseActivity implements IAPITaskListener {

	private LinearLayout m_llContainer;
	private HomePageIconData m_newIcon;
	private int m_nType = 1;
	/**
	 * Row whose radio is checked; null until setList adds a first row, and read by
	 * continue_OnClick.
	 */
	private LinearLayout m_llSelectedRow;
	
	// Request codes
    public final int SELECT_IMAGE_REQUEST = 1;
    public final int SELECT_ITEM_REQUEST = 2;
    public final int GET_SAVED_SEARCH_REQUEST = 3;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_select_category);
		super.onCreate(savedInstanceState);
		
		m_llContainer = (LinearLayout)findViewById(R.id.category_list);
		m_newIcon  = (HomePageIconData) getIntent().getSerializableExtra("newIcon");
		
		
		try
		{
			// Missing extra falls back to type 1; any other value builds no list at all.
			m_nType = getIntent().getIntExtra("type", 1);
			
			if (m_nType == 1)
			{
				// The refresh runs alongside; the cached list is still shown at once below, and
				// setProdCategories handles the refreshed copy.
				if (Utils.isExpiredOneDay(getPreferenceManager().getLongValue("prodCategoryTimer")))
					getProdCategories();
				
				String list = getPreferenceManager().getStringValue("prodCategory");
				// If nothing has been cached yet, parsing fails and the catch below leaves the
				// list empty until the refresh lands in setProdCategories.
				setList(new JSONArray(list));
				
			}
			else if(m_nType == 2)
			{
				if (Utils.isExpiredOneDay(getPreferenceManager().getLongValue("healthTopicsTimer")))
					getHealthTopics();
				
				String list = getPreferenceManager().getStringValue("healthTopics");
				setList(new JSONArray(list));

			}
			else if(m_nType == 3)
			{
				((TextView)findViewById(R.id.title)).setText(getString(R.string.select_save_search));
				((TextView)findViewById(R.id.subtitle)).setText(getString(R.string.select_save_search_msg));
				// Saved searches have no cache, so the list is built only when apiResponse
				// receives GET_SAVED_SEARCH_REQUEST.
				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_SAVED_SEARCH_REQUEST, Paths.getSavedSearchesUrl(this));
			}
		}catch(Exception e)
		{
			// Any failure, such as an unparsable cached string, is logged and leaves the container
			// empty.
			Utils.handleException(e);
			Utils.setLog("SelectCategoryActivity", "onCreate", e.getMessage());
		}

	}
	
	
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCached)
	{
		super.apiResponse(jsonResult, responseStatus, requestCode, isCached);
		// A non-200 status leaves the list empty without showing the empty message.
		if (responseStatus == HttpURLConnection.HTTP_OK && requestCode == GET_SAVED_SEARCH_REQUEST)
		{
				JSONArray jsonArr;
				try
				{
					JSONObject json = new JSONObject(jsonResult);
					jsonArr = json.getJSONArray("ssList");
					setList(jsonArr);
				} catch (Exception e)
				{
					Utils.handleException(e);
					Utils.setLog("SelectCategoryActivity", "apiResponse", e.getMessage());
				}		
		}
		
	}
	
	/**
	 * The refresh started in onCreate lands here. A list left empty because nothing was cached yet
	 * is built from the copy just stored, or shows the empty message when none was stored.
	 */
	@Override
	public void setProdCategories(String jsonResult)
	{
		super.setProdCategories(jsonResult);
		setListIfEmpty("prodCategory");
	}
	
	@Override
	public void setHealthTopics(String jsonResult)
	{
		super.setHealthTopics(jsonResult);
		setListIfEmpty("healthTopics");
	}
	
	/**
	 * The child-count check keeps rows already built from the cache from being appended a second
	 * time. The "[]" default gives a zero-length array, which routes setList to the empty message.
	 */
	private void setListIfEmpty(String key)
	{
		try
		{
			if (m_llContainer.getChildCount() == 0)
				setList(new JSONArray(getPreferenceManager().getStringValue(key, "[]")));
		} catch (Exception e)
		{
			Utils.handleException(e);
			Utils.setLog("SelectCategoryActivity", "setListIfEmpty", e.getMessage());
		}
	}
	
	/**
	 * Appends rows and never clears the container, so callers must call it at most once per filled
	 * list. If an entry throws partway through, the rows added before it stay.
	 */
	private void setList(JSONArray list)
	{
		try
		{
			if (list.length() > 0)
			{
				for (int  i = 0; i < list.length();i++) {
					JSONObject json_message = list.getJSONObject(i);

					View row = new View(getBaseContext());
					// Inflated without attaching, so it takes the container's layout params and is
					// added explicitly further down.
					row = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_radio_button_item,m_llContainer , false);
					
					((TextView)row.findViewById(R.id.text)).setText(json_message.getString("name"));
					
					// ssID wins over catID. For {"name":"A","ssID":7} the radio is tagged ss_id=7.
					// An entry with neither key gets no tag, so continue sets only the title.
					if (json_message.has("ssID"))
						((RadioButton)row.findViewById(R.id.radio_btn)).setTag(R.id.ss_id, json_message.getInt("ssID"));	
					else if(json_message.has("catID"))
					{
						((RadioButton)row.findViewById(R.id.radio_btn)).setTag(R.id.cat_id, json_message.getInt("catID"));
					}
					
					if (i == 0)
					{
						((RadioButton)row.findViewById(R.id.radio_btn)).setChecked(true);
						// Preselecting the first row lets Continue work without a tap; the row
						// root must be a LinearLayout for this cast.
						m_llSelectedRow = (LinearLayout)row;
					}
					
					m_llContainer.addView(row);

					
				} 
			}
			else
			{
				// With nothing to pick, Continue and its separator are hidden, so continue_OnClick
				// cannot be reached from this list.
				findViewById(R.id.saved_searches_empty).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_separator).setVisibility(View.GONE);
				findViewById(R.id.btn_continue).setVisibility(View.GONE);
				
			}
				
		}catch(Exception e)
		{
			Utils.handleException(e);
			Utils.setLog("SelectCategoryActivity", "setList", e.getMessage());
		}
		
	}
	
	@Override
	public void onBackPressed() 
	{ 

		Intent intent = new Intent();
	    intent.putExtra("newIcon",m_newIcon);
	    // RESULT_FIRST_USER is a result the caller can tell apart from OK and cancel; the icon goes
	    // back unchanged.
	    setResult(RESULT_FIRST_USER,intent);

		super.onBackPressed(); 
	}
	
	

	
	
	/**
	 * Keeps a single selection by hand by unchecking every row, then checking this one. The
	 * radio's direct parent becomes the selected row, so it must sit directly inside the row's
	 * LinearLayout.
	 */
	public void radioClick(View v)
	{
		for (int i = 0 ; i< m_llContainer.getChildCount();i++)
			((RadioButton)m_llContainer.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
		
		((RadioButton)v).setChecked(true);
		m_llSelectedRow = (LinearLayout)((RadioButton)v).getParent();
	}
	
	/**
	 * Clicking anywhere on a row acts like clicking its radio.
	 */
	public void row_OnClick(View v)
	{
		View radioButton = v.findViewById(R.id.radio_btn);
		radioClick(radioButton);
	}
	
	public void cancel_OnClick(View v) 
	{
		Intent intent = new Intent();
		// Returns cancel without the icon.
		setResult(RESULT_CANCELED,intent);
				
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
	
	public void continue_OnClick(View v) 
	{
		if (m_llSelectedRow != null)
		{
			RadioButton rb   = (RadioButton) m_llSelectedRow.findViewById(R.id.radio_btn);
			String title = ((TextView)m_llSelectedRow.findViewById(R.id.text)).getText().toString();
			
			// The tags were stored as Integer in setList, so the casts hold; ss_id is checked
			// first, matching setList's precedence.
			if (rb.getTag(R.id.ss_id) != null)
			{
				int ssID = (Integer) rb.getTag(R.id.ss_id);
				m_newIcon.setSavedSearchID(ssID);
			}
			else if (rb.getTag(R.id.cat_id) != null)
			{
				int catID = (Integer) rb.getTag(R.id.cat_id);
				m_newIcon.setCatId(catID);
			}
			
			// Modifies the received icon in place; the caller must supply "newIcon", or this call
			// throws.
			m_newIcon.setTitle(title);
			Intent intent = new Intent(this, SelectImageActivity.class);
			intent.putExtra("newIcon",m_newIcon);
			startActivityForResult(intent, SELECT_IMAGE_REQUEST);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
		else
		{
			showCustomDialog(null, getString(R.string.select_item), null, null, getString(R.string.ok), null, null,SELECT_ITEM_REQUEST);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
		// RESULT_OK forwards the image screen's "newIcon" extra. RESULT_CANCELED closes this
		// screen too, so a cancel ends the whole flow. RESULT_FIRST_USER, sent on back from the
		// image screen, matches neither case, so this screen stays open.
		if (requestCode == SELECT_IMAGE_REQUEST) {
			// Make sure the request was successful
			if (resultCode == RESULT_OK) 
			{              
				Intent intent = new Intent();
				intent.putExtra("newIcon", (HomePageIconData)data.getSerializableExtra("newIcon"));
				setResult(RESULT_OK,intent);
				
				finish();
			}
			
			if (resultCode == RESULT_CANCELED) 
			{
				Intent intent = new Intent();
				setResult(RESULT_CANCELED,intent);
						
				finish();
				overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
			}
			
		}

	}

	
}
