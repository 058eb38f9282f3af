/*
 * Loads the return-reason questions for a region into display titles and lookup tables, and
 * handles attaching photos to a return request. init asks the interactor for questions and passes
 * this presenter as the callback; rmaQuestionsResult then fills the lists and maps and calls the
 * subclass's updateViews. takePhoto stores the camera's target file URI in outputFileUri before
 * opening a source chooser, and handleCameraResult reads that field back when the result came from
 * a camera, so the two calls must go in that order on the same instance. A chosen photo is
 * recompressed to JPEG, Base64-encoded, and checked against a total size limit that is summed from
 * the photo rows already in the view.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.FileProvider;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.photopicker.utils.CameraIntentUtil;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.ItemLevelQuestion;
import com.melvovan.mobile.postpay.rma.models.OrderLevelQuestion;
import com.melvovan.mobile.postpay.rma.models.RmaQuestions;
import com.melvovan.mobile.postpay.rma.models.RmaQuestionsModel;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * RMA 질문 데이터와 사진 첨부에 관한 로직
 */
public abstract class RmaIssueBasePresenter implements RmaContract.RmaQuestionCallback {

    /**
     * 이미지 추가 관련 태그들
     */
    public static final int ITEM_IMAGE_SELECTOR_REQUEST = 64;
    /**
     * Both request codes go through takePhoto to startActivityForResult and come back into
     * handleCameraResult, where only ORDER_IMAGE_SELECTOR_REQUEST applies the size limit, the
     * numbered hint and the extra photo row.
     */
    public static final int ORDER_IMAGE_SELECTOR_REQUEST = 100;

    private static final int LOST_ORDER = 1;

    /**
     * The title lists keep questions in arrival order for list display, while the sparse arrays
     * below key the same data by integer return-reason code, so a duplicated code shows twice in a
     * title list but only its last question survives in the maps.
     */
    private ArrayList<String> orderQuestionTitle = new ArrayList<>();
    private ArrayList<String> itemQuestionTitle = new ArrayList<>();
    private SparseArrayCompat<String> orderLevelReasons = new SparseArrayCompat<>();
    private SparseArrayCompat<String> itemLevelReasons = new SparseArrayCompat<>();
    private SparseArrayCompat<ItemLevelQuestion> itemMap = new SparseArrayCompat<>();
    private SparseArrayCompat<OrderLevelQuestion> orderMap = new SparseArrayCompat<>();

    /**
     * Base view
     */
    private RmaContract.IssueInfo.Base.View baseView;
    /**
     * Interactor
     */
    private RmaContract.IssueInfo.Interactor interactor;

    private BaseActivity context;

    /**
     * Set by takePhoto to the FileProvider URI of the file a camera app writes into, and
     * overwritten in handleCameraResult with the picked content URI when the photo comes from the
     * gallery.
     */
    public Uri outputFileUri;

    public ArrayList<String> getOrderQuestionTitle() {
        return orderQuestionTitle;
    }

    public ArrayList<String> getItemQuestionTitle() {
        return itemQuestionTitle;
    }

    public SparseArrayCompat<String> getOrderLevelReasons() {
        return orderLevelReasons;
    }

    public SparseArrayCompat<String> getItemLevelReasons() {
        return itemLevelReasons;
    }

    public SparseArrayCompat<ItemLevelQuestion> getItemMap() {
        return itemMap;
    }

    public SparseArrayCompat<OrderLevelQuestion> getOrderMap() {
        return orderMap;
    }


    public RmaIssueBasePresenter(RmaContract.IssueInfo.Base.View baseView,
                                 BaseActivity context,
                                 RmaContract.IssueInfo.Interactor interactor) {
        this.context = context;
        this.baseView = baseView;
        this.interactor = interactor;
    }


    /**
     * The interactor reports back by calling rmaQuestionsResult on this presenter.
     */
    public void init(int region) {
        interactor.getQuestions(region, this);
    }

    /**
     * 선택된 지역에 따른 질문사항 리스트 받아옴
     */
    @Override
    public void rmaQuestionsResult(RmaQuestionsModel questionsModel) {
        // A null model or null question set skips the fill, but updateViews still runs, so the
        // view refreshes with whatever the lists already hold.
        if (questionsModel != null && questionsModel.getRmaQuestions() != null) {
            setQuestionTitles(questionsModel.getRmaQuestions());
        }
        updateViews();
    }

    /**
     * Entries are appended without clearing first, so a second result adds its titles to the lists
     * again, while the sparse arrays only overwrite by key.
     */
    private void setQuestionTitles(RmaQuestions questions) {

        // 목록에 뿌려줄 return reason 생성
        ArrayList<ItemLevelQuestion> itemQuestions = questions.getItemLevelQuestions();
        for (int i = 0; i < itemQuestions.size(); i++) {
            ItemLevelQuestion itemQuestion = itemQuestions.get(i);
            itemQuestionTitle.add(itemQuestion.getOrderReasonTitle());
            itemLevelReasons.put(itemQuestion.getOrderItemReturnReason(), itemQuestion.getOrderReasonTitle());
            itemMap.put(itemQuestion.getOrderItemReturnReason(), itemQuestion);
        }

        ArrayList<OrderLevelQuestion> orderQuestions = questions.getOrderLevelQuestions();
        for (int i = 0; i < orderQuestions.size(); i++) {
            OrderLevelQuestion orderQuestion = orderQuestions.get(i);
            orderQuestionTitle.add(orderQuestion.getOrderReasonTitle());
            orderLevelReasons.put(orderQuestion.getOrderReturnReason(), orderQuestion.getOrderReasonTitle());
            orderMap.put(orderQuestion.getOrderReturnReason(), orderQuestion);
        }
    }


    /**
     * 사진을 찍는 activity intent 열기
     * 사진을 저장하고 사용할 intent stack
     */
    public void takePhoto(int requestCode) {
        // Without an output file no chooser opens and outputFileUri keeps its earlier value.
        File imageFile = NonBusinessUtils.getOutputMediaFile();
        if (imageFile == null) {
            return;
        }

        outputFileUri = FileProvider.getUriForFile(context, "com.melvovan.fileprovider", imageFile);

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = context.getPackageManager();
        // Each activity that answers ACTION_IMAGE_CAPTURE gets its own explicit copy of the
        // intent, aimed at that component and carrying the photo URI, so every camera app writes
        // into the same file.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);

            CameraIntentUtil.attachPhotoShareURIToIntent(context, imageFile, intent);

            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // set intent for image chooser
        Intent chooserIntent = Intent.createChooser(galleryIntent, context.getString(R.string.select_source));
        // The chooser's main target is the gallery GET_CONTENT intent, and the camera intents are
        // added as initial intents so the user sees both kinds of source in one list.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));

        baseView.startActivityForResult(chooserIntent, requestCode);
    }

    /**
     * 카메라 activity result 에 대한 handler
     */
    @Nullable
    public String handleCameraResult(Intent data, CustomFloatingEditText addPhotoItem, int requestCode) {
        String encoded = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            final boolean isCamera;

            String action;
            // The source is worked out from the result: null data or data without a URI means a
            // camera wrote to outputFileUri, a URI with no action means a gallery pick, and a URI
            // with an action counts as camera only when that action is ACTION_IMAGE_CAPTURE.
            if (data ==  null) {
                isCamera = true;
            } else {
                action = data.getAction();
                if (data.getData() != null) {
                    if (action == null) {
                        isCamera = false;
                    } else {
                        isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                } else {
                    isCamera = true;
                }
            }

            final Uri selectedImageUri;
            if (isCamera) {
                selectedImageUri = outputFileUri;
            } else {
                selectedImageUri = data == null ? null : data.getData();
                outputFileUri = selectedImageUri;
            }

            // This name is what the photo row displays on success.
            String fileName = Utils.getFileNameFromUri(selectedImageUri, context);

            inputStream = context.getContentResolver().openInputStream(selectedImageUri);
            byteArrayOutputStream = null;

            // The whole image is read into memory before decoding, and an undecodable image
            // returns null without touching the view.
            final byte[] buffer = NonBusinessUtils.getBytes(inputStream);
            Bitmap inputBitmap = BitmapFactoryInstrumentation.decodeByteArray(buffer, 0, buffer.length);
            if (inputBitmap == null) {
                return null;
            }

            byteArrayOutputStream = new ByteArrayOutputStream();
            // Recompressing at quality 60 shrinks the attachment before encoding. A decode failure
            // has already returned null above.
            inputBitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);

            final byte[] withJpeg = byteArrayOutputStream.toByteArray();

            // Base64.DEFAULT output contains line breaks, matching the DEFAULT decode in
            // calculateTotalImageSize.
            encoded = Base64.encodeToString(withJpeg, Base64.DEFAULT);

            // For example, with photo rows already holding 5,000,000 decoded bytes and a new
            // 3,000,000-byte JPEG, the sum 8,000,000 exceeds 7,340,032, so an order request shows
            // the dialog and returns null, while an item request continues whatever the total.
            long newImageSize = withJpeg.length;
            // 첨부 파일 전체 크기 제한 (7 MB)
            if (calculateTotalImageSize() + newImageSize > 7340032L && requestCode == ORDER_IMAGE_SELECTOR_REQUEST) {
                baseView.showCustomExceededAttachmentSizeLimitDialog();
                encoded = null;
            } else  if (addPhotoItem != null && baseView != null) {
                addPhotoItem.setText(fileName);
                baseView.setRemoveIconInLayout(addPhotoItem);
                if (requestCode == ORDER_IMAGE_SELECTOR_REQUEST) {
                    addPhotoItem.setHint(String.format(context.getString(R.string.photo_number), baseView.getPhotoListWrapper().getChildCount()));
                    if (baseView.getPhotoListWrapper().getChildCount() < 3) {
                        baseView.inflatePhotoLayoutToPhotoListWrapper(baseView.getPhotoListWrapper());
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            encoded = null;
        } catch (OutOfMemoryError e) {
            NonBusinessUtils.handleException(new Exception(e.getMessage()));
            System.gc();
            Utils.setLog("OrderIssuesActivity", "onActivityResult", "OOM");
            encoded = null;
            baseView.showCustomExceededAttachmentSizeLimitDialog();
        } catch (IOException e) {
            e.printStackTrace();
            encoded = null;
        } finally {
            // Both streams are closed here whether encoding succeeded, returned early or failed,
            // and a failure to close is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return encoded;
    }

    /**
     * Adds up the decoded byte length of the Base64 text held in each row's photo_picker tag, so
     * the total is in the same units as the new JPEG's length; rows with an empty or null tag add
     * nothing, and any exception is logged and the total counted so far is returned.
     */
    public long calculateTotalImageSize() {
        long totalSize = 0;
        try {
            if (baseView.getPhotoListWrapper() != null) {
                for (int i = 0; i < baseView.getPhotoListWrapper().getChildCount(); i++) {
                    View photoItem = baseView.getPhotoListWrapper().getChildAt(i);
                    CustomFloatingEditText photoItemTextView = (CustomFloatingEditText) photoItem.findViewById(R.id.photo_picker);
                    if (photoItemTextView.getTag() != null && !photoItemTextView.getTag().toString().isEmpty()) {
                        totalSize += Base64.decode(photoItemTextView.getTag().toString(), Base64.DEFAULT).length;
                    }
                }
            }
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
            Utils.setLog("OrderIssuesActivity", "calculateTotalImageSize", e.getMessage());
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * Called after question data arrives, even when nothing was loaded, so subclasses can rebuild
     * their views from the getters.
     */
    public abstract void updateViews();

    public void setInteractor(RmaContract.IssueInfo.Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Replaces the whole array, so later calls to getOrderLevelReasons return the passed object
     * rather than the one rmaQuestionsResult filled.
     */
    public void setOrderLevelReasons(SparseArrayCompat<String> orderLevelReasons) {
        this.orderLevelReasons = orderLevelReasons;
    }

    /**
     * Like setOrderLevelReasons, this swaps the map object that getOrderMap returns and that
     * setQuestionTitles writes into.
     */
    public void setOrderMap(SparseArrayCompat<OrderLevelQuestion> orderMap) {
        this.orderMap = orderMap;
    }

}
