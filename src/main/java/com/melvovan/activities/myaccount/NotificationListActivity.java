/*
 * Shows the user's notification list of products and lets them remove entries in bulk. onCreate
 * sets up the views and then fetches the list, and apiResponse either fills a ProductListAdapter
 * or shows the empty view. The edit button toggles an edit mode in which rows show checkboxes.
 * Each check stores the product's part number in m_lSelectedProds, and the first check slides up a
 * bottom action bar. Delete asks for confirmation, its remove button sends the selected part
 * numbers in a PUT, and a successful removal reloads the list.
 */
package com.melvovan.activities.myaccount;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.ProductListAdapter;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Class NotificationListActivity.
 * 
 */

public class NotificationListActivity extends BaseSideMenuActivity implements
        IAPITaskListener {

    /** The m_lv prod list. */
    private ListView m_lvProdList = null;

    /** The m_adapter. */
    private ProductListAdapter m_adapter = null;

    /** The m_b edit mode. */
    private boolean m_bEditMode = false;

    /** The m_l selected prods. */
    private List<String> m_lSelectedProds = new ArrayList<String>();

    /** The Constant GET_NOTIFICATIONS_REQUEST. */
    public static final int GET_NOTIFICATIONS_REQUEST = 1;

    /** The Constant REMOVE_ITEMS_REQUEST. */
    public static final int REMOVE_ITEMS_REQUEST = 2;

    /** The Constant DELETE_REQUEST. */
    public static final int DELETE_REQUEST = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notification_list);
        super.onCreate(savedInstanceState);

        // initViews must run after both calls above because it looks up views in this layout, and
        // before the first load because apiResponse uses m_lvProdList.
        initViews();

        getNotificationList();
    }

    /**
     * Initializes the views.
     */
    public void initViews() {
        m_lvProdList = (ListView) findViewById(R.id.product_info_list);
        // The footer adds a separator below the last product row; it has no checkbox, which the
        // edit-mode loops allow for.
        m_lvProdList
                .addFooterView(getLayoutInflater().inflate(
                        R.layout.separator_h_gray10, null));

        ((TextView) findViewById(R.id.actionbar_title))
                .setText(getString(R.string.notification_list));
        ((ImageView) findViewById(R.id.header_edit_btn))
                .setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.header_search_btn))
                .setVisibility(View.GONE);
        
        // The delete button gets its icon and gray background once here; the bar itself stays
        // hidden until the first item is checked.
        LinearLayout bottom_actionbar = (LinearLayout) findViewById(R.id.actionbar_bottom);
        ((ImageView) bottom_actionbar.findViewById(R.id.actionbar_delete))
                .setImageResource(R.drawable.icon_delete);
        bottom_actionbar.findViewById(R.id.actionbar_delete).setBackgroundResource(
                R.drawable.button_actionbar_gray0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode, clearing the selection and hiding the bar; a
        // second back leaves the screen.
        if (m_bEditMode) {
            switchToNormalMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Gets the notification list.
     */
    private void getNotificationList() {
        // The response arrives in apiResponse tagged GET_NOTIFICATIONS_REQUEST; this runs at
        // startup and again after each successful removal.
        APITaskManager.callApiTaskWithOverlays(NotificationListActivity.this,
                Constants.HttpType.GET, null, null, Constants.CallBack.BASE,
                GET_NOTIFICATIONS_REQUEST, Paths.getNotificationListUrl(this));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.melvovan.tasks.IAPITaskListener#apiResponse(java.lang.String, int, int, boolean)
     */
    @Override
    public void apiResponse(String jsonResult, int responseStatus,
            int requestCode, boolean isCachedResult) {
        // The base handling runs first for every response, whatever its status.
        super.apiResponse(jsonResult, responseStatus, requestCode,
                isCachedResult);

        // Responses other than 200 are not handled here, so the list already shown stays as it
        // was.
        if (responseStatus == 200) {
            switch (requestCode) {
            case GET_NOTIFICATIONS_REQUEST: {
                try {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    // A missing "prodList" throws and lands in the catch below, leaving the list
                    // and the edit mode unchanged.
                    JSONArray jsonArr = jsonObj.getJSONArray("prodList");
                    if (jsonArr.length() > 0) {
                        ArrayList<ProductModelInterface> prod_list = new ArrayList<ProductModelInterface>();
                        for (int i = 0; i < jsonArr.length(); i++) {
                            ProductModel prod = new ProductModel(
                                    jsonArr.getJSONObject(i), false, false);
                            prod_list.add(prod);
                        }

                        findViewById(R.id.empty_nl).setVisibility(View.GONE);

                        // A new adapter is built on each load rather than updating the old one, so
                        // checked state kept by the previous adapter is dropped.
                        m_adapter = new ProductListAdapter(
                                NotificationListActivity.this,
                                R.layout.product_shop_v_list_item, prod_list);
                        m_adapter.showAvailability();
                        m_lvProdList.setAdapter(m_adapter);
                    } else {
                        findViewById(R.id.empty_nl).setVisibility(View.VISIBLE);

                        // With no products the adapter is removed, the empty view shown and the
                        // edit button kept clickable.
                        m_lvProdList.setAdapter(null);
                        
                        findViewById(R.id.header_edit_btn).setClickable(true);
                    }
                    
                    // Leaving edit mode after a reload keeps the checkbox and selection state in
                    // line with the freshly built rows.
                    if (m_bEditMode) {
                        switchToNormalMode();
                    }
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("NotificationListActivity", "apiResponse",
                            ex.getMessage());
                }
            }
                break;
            // A successful removal shows a toast and then reloads, which goes back through the
            // GET_NOTIFICATIONS_REQUEST case.
            case REMOVE_ITEMS_REQUEST: {
                super.showToastMessage(getString(R.string.items_removed));
                getNotificationList();
            }
                break;
            }
        }
    }

    @Override
    public void edit_OnClick(View v) {
        super.edit_OnClick(v);
        // The mode only toggles when the list has child views, so a tap before anything is shown
        // does nothing here beyond the base handling.
        if (m_lvProdList != null && m_lvProdList.getChildCount() > 0) {
            if (!m_bEditMode) switchToEditMode();
            else switchToNormalMode();
        }
    }

    /**
     * Switch To edit mode.
     */
    public void switchToEditMode() {
        // The guard makes this a no-op when already in edit mode or before the first load has
        // created the adapter.
        if (!m_bEditMode && m_lvProdList != null && m_adapter != null) {
            Animation slide_in_right = getAnimationFromResourceId(R.anim.slide_in_right);
            ((ImageView) findViewById(R.id.header_edit_btn))
                    .setImageResource(R.drawable.icon_edit_active);

            // Only rows currently on screen are animated; rows drawn later depend on the adapter,
            // which is told the mode below.
            for (int i = 0; i < m_lvProdList.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) m_lvProdList.getChildAt(i)
                        .findViewById(R.id.checkbox);

                // Children without a checkbox, such as the separator footer, are skipped.
                if (checkBox != null) {
                    checkBox.startAnimation(slide_in_right);
                    checkBox.setVisibility(View.VISIBLE);
                }
            }
            m_bEditMode = true;
            m_adapter.setEditMode(m_bEditMode);
        }
    }

    /**
     * Switch to normal mode.
     */
    public void switchToNormalMode() {
        if (m_bEditMode && m_lvProdList != null && m_adapter != null
                && m_lSelectedProds != null) {

            // hideActionBar runs while m_bEditMode is still true, so it leaves the header icon
            // alone; the icon is set to the normal one just below.
            Animation slide_out_right = getAnimationFromResourceId(R.anim.slide_out_right);
            ((ImageView) findViewById(R.id.header_edit_btn))
                    .setImageResource(R.drawable.icon_edit);

            // hide actionbar if necessary
            hideActionBar();

            for (int i = 0; i < m_lvProdList.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) m_lvProdList.getChildAt(i)
                        .findViewById(R.id.checkbox);

                if (checkBox != null) {
                    checkBox.startAnimation(slide_out_right);
                    checkBox.setVisibility(View.GONE);
                    // Unchecking the visible boxes and clearing m_lSelectedProds together keeps
                    // the selection empty whenever edit mode is off.
                    checkBox.setChecked(false);
                }
            }
            m_lSelectedProds.clear();
            m_bEditMode = false;
            m_adapter.setEditMode(m_bEditMode);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.melvovan.activities.base.BaseSideMenuActivity#productInfo_OnClick(android
     * .view.View)
     */
    @Override
    public void productInfo_OnClick(View v) {
        // In edit mode a row tap toggles the row's checkbox and goes through checkBox_OnClick just
        // like a direct checkbox tap; the row is expected to contain that checkbox.
        if (m_bEditMode) {
            CheckBox chkBox = (CheckBox) v.findViewById(R.id.checkbox);
            chkBox.setChecked(!chkBox.isChecked());
            checkBox_OnClick(chkBox);
        } else {
            super.productInfo_OnClick(v);
        }
    }

    /**
     * Check box_ on click. Tracks the selected products.
     * 
     * @param v
     *            the check box
     */
    public void checkBox_OnClick(View v) {
        // Two tags are used: prod_id marks the checked state in the adapter, and prod_part_num is
        // what gets sent to the server.
        String pid = v.getTag(R.id.prod_id).toString();
        m_adapter.setCheckedItem(pid, ((CheckBox) v).isChecked());
        if (((CheckBox) v).isChecked()) {
            // The bar appears only when the selection goes from zero to one; checking three items
            // shows it once, and unchecking all three hides it on the third.
            if (m_lSelectedProds.size() == 0) {
                showActionBar();
            }

            m_lSelectedProds.add(v.getTag(R.id.prod_part_num).toString());
        } else {
            m_lSelectedProds.remove(v.getTag(R.id.prod_part_num).toString());

            if (m_lSelectedProds.size() == 0) {
                hideActionBar();
            }
        }
    }

    /**
     * Show action bar.
     */
    private void showActionBar() {
        LinearLayout actionbar = (LinearLayout) findViewById(R.id.actionbar_bottom);
        Animation slide_in_bottom = getAnimationFromResourceId(R.anim.slide_in_bottom);

        // Once the slide-in ends, the list gets bottom padding equal to actionbar_height so its
        // last rows are not hidden behind the bar.
        slide_in_bottom.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                m_lvProdList.setPadding(
                        0,
                        0,
                        0,
                        NotificationListActivity.this.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.actionbar_height));
            }
        });

        if (actionbar != null) {
            actionbar.startAnimation(slide_in_bottom);
            actionbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide action bar.
     */
    private void hideActionBar() {
        // Outside edit mode the header icon goes back to the normal edit icon; in edit mode the
        // active icon is kept.
        if (!m_bEditMode) {
            ((ImageView) findViewById(R.id.header_edit_btn))
                    .setImageResource(R.drawable.icon_edit);
        }
        LinearLayout actionbar = (LinearLayout) findViewById(R.id.actionbar_bottom);

        // Hiding only happens when the bar is visible, so repeated calls, such as
        // switchToNormalMode after the last uncheck, do nothing.
        if (actionbar.getVisibility() == View.VISIBLE) {
            Animation slide = getAnimationFromResourceId(R.anim.slide_out_bottom);
            slide.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // The padding is dropped as soon as the slide-out starts, so the list reclaims
                    // the space while the bar moves away.
                    m_lvProdList.setPadding(0, 0, 0, 0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });

            if (actionbar != null) {
                actionbar.startAnimation(slide);
                actionbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Move_ on click.
     * 
     * @param v
     *            the v
     */
    public void move_OnClick(View v) {

    }

    /**
     * Copy_ on click.
     * 
     * @param v
     *            the v
     */
    public void copy_OnClick(View v) {

    }

    /**
     * Delete_ on click.
     * 
     * @param v
     *            the v
     */
    public void delete_OnClick(View v) {
        // The dialog's answer comes back to dialogButton_OnClick with DELETE_REQUEST as its
        // request code.
        super.showCustomDialog(null,
                getString(R.string.remove_items_confirmation), null, null,
                getString(R.string.cancel), getString(R.string.remove), null,
                DELETE_REQUEST);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.melvovan.activities.base.BaseSideMenuActivity#dialogButton_OnClick
     * (int, java.lang.String, int)
     */
    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data,
            int requestCode) {
        boolean result = false;

        // button index 2 is the "remove" button of the delete dialog
        if (requestCode == DELETE_REQUEST && btnIndex == 2) {
            result = true;
            // The body has the form {"pnList": [part numbers]}; the JSONArray copies the selected
            // part numbers at this point.
            JSONObject model = new JSONObject();
            try {
                model.put("pnList", new JSONArray(m_lSelectedProds));

                APITaskManager.callApiTaskWithOverlays(
                        NotificationListActivity.this, Constants.HttpType.PUT, null,
                        model, Constants.CallBack.BASE, REMOVE_ITEMS_REQUEST,
                        Paths.getPutNotificationListUrl(this));
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("NotificationListActivity", "Delete_OnClick",
                        ex.getMessage());
            }

            // This must come after the request body is built, because switchToNormalMode clears
            // m_lSelectedProds; the mode is left at once, before the PUT's response arrives.
            switchToNormalMode();
        } else {
            // Other dialogs and buttons, including cancel, are handled by the base class, whose
            // result is returned unchanged.
            result = super.dialogButton_OnClick(btnIndex, data, requestCode);
        }

        return result;
    }
}
