/*
 * Lets the user pick one folder from a single-choice list and then, depending on the request code
 * passed in, copies or moves the given products into it, saves the cart there, or just hands the
 * folder name back to the caller. Folder names come from the folderList extra or, when that is
 * missing or empty, from a folder-list API call whose reply fills the same list. Tapping a row
 * records the name in m_sSelectedFolderName, which the adapter reads to tick the matching radio
 * button and continue_OnClick reads to build the request. Copy and move replies arrive in
 * apiResponse and the save-cart reply in its own callback, and each success closes the screen with
 * RESULT_OK.
 */
package com.melvovan.activities.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FolderSelectActivity extends BaseActivity implements IAPITaskListener
{
	private List<String> m_lFolderList = new ArrayList<String>();
	/**
	 * The four request codes double as values of the requestCode extra and as the request ids
	 * given to APITaskManager, which hands them back to apiResponse to tell the replies apart.
	 */
	public static int MOVE_REQUEST = 51;
	public static int COPY_REQUEST = 52;
	public static int GET_FOLDER_LIST_REQUEST = 53;
	public static int SAVE_CART_REQUEST = 54;
	/**
	 * Trimmed name read from the tapped row; null until a row is tapped or the first row is
	 * auto-selected, and continue_OnClick does nothing while it is null.
	 */
	public String m_sSelectedFolderName = null;
	public int m_nRequestCode = 0;
	/**
	 * Radio button ticked last, kept so the next tap can untick it; getView also checks it for
	 * null so the first row is auto-selected only once, even though that selection's
	 * invalidateViews call re-enters getView.
	 */
	public RadioButton m_nCurrentRadioBtn = null;
	private ListView m_lList = null;
	private ArrayList<String> m_lSelectedProds = null;
	
	public String m_sCurrentFolderName = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_selectable_list);
		super.onCreate(savedInstanceState);
		
		Bundle extras = this.getIntent().getExtras();
		if(extras != null)
		{
			m_lFolderList = extras.getStringArrayList("folderList");
			String subtitle = extras.getString("subtitle");
			m_nRequestCode = extras.getInt("requestCode", 0);
			m_lSelectedProds = extras.getStringArrayList("prodList");
			// Source folder of the products: copy and move refuse a destination equal to it, and
			// move sends it as srcFolderName.
			m_sCurrentFolderName = extras.getString("currentFolder");
			
			if(subtitle != null)
			{
				((TextView)findViewById(R.id.subtitle)).setText(subtitle);
				findViewById(R.id.subtitle).setVisibility(View.VISIBLE);
			}
			((TextView)findViewById(R.id.title)).setText(getString(R.string.select_folder));
			((TextView)findViewById(R.id.button)).setText(getString(R.string.save));
			
			findViewById(R.id.cancel_btn_wrapper).setVisibility(View.VISIBLE);
			
			m_lList = ((ListView)findViewById(R.id.list));
			m_lList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			
			// With no folder names passed in, the list stays empty until apiResponse handles the
			// GET_FOLDER_LIST_REQUEST reply.
			if(m_lFolderList == null || m_lFolderList.isEmpty())
				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_FOLDER_LIST_REQUEST, Paths.getWishListFoldersUrl(this));
			else
				populateList();
		}
	}
	
	public void populateList()
	{
		try
		{
			// The names are copied into a fresh list for the adapter; if anything here throws, the
			// error is logged and the screen closes.
			ArrayList<String> folderName_list = new ArrayList<String>();
			for(int i=0; i<m_lFolderList.size(); i++)
				folderName_list.add(m_lFolderList.get(i));

			FolderSelectAdapter m_adapter = new FolderSelectAdapter(this, R.layout.select_folder_item, folderName_list);
			m_lList.setAdapter(m_adapter);
		}
		catch(Exception e)
		{
			Utils.setLog("FolderSelectActivity", "populateList", e.getMessage());
			this.finish();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Plays the slide-out-to-bottom exit after the default back handling has finished the
		// screen.
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
	
	@Override
	public void apiResponse(String result, int responseCode, int request, boolean isItPRCallback)
	{
		super.apiResponse(result, responseCode, request, isItPRCallback);
		// Replies with any other status code are ignored and the screen stays open.
		if(responseCode == 200)
		{
			try
			{
				if(request == MOVE_REQUEST || request == COPY_REQUEST)
				{
					JSONObject json = null;
					// An empty body counts as success, as does a JSON body whose errCode is 0 or
					// absent, since optInt returns 0 for a missing key; any other errCode keeps
					// the screen open with no result set.
					if(!result.equals(""))
						json = new JSONObject(result);

					if(json == null || json.optInt("errCode") == 0)
					{
						Intent intent = new Intent();
						this.setResult(RESULT_OK, intent);
						this.finish();
						overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
					}
				}
				else if(request == GET_FOLDER_LIST_REQUEST)
				{
					// Expects an object whose folderList array holds objects with an fn name; a
					// missing key throws and is logged below, and an empty array leaves the list
					// unchanged.
					JSONObject obj = new JSONObject(result);
					JSONArray jsonArr = obj.getJSONArray("folderList");
					if(jsonArr.length() > 0)
					{
						m_lFolderList = new ArrayList<String>();
						for(int i=0; i<jsonArr.length(); i++)
							m_lFolderList.add(jsonArr.getJSONObject(i).getString("fn"));

						populateList();
					}
				}
			}
			catch (Exception ex)
			{
				Utils.handleException(ex);
				Utils.setLog("FolderSelectActivity", "apiResponse", ex.getMessage());
			}
		}
	}
	
	public void row_OnClick(View view)
	{
		try
		{
			// The view must be a select_folder_item row holding both folder_name and radio_btn.
			m_sSelectedFolderName = ((TextView)view.findViewById(R.id.folder_name)).getText().toString().trim();
			if(m_nCurrentRadioBtn != null)
				m_nCurrentRadioBtn.setChecked(false);
	
			RadioButton rb = (RadioButton) view.findViewById(R.id.radio_btn);
			m_nCurrentRadioBtn = rb;
			m_nCurrentRadioBtn.setChecked(true);
	
			// Redraws the visible rows so getView re-ticks each radio button by comparing its name
			// with m_sSelectedFolderName, which also clears stale ticks on recycled rows.
			m_lList.invalidateViews();
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("FolderSelectActivity", "row_OnClick", ex.getMessage());
		}
	}

	public void radio_OnClick(View v)
	{
		// The radio button's direct parent is passed as the row, so the button must sit directly
		// inside the row layout.
		row_OnClick((View) v.getParent());
	}
	
	public void continue_OnClick(View view)
	{
		if(m_sSelectedFolderName != null)
		{
			if(m_nRequestCode == COPY_REQUEST)
			{
				// equals against a null current folder is false, so a missing currentFolder extra
				// never blocks the request.
				if(m_sSelectedFolderName.equals(m_sCurrentFolderName))
					super.showCustomAlertDialog(getString(R.string.cannot_move_copy_to_same_folder));
				else
				{
					JSONObject WishListModel = new JSONObject();

					try
					{
						WishListModel.put("destFolderName", m_sSelectedFolderName);
						// pidList carries the strings of the prodList extra as a JSON array.
						WishListModel.put("pidList", new JSONArray(m_lSelectedProds));

						APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, WishListModel, Constants.CallBack.BASE, COPY_REQUEST, Paths.getPostWishListCopyUrl(this));
					}
					catch(Exception ex)
					{
						Utils.handleException(ex);
						Utils.setLog("FolderSelectActivity", "continue_OnClick", ex.getMessage());
					}
				}
			}
			else if(m_nRequestCode == MOVE_REQUEST)
			{
				if(m_sSelectedFolderName.equals(m_sCurrentFolderName))
					super.showCustomAlertDialog(getString(R.string.cannot_move_copy_to_same_folder));
				else
				{
					JSONObject WishListModel = new JSONObject();

					try
					{
						WishListModel.put("srcFolderName", m_sCurrentFolderName);
						WishListModel.put("destFolderName", m_sSelectedFolderName);
						WishListModel.put("pidList", new JSONArray(m_lSelectedProds));

						APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, WishListModel, Constants.CallBack.BASE, MOVE_REQUEST, Paths.getPostWishListMoveUrl(this));
					}
					catch(Exception ex)
					{
						Utils.handleException(ex);
						Utils.setLog("WishListActivity", "continue_OnClick", ex.getMessage());
					}
				}
			}
			else if(m_nRequestCode == SAVE_CART_REQUEST)
			{
				// The reply to this call goes to mSaveCartToWishListAPIResponseCallback, not to
				// apiResponse.
				CartManager.callSaveCartToWishListApiTask(this, m_sSelectedFolderName, false, mSaveCartToWishListAPIResponseCallback);
			}
			else
			{
				// Any other request code, including the default 0, only returns the chosen name to
				// the caller under the fn extra.
				Intent intent = new Intent();
				intent.putExtra("fn", m_sSelectedFolderName);
				this.setResult(RESULT_OK, intent);
				this.finish();
			}
		}
	}
	
	private APIResponseCallback mSaveCartToWishListAPIResponseCallback = new APIResponseCallback()
	{
		@Override
		public void apiResponseCallback(String result, int responseCode, boolean isPreloadingCallback)
		{
			JSONObject json = null;
			try
			{
				if(!result.equals(""))
					json = new JSONObject(result);
				// Same success rule as copy and move, empty body or an errCode of 0 or missing; a
				// toast confirms the save before the screen closes.
				if(json == null || json.optInt("errCode") == 0)
				{
					showToastMessage(getString(R.string.items_saved_to_wish_list));
					
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
					overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
				}
			}
			catch(JSONException e)
			{
				// A malformed body is only printed and the screen stays open.
				e.printStackTrace();
			}
		}
	};
	

	public void cancel_OnClick(View view)
	{
		Intent intent = new Intent();
		this.setResult(RESULT_CANCELED, intent);
		this.finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
	
	public class FolderSelectAdapter extends ArrayAdapter<String>
	{
		private ArrayList<String> mList = null;
		private Context m_context;
		private int m_layoutResourceId;
		
		public FolderSelectAdapter(Context context, int layoutResourceId, ArrayList<String> data)
		{
			super(context, layoutResourceId, data);
			this.m_layoutResourceId = layoutResourceId;
			this.m_context = context;
			mList = data;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View row = convertView;
			TextView tvName;
			// New rows cache their folder_name TextView in the tag so recycled rows skip that
			// lookup; the radio button is still looked up on every call.
			if(row == null)
			{
				LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
				row = inflater.inflate(m_layoutResourceId, parent, false);
				tvName = (TextView)row.findViewById(R.id.folder_name);

				row.setTag(tvName);
			}
			else
				tvName = (TextView)row.getTag();

			try
			{
				String folderName = mList.get(position);
				tvName.setText(folderName);
				
				RadioButton rb = (RadioButton) row.findViewById(R.id.radio_btn);
				// The tick is set from the stored name on every call rather than kept from
				// whatever folder this recycled view showed before.
				if(m_sSelectedFolderName != null && m_sSelectedFolderName.equals(folderName))
					rb.setChecked(true);
				else
					rb.setChecked(false);
			}
			catch(Exception e)
			{
				Utils.setLog("FolderSelectAdapter", "getView", e.getMessage());

			}
			// Select the first folder by default
			if(position == 0 && m_nCurrentRadioBtn == null)
				row_OnClick(row);
			
			return row;
		}
	}  
}
