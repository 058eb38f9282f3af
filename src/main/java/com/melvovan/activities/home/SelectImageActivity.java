/*
 * Loads the image names and their base path from the API and shows them in a grid. Tapping an
 * image sets its name on the HomePageIconData received as "newIcon". The icon is then posted to
 * the add-home-page-icon endpoint. A 200 reply to that post returns RESULT_OK and sends a
 * "homepageIconCreate" analytics event. Back returns the icon with RESULT_FIRST_USER, and cancel
 * returns RESULT_CANCELED.
 */
package com.melvovan.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.ImageAdapter;
import com.melvovan.models.HomePageIconData;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectImageActivity extends BaseActivity implements IAPITaskListener {

	
	// Objects
	private HomePageIconData m_newIcon;
	private GridView m_gridview = null;
	private ImageAdapter m_imgAdapter = null;
	/**
	 * Image names in grid order, so grid position i maps to m_imgList.get(i).
	 */
	private ArrayList<String> m_imgList = new ArrayList<String>();
	
	// Request codes
    public final int GET_IMGS_PATH_REQUEST = 1;
    public final int ADD_ICON_REQUEST = 2;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_select_image);
		super.onCreate(savedInstanceState);
		
		m_newIcon  = (HomePageIconData) getIntent().getSerializableExtra("newIcon");
		m_gridview = (GridView)findViewById(R.id.gridview);
		// The reply arrives in apiResponse under GET_IMGS_PATH_REQUEST.
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE , GET_IMGS_PATH_REQUEST , Paths.getHomepageImageUrl(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		m_imgAdapter = null;
		m_gridview.setAdapter(null);
	}
	
	@Override
	public void onBackPressed() 
	{ 

		Intent intent = new Intent();
	    intent.putExtra("newIcon",m_newIcon);
	    // RESULT_FIRST_USER is neither OK nor cancel, so SelectCategoryActivity stays open with the
	    // icon as it was.
	    setResult(RESULT_FIRST_USER,intent);

		super.onBackPressed(); 
	}
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus,	int requestCode, boolean isCached) 
	{
		super.apiResponse(jsonResult, responseStatus, requestCode, isCached);
		String imgsPath;
		// Parse json
		JSONArray jsonArr;
		JSONObject jsonObj = null;
		
		if (responseStatus == HttpURLConnection.HTTP_OK)
		{
			try
			{
				// An empty body leaves jsonObj null. For the image request the next read then
				// throws and is only logged. The add-icon branch never reads jsonObj, so an empty
				// 200 still counts as success.
				if (!jsonResult.equals(""))
					jsonObj = new JSONObject(jsonResult);

				if (requestCode == GET_IMGS_PATH_REQUEST)
				{
					imgsPath = jsonObj.getString("imgsPathNew");
					jsonArr = jsonObj.getJSONArray("imgNameList");

					// Load image names
					for (int i = 0; i < jsonArr.length(); i++) {
						m_imgList.add(jsonArr.getString(i));
					}
					// The adapter gets the names, the base path from "imgsPathNew" and the grid's
					// column width.
					m_imgAdapter = new ImageAdapter(this, m_imgList, imgsPath, m_gridview.getColumnWidth());
					m_gridview.setAdapter(m_imgAdapter);

					m_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
							// Views with a null tag ignore clicks, so nothing is posted for them.
							if (v.getTag() != null)
							{
								m_newIcon.setImgName(m_imgList.get(position));
								icon_OnClick();
							}
						}

					});
				}
				// The result intent carries no extras.
				if(requestCode == ADD_ICON_REQUEST)
				{
					
					Intent intent = new Intent();
					setResult(RESULT_OK,intent);
							
					finish();
					overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
					
					// These calls still run after finish(), which only schedules the close.
					AnalyticUtil.pushingToDataLayerAndClearing(this, null, "homepageIconCreate");
					FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, "homepageIconCreate");
				}
			}catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("SelectImageActivity", "apiResponse", e.getMessage());
			}
		}
	}

	
	/**
	 * Posts the icon as built so far; the reply is handled under ADD_ICON_REQUEST in apiResponse.
	 */
	public void icon_OnClick() 
	{
		try
		{
			JSONObject json = createAddIconJson(m_newIcon);
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, json, Constants.CallBack.BASE , ADD_ICON_REQUEST , Paths.getPostAddHomepageIconUrl(this));
			
		}catch(Exception e)
		{
			Utils.handleException(e);
			Utils.setLog("SelectImageActivity", "icon_OnClick", e.getMessage());
		}
	}
	
	/**
	 * Copies eight icon fields into the request body. Per org.json, putting a null value removes
	 * the key, so a null title or image name is left out. A JSONException is logged and the partly
	 * filled object is still returned.
	 */
	public JSONObject createAddIconJson(HomePageIconData newIcon)
	{
		JSONObject json = new JSONObject();
		
		try {
			json.put("title", newIcon.getTitle());
			json.put("type", newIcon.getType());
			json.put("ssID", newIcon.getSavedSearchID());
			json.put("imgName", newIcon.getImgName());
			json.put("size", newIcon.getSize());
			json.put("inPos", newIcon.getInPos());
			json.put("outPos", newIcon.getOutPos());
			json.put("catID", newIcon.getCatId());
		} catch (JSONException e) {
			Utils.setLog("HomeActivity", "createAddIconJson", e.getMessage());
		}
		
		return json;
	}
	
	/**
	 * SelectCategoryActivity treats this result as a cancel and closes as well.
	 */
	public void cancel_OnClick(View v) 
	{
		Intent intent = new Intent();
		setResult(RESULT_CANCELED,intent);
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
	
}
