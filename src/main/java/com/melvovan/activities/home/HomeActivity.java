/*
 * Runs the app's home screen: a two-tab pager of fragments, a grid of homepage icons, and a
 * daily-deals WebView whose link taps become native screens. onCreate sets the layout, wires the
 * tabs, then acts on push-message extras and on a one-shot widget action read from preferences.
 * The daily-deals page loads in a chain: the WebView is created, an app-validate WebViewTask runs,
 * and only a 200 result in onWebViewTaskCompleted loads the deals URL. API results arrive in
 * apiResponse and are either applied to the icon grid or passed to the fragment that owns the
 * request code. onStop tears down the WebView and the guide timer.
 */
package com.melvovan.activities.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.tagmanager.DataLayer;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.catalog.BestSellerActivity;
import com.melvovan.activities.catalog.ProductDetailActivity;
import com.melvovan.activities.catalog.ProductListActivity;
import com.melvovan.activities.myaccount.SavedSearchActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.classes.WidgetAction;
import com.melvovan.customview.HomePageGridView;
import com.melvovan.customview.HomePageIconView;
import com.melvovan.customview.ScrollViewListener;
import com.melvovan.other.GuideViewEntity;
import com.melvovan.other.GuideViewService;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.IWebViewTaskListener;
import com.melvovan.tasks.WebViewTask;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/** HomeActivity for melvoVan app.
  * This activity the main screen for melvoVan app.
  * This activity is shown as the screen when the app is opened 
  */
@SuppressLint("SetJavaScriptEnabled")
public class HomeActivity extends BaseSideMenuActivity implements ScrollViewListener,
        IAPITaskListener, IWebViewTaskListener, GuideViewService.OnGuideViewClickListener, ViewPagerEx.OnPageChangeListener
{
	private static final String TAG = "HomeActivity";
	
    // Initialize api request code constants.
    public final int GET_ICONS_REQUEST = 1;
    /**
     * Request codes passed with API, web-view and dialog calls; apiResponse,
     * onWebViewTaskCompleted, onActivityResult and dialogButton_OnClick branch on them to route
     * each result.
     */
    public final int REMOVE_ICON_REQUEST = 2;
    public final int ADD_ICON_REQUEST = 3;
    public final int BANNERS_REQUEST = 4;
    public final int LOG_IN_FOR_CUSTOMIZABLE_HOMEPAGE_REQUEST = 5;
    public final int APP_VALIDATE_REQUEST = 6;

    public final int PRODUCT_DETAIL_BANNER = 0;
    public final int PRODUCT_LIST_BANNER = 1;
    
    int i = 0;
    
    // Initialize other private variables.
    private HomePageGridView m_gridView;
    /**
     * Built in prepareDailyDealsWebView and set back to null in onStop, so every user checks it
     * for null first.
     */
    private WebView m_DailyDealsWebView;
    /**
     * URL picked by getHomePageIcons from the login state on each call.
     */
    private String m_sRequestUrl = null;

    /**
     * Created in setTabLayout; getFragItem(0) is cast to NewHomeFragment and getFragItem(1) to
     * NewHome2Fragment wherever results or clicks are forwarded.
     */
    private HomeTabPagerAdapter mHomeTabPagerAdapter;
    private ViewPager mViewPager;
    
    //GuideView
    GuideViewService guideViewService;
    private GuideViewEntity guideViewEntity1;   //搜索框
    private GuideViewEntity guideViewEntity2;   //推荐商品
    private ArrayList<GuideViewEntity> guideViewEntityList;
    /**
     * Guide entity targets: the first points at the header search button, the second at the
     * recommendation frame, whose circle the timer keeps moving.
     */
    private NewHome2Fragment newHome2Fragment;
    private FrameLayout homePageGridView;
    private ImageView headerSearchBtn;
    //延误计数器
    private final int CLICKED_DELAY = 5000;
    private final int AVERAGE_DELAY = 3000;
    //定时器
    private Timer mTimer;
    /**
     * Both are created in setGuideView and cancelled and nulled in onStop.
     */
    private TimerTask mTimerTask;
    private PreferenceManager mPreferenceManager;
    private HomePageGridView mHomePageGridView;
    private boolean isFirstTab = true;


    /**
     * Products request that apiResponse forwards to the first tab's fragment.
     */
    static final int GET_PRODS_REQUEST = 999;
    
    /**
     * Binds the TabLayout to the pager and reports each tab selection to Firebase: position 0 is
     * sent as "FEATURED", any other position as "MY_HOME".
     */
    private void setTabLayout() {
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
		mHomeTabPagerAdapter = new HomeTabPagerAdapter(getSupportFragmentManager(), this);
		mViewPager.setAdapter(mHomeTabPagerAdapter);
		TabLayout tablayout = (TabLayout) findViewById(R.id.tablayout);
		tablayout.setupWithViewPager(mViewPager);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			@Override
			public void onPageSelected(int position) {
				if(position == 0) {
					FirebaseUtil.pushHomepageTabClick(HomeActivity.this, "FEATURED");
				} else {
					FirebaseUtil.pushHomepageTabClick(HomeActivity.this, "MY_HOME");
				}
			}
		});
		mViewPager.setEnabled(false);
	}

    /** Called when the activity is first created.
     * @param savedInstanceState , called to bundle up data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout is set first, because every findViewById below, including those in
        // setTabLayout, looks up views in it.
        setContentView(R.layout.activity_new_home);
        
        super.onCreate(savedInstanceState);

        Log.d(TAG, TAG);
        setTabLayout();
        mPreferenceManager = PreferenceManager.getInstance();

        headerSearchBtn=(ImageView)findViewById(R.id.header_search_btn);
        homePageGridView=(FrameLayout)findViewById(R.id.guide_view_recommendation);
        mHomePageGridView=(HomePageGridView) findViewById(R.id.grid_view);
        // Initialize the Views and Variables
        super.initBaseActionBarViews();
        
        // show a message or open a url passed in the intent extras
        Bundle data = getIntent().getExtras();
        // A non-empty "message" extra wins: it is shown as a dialog, and "url" is opened in the
        // browser only when there is no message.
        if(data != null)
        {

            String pushMessage = data.getString("message");
            String messageTitle = data.getString("messageTitle");
            String pushUrl = data.getString("url");

            if(pushMessage != null && !pushMessage.isEmpty())
            {
                super.showCustomAlertDialog(messageTitle, pushMessage);
            }
            else if(pushUrl != null && !pushUrl.isEmpty())
            {
                super.openUrlInBrowser(pushUrl);
            }
        }
        
        //getting widget button click action from store, and then perform action on the screen
        String widgetOnClickAction = mPreferenceManager.getStringValue("widgetAction");
        // A stored widget action is handled once: the key is removed after the branches run, even
        // when the value matches none of them, so the next launch does not repeat it.
        if(widgetOnClickAction != null )
        {
            if(widgetOnClickAction.equals(WidgetAction.HOME))
            {
                // do nothing
            }
            else if(widgetOnClickAction.equals(WidgetAction.TEXT_SEARCH)){
                super.showSearchView();
            }
            else if(widgetOnClickAction.equals(WidgetAction.VOICE_SEARCH))
            {
                // Voice search opens the search view first and then starts recognition.
                super.showSearchView();
                super.startVoiceRecognitionActivity();
            }
            else if(widgetOnClickAction.equals(WidgetAction.SCAN_SEARCH)){
                super.startBarcodeScanner();
            }
            
            // after perform action, remove action from store
            mPreferenceManager.remove("widgetAction");
        }
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    /**
     * @description:设置guideView
     */
    private void setGuideView() {
        // The seen flag is written before the guide is shown, so it is already set even if the
        // user never taps the guide.
        mPreferenceManager.setBooleanValue("sawFirstTimeInHomeActivity", true);
        LinearLayout guideTextSearchView=(LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.guidance_of_home_text_search,null);
        LinearLayout guideRecommendationView=(LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.guidance_of_home_text_recommendation,null);
        guideViewEntity1=new GuideViewEntity();
        guideViewEntity1.setTargetView(headerSearchBtn);
        guideViewEntity1.setCustomGuideView(guideTextSearchView);
        guideViewEntity1.setDirection(GuideViewEntity.Direction.LEFT_BOTTOM);

        guideViewEntity2=new GuideViewEntity();
        guideViewEntity2.setTargetView(homePageGridView);
        guideViewEntity2.setCustomGuideView(guideRecommendationView);
        guideViewEntity2.setDirection(GuideViewEntity.Direction.BOTTOM);

        guideViewEntityList=new ArrayList<>();
        guideViewEntityList.add(guideViewEntity1);
        guideViewEntityList.add(guideViewEntity2);

        guideViewService=new GuideViewService(HomeActivity.this,guideViewEntityList);
        guideViewService.setOnGuideViewClickListener(HomeActivity.this);
        // The second guide target can move or resize after layout, so this task repeatedly
        // re-measures grid cell (1,0) and redraws the guide around it.
        mTimerTask=new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cell (1,0) may not exist yet; until it does, the guide keeps its earlier
                        // geometry. With the cell at screen position (40, 600) and height 200,
                        // radius is 100 and the center is (140, 700).
                        if(mHomePageGridView.getCell(1,0)!=null){
                            guideViewEntity2.setRadius(mHomePageGridView.getCell(1,0).getHeight()/2);
                            int[] location = {0, 0};
                            mHomePageGridView.getCell(1,0).getLocationOnScreen(location);
                            int[] center = {location[0]+mHomePageGridView.getCell(1,0).getHeight()/2, location[1]+mHomePageGridView.getCell(1,0).getHeight()/2};//用于确定定位层方向
                            guideViewEntity2.setCenter(center);
                            guideViewService.invalidate();
                        }
                    }
                });
            }
        };
        mTimer=new Timer();
        // First run after 100 ms and then every 1000 ms until onStop cancels the timer; each run
        // posts its work to the UI thread because views can only be touched there.
        mTimer.schedule(mTimerTask,100,1000);
        guideViewService.show();
    }

    @Override
    protected void onStop()
    {
        // The WebView is taken out of its wrapper before destroy(), since a WebView must be
        // detached from the view hierarchy before it is destroyed. Only index 0 is removed, and
        // only when it is a WebView, matching where prepareDailyDealsWebView inserted it.
        if (m_DailyDealsWebView != null)
        {
            // clear out the widgets in the layout
            if(((RelativeLayout)this.findViewById(R.id.daily_deals_webview_wrap)).getChildAt(0) instanceof WebView)
            {
                ((RelativeLayout)this.findViewById(R.id.daily_deals_webview_wrap)).removeViewAt(0);
            }
            
            m_DailyDealsWebView.removeAllViews();
            m_DailyDealsWebView.onPause();
            
            // Disable java script
            m_DailyDealsWebView.getSettings().setJavaScriptEnabled(false);
            
            // distroy webview on stop
            m_DailyDealsWebView.destroy();
            // Nulling the field makes loadWebViewUrls a no-op if the validate task finishes after
            // the activity stops.
            m_DailyDealsWebView = null;
        }
        // cancel() stops further runs and purge() drops the cancelled task from the timer's queue;
        // a later setGuideView builds a new timer.
        if(mTimer!=null){
            mTimer.cancel();
            mTimer.purge();
            mTimerTask=null;
            mTimer=null;
        }
        System.gc();
        
        super.onStop();
    }
    
    @Override
    public void apiResponse(String result, int statusCode, int requestCode, boolean isCachedResult)
    {
        // The base class sees every response first; only 200 responses are handled here, and other
        // status codes fall through with no effect in this method.
        super.apiResponse(result, statusCode, requestCode, isCachedResult);

        try
        {
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                // Icon list: the body must hold "imgsPathNew" and a "hpIconList" array, which are
                // loaded into m_gridView, the grid last supplied through setGridView.
                if(requestCode == GET_ICONS_REQUEST)
                {
                    JSONObject response = null;
                    // An empty body leaves response null, and the grid is simply not updated.
                    if(!result.equals(""))
                    {
                        response = new JSONObject(result);
                    }

                    if(response != null)
                    {
                        String imgPath = response.getString("imgsPathNew");
                        m_gridView.load(response.getJSONArray("hpIconList"), imgPath);
                    }
                }
                else if(requestCode == REMOVE_ICON_REQUEST)
                {
                    // Icon removal belongs to the second tab, so the raw response is passed
                    // unchanged to that fragment.
                    if(mHomeTabPagerAdapter != null) {
                        ((NewHome2Fragment) mHomeTabPagerAdapter.getFragItem(1)).apiResponse(result, statusCode, requestCode, isCachedResult);
                    }
                } else if(requestCode == GET_PRODS_REQUEST) {
                    if(mHomeTabPagerAdapter != null) {
                        ((NewHomeFragment) mHomeTabPagerAdapter.getFragItem(0)).apiResponse(result, statusCode, requestCode, isCachedResult);
                    }
                }
                // Reached only when the 200 branch runs without throwing.
                dismissLoadingBar();
            }
        }
        catch (Exception e)
        {
            // log to crash analytics
            Utils.handleException(e);
            Utils.setLog(TAG, "apiResponse", e.getMessage());
        }
    }
    
    
    /**The function that starts the Web Client.
     * */
    private void initializeWebViews()
    {
        // prepareDailyDealsWebView must run first, because the validate result later loads the URL
        // into the WebView it creates.
        prepareDailyDealsWebView();
        loadAppValidate();
    }
    
    /**The function that loads the Home page Daily Deals url.
     * */
    public void loadWebViewUrls()
    {
        // Null when the WebView was never built or was already torn down in onStop; then nothing
        // is loaded or logged.
        if (m_DailyDealsWebView != null)
        {
            m_DailyDealsWebView.loadUrl(Paths.getHomeDailyDealsWebviewUrl(this));
            Utils.writeLogToInternalStorageFile(this, "Initial URL: " + Paths.getHomeDailyDealsWebviewUrl(this), "melvoVanRecentWebviewUrlsLogCat");
        }
    }

    /**The function that loads Home page Daily Deals.
     * */
    private void prepareDailyDealsWebView()
    {
        // A new WebView is created in code and put at index 0 of the wrapper, the index onStop
        // checks when removing it.
        m_DailyDealsWebView = new WebView(this);
        RelativeLayout wrap=(RelativeLayout) this.findViewById(R.id.daily_deals_webview_wrap);
        wrap.setBackgroundColor(Utils.getColor(this, R.color.white));
        wrap.addView(m_DailyDealsWebView, 0);
        m_DailyDealsWebView.getSettings().setJavaScriptEnabled(true);
        m_DailyDealsWebView.setVerticalScrollBarEnabled(false);
        m_DailyDealsWebView.setHorizontalScrollBarEnabled(false);
        // Returning true consumes the long press, so the page gets no long-press selection or
        // context menu.
        m_DailyDealsWebView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                return true;
            }
        });
        m_DailyDealsWebView.setLongClickable(false);

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.daily_deals_progressbar);
        m_DailyDealsWebView.setWebViewClient(new WebViewClient()
        {
            boolean hasFailedToLoad = false;  // keeps the error state from being hidden when the page finishes
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning false lets the WebView load every link itself; interception happens
                // instead in onPageStarted.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favIcon)
            {
                // Each new load clears the failure flag, so a successful reload shows the page
                // again. Any URL outside the daily-deals subpath is stopped and handed to
                // webViewUrlClick, so the WebView only ever shows pages on that subpath.
                progressBar.setVisibility(View.VISIBLE);
                hasFailedToLoad = false;
                
                // a link leading away from the daily deals page: stop loading and handle it natively
                if (!url.contains(Paths.getHomeDailyDealsSubpathWebviewUrl(HomeActivity.this)))
                {
                    view.stopLoading();
                    HomeActivity.this.webViewUrlClick(url);
                }
                
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
            // After an error the spinner stays visible and the WebView stays hidden, even though
            // onPageFinished still runs for the failed load.
            if (hasFailedToLoad == false)
            {
            	progressBar.setVisibility(View.GONE);
            	view.setVisibility(View.VISIBLE);
            }
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                progressBar.setVisibility(View.VISIBLE);
            	view.setVisibility(View.GONE);
            	hasFailedToLoad = true;
            }
        });
    }

    /**
     * Builds the validate URL from stored preferences, with "en-US" and "USD" as defaults for
     * language and currency and no default for country. The result comes back through
     * onWebViewTaskCompleted with APP_VALIDATE_REQUEST.
     */
    public void loadAppValidate(){
        WebViewTask mAsyncTask = new WebViewTask(this, Paths.getAppValidateSubpathWebviewUrl(this) +"&countryCode="+mPreferenceManager.getStringValue("countryCode")+ "&languageCode="+mPreferenceManager.getStringValue("languageCode", "en-US")+"&currencyCode="+ mPreferenceManager.getStringValue("currency", "USD"), APP_VALIDATE_REQUEST);

        mAsyncTask.execute();
    }

    /**
     * Runs only after a 200 validate result, so the deals page never loads before validation
     * succeeds.
     */
    public void handleValidateResponse(){
        loadWebViewUrls();
    }

    /**The function that handles the click event for daily deals webview links.
     * @param url , url of the deal being clicked.
     * */
    public void webViewUrlClick(String url)
    {
        // Branches are tried in order on the lower-cased URL, and the first match wins. For
        // example, a URL that contains both "specials" and "new" opens the specials list, because
        // "specials" is checked first.
        if (url.toLowerCase(Locale.ENGLISH).contains("melvovan.productdetails/"))
        {
            // The id is the text after the last slash and must be all digits;
            // "…/melvovan.productdetails/12345" yields "12345", while a trailing slash or a query
            // string yields a non-numeric id and the click is ignored.
            String sPID = url.substring(url.lastIndexOf("/") + 1);
            if (!sPID.isEmpty() && sPID.matches("[0-9]+"))
            {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("pid", sPID);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                
                // google tag manager
                try
                {
                    Map<String, Object> bannerData1 = DataLayer.mapOf(
                            "label", sPID
                            );
                    AnalyticUtil.pushingToDataLayerAndClearing(this, bannerData1, "prodBannerClk");
                    FirebaseUtil.pushProductBannerClicked(this, sPID);
                }
                catch(Exception e)
                {
                    Utils.setLog(TAG, "banner_OnClick 1", e.getMessage());
                }
            }
        }
        else if (url.toLowerCase(Locale.ENGLISH).contains("melvovan.categorylist/"))
        {
            // Same rule as for products: "…/melvovan.categorylist/42" opens the category list for
            // catID 42, with the URL built as the categories URL plus "?catID=42".
            String sCategoryID = url.substring(url.lastIndexOf("/") + 1);
            if (!sCategoryID.isEmpty() && sCategoryID.matches("[0-9]+"))
            {
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra("url", Paths.getCategoriesUrl(this) + "?catID=" + sCategoryID);
                intent.putExtra("title", getResources().getString(R.string.products));
                intent.putExtra("catID", Integer.parseInt(sCategoryID));
                intent.putExtra("showAllFilters", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                
                // google tag manager
                try
                {
                    Map<String, Object> bannerData2 = DataLayer.mapOf(
                            "label", sCategoryID
                            );
                    AnalyticUtil.pushingToDataLayerAndClearing(this, bannerData2, "catBannerClk");
                    FirebaseUtil.pushCategoryBannerClicked(this, sCategoryID);
                }
                catch(Exception e)
                {
                    Utils.setLog(TAG, "banner_OnClick 2", e.getMessage());
                }
            }
        } 
        else if (url.toLowerCase(Locale.ENGLISH).contains("topsellers") || url.toLowerCase(Locale.ENGLISH).contains("top-sellers"))
        {
            // Both spellings, "topsellers" and "top-sellers", open the best-seller screen with no
            // extras.
            Intent intent = new Intent(this, BestSellerActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (url.toLowerCase(Locale.ENGLISH).contains("specials"))
        {
        	// Specials, new, trial and clearance open the same product list screen; only the title
        	// string and the source URL differ.
        	Intent intent = new Intent(this, ProductListActivity.class);
        	intent.putExtra("title", getResources().getString(R.string.specials));
        	intent.putExtra("url", Paths.getSpecialsUrl(this));
        	startActivity(intent);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (url.toLowerCase(Locale.ENGLISH).contains("new"))
        {
        	// This is a plain substring test, so any URL that contains "new" and matched none of
        	// the earlier checks ends up here.
        	Intent intent = new Intent(this, ProductListActivity.class);
        	intent.putExtra("title", getResources().getString(R.string.new_));
        	intent.putExtra("url", Paths.getNewProdUrl(this));
        	startActivity(intent);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (url.toLowerCase(Locale.ENGLISH).contains("trial"))
        {
        	Intent intent = new Intent(this, ProductListActivity.class);
        	intent.putExtra("title", getResources().getString(R.string.trials));
        	intent.putExtra("url", Paths.getTrialsUrl(this));
        	startActivity(intent);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (url.toLowerCase(Locale.ENGLISH).contains("clearance"))
        {
        	Intent intent = new Intent(this, ProductListActivity.class);
        	intent.putExtra("title", getResources().getString(R.string.clearance));
        	intent.putExtra("url", Paths.getClearanceUrl(this));
        	startActivity(intent);
        	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    
    @Override
    public void onScrollEnd()
    {
        if (m_gridView != null)
        {
            m_gridView.setScrollingLocked(false);
        }
    }
    
    public void getHomePageIcons()
    {
        // Guests get the generic icon set and logged-in users get their own icon set; the URL is
        // kept in m_sRequestUrl.
        if (MelvoVanAccountManager.isLoggedIn() == false)  // not logged in
        {
            m_sRequestUrl = Paths.getHomepageIconsUrl(this);
        }
        else  // logged in
        {
            m_sRequestUrl = Paths.getCustomerHomepageIconsUrl(this); 
        }
        
        // This callback handles the icon response directly, with the same parsing as the
        // GET_ICONS_REQUEST branch of apiResponse. The loading bar is dismissed before the status
        // check, so it also closes on errors.
        APIResponseCallback getHomepageIconsAPIResponseCallback = new APIResponseCallback()
        {
            @Override
            public void apiResponseCallback(String response, int statusCode, boolean isCachedData)
            {
                Log.d(TAG, "HOMEPAGE GET HOMEPAGE ICON API");
                dismissLoadingBar();
                if (statusCode == HttpURLConnection.HTTP_OK)
                {
                    try
                    {
                        JSONObject responseObj = null;
                        if(!response.equals(""))
                        {
                            responseObj = new JSONObject(response);
                        }
                        
                        if(responseObj != null)
                        {
                            String imgPath = responseObj.getString("imgsPathNew");
                            m_gridView.load(responseObj.getJSONArray("hpIconList"), imgPath);
                        }
                    }
                    catch (Exception e)
                    {
                        // log to crash analytics
                        Utils.handleException(e);
                        Utils.setLog(TAG, "apiResponse", e.getMessage());
                    }
                }
            }
        };
        
        // A GET with no body or params, tagged GET_ICONS_REQUEST; the result reaches the callback
        // above.
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, getHomepageIconsAPIResponseCallback, 
                GET_ICONS_REQUEST, m_sRequestUrl);
    }

    /**
     * Delegates to the second tab's fragment only if the adapter has created it. The adapter
     * itself is set in onCreate, so this must not be called before then.
     */
    public void addIcon_OnClick(View view)
    {
    	if(mHomeTabPagerAdapter.getFragItem(1) != null) {
			((NewHome2Fragment)mHomeTabPagerAdapter.getFragItem(1)).addIcon_OnClick(view);
		}
    }

    public void removeIconRequest(View view)
    {
    	if(mHomeTabPagerAdapter.getFragItem(1) != null) {
			((NewHome2Fragment)mHomeTabPagerAdapter.getFragItem(1)).removeIconRequest(view);
		}
    }
    
    /**
     * The view must be a HomePageIconView; its type is compared with the ordinals of
     * Constants.IconType.
     */
    public void icon_OnClick(View view)
    {

        int iconType = ((HomePageIconView) view).getType();

        // recommend
        if (iconType == Constants.IconType.RECOMMENDATION.ordinal())
        {
           super.goToRecommendations();
        }
        // category
        else if (iconType == Constants.IconType.CATEGORY.ordinal()) {
            // SINGLE_TOP reuses the product list if it is already on top of the stack, instead of
            // stacking another copy.
            Intent intent = new Intent(getBaseContext(), ProductListActivity.class);
            intent.putExtra("url", Paths.getCategoriesUrl(this) + "?catID=" + ((HomePageIconView) view).getCatId());
            intent.putExtra("title", getResources().getString(R.string.products));
            intent.putExtra("catID", (((HomePageIconView) view).getCatId()));
            intent.putExtra("showAllFilters", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // saved search - open the product list for the saved search
        else if (iconType == Constants.IconType.SAVED_SEARCH.ordinal())
        {
            try
            {
                Intent intent = new Intent(getBaseContext(), ProductListActivity.class);

                // The saved search JSON decides the source: "kw" for a keyword search, with the
                // keyword URL-encoded into the query; "catID" for a category; "dealType" for a
                // deal, whose path comes from SavedSearchActivity.getDealsPath.
                JSONObject savedSearchJsonObj = ((HomePageIconView) view).getSavedSearchJson();
                int type = savedSearchJsonObj.getInt("type");
                
                if(type == Constants.SavedSearchType.SEARCH.ordinal())  // search
                {
                    String searchQuery = savedSearchJsonObj.getString("kw");
                    intent.putExtra("keyword", searchQuery);
                    intent.putExtra("url", Paths.getSearchUrl(this) + "?kw=" + Utils.encodeString(searchQuery));
                }
                else if(type == Constants.SavedSearchType.CATEGORY.ordinal())  // category
                {
                    String categoryId = savedSearchJsonObj.getString("catID");
                    intent.putExtra("url", Paths.getCategoriesUrl(this) + "?catID=" + categoryId);
                    intent.putExtra("catID", categoryId);
                }
                else if(type == Constants.SavedSearchType.DEAL.ordinal())  // deal
                {
                    int dealType = savedSearchJsonObj.getInt("dealType");
                    String url = SavedSearchActivity.getDealsPath(dealType, this);

                    intent.putExtra("url", url);
                }
                else
                {
                    // An unknown saved-search type returns here, so no screen opens and no click
                    // is reported to analytics.
                    return;
                }
                
                intent.putExtra("savedSearchJson", savedSearchJsonObj.toString());
                intent.putExtra("title", getResources().getString(R.string.products));
                intent.putExtra("showAllFilters", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            catch (Exception e)
            {
                // log to crash analytics
                Utils.handleException(e);
                Utils.setLog(TAG, "icon_OnClick", e.getMessage());
            }
        }
        
        // The label is the enum constant's name, so a category icon is reported as "CATEGORY".
        // This also runs when the saved-search branch caught an exception.
        pushHomepageIconClickEventToGoogleTagManager(Constants.IconType.values()[iconType].name());
    }
    
    /**
     * @param label
     * @description 用于发送首页图标点击事件
     */
    public void pushHomepageIconClickEventToGoogleTagManager(String label)
    {
        // Sends the same label to the Google Tag Manager data layer under "homepageIconClk" and to
        // Firebase; a failure in either is only logged.
        try
        {
            Map<String, Object> homepageIconClickData = DataLayer.mapOf(
                    "label", label
                    );

            AnalyticUtil.pushingToDataLayerAndClearing(this, homepageIconClickData, "homepageIconClk");
            FirebaseUtil.pushHomepageIconClick(this, label);
        }
        catch(Exception e)
        {
            Utils.setLog(TAG, "pushHomepageIconClickEventToGoogleTagManager", e.getMessage());
        }
    }
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // After icons are added successfully, stored rows of the HOMEPAGE_ICONS type are deleted
        // from the local database.
        if (requestCode == ADD_ICON_REQUEST && resultCode == Activity.RESULT_OK)
        {
            super.getDataBaseHelper().deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
        }
    }
    
 
    @Override
    public boolean dialogButton_OnClick(int index, String response, int requestCode)
    {
        // For the login prompt, any button other than index 2 closes it and does nothing else, and
        // the method still returns true. Every other request code is left to the base class.
        boolean result = true;
        
        if (requestCode == LOG_IN_FOR_CUSTOMIZABLE_HOMEPAGE_REQUEST)
        {
            if (index == 2)  //go to login activity
            {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            }
        }
        else
        {
            result = super.dialogButton_OnClick(index, response, requestCode);
        }
        
        return result;
    }
    
    public HomePageGridView getGridView()
    {
        return m_gridView;
    }

    public void setGridView(HomePageGridView gridView)
    {
        m_gridView = gridView;
    }

    @Override
    // IWebViewTaskListener Method
    public void onWebViewTaskCompleted(int responseStatus, int requestCode)
    {
        // The overlay is dismissed for every result. A non-200 result shows the data error dialog
        // whatever the request code.
        dismissGrayOverlayDialog();
        if(responseStatus == HttpURLConnection.HTTP_OK)
        {
            if(requestCode == APP_VALIDATE_REQUEST)
            {
                handleValidateResponse();
            }
        }
        else {
            // error
            showWebViewTaskErrorDialog(Constants.ApiError.DATA);
        }
    }

    @Override
    public void onClickViews(View view) {
        // Either target first hides the guide and then performs that target's normal action:
        // search for the header button, recommendations for the grid frame.
        switch(view.getId()){
            case R.id.header_search_btn:
                guideViewService.hide();
                search_OnClick(headerSearchBtn);
                break;
            case R.id.guide_view_recommendation:
                guideViewService.hide();
                goToRecommendations();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the scroll state is logged; the other slider page callbacks do nothing.
        Log.d(TAG, "State: " + state);
    }


    /**
     * Reads the slider's "pageInfo" bundle entry as JSON. When its "pageType" equals the INFO
     * ordinal, it returns the "data" string, which org.json's optString gives as an empty string
     * if that key is absent.
     */
    private String getInfoPageData(BaseSliderView slider) {
        try {
            String strJSONString = slider.getBundle().get("pageInfo").toString();

            JSONObject jsonObject = new JSONObject(  strJSONString );

            if( jsonObject.has("pageType") == true )
            {
                int iPageType = jsonObject.getInt("pageType");

                if (iPageType == Constants.PageType.INFO.ordinal()) {
                    return jsonObject.optString("data");
                }
            }
        } catch (JSONException e) {
            Utils.setLog(TAG, "getInfoPageData", e.toString());
        }

        // Reached when "pageType" is missing, is another type, or the JSON could not be parsed.
        return null;
    }
}
