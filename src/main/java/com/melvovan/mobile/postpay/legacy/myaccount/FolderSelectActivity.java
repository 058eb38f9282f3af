/*
 * Lets the user pick one wish-list folder and then, depending on the request code in the launching
 * intent, copies or moves products into it, saves the cart into it, or returns the chosen name to
 * the caller. Folder names come from the intent or, when none are given, from a wish-list folder
 * request whose JSON copy also supplies folder ids. The adapter draws the rows and auto-selects
 * the first one. Row and radio taps update the shared selection fields that continue_OnClick
 * reads. Copy and move close the screen only after a successful reply without an error message.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.wishlist.UpdateWishListFolderRequestModel;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.content.wishlist.legacy.wishlist.models.Folder;
import com.melvovan.mobile.content.wishlist.legacy.wishlist.models.WishListFolderList;
import com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListManagerInterface;
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FolderSelectActivity extends BaseActivity {

	WishListManagerInterface wishListManager;
	/**
	 * Folder names shown as rows; replaced by the intent's list or by the fetched folder names.
	 */
	private List<String> mLFolderList = new ArrayList<>();
	/**
	 * JSON form of the fetched folders, indexed by row position to find a folder id. It stays null
	 * when names come from the intent, so selectedFolderId then stays null.
	 */
	private JSONArray mFolderJsonList;
	/**
	 * Name of the chosen folder; continue_OnClick does nothing while it is null.
	 */
	public String mSselectedFolderName = null;
	/**
	 * Chooses the action in continue_OnClick; 0 or any code other than the three constants below
	 * just returns the chosen name.
	 */
	public int mNRequestCode = 0;

	/**
	 * Radio button of the last selected row; while it is null, the adapter auto-selects row 0.
	 */
	public RadioButton mCurrentRadioBtn = null;
	private ListView mList =  null;
	/**
	 * Product ids as strings, sent unchanged in copy and move requests.
	 */
	private ArrayList<String> mSelectedProds = null;
	/**
	 * The same ids parsed to integers, used when saving the cart.
	 */
	private final ArrayList<Integer> pidList = new ArrayList<>();
	
	/**
	 * Folder the products are in now; it is the source for a move and is used to reject copying or
	 * moving into the same folder.
	 */
	public String mCurrentFolderName = null;
	public String selectedFolderId = null;

	public final static int MOVE_REQUEST = 51;
	public final static int COPY_REQUEST = 52;
	public final static int SAVE_CART_REQUEST = 54;

	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_selectable_list);

			// Without extras the layout is shown, but no list is set up or loaded.
			Bundle extras = getIntent().getExtras();

			if (extras != null) {
				mLFolderList = extras.getStringArrayList("folderList");
				String subtitle = extras.getString("subtitle");

				mNRequestCode = extras.getInt("requestCode", 0);
				mSelectedProds = extras.getStringArrayList("prodList");

				mCurrentFolderName = extras.getString("currentFolder");

				// A non-numeric id makes parseInt throw; the outer catch then skips the rest of
				// setup.
				if(extras.getStringArrayList("prodList") != null){
					List<String> prodListStr = extras.getStringArrayList("prodList");
					pidList.clear();
					for(String pid : prodListStr){
						pidList.add(Integer.parseInt(pid));
					}
				}
				
				if(subtitle != null){
					((TextView)findViewById(R.id.subtitle)).setText(subtitle);
					findViewById(R.id.subtitle).setVisibility(View.VISIBLE);
				}

				((TextView)findViewById(R.id.title)).setText(getString(R.string.ids_txt_select_list));
				((TextView)findViewById(R.id.button)).setText(getString(R.string.ids_btn_save));
				findViewById(R.id.cancel_btn_wrapper).setVisibility(View.VISIBLE);

				mList = (ListView) findViewById(R.id.list);
				mList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				
				// Names passed in are shown directly; otherwise they are fetched, and populateList
				// runs when the response arrives.
				if(mLFolderList == null || mLFolderList.isEmpty()){
					getWishListFolderList();
				}else{ 
					populateList();
				}
			}
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("onCreate", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
    }
	
	/**
	 * Requests the user's folders with the account authorization header. On a successful,
	 * non-empty reply it rebuilds mLFolderList from each folder's getFn value in order and keeps a
	 * JSON copy of the same list, so row i and JSON entry i describe the same folder. An empty or
	 * failed reply leaves the list unchanged and no adapter is set.
	 */
	private void getWishListFolderList(){
		try {
			getApiManager().getSecureMyAccountApi()
					.getWishListFolders(MelvoVanAccountManager.getAuthorizationHeader())
					.enqueue(new BaseCallback<WishListFolderList>(this) {
						@Override
						public void onResponse(Call<WishListFolderList> call, Response<WishListFolderList> response) {
							try {
								super.onResponse(call, response);
								if (response.isSuccessful()) {
									if (response.body() != null) {
										final List<Folder> folderList = response.body().getFolderList();
										if (folderList != null && folderList.size() > 0) {
											mLFolderList = new ArrayList<>();

											mFolderJsonList = JacksonUtil.convertJacksonModelToJsonArray(folderList);

											for (int i = 0; i < folderList.size(); i++) {
												mLFolderList.add(folderList.get(i).getFn());
											}
											populateList();
										}
									}
								}
							} catch (Exception ex) {
								HandleExceptionUtils.handleException("onResponse", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
							}

						}
					});
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("getWishListFolderList", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
	}

	/**
	 * Binds a copy of the current names to the ListView; if binding fails, it logs the message and
	 * closes the screen.
	 */
	public void populateList()
	{
		try {
			ArrayList<String> alList = new ArrayList<>(mLFolderList);
			FolderSelectAdapter adapter = new FolderSelectAdapter(this, R.layout.select_folder_item, alList);
			mList.setAdapter(adapter);
		} catch (Exception ex) {
			try {
				Utils.setLog("FolderSelectActivity", "populateList", ex.getMessage());
				finish();
			} catch (Exception e) {
				HandleExceptionUtils.handleException("populateList", e, "com.melvovan.mobile.postpay.legacy.myaccount");
			}
		}
	}

	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();
			// Slides the screen out downward while the previous one stays in place.
			overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("onBackPressed", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
	}

	/**
	 * Row adapter over folder names. Inside it, mList is this string list and hides the activity's
	 * ListView of the same name.
	 */
	public class FolderSelectAdapter extends ArrayAdapter<String> {

		private Context context;
        private int layoutResourceId;

        private ArrayList<String> mList = null;

		public FolderSelectAdapter(Context context, int layoutResourceId, ArrayList<String> list) {
			super(context, layoutResourceId, list);
			this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.mList = list;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				TextView folderNameText;
				// New rows cache their name view as a tag keyed by its id, so recycled rows skip
				// the lookup.
				if (convertView == null) {
					convertView = ((Activity)context).getLayoutInflater().inflate(layoutResourceId, parent, false);
					folderNameText = (TextView) convertView.findViewById(R.id.folder_name);
					convertView.setTag(R.id.folder_name, folderNameText);
				}else{
					folderNameText = (TextView)convertView.getTag(R.id.folder_name);
				}
				// the row's position is used to look up the folder id on click
				convertView.setTag(R.id.ccNicknameTag, position);

				// The radio state is derived from the stored name on every bind, so a recycled row
				// never keeps another row's check mark; two folders with equal names would both
				// show checked.
				try {
					String folderName = mList.get(position);
					folderNameText.setText(folderName);

					((RadioButton)convertView.findViewById(R.id.radio_btn)).setChecked(mSselectedFolderName != null && mSselectedFolderName.equals(folderName));
				}catch(Exception ex){
					Utils.setLog("FolderSelectAdapter", "getView", ex.getMessage());
				}

				// The first time row 0 is bound with nothing selected, it is selected as if
				// tapped, so a folder is chosen by default.
				if(position == 0 && mCurrentRadioBtn == null){
					row_OnClick(convertView);
				}

				return convertView;
			} catch (Exception ex) {
				HandleExceptionUtils.handleException("getView", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
			}
			return null;
		}
	}
	
	/**
	 * Handles a row tap: it reads the trimmed name from the row, looks up the folder id in the
	 * JSON list by the row's position tag, moves the check mark to this row's radio button and
	 * redraws the visible rows so recycled views refresh their radio state. Example: tapping the
	 * third row reads tag 2 and takes folderID from JSON entry 2.
	 */
	public void row_OnClick(View v)
	{
		try {
			mSselectedFolderName = ((TextView)v.findViewById(R.id.folder_name)).getText().toString().trim();
			if(mFolderJsonList != null && v.getTag(R.id.ccNicknameTag) != null){
				JSONObject folder = mFolderJsonList.getJSONObject((int)v.getTag(R.id.ccNicknameTag));
				selectedFolderId = folder.getString("folderID");
			}

			if (mCurrentRadioBtn != null){
				mCurrentRadioBtn.setChecked(false);
			}

			mCurrentRadioBtn = (RadioButton)v.findViewById(R.id.radio_btn);
			mCurrentRadioBtn.setChecked(true);

			// Here mList is the activity's ListView, not the adapter's name list.
			mList.invalidateViews();
		} catch (Exception ex) {
			try {
				NonBusinessUtils.handleException(ex);
				Utils.setLog("FolderSelectActivity", "row_OnClick", ex.getMessage());
			} catch (Exception e) {
				HandleExceptionUtils.handleException("row_OnClick", e, "com.melvovan.mobile.postpay.legacy.myaccount");
			}
		}
	}

	/**
	 * A tap on a radio button is forwarded as a tap on its row, found two parents up; this relies
	 * on the button sitting two levels below the row view.
	 */
	public void radio_OnClick(View v)
	{
		try {
			View parent = (View) v.getParent().getParent();
			row_OnClick(parent);
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("radio_OnClick", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
	}

	public void continue_OnClick(View v)
	{
		try {
			if(mSselectedFolderName != null){
				if(mNRequestCode == COPY_REQUEST){
					// Copying into the folder the products are already in is refused with a dialog
					// whose first button only dismisses it.
					if(mSselectedFolderName.equals(mCurrentFolderName)){
						DialogFactory.getDialog(22, new OnDialogAction() {
							@Override
							public void onButton2(DialogFragment dialog) {

							}

							@Override
							public void onButton3(DialogFragment dialog) {
							}

							@Override
							public void onButton1(DialogFragment dialog) {
								try {
									dialog.dismiss();
								} catch (Exception ex) {
									HandleExceptionUtils.handleException("onButton1", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
								}
							}
						}).show(getSupportFragmentManager() ,null);
					}else{
						callCopyWishListFolderApi(mSselectedFolderName, mSelectedProds);
					}
				}else if(mNRequestCode == MOVE_REQUEST){
					// As with copy, a move into the current folder only shows the dismiss-only
					// dialog.
					if(mSselectedFolderName.equals(mCurrentFolderName)){
						DialogFactory.getDialog(22, new OnDialogAction() {
							@Override
							public void onButton2(DialogFragment dialog) {

							}

							@Override
							public void onButton3(DialogFragment dialog) {

							}

							@Override
							public void onButton1(DialogFragment dialog) {
								try {
									dialog.dismiss();
								} catch (Exception ex) {
									HandleExceptionUtils.handleException("onButton1", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
								}
							}
						}).show(getSupportFragmentManager() ,null);
					}else{
						callMoveWishListFolderApi(mCurrentFolderName, mSselectedFolderName, mSelectedProds);
					}
				}else if(mNRequestCode == SAVE_CART_REQUEST){
					// Saving the cart uses the integer ids and the folder id, which is null when
					// names came from the intent, and hands over finish as the callback.
					this.productService.saveCartToWishList(this, pidList, mSselectedFolderName , selectedFolderId, this::finish);
				} else {
					// Any other request code returns the chosen name under key fn with RESULT_OK.
					Intent intent = new Intent();
					intent.putExtra("fn", mSselectedFolderName);
					setResult(RESULT_OK, intent);
					this.finish();
				}
			}
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("continue_OnClick", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
	}

	/**
	 * Posts the chosen destination and the product ids to the copy endpoint. Responses that arrive
	 * after the screen has begun finishing are ignored. A successful reply with a non-empty error
	 * message shows that message and keeps the screen open. A reply with no message or no body
	 * returns RESULT_OK and slides out. A failed reply gets only the BaseCallback handling.
	 */
	private void callCopyWishListFolderApi(String destinationFolderName, ArrayList<String> productIDs) {
		try {
			UpdateWishListFolderRequestModel addproductRequestModel = new UpdateWishListFolderRequestModel();
			addproductRequestModel.setDestFolderName(destinationFolderName);
			addproductRequestModel.setPidList(productIDs);

			getApiManager().getSecureMyAccountApi()
					.postCopyWishList(MelvoVanAccountManager.getAuthorizationHeader(), addproductRequestModel)
					.enqueue(new BaseCallback<ErrorJsonModel>(this) {
						@Override
						public void onResponse(Call<ErrorJsonModel> call, Response<ErrorJsonModel> response) {
							try {
								if (!isFinishing()) {
									super.onResponse(call, response);
									if (response.isSuccessful()) {
										ErrorJsonModel bodyResponse = response.body();
										if (bodyResponse != null) {
											if (!StringUtil.isNullOrEmpty(bodyResponse.getErrorMessage())) {
												showCustomAlertDialog(bodyResponse.getErrorMessage());
											} else {
												Intent intent = new Intent();
												setResult(RESULT_OK, intent);
												finish();
												overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
											}
										} else {
											Intent intent = new Intent();
											setResult(RESULT_OK, intent);
											finish();
											overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
										}
									}
								}
							} catch (Exception ex) {
								HandleExceptionUtils.handleException("onResponse", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
							}
						}
					});
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("callCopyWishListFolderApi", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}

	}

	/**
	 * Same response flow as the copy call, but the request also names the source folder.
	 */
	private void callMoveWishListFolderApi(String sourceFolderName, String destinationFolder, ArrayList<String> productIDs) {
		try {
			UpdateWishListFolderRequestModel addproductRequestModel = new UpdateWishListFolderRequestModel();
			addproductRequestModel.setSrcFolderName(sourceFolderName);
			addproductRequestModel.setDestFolderName(destinationFolder);
			addproductRequestModel.setPidList(productIDs);

			getApiManager().getSecureMyAccountApi()
					.postMoveWishList(MelvoVanAccountManager.getAuthorizationHeader(), addproductRequestModel)
					.enqueue(new BaseCallback<ErrorJsonModel>(this) {
						@Override
						public void onResponse(Call<ErrorJsonModel> call, Response<ErrorJsonModel> response) {
							try {
								if (!isFinishing()) {
									super.onResponse(call, response);
									if (response.isSuccessful()) {
										ErrorJsonModel bodyResponse = response.body();
										if (bodyResponse != null) {
											if (!StringUtil.isNullOrEmpty(bodyResponse.getErrorMessage())) {
												showCustomAlertDialog(bodyResponse.getErrorMessage());
											} else {
												Intent intent = new Intent();
												setResult(RESULT_OK, intent);
												finish();
												overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
											}
										} else {
											Intent intent = new Intent();
											setResult(RESULT_OK, intent);
											finish();
											overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
										}
									}
								}
							} catch (Exception ex) {
								HandleExceptionUtils.handleException("onResponse", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
							}
						}
					});

		} catch (Exception ex) {
			HandleExceptionUtils.handleException("callMoveWishListFolderApi", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
	}

	/**
	 * Returns RESULT_CANCELED with an empty intent and slides the screen out.
	 */
	public void cancel_OnClick(View v) {
		try {
			setResult(RESULT_CANCELED, new Intent());
			finish();
			overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("cancel_OnClick", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
		}
	}
}
