/*
 * Lists the user's saved searches from the server and lets the user open, rename or delete them.
 * onResume fetches the list, and apiResponse builds one row per entry with that entry's JSON as
 * the row's tag; the three request codes route the GET, DELETE and PUT replies. Edit mode, toggled
 * by the header edit button, reveals per-row radio buttons and the bottom action bar; in that mode
 * a row click selects the row, while in normal mode it opens ProductListActivity with a URL built
 * from the saved search's type. Rename and delete go through the base class's custom dialog, whose
 * button callback sends the request and records the affected row. After a successful rename or
 * delete, cached HOMEPAGE_ICONS entries are removed from the local database.
 */
package com.melvovan.activities.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.catalog.ProductListActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CachedApiResponsesDatabase;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedSearchActivity extends BaseSideMenuActivity implements IAPITaskListener{

	/**
	 * Local response cache, opened in onCreate and closed in onDestroy; here it is used only to
	 * drop HOMEPAGE_ICONS entries after a change.
	 */
	CachedApiResponsesDatabase mydb;
	
	private LinearLayout m_llSearchContainer;
	/**
	 * The row that the rename and delete dialogs act on. It is set to the first row after a load
	 * or delete, and changed by radioClick and row clicks.
	 */
	private LinearLayout m_llSelectedRow;
	/**
	 * Both mode switchers check this flag first, so calling either one twice in a row has no
	 * effect.
	 */
	private boolean m_bEditMode = false;
	/**
	 * The new name is held between sending the PUT and its reply, then cleared on success.
	 */
	private String m_sSelectedRowNewName = null;
	/**
	 * Snapshot of the selected row when the DELETE was sent, so the reply removes that row even if
	 * the selection has moved since.
	 */
	private LinearLayout m_llDeleteRow;
	/**
	 * Snapshot of the selected row when the PUT was sent, so the reply renames the row that was
	 * actually edited.
	 */
	private LinearLayout m_llRenameRow;
	
	/**
	 * These codes tag both the API calls and the dialogs, so one value links a dialog, its request
	 * and its reply.
	 */
	public static final int GET_SAVED_SEARCHES_REQUEST = 1;
	public static final int REMOVE_SAVED_SEARCHES_REQUEST = 2;
	public static final int PUT_SAVED_SEARCHES_REQUEST = 3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_saved_search);
		super.onCreate(savedInstanceState);
		
		m_llSearchContainer = (LinearLayout)findViewById(R.id.saved_searches_container);
		// Apear the standard header
		((TextView)findViewById(R.id.actionbar_title)).setText(getString(R.string.saved_searches));
		((ImageView)findViewById(R.id.header_edit_btn)).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.header_search_btn)).setVisibility(View.GONE);
		// get the bottom bar, initialize icons to proper ones 
		LinearLayout bottom_actionbar = (LinearLayout)findViewById(R.id.actionbar_bottom);
		((ImageView)bottom_actionbar.findViewById(R.id.actionbar_delete)).setImageResource(R.drawable.icon_delete);
			
		// The delete button gets a gray background as well as its icon.
		bottom_actionbar.findViewById(R.id.actionbar_delete).setBackgroundResource(R.drawable.button_actionbar_gray0);
		
		mydb = new CachedApiResponsesDatabase(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// The list is refetched on every resume, which rebuilds the rows that onStop cleared.
		getSavedSearches();
	}
	
	@Override
	public void onStop(){
		super.onStop();
		
		// The rows are dropped while the screen is not visible; the next onResume repopulates
		// them.
		m_llSearchContainer.removeAllViews();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
		mydb.close();
	}
	
	@Override
	public void onBackPressed() {
		// In edit mode, the first back press only leaves edit mode and a second one leaves the
		// screen.
		if(m_bEditMode){
			switchToNormalMode();
		}
		else{
			super.onBackPressed();
		}
	}
	
	public void getSavedSearches(){
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_SAVED_SEARCHES_REQUEST, Paths.getSavedSearchesUrl(this));
	}
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		
		// Non-200 replies get only the base class handling.
		if(responseStatus == 200){
			switch(requestCode){
			case GET_SAVED_SEARCHES_REQUEST:
			    try{
			    	// Existing rows are cleared first so that repeated loads do not duplicate
			    	// entries.
			    	m_llSearchContainer.removeAllViews();
			    	JSONObject jsonObj = new JSONObject(jsonResult);
			    	// getJSONArray throws if "ssList" is missing; the catch below then leaves the
			    	// list empty.
			    	JSONArray jsonArr = jsonObj.getJSONArray("ssList");
			    	
			    	// The empty placeholder is hidden first and shown again only for an empty
			    	// array, in which case the edit button is also disabled.
			    	findViewById(R.id.empty_ss).setVisibility(View.GONE);
					if(jsonArr.length() == 0)
					{
						findViewById(R.id.empty_ss).setVisibility(View.VISIBLE);
						findViewById(R.id.header_edit_btn).setClickable(false);
				    }	
					else
					{
						findViewById(R.id.header_edit_btn).setClickable(true);
						
						for(int i = 0; i < jsonArr.length(); i++){
							View convertView = new View(getBaseContext());
					        // inflate the view 
						    LayoutInflater mInflater = LayoutInflater.from(getBaseContext()); 
							convertView = mInflater.inflate(R.layout.select_radio_button_item, m_llSearchContainer, false);
							JSONObject tmpJsonObj = jsonArr.getJSONObject(i);
							
							TextView tvText = ((TextView)convertView.findViewById(R.id.text));
							tvText.setText(tmpJsonObj.getString("name"));
							
							// The first row is preselected so delete has a target without a radio
							// click; with three entries, row 0 becomes m_llSelectedRow.
							if(i == 0){
								((RadioButton)convertView.findViewById(R.id.radio_btn)).setChecked(true);
								m_llSelectedRow = (LinearLayout)convertView;
							}
							((RadioButton)convertView.findViewById(R.id.radio_btn)).setVisibility(View.GONE);
							
							// The whole entry is kept on the row: the click handler reads type,
							// kw, catID and dealType from it, and the dialog reads ssID and writes
							// name.
							convertView.setTag(tmpJsonObj);
							
							m_llSearchContainer.addView(convertView);
						}
					}
			    	// The new rows have hidden radios, so the header icon and action bar are reset
			    	// to normal mode to match them.
			    	if(m_bEditMode)
			    	{
			    		switchToNormalMode(); 
			    	}
			    }
			    catch(Exception ex){
			    	Utils.handleException(ex);
					Utils.setLog("SavedSearchActivity", "apiResponse", ex.getMessage());
			    }
				break;
			case REMOVE_SAVED_SEARCHES_REQUEST:
				// Show toast message that item was deleted and remove its row
				super.showToastMessage(getString(R.string.item_deleted));
				// This removes the row the delete request was sent for, if it is still listed.
				int index = m_llSearchContainer.indexOfChild(m_llDeleteRow);
				if(index >= 0){
					m_llSearchContainer.removeViewAt(index);
				}
				// After a removal, the first remaining row becomes the selection; if none are
				// left, edit mode ends and the empty state is shown.
				if(m_llSearchContainer.getChildCount() != 0)
				{
					m_llSelectedRow = (LinearLayout)m_llSearchContainer.getChildAt(0);
					((RadioButton)m_llSelectedRow.findViewById(R.id.radio_btn)).setChecked(true);
				}
				else
				{
					switchToNormalMode();
					findViewById(R.id.empty_ss).setVisibility(View.VISIBLE);
					findViewById(R.id.header_edit_btn).setClickable(false);
				}
				// Cached homepage icon responses are dropped after the list has changed on the
				// server.
				mydb.deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
				break;
			case PUT_SAVED_SEARCHES_REQUEST:
				// Success is judged by the absence of "errMsg" in the reply text; a null body also
				// counts as success.
				if(jsonResult == null || !jsonResult.contains("errMsg")){
					// change the name locally
					if(m_llSearchContainer.indexOfChild(m_llRenameRow) >= 0){
						((TextView)m_llRenameRow.findViewById(R.id.text)).setText(m_sSelectedRowNewName);
					}

		    		super.showToastMessage(getString(R.string.saved_successively));
		    		// Clearing the name keeps a later reply from reusing it.
		    		m_sSelectedRowNewName = null;
		    		mydb.deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
				}
				break;
			}
		}
	}
	
	public void savedSearchesItemClick(View v){
		m_llSelectedRow = (LinearLayout)v;
		if(m_bEditMode){// if we in edit mode, prompt for the new saved search name
			super.showCustomDialog(getString(R.string.saved_search_edit), getString(R.string.saved_search_edit_msg), null, ((TextView)v).getText().toString(), getString(R.string.cancel), getString(R.string.save), null, PUT_SAVED_SEARCHES_REQUEST);
		}
		else{
			// Click on the the row
			if(m_llSelectedRow.getTag() != null){
				// The saved search's type picks the target. SEARCH appends "?kw=" plus the encoded
				// keyword to the search URL, CATEGORY appends "?catID=" to the categories URL, and
				// DEAL uses getDealsPath. An unknown type, or a dealType with no path, returns
				// without navigating.
				try {
					// Open the ProductListActivity 
					Intent intent = new Intent(getBaseContext(),ProductListActivity.class);
					JSONObject jsonObj = (JSONObject)m_llSelectedRow.getTag();
					
					// Get the type
					int type = jsonObj.getInt("type");

					// Call the proper api and pass keyword
					if(type == Constants.SavedSearchType.SEARCH.ordinal()){
						String keyword = jsonObj.getString("kw");
						intent.putExtra("keyword", keyword);
						intent.putExtra("url", Paths.getSearchUrl(this) + "?kw=" + Utils.encodeString(keyword));
					}
					else if(type == Constants.SavedSearchType.CATEGORY.ordinal()){
						String catID = jsonObj.getString("catID");
						intent.putExtra("url", Paths.getCategoriesUrl(this) + "?catID=" + catID);
						intent.putExtra("catID", catID);
					}
					else if(type == Constants.SavedSearchType.DEAL.ordinal()){
						String dealPath = getDealsPath(jsonObj.getInt("dealType"), this);
						if(dealPath == null){
							return;
						}
						else{
							intent.putExtra("url", dealPath);
						}
					}
					else{
						return;
					}
					
					// The full saved search JSON is forwarded along with a fixed title and the
					// show-all-filters flag.
					intent.putExtra("savedSearchJson", jsonObj.toString());
					intent.putExtra("title",getResources().getString(R.string.products));
				    intent.putExtra("showAllFilters", true);
				    
				    startActivity(intent);
				    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); 
				}
				catch (Exception ex){
					Utils.handleException(ex);
					Utils.setLog("SavedSearchActivity", "savedSearchesItem_OnClick", ex.getMessage());
				}
			}
		}
	}

	/**
	 * Reopens the rename dialog prefilled with the selected row's current text.
	 */
	@Override
	public void alert_callback() {
		// edit the selected row
		super.showCustomDialog(getString(R.string.saved_search_edit), getString(R.string.saved_search_edit_msg), null, ((TextView)m_llSelectedRow.findViewById(R.id.text)).getText().toString(), getString(R.string.cancel), getString(R.string.save), null, PUT_SAVED_SEARCHES_REQUEST);
	}
	
	@Override
	public void edit_OnClick(View v) {
		super.edit_OnClick(v);
		
		// Edit mode toggles only when there is at least one row, which matches the edit button
		// being disabled on an empty list.
		if(m_llSearchContainer != null && m_llSearchContainer.getChildCount() > 0){
			if(!m_bEditMode){
				switchToEditMode();
			}
			else{
				switchToNormalMode();
			}
		}
	}
	
	private void switchToEditMode() {
		if(!m_bEditMode){
			if(m_llSearchContainer != null){
				showActionBar();
				// One Animation instance is shared by every radio button in the loop.
				Animation slide_in_right = getAnimationFromResourceId(R.anim.slide_in_right);
				((ImageView)findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit_active);

				for(int i = 0; i < m_llSearchContainer.getChildCount(); i ++){
					RadioButton radioBtn = (RadioButton)m_llSearchContainer.getChildAt(i).findViewById(R.id.radio_btn);
					if(radioBtn != null){
						radioBtn.startAnimation(slide_in_right);
						radioBtn.setVisibility(View.VISIBLE);
					}
				}
				m_bEditMode = true;
			}
		}
	}
	
	private void switchToNormalMode() {
		if(m_bEditMode){
			if(m_llSearchContainer != null){
				hideActionBar();
				// Mirrors switchToEditMode: the action bar hides, the header icon reverts and
				// every radio animates out and is hidden.
				Animation slide_out_right = getAnimationFromResourceId(R.anim.slide_out_right);
				((ImageView)findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit);
				
				for(int i = 0; i < m_llSearchContainer.getChildCount(); i ++){
					RadioButton radioBtn = (RadioButton)m_llSearchContainer.getChildAt(i).findViewById(R.id.radio_btn);
					if(radioBtn != null){
						radioBtn.startAnimation(slide_out_right);
						radioBtn.setVisibility(View.GONE);
					}
				}
				m_bEditMode = false;
			}
		}
	}

	private void showActionBar(){
		LinearLayout actionbar = (LinearLayout)findViewById(R.id.actionbar_bottom);
		Animation slide_in_bottom = getAnimationFromResourceId(R.anim.slide_in_bottom);
		if(actionbar != null){
			actionbar.startAnimation(slide_in_bottom);
			actionbar.setVisibility(View.VISIBLE);
		}	
		((LinearLayout)findViewById(R.id.new_saved_search)).setVisibility(View.GONE);
	}
	
	private void hideActionBar(){
		LinearLayout actionbar = (LinearLayout)findViewById(R.id.actionbar_bottom);
		// Acting only when the bar is visible keeps a repeated call from replaying the slide-out
		// and also restores the new-search row.
		if(actionbar.getVisibility()==View.VISIBLE)
		{		
			Animation slide = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_out_bottom);
				
			if(actionbar != null){
				actionbar.startAnimation(slide);
				actionbar.setVisibility(View.GONE);
			}
				
			((LinearLayout)findViewById(R.id.new_saved_search)).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Every row's radio is unchecked before the clicked one is checked, so only one stays
	 * selected. The row is taken as the radio's grandparent, so the row layout must nest the radio
	 * two levels deep.
	 */
	public void radioClick(View v){
		// uncheck other radio btn
		for(int i = 0; i < m_llSearchContainer.getChildCount(); i ++){
			RadioButton btn =(RadioButton)m_llSearchContainer.getChildAt(i).findViewById(R.id.radio_btn);
			btn.setChecked(false);
		}
		// check this radio btn
		((RadioButton)v).setChecked(true);
		
		// assign selected row
		m_llSelectedRow = (LinearLayout) v.getParent().getParent();
	}
	
	/**
	 * Maps a deal type ordinal to its listing URL, or to null when no constant matches. For
	 * example, a dealType equal to CLEARANCE.ordinal() gives getClearanceUrl(context).
	 */
	public static String getDealsPath(int dealType, Context context){
		return dealType == Constants.Deals.SPECIALS.ordinal() ? Paths.getSpecialsUrl(context) :
			dealType == Constants.Deals.NEW.ordinal() ? Paths.getNewProdUrl(context) :
				dealType == Constants.Deals.TRIALS.ordinal() ? Paths.getTrialsUrl(context) :
					dealType == Constants.Deals.CLEARANCE.ordinal() ? Paths.getClearanceUrl(context) :
						dealType == Constants.Deals.BRANDS_OF_THE_WEEK.ordinal() ? Paths.getBrandsOfTheWeekProdUrl(context) :
							null;
	}
	
	 // to response properly to row click and radio btn click
	public void row_OnClick(View v){
		// use custom click behavior for each of cases
		View radioButton = v.findViewById(R.id.radio_btn);
		// In edit mode a row click selects the row through its radio; otherwise it opens the saved
		// search.
		if(m_bEditMode){
			radioClick(radioButton);
		}
		else {
			savedSearchesItemClick(v);
		}
	}
	
	public void newSavedSearch_OnClick(View v){
		// Delegates to the base class search action, passing no view.
		super.search_OnClick(null);
	}
	
	public void move_OnClick(View v){
		// Does nothing
	}
	
	public void copy_OnClick(View v){
		// Does nothing
	}
	
	public void delete_OnClick(View v){
		// The confirm dialog opens only for a row carrying saved-search JSON; its reply arrives in
		// dialogButton_OnClick with REMOVE_SAVED_SEARCHES_REQUEST.
		if(m_llSelectedRow.getTag() != null){
			showCustomDialog(null, getString(R.string.delete_item_confirm), null, null, getString(R.string.cancel), getString(R.string.delete), null, REMOVE_SAVED_SEARCHES_REQUEST);
		}
	}
	
	/**
	 * Only btnIndex 2 sends a request for the PUT and DELETE dialogs; other buttons return true
	 * without a request. Dialogs with other codes, or a call made with no tagged selection, go to
	 * the base class.
	 */
	@Override
	public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode){
		boolean retVal = true;
		
		if(m_llSelectedRow != null && m_llSelectedRow.getTag() != null){
			JSONObject jsonSS = (JSONObject)m_llSelectedRow.getTag();
			
			// PUT
			if(requestCode == PUT_SAVED_SEARCHES_REQUEST){			
				if(btnIndex == 2 && data != null){
					String s = data.trim();
					// A name that is empty after trimming, such as "   ", sends nothing and
					// returns the base class result for showing the error message in the dialog.
					if(s.isEmpty()){
						return super.setErrorMessageInCustomDialog(getString(R.string.saved_search_name_required));
					}
					m_sSelectedRowNewName = s;

					try{
						// The name is written into the row's tag JSON before sending, so the tag
						// holds the new name at once; the visible text changes only after a
						// successful reply.
						jsonSS.put("name", s);
						// send update to the server
						m_llRenameRow = m_llSelectedRow;
						APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, jsonSS, Constants.CallBack.BASE, PUT_SAVED_SEARCHES_REQUEST, Paths.getPutSavedSearchUrl(this));
					}
					catch(JSONException ex){
						Utils.handleException(ex);
						Utils.setLog("SavedSearchActivity", "dialogButton_OnClick 1", ex.getMessage());
					}
				}
			}
			// DELETE
			else if(requestCode == REMOVE_SAVED_SEARCHES_REQUEST){
				if(btnIndex == 2){
					try{
						String ssID = jsonSS.getString("ssID");
						// getString throws if "ssID" is missing; an empty ID sends no request.
						if(ssID != null && !ssID.isEmpty()){
							m_llDeleteRow = m_llSelectedRow;
							APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null, Constants.CallBack.BASE, REMOVE_SAVED_SEARCHES_REQUEST, Paths.getDeleteSavedSearchUrl(this) + "?ssID=" + ssID);
						}
					}
					catch(JSONException ex){
						Utils.handleException(ex);
						Utils.setLog("SavedSearchActivity", "dialogButton_OnClick 2", ex.getMessage());
					}
				}
			}
			else{
				// let the base class handle it
				retVal = super.dialogButton_OnClick(btnIndex, data, requestCode);
			}
		}
		else{
			// let the base class handle it
			retVal = super.dialogButton_OnClick(btnIndex, data, requestCode);
		}
		
		return retVal;
	}

}
