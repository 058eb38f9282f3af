/*
 * Shows a wish list fetched from the server as a product list, with a sort order and an optional
 * folder, and lets the user change quantities, add items to the cart, and select items to delete,
 * move or copy. getWishList sends a GET whose callback reads the folder names and products, then
 * builds a fresh ProductListAdapter or shows one of two empty-state views, and finally stores the
 * folder name the server reports. An edit-mode flag, toggled from the header edit button, swaps
 * each row's cart icon for a checkbox. Checked product ids collect in mSelectedProdsList, and the
 * bottom action bar is shown while that list is non-empty. Sort, folder and move/copy screens
 * report back through onActivityResult, where any RESULT_OK starts a fresh fetch that also resets
 * the selection.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.catalog.FilterProdListActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PeekabooOnScrollListener;
import com.melvovan.customview.ProductListAdapter;
import com.melvovan.dialog.NumberPickerDialogFragment;
import com.melvovan.dialog.OnSetInterface;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishListActivity extends BaseSideMenuActivity implements IAPITaskListener, OnSetInterface {
	/**
	 * Request codes for API calls, the confirm dialog and child activities. The same value is
	 * matched later in dialogButton_OnClick or onActivityResult to route the answer.
	 */
	public static final int GET_WISHLIST_REQUEST = 1;
	public static final int DELETE_REQUEST = 2;
	public static final int FOLDER_SELECTION_REQUEST = 3;
	public static final int PROD_QTY_REQUEST = 4;
	public static final int APPLY_NEW_FILTERS_REQUEST = 5;
	
	private ListView mProductListView;
	private ProductListAdapter mProductListAdapter;
	/**
	 * Sent as the "sr" query value. It starts at DateDESCName's ordinal, which is also the default
	 * handed to the sort screen and the value that keeps the sort icon white. -1 means no "sr"
	 * parameter.
	 */
	private int mSortByInt = Constants.ProductSortExpressions.DateDESCName.ordinal();
	/**
	 * Product ids checked in edit mode, in the order they were checked. It is cleared on every
	 * fetch and whenever edit mode ends.
	 */
	private ArrayList<String> mSelectedProdsList = new ArrayList<String>(); 
	private boolean mEditModeBoolean;
	/**
	 * Folder names from the last response's "folderList". A response with an empty array leaves
	 * the previous names in place.
	 */
	private ArrayList<String> mFolderList = new ArrayList<String>();
	/**
	 * When this is null the request carries no "fn", and the value the server returns is stored
	 * after each successful fetch.
	 */
	private String mCurrentFolderNameString;
	private static final String TAG = "WishListActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_wish_list);
		super.onCreate(savedInstanceState);
		
		initViews();
		getWishList();
	}
	
	private void initViews(){
		mProductListView = (ListView)findViewById(R.id.product_info_list);
		// A gray separator is added as a footer so the last row has a closing line.
		mProductListView.addFooterView(getLayoutInflater().inflate(R.layout.separator_h_gray10, null));
		LinearLayout peekabooMenu = (LinearLayout)findViewById(R.id.peekaboo_wish_list_menu);		
		mProductListView.setOnScrollListener(new PeekabooOnScrollListener(peekabooMenu, mProductListView));  
		((TextView)findViewById(R.id.actionbar_title)).setText(getString(R.string.wish_list));
		((ImageView)findViewById(R.id.header_edit_btn)).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit);
		((ImageView)findViewById(R.id.header_search_btn)).setVisibility(View.GONE);
		
		// Bottom bar with the delete, move and copy actions. It stays hidden until the first
		// checkbox is checked.
		LinearLayout bottom_actionbar = (LinearLayout)findViewById(R.id.actionbar_bottom);
		((ImageView)bottom_actionbar.findViewById(R.id.actionbar_delete)).setImageResource(R.drawable.icon_delete);
		((ImageView)bottom_actionbar.findViewById(R.id.actionbar_move)).setImageResource(R.drawable.icon_move);
		((ImageView)bottom_actionbar.findViewById(R.id.actionbar_copy)).setImageResource(R.drawable.icon_copy);
		
		bottom_actionbar.findViewById(R.id.actionbar_delete).setBackgroundResource(R.drawable.button_actionbar_gray0);
        bottom_actionbar.findViewById(R.id.actionbar_move).setBackgroundResource(R.drawable.button_actionbar_gray0);
        bottom_actionbar.findViewById(R.id.actionbar_copy).setBackgroundResource(R.drawable.button_actionbar_gray0);
	}
	
	@Override
	public void onBackPressed() {
		// Back first leaves edit mode and drops the selection. Only a second press leaves the
		// screen.
		if(mEditModeBoolean)
			switchToNormalMode();
		else
			super.onBackPressed();
	}
	
	
	/**
	 * Builds the query from sort and folder. For example, sort 5 with a folder set gives
	 * "?sr=5&fn=<encoded name>", sort -1 with a folder gives "?fn=<encoded name>", and sort -1
	 * with no folder gives no query at all.
	 */
	private void getWishList(){
		try {
			hideWishListActionBar();
			mSelectedProdsList.clear();
			
			// The flag is cleared directly, without the animations. Because of this, the
			// callback's switchToNormalMode check only fires if edit mode was switched on again
			// while the request was pending.
			mEditModeBoolean = false;
			
			String query = "";
			if(mSortByInt != -1)
				query = "?sr="+mSortByInt;
			
			if (mCurrentFolderNameString != null) {
				// Only the query holds the encoded name. The response later replaces the field with
				// the "fn" the server reports.
				String encodedFolderName = Utils.encodeString(mCurrentFolderNameString);
				// A leading "?" is used when no sort parameter was added, otherwise the folder
				// parameter is joined with "&".
				query += query.isEmpty() ? "?" : "&";
				query += "fn="+encodedFolderName;
			}
			
			// Blanks the list and both empty messages, so only the response decides what is shown.
			hideAnyText();
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, 
							null, mGetWishListRequestAPIResponseCallback, GET_WISHLIST_REQUEST,
							Paths.getWishListUrl(this) + query);
		} catch (Exception ex) {
			Utils.handleException(ex);
            Utils.setLog(TAG, "getWishList", ex.getMessage());
		}
	}
	
	
	/**
	 * Pending-fetch state: the adapter is detached, the list is hidden and neither empty-state
	 * view is visible.
	 */
	private void hideAnyText(){
		mProductListView.setAdapter(null);
		mProductListView.setVisibility(View.GONE);
		findViewById(R.id.empty_wl).setVisibility(View.GONE);
		findViewById(R.id.empty_folder).setVisibility(View.GONE);
	}
	
	
	@Override
	public void productInfo_OnClick(View v) {
		// In edit mode, tapping a row toggles its checkbox and runs the same bookkeeping as
		// tapping the box itself. Outside edit mode the base class handles the tap.
		if(mEditModeBoolean){
		    CheckBox chkBox = (CheckBox)v.findViewById(R.id.checkbox);
		    chkBox.setChecked(!chkBox.isChecked());
		    
		    checkBox_OnClick(chkBox);
		}
		else
			super.productInfo_OnClick(v);
	}

   /**
    * The quantity view tapped last. onSet writes the picked value into it, so
    * changeQuantity_OnClick must run before onSet.
    */
   private TextView mItemQtyTextView;
  
   public void changeQuantity_OnClick(View v) {
   	  mItemQtyTextView = (TextView)v;
   	  // The view's text seeds the picker and must be a plain integer, otherwise Integer.parseInt
   	  // throws here.
   	  NumberPickerDialogFragment numberPickerDialogFragment = NumberPickerDialogFragment.newInstance(Integer.parseInt(mItemQtyTextView.getText().toString()));	
	  FragmentManager fm = getSupportFragmentManager(); 
	  numberPickerDialogFragment.show(fm, "numberPickerDialogFragment");
   }
   
   public void addToCart_OnClick(View v) {
	   // Returns without doing anything when the view has no parent or no product-id tag.
	   if (v == null || v.getParent() == null || v.getTag(R.id.prod_id) == null) 
		   return;

	   try {
		   // The quantity is read as displayed text from the prod_qty_picker in the same row, so a
		   // value set through onSet is the one sent.
		   TextView productQtyTv = (TextView) ((LinearLayout)v.getParent()).findViewById(R.id.prod_qty_picker);
		   String quantity = productQtyTv.getText().toString();
		   
		   // The name, discounted price, part number and image url all come from tags stored on
		   // the button.
		   CartManager.addToCartRequest(this, v.getTag(R.id.prod_id).toString(), quantity, 
								 v.getTag(R.id.prod_name), 
								 v.getTag(R.id.prod_discounted_price), 
								 v.getTag(R.id.prod_part_num), 
								 v.getTag(R.id.prod_img_url),
								 "");
	} catch (Exception ex) {
		Utils.handleException(ex);
		Utils.setLog(TAG, "addToCart_OnClick", ex.getMessage());
	}
	   
   }
  
	@Override
	public void edit_OnClick(View v) {
		super.edit_OnClick(v);
		
		// Edit mode is only toggled while the list has rows on screen. The base handler runs in
		// both cases.
		if(mProductListView != null && mProductListView.getChildCount() > 0){					
			if(!mEditModeBoolean)
				switchToEditMode();
			else
				switchToNormalMode();
		}
	}
	
	/**
	 * Only rows currently attached to the list are animated. The new mode is also passed to the
	 * adapter through setEditMode.
	 */
	public void switchToEditMode(){		
		if(mEditModeBoolean || mProductListView == null || mProductListAdapter == null)
			return;
		
        // Each Animation object is shared and started on every row's view.
        Animation slide_out_right = getAnimationFromResourceId(R.anim.slide_out_right);
		Animation slide_in_right = getAnimationFromResourceId(R.anim.slide_in_right);
		
		((ImageView)findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit_active);
		
		for(int i = 0; i < mProductListView.getChildCount(); i++){	
			ImageView addCartBtn = ((ImageView)mProductListView.getChildAt(i).findViewById(R.id.add_cart_icon));
			if(addCartBtn != null) {
				addCartBtn.startAnimation(slide_out_right);
			    addCartBtn.setVisibility(View.GONE);
			}
			
			CheckBox checkBox = ((CheckBox)mProductListView.getChildAt(i).findViewById(R.id.checkbox));
			if(checkBox != null) {
				checkBox.startAnimation(slide_in_right);			
				checkBox.setVisibility(View.VISIBLE);
			}			
		}
		
		mEditModeBoolean = true;
		mProductListAdapter.setEditMode(mEditModeBoolean);
	}
	
	public void switchToNormalMode(){
		// Does nothing unless edit mode is on and both the list and the adapter exist.
		if(!mEditModeBoolean || mProductListView == null || mProductListAdapter == null || mSelectedProdsList == null)
			return;
		    
			Animation slideOutRight = getAnimationFromResourceId(R.anim.slide_out_right);
			Animation slideInRight = getAnimationFromResourceId(R.anim.slide_in_right);		
			
			((ImageView)findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit);
			
			hideWishListActionBar();
			
			for(int i = 0; i < mProductListView.getChildCount(); i++){
				CheckBox checkBox = ((CheckBox)mProductListView.getChildAt(i).findViewById(R.id.checkbox));
				
				if(checkBox != null) {
					checkBox.startAnimation(slideOutRight);
					checkBox.setVisibility(View.GONE);
					// Unchecking through setChecked does not go through checkBox_OnClick, so the
					// selection is cleared separately below.
					checkBox.setChecked(false);
				}
				
				ImageView addCartBtn = ((ImageView)mProductListView.getChildAt(i).findViewById(R.id.add_cart_icon));
				if(addCartBtn != null) {
					addCartBtn.setVisibility(View.VISIBLE);
					addCartBtn.startAnimation(slideInRight);
				}
			}	
			
			mSelectedProdsList.clear();
			mEditModeBoolean = false;
			mProductListAdapter.setEditMode(mEditModeBoolean);
	}
	
	/**
	 * Needs a prod_id tag on the view. For example, checking A with an empty list shows the bar
	 * and gives [A]. Checking B gives [A, B]. Unchecking A leaves [B], and unchecking B empties
	 * the list and hides the bar.
	 */
	public void checkBox_OnClick(View v){
		String pid = v.getTag(R.id.prod_id).toString();
		
		mProductListAdapter.setCheckedItem(pid, ((CheckBox)v).isChecked());
		if(((CheckBox)v).isChecked()) {
			if(mSelectedProdsList.size() == 0)
				showWishListActionBar();			
			
			mSelectedProdsList.add(pid);
		}
		else {
			mSelectedProdsList.remove(pid);
			if(mSelectedProdsList.size() == 0)
				hideWishListActionBar();
		}
	}
	
	public void move_OnClick(View v){
		// Move and copy share selectFolder. FolderSelectActivity's own request code is used both
		// as an extra and as the result code.
		selectFolder(getString(R.string.wishList_move_subtitle), FolderSelectActivity.MOVE_REQUEST);
	}
	
	public void copy_OnClick(View v){
		selectFolder(getString(R.string.wishList_copy_subtitle), FolderSelectActivity.COPY_REQUEST);
	}
	
	public void delete_OnClick(View v){
		// The answer arrives in dialogButton_OnClick under DELETE_REQUEST.
		super.showCustomDialog(null, getString(R.string.remove_items_confirmation), 
				null, null, getString(R.string.cancel), getString(R.string.remove), null, 
									DELETE_REQUEST);		
	}
	
	public void sortBy_OnClick(View v){		
		// Only opens once an adapter exists, which means a non-empty list has been loaded at least
		// once. The result returns under APPLY_NEW_FILTERS_REQUEST.
		if (mProductListAdapter != null) {			
			Intent intent = new Intent(this, FilterProdListActivity.class);
			intent.putExtra("sortBy", mSortByInt);
			intent.putExtra("sortByDefault", Constants.ProductSortExpressions.DateDESCName.ordinal());
			intent.putExtra("minFilter", true);
			intent.putExtra("savedSearch", false);
			intent.putExtra("sort_only", true);
			startActivityForResult(intent, APPLY_NEW_FILTERS_REQUEST);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}
	
	public void folder_OnClick(View v){
		if (mFolderList != null || mFolderList.size() > 0) {
			// The chosen folder name comes back as "fn" under FOLDER_SELECTION_REQUEST.
			Intent intent = new Intent(this, WishListFoldersActivity.class);
			startActivityForResult(intent, FOLDER_SELECTION_REQUEST);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}
	
	
	private void showWishListActionBar(){
		LinearLayout wishlist_actionbar = (LinearLayout)findViewById(R.id.actionbar_bottom);
		Animation slide_in_bottom = getAnimationFromResourceId(R.anim.slide_in_bottom);
		
		// The bottom padding grows to the action bar's height only after the slide-in ends. The
		// top padding stays at the filter bar's height.
		slide_in_bottom.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
					
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				mProductListView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.filterbar_height),
					   0, getResources().getDimensionPixelSize(R.dimen.actionbar_height));
			}
		});
		
		if(wishlist_actionbar != null){
			wishlist_actionbar.startAnimation(slide_in_bottom);
			wishlist_actionbar.setVisibility(View.VISIBLE);
		}
	}
	
	private void hideWishListActionBar(){
		LinearLayout wishlist_actionbar = (LinearLayout)findViewById(R.id.actionbar_bottom);
		// The slide-out only plays when the bar is visible, so repeated calls, such as one per
		// fetch, do not replay it.
		if(wishlist_actionbar.getVisibility() == View.VISIBLE) {
			Animation slide = getAnimationFromResourceId(R.anim.slide_out_bottom);
			
			slide.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					// The bottom padding drops to zero as soon as the slide-out starts.
					mProductListView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.filterbar_height),
							 0, 0);
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					
				}
			});
			
			if(wishlist_actionbar != null){
				wishlist_actionbar.startAnimation(slide);
				wishlist_actionbar.setVisibility(View.GONE);
			}
		}		
	}
	
	
	private APIResponseCallback mGetWishListRequestAPIResponseCallback = new APIResponseCallback() {
		@Override
		public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCacheResult) {
			
			// The base handler sees every response first, with request code -1.
			WishListActivity.super.apiResponse(jsonResult, responseStatus, -1, isCacheResult);
			if (responseStatus == 200) {
				try {
					JSONObject jsonObject = new JSONObject(jsonResult);
					
					// A non-zero errCode stops here, which leaves the list blank from hideAnyText.
					if (jsonObject != null && jsonObject.optInt("errCode") != 0)
						return;
					
					// Folder names are read first because the empty-state choice below depends on
					// how many folders there are.
					setFolderNames(jsonObject);			
					JSONArray jsonArray = jsonObject.getJSONArray("prodList");
					if (jsonArray.length() > 0) {
						populateWishList(jsonArray);
					} else if(jsonArray.length() == 0 && mFolderList.size() <= 1){ 
							handleEmptyWishList();
					} else {						
						handleEmptyFolder();
					}
					
					// "fn" is read after the list is drawn. If it is missing, getString throws and
					// the exception is only printed, so the list stays shown but the folder name
					// is not updated.
					mCurrentFolderNameString = jsonObject.getString("fn");
					if(mEditModeBoolean)
						switchToNormalMode();
					
				} catch (JSONException ex) {
					ex.printStackTrace();
				}
			}
		}
    };
    
    /**
     * A missing "folderList" key is logged and leaves mFolderList unchanged.
     */
    private void setFolderNames(JSONObject jsonObject) {
    	JSONArray jsonArr;
    	JSONObject tmpObj;
		try {
			jsonArr = jsonObject.getJSONArray("folderList");			
			if (jsonArr.length() > 0) {			
				mFolderList.clear();
				for (int i = 0; i < jsonArr.length(); i ++) {
					tmpObj = jsonArr.getJSONObject(i);
					mFolderList.add(tmpObj.getString("fn"));
				}
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
			Utils.setLog(TAG, "setFolderNames", ex.getMessage());
		}		
	}
    
    private void handleEmptyFolder() {
    	mProductListView.setAdapter(null);
		mProductListView.setVisibility(View.GONE);
		findViewById(R.id.empty_wl).setVisibility(View.GONE);
		findViewById(R.id.empty_folder).setVisibility(View.VISIBLE);
	}

	private void handleEmptyWishList() {
    	mProductListView.setAdapter(null);
		mProductListView.setVisibility(View.GONE);
		findViewById(R.id.empty_wl).setVisibility(View.VISIBLE);
		findViewById(R.id.empty_folder).setVisibility(View.GONE);
	}

	/**
	 * A new adapter is built on every fetch, with one ProductModel per array element.
	 */
	private void populateWishList(JSONArray jsonArray) {
		Object jsonArrayData;
		ArrayList<ProductModelInterface> prod_list;
		
		try {
			mProductListView.setVisibility(View.VISIBLE);
			findViewById(R.id.empty_folder).setVisibility(View.GONE);
			findViewById(R.id.empty_wl).setVisibility(View.GONE);			
			prod_list = new ArrayList<ProductModelInterface>();
			for (int i = 0; i < jsonArray.length(); i ++) {
				jsonArrayData = jsonArray.getJSONObject(i);
				
				prod_list.add(new ProductModel((JSONObject)jsonArrayData));
			}
			
			mProductListAdapter = new ProductListAdapter(this, R.layout.product_wish_list_item, prod_list);
			mProductListView.setAdapter(mProductListAdapter);
		} catch (JSONException ex) {
			ex.printStackTrace();
			Utils.setLog(TAG, "populateWishList", ex.getMessage());
		}
	}
	
	/**
	 * A 200 reply with an empty body, or with errCode 0, counts as success: a toast is shown and
	 * the list is fetched again.
	 */
	private APIResponseCallback mDeleteRequestAPIResponseCallback = new APIResponseCallback() {
		@Override
		public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCacheResult) {
			WishListActivity.super.apiResponse(jsonResult, responseStatus, -1, isCacheResult);
			if (responseStatus == 200) {

				JSONObject jsonObject = null;
				try {
					if (!jsonResult.isEmpty()) {
						jsonObject = new JSONObject(jsonResult);
					}

					if (jsonObject == null || jsonObject.optInt("errCode") == 0) {
						showToastMessage(getString(R.string.items_removed));
						getWishList();
					}
				} catch (JSONException ex) {
					ex.printStackTrace();
				}
			}
		}
    };
    
    /**
     * A 200 reply with a null or empty body, or with errCode 0, counts as saved. No fetch follows,
     * because changeProdQuantity has already updated the adapter.
     */
    private APIResponseCallback mProductQuantityRequestAPIResponseCallback = new APIResponseCallback() {
		@Override
		public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCacheResult) {
			WishListActivity.super.apiResponse(jsonResult, responseStatus, -1, isCacheResult);
			if (responseStatus == 200) {
			
				JSONObject jsonObject = null;
				
				try {
					if (jsonResult != null) {
										
						if (!jsonResult.isEmpty()) {
							jsonObject = new JSONObject(jsonResult);
						}
						
						if (jsonObject != null && jsonObject.optInt("errCode") != 0)
							return;
					}
					
					showToastMessage(getString(R.string.saved_successively));
				} catch (Exception ex) {
					Utils.handleException(ex);
					Utils.setLog(TAG, "apiResponse", ex.getMessage());
				}
			}
		}
    };
    
    public void chooseColorForSortAndFilterIcons() {

		// The sort icon turns green for any sort value other than the default ordinal, including
		// -1.
		if (mSortByInt != Constants.ProductSortExpressions.DateDESCName.ordinal()) {		
			((ImageButton) findViewById(R.id.sort_button)).setImageResource(R.drawable.android_sort_icon_green);
		} else {			
			((ImageButton) findViewById(R.id.sort_button)).setImageResource(R.drawable.android_sort_icon_white);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {		
		super.onActivityResult(requestCode, resultCode, data);
		
		// The per-request handling runs first. The RESULT_OK check at the end then refetches for
		// any request code.
		if (requestCode == GET_WISHLIST_REQUEST) {
			if (resultCode == RESULT_OK) 
				mSortByInt = data.getIntExtra("sortBy", -1);
		} else if (requestCode == FolderSelectActivity.MOVE_REQUEST) {
			if (resultCode == RESULT_OK) {
				super.showToastMessage(getString(R.string.wishList_move));
				// After a successful move or copy, edit mode ends before the refetch below.
				switchToNormalMode();
			}
		} else if (requestCode == FolderSelectActivity.COPY_REQUEST) {
			if (resultCode == RESULT_OK) {
				super.showToastMessage(getString(R.string.wishList_copy));
				switchToNormalMode();
			}
		} else if (requestCode == FOLDER_SELECTION_REQUEST) {
			if (resultCode == RESULT_OK) {
				mCurrentFolderNameString = data.getStringExtra("fn");
			} else if (resultCode == RESULT_CANCELED && data != null) {
				ArrayList<String> deletedFolder = data.getStringArrayListExtra("deletedFolderList");
				if (deletedFolder.contains(mCurrentFolderNameString))
			 		mCurrentFolderNameString = null;
			}
		} else if (requestCode == APPLY_NEW_FILTERS_REQUEST) {
			
			if (resultCode == RESULT_OK) {
				// If the result carries no "sortBy" extra, 5 is used.
				mSortByInt = data.getIntExtra("sortBy", 5);
				chooseColorForSortAndFilterIcons();
			}
		}
		
		
		if(resultCode == RESULT_OK)
			getWishList();		
	}
	
	
	
	@Override
	public boolean dialogButton_OnClick(int btnIndex, String optionalText,int requestCode) {
		boolean dismissDialog = false;
		
		// Only button index 2 on the DELETE_REQUEST dialog sends the delete. Every other case is
		// passed to the base class.
		if (requestCode == DELETE_REQUEST && btnIndex == 2) {
			JSONObject wishListModel = new JSONObject();
			try {
				wishListModel.put("srcFolderName", mCurrentFolderNameString);
				// org.json's JSONArray copies the ids from the collection, so the payload keeps
				// them even though switchToNormalMode below clears the selection.
				wishListModel.put("pidList", new JSONArray(mSelectedProdsList));

				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, 
						null, wishListModel, mDeleteRequestAPIResponseCallback, 
						DELETE_REQUEST, Paths.getPutWishListProdUrl(this));

			} catch (Exception ex) {
				Utils.handleException(ex);
				Utils.setLog(TAG, "dialogButton_OnClick", ex.getMessage());
			}
			
			switchToNormalMode();
			dismissDialog = true;
		} else {
			dismissDialog = super.dialogButton_OnClick(btnIndex, optionalText, requestCode);
		}
		
		return dismissDialog;
	}
	
	/**
	 * Returns the live selection list, not a copy.
	 */
	public List<String> getSelectedPid() {
		return mSelectedProdsList;
	}
	
	/**
	 * The pid must parse as an int, otherwise the exception is logged and the adapter is left
	 * unchanged.
	 */
	public void changeProdQuantity(String pid, int quantity) {
		JSONObject wishListModel = new JSONObject();
		try {
			wishListModel.put("srcFolderName", mCurrentFolderNameString);
			wishListModel.put("pid", Integer.parseInt(pid));
			wishListModel.put("prodQty", quantity);

			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST,
					null, wishListModel, mProductQuantityRequestAPIResponseCallback,
					PROD_QTY_REQUEST, Paths.getPostWishListQtyUrl(this));
			
			// The adapter is updated right after the request starts, without waiting for the
			// reply.
			mProductListAdapter.setProdQuantity(pid, quantity);

		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog(TAG, "changeProdQuantity", ex.getMessage());
		}
	}
	
	/**
	 * Does nothing while no folder names are known. Otherwise it passes the folder names, the
	 * selected ids and the current folder to FolderSelectActivity.
	 */
	private void selectFolder(String subtitle, int action) {
		if (mFolderList.size() > 0) {
			Intent intent = new Intent(this, FolderSelectActivity.class);
			intent.putExtra("folderList", mFolderList);
			intent.putExtra("subtitle", subtitle);
			intent.putExtra("requestCode", action);
			intent.putExtra("prodList", mSelectedProdsList);
			intent.putExtra("currentFolder", mCurrentFolderNameString);
			startActivityForResult(intent, action);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		}
	}

	@Override
	public void onSet(int value) {
		mItemQtyTextView.setText(Integer.toString(value));
		changeProdQuantity(mItemQtyTextView.getTag(R.id.prod_id).toString(), value);
	}
}
