/*
 * Lets the user write, edit or delete their review of the product whose pid arrives as an intent
 * extra. Each resume fetches the user's current review. The reply leads to one of four things: a
 * must-purchase dialog, an agreement web page, a blank edit form, or the existing review with its
 * edit buttons. Ratings appear as a count of star images but are sent and received as ten times
 * that count. A successful save or delete, the must-purchase dialog's button, and a refused
 * agreement each close the screen.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.webview.WebViewActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.models.ReviewModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class WriteReviewActivity extends BaseActivity implements IAPITaskListener {

    /**
     * Product id from the launching intent. It is added as the pid query parameter to the fetch
     * and delete requests and sent in the save body.
     */
    private String m_sPid = null;
    /**
     * Review as loaded from the server. Cancel and edit restore the form from it, so it stays
     * unchanged while the user edits.
     */
    private ReviewModel m_reviewModel = null;
    /**
     * Working copy whose rating follows the stars. setStars writes to it, so it must exist before
     * any star is set.
     */
    private ReviewModel m_editReviewModel = null;
    /**
     * True from an accepted agreement until the server answers the agreement post. While it is
     * true, onResume skips its fetch, so the post's reply triggers the only refetch.
     */
    private boolean m_bTCAgreements = false;

    /**
     * Request ids, also used as activity-result and dialog ids. apiResponse, onActivityResult and
     * dialogButton_OnClick branch on them.
     */
    private final int GET_REVIEW_REQUEST = 1;
    private final int SAVE_REVIEW_REQUEST = 2;
    private final int DELETE_REVIEW_REQUEST = 3;
    private final int TCs_REQUEST = 4;
    private final int MUST_PURCHASE_DIALOG_REQUEST = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_write_review);

        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            m_sPid = extras.getString("pid");
        } else {
            // Without extras there is no product id, so the screen closes at once with the usual
            // slide-out.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetches on each resume so the screen shows the server's state after returning from
        // another screen. The fetch is skipped while an agreement post is pending, because
        // onActivityResult runs before onResume.
        if (!m_bTCAgreements)
            APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null,
                    Constants.CallBack.BASE, GET_REVIEW_REQUEST, Paths.getWriteReviewUrl(this) + "?pid=" + m_sPid);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    @Override
    public void apiResponse(String result, int status, int requestId, boolean isCachedResult) {
        super.apiResponse(result, status, requestId, isCachedResult);
        // Cleared on any status, so even a failed agreement post lets the next resume fetch again.
        if (requestId == TCs_REQUEST) {
            m_bTCAgreements = false;
        }

        JSONObject jsonObj = null;
        try {
            if (status == HttpURLConnection.HTTP_OK) {
                if (requestId == GET_REVIEW_REQUEST) {
                    jsonObj = !result.equals("") ? new JSONObject(result) : null;
                    if (jsonObj.has("errCode")) {
                        int errCode = jsonObj.getInt("errCode");
                        // errCode 1 shows a dialog whose button closes the screen through
                        // dialogButton_OnClick.
                        if (errCode == 1) {//Must Purchase
                            showCustomDialog(null, getString(R.string.review_err_msg), null, null,
                                    getString(R.string.ok), null, null, MUST_PURCHASE_DIALOG_REQUEST);
                        } else if (errCode == 2) {//TC's Agreement
                            // errCode 2 opens the agreement page for a result. onActivityResult
                            // then either posts the acceptance or closes the screen.
                            Intent intent = new Intent(this, WebViewActivity.class);
                            intent.putExtra("url", Paths.getCustomerAgreementWebviewUrl(this));
                            startActivityForResult(intent, TCs_REQUEST);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    } else {
                        jsonObj = jsonObj.getJSONObject("review");
                        // A rating of 0 means no review exists yet. That case goes straight to the
                        // edit layout, and a blank model is kept for the new rating.
                        // If that form is already on screen, it is kept as it is on a later resume.
                        if (jsonObj.optInt("rating") == 0) { //No Records of ratings
                            if (m_editReviewModel == null) {
                                setContentView(R.layout.activity_write_review_edit);
                                m_editReviewModel = new ReviewModel();
                                findViewById(R.id.submit_btn_wrap).setVisibility(View.VISIBLE);
                                ((CustomFloatingEditText) findViewById(R.id.review_content)).setMaxLength(1000);
                            }
                        } else { //Can Edit or delete Previous One
                            // Keeps the read-only layout set in onCreate and reveals its edit
                            // button group.
                            findViewById(R.id.edit_btn_wrap).setVisibility(View.VISIBLE);
                            m_reviewModel = new ReviewModel(jsonObj);
                            // Both models are built from the same JSON. The working copy must be
                            // created before setStars, which stores the rating in it.
                            m_editReviewModel = new ReviewModel(jsonObj);
                            ((TextView) findViewById(R.id.review_title)).setText(m_reviewModel.getTitle());
                            ((TextView) findViewById(R.id.review_content)).setText(m_reviewModel.getReview());
                            // The server rating is ten times the star count, so 40 shows four full
                            // stars. Integer division drops the remainder, so 45 also shows four.
                            setStars(m_reviewModel.getRating() / 10);
                        }
                    }
                } else if (requestId == SAVE_REVIEW_REQUEST) {
                    // A successful save closes the screen and records the save event in both
                    // analytics tools.
                    super.showToastMessage(getString(R.string.saved_successively));
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    AnalyticUtil.pushingToDataLayerAndClearing(this, null, "prodReviewSave");
                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, "prodReviewSave");
                } else if (requestId == DELETE_REVIEW_REQUEST) {
                    super.showToastMessage(getString(R.string.review_deleted));
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                } else if (requestId == TCs_REQUEST) {
                    // The agreement is now saved on the server, and the flag is already false from
                    // above. The review is fetched again to continue from where the errCode 2
                    // reply stopped.
                    m_bTCAgreements = false;
                    APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE,
                            GET_REVIEW_REQUEST, Paths.getWriteReviewUrl(this) + "?pid=" + m_sPid);
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("WriteReviewActivity", "apiResponse", e.getMessage());
        }
    }

    /**
     * Fills the first iStarNum star images, empties the rest, then records the count as the
     * working rating. For 3, children 0 to 2 become full. A count above the number of child images
     * changes nothing, not even the rating.
     */
    private void setStars(int iStarNum) {
        LinearLayout starsWrap = (LinearLayout) findViewById(R.id.stars_wrap);

        if (iStarNum <= starsWrap.getChildCount()) {
            for (int i = 0; i < starsWrap.getChildCount(); i++)
                if (i < iStarNum)
                    ((ImageView) starsWrap.getChildAt(i)).setImageResource(R.drawable.star_large_full);
                else
                    ((ImageView) starsWrap.getChildAt(i)).setImageResource(R.drawable.star_large_empty);
            m_editReviewModel.setRating(iStarNum);
        }
    }

    public void submit_OnClick(View v) {
        if (isFormValid()) {
            JSONObject params = new JSONObject();
            try {
                params.put("title", ((CustomFloatingEditText) findViewById(R.id.review_title)).getEditTextString());
                params.put("review", ((CustomFloatingEditText) findViewById(R.id.review_content)).getEditTextString());
                // Stars are scaled back to the server's scale, so 4 stars are sent as 40.
                params.put("rating", m_editReviewModel.getRating() * 10);
                params.put("pid", m_sPid);
            } catch (JSONException e) {
                Utils.handleException(e);
                Utils.setLog("WriteReviewActivity", "Submit_OnClick", e.getMessage());
            }
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, params,
                    Constants.CallBack.BASE, SAVE_REVIEW_REQUEST, Paths.getPostWriteReviewUrl(this));
        }
    }

    /**
     * Checks that a star is chosen and that both text fields are valid, showing the rating message
     * when no star is set.
     */
    public boolean isFormValid() {
        boolean bIsValid = true;

        CustomFloatingEditText title = (CustomFloatingEditText) findViewById(R.id.review_title);
        CustomFloatingEditText content = (CustomFloatingEditText) findViewById(R.id.review_content);

        if (m_editReviewModel.getRating() == 0) {
            bIsValid = false;
            ((TextView) findViewById(R.id.rating_required)).setVisibility(View.VISIBLE);
        } else ((TextView) findViewById(R.id.rating_required)).setVisibility(View.GONE);

        // isValid is evaluated before the && test, so every field is checked and can show its own
        // error even after an earlier failure.
        bIsValid = title.isValid() && bIsValid;
        bIsValid = content.isValid() && bIsValid;

        return bIsValid;
    }

    public void stars_OnClick(View v) {
        // Each star view's tag is parsed as the number of stars to fill.
        setStars(Integer.parseInt(v.getTag().toString()));
    }

    public void cancel_OnClick(View v) {
        View view = this.getCurrentFocus();
        if (view != null)
            Utils.hideKeyboard(this, view);
        // Returns to the read-only layout and refills it from the unedited m_reviewModel. setStars
        // there also resets the working rating to the saved one, discarding star changes.
        setContentView(R.layout.activity_write_review);
        ((TextView) findViewById(R.id.review_title)).setText(m_reviewModel.getTitle());
        ((TextView) findViewById(R.id.review_content)).setText(m_reviewModel.getReview());
        setStars(m_reviewModel.getRating() / 10);
        findViewById(R.id.edit_btn_wrap).setVisibility(View.VISIBLE);
    }

    public void save_OnClick(View v) {
        // Saving an edit uses the same validation and POST as a new review.
        submit_OnClick(null);
    }

    public void edit_OnClick(View v) {
        // Swaps in the edit layout and pre-fills it from the saved review. Here the save button is
        // shown, while a new review shows the submit button.
        setContentView(R.layout.activity_write_review_edit);
        setStars(m_reviewModel.getRating() / 10);

        CustomFloatingEditText title = (CustomFloatingEditText) findViewById(R.id.review_title);
        CustomFloatingEditText content = (CustomFloatingEditText) findViewById(R.id.review_content);

        title.setText(m_reviewModel.getTitle());
        content.setText(m_reviewModel.getReview());

        findViewById(R.id.save_btn_wrap).setVisibility(View.VISIBLE);
    }

    public void delete_OnClick(View v) {
        // The confirmation dialog reuses DELETE_REVIEW_REQUEST as its id so that
        // dialogButton_OnClick can send the delete.
        super.showCustomDialog(null, getString(R.string.review_delete_confirmation), null, null,
                getString(R.string.cancel), getString(R.string.delete), null, DELETE_REVIEW_REQUEST);
    }

    @Override
    public boolean dialogButton_OnClick(int which, String tag, int dialogId) {
        // button index 2 is the "delete" button of the confirmation dialog
        if (dialogId == DELETE_REVIEW_REQUEST && which == 2)
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.DELETE, null, null, Constants.CallBack.BASE,
                    DELETE_REVIEW_REQUEST, Paths.getDeleteReviewUrl(this) + "?pid=" + m_sPid);
        else if (dialogId == MUST_PURCHASE_DIALOG_REQUEST){
            // Any button of the must-purchase dialog closes the screen, since no review can be
            // written.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
        return super.dialogButton_OnClick(which, tag, dialogId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TCs_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Set before the post so the onResume that follows this result does not fetch the
                // review again before the agreement is saved.
                m_bTCAgreements = true;
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, null,
                        Constants.CallBack.BASE, TCs_REQUEST, Paths.getPostAgreementsUrl(this));
            } else {
                // Leaving the agreement page without accepting closes the review screen.
                finish();
            }
        }
    }
}
