/*
 * Supplies the action bar shared by its subclasses: a cart badge, sharing, and a search mode that
 * swaps the bar through a ViewFlipper. Each change in the search box sends a smart-search request.
 * The returned suggestions, or the saved history when there are none, are inflated into a list
 * under the bar. Submitting, tapping a row or scanning a barcode ends in launchSearchIntent, which
 * opens the product list. History lives in a private text file, one keyword per line with the
 * newest last, rewritten in place to drop duplicates and keep it to ten lines; the suggestion
 * fields and the pending share fields carry state between these steps.
 */
package com.melvovan.activities.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.crittercism.app.Crittercism;
import com.melvovan.R;
import com.melvovan.activities.cart.CachedEditCartActivity;
import com.melvovan.activities.cart.EmptyCartActivity;
import com.melvovan.activities.catalog.ProductListActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.IntentIntegrator;
import com.melvovan.mobile.base.legacy.classes.IntentResult;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.EndDrawableOnTouchListener;
import com.melvovan.tasks.APITask;
import com.melvovan.util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base whose subclass layouts supply the views looked up by id here, such as
 * actionbar_vf, search_txtbox, search_history_container and search_history_list.
 */
@SuppressWarnings("deprecation")
public abstract class BaseActionBarActivity extends BaseActivity
{
	/**
	 * Copied into the search box by initBaseActionBarViews when it is not empty.
	 */
	private String mKeywordString = "";
    /**
     * The tracked suggestion request; replaced on each text change and nulled in onStop, so null
     * means no request is tracked.
     */
    private APITask m_searchAsyncTask = null;
    private TextView mCartCountTextView = null;
    private EditText mSearchTxtBoxEditText;
    /**
     * Plain text of the first smart suggestion or of the last tapped list row; launchSearchIntent
     * adds it to the query when it differs from the keyword, then sets it to null.
     */
    private String m_sSuggName = "";
    /**
     * 1-based position of the last tapped list row, read from its tag; -1 until a row is tapped.
     */
    private int m_nSuggPos = -1;
    /**
     * Message and link held while the rewards code is fetched; setRewardsCodeAndShare uses them
     * and then clears them.
     */
    private String m_sShareMsg;
    private String m_sShareUrl;
    private ActionMode m_amActionMode = null;
    private PreferenceManager mPreferenceManager;
    /**
     * The clear icon is drawn at a quarter of its intrinsic size.
     */
    private final float SEARCHBAR_CLEAR_ICON_SCALE = .25f;
    private ViewFlipper m_vfViewFlipper;
    /**
     * Child indexes of actionbar_vf: 0 shows the normal bar and 1 shows the search bar.
     */
    public final int ACTIVITY_VIEW_FLIPPER = 0;
    public final int SEARCH_VIEW_FLIPPER = 1;
    /**
     * Set when a widget action is stored; after a barcode scan the activity then finishes, or on
     * cancel it leaves to the home screen.
     */
    private boolean m_bFromWidgetClick = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    mPreferenceManager = PreferenceManager.getInstance();
        
        // An optional "message" extra is shown as an alert as soon as the activity is created.
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            String message = extras.getString("message");
            if(message != null && !message.isEmpty())
            {
                showCustomAlertDialog(message);
            }
        }
        
        // Only presence matters, so any stored value, even an empty one, sets the flag.
        if(mPreferenceManager.getStringValue("widgetAction") != null)
        {
            m_bFromWidgetClick = true;
        }
	}
	
	@Override
	protected void onStart()
	{
	    super.onStart();
	    
	    // The search box reference doubles as an init flag, so views are looked up and listeners
	    // attached only on the first start. A layout without search_txtbox gets the lookup retried
	    // on every start.
	    if(mSearchTxtBoxEditText == null)
	    {
	        initBaseActionBarViews();
	    }
	}
	
	@Override
	protected void onResume()
	{
	    super.onResume();
	    
	    // Refreshed on every resume because the stored cart count can change while another
	    // activity is in front.
	    setCartCountInActionBar();
	}

	@Override
	protected void onStop()
	{
	    super.onStop();

	    // Cancel background search task
		if (m_searchAsyncTask != null)
		{
			m_searchAsyncTask.cancel(true);
			// Nulled so that isACurrentAsyncTaskRunning reports no task after the activity stops.
			m_searchAsyncTask = null;
		}
	}

	@Override
    public void onBackPressed()
	{
		// While the search bar is showing, Back closes the history panel and flips to the normal
		// bar instead of leaving the activity.
		if (m_vfViewFlipper != null && m_vfViewFlipper.getDisplayedChild() == SEARCH_VIEW_FLIPPER)
		{
			Crittercism.leaveBreadcrumb("Back button pressed");
			closeSearchHistory();
			m_vfViewFlipper.setDisplayedChild(ACTIVITY_VIEW_FLIPPER);
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onActionModeStarted(ActionMode mode)
	{
		super.onActionModeStarted(mode);
		// Only the first mode is kept; a mode started while another is tracked is not stored.
		if (m_amActionMode == null)
		{
			m_amActionMode = mode;
		}
	}

	@Override
	public void onActionModeFinished(ActionMode mode)
	{
		super.onActionModeFinished(mode);
		m_amActionMode = null;
		// Shows actionbar_vf again, which disableActionBar hides, so the bar returns whenever an
		// action mode ends.
		enableActionBar();
	}

	public void finishActionMode()
	{
		if (m_amActionMode != null)
		{
			m_amActionMode.finish();
			m_amActionMode = null;
		}
	}

	public ActionMode getActionMode()
	{
		return m_amActionMode;
	}

	public void initBaseActionBarViews()
    {
        if(!mKeywordString.isEmpty())
        {
            setSearchKeyWord(mKeywordString.toString());
        }
        // Both lookups may return null when the layout lacks these views, and most methods below
        // then skip work or fail.
        m_vfViewFlipper = (ViewFlipper) findViewById(R.id.actionbar_vf);
        mSearchTxtBoxEditText = (EditText) findViewById(R.id.search_txtbox);
        if(mSearchTxtBoxEditText != null)
        {
            Typeface type = Typeface.createFromAsset(this.getAssets(),"fonts/roman.ttf");
            mSearchTxtBoxEditText.setTypeface(type); 
            mSearchTxtBoxEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                     // Only the keyboard search action is handled; other actions return false so
                     // the default behavior runs.
                     boolean handled = false;
                     if (actionId == EditorInfo.IME_ACTION_SEARCH)
                     {
                         String keyword = mSearchTxtBoxEditText.getText().toString();
                         // Line breaks become spaces, so "red\nshoes" is searched and stored as
                         // "red shoes", which keeps history at one keyword per line.
                         keyword = keyword.trim().replace("\n", " ").replace("\r", " ");
                         if (!keyword.isEmpty())
                             saveToHistory(keyword);
                         executeSearch(keyword);
                         handled = true;
                     }
                     return handled;
                }
            });
            mSearchTxtBoxEditText.setOnTouchListener(new View.OnTouchListener()
            {
                
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // Opens the history list when the box takes focus while the panel is closed.
                    // Returning false lets the EditText still handle the touch. Once text is
                    // entered, setClearTextIconInSearchBar replaces this listener, because a view
                    // holds a single touch listener.
                    if(v.getId() == R.id.search_txtbox && !isSearchHistoryOpen() &&  mSearchTxtBoxEditText.requestFocus())
                    {
                        Utils.showKeyboard(BaseActionBarActivity.this, mSearchTxtBoxEditText);
                        getSearchHistoryList();
                        v.performClick();
                    }
                    return false;
                }
            });
            mSearchTxtBoxEditText.addTextChangedListener(new TextWatcher()
            {
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    // Each non-empty change sends a suggestion request and shows the clear icon;
                    // clearing the text removes the icon without sending a request.
                    if(s.length() > 0)
                    {
                        searchText_OnChange(s);
                        setClearTextIconInSearchBar();
                    }
                    else
                    {
                        mSearchTxtBoxEditText.setCompoundDrawables(null, null, null, null);
                    }

                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) 
                {}
                
                @Override
                public void afterTextChanged(Editable s) 
                {}
            });
            mSearchTxtBoxEditText.setCompoundDrawablePadding(20);
            
            // Shows the clear icon only when text is already present, for example after
            // mKeywordString was copied in above.
            if (isSearchBarEmpty())
            {
               mSearchTxtBoxEditText.setCompoundDrawables(null, null, null, null);
            }
            else
            {
                setClearTextIconInSearchBar();
            }
            
            mCartCountTextView = (TextView) findViewById(R.id.actionbar_cart_count);
            setCartCountInActionBar();
        }
    }
    
    public void setCartCountInActionBar()
    {
    	Log.d("BaseActionBarActivity", "setCartCountInActionBar");
    	View cartSpinner;
    	try
		{
	    	if(mCartCountTextView == null)
	        {
	            mCartCountTextView = (TextView) findViewById(R.id.actionbar_cart_count);
	        }
	    	View cartButtonWrapper = findViewById(R.id.actionbar_cart_btn_wrapper);
        // The badge is updated only while the cart button wrapper is visible; after
        // hideActionBarCart makes it GONE, this method changes nothing.
        if(mCartCountTextView != null && cartButtonWrapper != null && cartButtonWrapper.getVisibility() == View.VISIBLE)
	        {
	        	cartSpinner = findViewById(R.id.actionbar_cart_spinner);
	            String cartCount = mPreferenceManager.getStringValue("cartCount");
	            
	            // The badge shows for any stored count other than null, empty or "0", and also
	            // while the cart spinner is visible, in which case a null count shows as empty
	            // text. A count of "0" with no spinner hides it.
	            if ((cartCount != null && !cartCount.isEmpty() && !cartCount.equals("0")) || (cartSpinner != null && cartSpinner.getVisibility() == View.VISIBLE))
	            {
	                mCartCountTextView.setVisibility(View.VISIBLE);
	                findViewById(R.id.actionbar_cart_count_background_circle).setVisibility(View.VISIBLE);
	                mCartCountTextView.setText(cartCount != null ? cartCount : "");
	            }
	            else
	            {
	                mCartCountTextView.setVisibility(View.INVISIBLE);
	                findViewById(R.id.actionbar_cart_count_background_circle).setVisibility(View.INVISIBLE);
	            }
	        }
		}
		catch (Exception ex)
		{
			// Any failure, such as a missing background circle view, is logged and leaves the
			// badge as it was.
			Utils.handleException(ex);
			Utils.setLog("BaseActionBarActivity", "setCartCountInActionBar", ex.getMessage());
		}
    }
    
    public boolean isSearchBarEmpty()
    {
        return mSearchTxtBoxEditText.getText().toString() == null || mSearchTxtBoxEditText.getText().toString().isEmpty();
    }
    
    public void setClearTextIconInSearchBar()
    {
        Drawable clearDrawable = Utils.getDrawable(this, R.drawable.icon_searchbar_x); 
        // Example: a drawable 96 pixels wide is bounded to 24 pixels, and setCompoundDrawables
        // draws it at these bounds.
        int clearIconNewWidth = (int)(clearDrawable.getIntrinsicWidth() * SEARCHBAR_CLEAR_ICON_SCALE);
        int clearIconNewHeight = (int)(clearDrawable.getIntrinsicHeight() * SEARCHBAR_CLEAR_ICON_SCALE);
        clearDrawable.setBounds(0, 0, clearIconNewWidth, clearIconNewHeight);
        // In right-to-left layouts the icon goes on the left, which is the end side of the text.
        if(!Utils.isRTL(this))
        {
            mSearchTxtBoxEditText.setCompoundDrawables(null, null, clearDrawable, null);
        }
        else
        {
            mSearchTxtBoxEditText.setCompoundDrawables(clearDrawable, null, null, null);
        }
        // Touches on the end drawable clear the text, and this listener stays in place after the
        // text is cleared.
        mSearchTxtBoxEditText.setOnTouchListener(new EndDrawableOnTouchListener(this, mSearchTxtBoxEditText) 
        {
        @Override
        public boolean onDrawableTouch(final MotionEvent event)
        {
            return onClickClear(mSearchTxtBoxEditText);
        }
    });
    }
    
    private boolean onClickClear(View view)
    {
        // Setting empty text fires onTextChanged with length 0, which removes the icon; the call
        // that follows then sends a suggestion request with an empty keyword.
        String emptyString = "";
        mSearchTxtBoxEditText.setText(emptyString);
        searchText_OnChange(emptyString);
        return false;
    }
    
    public void searchText_OnChange(CharSequence s)
    {
        // Check if there is already a task currently running
        // and cancel it so we can start a new one
        if (m_searchAsyncTask != null && m_searchAsyncTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            m_searchAsyncTask.cancel(true);
        }
        
        // Spaces become "+" and "%" becomes "%25" before URL encoding, which then encodes those
        // characters too: "red 50%" becomes "red+50%25" and then "red%2B50%2525".
        String keyword = s.toString().replaceAll(" ", "+");
        keyword = keyword.replaceAll("%", "%25");
        
        try
        {
            keyword = URLEncoder.encode(keyword, "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
        	// Java guarantees UTF-8 support, so this branch only logs, and the keyword keeps its
        	// pre-encoding value.
        	Utils.handleException(ex);
        	Utils.setLog("BaseActionBarActivity", "searchText_OnChange", ex.getMessage());
        }

        // Fire off new search task
        m_searchAsyncTask = APITaskManager.callApiTaskWithNoOverlays(this, Constants.HttpType.GET, null, null,
            	Constants.CallBack.SMART_SEARCH, 1, 
            	Paths.getSmartSearchUrl(this) + "?kw=" + keyword + "&m=1");
    }
    
    /**
     * The view argument is unused, which lets executeSearch call this with null to leave search
     * mode.
     */
    public void backSearchActionBar_OnClick(View v)
    {
        if(m_vfViewFlipper != null)
        {
            m_vfViewFlipper.setDisplayedChild(ACTIVITY_VIEW_FLIPPER);
        }
       
        Utils.hideKeyboard(this, mSearchTxtBoxEditText);
        closeSearchHistory();
        
    }
    
    public void share_OnClick(View v)
    {
    	
    }
    
    /**
     * Does nothing for a null or empty url. When a rewards code is wanted, the user is logged in
     * and none is stored, the code is requested first and sharing resumes in
     * setRewardsCodeAndShare. Otherwise, a logged-in user's stored code is appended as an rcode
     * parameter.
     */
    public void share(String msg, String url, boolean toUseRewardsCode)
    {
    	if(url!=null && !url.isEmpty())
    	{
    		String rewardsCode = mPreferenceManager.getStringValue("rewardsCode");
    		if (toUseRewardsCode && MelvoVanAccountManager.isLoggedIn() && (rewardsCode == null || rewardsCode.isEmpty()))
    		{
    			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null,
                    Constants.CallBack.REWARDS_CODE, 1, Paths.getRewardsCodeUrl(this));
    			m_sShareMsg = msg;
    			m_sShareUrl = url;
    		}
    		else
    		{    			
    			if ( MelvoVanAccountManager.isLoggedIn() && rewardsCode != null && !rewardsCode.isEmpty() )
    			{
    				// The separator depends on an existing query: "p?id=5" becomes "p?id=5&rcode="
    				// plus the code, while "p" becomes "p?rcode=" plus the code.
    				if ( !url.contains("?") )
    				{
    					url = url + "?";
    				}
    				else
    				{
    					url = url + "&";
    				}
    				url = url + "rcode=" + rewardsCode;
    			}
    			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	    		sharingIntent.setType("text/plain");
	            // The shared text is the message and the link joined by a space, offered through
	            // the system chooser.
	            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg + " " + url);
	            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    		}
    	}
    }
    
    public void setRewardsCodeAndShare(String jsonResult)
    {
    	// The gray overlay from the request is dismissed first, even when the response is empty.
    	dismissGrayOverlayDialog();
    	if(jsonResult != null && !jsonResult.isEmpty())
    	{
	    	JSONObject jsonObj;
	    	try
	    	{
	    		jsonObj = new JSONObject(jsonResult);
	    		// A returned code is stored before share is called with true, so share now finds
	    		// it and appends it instead of requesting it again. A missing code shares without
	    		// one.
	    		if (!jsonObj.optString("rewardsCode").isEmpty())
	    		{
	    			mPreferenceManager.setStringValue("rewardsCode", jsonObj.optString("rewardsCode"));
	    			share(m_sShareMsg, m_sShareUrl, true);
	    		}
	    		else
	    		{
	    			share(m_sShareMsg, m_sShareUrl, false);
	    		}
	    		
	    		// Reset message and url
	    		m_sShareMsg = null;
	    		m_sShareUrl = null;
	    		
	    	}
	    	catch(Exception e)
	    	{
    			// A parse failure only logs, so nothing is shared and the pending fields keep
    			// their values.
    			Utils.setLog("BaseActionBarActivity", "setRewardsCodeAndShare", e.getMessage());
	    	}
    	}
    }
    
    public void edit_OnClick(View v)
    {
    	
    }

    public void backActivityActionBar_OnClick(View v)
    {
    	// Calls the parent Back handling directly, so unlike onBackPressed it leaves the activity
    	// even while the search bar is showing.
    	super.onBackPressed();
    }

    public void disableActionBar()
    {
    	if(findViewById(R.id.actionbar_vf) != null)
    		findViewById(R.id.actionbar_vf).setVisibility(View.GONE);
    }

    public void enableActionBar()
    {
    	if(findViewById(R.id.actionbar_vf) != null)
    		findViewById(R.id.actionbar_vf).setVisibility(View.VISIBLE);
    }

    public void cart_OnClick(View v)
    {
        Intent intent = new Intent(this, CachedEditCartActivity.class);
    	try
		{
        	// A missing or non-positive count opens the empty-cart screen. A count that does not
        	// parse, such as "abc", throws, is logged, and keeps the edit-cart screen.
        	if(getCartCount() == null || Integer.parseInt(getCartCount()) <= 0)
        	{
        		intent = new Intent(this, EmptyCartActivity.class);
        	}
		}
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("BaseActionBarActivity", "cart_OnClick", ex.getMessage());
		}
        
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public String getCartCount()
    {
    	return super.getCartCount();
    }

    public void setCartTextView(TextView cart)
    {
        mCartCountTextView = cart;
    }

    protected void setActionBarTitle(String title)
    {
        ((TextView) findViewById(R.id.actionbar_title)).setText(title);
    }

    protected void hideActionBarCart()
    {
        // GONE also stops setCartCountInActionBar from updating the badge.
        findViewById(R.id.actionbar_cart_btn_wrapper).setVisibility(View.GONE);
    }

    protected void showShareActionBar()
    {
        findViewById(R.id.header_share_btn).setVisibility(View.VISIBLE);
    }

    public void executeSearch(String p_sKeyword)
    {
        if (p_sKeyword == null || p_sKeyword.trim().isEmpty())
            return;
        
        p_sKeyword = p_sKeyword.trim();
        
        // Flips back to the normal bar and closes the history panel before leaving for the
        // results.
        backSearchActionBar_OnClick(null);

        // isACurrentAsyncTaskRunning only checks for null, so the status check decides whether the
        // suggestion request is still running and must be cancelled.
        if (isACurrentAsyncTaskRunning() && m_searchAsyncTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            m_searchAsyncTask.cancel(true);
        }
        
        // Clearing the box fires onTextChanged with empty text, which removes the clear icon
        // rather than sending a request.
        mSearchTxtBoxEditText.setText("");
        mSearchTxtBoxEditText.clearFocus();
        Utils.hideKeyboard(this, mSearchTxtBoxEditText);
        
        launchSearchIntent(p_sKeyword);
        
    }
    
    public void launchSearchIntent(String p_sKeyword)
    {
        if (p_sKeyword == null || p_sKeyword.trim().isEmpty())
            return;
        
        p_sKeyword = p_sKeyword.trim();
        
        String kwUrl = p_sKeyword;
        // The trimmed keyword is encoded through Utils.encodeString before it goes into the kw
        // parameter.
        kwUrl = Utils.encodeString(kwUrl);

        String queryString = "?kw=" + kwUrl;
        Intent intent;

        // If the user has clicked on a suggestion
        if (m_sSuggName != null && m_sSuggName != "" && !m_sSuggName.equals(p_sKeyword))
        {
            // encode suggName, and append to query string
            queryString += "&suggName=" + Utils.encodeString(m_sSuggName.toString());

            // append suggestion position to query string
            if (m_nSuggPos != -1)
                queryString += "&suggPos=" + Integer.toString(m_nSuggPos);

            // reset the suggestion name
            m_sSuggName = null;
        }

        // Set intent
        intent = new Intent(this, ProductListActivity.class);
        // The url carries the search path plus the built query. For example, when the first
        // suggestion was "red shoes" but "red" was submitted, "?kw=" and the encoded "red" are
        // followed by "&suggName=" and the encoded "red shoes", plus "&suggPos=" when a row was
        // tapped earlier. A tapped row whose text equals the keyword sends only kw.
        intent.putExtra("url", Paths.getSearchUrl(this) + queryString);
        intent.putExtra("title", getResources().getString(R.string.products));
        intent.putExtra("keyword", p_sKeyword);
        intent.putExtra("showAllFilters", true);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    public APITask getSearchAsyncTask()
    {
        return m_searchAsyncTask;
    }

    public void setSearchAsyncTask(APITask p_apiTask)
    {
        m_searchAsyncTask = p_apiTask;
    }

    /**
     * True whenever a task reference is held, whether or not that task has finished.
     */
    public boolean isACurrentAsyncTaskRunning()
    {
        return (m_searchAsyncTask != null);
    }
    
    public ViewFlipper getViewFlipper()
    {
        return m_vfViewFlipper;
    }

    public void setViewFlipper(ViewFlipper viewFlipper)
    {
        this.m_vfViewFlipper = viewFlipper;
    }
    
    public EditText getSearchTextBox()
    {
        return mSearchTxtBoxEditText;
    }

    public void setSearchTextBox(EditText searchTextBox)
    {
        this.mSearchTxtBoxEditText = searchTextBox;
    }
    
    public boolean isSearchHistoryOpen()
    {
        // Requires search_history_container in the layout; any visibility other than VISIBLE,
        // including the INVISIBLE set by closeSearchHistory, counts as closed.
        return findViewById(R.id.search_history_container).getVisibility() == View.VISIBLE;
    }

    // Search button onClick
    public void search_OnClick(View view)
    {
        showSearchView();
    }

    public void showSearchView()
    {
        if(m_vfViewFlipper != null)
        {
            m_vfViewFlipper.setDisplayedChild(SEARCH_VIEW_FLIPPER);
        }
        
        // History is loaded only when the box actually takes focus.
        if (mSearchTxtBoxEditText.requestFocus())
        {
            Utils.showKeyboard(this, mSearchTxtBoxEditText);
            getSearchHistoryList();
        }
    }

    /**
     * The answer returns through dialogButton_OnClick, where button index 2 deletes the history.
     */
    public void clearSearchHistory_OnClick(View view)
    {
        // Request code 100: confirm deleting the search history
        showCustomDialog(null, getString(R.string.clear_search_history_msg), null, null, getString(R.string.cancel),
                getString(R.string.delete), null, 100);
    }

    public void voiceSearch_onClick(View view)
    {
        startVoiceRecognitionActivity();
    }
    
    public void barcodeScanner_onClick(View view)
    {
        startBarcodeScanner();
    }
    
    public void startBarcodeScanner()
    {
        // The integrator gets the title, message and button texts of its install prompt before the
        // scan starts; the result arrives in onActivityResult under IntentIntegrator.REQUEST_CODE.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setTitleByID(R.string.barcode_scanner_installation);
        integrator.setMessageByID(R.string.barcode_scanner_installation_txt);
        integrator.setButtonYesByID(R.string.yes);
        integrator.setButtonNoByID(R.string.cancel);
        integrator.initiateScan();
    }
    
    public void overflowActionBar_onClick(View view)
    {
        
    }
    
    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestId)
    {
        boolean inputValid = false;

        switch(requestId)
        {
            // Request 100 here is the history-delete dialog. It shares its number with the voice
            // request in onActivityResult, but the two arrive through different callbacks. Other
            // ids fall through to the parent.
            case 100:
                inputValid = true;
                if(btnIndex == 2)
                {
                    clearSearchHistory();
                }
                break;
            default:
                inputValid = super.dialogButton_OnClick(btnIndex, data, requestId);
                break;
        }

        return inputValid;
    }
    
    public void getSearchHistoryList()
    {
        // Old rows are removed first so that repeated calls do not stack duplicate rows.
        clearHistory();
        File file;
        try
        {
            file = getFileStreamPath("melvoVanSearchHistory.txt");
            if (doesFileExist(file))
            {
                List<String> list = new ArrayList<String>();
                FileInputStream fin = new FileInputStream(getFilesDir().getPath().toString() + "/" + "melvoVanSearchHistory.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    line = line.trim();
                    if (line.length() != 0)
                    {
                        // Inserting each line at index 0 reverses the file, so the newest keyword,
                        // written last, is shown first; blank lines are skipped.
                        list.add(0, line);
                    }
                }
                reader.close();
                fin.close();
                showSearchListHelper(list, true);
            }
            else
            {
                ((LinearLayout) findViewById(R.id.search_history_container)).setVisibility(View.INVISIBLE);
            }
        }
        catch (IOException e)
        {
            // A read failure only prints the trace, leaving the rows cleared but the panel
            // visibility unchanged.
            e.printStackTrace();
        }
    }
    
    public boolean doesFileExist(File file)
    {
        return file.exists();
    }
    
    @Override
    public void setSmartSearchList(String jsonResult)
    {
        if (jsonResult != null && !jsonResult.isEmpty())
        {
            List<String> list = new ArrayList<String>();
            try
            {
            	JSONObject obj = new JSONObject(jsonResult);
                if (obj.has("items"))
                {
                    JSONArray array;
                    array = obj.getJSONArray("items");
                    for (int i = 0; i < array.length(); i++)
                    {
                        list.add(array.getString(i));
                        // The break comes after the add, so up to eleven suggestions (indexes 0 to
                        // 10) are kept; a 15-item array yields 11.
                        if (i > 9)
                        {
                            break;
                        }
                    }
                }

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // An empty or unparsable response, or one without items, falls back to the saved
            // history list.
            if (!list.isEmpty())
            {
                showSearchListHelper(list, false);
            }
            else
            {
                getSearchHistoryList();
            }
        }
        else
        {
            getSearchHistoryList();
        }

    }
    
    public void showSearchListHelper(List<String> pList, boolean pShowHistoryBar)
    {
        // An empty list hides the whole panel instead of showing an empty one.
        if (pList == null || pList.size() == 0)
        {
            ((LinearLayout) findViewById(R.id.search_history_container)).setVisibility(View.INVISIBLE);
        }
        else
        {
            clearHistory();
            LinearLayout myLayout = (LinearLayout) findViewById(R.id.search_history_list);
            myLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pList.size(); i++)
            {
                // Inflating with the parent but without attaching gives the row the list's layout
                // params; the row is added explicitly below.
                View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.search_history_item, myLayout, false);

                TextView myText = (TextView) itemView.findViewById(R.id.search_history_item_text);
                myText.setOnClickListener(searchHistoryItem_OnClick(itemView));
                // Tags are 1-based positions, read back into m_nSuggPos when a row is tapped.
                myText.setTag(i+1);

                if (pShowHistoryBar)
                {
                    String text = pList.get(i);
                    myText.setText(text);
                    if(i == 0)
                    {
                        // History rows clear any pending suggestion name, so a later search from
                        // history reports no suggestion.
                        m_sSuggName = null;
                    }
                    
                }
                else
                {
                    // Suggestion strings are parsed as HTML for display, and the plain text of the
                    // first one is kept as the suggestion name sent with the next search.
                    Spanned text = Html.fromHtml(pList.get(i));
                    myText.setText(text);
                    if(i == 0)
                    {
                        m_sSuggName = text.toString().trim();
                    }
                }

                ImageView arrowSearch = (ImageView) itemView.findViewById(R.id.search_history_item_arrow);
                arrowSearch.setOnClickListener(searchHistoryItemArrow_OnClick(itemView));
                arrowSearch.setTag(i+1);
                myLayout.addView(itemView);
            }

            LinearLayout searchHistoryContainer = (LinearLayout) findViewById(R.id.search_history_container);
            searchHistoryContainer.setVisibility(View.VISIBLE);

            LinearLayout historyBar = (LinearLayout) findViewById(R.id.history_bar);

            // The history bar shows only for saved history, not for suggestions.
            if (pShowHistoryBar)
            {
                historyBar.setVisibility(View.VISIBLE);
            }
            else
            {
                historyBar.setVisibility(View.GONE);
            }
        }
    }
    
    private void clearHistory()
    {
        LinearLayout searchHistoryList = (LinearLayout) findViewById(R.id.search_history_list);
        searchHistoryList.removeAllViewsInLayout();
    }
    
    public void closeSearchHistory()
    {
        if (isSearchHistoryOpen())
        {
            ((LinearLayout) findViewById(R.id.search_history_container)).setVisibility(View.INVISIBLE);
            
            // Asks the window to keep the soft keyboard hidden when it gains focus, not just at
            // this moment.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if(mSearchTxtBoxEditText.isFocused())
            {
                Utils.hideKeyboard(this, mSearchTxtBoxEditText);
            }
        }
    }
    
    /**
     * Keeps the file as a most-recent-last list without duplicates: an existing copy is removed,
     * the keyword is appended, and the oldest line is dropped once there are more than ten.
     * Example: "a", "b", "c" after saving "b" becomes "a", "c", "b", which is listed as b, c, a.
     */
    public void saveToHistory(String p_sKeyWord)
    {

        File file;
        try
        {
            file = getFileStreamPath("melvoVanSearchHistory.txt");
            if(!doesFileExist(file))
            {
                file.createNewFile();
            }
            else
            {
                int lineNumber = lineNumberOfThisKeywordInFile(p_sKeyWord, getFilesDir().getPath().toString() + "/" +file.getName());
                if(lineNumber > 0)
                {
                    removeLineNumber(file, lineNumber);
                }
            }
            // The true flag opens the file for append, and each line ends with "\r\n", which
            // readLine treats as a single line break.
            FileWriter fileWritter = new FileWriter(getFilesDir().getPath().toString() + "/" +file.getName(), true);
            BufferedWriter bufferWritter = new BufferedWriter(fileWritter);
            bufferWritter.write(p_sKeyWord + "\r\n");
            bufferWritter.close();
            fileWritter.close();
            
            // Each save adds one line, so dropping a single line keeps the file at ten lines once
            // it reaches eleven.
            if(countFileLine(file) > 10)
            {
                remFirstLine(file);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return;
    }
    
    /**
     * Rewrites the file without its first line; nextLine throws on an empty file, so the file
     * needs at least one line.
     */
    public void remFirstLine(File myFile) throws IOException
    {
        if(myFile == null) return;
        
        Scanner fileScanner = new Scanner(myFile);
        String next = null;

        // Skip first line
        next = fileScanner.nextLine();

        // Create filewriter and output filestream objects
        FileWriter fileStream = new FileWriter(myFile);
        BufferedWriter out = new BufferedWriter(fileStream);
        
        while (fileScanner.hasNextLine())
        {
            next = fileScanner.nextLine();

            if (next.equals("\n"))
                out.newLine(); // add a blank line
            else
                out.write(next); // write the line
            out.newLine(); // add a newline
        }
        out.close();
        fileScanner.close();
    }
    
    /**
     * Line numbers count every line, blank ones included, which matches
     * lineNumberOfThisKeywordInFile; the file is rewritten without the chosen line.
     */
    public void removeLineNumber(File myFile, int lineNumberToRemove) throws IOException
    {
        if(myFile == null) return;
        
        Scanner fileScanner = new Scanner(myFile);
        String next = null;
        
        // A non-positive number or an empty file leaves the file untouched.
        if (lineNumberToRemove <= 0 || !fileScanner.hasNextLine()) return;

        // Create filewriter and output filestream objects
        FileWriter fileStream = new FileWriter(myFile);
        BufferedWriter out = new BufferedWriter(fileStream);
        
        int currentLineNumber = 1;
        while (fileScanner.hasNextLine())
        {

            next = fileScanner.nextLine();

            if (currentLineNumber == lineNumberToRemove)
            {
                currentLineNumber++;
                continue;
            }
            else
            {
                if (!next.equals("\n"))
                    out.write(next); // write the line
                out.newLine(); // add a newline
            }
            currentLineNumber++;
        }
        out.close();
        fileStream.close();
        fileScanner.close();
    }
    
    /**
     * Counts every line, blank ones included; a null file gives 0.
     */
    public int countFileLine(File myFile) throws IOException
    {
        if(myFile == null) return 0;
        
        BufferedReader reader = new BufferedReader(new FileReader(myFile));
        int lines = 0;
        while (reader.readLine() != null) lines++;
        reader.close();
        return lines;
    }
    
    /**
     * This returns the 1-based position of the keyword, counting every line, including blank ones. It returns
     * -1 if the path is empty, the keyword is not found, or reading fails.
     */
    public int lineNumberOfThisKeywordInFile(String keyWord,String filePath)
    {
        if(filePath == null || filePath.isEmpty()) return -1;
        
        boolean found = false;
        int currentLineNumber = 1;
        try
        {
            
            FileInputStream fin = new FileInputStream(filePath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            String line = null;
            // The loop stops at the first match, so only the first occurrence is reported.
            while (((line = reader.readLine()) != null) && found != true)
            {
                // Lines are trimmed before comparing, and the counter advances on every
                // non-matching line: "a", "", "b" with keyword "b" gives 3.
                line = line.trim();
                if (line.length() != 0)
                {
                    if (line.equals(keyWord))
                    {
                        found = true;
                    }
                    else
                    {
                        currentLineNumber++;
                    }
                }
                else
                {
                    currentLineNumber++;
                }
            }
             

            fin.close();
            reader.close();
			
			if (found != true)
			{
                currentLineNumber = -1;
			}
            return currentLineNumber;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return -1;
    }
    
    /**
     * Tapping a row records its position and trimmed text as the suggestion, saves the text to
     * history and searches it. launchSearchIntent trims the keyword to that same text, so no
     * suggName is added for this search.
     */
    public View.OnClickListener searchHistoryItem_OnClick(View v)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                TextView myText = (TextView) view.findViewById(R.id.search_history_item_text);
           	 	if (myText.getTag() != null)
                {
                    m_nSuggPos = (Integer) myText.getTag();
                }

                m_sSuggName = myText.getText().toString().trim();
                
                saveToHistory(m_sSuggName);
                String keyWord = myText.getText().toString();
                executeSearch(keyWord);

            }
        };

    }
    
    /**
     * The arrow copies the row text into the search box without searching; the arrow's parent must
     * be a LinearLayout that holds the row text view.
     */
    public View.OnClickListener searchHistoryItemArrow_OnClick(View v)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                TextView myText = (TextView) ((LinearLayout) view.getParent()).findViewById(R.id.search_history_item_text);
                String keyWord = myText.getText().toString().trim();
                setSearchKeyWord(keyWord);
            }
        };

    }
    
    public void setSearchKeyWord(String p_sKeyword)
    {
        mSearchTxtBoxEditText.setText(p_sKeyword);
        // Moves the cursor to the end. Setting the text also fires the watcher, which requests new
        // suggestions.
        mSearchTxtBoxEditText.setSelection(mSearchTxtBoxEditText.getText().length());
    }
    
    public void clearSearchHistory()
    {
        File file;
        file = getFileStreamPath("melvoVanSearchHistory.txt");
        if (file.exists())
        {
            file.delete();
        }
        // With the file deleted and the rows cleared, nothing shows until a new keyword is saved.
        clearHistory();
        closeSearchHistory();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    	super.onActivityResult(requestCode, resultCode, data);
        // Request code 100: voice recognition
        if (requestCode == 100 && resultCode == RESULT_OK 
        		&& data != null && data.hasExtra(RecognizerIntent.EXTRA_RESULTS))
        {
            ArrayList<String> wordResultsArrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognized phrase goes into the box. It is not searched until the
            // user submits it, though the watcher fetches suggestions for it.
            mSearchTxtBoxEditText.setText(wordResultsArrayList.get(0));
            
            // Set the cursor at the end of our input string
            if(mSearchTxtBoxEditText.getText() != null)
            {
                mSearchTxtBoxEditText.setSelection(mSearchTxtBoxEditText.getText().length());
            }
        }
        // Request code 49374: barcode scan
        else if (requestCode == IntentIntegrator.REQUEST_CODE)
        {
        	// The stored language, defaulting to "en-US", is applied again whatever the scan
        	// result.
        	super.setLanguagePreference(mPreferenceManager.getStringValue("languageCode", "en-US"));
            if (resultCode == RESULT_OK)
            {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) 
                {
                	String scannedString = scanResult.getContents();
                    if (scannedString != null && !scannedString.isEmpty())
                    {
                        // Clears any suggestion name so that a scanned code is sent only as kw.
                        m_sSuggName = null;
                        scannedString = scannedString.trim().replace("\n", " ").replace("\r", " ");
                        executeSearch(scannedString);
                        saveToHistory(scannedString);
                        // A scan started from the widget finishes this activity after launching
                        // the results, and a cancelled one leaves to the home screen.
                        if(m_bFromWidgetClick)
                        {
                            finish();
                        }
                    }
                }
            }
            else if(resultCode == RESULT_CANCELED)
            {
                if(m_bFromWidgetClick)
                {
                    super.exitToSystemHomeScreen();
                }
            }
        }
    }
    
    /**
     * Uses request 100, which onActivityResult matches. The stored language code is cut to its
     * first two characters, so "en-US" becomes "en", and this needs a code at least two characters
     * long.
     */
    public void startVoiceRecognitionActivity() 
    {
        // Create a new intent for the speech recognizer
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // Tell the speech recognizer who is calling it
        if(getClass().getPackage() != null)
        {
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getClass().getPackage().getName());
        }

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.speak_now));
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        
        // Only the top result is needed
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        
        // Add language preference
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,mPreferenceManager.getStringValue("languageCode", "en-US").substring(0,2));
        
        // Make sure user has the application on their device
        try
        {
            startActivityForResult(intent, 100);  
        }
        catch(ActivityNotFoundException e)
        {
            // Shown when no installed activity can handle speech recognition.
            showCustomAlertDialog(getString(R.string.install_voice_search));
        }
    }
}
