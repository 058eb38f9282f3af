/*
 * Runs the screen where a signed-in user reports a problem with one order. On create it loads the
 * user's name, email and two reason lists from the server. The user then picks an order in
 * OrderHistoryActivity and chooses a whole-order issue or per-item issues, each with its own issue
 * sections. In each section they pick a product in SelectProductActivity, pick a reason in a
 * number-picker dialog, and attach photos from the camera or gallery, kept as base64 JPEG strings
 * in the photo fields' tags. Several fields remember which view started a picker or dialog, so its
 * result or confirmation lands on that view. Submission validates the form, caps decoded image
 * bytes at 7 MiB, builds a JSON body and posts it.
 */
package com.melvovan.activities.myaccount;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.mobile.commons.views.customview.legacy.CustomCheckbox;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.customview.CustomFloatingEditTextSpinner;
import com.melvovan.customview.CustomTextView;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request codes below serve both startActivityForResult and the base class's custom dialogs, so
 * results and button clicks are told apart by value in onActivityResult and dialogButton_OnClick.
 */
public class OrderIssuesActivity extends BaseActivity implements IAPITaskListener {
    private CustomFloatingEditText m_etFullNameWrapper;
    private CustomFloatingEditText m_etEmailWrapper;
    private CustomFloatingEditText m_etSelectImage;
    private CustomFloatingEditText m_etIssueDescription;
    private CustomCheckbox m_cbCopyCustomerCheckbox;
    private CustomFloatingEditText m_etRemoveImage;
    /**
     * File URI the camera app writes to, created in addPhoto_OnClick. In the gallery case it is
     * overwritten with the picked content URI. It is saved and restored with instance state
     * because the result handler reads it after the camera returns.
     */
    private Uri m_outputFileUri;
    /**
     * Issue section waiting for the remove confirmation; set in remove_OnClick, consumed or
     * cleared in dialogButton_OnClick.
     */
    private LinearLayout m_llRemoveRow;
    /**
     * Product picker that launched SelectProductActivity; the SELECT_PRODUCT_REQUEST result writes
     * into it, then it is set back to null.
     */
    private CustomFloatingEditTextSpinner m_tvSelectProduct;
    /**
     * JSON string returned by SelectProductActivity and handed back to it on the next launch;
     * reset to null when a different order number is chosen.
     */
    private String m_sSelectProductJsonResponse;
    /**
     * Its text is the selected order number, read by selectProduct_OnClick, isFormValid and
     * submitForm.
     */
    private CustomFloatingEditTextSpinner m_tvOrderNumberPicker;
    private CustomFloatingEditTextSpinner m_tvSelectIssue;
    /**
     * Reason code to display name for whole-order issues, filled from the "or" array of the info
     * response.
     */
    private HashMap<Integer, String> m_lOrderLevelReasons;
    /**
     * Reason code to display name for per-item issues, filled from the "ir" array.
     */
    private HashMap<Integer, String> m_lProductLevelReasons;
    /**
     * Chooses which wrapper, reason map and JSON shape the validation, picker and submit code use.
     */
    private boolean m_bIsOrderLevelIssue = true;
    /**
     * Lazily built list of reason names for the picker; a picker index is a position in this
     * array. It is static and is reset to null whenever the issue type is switched, so it is
     * rebuilt from the other map.
     */
    private static String[] m_lReasonsArray = null;
    /**
     * Result of the last size check in isFormValid; it makes showCustomMissingFieldsInFormDialog
     * show the attachment-size dialog instead.
     */
    private boolean m_bIsOverImageSizeLimit = false;
    /**
     * Stays true until the info response is parsed; while true, dialog request 1000 with button 1
     * finishes the screen.
     */
    private boolean m_bIsGetInfoRequest = true;
    private View root;

    public final int IMAGE_SELECTOR_REQUEST = 1;
    public final int SELECT_ORDER_NUMBER_REQUEST = 2;
    public final int GET_ORDER_ISSUES_INFO_REQUEST = 3;
    public final int SELECT_PRODUCT_REQUEST = 4;
    public final int SEND_EMAIL_REQUEST = 5;
    public final int REMOVE_ROW_REQUEST = 6;
    public final int REMOVE_IMAGE_REQUEST = 7;
    public final int SUBMIT_FORM_REQUEST = 8;
    public final int EXCEEDED_ATTACHMENT_SIZE_REQUEST = 9;
    public final int LEAVE_ORDER_ISSUES_REQUEST = 10;
    /**
     * Scale for the camera and remove icons; a 100 px intrinsic width becomes (int)(100 * 0.35) =
     * 35 px.
     */
    private final float ICON_SCALE = 0.35f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate runs.
        setContentView(R.layout.activity_order_issues);
        super.onCreate(savedInstanceState);

        m_etFullNameWrapper = (CustomFloatingEditText) findViewById(R.id.full_name);
        m_etEmailWrapper = (CustomFloatingEditText) findViewById(R.id.email);
        m_tvOrderNumberPicker = (CustomFloatingEditTextSpinner) findViewById(R.id.order_number_picker);
        m_cbCopyCustomerCheckbox = (CustomCheckbox) findViewById(R.id.copy_me_in_email);

        // Each wrapper starts with one empty issue section; only the wrapper for the chosen issue
        // type is shown later.
        inflateLayoutToEntireOrderWrapper();
        inflateLayoutToIndividualItemsWrapper();

        ((TextView) findViewById(R.id.add_another_item)).setText("+ " + getString(R.string.add_another_item));

        // Issue type rows stay disabled with grey text until an order number comes back in
        // onActivityResult.
        findViewById(R.id.entire_order_row).setClickable(false);
        findViewById(R.id.individual_items_row).setClickable(false);

        m_etFullNameWrapper.setEditTextNotEditable();
        m_etEmailWrapper.setEditTextNotEditable();
        ((CustomTextView) findViewById(R.id.entire_order_row_txt)).setDisabledTextColor();
        ((CustomTextView) findViewById(R.id.individual_items_row_txt)).setDisabledTextColor();

        root = findViewById(R.id.root);
        // A tap released on the background clears focus from text fields and hides the keyboard.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    root.requestFocus();
                    Utils.hideKeyboard(OrderIssuesActivity.this, root);
                }
                // Returning false leaves the touch unconsumed so other handling still runs.
                return false;
            }
        });

        // Ticking the copy checkbox also drops focus and the keyboard.
        m_cbCopyCustomerCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderIssuesActivity.this.root.requestFocus();
                Utils.hideKeyboard(OrderIssuesActivity.this, OrderIssuesActivity.this.root);
            }
        });

        // Loads name, email and both reason lists; the response is parsed in apiResponse under
        // GET_ORDER_ISSUES_INFO_REQUEST.
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_ORDER_ISSUES_INFO_REQUEST, Paths.getOrderIssuesInfoUrl(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Camera capture can lead to the activity being recreated, and the result handler then
        // needs the file URI that was handed to the camera.
        super.onSaveInstanceState(outState);
        // Save the image URI
        outState.putParcelable("picUri", m_outputFileUri);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // get the image uri
        m_outputFileUri = savedInstanceState.getParcelable("picUri");
    }

    @Override
    public void apiResponse(String result, int responseCode, int requestCode, boolean bCachedResult) {
        // Only HTTP 200 responses are parsed here; other codes get only the base class handling.
        super.apiResponse(result, responseCode, requestCode, bCachedResult);

        JSONObject jsonObj = null;
        if (responseCode == 200) {
            if (requestCode == GET_ORDER_ISSUES_INFO_REQUEST) {
                try {
                    jsonObj = new JSONObject(result);

                    // optInt returns 0 when "errCode" is absent, so a response without it counts
                    // as success.
                    if (jsonObj == null || jsonObj.optInt("errCode") == 0) {
                        jsonObj = jsonObj.getJSONObject("oiInfo");

                        m_etFullNameWrapper.setText(jsonObj.optString("fullName"));
                        m_etEmailWrapper.setText(jsonObj.optString("email"));
                        // Each entry's "code" string is parsed to an int key. A non-numeric code
                        // throws and is logged, leaving the per-item map unset. A repeated code
                        // keeps the last name.
                        JSONArray listReasons = jsonObj.getJSONArray("or");
                        m_lOrderLevelReasons = new HashMap<Integer, String>();
                        for (int i = 0; i < listReasons.length(); i++) {
                            JSONObject object = listReasons.getJSONObject(i);
                            m_lOrderLevelReasons.put(Integer.parseInt(object.getString("code")), object.getString("name"));
                        }
                        listReasons = jsonObj.getJSONArray("ir");
                        m_lProductLevelReasons = new HashMap<Integer, String>();
                        for (int i = 0; i < listReasons.length(); i++) {
                            JSONObject object = listReasons.getJSONObject(i);
                            m_lProductLevelReasons.put(Integer.parseInt(object.getString("code")), object.getString("name"));
                        }
                        // Cleared only after both reason lists parse, so a failed load keeps the
                        // finish-on-dialog path in dialogButton_OnClick active.
                        m_bIsGetInfoRequest = false;
                    }

                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("OrderIssuesActivity", "apiResponse", ex.getMessage());
                }
            }
            else if (requestCode == SEND_EMAIL_REQUEST) {
                try {
                    // An empty body leaves jsonObj null, which the next check treats as success.
                    if (!result.equals(""))
                        jsonObj = new JSONObject(result);
                    if (jsonObj == null || jsonObj.optInt("errCode") == 0) {
                        super.showToastMessage(getString(R.string.email_sent));
                        // On success the screen closes with a slide-out-to-bottom animation.
                        finish();
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    }

                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("OrderIssuesActivity", "apiResponse", ex.getMessage());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it asks for confirmation, and LEAVE_ORDER_ISSUES_REQUEST
        // in dialogButton_OnClick leaves only on button 2.
        super.showCustomDialog(null, getString(R.string.leave_order_issues_process_msg),
                null, null,
                getString(R.string.cancel), getString(R.string.leave), null,
                LEAVE_ORDER_ISSUES_REQUEST);
    }

    /**
     * Inflate issue_item layout resource and initialise data
     */
    public void inflateLayoutToEntireOrderWrapper() {
        // Builds the single whole-order section. It is the same issue_item layout as per-item
        // sections, but the product picker and remove button are hidden.
        LinearLayout entireOrderIssueItemMainWrapper = (LinearLayout) getLayoutInflater().inflate(R.layout.issue_item, null);
        // With the product picker gone, isFormValid and submitForm skip product checks and product
        // fields for this section.
        entireOrderIssueItemMainWrapper.findViewById(R.id.product_picker).setVisibility(View.GONE);
        entireOrderIssueItemMainWrapper.findViewById(R.id.remove_button_wrapper).setVisibility(View.GONE);
        ((CustomFloatingEditText) entireOrderIssueItemMainWrapper.findViewById(R.id.issue_description)).setHint(getString(R.string.description_of_issue) + " (" + getString(R.string.optional) + ")");
        ((CustomFloatingEditText) entireOrderIssueItemMainWrapper.findViewById(R.id.issue_description)).setMaxLines(50);
        LinearLayout photoListWrapper = (LinearLayout) entireOrderIssueItemMainWrapper.findViewById(R.id.photo_list_wrapper);
        // Each section starts with one empty photo field; more are added as photos are chosen.
        inflatePhotoLayoutToPhotoListWrapper(photoListWrapper);
        ((LinearLayout)findViewById(R.id.entire_order_issues)).addView(entireOrderIssueItemMainWrapper);
    }

    /**
     * Inflate issue_item layout resource and initialise data
     */
    public void inflateLayoutToIndividualItemsWrapper() {
        // Per-item sections keep the product picker and remove button; addAnotherItem_onClick and
        // the remove flow call this for extra sections.
        LinearLayout individualItemsIssueItemMainWrapper = (LinearLayout) getLayoutInflater().inflate(R.layout.issue_item, null);
        ((CustomFloatingEditText) individualItemsIssueItemMainWrapper.findViewById(R.id.issue_description)).setHint(getString(R.string.description_of_issue) + " (" + getString(R.string.optional) + ")");
        ((CustomFloatingEditText) individualItemsIssueItemMainWrapper.findViewById(R.id.issue_description)).setMaxLines(50);
        LinearLayout photoListWrapper = (LinearLayout) individualItemsIssueItemMainWrapper.findViewById(R.id.photo_list_wrapper);
        inflatePhotoLayoutToPhotoListWrapper(photoListWrapper);
        ((LinearLayout)findViewById(R.id.individual_items_issues)).addView(individualItemsIssueItemMainWrapper);
    }

    /**
     * Inflate issue_photo_item layout resource and initialise data
     */
    public void inflatePhotoLayoutToPhotoListWrapper(LinearLayout photosListWrapper) {
        // A photo field is read-only. Once a photo is chosen, onActivityResult puts the file name
        // in its text and the base64 image in its tag.
        CustomFloatingEditText layoutItem = (CustomFloatingEditText) getLayoutInflater().inflate(R.layout.issue_photo_item, null);
        layoutItem.setEditTextNotEditable();
        layoutItem.setTextColor(R.color.black);
        layoutItem.setHint(getString(R.string.add_photo) + " (" + getString(R.string.optional) + ")");

        // The camera icon marks an empty field; setRemoveIconInLayout swaps it for a delete icon
        // once a photo is attached.
        setCameraIconInLayout(layoutItem);
        layoutItem.setCompoundDrawablePadding(0);
        // Only the right padding of the inner EditText is changed, to 20 px, leaving room for the
        // right-hand icon.
        layoutItem.getEditText().setPadding(layoutItem.getEditText().getPaddingLeft(), layoutItem.getEditText().getPaddingTop(), 20, layoutItem.getEditText().getPaddingBottom());
        photosListWrapper.addView(layoutItem);
    }

    /**
     * Set remove icon inside corresponding layout
     *
     * @param layout CustomFloatingEditText object in the corresponding layout
     */
    public void setRemoveIconInLayout(CustomFloatingEditText layout) {
        final Drawable removeDrawable = ContextCompat.getDrawable(this, R.drawable.icon_delete_x);
        // The bounds are scaled by ICON_SCALE; without setBounds, setCompoundDrawables would draw
        // nothing.
        int removeIconNewWidth = (int) (removeDrawable.getIntrinsicWidth() * ICON_SCALE);
        int removeIconNewHeight = (int) (removeDrawable.getIntrinsicHeight() * ICON_SCALE);
        removeDrawable.setBounds(0, 0, removeIconNewWidth, removeIconNewHeight);//set image size

        // The remove icon replaces whatever right drawable the field had, normally the camera
        // icon.
        layout.setCompoundDrawables(null, null, removeDrawable, null);
    }

    /**
     * Set camera icon inside corresponding layout
     *
     * @param layout CustomFloatingEditText object in the corresponding layout
     */
    public void setCameraIconInLayout(CustomFloatingEditText layout) {
        final Drawable cameraDrawable = ContextCompat.getDrawable(this, R.drawable.icon_camera);
        int cameraIconNewWidth = (int) (cameraDrawable.getIntrinsicWidth() * ICON_SCALE);
        int cameraIconNewHeight = (int) (cameraDrawable.getIntrinsicHeight() * ICON_SCALE);
        cameraDrawable.setBounds(0, 0, cameraIconNewWidth, cameraIconNewHeight);//set image size

        layout.setCompoundDrawables(null, null, cameraDrawable, null);
    }

    /**
     * Check if there is any change before trying to remove any of the sections
     */
    public boolean isNoChangeWhenRemoving() {
        // Returns true only when the current wrapper holds exactly one section whose product name,
        // reason, description and first photo field are all empty. More than one section, or any
        // exception, yields false.
        boolean result = false;
        try {
            LinearLayout mainWrapper = getCurrentIssuesLayout();
            if (mainWrapper.getChildCount() > 1) {
                result = false;
            } else {
                LinearLayout itemLayout = (LinearLayout) mainWrapper.getChildAt(0);
                // The product picker is read even when hidden in the whole-order section; its text
                // is then expected to be empty.
                String prodName = ((CustomFloatingEditTextSpinner) itemLayout.findViewById(R.id.product_picker)).getEditTextString();
                String selIssue = ((CustomFloatingEditTextSpinner) itemLayout.findViewById(R.id.reason_picker)).getEditTextString();
                String issueDesc = ((CustomFloatingEditText) itemLayout.findViewById(R.id.issue_description)).getText().toString();
                // Only the first photo field is checked; a filled first field is enough to count
                // as a change.
                String selPhoto = ((TextView) ((LinearLayout) itemLayout.findViewById(R.id.photo_list_wrapper)).getChildAt(0)).getText().toString();
                result = prodName.isEmpty() && selIssue.isEmpty() && issueDesc.isEmpty() && selPhoto.isEmpty();
            }

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "isNoChangeWhenRemoving", ex.getMessage());
        }
        return result;
    }

    /**
     * Remove custom section dialog
     *
     * @param view The clicked remove icon
     */
    public void remove_OnClick(View view) {
        // The clicked icon's grandparent is taken as the issue section to delete, so the icon must
        // sit two levels below the section layout.
        if (view != null && view.getParent() != null && view.getParent().getParent() != null) {
            // A lone untouched section is not removed; the user just gets a toast.
            if (isNoChangeWhenRemoving()) {
                super.showToastMessage(getString(R.string.nothing_to_remove));
            } else {
                // Remembered until the dialog answer arrives in dialogButton_OnClick.
                m_llRemoveRow = (LinearLayout) view.getParent().getParent();
                super.showCustomDialog(null, getString(R.string.remove_this_item_confirmation), null, null,
                        getString(R.string.cancel), getString(R.string.remove), null,
                        REMOVE_ROW_REQUEST);
            }
        }
    }

    /**
     * Start new activity for selecting an order number
     */
    public void orderNumber_OnClick(View view) {
        Intent intent = new Intent(this, OrderHistoryActivity.class);

        // The current order number is passed on only when non-empty. "fromOrderIssues" is always
        // set, and the result returns under SELECT_ORDER_NUMBER_REQUEST.
        String selectedOrderNumber = ((CustomFloatingEditText) view).getEditTextString();
        if (selectedOrderNumber != null && !selectedOrderNumber.isEmpty())
            intent.putExtra("orderNumber", selectedOrderNumber);
        intent.putExtra("fromOrderIssues", true);

        startActivityForResult(intent, SELECT_ORDER_NUMBER_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Show entire order wrapper when selecting the Entire Order issue type radio button
     *
     * @param view The clicked Entire Order issue type radio button
     */
    public void entireOrder_OnClick(View view) {
        ((RadioButton) findViewById(R.id.entire_order_radio_btn)).setChecked(true);
        ((RadioButton) findViewById(R.id.individual_items_radio_btn)).setChecked(false);
        // Only one issue wrapper is visible at a time, matching m_bIsOrderLevelIssue, which
        // getCurrentIssuesLayout uses.
        findViewById(R.id.entire_order_issues_wrapper).setVisibility(View.VISIBLE);
        findViewById(R.id.individual_items_issues_wrapper).setVisibility(View.GONE);
        m_cbCopyCustomerCheckbox.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.circle03)).setImageResource(R.drawable.circle_03_active);
        findViewById(R.id.issue_type_error).setVisibility(View.GONE);
        m_bIsOrderLevelIssue = true;
        // Dropping the cached names makes the next reason picker rebuild from the order-level map.
        m_lReasonsArray = null;
    }

    /**
     * Show individual order items wrapper when selecting the Individual Order Items issue type radio button
     *
     * @param view The clicked Individual Order Items radio button
     */
    public void individualItems_OnClick(View view) {
        ((RadioButton) findViewById(R.id.entire_order_radio_btn)).setChecked(false);
        ((RadioButton) findViewById(R.id.individual_items_radio_btn)).setChecked(true);
        findViewById(R.id.entire_order_issues_wrapper).setVisibility(View.GONE);
        findViewById(R.id.individual_items_issues_wrapper).setVisibility(View.VISIBLE);
        m_cbCopyCustomerCheckbox.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.circle03)).setImageResource(R.drawable.circle_03_active);
        findViewById(R.id.issue_type_error).setVisibility(View.GONE);
        // From here on, validation and submission work on the per-item sections.
        m_bIsOrderLevelIssue = false;
        // Forces the reason picker to rebuild from the product-level map.
        m_lReasonsArray = null;
    }

    /**
     * Show select product view
     *
     * @param view The clicked product picker
     */
    public void selectProduct_OnClick(View view) {
        try {
            root.requestFocus();
            // Opens the product list whenever the order picker returns non-null text; the order
            // number goes to SelectProductActivity.
            if (m_tvOrderNumberPicker != null && m_tvOrderNumberPicker.getEditTextString() != null) {
                m_tvSelectProduct = (CustomFloatingEditTextSpinner) view;
                m_tvSelectProduct.setEditTextNotEditable();
                m_tvSelectProduct.setTextColor(R.color.black);
                String orderNumber = m_tvOrderNumberPicker.getEditTextString();
                Intent intent = new Intent(this, SelectProductActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("selectedProductJson", m_sSelectProductJsonResponse);
                // The picker's tag holds the pid stored by the SELECT_PRODUCT_REQUEST result, so
                // an existing choice is sent back with its name.
                Object selProductTag = m_tvSelectProduct.getTag();
                if(selProductTag != null){
                    String selectedProductName = m_tvSelectProduct.getEditTextString();
                    String selectedProductPid = selProductTag.toString();
                    intent.putExtra("prodName", selectedProductName);
                    intent.putExtra("pid", selectedProductPid);
                }
                LinearLayout entireOrderItemsWrapper = (LinearLayout) findViewById(R.id.individual_items_issues);
                // One slot per per-item section. The slot for the picker being edited and slots
                // for untagged pickers stay null. With three sections where the second is being
                // edited, the first has pid "A" and the third has none, the array is ["A", null,
                // null].
                String[] selectedPids = new String[entireOrderItemsWrapper.getChildCount()];
                for (int i = 0; i < entireOrderItemsWrapper.getChildCount(); i++) {
                    LinearLayout entireOrderItem = (LinearLayout) entireOrderItemsWrapper.getChildAt(i);
                    CustomFloatingEditTextSpinner prodPicker = ((CustomFloatingEditTextSpinner) entireOrderItem.findViewById(R.id.product_picker));
                    if (!prodPicker.equals(m_tvSelectProduct)) {
                        if (prodPicker.getTag() != null) {
                            String pid = prodPicker.getTag().toString();
                            selectedPids[i] = pid;
                        }
                    }
                }
                intent.putExtra("selectedPids", selectedPids);
                // The chosen product comes back in onActivityResult and is written into
                // m_tvSelectProduct.
                startActivityForResult(intent, SELECT_PRODUCT_REQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "selectProduct_OnClick", ex.getMessage());
        }
    }

    /**
     * Show select reason number picker
     *
     * @param view The clicked reason picker
     */
    public void selectReason_OnClick(View view) {
        try {
            root.requestFocus();
            // The dialog layout comes from the base class and must contain title, items_lbl,
            // numberpicker and set views.
            final Dialog dialog = super.createNumberPickerDialog();
            ((TextView) dialog.findViewById(R.id.title)).setText(getString(R.string.select_issue));
            ((TextView) dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
            final NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
            // The map follows the current issue type; it is null if the info request has not
            // succeeded.
            HashMap<Integer, String> reasonsMap = m_bIsOrderLevelIssue ? m_lOrderLevelReasons : m_lProductLevelReasons;
            // The names come from HashMap value order, not server order; the cached array stays
            // fixed until the issue type changes.
            if (m_lReasonsArray == null && reasonsMap != null) {
                for (int i = 0; i < reasonsMap.size(); i++)
                    m_lReasonsArray = reasonsMap.values().toArray(new String[reasonsMap.size()]);

            }

            // Without loaded reasons no dialog is shown and the tap does nothing.
            if(m_lReasonsArray != null && m_lReasonsArray.length != 0) {
                picker.setDisplayedValues(m_lReasonsArray);
                picker.setMinValue(0);
                picker.setMaxValue(m_lReasonsArray.length - 1);
                picker.setWrapSelectorWheel(false);
                m_tvSelectIssue = (CustomFloatingEditTextSpinner) view;
                m_tvSelectIssue.setEditTextNotEditable();
                m_tvSelectIssue.setTextColor(R.color.black);
                String selReason = m_tvSelectIssue.getEditTextString();
                // The current reason is preselected when it is in the list; otherwise the wheel
                // starts at index 0, the first name.
                if (selReason != null && !selReason.isEmpty() && (Arrays.asList(m_lReasonsArray).indexOf(selReason) != -1))
                    picker.setValue(Arrays.asList(m_lReasonsArray).indexOf(selReason));
                else
                    picker.setValue(0);

                // The dialog is not shown once the activity is finishing.
                if (!isFinishing())
                    dialog.show();
                TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
                btn1Tv.setText(getString(R.string.select));
                btn1Tv.setVisibility(View.VISIBLE);
                btn1Tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The wheel value indexes the cached array, so it must match what
                            // setDisplayedValues was given; afterwards the field reference is
                            // released.
                            m_tvSelectIssue.setText(m_lReasonsArray[picker.getValue()]);
                            m_tvSelectIssue.hideErrorMessage();
                            m_tvSelectIssue = null;
                        } catch (Exception ex) {
                            Utils.handleException(ex);
                            Utils.setLog("OrderIssuesActivity", "selectReason_OnClick 1", ex.getMessage());
                        }
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "selectReason_OnClick 2", ex.getMessage());
        }
    }

    /**
     * Start new activity for selecting or taking a photo
     *
     * @param view The clicked photo field picker
     */
    public void addPhoto_OnClick(View view) {
        try {
            root.requestFocus();
            final CustomFloatingEditText textPhoto = (CustomFloatingEditText) view;
            // A field that already shows a file name asks for removal instead of opening a picker;
            // removal happens in dialogButton_OnClick.
            if (textPhoto.getText() != null && !textPhoto.getText().toString().isEmpty()) {
                m_etRemoveImage = textPhoto;
                super.showCustomDialog(null, getString(R.string.remove_photo_confirmation), null, null,
                        getString(R.string.cancel), getString(R.string.remove), null,
                        REMOVE_IMAGE_REQUEST);
            } else {
                m_etSelectImage = textPhoto;
                // The camera target file is created first. If getOutputMediaFile returns null,
                // Uri.fromFile throws and the catch below logs it.
                final File file = getOutputMediaFile();
                m_outputFileUri = Uri.fromFile(file);
                final List<Intent> cameraIntents = new ArrayList<>();
                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                final PackageManager packageManager = getPackageManager();
                // One explicit intent per installed camera activity, each told to write its full
                // image into m_outputFileUri.
                final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
                for (final ResolveInfo res : listCam) {
                    final String packageName = res.activityInfo.packageName;
                    final Intent intent = new Intent(captureIntent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(packageName);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, m_outputFileUri);
                    cameraIntents.add(intent);
                }
                final Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

                // The chooser shows the gallery picker plus the camera intents as extra choices;
                // the result arrives under IMAGE_SELECTOR_REQUEST.
                final Intent chooserIntent = Intent.createChooser(galleryIntent, getString(R.string.select_source));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
                startActivityForResult(chooserIntent, IMAGE_SELECTOR_REQUEST);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "addPhoto_OnClick", ex.getMessage());
        }
    }

    /**
     * Create a File for saving an image
     */
    @SuppressLint("SimpleDateFormat")
    private File getOutputMediaFile() {
        // Images go to a "melvoVan" folder under the public Pictures directory; null is returned
        // when that folder cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "melvoVan");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        // The name follows the pattern IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same
        // second share a file name.
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    /**
     * Add another item section when multiple issues should be added
     *
     * @param view The Add another item section label
     */
    public void addAnotherItem_onClick(View view) {
        // Appends another per-item section with its own product, reason, description and one empty
        // photo field.
        inflateLayoutToIndividualItemsWrapper();
    }

    /**
     * Return the map associated key when a value can used to determine the key
     *
     * @param map   The map in which to search for key
     * @param value The value used to determine the key
     */
    public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
        // Scans the entries in the map's iteration order and returns the first key whose value
        // equals the given one; a null value matches a null entry. Returns null when nothing
        // matches, and with duplicate values the key returned depends on iteration order.
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Show custom dialog asking for submit form confirmation
     */
    public void submit_OnClick(View view) {
        // A valid form asks for confirmation; the submit button of that dialog calls submitForm
        // through dialogButton_OnClick, which validates again.
        if (isFormValid()) {
            super.showCustomDialog(null, getString(R.string.submit_form_confirmation), null, null,
                    getString(R.string.cancel), getString(R.string.submit), null,
                    SUBMIT_FORM_REQUEST);
        } else {
            showCustomMissingFieldsInFormDialog();
        }
    }

    /**
     * Submit order issue form and get the response
     */
    public void submitForm() {
        try {
            // Validation runs again because the form may have changed while the confirmation
            // dialog was open.
            if (isFormValid()) {
                JSONObject jsonObj = new JSONObject();
                // Top-level body: order number, name, email, whole-order flag and the copy-me flag
                // from the checkbox.
                jsonObj.put("on", m_tvOrderNumberPicker.getEditTextString());
                jsonObj.put("fullName", m_etFullNameWrapper.getEditTextString());
                jsonObj.put("email", m_etEmailWrapper.getEditTextString());
                jsonObj.put("isOL", m_bIsOrderLevelIssue);
                jsonObj.put("cc", m_cbCopyCustomerCheckbox.isChecked());
                JSONArray listIssues = new JSONArray();
                LinearLayout mainWrapper = getCurrentIssuesLayout();
                for (int i = 0; i < mainWrapper.getChildCount(); i++) {
                    LinearLayout issueLayout = (LinearLayout) mainWrapper.getChildAt(i);
                    JSONObject issueObj = new JSONObject();
                    String selReason = ((CustomFloatingEditTextSpinner) issueLayout.findViewById(R.id.reason_picker)).getEditTextString();
                    HashMap<Integer, String> reasonsMap = m_bIsOrderLevelIssue ? m_lOrderLevelReasons : m_lProductLevelReasons;
                    // Looks up the code for the reason text. If the text matches no name, the null
                    // Integer throws on unboxing, the catch logs it and nothing is sent.
                    int code = getKeyByValue(reasonsMap, selReason);
                    issueObj.put("ic", code);
                    issueObj.put("icd", selReason);
                    issueObj.put("idls", ((CustomFloatingEditText) issueLayout.findViewById(R.id.issue_description)).getText().toString());
                    JSONArray imagesArray = new JSONArray();
                    LinearLayout photosListWrapper = (LinearLayout) issueLayout.findViewById(R.id.photo_list_wrapper);
                    for (int k = 0; k < photosListWrapper.getChildCount(); k++) {
                        CustomFloatingEditText photoField = (CustomFloatingEditText) photosListWrapper.getChildAt(k).findViewById(R.id.photo_picker);
                        // Only filled photo fields contribute; each tag is the base64 JPEG stored
                        // in onActivityResult.
                        if (photoField.getTag() != null && !photoField.getTag().toString().isEmpty()) {
                            String byteArrayImage = photoField.getTag().toString();
                            imagesArray.put(byteArrayImage);
                        }
                    }
                    issueObj.put("imgs", imagesArray);
                    CustomFloatingEditTextSpinner prodPicker = (CustomFloatingEditTextSpinner) issueLayout.findViewById(R.id.product_picker);
                    // Product id and name are sent only for sections with a visible product
                    // picker, that is, per-item sections.
                    if (prodPicker != null && prodPicker.getVisibility() == View.VISIBLE) {
                        issueObj.put("pid", prodPicker.getTag().toString());
                        issueObj.put("prodName", prodPicker.getEditTextString());
                    }

                    listIssues.put(issueObj);
                }
                // A whole-order report sends just the first section as an object under "odetail";
                // per-item reports send the full array under "pdetail".
                if (m_bIsOrderLevelIssue)
                    jsonObj.put("odetail", listIssues.get(0));
                else
                    jsonObj.put("pdetail", listIssues);

                // Posts the report; success is handled in apiResponse under SEND_EMAIL_REQUEST.
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, jsonObj, Constants.CallBack.BASE, SEND_EMAIL_REQUEST, Paths.getPostSendOrderIssueEmailUrl(this));
            } else {
                showCustomMissingFieldsInFormDialog();
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "submitForm", ex.getMessage());
        }
    }

    @Override
    public void showCustomMissingFieldsInFormDialog() {
        // The flag comes from the last isFormValid call, so an oversize attachment shows its own
        // dialog instead of the missing-fields one.
        if (m_bIsOverImageSizeLimit) {
            showCustomExceededAttachmentSizeLimitDialog();
        }else {
            super.showCustomMissingFieldsInFormDialog();
        }
    }

    /**
     * Show custom dialog when the maximum total image size of all the attachments has been exceeded
     */
    public void showCustomExceededAttachmentSizeLimitDialog() {
        showCustomDialog(null, getString(R.string.image_attachments_too_big), null, null,
                getString(R.string.ok), null, null,
                EXCEEDED_ATTACHMENT_SIZE_REQUEST);
    }

    /**
     * Return current main issue layout
     */
    private LinearLayout getCurrentIssuesLayout() {
        return m_bIsOrderLevelIssue ? (LinearLayout) findViewById(R.id.entire_order_issues) : (LinearLayout) findViewById(R.id.individual_items_issues);
    }

    /**
     * Validate entire form views
     */
    public boolean isFormValid() {
        boolean isValid = false;
        try {
            // Each field's isValid is called even after an earlier failure, because the call is on
            // the left of &&, so every field gets checked.
            if (m_etFullNameWrapper != null && m_etEmailWrapper != null && m_tvOrderNumberPicker != null) {
                isValid = m_etFullNameWrapper.isValid();
                isValid = m_etEmailWrapper.isValid() && isValid ? true : false;
                isValid = m_tvOrderNumberPicker.isValid() && isValid ? true : false;
                // If neither issue type is chosen, the type error becomes visible and the form
                // fails.
                if (!((RadioButton) findViewById(R.id.entire_order_radio_btn)).isChecked() && !((RadioButton) findViewById(R.id.individual_items_radio_btn)).isChecked()) {
                    findViewById(R.id.issue_type_error).setVisibility(View.VISIBLE);
                    isValid = false;
                }
                // Only the sections of the current issue type are checked; hidden product pickers
                // are skipped.
                LinearLayout mainWrapper = getCurrentIssuesLayout();
                for (int i = 0; i < mainWrapper.getChildCount(); i++) {
                    LinearLayout itemLayout = (LinearLayout) mainWrapper.getChildAt(i);
                    CustomFloatingEditTextSpinner productSpinner = (CustomFloatingEditTextSpinner) itemLayout.findViewById(R.id.product_picker);
                    CustomFloatingEditTextSpinner reasonPicker = (CustomFloatingEditTextSpinner) itemLayout.findViewById(R.id.reason_picker);
                    if (productSpinner.getVisibility() == View.VISIBLE) {
                        isValid = productSpinner.isValid() && isValid ? true : false;
                    }
                    isValid = reasonPicker.isValid() && isValid ? true : false;
                }
                // The limit is 7 * 1024 * 1024 = 7,340,032 decoded image bytes across the current
                // sections; going over fails the form and sets the flag.
                if (calculateTotalImageSize() > 7 * 1024 * 1024) {
                    isValid = false;
                    m_bIsOverImageSizeLimit = true;
                } else {
                    m_bIsOverImageSizeLimit = false;
                }
            }
        } catch (Exception ex) {
            // Any exception during checking counts as invalid.
            isValid = false;
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "isFormValid", ex.getMessage());
        }
        return isValid;
    }

    /**
     * Calculate the total image size of all image attachments themselves and return the result as long
     */
    public long calculateTotalImageSize() {
        // Sums decoded byte lengths of all attached photos in the current wrapper only. Photos
        // under the other issue type are not counted. An exception returns the partial sum reached
        // so far.
        long totalResultSize = 0;
        try {
            LinearLayout mainWrapper = getCurrentIssuesLayout();
            for (int i = 0; i < mainWrapper.getChildCount(); i++) {
                LinearLayout itemLayout = (LinearLayout) mainWrapper.getChildAt(i);
                LinearLayout photosListWrapper = (LinearLayout) itemLayout.findViewById(R.id.photo_list_wrapper);

                for (int k = 0; k < photosListWrapper.getChildCount(); k++) {
                    CustomFloatingEditText photoField = (CustomFloatingEditText) photosListWrapper.getChildAt(k).findViewById(R.id.photo_picker);
                    if (photoField.getTag() != null && !photoField.getTag().toString().isEmpty()) {
                        // The tag is base64, so it is decoded to count raw JPEG bytes rather than
                        // the longer encoded text.
                        byte[] mByteArray = Base64.decode(photoField.getTag().toString(), Base64.DEFAULT);
                        //Check size of byteArray
                        int currSize = (mByteArray.length);
                        totalResultSize += currSize;
                    }
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "calculateTotalImageSize", ex.getMessage());
        }

        return totalResultSize;
    }

    /**
     * Get File Name from uri and return it as String
     *
     * @param uri The uri of the selected image
     */
    public String getFileNameFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            // Reads the MediaStore DATA column of the URI's first row. A null cursor or a missing
            // column throws and falls back to the URI's last path segment.
            cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            // Arabic-Indic digits in the path are converted before the path is shown.
            path = Utils.convertArabicNumbersToDecimal(path);
            // A path containing '/' is passed through Utils.extractPathFromUrl.
            if (path.contains("/"))
                path = Utils.extractPathFromUrl(path);

            return path;

        } catch (Exception ex) {
            Utils.setLog("OrderIssuesActivity", "getFileNameFromUri", ex.getMessage());
            return Utils.convertArabicNumbersToDecimal(uri.getLastPathSegment());
        } finally {
            // The cursor is closed on both the success and fallback paths.
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Uncheck the issue type and hide the issue information sections
     */
    public void disableIssueInformationSection() {
        ((RadioButton) findViewById(R.id.entire_order_radio_btn)).setChecked(false);
        ((RadioButton) findViewById(R.id.individual_items_radio_btn)).setChecked(false);
        // Puts the form back to the state where no issue type is chosen, used after a different
        // order is picked.
        findViewById(R.id.entire_order_issues_wrapper).setVisibility(View.GONE);
        findViewById(R.id.individual_items_issues_wrapper).setVisibility(View.GONE);
        m_cbCopyCustomerCheckbox.setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.circle03)).setImageResource(R.drawable.circle_03_inactive);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Exception exception;
        if (requestCode == SELECT_ORDER_NUMBER_REQUEST) {
            // A cancelled picker changes nothing.
            if (resultCode != RESULT_OK)
                return;
            try {
                String selectedOrderNumber = data.getStringExtra("orderNumber");
                // Choosing a different order clears both wrappers back to one empty section each,
                // unchecks the issue type and forgets the cached product JSON. Reselecting the
                // same order keeps everything.
                if (!selectedOrderNumber.equals(m_tvOrderNumberPicker.getEditTextString())) {
                    m_tvOrderNumberPicker.setText(selectedOrderNumber);
                    m_tvOrderNumberPicker.hideErrorMessage();
                    ((LinearLayout) findViewById(R.id.entire_order_issues)).removeAllViews();
                    ((LinearLayout) findViewById(R.id.individual_items_issues)).removeAllViews();
                    inflateLayoutToEntireOrderWrapper();
                    inflateLayoutToIndividualItemsWrapper();
                    disableIssueInformationSection();
                    m_sSelectProductJsonResponse = null;
                }
                // The type rows are enabled whatever order came back.
                findViewById(R.id.entire_order_row).setClickable(true);
                findViewById(R.id.individual_items_row).setClickable(true);
                ((CustomTextView) findViewById(R.id.entire_order_row_txt)).setTextColor(Utils.getColor(this, R.color.black));
                ((CustomTextView) findViewById(R.id.individual_items_row_txt)).setTextColor(Utils.getColor(this, R.color.black));
            } catch (Exception ex) {
                exception = ex;
                Utils.handleException(exception);
                Utils.setLog("OrderIssuesActivity", "onActivityResult", exception.getMessage());
            }
        } else if (requestCode == IMAGE_SELECTOR_REQUEST) {
            if (resultCode != RESULT_OK)
                return;
            try {
                // Some camera apps return no intent or no data URI, so either case is taken as a
                // camera capture; otherwise the action decides.
                boolean isCamera;
                if (data == null) {
                    isCamera = true;
                } else {
                    final String action = data.getAction();
                    if (data.getData() == null) {
                        isCamera = true;
                    } else {
                        isCamera = action == null ? false : action
                                .equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                }

                Uri selectedImageUri;
                if (isCamera) {// Camera
                    // The camera wrote to the file created in addPhoto_OnClick, restored from
                    // instance state if the activity was recreated.
                    selectedImageUri = m_outputFileUri;
                } else {// Android Gallery
                    selectedImageUri = data == null ? null : data.getData();
                    m_outputFileUri = selectedImageUri;
                }

                String fileName = getFileNameFromUri(selectedImageUri);

                // The full image is decoded and re-encoded as JPEG at quality 60 before base64
                // encoding, so the stored and counted size is the recompressed one.
                InputStream iStream = getContentResolver().openInputStream(selectedImageUri);
                byte[] bytesFull = Utils.getBytes(iStream);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytesFull, 0, bytesFull.length);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                byte[] mByteArray = stream.toByteArray();
                String byteArrayImage = Base64.encodeToString(mByteArray, Base64.DEFAULT);

                // Checked before anything is stored. If the existing total plus this image's
                // compressed bytes exceed 7,340,032, a dialog is shown and the field stays empty.
                if (calculateTotalImageSize() + mByteArray.length > 7 * 1024 * 1024) {
                    showCustomExceededAttachmentSizeLimitDialog();
                    return;
                }

                // The tag carries the image data for validation and submission; the text shows the
                // file name, which marks the field as filled.
                m_etSelectImage.setTag(byteArrayImage);
                m_etSelectImage.setText(fileName);
                setRemoveIconInLayout(m_etSelectImage);
                LinearLayout photosListWrapper = (LinearLayout) m_etSelectImage.getParent();
                // The hint is numbered by the current field count; filling the only field of a
                // fresh section gives number 1.
                m_etSelectImage.setHint(String.format(getString(R.string.photo_number), photosListWrapper.getChildCount()));
                // A new empty field is added only while fewer than three exist, so a section holds
                // at most three photo fields.
                if (photosListWrapper.getChildCount() < 3) {
                    inflatePhotoLayoutToPhotoListWrapper(photosListWrapper);
                }
                m_etSelectImage = null;

            } catch (OutOfMemoryError oom) {
                Exception ex = new Exception(oom.getMessage());
                Utils.handleException(ex);
                System.gc();
                Utils.setLog("OrderIssuesActivity", "onActivityResult", "OOM");
                showCustomExceededAttachmentSizeLimitDialog();
            } catch (Exception ex) {
                exception = ex;
                Utils.handleException(exception);
                Utils.setLog("OrderIssuesActivity", "onActivityResult", exception.getMessage());
            }
        } else if (requestCode == SELECT_PRODUCT_REQUEST) {
            if (resultCode != RESULT_OK)
                return;
            try {
                // Stored so the next product picker launch can reuse it.
                m_sSelectProductJsonResponse = data.getStringExtra("selectedProductJson");
                String productName = data.getStringExtra("prodName");
                String productPid = data.getStringExtra("pid");
                m_tvSelectProduct.setMaxLines(1);
                m_tvSelectProduct.setText(productName);
                m_tvSelectProduct.setTextColor(R.color.black);
                // The pid goes in the tag, where selectProduct_OnClick and submitForm read it.
                m_tvSelectProduct.setTag(productPid);
                m_tvSelectProduct.hideErrorMessage();
                // Released so a later result cannot write into a stale picker.
                m_tvSelectProduct = null;
            } catch (Exception ex) {
                exception = ex;
                Utils.handleException(exception);
                Utils.setLog("OrderIssuesActivity", "onActivityResult", exception.getMessage());
            }
        }
    }

    @Override
    public boolean dialogButton_OnClick(int button, String content, int requestCode) {
        try {
            // In each confirmation handled here, button 2 is the confirming button, the one listed
            // after cancel in the showCustomDialog calls.
            if (requestCode == REMOVE_ROW_REQUEST && button == 2) {
                LinearLayout mainWrapper = getCurrentIssuesLayout();
                // Removes the section chosen in remove_OnClick. If that empties the wrapper, a
                // fresh empty section is added, so the current wrapper always keeps one.
                mainWrapper.removeView(m_llRemoveRow);
                if (mainWrapper.getChildCount() == 0) {
                    if (m_bIsOrderLevelIssue)
                        inflateLayoutToEntireOrderWrapper();
                    else
                        inflateLayoutToIndividualItemsWrapper();
                }
                m_llRemoveRow = null;
                return true;
            } else if (requestCode == REMOVE_IMAGE_REQUEST && button == 2) {
                LinearLayout photosListWrapper = (LinearLayout) m_etRemoveImage.getParent();
                photosListWrapper.removeView(m_etRemoveImage);
                // After removing a photo field, an empty field is added when none remain, or when
                // two remain and the last is filled. Example: three filled fields, one removed,
                // leaves two filled, so an empty third is added. Three fields with an empty last,
                // one filled removed, leaves the empty field in place.
                if (photosListWrapper.getChildCount() == 0 || (photosListWrapper.getChildCount() == 2 && !((CustomFloatingEditText) photosListWrapper.getChildAt(photosListWrapper.getChildCount() - 1)).getText().toString().isEmpty()))
                    inflatePhotoLayoutToPhotoListWrapper(photosListWrapper);
                m_etRemoveImage = null;
                return true;
            } else if (requestCode == SUBMIT_FORM_REQUEST && button == 2) {
                submitForm();
                return true;
            } else if(requestCode == 1000 && button == 1 && m_bIsGetInfoRequest){
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                return true;
            } else if(requestCode == LEAVE_ORDER_ISSUES_REQUEST ){
                if(button == 2){
                    super.onBackPressed();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                }
                return true;
            }
            // Any other dialog answer, such as cancel on the remove dialog, drops the pending row.
            m_llRemoveRow = null;
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderIssuesActivity", "dialogButton_OnClick", ex.getMessage());
        }

        // Answers not handled above, including every exception case, go to the base class.
        return super.dialogButton_OnClick(button, content, requestCode);
    }
}
