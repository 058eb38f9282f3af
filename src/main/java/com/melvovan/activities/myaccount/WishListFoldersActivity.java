/*
 * Shows the user's wish list folders as rows, lets the user pick one to hand back to the caller,
 * sends an add-to-cart request for a folder, and in edit mode renames, creates or deletes folders.
 * Each resume fetches the folder list and rebuilds every row. Rename, create and delete go through
 * a custom dialog: the confirm press, handled in dialogButton_OnClick, sends the request, and the
 * reply in apiResponse reloads the list. Edit mode swaps each row's cart icon for a radio button,
 * and picking a radio stores that folder's name and ID and slides in a bottom action bar used for
 * delete.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishListFoldersActivity extends BaseSideMenuActivity implements IAPITaskListener {

    /**
     * Request codes tag each server call and dialog, so apiResponse and dialogButton_OnClick can
     * tell which action a reply or button press belongs to.
     */
    public static int GET_FOLDER_LIST_REQUEST = 1;
    public static int DELETE_FOLDER_REQUEST = 2;
    public static int ADDCART_FOLDER_REQUEST = 3;
    public static int CREATE_FOLDER_REQUEST = 4;
    public static int RENAME_FOLDER_REQUEST = 5;
    public static int ADD_TO_CART_FROM_WISHLIST_FOLDER = 6;

    private LinearLayout m_llListWrap;
    /**
     * True while the rows show radio buttons instead of cart icons. The edit and back handlers and
     * the list reload all read this flag.
     */
    private boolean m_bEditMode = false;
    /**
     * Name of the folder being acted on. row_OnClick or radio_OnClick sets it, the rename and
     * delete requests read it, and switchToNormalMode clears it.
     */
    private String m_sSelectedFolder = null;
    /**
     * Taken from the radio button's tag and used as the folderID query value of the delete
     * request. Leaving edit mode does not clear it.
     */
    private String m_sSelectedFolderID = null;
    /**
     * Stays null until the first delete is confirmed. onBackPressed adds a result only when it is
     * non-null.
     */
    private ArrayList<String> m_lDeletedFolder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wish_list_folders);
        super.onCreate(savedInstanceState);

        TextView title = (TextView) findViewById(R.id.actionbar_title);
        title.setText(getString(R.string.folders));

        ImageView editBtn = (ImageView) findViewById(R.id.header_edit_btn);
        editBtn.setVisibility(View.VISIBLE);

        ImageView searchBtn = (ImageView) findViewById(R.id.header_search_btn);
        searchBtn.setVisibility(View.GONE);

        m_llListWrap = (LinearLayout) findViewById(R.id.folder_list);
        LinearLayout bottom_actionbar=(LinearLayout) findViewById(R.id.actionbar_bottom);
        ((ImageView)bottom_actionbar.findViewById(R.id.actionbar_delete)).setImageResource(R.drawable.icon_delete);
        bottom_actionbar.findViewById(R.id.actionbar_delete).setBackgroundResource(R.drawable.button_actionbar_gray0);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the rows always reflect the server. This also
        // drops edit mode and hides the bottom bar.
        super.onResume();
        getFolderList();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode and keeps the activity open.
        if (m_bEditMode) {
            switchToNormalMode();
        } else {
            if (m_lDeletedFolder != null) {
                Intent intent = new Intent();
                // Returns the names of folders deleted during this visit, even though the result
                // code is RESULT_CANCELED.
                intent.putExtra("deletedFolderList", m_lDeletedFolder);
                setResult(RESULT_CANCELED, intent);
            }
            super.onBackPressed();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    /**
     * Builds the rows for the folder list request sent by getFolderList. It is the same parsing as
     * the GET_FOLDER_LIST_REQUEST branch of apiResponse.
     */
    private APIResponseCallback mGetFolderListRequestAPIResponseCallback = new APIResponseCallback() {
        @Override
        public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
            // Calls the base class implementation directly, skipping this class's apiResponse
            // override, so the rows are built only here. The -1 code matches none of this class's
            // request codes.
            WishListFoldersActivity.super.apiResponse(jsonResult, responseStatus, -1, isCachedResult);

            // Any status other than 200 leaves the current rows untouched.
            if (responseStatus == 200) {
                try {
                    JSONArray jsonArr = (new JSONObject(jsonResult)).getJSONArray("folderList");

                    // Old rows are removed only after the folderList array has parsed. A bad entry
                    // later in the loop still leaves the list partly built.
                    m_llListWrap.removeAllViews();
                    if (jsonArr.length() > 0) {
                        for (int i = 0; i < jsonArr.length(); i++) {
                            String folder_name = jsonArr.getJSONObject(i).getString("fn");
                            String folder_id = jsonArr.getJSONObject(i).getString("folderID");

                            View new_view = new View(getBaseContext());

                            // Inflated with the list as parent but not attached, so the row gets
                            // its layout params from the list. It is then added explicitly below.
                            new_view = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_folder_item, m_llListWrap, false);

                            ((TextView) new_view.findViewById(R.id.folder_name)).setText(folder_name);

                            ((RadioButton) new_view.findViewById(R.id.radio_btn)).setVisibility(View.GONE);

                            ((RadioButton) new_view.findViewById(R.id.radio_btn)).setTag(folder_id);
                            ((ImageView) new_view.findViewById(R.id.add_cart_icon)).setVisibility(View.VISIBLE);
                            // The hidden radio button carries the folder ID as its tag, and
                            // radio_OnClick reads it back when the folder is selected. Rows start
                            // in normal mode, with the cart icon showing.
                            m_llListWrap.addView(new_view);
                        }
                    }

                    // getFolderList already cleared the flag, so this is true only if the user
                    // entered edit mode while the request was in flight. The fresh rows are in
                    // normal layout, and this puts the flag and header icon back in line with
                    // them.
                    if (m_bEditMode) {
                        switchToNormalMode();
                    }
                } catch (JSONException ex) {
                    Utils.setLog("WishListFolderActivity", "mGetFolderListRequestAPIResponseCallback", ex.getMessage());
                }
            }
        }
    };

    private void getFolderList() {
        // Sets the flag directly instead of calling switchToNormalMode, because the rows are about
        // to be replaced anyway.
        m_bEditMode = false;

        ((ImageView) findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit);
            hideWishListActionBar();
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, mGetFolderListRequestAPIResponseCallback, GET_FOLDER_LIST_REQUEST, Paths.getWishListFoldersUrl(this));
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);

        JSONObject jsonObject = null;
        // Replies to rename, create and delete arrive here because those requests use the base
        // callback. Every branch treats an empty body, or a body without a nonzero errCode, as
        // success: optInt returns 0 when the key is missing.
        if (responseStatus == 200) {
            try {
                // Same row building as the list callback above.
                if (requestCode == GET_FOLDER_LIST_REQUEST) {
                    JSONArray jsonArr = (new JSONObject(jsonResult)).getJSONArray("folderList");

                    m_llListWrap.removeAllViews();
                    if (jsonArr.length() > 0) {
                        for (int i = 0; i < jsonArr.length(); i++) {
                            String folder_name = jsonArr.getJSONObject(i).getString("fn");
                            String folder_id = jsonArr.getJSONObject(i).getString("folderID");

                            View new_view = new View(getBaseContext());

                            new_view = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_folder_item, m_llListWrap, false);

                            ((TextView) new_view.findViewById(R.id.folder_name)).setText(folder_name);

                            ((RadioButton) new_view.findViewById(R.id.radio_btn)).setVisibility(View.GONE);

                            ((RadioButton) new_view.findViewById(R.id.radio_btn)).setTag(folder_id);
                            ((ImageView) new_view.findViewById(R.id.add_cart_icon)).setVisibility(View.VISIBLE);
                            m_llListWrap.addView(new_view);
                        }
                    }

                    if (m_bEditMode) {
                        switchToNormalMode();
                    }
                } else if (requestCode == DELETE_FOLDER_REQUEST) {

                    if (!jsonResult.isEmpty())
                        jsonObject = new JSONObject(jsonResult);
                    if (jsonObject == null || jsonObject.optInt("errCode") == 0) {
                        // A successful delete reloads the list, so the removed row disappears, and
                        // then shows a confirmation toast.
                        getFolderList();
                        super.showToastMessage(getString(R.string.wishList_folder_deleted));
                    }

                } else if (requestCode == ADDCART_FOLDER_REQUEST) {
                    if (!jsonResult.isEmpty())
                        jsonObject = new JSONObject(jsonResult);
                    if (jsonObject == null || jsonObject.optInt("errCode") == 0) {
                        // Updates the cart badge with the prodQty value from the reply.
                        super.setCartCount(jsonObject.getString("prodQty"), true);
                    }
                } else if (requestCode == RENAME_FOLDER_REQUEST) {


                    if (!jsonResult.equals(""))
                        jsonObject = new JSONObject(jsonResult);

                    if (jsonObject == null || jsonObject.optInt("errCode") == 0) {
                        // After a rename, the list is fetched again so the row shows the new name.
                        getFolderList();
                    }
                } else if (requestCode == CREATE_FOLDER_REQUEST) {
                    if (!jsonResult.equals(""))
                        jsonObject = new JSONObject(jsonResult);

                    // A new folder gets a toast and a reload, so its row appears.
                    if (jsonObject == null || jsonObject.optInt("errCode") == 0) {
                        super.showToastMessage(getString(R.string.folder_added));
                        getFolderList();
                    }
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("WishListFoldersActivity", "apiResponse", ex.getMessage());
            }
        }
    }

    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {

        // Returned to the dialog machinery. It stays true unless an empty folder name was
        // submitted, in which case it takes the value returned by setErrorMessageInCustomDialog.
        boolean status = true;

        if (requestCode == RENAME_FOLDER_REQUEST || requestCode == CREATE_FOLDER_REQUEST) {
            // A null data value does nothing and returns true.
            if (data != null) {
                // Index 2 is the Save button in the dialogs this class opens. Saving with an empty
                // name falls to the error branch, while Cancel passes through and matches neither
                // inner branch. For example, data "" with btnIndex 2 shows folder_name_required,
                // while data "" with btnIndex 1 sends nothing.
                if (!data.isEmpty() || btnIndex != 2) {
                    if (requestCode == CREATE_FOLDER_REQUEST && btnIndex == 2) {
                        JSONObject wishListModel = new JSONObject();

                        try {
                            // Surrounding spaces are trimmed, so " Gifts " is created as "Gifts".
                            // A name of only spaces passes the emptiness check above and is sent
                            // as an empty string.
                            wishListModel.put("srcFolderName", data.trim());

                            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, wishListModel, Constants.CallBack.BASE, CREATE_FOLDER_REQUEST, Paths.getPostWishListCreateFolderUrl(this));
                        } catch (Exception ex) {
                            Utils.handleException(ex);
                            Utils.setLog("WishListFoldersActivity", "dialogButton_OnClick 1", ex.getMessage());
                        }
                    } else if (requestCode == RENAME_FOLDER_REQUEST && btnIndex == 2) {
                        JSONObject wishListModel = new JSONObject();

                        try {
                            // The source name is the row the user tapped in edit mode, since
                            // row_OnClick stored it before opening this dialog.
                            wishListModel.put("srcFolderName", m_sSelectedFolder);
                            wishListModel.put("destFolderName", data.trim());

                            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, wishListModel, Constants.CallBack.BASE, RENAME_FOLDER_REQUEST, Paths.getPutWishListFolderUrl(this));
                        } catch (Exception ex) {
                            Utils.handleException(ex);
                            Utils.setLog("WishListFoldersActivity", "dialogButton_OnClick 2", ex.getMessage());
                        }
                    }
                } else {
                    status = super.setErrorMessageInCustomDialog(getString(R.string.folder_name_required)); // Set error message
                }
            }
        } else if (requestCode == DELETE_FOLDER_REQUEST && btnIndex == 2) {
            try {
                // Targets the folder picked through its radio button, identified by ID.
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null, Constants.CallBack.BASE, DELETE_FOLDER_REQUEST, Paths.getDeleteWishListFolderUrl(this) + "?folderID=" + m_sSelectedFolderID);
                if (m_lDeletedFolder == null)
                    m_lDeletedFolder = new ArrayList<String>();

                // The name is recorded when the request is sent, not when the server confirms. It
                // must be added before switchToNormalMode, which sets m_sSelectedFolder to null.
                m_lDeletedFolder.add(m_sSelectedFolder);
                switchToNormalMode();
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("WishListFoldersActivity", "delete_OnClick", ex.getMessage());
            }
        } else {
            status = super.dialogButton_OnClick(btnIndex, data, requestCode);
        }

        return status;
    }

    public void addToCart_OnClick(View view) {
        // The tapped cart icon sits directly inside the row layout, so its parent holds the folder
        // name.
        String selectedFolderName = ((TextView) ((LinearLayout) view.getParent()).findViewById(R.id.folder_name)).getText().toString();
        JSONObject object = new JSONObject();

        try {
            object.put("srcFolderName", selectedFolderName);

            String URL = "?sr=8";

            if (selectedFolderName != null) {
                selectedFolderName = Utils.encodeString(selectedFolderName);
                // The query already starts with ?sr=8, so the folder name is joined with an
                // ampersand, giving ?sr=8&fn= followed by the encoded name.
                URL += (URL.isEmpty() ? "?" : "&") + "fn=" + selectedFolderName;
            }

            // The reply goes to the ADD_TO_CART_FROM_WISHLIST_FOLDER callback rather than the base
            // one, so apiResponse here has no branch for it.
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.ADD_TO_CART_FROM_WISHLIST_FOLDER, ADD_TO_CART_FROM_WISHLIST_FOLDER, Paths.getWishListUrl(this) + URL);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("WishListFoldersActivity", "AddToCart_OnClick", ex.getMessage());
        }
    }

    public void row_OnClick(View view) {
        m_sSelectedFolder = ((TextView) view.findViewById(R.id.folder_name)).getText().toString();

        // In edit mode a tap opens the rename dialog prefilled with the current name. Otherwise
        // the tap picks the folder, returning its name under "fn" with RESULT_OK and closing the
        // screen.
        if (m_bEditMode) {
            super.showCustomDialog(getString(R.string.edit_folder_name), getString(R.string.edit_folder_name_msg), null, m_sSelectedFolder, getString(R.string.cancel), getString(R.string.save), null, RENAME_FOLDER_REQUEST);
        } else {
            Intent intent = new Intent();
            intent.putExtra("fn", m_sSelectedFolder);
            setResult(RESULT_OK, intent);
            finish();

            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    public void newFolder_OnClick(View view) {
        // Unlike rename, this dialog opens with an empty field and a folder name hint.
        super.showCustomDialog(getString(R.string.new_wish_list_folder), getString(R.string.new_wish_list_folder_txt), getString(R.string.folder_name), null, getString(R.string.cancel), getString(R.string.save), null, CREATE_FOLDER_REQUEST);
    }


    /**
     * Function is disabled
     *
     * @param view move button
     */
    public void move_OnClick(View view) {
    }


    /**
     * Function is disabled
     *
     * @param view copy button
     */
    public void copy_OnClick(View view) {
    }

    public void delete_OnClick(View view) {
        // Confirming reaches the DELETE_FOLDER_REQUEST branch of dialogButton_OnClick, which
        // deletes the folder last picked by radio_OnClick.
        super.showCustomDialog(null, getString(R.string.delete_folder_confirmation), null, null, getString(R.string.cancel), getString(R.string.delete), null, DELETE_FOLDER_REQUEST);
    }

    @Override
    public void edit_OnClick(View view) {
        super.edit_OnClick(view);

        // With no rows, the edit button does nothing.
        if (m_llListWrap != null && m_llListWrap.getChildCount() > 0) {
            if (!m_bEditMode) {
                switchToEditMode();
            } else {
                switchToNormalMode();
            }
        }

    }

    public void switchToEditMode() {
        // The guard makes repeated calls harmless. A single Animation instance is shared by all
        // rows, so they all slide together.
        if (!m_bEditMode && m_llListWrap != null) {
            Animation animOut = getAnimationFromResourceId(R.anim.slide_out_right);
            Animation animIn = getAnimationFromResourceId(R.anim.slide_in_right);

            ((ImageView) findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit_active);

            for (int i = 0; i < m_llListWrap.getChildCount(); i++) {

                ImageView addCartBtn = ((ImageView) m_llListWrap.getChildAt(i).findViewById(R.id.add_cart_icon));

                if (addCartBtn != null) {
                    addCartBtn.startAnimation(animOut);
                    addCartBtn.setVisibility(View.GONE);
                }

                // Disable click for Home folder
                if (((TextView) m_llListWrap.getChildAt(i).findViewById(R.id.folder_name)).getText().toString().equals("Home")) {
                    m_llListWrap.getChildAt(i).setClickable(false);
                } else {
                    RadioButton radioBtn = ((RadioButton) m_llListWrap.getChildAt(i).findViewById(R.id.radio_btn));

                    if (radioBtn != null) {
                        radioBtn.startAnimation(animIn);
                        radioBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
            m_bEditMode = true;
            // Closes the side menu so it does not cover the list while editing.
            super.hideSideMenu();
        }
    }

    public void switchToNormalMode() {
        if (m_bEditMode && m_llListWrap != null) {
            Animation animOut = getAnimationFromResourceId(R.anim.slide_out_right);
            Animation animIn = getAnimationFromResourceId(R.anim.slide_in_right);

            ((ImageView) findViewById(R.id.header_edit_btn)).setImageResource(R.drawable.icon_edit);

            // The delete bar needs a selection, and leaving edit mode drops that selection.
            hideWishListActionBar();
            for (int i = 0; i < m_llListWrap.getChildCount(); i++) {

                RadioButton radioBtn = ((RadioButton) m_llListWrap.getChildAt(i).findViewById(R.id.radio_btn));

                if (radioBtn != null) {
                    radioBtn.startAnimation(animOut);
                    radioBtn.setVisibility(View.GONE);
                    // Unchecking ensures no radio shows as selected on the next entry into edit
                    // mode.
                    radioBtn.setChecked(false);
                }

                ImageView addCartBtn = ((ImageView) m_llListWrap.getChildAt(i).findViewById(R.id.add_cart_icon));

                if (addCartBtn != null) {
                    addCartBtn.setVisibility(View.VISIBLE);
                    addCartBtn.startAnimation(animIn);
                }

                if (((TextView) m_llListWrap.getChildAt(i).findViewById(R.id.folder_name)).getText().toString().equals("Home")) {
                    // Restores the Home row's click, removed in switchToEditMode, so it can be
                    // picked again as a destination.
                    m_llListWrap.getChildAt(i).setClickable(true);
                }
            }

            m_sSelectedFolder = null;
            m_bEditMode = false;
        }
    }

    public void radio_OnClick(View view) {
        // The radios sit in separate rows rather than in one group, so single selection is kept by
        // hand: uncheck all of them, then check the tapped one.
        for (int i = 0; i < m_llListWrap.getChildCount(); i++) {
            ((RadioButton) m_llListWrap.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
        }
        ((RadioButton) view).setChecked(true);
        m_sSelectedFolderID = view.getTag().toString();
        // The radio's parent is the row layout, which also holds the folder name.
        m_sSelectedFolder = ((TextView) ((LinearLayout) view.getParent()).findViewById(R.id.folder_name)).getText().toString();
        showWishListActionBar();
    }

    private void showWishListActionBar() {
        LinearLayout wishlist_actionbar = (LinearLayout) findViewById(R.id.actionbar_bottom);

        // The bar animates in only when it is hidden, so picking another folder does not replay
        // the slide.
        if (wishlist_actionbar.getVisibility() == View.GONE) {
            Animation animation = getAnimationFromResourceId(R.anim.slide_in_bottom);

            if (wishlist_actionbar != null) {
                wishlist_actionbar.startAnimation(animation);
                wishlist_actionbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideWishListActionBar() {
        LinearLayout wishlist_actionbar = (LinearLayout) findViewById(R.id.actionbar_bottom);

        // Hides the bar only when it is showing, so getFolderList and switchToNormalMode can call
        // this every time without a stray animation.
        if (wishlist_actionbar.getVisibility() == View.VISIBLE) {
            Animation animation = getAnimationFromResourceId(R.anim.slide_out_bottom);

            if (wishlist_actionbar != null) {
                wishlist_actionbar.startAnimation(animation);
                wishlist_actionbar.setVisibility(View.GONE);
            }
        }
    }
}
