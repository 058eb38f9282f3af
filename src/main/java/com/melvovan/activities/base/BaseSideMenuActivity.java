/*
 * Provides a sliding side menu for every activity that extends this class: a ScrollView that
 * slides in from the start edge over a dimming overlay, in both left-to-right and right-to-left
 * layouts. Touches pass through dispatchTouchEvent into a gesture detector whose listener moves
 * the menu with the finger and marks it as in transition. When the finger lifts, the menu's
 * position decides whether showSideMenu or hideSideMenu finishes the move. The views are looked up
 * in onStart and dropped in onStop, and the show, hide and gesture paths check for them before
 * acting. Menu items either expand a sub-list through toggleSideMenuItem, which records the open
 * tab in a static id so the next activity's onStart reopens it, or close the menu and launch
 * another screen.
 */
package com.melvovan.activities.base;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.catalog.BestSellerActivity;
import com.melvovan.activities.catalog.BrandsWeekActivity;
import com.melvovan.activities.catalog.ProductListActivity;
import com.melvovan.activities.demo.DemoSelectionActivity;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.activities.myaccount.CacheSettingsActivity;
import com.melvovan.activities.myaccount.FingerprintSettingsActivity;
import com.melvovan.activities.myaccount.MyReviewsActivity;
import com.melvovan.activities.myaccount.NotificationListActivity;
import com.melvovan.activities.myaccount.OrderIssuesActivity;
import com.melvovan.activities.myaccount.ProfileActivity;
import com.melvovan.activities.myaccount.PushNotificationActivity;
import com.melvovan.activities.myaccount.RegionalActivity;
import com.melvovan.activities.myaccount.SavedSearchActivity;
import com.melvovan.activities.myaccount.WishListActivity;
import com.melvovan.activities.mypage.MyPageActivity;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.util.ThreatMetrixUtil;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base activity that provides the sliding side menu, its gestures
 * and the click handlers of its items.
 */
public abstract class BaseSideMenuActivity extends BaseActionBarActivity {
	/**
	 * Id of the expanded top-level menu item, or 0 when none is open. Because it is static, every
	 * instance of every subclass shares it, so a tab opened on one screen is reopened by the
	 * onStart of the next. The home, sign-in and search paths reset it to 0.
	 */
	private static int mOpenTabId = 0;

	private ScrollView mSideMenu = null;
	private View mOverlay = null;
	private GestureDetectorCompat mDetector;
	private boolean m_bIsSideMenuOpen = false; // indicates whether the side menu is onscreen fully
	/**
	 * True while a scroll gesture is moving the menu by hand. onScroll sets it, and showSideMenu,
	 * hideSideMenu or the finger-lift branch of dispatchTouchEvent clear it. While it is true,
	 * onScroll keeps following the finger without rechecking the start-position rules.
	 */
	private boolean m_bIsSideMenuInTransition = false;
	/**
	 * When true, dispatchTouchEvent skips all gesture handling. disableActionBar sets it and
	 * enableActionBar clears it.
	 */
	private boolean m_bIsLockSideMenu = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This lookup assumes super.onCreate has already set a layout containing the wrapper,
		// since the result is used without a null check.
		if (Utils.hasFingerprintHardware(this)) {
			findViewById(R.id.fingerprint_button_wrapper).setVisibility(View.VISIBLE);
		}

		// The detector feeds MyGestureListener, which drags the menu in onScroll and opens or
		// closes it in onFling.
		mDetector = new GestureDetectorCompat(this, new MyGestureListener());
	}

	/**
	 * Looks up the side menu views; finishes the activity if they are missing.
	 */
	@Override
	protected void onStart(){
		super.onStart();

		// The views are fetched again on every start because onStop clears them. A layout without
		// them finishes the activity rather than running with a menu that cannot move.
		if (mSideMenu == null)
			mSideMenu = (ScrollView) findViewById(R.id.side_menu);

		if (mOverlay == null)
			mOverlay = findViewById(R.id.overlay);

		if (mSideMenu == null || mOverlay == null)
			finish();
		else {
			// Replays the click on the item recorded by toggleSideMenuItem, so the submenu opened
			// on the previous screen shows here too. The click goes through that item's own
			// handler, which toggles its container.
			if (mOpenTabId != 0)
				findViewById(mOpenTabId).performClick();

			// reset the background colors to green
			findViewById(R.id.home_wrap).setBackgroundColor(Utils.getColor(this, R.color.green));
			findViewById(R.id.sign_in_wrap).setBackgroundColor(Utils.getColor(this, R.color.green));

			// Signed-out users get the Sign in entry and the ThreatMetrix state is removed;
			// signed-in users get Sign out instead. This runs on every start, so a login or logout
			// made on another screen shows up on return.
			if (!MelvoVanAccountManager.isLoggedIn()) {
				ThreatMetrixUtil.removeThreatMetrix(this);

                findViewById(R.id.sign_in).setVisibility(View.VISIBLE);
                findViewById(R.id.sign_out).setVisibility(View.GONE);
			} else {
				findViewById(R.id.sign_in).setVisibility(View.GONE);
                findViewById(R.id.sign_out).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onStop(){
		super.onStop();
		// With the views dropped, showSideMenu, the gesture listener and the delayed scroll
		// runnable do nothing until onStart fetches them again.
		mSideMenu = null;
		mOverlay = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		// Events that reach the activity's own touch handling also go to the detector, then on to
		// the default handling.
		mDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// With search history open or the menu locked, events pass straight through. Otherwise, a
		// finger lift after a drag snaps the menu open or shut using toHideSideMenu, then
		// toShowSideMenu, and consumes the lift so no child sees it. Every other event goes to the
		// detector first. If onScroll or onFling claims it, child views never receive it, so
		// content underneath does not react while the menu is dragged.
		boolean result = true;
		if (!super.isSearchHistoryOpen() && !m_bIsLockSideMenu) {
			int action = MotionEventCompat.getActionMasked(event);
			if (action == MotionEvent.ACTION_UP
					&& getIsSideMenuInTransition()) {
				if (toHideSideMenu())
					hideSideMenu();
				else if (toShowSideMenu())
					showSideMenu();

				// Cleared even when neither test picks a side, so the next drag must again meet
				// the start-position rules in onScroll.
				m_bIsSideMenuInTransition = false;
			} else {
                return (mDetector != null && mDetector.onTouchEvent(event)) || super.dispatchTouchEvent(event);
			}
		} else {
			result = super.dispatchTouchEvent(event);
		}

		return result;
	}

	@Override
	public void onBackPressed() {
		// Back closes an open menu before it is allowed to leave the screen.
		if (m_bIsSideMenuOpen)
			hideSideMenu();
		else
			super.onBackPressed();
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		// Action modes such as text selection are finished at once while the menu is open or being
		// dragged, so they cannot start over it.
		if (!m_bIsSideMenuInTransition && !m_bIsSideMenuOpen)
			super.onActionModeStarted(mode);
		else
			mode.finish();
	}

	/**
	 * Decides whether a released drag should close the menu, based on how much of it is off
	 * screen. In LTR the menu sits at x = 0 when open and x = -width when closed, so the hidden
	 * part is |x|; in RTL it is measured from the right screen edge. It closes when more than
	 * three quarters is hidden, or when it was open and more than one quarter is hidden. With
	 * width 400, a drag from closed closes past 300 hidden, and a drag from open closes past 100.
	 * The fractions use integer division.
	 */
	public boolean toHideSideMenu(){
		boolean result = false;

		if (mSideMenu != null){
			if (!Utils.isRTL(this)) {
				// LTR
				float sideMenuLengthHidden = Math.abs(mSideMenu.getX());
				if (sideMenuLengthHidden > mSideMenu.getWidth()*3/4 || (m_bIsSideMenuOpen && sideMenuLengthHidden > mSideMenu.getWidth()*1/4))
					result = true;
			}else{
				// RTL
				int screenWidth = Utils.getScreenWidth(this);
				// With screen width 1080 and menu width 400, an open menu has x = 680 and 400 -
				// (1080 - 680) = 0 hidden; x = 1080 gives 400 hidden.
				float sideMenuLengthHidden = Math.abs(mSideMenu.getWidth() - (screenWidth - mSideMenu.getX()));
				if (sideMenuLengthHidden > mSideMenu.getWidth()*3/4 || (m_bIsSideMenuOpen && sideMenuLengthHidden > mSideMenu.getWidth()*1/4))
					result = true;
			}
		}

		return result;
	}

	/**
	 * Mirror of toHideSideMenu for opening: the menu opens when less than a quarter is hidden, or
	 * when it started closed and less than three quarters is hidden. With width 400, a menu
	 * dragged out from closed to 250 hidden opens (250 < 300). Dragged in from open to 150 hidden,
	 * it does not open here, because toHideSideMenu, which dispatchTouchEvent checks first, has
	 * already chosen to close it (150 > 100).
	 */
	public boolean toShowSideMenu(){
		boolean result = false;
		if (mSideMenu != null) {
			if (!Utils.isRTL(this)){
					// LTR
				float sideMenuLengthHidden = Math.abs(mSideMenu.getX());
				if (sideMenuLengthHidden < mSideMenu.getWidth() * 1 / 4 || (!m_bIsSideMenuOpen && sideMenuLengthHidden < mSideMenu.getWidth() * 3 / 4))
					result = true;
			}
			else{
				// RTL
				int screenWidth = Utils.getScreenWidth(this);
				float sideMenuLengthHidden = Math.abs(mSideMenu.getWidth() - (screenWidth - mSideMenu.getX()));
				if (sideMenuLengthHidden < mSideMenu.getWidth() * 1 / 4 || (!m_bIsSideMenuOpen && sideMenuLengthHidden < mSideMenu.getWidth() * 3 / 4))
					result = true;
			}
		}

		return result;
	}

	/**
	 * Expands or collapses one top-level item. Expanding records the item's id in mOpenTabId, then
	 * walks the direct LinearLayout children of side_menu_wrap. Those tagged "menu_item" get the
	 * normal green background, and all others, the sub-item containers, are hidden, so only one
	 * list is open at a time. The chosen item is then darkened and its container shown. Collapsing
	 * clears mOpenTabId and restores the green background.
	 */
	private void toggleSideMenuItem(final View menu, LinearLayout subItemContainer) {
		if (subItemContainer.getVisibility() == View.GONE) {

			mOpenTabId = menu.getId();

			// make sure only one tab is opened at a time
			LinearLayout container = (LinearLayout) findViewById(R.id.side_menu_wrap);
			for (int i = 0; i < container.getChildCount(); i++) {
				if (container.getChildAt(i) instanceof  LinearLayout) {
					LinearLayout tmp = (LinearLayout) container.getChildAt(i);
					if (tmp.getTag() != null && tmp.getTag().equals("menu_item")) {
						tmp.setBackgroundColor(Utils.getColor(this, R.color.green));
					} else {
						tmp.setVisibility(View.GONE);
					}
				}
			}

			menu.setBackgroundColor(Utils.getColor(this,R.color.green_dark));
			subItemContainer.setVisibility(View.VISIBLE);

			// delayed smooth scrolling to the opened tab
			Handler handler = new Handler();
			// The scroll runs 100 ms later and re-checks mSideMenu, because onStop may have
			// cleared it in the meantime. It scrolls to the expanded item's top offset within its
			// parent.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
                    if (mSideMenu != null) {
                        mSideMenu.smoothScrollTo(0, menu.getTop());
                    }
				}
			}, 100);

		} else {
			mOpenTabId = 0;
			menu.setBackgroundColor(Utils.getColor(this,R.color.green));
			subItemContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Toggles on the open flag alone, so a menu caught mid-drag but not yet open is shown.
	 */
	public void sideMenuBtn_OnClick(View v){
		if (getIsSideMenuOpen())
			hideSideMenu();
		else
			showSideMenu();
	}

	/**
	 * Opens the menu by animating its translation to its own width (negative in RTL), which
	 * carries it from wherever a drag left it to fully on screen. It also runs mid-drag, and does
	 * nothing while search history is showing. The open flag is set at once, not when the
	 * animation ends.
	 */
	public void showSideMenu(){
		if (mSideMenu != null && mOverlay != null && !super.isSearchHistoryOpen() && (!getIsSideMenuOpen() || m_bIsSideMenuInTransition)){

			if (mOverlay.getVisibility() != View.VISIBLE)
                mOverlay.setVisibility(View.VISIBLE);

			ObjectAnimator translateX;
			if (!Utils.isRTL(this)){
				// LTR
				translateX = ObjectAnimator.ofFloat(mSideMenu, View.TRANSLATION_X, mSideMenu.getWidth());
			}else{
				// RTL
				translateX = ObjectAnimator.ofFloat(mSideMenu, View.TRANSLATION_X, -mSideMenu.getWidth());
			}
            translateX.start();

			// fade the overlay view in from the current menu position
			float ratio = 1 + mSideMenu.getX() / mSideMenu.getWidth();
			// In LTR, x runs from -width when closed to 0 when open, so 1 + x/width is the part
			// already showing. With x = -100 and width 400 the ratio is 0.75, and the fade runs
			// from there to 1 instead of jumping.
			ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(mOverlay, View.ALPHA, ratio, (float) 1.0);
			alphaAnimation.start();

			m_bIsSideMenuOpen = true;
			m_bIsSideMenuInTransition = false;
			finishActionMode();
		}
	}

	public void hideSideMenu(){
		// Closes the menu by animating its translation back to 0, its closed layout position, and
		// fading the overlay for 500 ms. It also runs mid-drag, so a released drag can be snapped
		// shut.
		if (mOverlay != null && (getIsSideMenuOpen() || m_bIsSideMenuInTransition)) {

			ObjectAnimator translateX = ObjectAnimator.ofFloat(mSideMenu, View.TRANSLATION_X, 0);
			translateX.start();

			Animation fade_out = getAnimationFromResourceId(R.anim.fade_out);
			fade_out.setDuration(500);

			if (mOverlay != null){
				mOverlay.startAnimation(fade_out);
				// The overlay is marked GONE right after the fade starts, not when the fade ends.
				mOverlay.setVisibility(View.GONE);
			}

			// The Home entry keeps its highlight only on the home screen; everywhere else it is
			// reset to green.
			if (!this.getClass().getName().endsWith("HomeActivity"))
				((LinearLayout)findViewById(R.id.home_wrap)).setBackgroundColor(Utils.getColor(this, R.color.green)); // green

			m_bIsSideMenuOpen = false;
			m_bIsSideMenuInTransition = false;
			finishActionMode();
		}
	}

	@Override
	public void disableActionBar() {
		super.disableActionBar();
		// A disabled action bar also locks the side menu, so touches skip the gesture handling
		// until enableActionBar is called.
		setLockSideMenu(true);
	}

	@Override
	public void enableActionBar() {
		super.enableActionBar();
		setLockSideMenu(false);
	}

	public void setLockSideMenu(boolean isLock) {
		m_bIsLockSideMenu = isLock;
	}

	/**
	 * Fills a sub-list from a JSON array string whose objects carry "catID" and "name", e.g.
	 * [{"catID":"12","name":"Vitamins"}]. Null or empty input adds nothing. Each entry inflates
	 * side_sub_menu_item, stores catID as the root view's tag and shows name in submenu_item. A
	 * parse error or a missing key is logged and stops the loop, and entries already added stay in
	 * place.
	 */
	public void setSideMenuItems(LinearLayout container, String list){
		if (list == null || list.length() == 0)
			return;

		try{
			JSONArray jsonArr = new JSONArray(list);

			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject jsonObj = jsonArr.getJSONObject(i);

				new View(getBaseContext());
				View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.side_sub_menu_item, container, false);

				itemView.findViewById(R.id.submenu_item).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideSideMenu();

						// The click target is the submenu_item child, so the id is read from its
						// parent, the inflated root that holds the tag. For catID "12" the product
						// list opens on the categories URL plus "?catID=12", with the integer
						// extra 12.
						String category_id = ((View) v.getParent()).getTag().toString();

						if (category_id != null && category_id.length() > 0) {
							Intent intent = new Intent(getBaseContext(), ProductListActivity.class);
							intent.putExtra("url", Paths.getCategoriesUrl(BaseSideMenuActivity.this) + "?catID=" + category_id);
							intent.putExtra("title", getResources().getString(R.string.products));
							intent.putExtra("catID", Integer.parseInt(category_id));
							intent.putExtra("showAllFilters", true);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}
					}
				});

				itemView.setTag(jsonObj.getString("catID"));
				TextView category_name_txt = (TextView) itemView.findViewById(R.id.submenu_item);
				category_name_txt.setText(jsonObj.getString("name"));

				container.addView(itemView);
			}
		}catch(Exception ex){
			Utils.handleException(ex);
			Utils.setLog("BaseActionBarActivity", "SetSideMenuChildren", ex.getMessage());
		}
	}

	public void overlay_OnClick(View v){
		if (getIsSideMenuOpen())
			hideSideMenu();
	}

	/**
	 * Clears the remembered tab so the home screen opens with no submenu expanded. The Home entry
	 * is highlighted only when a new home screen is launched.
	 */
	public void home_OnClick(View v) {
		mOpenTabId = 0;
		hideSideMenu();
		if(!isSpecificClass("HomeActivity")) {
			((LinearLayout)findViewById(R.id.home_wrap)).setBackgroundColor(Utils.getColor(this, R.color.green_dark)); // green_dark
			Intent home = new Intent(this, HomeActivity.class);
			startActivity(home);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	/**
	 * The category list is built only when it is expanded while empty, from the cached
	 * "prodCategory" preference. When Utils.isExpiredOneDay reports its timer as expired,
	 * getProdCategories is called first. Later toggles reuse the existing children.
	 */
	public void prodCategories_OnClick(View v){
		LinearLayout prodCatList = (LinearLayout)findViewById(R.id.prod_cat_list);
		if(prodCatList.getVisibility() == View.GONE && prodCatList.getChildCount() == 0) {
			Long prodCategoryTimer = getPreferenceManager().getLongValue("prodCategoryTimer");
			if (Utils.isExpiredOneDay(prodCategoryTimer))
				getProdCategories();

			setSideMenuItems(prodCatList, getPreferenceManager().getStringValue("prodCategory"));
		}
		toggleSideMenuItem(v, prodCatList);
	}

	public void myAccount_OnClick(View v){
		toggleSideMenuItem(v, (LinearLayout)findViewById(R.id.my_account_wrap));
	}

	/**
	 * Account screens open through launchSecureActivity. Each launch is skipped when
	 * isSpecificClass matches the target's name.
	 */
	public void profile_OnClick(View v){
		hideSideMenu();
		if(!isSpecificClass("ProfileActivity"))
			launchSecureActivity(ProfileActivity.class);
	}

	public void orderHistory_OnClick(View v){
		hideSideMenu();
		super.launchOrderHistory();
	}

	public void orderIssues_OnClick(View v){
		hideSideMenu();
		if(!isSpecificClass("OrderIssuesActivity")) {
			launchSecureActivity(OrderIssuesActivity.class);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}

	/**
	 * Webview entries close the menu and call launchWebview with a title and a URL from Paths;
	 * they have no same-screen check.
	 */
	public void rewards_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.rewards), Paths.getRewardsSummaryWebviewUrl(this));
	}

	public void wishList_OnClick(View v){
		hideSideMenu();
		if(!isSpecificClass("WishListActivity")) {
			((LinearLayout)findViewById(R.id.wishlist_wrap)).setBackgroundColor(Utils.getColor(this, R.color.green_dark)); // green_dark
			launchSecureActivity(WishListActivity.class);
		}
	}

	public void myRecommendations_OnClick(View v){
		hideSideMenu();
		if(!isSpecificClass("RecommendationsActivity"))
			super.goToRecommendations();
	}

	public void notificationList_OnClick(View v){
		hideSideMenu();
		if(!isSpecificClass("NotificationListActivity"))
			launchSecureActivity(NotificationListActivity.class);
	}

	public void myPage_OnClick(View v){
		hideSideMenu();

		if(!isSpecificClass("MyPageActivity"))
			launchSecureActivity(MyPageActivity.class);
	}

	public void myReviews_OnClick(View v){
		hideSideMenu();

		if(!isSpecificClass("MyReviewsActivity"))
			launchSecureActivity(MyReviewsActivity.class);
	}

	public void mySavedSearches_OnClick(View v){
		hideSideMenu();

		if(!isSpecificClass("SavedSearchActivity"))
			launchSecureActivity(SavedSearchActivity.class);
	}

	/**
	 * Same lazy fill as prodCategories_OnClick, using the "healthTopics" preference and timer.
	 */
	public void healthTopics_OnClick(View v){
		LinearLayout healthTopicList = (LinearLayout)findViewById(R.id.health_topic_list);

		if(healthTopicList.getVisibility() == View.GONE && healthTopicList.getChildCount() == 0) {
			Long healthTopicsTimer = getPreferenceManager().getLongValue("healthTopicsTimer");
			if (Utils.isExpiredOneDay(healthTopicsTimer))
				getHealthTopics();

			String healthTopics = getPreferenceManager().getStringValue("healthTopics");
			setSideMenuItems(healthTopicList, healthTopics);
		}
		toggleSideMenuItem(v, healthTopicList);
	}

	public void deals_OnClick(View v){
		toggleSideMenuItem(v, (LinearLayout)findViewById(R.id.deal_wrap));
	}

	/**
	 * The product-list entries (specials, new, trials, clearance) differ only in title and URL.
	 * Each passes showAllFilters and slides in from the right.
	 */
	public void specials_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, ProductListActivity.class);
		intent.putExtra("title", getResources().getString(R.string.specials));
		intent.putExtra("url", Paths.getSpecialsUrl(this));
		intent.putExtra("showAllFilters", true);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void brandsOfTheWeek_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, BrandsWeekActivity.class);
		intent.putExtra("showAllFilters", true);
		intent.putExtra("url", Paths.getBrandsOfTheWeekProdUrl(this));
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void bestSellers_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, BestSellerActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void new_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, ProductListActivity.class);
		intent.putExtra("title", getResources().getString(R.string.new_));
		intent.putExtra("url", Paths.getNewProdUrl(this));
		intent.putExtra("showAllFilters", true);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void trials_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, ProductListActivity.class);
		intent.putExtra("title", getResources().getString(R.string.trials));
		intent.putExtra("url", Paths.getTrialsUrl(this));
		intent.putExtra("showAllFilters", true);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void clearance_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, ProductListActivity.class);
		intent.putExtra("title", getResources().getString(R.string.clearance));
		intent.putExtra("url", Paths.getClearanceUrl(this));
		intent.putExtra("showAllFilters", true);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void information_OnClick(View v){
		toggleSideMenuItem(v, (LinearLayout)findViewById(R.id.info_wrap));
	}

	public void about_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getAboutWebviewUrl(this));
	}

	public void customerService_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getContactWebviewUrl(this));
	}

	public void modifyOrderInfo_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getModifyOrderInfoWebviewUrl(this));
	}

	/**
	 * Toggles its nested list and selected state directly, without toggleSideMenuItem, so
	 * mOpenTabId and any other open list are left alone.
	 */
	public void shipping_OnClick(View v){
		LinearLayout shippingSubmenuWrap = (LinearLayout) findViewById(R.id.shipping_submenu_wrap);

		if(shippingSubmenuWrap.getVisibility() == View.GONE){
			v.setSelected(true);
			shippingSubmenuWrap.setVisibility(View.VISIBLE);
		}else{
			v.setSelected(false);
			shippingSubmenuWrap.setVisibility(View.GONE);
		}
	}

	public void shippingUnitedStates_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getShippingDomesticWebviewUrl(this));
	}

	public void shippingInternational_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getShippingInternationalWebviewUrl(this));
	}

	public void privacyPolicy_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getPrivacyWebviewUrl(this));
	}

	public void disclaimer_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getDisclaimerWebviewUrl(this));
	}

	public void termAndConditions_OnClick(View v){
		hideSideMenu();
		this.launchWebview(getString(R.string.information), Paths.getTermsOfUseWebviewUrl(this));
	}

	public void appDemo_OnClick(View v) {
		hideSideMenu();

		Intent demoIntent = new Intent(this, DemoSelectionActivity.class);
		demoIntent.putExtra("homeIntent", "homeIntent");
		startActivity(demoIntent);
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}

	/**
	 * Unlike most entries, this one does not close the menu before showing its dialog.
	 */
	public void reviewApp_OnClick(View v){
		super.showCustomNavigateOutOfAppDialog(Utils.getAppPlaystoreUri(this));
	}

	public void settings_OnClick(View v){
		toggleSideMenuItem(v, (LinearLayout)findViewById(R.id.settings_wrap));
	}

	public void regional_OnClick(View v){
		hideSideMenu();

		Intent intent = new Intent(this, RegionalActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void notifications_OnClick(View v){
		hideSideMenu();
		if(!isSpecificClass("PushNotificationActivity"))
			launchSecureActivity(PushNotificationActivity.class);
	}

	public void cacheSettings_OnClick(View v) {
		hideSideMenu();
		if (!isSpecificClass("CacheSettingsActivity")) {
			Intent intent = new Intent(this, CacheSettingsActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	public void fingerprintSettings_OnClick(View v) {
		hideSideMenu();

		Intent intent = new Intent(this, FingerprintSettingsActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Signed in, the entry asks to log out; signed out, it is highlighted and the login screen
	 * slides up. Either way the remembered tab is cleared first.
	 */
	public void signIn_OnClick(View v){
		mOpenTabId = 0;
		hideSideMenu();

		if (MelvoVanAccountManager.isLoggedIn()) {
			showCustomLogOutConfirmationDialog();
		} else {
			v.setBackgroundColor(Utils.getColor(this, R.color.green_dark)); // green_dark
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}

	/**
	 * Each action-bar button runs its base behaviour, then closes the menu.
	 */
	@Override
	public void search_OnClick(View v){
		super.search_OnClick(v);
		hideSideMenu();
	}

	@Override
	public void cart_OnClick(View v){
		super.cart_OnClick(v);
		hideSideMenu();
	}

	@Override
	public void share_OnClick(View v){
		super.share_OnClick(v);
		hideSideMenu();
	}

	@Override
	public void edit_OnClick(View v){
		super.edit_OnClick(v);
		hideSideMenu();
	}

	@Override
	public void launchSearchIntent(String kw) {
		// Clearing the remembered tab stops the next screen's onStart from reopening a submenu.
		mOpenTabId = 0;
		super.launchSearchIntent(kw);
	}

	/**
	 * Null while the activity is stopped, since onStop clears it.
	 */
	public ScrollView getSideMenu() {
		return this.mSideMenu;
	}

	public void setSideMenu(ScrollView scrollView) {
		this.mSideMenu = scrollView;
	}

	public View getOverlay() {
		return this.mOverlay;
	}

	public GestureDetectorCompat getDetector() {
		return mDetector;
	}

	public void setDetector(GestureDetectorCompat detector) {
		this.mDetector = detector;
	}

	public boolean getIsSideMenuOpen() {
		return m_bIsSideMenuOpen;
	}

	public boolean getIsSideMenuInTransition() {
		return m_bIsSideMenuInTransition;
	}

	/**
	 * Turns raw gestures into menu moves: onScroll drags the menu with the finger and sets the
	 * in-transition flag, and onFling opens or closes it outright. A true return makes
	 * dispatchTouchEvent consume the event.
	 */
	public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
		private final float SLIDE_IN_THRESHOLD_X_POSITION = (float) 35.0; // has to start within 35 px from the edge to slide in
		private final float SLIDE_IN_THRESHOLD_Y_POSITION = (float) 150.0; // has to start below 150 px from the top to slide
		private final float SLIDE_OUT_THRESHOLD_DISTANCE = (float) 20.0; // has to move at least 20 px to hide the menu

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (e1 == null || mSideMenu == null || mOverlay == null)
				return false;

			// distanceX is the previous x minus the current x, so it is negative when the finger
			// moves right; subtracting it below moves the menu with the finger.
			final float MAX_WIDTH = mSideMenu.getWidth();
			final float CURRENT_STARTING_X = e1.getX(); // starting position of the interaction with the interface
			final float CURRENT_STARTING_Y = e1.getY(); // starting position of the interaction with the interface

			if (!Utils.isRTL(BaseSideMenuActivity.this)) {
				// LTR

				// ignore motion that is more vertical than horizontal
				if (Math.abs(distanceX) > Math.abs(distanceY)) {

					// A drag is taken in three cases: it starts within 35 px of the left edge and
					// more than 150 px from the top while the menu is closed; the menu is open and
					// this step moves left by more than 20 px from a start more than 150 px down;
					// or a drag is already under way. Once taken, the in-transition flag keeps
					// later horizontal steps flowing here however small they are.
					if ((Math.abs(distanceX) > 0 && (CURRENT_STARTING_X < SLIDE_IN_THRESHOLD_X_POSITION) && (CURRENT_STARTING_Y > SLIDE_IN_THRESHOLD_Y_POSITION) && !getIsSideMenuOpen())
							|| (distanceX > SLIDE_OUT_THRESHOLD_DISTANCE && (CURRENT_STARTING_Y > SLIDE_IN_THRESHOLD_Y_POSITION) && getIsSideMenuOpen())
						|| getIsSideMenuInTransition()) {
						m_bIsSideMenuInTransition = true;

						Float newX = mSideMenu.getX() - distanceX; // distance is in reverse

						// prevent the sidemenu from overscolling to the right and go beyong the left screen
						if (newX > 0)
							newX = (float) 0;

						// The overlay alpha then follows the menu: x = -100 with width 400 gives
						// (-100 + 400) / 400 = 0.75.
						mSideMenu.setX(newX);

						// change the opacity of the overlay view along with the menu position
						mOverlay.setAlpha((mSideMenu.getX()+MAX_WIDTH)/MAX_WIDTH);

						if (mOverlay.getVisibility() != View.VISIBLE)
							mOverlay.setVisibility(View.VISIBLE);

						finishActionMode();

						return true;
					}

				}
			} else {
				// RTL
				int screenWidth = Utils.getScreenWidth(BaseSideMenuActivity.this);

				// ignore motion that is more vertical than horizontal
				if (Math.abs(distanceX) > Math.abs(distanceY)) {

					// RTL mirror: the start must be within 35 px of the right edge, and an open
					// menu closes on a rightward step of more than 20 px (distanceX below -20).
					if ((Math.abs(distanceX) > 0 && (CURRENT_STARTING_X > screenWidth-SLIDE_IN_THRESHOLD_X_POSITION) && (CURRENT_STARTING_Y > SLIDE_IN_THRESHOLD_Y_POSITION) && !getIsSideMenuOpen())
							|| (distanceX < -SLIDE_OUT_THRESHOLD_DISTANCE && (CURRENT_STARTING_Y > SLIDE_IN_THRESHOLD_Y_POSITION) && getIsSideMenuOpen())
							|| getIsSideMenuInTransition()) {
						m_bIsSideMenuInTransition = true;

						Float newX = mSideMenu.getX() - distanceX; // distance is in reverse

						// prevent the sidemenu from overscolling to the left and go beyond the right screen
						if (newX < screenWidth-mSideMenu.getWidth())
							newX = (float) screenWidth - mSideMenu.getWidth();

						// Alpha is the part shown over the width: with screen 1080, width 400 and
						// x = 880, it is 200 / 400 = 0.5.
						mSideMenu.setX(newX);

						// change the opacity of the overlay view along with the menu position
						mOverlay.setAlpha((screenWidth - mSideMenu.getX())/MAX_WIDTH);

						if (mOverlay.getVisibility() != View.VISIBLE)
							mOverlay.setVisibility(View.VISIBLE);

						finishActionMode();

						return true;
					}
				}
			}

			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (e1 == null)
				return false;

			final float CURRENT_STARTING_Y = e1.getY(); // starting position of the interaction with the interface

			boolean isFling = false;
			if (!Utils.isRTL(BaseSideMenuActivity.this)) {
				// LTR

				if (CURRENT_STARTING_Y > SLIDE_IN_THRESHOLD_Y_POSITION) {
					// ignore motion that is more vertical than horizontal
					if (Math.abs(velocityX) > Math.abs(velocityY)) {
						// A fling must start more than 150 px from the top and be mostly
						// horizontal. A fling toward the screen centre that starts within 100 px
						// of the start edge opens a closed menu, and any fling toward the start
						// edge closes an open one.
						if (velocityX > 0 && e1.getX() < 100 && !getIsSideMenuOpen()) {
							showSideMenu();
							isFling = true;
						} else if (velocityX < 0 && getIsSideMenuOpen()) {
							hideSideMenu();
							isFling = true;
						}

					}
				}

			} else {
				// RTL
				if (CURRENT_STARTING_Y > SLIDE_IN_THRESHOLD_Y_POSITION) {

					int screenWidth = Utils.getScreenWidth(BaseSideMenuActivity.this);

					// ignore motion that is more vertical than horizontal
					if (Math.abs(velocityX) > Math.abs(velocityY)) {
						if (velocityX < 0 && e1.getX() > screenWidth - 100 && !getIsSideMenuOpen()) {
							showSideMenu();
							isFling = true;
						} else if (velocityX > 0 && getIsSideMenuOpen()) {
							hideSideMenu();
							isFling = true;
						}

					}
				}

			}
			return isFling;
		}
	}
}
