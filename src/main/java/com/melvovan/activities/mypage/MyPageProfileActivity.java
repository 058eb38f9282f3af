/*
 * Shows and edits a user's page profile. On creation it GETs the profile and fills the title,
 * description, region, referral checkbox, country and image; update_OnClick PUTs the edited values
 * back and closes the screen once the server answers 200. A new photo takes two activity results
 * in turn: updatePhoto_OnClick offers camera apps and a gallery in one chooser, the chosen Uri
 * goes to ImageEditorActivity, and its base64 result waits in m_sNewImageUrl until the next save.
 * The country is held by display name in m_sSelectedCountryName, set from the loaded country code
 * or the picker dialog, and turned back into a code only when saving.
 */
package com.melvovan.activities.mypage;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.RegionUtil;
import com.melvovan.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyPageProfileActivity extends BaseActivity implements IAPITaskListener {

    /** Number picker for country */
    private static String m_lCountryArray[] = null;
    /**
     * Display name, not code, of the chosen country. Saving converts it to a code, and the picker
     * looks it up to preselect its entry.
     */
    private String m_sSelectedCountryName = null;
    /**
     * Base64 string from the image editor, sent as imgUrl on save. It stays null until an edit
     * completes, and org.json's put removes a key whose value is null, so until then imgUrl is
     * left out of the request.
     */
    private String m_sNewImageUrl;
    private TextView m_tvCountry = null;
    /**
     * File Uri the camera apps are told to write to. onActivityResult falls back to it when the
     * result carries no picked content Uri.
     */
    private Uri m_outputFileUri;

    /**
     * apiResponse matches the API request codes, while onActivityResult matches GALLERY_REQUEST
     * and EDIT_IMAGE_REQUEST.
     */
    final private int GET_PROFILE_REQUEST = 1;
    final private int SAVE_PROFILE_REQUEST = 2;
    final private int GALLERY_REQUEST = 3;
    final private int EDIT_IMAGE_REQUEST = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's setup runs with these views
        // already in place.
        setContentView(R.layout.activity_my_page_profile);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.country_lbl)).setText(getString(R.string.country) + ":");
        // Default shown until the loaded profile supplies a non-empty country code.
        m_sSelectedCountryName = "United States";
        ((TextView) findViewById(R.id.country_picker)).setText(m_sSelectedCountryName);

        // The answer arrives in apiResponse under GET_PROFILE_REQUEST and fills the form.
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE,
                GET_PROFILE_REQUEST, Paths.getMypageProfileUrl(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
        JSONObject jsonObj = null;
        try {
            // An empty body leaves jsonObj null. Statuses other than 200 get no handling here
            // beyond the base class.
            if (!jsonResult.equals(""))
                jsonObj = new JSONObject(jsonResult);
            if (responseStatus == 200) {
                if (requestCode == GET_PROFILE_REQUEST)
                    setProfile(jsonObj);
                else if (requestCode == SAVE_PROFILE_REQUEST) {
                    super.showToastMessage(getString(R.string.saved_successively));
                    // A successful save closes the screen with the same slide-out animation used
                    // on back.
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyPageActivity", "apiResponse", ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Fields are filled in this order, and getString/getBoolean throw on a missing key, so one
     * absent key stops the rest. For example, without region the checkbox, country and image stay
     * untouched, and the outer catch logs the failure.
     */
    public void setProfile(JSONObject jsonObj) {

        try {
            ((EditText) findViewById(R.id.page_title)).setText(jsonObj.getString("title"));
            ((EditText) findViewById(R.id.page_desc)).setText(jsonObj.getString("desc"));
            ((EditText) findViewById(R.id.region)).setText(jsonObj.getString("region"));
            ((CheckBox) findViewById(R.id.show_referal_chk)).setChecked(jsonObj.getBoolean("shareRef"));

            String countryCode = jsonObj.getString("countryCode");
            // An empty code keeps the current name, so the country field stays United States by
            // default.
            if (!countryCode.isEmpty()) {
                m_sSelectedCountryName = RegionUtil.getCountryNameWithCountryCode(this, countryCode);
                ((TextView) findViewById(R.id.country_picker)).setText(m_sSelectedCountryName);
            }

            // The image has its own try, so a failure there is logged under a separate tag from
            // the text fields.
            try {
                setProfileImage(jsonObj);
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("MyPageProfileActivity", "setProfile 1", ex.getMessage());
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyPageProfileActivity", "setProfile 2", ex.getMessage());
        }
    }

    public void setProfileImage(JSONObject jsonObj) {
        try {
            CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) findViewById(R.id.profile_img);
            new ImageLoader(this, img, 0).execute(jsonObj.getString("imgUrl"));
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyPageProfileActivity", "setProfileImage", ex.getMessage());
        }
    }

    /**
     * Maps a content Uri to a file path via the DATA column. The cursor is closed before
     * returning, and a null cursor or an empty result throws.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /** Click event */
    public void update_OnClick(View v) {
        // A failing put is logged, and the PUT below is still sent with the keys added up to that
        // point.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("title", ((EditText) findViewById(R.id.page_title)).getText().toString());
            jsonObj.put("desc", ((EditText) findViewById(R.id.page_desc)).getText().toString());
            jsonObj.put("region", ((EditText) findViewById(R.id.region)).getText().toString());
            // The stored name is converted back to a country code here, the reverse of the lookup
            // in setProfile.
            jsonObj.put("countryCode", RegionUtil.getCountryCodeWithCountryName(this, m_sSelectedCountryName));
            jsonObj.put("shareRef", ((CheckBox) findViewById(R.id.show_referal_chk)).isChecked());
            jsonObj.put("imgUrl", m_sNewImageUrl);

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyPageProfileActivity", "update_OnClick", ex.getMessage());
        }
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, jsonObj, Constants.CallBack.BASE,
                SAVE_PROFILE_REQUEST, Paths.getPutMypageProfileUrl(this));
    }

    /** Update photo */
    public void updatePhoto_OnClick(View v) {

        // Camera output goes to a fixed file named profile_img in MyDir on external storage, so
        // every capture targets the same path.
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        File sdImageMainDirectory = new File(root, "profile_img");
        m_outputFileUri = Uri.fromFile(sdImageMainDirectory);

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each activity that can handle image capture gets its own explicit intent carrying
        // EXTRA_OUTPUT, so every listed camera writes to m_outputFileUri.
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, 0);

        // Add the camera options.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, m_outputFileUri);
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // The chooser is built around the gallery picker and lists the camera intents as extra
        // initial choices. Whichever one the user picks returns under GALLERY_REQUEST.
        Intent chooserIntent = Intent.createChooser(galleryIntent, getString(R.string.select_source));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[] {}));
        startActivityForResult(chooserIntent, GALLERY_REQUEST);

    }

    /** Click event */
    public void country_OnClick(View v) {

        final Dialog dialog = super.createNumberPickerDialog();
        // The clicked view is kept so the Set handler can write the chosen name back into it.
        m_tvCountry = (TextView) v;

        ((TextView) dialog.findViewById(R.id.title)).setText(getString(R.string.choose_your_country));
        ((TextView) dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
        final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
        // Built once per process, then reused by later dialogs and instances.
        if (m_lCountryArray == null)
            m_lCountryArray = RegionUtil.getCountryNameArray(this);

        numberPicker.setDisplayedValues(m_lCountryArray);
        // Picker values are indices into the array, from 0 to length minus 1, each mapped to the
        // displayed string at that index.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(m_lCountryArray.length - 1);
        // Preselects the entry that matches the current name.
        numberPicker.setValue(Utils.getStringArrayIndex(m_sSelectedCountryName, m_lCountryArray));
        numberPicker.setWrapSelectorWheel(true);

        // The dialog is not shown once the activity is finishing, since showing a dialog then can
        // fail.
        if (!isFinishing())
            dialog.show();

        TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
        btn1Tv.setVisibility(View.VISIBLE);
        btn1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The picker value indexes the same array it displays, so the stored name is
                    // exactly the one the user saw.
                    m_sSelectedCountryName = m_lCountryArray[numberPicker.getValue()];
                    m_tvCountry.setText(m_sSelectedCountryName);

                    // The zip/postal row is shown only for United States, compared by display
                    // name.
                    if (m_sSelectedCountryName.equals("United States"))
                        ((LinearLayout) findViewById(R.id.zip_postal_wrap)).setVisibility(View.VISIBLE);
                    else
                        ((LinearLayout) findViewById(R.id.zip_postal_wrap)).setVisibility(View.GONE);
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("MyPageProfileActivity", "country_OnClick", ex.getMessage());
                }
                // The dialog is dismissed even when updating the selection fails.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Cancelled or failed results are ignored, so the current image and m_sNewImageUrl
            // stay as they were.
            if (resultCode == RESULT_OK) {
                if (requestCode == GALLERY_REQUEST) {
                    // A result counts as a camera result unless data carries a content Uri. With a
                    // Uri and a null action it is a gallery pick; with a Uri and an action it is a
                    // camera result only when that action is image capture. Example: a gallery
                    // result with a Uri and no action uses data.getData(), while a camera result
                    // with no data uses m_outputFileUri.
                    boolean isCamera = true;
                    if (data != null) {
                        String action = data.getAction();
                        if (data.getData() != null)
                            if (action == null) {
                                isCamera = false;
                            } else {
                                isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                            }
                    }
                    Uri selectedImageUri;
                    if (isCamera) {
                        selectedImageUri = m_outputFileUri;
                    } else {
                        if (data == null)
                            selectedImageUri = null;
                        else
                            selectedImageUri = data.getData();
                    }

                    // Both sources pass through the editor, whose result returns under
                    // EDIT_IMAGE_REQUEST.
                    Intent intent = new Intent(this, ImageEditorActivity.class);
                    intent.putExtra("uri", selectedImageUri.toString());
                    startActivityForResult(intent, EDIT_IMAGE_REQUEST);
                } else if (requestCode == EDIT_IMAGE_REQUEST) {
                    // The base64 text is kept for the next save, while the returned bytes are
                    // decoded only to preview the new image.
                    m_sNewImageUrl = data.getStringExtra("base64");
                    byte[] byteArray = data.getByteArrayExtra("bitmapByteArray");
                    Bitmap b = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    ((CustomImageViewWithProgressBar) findViewById(R.id.profile_img)).setImageBitmap(b);
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("MyPageProfileActivity", "onActivityResult", ex.getMessage());
        }
    }
}
