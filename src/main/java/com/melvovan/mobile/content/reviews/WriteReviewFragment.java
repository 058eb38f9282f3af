/*
 * Runs the screen for writing a new product review or editing the user's existing one for the
 * product whose id arrives in the fragment arguments. Once the view exists, the injected presenter
 * fetches the existing review and the product info and calls back into updateView and
 * updateProductInfo, which fill the form. Star taps set the rating and can auto-fill the title.
 * Photos go from the camera or gallery through the cropper into the thumbnail adapter and are
 * uploaded one by one. The adapter tracks added paths and deleted asset ids, which the save
 * request and the unsaved-changes check both read. Save, delete and back all end by finishing the
 * host activity.
 */
package com.melvovan.mobile.content.reviews;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvovan.R;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.GoogleAnalytics;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.commons.utils.legacy.ImageUtil;
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomLinkMovementMethod;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.commons.views.photopicker.utils.CameraIntentUtil;
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3;
import com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter;
import com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter.UploadedReviewImageModel;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem;
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel;
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the write-review view contract, so the presenter drives it through callbacks. Most of
 * those callbacks return early when the fragment is no longer added, because a network reply can
 * arrive after the screen has closed.
 */
@SuppressWarnings("Duplicates")
public class WriteReviewFragment extends BaseNetworkErrorFragment implements ReviewsContract.WriteReview.View {
    /**
     * Activity-result codes and permission-request codes come back through separate callbacks, so
     * the camera result and the camera permission request can both use 1 without being confused.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_CAMERA_PERMISSIONS = 1;
    private static final int REQUEST_STORAGE_PERMISSIONS = 2;
    /**
     * Cap on thumbnails in the adapter. The picker opens only below this count, and the same value
     * is passed to the limit dialog as its size argument.
     */
    private static final int MAXIMUM_IMAGES = 5;

    @BindView(R.id.review_title_tip_tv)
    TextView reviewTitleTipTV;
    @BindView(R.id.warning_edit_title_tv)
    TextView warningTitleTV;
    @BindView(R.id.review_title_edit)
    EditText reviewTitleEdit;

    @BindView(R.id.review_content_tips_tv)
    TextView reviewContentTipTV;
    @BindView(R.id.warning_edit_content_tv)
    TextView warningContentTV;
    @BindView(R.id.review_content_edit)
    EditText reviewContentEdit;

    @BindView(R.id.product_img_v)
    AppCompatImageView productImgV;
    @BindView(R.id.product_title_tv)
    TextView productTitleTV;
    @BindView(R.id.rating_v)
    LinearLayout starsWrapEdit;
    @BindView(R.id.warning_rating_star_tv)
    TextView warningRatingV;
    @BindView(R.id.rating_label0_tv)
    TextView ratingLabelLeftV;
    @BindView(R.id.rating_label1_tv)
    TextView ratingLabelRightV;

    @BindView(R.id.delete_tv)
    TextView deleteReviewTV;
    @BindView(R.id.submit_tv)
    TextView submitTV;

    @BindView(R.id.pick_picture_cl)
    ConstraintLayout photoPicker;

    /**
     * Holds both images already on the server and newly cropped local ones, and records which were
     * added or deleted for the save request.
     */
    UploadedReviewImagesAdapter adapter;
    @BindView(R.id.picture_rc)
    RecyclerView uploadedImagesRecyclerView;

    @BindView(R.id.content_view)
    ScrollView contentView;

    /**
     * Injected by the host's component. It may still be null in onCreate, in which case
     * onCreateView injects and binds it. onDestroy unbinds it and sets it back to null, which the
     * later null checks rely on.
     */
    @Inject
    ReviewsContract.WriteReview.Presenter writeReviewPresenter;

    /**
     * Product id string taken from the "pid" argument. It is sent to every presenter fetch and
     * must parse as an int when saving.
     */
    private String m_sPid = null;
    /**
     * Star count passed in the "ratingCount" argument, for example when the user tapped a star on
     * another screen. 0 means none was given.
     */
    private int starCountFromLink = 0;

    /**
     * The review loaded from the server, or null while writing a new one. hasReviewChanged
     * compares the form against it.
     */
    private ItemsItem m_reviewModel = null;

    /**
     * Rating kept at ten times the star count, so 3 stars is 30. 0 means no star has been chosen,
     * and isFormValid rejects that.
     */
    private int editRating = 0;

    /**
     * Destination that the camera app writes into. It is kept in the instance state so it survives
     * if the activity is recreated while the camera app is in front.
     */
    private Uri cameraOutputFileUri;
    private ReviewsContract.WriteReview.ActivityView activityView;

    /**
     * Host-provided toast helper. It stays null when the host does not implement BaseActionable,
     * and then the toasts are skipped.
     */
    private BaseFragment.BaseActionable baseActionable;

    /**
     * WRITE_NEW while no review has been loaded and EDIT once updateView receives one.
     * hasReviewChanged uses it to choose which comparison to make.
     */
    private enum ReviewMode {
        EDIT, WRITE_NEW;
    }

    private ReviewMode reviewMode = ReviewMode.WRITE_NEW;
    /**
     * True while the title text was put there by setStars. It lets a later star change swap the
     * title, but never overwrite text the user typed.
     */
    private boolean isTitleChangeWithStar = false;


    /**
     * The intent extras become the arguments, so the caller's intent must carry "pid" and
     * optionally "ratingCount". An intent with no extras leaves the arguments null, and
     * onCreateView then closes the activity.
     */
    public static Fragment newInstance(Intent data) {
        WriteReviewFragment writeReviewFragment = new WriteReviewFragment();
        writeReviewFragment.setArguments(data.getExtras());
        return writeReviewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output Uri so that handleCameraResult can crop the photo after a
        // recreation.
        if (savedInstanceState != null) {
            cameraOutputFileUri = savedInstanceState.getParcelable("cameraOutputFileUri");
        }
        // Binds only if injection already happened; otherwise onCreateView injects and binds
        // later.
        if (writeReviewPresenter != null) {
            writeReviewPresenter.bind(this);
        }

        if (getActivity() != null && getActivity().getWindow() != null) {
            // Pans the window rather than resizing it, so the focused review field stays visible
            // above the keyboard.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraOutputFileUri", cameraOutputFileUri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is expected to implement ActivityView, since updateView calls it directly to
        // set the screen title.
        if (context instanceof ReviewsContract.WriteReview.ActivityView) {
            activityView = (ReviewsContract.WriteReview.ActivityView) context;
        }

        if (context instanceof BaseFragment.BaseActionable) {
            baseActionable = (BaseFragment.BaseActionable) context;
        }
    }

    // region lifecycle
    @Override
    public void injectDependencies(MelvoVanApplication application) {
        // The host activity must implement ReviewsDependency; the cast throws a ClassCastException
        // otherwise. A null component leaves the presenter uninjected.
        if (getActivity() != null && null != ((ReviewsDependency) getActivity()).getWriteReviewComponent()) {
            ((ReviewsDependency) getActivity()).getWriteReviewComponent().inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_edit_review, container, false);
        bindView(layout);

        // Without arguments the activity is asked to finish, but the view is still built and
        // returned.
        Bundle data = getArguments();
        if (data != null) {
            m_sPid = data.getString("pid");
            starCountFromLink = data.getInt("ratingCount", 0);
        } else {
            // Finishing uses the stay/slide-out-bottom animation pair here and on every other exit
            // path in this class.
            finishActivity();
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            }
        }

        // Each watcher toggles its own field's red empty-state styling, warning text and tip text
        // while the user types.
        reviewTitleEdit.addTextChangedListener(new EditTextWatcher(reviewTitleEdit, layout.findViewById(R.id.review_title_tip_tv), warningTitleTV));
        reviewContentEdit.addTextChangedListener(new EditTextWatcher(reviewContentEdit, layout.findViewById(R.id.review_content_tips_tv), warningContentTV));

        // Forces right-to-left text direction in both inputs for RTL locales. setTextDirection
        // needs API level 17 or newer.
        if (Utils.isRTL(getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            reviewTitleEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
            reviewContentEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        uploadedImagesRecyclerView.setLayoutManager(layoutManager);

        if (getContext() != null) {
            // Horizontal thumbnail strip whose divider drawable is replaced by divider_hidden
            // whenever that drawable resolves.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            Drawable dr = ContextCompat.getDrawable(getContext(), R.drawable.divider_hidden);
            if (dr != null) {
                dividerItemDecoration.setDrawable(dr);
            }
            uploadedImagesRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        adapter = new UploadedReviewImagesAdapter(getContext(), this);
        uploadedImagesRecyclerView.setAdapter(adapter);

        // the presenter may not have been injected yet when the view is created first
        if (writeReviewPresenter == null) {
            injectDependencies(MelvoVanApplication.get(getContext()));
            writeReviewPresenter.bind(this);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView must run before the fetches so that the click listeners and tips are in place
        // when the presenter's callbacks fill the form.
        setupView(view);
        // Both requests use the pid from the arguments. The review reply drives updateView and the
        // product reply drives updateProductInfo.
        writeReviewPresenter.callGetReview(m_sPid);
        writeReviewPresenter.callGetProductInfo(m_sPid);
    }

    private void setupView(View view) {
        // Replaces the paint flags so the delete label is drawn underlined and anti-aliased, like
        // a link.
        deleteReviewTV.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        setTips(view);
        photoPicker.setOnClickListener(v -> {
            if (!isAdded()) {
                return;
            }
            // At MAXIMUM_IMAGES thumbnails or more the limit dialog is shown instead of the
            // camera/gallery choice. A null adapter falls through to the picker.
            if (null != adapter && adapter.getItemCount() >= MAXIMUM_IMAGES) {
                showMaxImagesDialog();
            } else {
                showPhotoSourcePickerDialog();
            }
        });

        submitTV.setOnClickListener((v) -> {
            if (!isAdded()) {
                return;
            }

            handleSaveReviewClick();
        });

        deleteReviewTV.setOnClickListener((v) -> {
            if (!isAdded()) {
                return;
            }

            handleDeleteReviewClick();
        });
    }

    private void setTips(View v) {
        String text = getString(R.string.ids_ugc_tips_for_write_review_desc);

        // Group 2 is the text after each "tipContent:" up to the first "}" that is followed by a
        // character other than ">". For an input such as {tipContent: Be specific},{tipContent:
        // Add photos}] it yields "Be specific" and "Add photos". A "}" at the very end of the
        // string cannot end a match.
        Pattern pattern = Pattern.compile("(tipContent:)(.*?)(\\})[^\\>]");
        Matcher matcher = pattern.matcher(text);

        List<String> stringArray = new ArrayList<>();
        while (matcher.find()) {
            String value = matcher.group(2);
            if (null != value) {
                stringArray.add(value.trim());
            }
        }

        int[] tipIds = new int[]{R.id.tip1_tv, R.id.tip2_tv, R.id.tip3_tv, R.id.tip4_tv};

        // Only four tip views exist, so extra matches are dropped. With fewer matches, the higher
        // tip views keep their layout text.
        int max = Math.min(stringArray.size(), 4);
        for (int i = 0; i < max; i++) {
            TextView textView = v.findViewById(tipIds[i]);
            // Only the last tip filled is parsed as HTML and made clickable; the others are set as
            // plain text. If just two tips match, the second one gets the HTML treatment.
            if (i == max - 1) {
                textView.setText(Html.fromHtml(stringArray.get(i)));
                setupMovementMethod(textView);
            } else {
                textView.setText(stringArray.get(i));
            }
        }
    }

    private void setupMovementMethod(TextView textView) {
        // Any link tapped in that tip opens the customer-service web view, whatever the link's
        // target is.
        textView.setMovementMethod(new CustomLinkMovementMethod(uri -> {
            if (null != getBaseActivity()) {

                getBaseActivity().launchWebview(getString(R.string.customer_service), Paths.getContactWebviewUrl(), false);
                getBaseActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (writeReviewPresenter != null) {
            // Unbinding and nulling stops the presenter from calling back into a destroyed
            // fragment. The later click handlers check for null before using it.
            writeReviewPresenter.unbind();
            writeReviewPresenter = null;
        }
    }

    // endregion

    @Override
    public void updateView(ItemsItem review) {
        if (!isAdded()) {
            return;
        }

        // A non-null review switches to EDIT mode even when its id is empty. The button labels, by
        // contrast, follow isNewReview, which checks the id.
        if (review == null) {
            reviewMode = ReviewMode.WRITE_NEW;
        } else {
            reviewMode = ReviewMode.EDIT;
        }
        if (review != null) {
            m_reviewModel = review;
            reviewTitleEdit.setText(review.getReviewTitle());
            reviewContentEdit.setText(review.getReviewText());

            reviewTitleTipTV.setVisibility(View.VISIBLE);
            reviewContentTipTV.setVisibility(View.VISIBLE);

            if (null != review.getRatingValue()) {
                // The server rating is on the same scale as editRating, so 40 becomes 4 stars and
                // editRating becomes 40 again.
                setStars(review.getRatingValue() / 10);
            }
            // from review detail page, you may click stars to write review page
            if (starCountFromLink > (editRating / 10)) {
                // A star count passed in the arguments wins only if it is higher than the loaded
                // one. For example, a stored value of 30 gives 3 stars, and a link count of 4 then
                // changes the rating to 4 stars.
                setStars(starCountFromLink);
            }

            // The strip is hidden when the review has no images and shown otherwise, before the
            // list is filled.
            boolean hasNotImages = (review.getImages() == null || review.getImages().isEmpty());
            uploadedImagesRecyclerView.setVisibility((hasNotImages ? View.GONE : View.VISIBLE));
            if (review.getImages() != null) {
                List<UploadedReviewImageModel> listData = new ArrayList<>();
                for (ImagesItem img : review.getImages()) {
                    // Images with no paths are skipped. The rest become adapter rows holding the
                    // medium-size URL and the asset id, and that id is what ends up in the
                    // deleted-id list if the user removes the image.
                    if (null != img.getPaths()) {
                        String medium = img.getPaths().getM();
                        String assetId = img.getAssetId();
                        UploadedReviewImageModel imageModel = new UploadedReviewImageModel(medium, assetId);
                        listData.add(imageModel);
                    }

                }
                adapter.addAllData(listData);
            }
        }
        // Installed after the text is prefilled, so the 1000-character cap applies only to text
        // set or typed afterwards.
        reviewContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        // A missing review or one without an id gets the submit label and no delete link. A saved
        // review gets the save label and a visible delete link.
        if (isNewReview(review)) {
            submitTV.setText(getString(R.string.ids_my_review_submit_review));
            deleteReviewTV.setVisibility(View.GONE);
        } else {
            submitTV.setText(getString(R.string.ids_my_review_reviewed_save));
            deleteReviewTV.setVisibility(View.VISIBLE);
        }

        // The host's title reads "write a review" for new reviews and "update review" for existing
        // ones.
        activityView.updateTitle(getString(isNewReview(review) ? R.string.ids_gen_write_a_review : R.string.ids_my_review_update_review));
    }

    @Override
    public void showPurchaseProductDialog() {
        if (!isAdded()) {
            return;
        }
        // The only action is button 1, which dismisses the dialog and closes the screen. The other
        // two buttons do nothing.
        DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(41, new OnDialogAction() {
            @Override
            public void onButton1(DialogFragment fragment) {
                fragment.dismiss();
                finishActivity();
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                }
            }

            @Override
            public void onButton2(DialogFragment fragment) {

            }

            @Override
            public void onButton3(DialogFragment fragment) {

            }
        }));
    }

    @Override
    public void onBackPressed() {
        handleBackPressFromEdit();
    }

    @Override
    public void onBackArrowPressed() {
        handleBackPressFromEdit();
    }

    public void handleBackPressFromEdit() {
        if (!isAdded()) {
            return;
        }
        // hide the keyboard
        if (null != getActivity()) {
            View currentView = getActivity().getCurrentFocus();
            if (null != currentView) {
                Utils.hideKeyboard(getBaseActivity(), currentView);
            }
        }

        // Unchanged forms close at once. Otherwise a confirmation dialog opens, where button 1
        // keeps editing and button 2 discards the changes and closes.
        if (!hasReviewChanged(reviewTitleEdit.getEditableText().toString(), reviewContentEdit.getEditableText().toString())) {
            finishActivity();
            getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } else {
            DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(62, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment fragment) {
                    fragment.dismiss();
                }

                @Override
                public void onButton2(DialogFragment fragment) {
                    fragment.dismiss();
                    finishActivity();
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    }
                }

                @Override
                public void onButton3(DialogFragment fragment) {

                }
            }));
        }
    }

    // region about save review
    @Override
    public void handleReviewSaved() {
        if (!isAdded()) {
            return;
        }
        if (baseActionable != null) {
            baseActionable.showToastMessage(getString(R.string.saved_successively));
        }
        // Records the product as recently reviewed and sets the review-status flag before the
        // screen closes.
        PreferenceManager.addRecentReviewedProd(m_sPid);
        PreferenceManager.getInstance().setBooleanValue("property_product_review_status", true);
        GoogleAnalytics.pushingToDataLayerAndClearing(getContext(), null, "prodReviewSave");

        if (getActivity() != null) {
            // RESULT_OK lets the calling activity know a review was saved. The delete path does
            // not set a result.
            getActivity().setResult(Activity.RESULT_OK);
            finishActivity();
            getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void handleReviewDeleted() {
        if (!isAdded()) {
            return;
        }
        if (baseActionable != null) {
            baseActionable.showToastMessage(getString(R.string.review_deleted));
        }
        // Records the product as having its review deleted, then closes with the same exit
        // animation as the other paths.
        PreferenceManager.addRecentReviewDeletedProd(m_sPid);

        finishActivity();
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }
    // endregion

    public static class EditTextWatcher implements TextWatcher {
        private EditText editText;
        private TextView titleTipTV;
        private TextView warningTV;

        public EditTextWatcher(EditText editText, TextView titleTipTV, TextView warningTV) {
            this.editText = editText;
            this.titleTipTV = titleTipTV;
            this.warningTV = warningTV;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field, including one just cleared, gets the red background, a visible
            // warning, a hidden tip and a red hint. A non-empty field gets the gray background
            // back. Whitespace alone counts as non-empty here, unlike in toggleWarning.
            if (s == null || s.length() <= 0) {
                editText.setBackgroundResource(R.drawable.warning_red_corner_8);
                warningTV.setVisibility(View.VISIBLE);
                titleTipTV.setVisibility(View.GONE);
                editText.setHintTextColor(Utils.getColor(editText.getContext(), R.color.red_x));
            } else {
                editText.setBackgroundResource(R.drawable.bg_round_corner_gray);
                warningTV.setVisibility(View.GONE);
                titleTipTV.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // region review form validation and check
    private void setStars(int numStars) {
        if (!isAdded()) {
            return;
        }

        // Choosing any star clears the "rating required" warning and hides the right-hand rating
        // label.
        if (warningRatingV.getVisibility() == View.VISIBLE) {
            warningRatingV.setVisibility(View.GONE);
        }

        if (ratingLabelRightV.getVisibility() == View.VISIBLE) {
            ratingLabelRightV.setVisibility(View.GONE);
        }

        int starSelected = 0;
        // Fills children 0 to numStars-1 and outlines the rest, so numStars 3 gives three full
        // stars and two outlined ones. A count above the number of child views skips drawing
        // entirely, leaving starSelected at 0.
        if (numStars <= starsWrapEdit.getChildCount()) {
            for (int i = 0; i < starsWrapEdit.getChildCount(); i++) {
                if (i < numStars) {
                    ((ImageView) starsWrapEdit.getChildAt(i)).setBackground(Utils.getDrawable(getContext(), R.drawable.ic_star_full));
                    starSelected++;
                } else {
                    ((ImageView) starsWrapEdit.getChildAt(i)).setBackground(Utils.getDrawable(getContext(), R.drawable.ic_star_outline));
                }
            }
        }

        // starForChange is at most 5 so it can index the five label and title arrays below. With
        // zero stars drawn, both the label and the title are left alone.
        int starForChange = Math.min(starSelected, 5);

        // show rating label
        int[] ratingLabelId = {R.string.ids_lbl_poor, R.string.ids_lbl_fair, R.string.ids_lbl_average, R.string.ids_lbl_good, R.string.ids_lbl_great};
        if (starForChange > 0) {
            ratingLabelLeftV.setTextColor(Utils.getColor(ratingLabelLeftV.getContext(), R.color.off_black));
            // Index is stars minus 1, so 1 star shows the poor label and 5 shows the great label.
            ratingLabelLeftV.setText(ratingLabelId[starForChange - 1]);
        }

        int[] autoAddReviewTitleId = {R.string.ids_txt_populate_poor, R.string.ids_txt_populate_fair, R.string.ids_txt_populate_average, R.string.ids_txt_populate_good, R.string.ids_txt_populate_great};
        Set<String> autoPopulateTitles = new HashSet<>();
        for (int anAutoAddReviewTitleId : autoAddReviewTitleId) {
            autoPopulateTitles.add(getString(anAutoAddReviewTitleId));
        }

        // Rules for auto-filling the title: an empty title gets the phrase for the star count; a
        // title that is one of those phrases and was set here is replaced; any other title is kept
        // and marks the title as user text. For example, 2 stars on an empty title gives the fair
        // phrase, and 4 stars then swaps it for the good phrase. Once the user types a custom
        // title, later taps leave it untouched.
        String existedAutoPopulateText = getEditTextContent(reviewTitleEdit);
        if (starForChange > 0) {
            String reviewTitle = "";
            if (existedAutoPopulateText.length() == 0) {
                isTitleChangeWithStar = true;
                reviewTitle = getString(autoAddReviewTitleId[starForChange - 1]);
            } else if (autoPopulateTitles.contains(existedAutoPopulateText) && isTitleChangeWithStar) {
                // The Set comparison is against the trimmed title, so a phrase with added spaces
                // still counts as auto-filled.
                reviewTitle = getString(autoAddReviewTitleId[starForChange - 1]);
            } else {
                // Clearing the flag means that even if the user later types one of the stock
                // phrases, star taps will not replace it.
                isTitleChangeWithStar = false;
            }

            if (!TextUtils.isEmpty(reviewTitle)) {
                reviewTitleEdit.setText(reviewTitle);
                warningTitleTV.setVisibility(View.GONE);
                reviewTitleEdit.setBackgroundResource(R.drawable.bg_round_corner_gray);
            }
        }

        // Stored even when no star was drawn, so editRating always mirrors the requested count
        // times ten.
        editRating = 10 * numStars;
    }

    /**
     * Needs a non-zero rating and non-empty title and content. The lengths here are trimmed, as
     * in toggleWarning, which marks the fields. toggleWarning runs every time, so all
     * warnings are refreshed even when the rating check fails.
     */
    public boolean isFormValid() {
        if (!isAdded()) {
            return false;
        }
        boolean isReviewTitleOK = true;
        if (0 == editRating) {
            warningRatingV.setVisibility(View.VISIBLE);
            isReviewTitleOK = false;
        } else {
            warningRatingV.setVisibility(View.GONE);
        }

        // The flag already holds the rating result here. A rating of 0 makes the form invalid even
        // if both text fields are filled.
        isReviewTitleOK = isReviewTitleOK && (getEditTextContent(reviewTitleEdit).length() > 0);
        boolean rtn = isReviewTitleOK && (getEditTextContent(reviewContentEdit).length() > 0);
        toggleWarning();

        return rtn;
    }

    private void toggleWarning() {
        // Uses trimmed lengths, so a title of only spaces is flagged as empty here even though the
        // typing watcher treated it as filled.
        int titleTextLen = getEditTextContent(reviewTitleEdit).length();
        if (titleTextLen == 0) {
            warningTitleTV.setVisibility(View.VISIBLE);
            reviewTitleEdit.setBackgroundResource(R.drawable.warning_red_corner_8);
            reviewTitleEdit.setHintTextColor(Utils.getColor(reviewTitleEdit.getContext(), R.color.red_x));
        } else {
            warningTitleTV.setVisibility(View.GONE);
            reviewTitleEdit.setBackgroundResource(R.drawable.bg_round_corner_gray);
        }

        int contentTextLen = getEditTextContent(reviewContentEdit).length();
        if (contentTextLen == 0) {
            warningContentTV.setVisibility(View.VISIBLE);
            reviewContentEdit.setBackgroundResource(R.drawable.warning_red_corner_8);
            reviewContentEdit.setHintTextColor(Utils.getColor(reviewTitleEdit.getContext(), R.color.red_x));
        } else {
            warningContentTV.setVisibility(View.GONE);
            reviewContentEdit.setBackgroundResource(R.drawable.bg_round_corner_gray);
        }
    }

    public boolean hasReviewChanged(String titleText, String contentText) {
        if (!this.isAdded()) {
            return false;
        }
        if (null == adapter) {
            return false;
        }
        // With no loaded review in WRITE_NEW mode, any rating, any text, or any image added or
        // deleted counts as a change.
        if (this.m_reviewModel == null) {
            if (reviewMode == ReviewMode.WRITE_NEW) {
                return editRating != 0 ||
                        !TextUtils.isEmpty(titleText) || !TextUtils.isEmpty(contentText) ||
                        !adapter.getAddedPathsList().isEmpty() || !adapter.getDeletedImageAssetIds().isEmpty();
            } else {
                return true;
            }
        } else if (this.m_reviewModel.getRatingValue() != null && !this.m_reviewModel.getRatingValue().equals(editRating)
                || this.m_reviewModel.getReviewTitle() != null && !this.m_reviewModel.getReviewTitle().equals(titleText)
                || this.m_reviewModel.getReviewText() != null && !this.m_reviewModel.getReviewText().equals(contentText)
                || !adapter.getAddedPathsList().isEmpty() || !adapter.getDeletedImageAssetIds().isEmpty()) {
            // A change is also reported when the loaded review differs in rating (compared on the
            // ten-per-star scale, so a stored 40 against 5 chosen stars, 50, differs), in the raw
            // untrimmed title or text, or in images. Review fields that are null are not compared.
            return true;
        }

        return false;

    }

    public boolean isNewReview(ItemsItem itemsItem) {
        // A review counts as new when it is missing or has a null or empty id, so an object
        // returned without an id is still treated as new.
        return itemsItem == null || StringUtil.isNullOrEmpty(itemsItem.getId());
    }

    public static String getEditTextContent(EditText editText) {
        Editable content = editText.getEditableText();
        // Trimmed, so whitespace-only input counts as empty for validation and for setStars'
        // auto-title check.
        return content != null ? content.toString().trim() : "";
    }

    @Override
    public void starsOnClick(View v) {
        if (!isAdded()) {
            return;
        }
        // Each star view's tag holds its star count as text, such as "3". A tag that does not
        // parse as an integer throws NumberFormatException.
        setStars(Integer.parseInt(v.getTag().toString()));
    }
    //endregion review form validation

    @Override
    public void updateProductInfo(ProductDetailBeanV3 productInfo) {
        // Unlike the other callbacks, this one has no isAdded guard. It sets the display name if
        // present and loads the first catalog image in size R into the header.
        if (productInfo == null) {
            return;
        }

        if (null != productInfo.getDisplayName()) {
            productTitleTV.setText(productInfo.getDisplayName());
        }
        if (productInfo.getImageIndices() != null && !productInfo.getImageIndices().isEmpty()) {
            String imgUrl = ImageUtil.assembleImageURLFromCatalogParts(productInfo, productInfo.getImageIndices().get(0).toString(), ImageUtil.ImageSize.R);
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(getContext(), imgUrl, productImgV);
        }
    }

    @Override
    public void handleFailedGetProductDetail() {
        if (!isAdded()) {
            return;
        }
        // Switches to the base class's server-error state, whose refresh button leads to
        // onErrorRefreshClick.
        showServerUnavailableError();
    }

    @Override
    public void showContentView() {
        if (!isAdded()) {
            return;
        }
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContentView() {
        if (!isAdded()) {
            return;
        }
        contentView.setVisibility(View.GONE);

    }

    @Override
    public void onErrorRefreshClick() {
        if (!isAdded()) {
            return;
        }
        if (writeReviewPresenter != null) {
            // Refresh fetches only the product info again. The review fetch from onViewCreated is
            // not repeated.
            writeReviewPresenter.callGetProductInfo(m_sPid);
        }
    }

    @Override
    public void handleSaveReviewClick() {
        if (!isAdded()) {
            return;
        }
        // isFormValid also refreshes all warnings, so a failed save shows the user what is
        // missing.
        if (isFormValid()) {
            if (writeReviewPresenter == null) {
                return;
            }
            WriteReviewModel writeReviewModel = new WriteReviewModel();
            // m_sPid must be a decimal integer string; parseInt throws on null or non-numeric
            // text.
            writeReviewModel.setProductId(Integer.parseInt(m_sPid));

            // Sends the star count (editRating divided by 10) as the rating. The id is set only
            // for a loaded review, which distinguishes updating from creating.
            writeReviewModel.setRatingValue(editRating / 10);
            if (m_reviewModel != null) {
                writeReviewModel.setId(m_reviewModel.getId());
            }
            writeReviewModel.setLanguageCode(PreferenceManager.getInstance().getStringValue("languageCode"));
            // Title and text are sent as typed, without the trimming that validation applied.
            writeReviewModel.setReviewText(reviewContentEdit.getEditableText().toString());
            writeReviewModel.setReviewTitle(reviewTitleEdit.getEditableText().toString());
            // The adapter's added local paths and removed server asset ids let the presenter apply
            // only the image differences.
            writeReviewModel.setAddedImages(adapter.getAddedPathsList());
            writeReviewModel.setDeletedImages(adapter.getDeletedImageAssetIds());

            writeReviewPresenter.callSaveReview(writeReviewModel);
        }
    }

    @Override
    public void handleDeleteReviewClick() {
        if (!isAdded()) {
            return;
        }
        // Delete does something only for a saved review with an id. Button 2 of the confirmation
        // asks the presenter to delete it, and handleReviewDeleted closes the screen on success.
        if (!isNewReview(m_reviewModel)) {
            DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(42, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment fragment) {
                    fragment.dismiss();
                }

                @Override
                public void onButton2(DialogFragment fragment) {
                    fragment.dismiss();
                    if (null != writeReviewPresenter) {
                        writeReviewPresenter.callDeleteReview(m_reviewModel.getId());
                    }
                }

                @Override
                public void onButton3(DialogFragment fragment) {
                }
            }));
        }
    }

    @Override
    public void handleDeleteImageClick(View v, final String imageUri) {
        if (!isAdded()) {
            return;
        }
        // Anchored popup on the tapped thumbnail. Only the remove item leads to the confirmation
        // dialog.
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.image_myreviews_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.remove) {

                DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(16, new OnDialogAction() {
                    @Override
                    public void onButton1(DialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onButton2(DialogFragment fragment) {
                        // Button 2 removes the thumbnail identified by the passed Uri string, and
                        // the strip is hidden once no thumbnails are left.
                        adapter.deleteData(imageUri);
                        if (adapter.getItemCount() == 0 && uploadedImagesRecyclerView != null) {
                            uploadedImagesRecyclerView.setVisibility(View.GONE);
                        }
                        fragment.dismiss();
                    }

                    @Override
                    public void onButton3(DialogFragment fragment) {
                    }
                }));

                // Returning true marks the remove click as handled. Other menu items return false
                // and do nothing.
                return true;
            }

            return false;
        });

        popup.show();

    }

    // region about browser pick image
    // show photo source picker
    private void showPhotoSourcePickerDialog() {
        // Item 0 takes a photo and item 1 picks from the gallery; the switch below depends on this
        // order.
        final String[] photoSourcePickerDlgItems = {getString(R.string.take_photo), getString(R.string.choose_existing_photo)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(photoSourcePickerDlgItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {
                        // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either
                        // is missing, an explanation dialog opens first and then requests both
                        // together under REQUEST_CAMERA_PERMISSIONS. With no context, the
                        // permission check is skipped.
                        if (null != getContext()
                                && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                        PackageManager.PERMISSION_GRANTED)) {

                            PermissionDialogUtil.INSTANCE.showDialog(getBaseActivity(), getString(R.string.permission_camera), () -> {
                                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        REQUEST_CAMERA_PERMISSIONS);
                            });
                        } else {
                            startCameraIntent();
                        }
                        break;
                    }
                    case 1: {
                        // The gallery needs READ_EXTERNAL_STORAGE. A null activity skips the check
                        // and goes straight to startGalleryIntent, which returns if the fragment
                        // is not added.
                        if (getActivity() == null || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            startGalleryIntent();
                        } else {
                            PermissionDialogUtil.INSTANCE.showDialog(getBaseActivity(), getString(R.string.permission_photo_library), () -> {
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSIONS);
                            });
                        }
                        break;
                    }
                }
            }
        });
        builder.show();
    }

    private void showMaxImagesDialog() {
        final Bundle args = new Bundle();
        // The limit is passed as a string under "size" so the dialog can show the number in its
        // text.
        args.putString("size", Integer.toString(MAXIMUM_IMAGES));
        DialogUtil.showForceDialog(getActivity(),
                DialogFactory.getDialogWithBundle(72, args, new OnDialogAction() {
                    @Override
                    public void onButton1(DialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onButton2(DialogFragment fragment) {

                    }

                    @Override
                    public void onButton3(DialogFragment fragment) {

                    }
                }));
    }

    // Now we support both camera and gallery for capturing image.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three flows end in the cropper. Camera and gallery results only start a crop, and a
        // successful crop result is what adds the image and uploads it.
        if (requestCode == REQUEST_CAMERA) {
            Timber.d("camera result code: %d", resultCode);
            // make sure the camera take operation is successful.
            if (resultCode == Activity.RESULT_OK) {
                //get back the image
                handleCameraResult();
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                handleGalleryResult(data);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before checking the result code, so its error can be logged
            // when the cropper reports a failure. A cancelled crop does nothing.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                handleCropImageIntent(data);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                AnalyticsUtil.getInstance().logException(error);
            }
        }

    }

    // camera intent
    private void startCameraIntent() {
        if (!isAdded()) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle image capture. The output file is created before
        // launching so that the camera has somewhere to write.
        if (null != getActivity() && intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = Utils.getOutputMediaFile();
            // If the media file cannot be created, the camera is not launched.
            if (photoFile == null) {
                return;
            }
            // Continue only if the File was successfully created
            if (null != getContext()) {
                // Stores the Uri attached to the intent, which handleCameraResult later hands to
                // the cropper.
                cameraOutputFileUri = CameraIntentUtil.attachPhotoShareURIToIntent(getContext(), photoFile, intent);
            }
            Timber.d("handleCameraResult, fileName: %s", photoFile.getAbsolutePath());
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    private void handleCameraResult() {
        if (!isAdded()) {
            return;
        }
        // The camera returns no data Uri here; the photo is read from the stored
        // cameraOutputFileUri. A null Uri makes startCropImageIntent return without cropping.
        startCropImageIntent(cameraOutputFileUri);
    }

    // gallery intent
    private void startGalleryIntent() {
        if (!isAdded()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void handleGalleryResult(Intent data) {
        if (!isAdded()) {
            return;
        }
        // A missing intent or a pick with no data becomes null, which startCropImageIntent
        // ignores.
        startCropImageIntent(data == null ? null : data.getData());
    }

    private void startCropImageIntent(Uri data) {
        if (!isAdded()) {
            return;
        }
        if (null == data) {
            return;
        }
        if (getContext() != null) {
            // Opens the library's cropper with a fixed-aspect rectangle. Passing this fragment
            // routes its result back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(data)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setFixAspectRatio(true)
                    .start(getContext(), this);
        }
    }

    private void handleCropImageIntent(Intent data) {
        if (!isAdded()) {
            return;
        }

        // Shows the strip again in case it was hidden because the list had emptied.
        if (uploadedImagesRecyclerView.getVisibility() == View.GONE) {
            uploadedImagesRecyclerView.setVisibility(View.VISIBLE);
        }

        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        Uri fileResultUri = result.getUri();
        if (null != fileResultUri) {
            // The thumbnail is added under its local Uri string before the upload finishes. The
            // upload callbacks then find this row by path to either attach its asset id or remove
            // it.
            adapter.addData(new UploadedReviewImageModel(fileResultUri.toString()));
            writeReviewPresenter.callUploadAssetFile(fileResultUri);
        }
    }

    // endregion

    @Override
    public void handleSuccessfulAssetFileUploaded(String filePath, String assetId) {
        if (!isAdded()) {
            return;
        }
        Timber.d("ugcImageFilePath: " + filePath);
        // Attaches the server asset id to the row matching filePath, so a later removal can be
        // reported as a deleted asset.
        adapter.updateData(assetId, filePath);
    }

    @Override
    public void handleFailedAssetFileUploaded(String filePath) {
        if (!isAdded()) {
            return;
        }
        DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(71, new OnDialogAction() {
            @Override
            public void onButton1(DialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onButton2(DialogFragment fragment) {
            }

            @Override
            public void onButton3(DialogFragment fragment) {
            }
        }));
        // After the error dialog, the row for the failed file is removed so it is not shown or
        // saved.
        adapter.deleteData(filePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, as when the request is interrupted, and any single denial
        // both end here without opening the camera or gallery.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // The request code decides which flow resumes once every requested permission is
            // granted.
            if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
                startCameraIntent();
            } else if (requestCode == REQUEST_STORAGE_PERMISSIONS) {
                startGalleryIntent();
            }
        }
    }

}
