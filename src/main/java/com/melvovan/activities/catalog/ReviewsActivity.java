package com.melvovan.activities.catalog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.activities.myaccount.WriteReviewActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PeekabooOnScrollListener;
import com.melvovan.customview.ReviewListAdapter;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen listing one product's reviews, loaded a page at a time as the list is scrolled to its
 * end, with helpful/report feedback and a filter screen that resets paging.
 */
public class ReviewsActivity extends BaseActionBarActivity implements IAPITaskListener 
{
	private String m_sPid = null;
	public String m_sReviewLangFilter = null;
	private int m_nPageCount = 0;
	private int m_nPage = 1;
	private String m_sLangCode = null;
	/**
	 * Sort code sent as "sr"; 5 is also the fallback when the filter screen returns no "sortBy".
	 */
	private int m_nSort = 5;
	private ListView m_listview = null;
	private ReviewListAdapter m_adapter = null;
	/**
	 * True while a page request is in flight so the scroll listener does not request the same next
	 * page again.
	 */
	private boolean m_bScrollLock = false;
	private View m_vSelectedFeedbackButtons = null;
	private String m_sFullUrl = null;
	
	public final int GET_REVIEWS_REQUEST = 1;
	public final int POST_GIVE_FEEDBACK_REQUEST = 2;
	public final int FILTER_ACTIVITY_RESULT_REQUEST = 3;
	public final int HELPFUL_ACTIVITY_RESULT_REQUEST = 4;
	public final int REPORT_ABUSE_ACTIVITY_RESULT_REQUEST = 5;
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The layout is set before super.onCreate, so the base class can find its views during its
		// own setup.
		setContentView(R.layout.activity_reviews);
		super.onCreate(savedInstanceState);
	
		m_listview = (ListView)findViewById(R.id.review_list);
		
		LinearLayout peekabooMenu = (LinearLayout)findViewById(R.id.peekaboo_reviews_menu);
		m_listview.setOnScrollListener(new PeekabooOnScrollListener(peekabooMenu, m_listview)
		{
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) 
			{
				super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				reviewList_OnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);					
			}
		});
		
		Bundle extras = getIntent().getExtras();
		
		if(extras != null)
		{
			m_sPid = extras.getString("pid");
		}
		
		// A deep link is read after the extras, so its product id takes precedence over the "pid"
		// extra.
		Uri deepLinkUri = getIntent().getData();
		
		if(deepLinkUri != null)
		{	
			startPageViaDeepLink(deepLinkUri);
		}
		
		// Without a product id there is nothing to load, so the screen closes at once.
		if(m_sPid == null)
		{
			finish();
		}
		else
		{
			// Set activity title
			((TextView)findViewById(R.id.actionbar_title)).setText(getString(R.string.reviews));
			
			m_sLangCode = getPreferenceManager().getStringValue("languageCode", "en-US");
			
			getReviews(m_nPage);
		}
	}
	 
	private void startPageViaDeepLink(Uri uri)
	{	
		List<String> pathSegments = uri.getPathSegments();
		
		// The id is the third path segment; for example a path of /pr/name/1234 yields "1234".
		// Shorter paths leave the current id unchanged.
		if(pathSegments.size()  >= 3)
		{
			String id = pathSegments.get(2);
			
			// Verify that the id in the URL is a number
			if(!id.matches("\\d+"))
			{
				// A non-numeric segment clears the id, which makes onCreate finish the activity.
				id = null;
			}

			m_sPid = id;
		}		
	}
	
	/**
	 * While an action mode bar is showing, the list fills the screen with no offset and the
	 * peekaboo menu is hidden; onActionModeFinished restores both.
	 */
	@Override
	public void onActionModeStarted(ActionMode mode)
	{
		super.onActionModeStarted(mode);
		
		// Remove margins from list wrapper
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 0, 0, 0);
		findViewById(R.id.review_list_wrapper).setLayoutParams(params);
			
		// Remove padding
		findViewById(R.id.review_list).setPadding(0, 0, 0, 0);
		
		// Hide peekaboo menu
		findViewById(R.id.peekaboo_reviews_menu).setVisibility(View.GONE);
	}
	
	@Override
	public void onActionModeFinished(ActionMode mode)
	{
		super.onActionModeFinished(mode);
		
		// Add margins to list wrapper
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		// Restores the top offset under the action bar and the filter bar that onActionModeStarted
		// removed.
		params.setMargins(0, (int)getResources().getDimension(R.dimen.actionbar_height), 0, 0);
		findViewById(R.id.review_list_wrapper).setLayoutParams(params);

		// Add padding to list top
		findViewById(R.id.review_list).setPadding(0, (int)getResources().getDimension(R.dimen.filterbar_height), 0, 0);
		
		// Make peekaboo menu visible
		findViewById(R.id.peekaboo_reviews_menu).setVisibility(View.VISIBLE);
	}

	
	/**
	 * Builds the reviews URL for a page, such as "?pid=12&sr=5&p=2&langCode=en-US" appended to the
	 * reviews path. Returns null if building fails.
	 */
	public String createFullUrl(int pageNumber)
	{
		String url = null;
		
		try
		{
			// apiResponse looks up the cache with the URL string built here and kept in m_sFullUrl.
			String query = "?pid=" + m_sPid + "&sr=" + Integer.toString(m_nSort) + "&p=" + pageNumber;
			
			if(m_sLangCode != null)
			{
				query += "&langCode=" + m_sLangCode;
			}
	
			url = Paths.getProductReviewsUrl(this) + query;
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ReviewsActivity", "createFullUrl", ex.getMessage());
		}
		
		return url;
	}
	
	private void getReviews(int pageNumber)
	{
		// Lock scrolling while the page loads
		m_bScrollLock = true;
		
		// The URL is kept in a field so the response handler looks up the cache with the URL that
		// was requested.
		m_sFullUrl = createFullUrl(pageNumber);
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_REVIEWS_REQUEST, m_sFullUrl);

	}

	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCached) 
	{
		// The base class handles the response first; the branches below act only on HTTP 200, and
		// a failed page request releases the scroll lock and steps the page number back, so the
		// next scroll asks for that page again.
		super.apiResponse(jsonResult, responseStatus, requestCode, isCached);
		Log.i("ReviewsActivity", "Called api reqeust");
		
		if(responseStatus != 200 && requestCode == GET_REVIEWS_REQUEST)
		{
			// A page already shown from the cache keeps its number.
			if(m_nPage > 1 && !getDataBaseHelper().isUrlCached(m_sFullUrl, null))
			{
				m_nPage = m_nPage - 1;
			}
			m_bScrollLock = false;
		}
		
		try 
		{
			// If connection is a success
			if(responseStatus == 200)
			{
				// Process get reviews
				if(requestCode == GET_REVIEWS_REQUEST)
				{
					JSONObject jsonObject = new JSONObject(jsonResult);
				
					// Set number of pages in the reviews list
					if(jsonObject.has("pageCount"))
					{
						// Bounds the scroll paging; page numbers stop at this count.
						m_nPageCount = Integer.parseInt(jsonObject.getString("pageCount"));
					}
					
					// Set review language filter
					m_sReviewLangFilter = jsonObject.getString("langList");
					
					// Set total number of reviews
					((TextView)findViewById(R.id.ratingCount)).setText(String.format(getString(R.string.number_reviews), jsonObject.getString("reviewCount")));
					
					// Create review list views  
					ArrayList<JSONObject> jsonList = new ArrayList<JSONObject>();
					JSONArray jsonArr = new JSONArray(jsonObject.getString("reviewList"));
					int pageSize = jsonObject.getInt("pageSize");
					int page = jsonObject.getInt("page");
					
					// A page that the error dialog's retry loads after its number was stepped back
					// counts again.
					if(page == m_nPage + 1)
					{
						m_nPage = page;
					}
					
					// Use the language of the first review
					if(jsonArr.length() != 0)
					{
						// Later pages and the filter screen reuse the language of the first review
						// returned.
						m_sLangCode = jsonArr.getJSONObject(0).getString("langCode");
					}
					
					// When a fresh response replaces a cached one for the same URL, that page's
					// old rows are removed first so the insert below does not duplicate them.
					m_adapter = removeCachedDataFromPaginatedAdapter(m_adapter, isCached, m_sFullUrl, pageSize, page);
					
					// Create list to build adapter
					for(int i = 0; i < jsonArr.length(); i++)
					{
						jsonList.add(jsonArr.getJSONObject(i));
					}
					
					// If there is no adapter
					if(m_adapter == null)
					{
						// Create Write review ListView button
						LinearLayout writeReviewBtn = (LinearLayout)View.inflate(this, R.layout.write_review_btn, null);
						
						// Add the write review button to the ListView
						m_listview.addHeaderView(writeReviewBtn);
						
						m_adapter = new ReviewListAdapter(this, R.layout.review_item_layout, jsonList);
						
						// Set adapter to list
						m_listview.setAdapter(m_adapter);
					}
					else
					{
						m_adapter = addNewDataToPaginatedAdapter(m_adapter, jsonList, pageSize, page);
					}
					
					// Enable scrolling now that all the data is loaded
					m_bScrollLock = false;
				}
				
				// Process post give feedback
				if(requestCode == POST_GIVE_FEEDBACK_REQUEST)
				{
					// An empty body is taken as success; only an error code other than 0
					// suppresses the thanks message.
					if(jsonResult != null && !jsonResult.equals(""))
					{
						JSONObject jsonObject = new JSONObject(jsonResult);
						
						if(jsonObject == null || jsonObject.optInt("errCode") != 0)
						{
							return;
						}
					}
					
					super.showToastMessage(getString(R.string.thanks_for_feedback));
					
					if(m_vSelectedFeedbackButtons != null)
					{		
						m_vSelectedFeedbackButtons.setVisibility(View.INVISIBLE);
						// Hides the helpful/report buttons of the review that was rated, so it
						// cannot be rated twice.
						m_vSelectedFeedbackButtons = null;
					}
				}
			}
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ReviewsActivity", "apiResponse", ex.getMessage());
		}		
	}
	
	/**
	 * Removes the items of the given page from the adapter when fresh data arrives for a cached URL
	 */
	public ReviewListAdapter removeCachedDataFromPaginatedAdapter(ReviewListAdapter adapter, boolean isCached, String apiUrl, int pageSize, int pageNumber)
	{
		try
		{
			if(adapter != null && 
			   isCached == false &&
			   this.getDataBaseHelper().isUrlCached(apiUrl, null))
			{
			
				// Removes currently loaded items for given page 
				for(int i = 0; (i < pageSize) && (adapter.getCount() > (pageNumber - 1) * pageSize); i++)
				{
					// adapter.remove shifts the following items, so always remove the first item of the page
					adapter.remove(adapter.getItem((pageNumber - 1) * pageSize));
				}
			}
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ReviewsActivity", "removeCachedDataFromPaginatedAdapter", ex.getMessage());
		}
		
		return adapter;
	}        
	
	/**
	 * Add new items to adapter at the position of the given page
	 */
	public ReviewListAdapter addNewDataToPaginatedAdapter(ReviewListAdapter adapter, ArrayList<JSONObject> newItems, int pageSize, int pageNumber)
	{
		try
		{  
			for(int i = 0; i < newItems.size(); i++)
			{           	
				// Rows are inserted at their page offset rather than appended, so a page that
				// arrives again (fresh after cached) lands in its original place.
				adapter.insert(newItems.get(i), ((pageNumber - 1)  * pageSize) + i);					
			}    
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ReviewsActivity", "addNewDataToPaginatedAdapter", ex.getMessage());
		}
		
		return adapter;
	}
	
	private void reviewList_OnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	      int lastItem = firstVisibleItem + visibleItemCount;
	      
	      if(m_bScrollLock == false && totalItemCount > 0)
	      {
	          // Triggers when the last row is visible; the header view counts in totalItemCount.
	          if(lastItem == totalItemCount)  
	          {
	        	  // The page number advances only while more pages remain, so the last page sends
	        	  // no request.
	        	  if(m_nPage < m_nPageCount)
	        	  {		  
	        		  m_bScrollLock = true;
	        		  	
	        		  if(m_nPage < m_nPageCount)
	        		  {
	        			  m_nPage = m_nPage + 1;
	        			  getReviews(m_nPage);

	        		  }
	        	  }
	          }
	      }
	}
	
	public void writeReview_OnClick(View v)
	{		
		Intent intent = new Intent(this, WriteReviewActivity.class);
		intent.putExtra("pid", m_sPid);
		
        this.launchSecureActivityByIntent(intent);
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}
	
	public void helpfulYes_OnClick(View v)
	{		
		// The parent row holds the review id as its tag; it is remembered so the request can still
		// be sent after a login round trip.
		m_vSelectedFeedbackButtons = (View)v.getParent();
		
		// If user is logged in interact with the feedback
		if(MelvoVanAccountManager.isLoggedIn())
		{
			helpfulRequest();			
		}
		else
		{
			// Show the login page
	    	Intent intent = new Intent(this, LoginActivity.class);
	    	// If the login succeeds, onActivityResult sends the helpful request for the saved row.
	    	startActivityForResult(intent, HELPFUL_ACTIVITY_RESULT_REQUEST);
	    	overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}			
	}
	
	// Post request for helpful feedback
	public void helpfulRequest()
	{
		// Requires m_vSelectedFeedbackButtons to be set by a click handler; it is cleared after a
		// successful feedback response.
		String reviewID = m_vSelectedFeedbackButtons.getTag().toString();
		
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null , Constants.CallBack.BASE, POST_GIVE_FEEDBACK_REQUEST, Paths.getReviewHelpfulUrl(this) + "?rid=" + reviewID);
	}
	
	public void report_OnClick(View v)
	{
		m_vSelectedFeedbackButtons = (View)v.getParent();
		
		// If user is logged in interact with the feedback
		if(MelvoVanAccountManager.isLoggedIn())
		{
			reportRequest();
		}
		else
		{
			// Show the login page
	    	Intent intent = new Intent(this, LoginActivity.class);
	    	startActivityForResult(intent, REPORT_ABUSE_ACTIVITY_RESULT_REQUEST);
	    	overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}
	
	// Post request for report feedback
	public void reportRequest()
	{
		String reviewID = m_vSelectedFeedbackButtons.getTag().toString();
		
		// Uses the same request code as the helpful request, so both share one response handler
		// and thanks message.
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null , Constants.CallBack.BASE, POST_GIVE_FEEDBACK_REQUEST, Paths.getReviewReportUrl(this) + "?rid=" + reviewID);
	}
	
	public void moreReviewContent_OnClick(View v)
	{
		TextView content = (TextView)((LinearLayout)(v.getParent().getParent())).findViewById(R.id.review_text);
		
		if(content != null && content.getTag() != null)
		{
			String currentText = content.getText().toString();
			
			// The tag holds the text that is not shown, so each tap swaps the short and full text.
			content.setText(content.getTag().toString());
			content.setTag(currentText);
			
			TextView moreLessText = (TextView)v;
			
			if(moreLessText.getText().equals(getString(R.string.more)))
			{
				moreLessText.setText(getResources().getString(R.string.less));
			}
			else
			{
				moreLessText.setText(getResources().getString(R.string.more));
			}
		}
	}
	
	public void filter_OnClick(View v)
	{
		// Only show filter page if the list is done loading
		if(m_adapter != null)
		{
			Intent intent = new Intent(this, FilterReviewsActivity.class);
			intent.putExtra("reviewLangFilter", m_sReviewLangFilter);
			intent.putExtra("langCode", m_sLangCode);
			intent.putExtra("sortBy", m_nSort);
			startActivityForResult(intent, FILTER_ACTIVITY_RESULT_REQUEST);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);

		// If filter activity result request
		if(requestCode == FILTER_ACTIVITY_RESULT_REQUEST)
		{
			// If user pressed the done button
			if(resultCode == Activity.RESULT_OK)
			{							
				// Set the sortBy and langCode for the filter
				m_sLangCode = data.getStringExtra("langCode");
				m_nSort = data.getIntExtra("sortBy", 5);

				// Clears the rows but keeps the adapter, so the reloaded first page is inserted at
				// index 0 and the header is not added again.
				resetAdapterAndPageNumber();
				
				// Load new review list
				getReviews(m_nPage);
			}	
		}
		else if(requestCode == HELPFUL_ACTIVITY_RESULT_REQUEST)
		{
			if(resultCode == Activity.RESULT_OK)
			{	
				helpfulRequest();
			}
		}
		else if(requestCode == REPORT_ABUSE_ACTIVITY_RESULT_REQUEST)
		{
			if(resultCode == Activity.RESULT_OK)
			{	
				reportRequest();
			}
		}
	}	
	
	/**
	 * Used to reset paginated adapter
	 */
	public void resetAdapterAndPageNumber()
	{
		m_nPage = 1;
		
		// Reset adpater
		if(m_adapter != null)
		{
			m_adapter.clear();
		}
	}
}
