/*
 * Presenter for an order-level return issue that builds exactly one Answer at index 0 of
 * orderAnswers from the user's input. A reason picked from a spinner decides whether the message,
 * product and photo fields are shown. Activity results then write the chosen product or a new
 * photo into that Answer. validate checks the view's fields for the current reason and only then
 * calls goToReturn. The constructor runs initAnswer, which calls view.resetPhotoList, so the view
 * must be usable at construction time.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.OrderLevelQuestion;

import java.util.ArrayList;
import java.util.List;

public class RmaOrderIssuePresenter extends RmaIssueBasePresenter implements RmaContract.IssueInfo.Order.Presenter {

    private static final String TAG = RmaOrderIssuePresenter.class.getSimpleName();

    private RmaContract.IssueInfo.Order.View view;
    public static final int SELECT_PRODUCT_REQUEST = 70;
    public static final int EXCEEDED_ATTACHMENT_SIZE_REQUEST = 9;
    /**
     * Once the constructor has run this holds a single Answer, and every handler reads and writes
     * it through get(0).
     */
    private List<Answer> orderAnswers = new ArrayList<>();
    /**
     * Stays null until handleReasonSelection finds the reason id in getOrderMap; validate does
     * nothing further while it is null.
     */
    private OrderLevelQuestion selectedReason;
    private BaseActivity context;

    public RmaOrderIssuePresenter(RmaContract.IssueInfo.Order.View view, BaseActivity context, RmaContract.IssueInfo.Interactor interactor){
        super(view, context, interactor);
        this.view = view;
        this.context = context;
        // Must run before any handler, since they all call orderAnswers.get(0).
        initAnswer();
    }


    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SELECT_PRODUCT_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (data.getExtras() != null) {
                            // Both extras must be present before anything is written, and pid goes
                            // through Integer.parseInt. A pid of "42" sets both the product id and
                            // the affected product id to 42, while non-numeric text would throw
                            // NumberFormatException out of this method.
                            if (data.getExtras().getString("pid") != null && data.getExtras().getString("prodName") != null) {
                                String productName = data.getExtras().getString("prodName");
                                String productId = data.getExtras().getString("pid");
                                view.setProductSpinnerText(productName);
                                orderAnswers.get(0).setProductId(Integer.parseInt(productId));
                                orderAnswers.get(0).setProductName(productName);
                                orderAnswers.get(0).setAffectedProductId(Integer.parseInt(productId));
                            }
                        }
                    }
                } else {
                    InstrumentInjector.log_d(TAG, "result not okay");
                }
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK
                        && view.getAddPhotoItem() != null && view.getAddPhotoItem().getText() != null) {
                    // The path and the item's text are appended together, so imgData and imgName
                    // stay index-aligned, which removeImage relies on.
                    String imagePath = handleCameraResult(data, view.getAddPhotoItem(), 100);
                    orderAnswers.get(0).getImgData().add(imagePath);
                    orderAnswers.get(0).getImgName().add(view.getAddPhotoItem().getText().toString());
                }
                break;
            default:
                InstrumentInjector.log_d(TAG, " request code: " + requestCode);
                break;
        }
    }


    /**
     * Iterates through the photo list and decodes each image.
     *
     * @return the total size of all the images combined
     */
    @Override
    public long calculateTotalImageSize() {
        byte[] encodedByte = null;
        CustomFloatingEditText photoPicker;
        View photoPickerWrapper;
        long imageSize = 0;
        byte[] decodedImageSize;
        try {
            // Each child wrapper holds a photo_picker whose tag carries Base64 text, and its
            // decoded byte length is added to the total. For example, an 8-character unpadded tag
            // decodes to 6 bytes.
            if (view.getPhotoListWrapper() != null) {
                for (int i = 0; i < view.getPhotoListWrapper().getChildCount(); ++i) {
                    photoPickerWrapper = view.getPhotoListWrapper().getChildAt(i);
                    photoPicker = (CustomFloatingEditText) photoPickerWrapper.findViewById(R.id.photo_picker);
                    if (photoPicker.getTag() != null && !photoPicker.getTag().toString().isEmpty()) {
                        encodedByte = photoPicker.getTag().toString().getBytes();
                        decodedImageSize = Base64.decode(encodedByte, Base64.DEFAULT);
                        imageSize += decodedImageSize.length;
                    }
                }
            }
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
            Utils.setLog("OrderIssuesActivity", "calculateTotalImageSize", e.getMessage());
            e.printStackTrace();
        }
        return imageSize;
    }

    @Override
    public void updateViews() {
    }

    @Override
    public void clickReasonSelection() {
        view.showSpinnerDialog(context.getString(R.string.select_reason),
                getOrderQuestionTitle(),
                view.getReasonSpinner());
    }

    @Override
    public void handleReasonSelection(String reason) {
        // Maps the displayed reason text back to its key in the sparse array of order-level
        // reasons.
        int reasonId = NonBusinessUtils.getKeyByValueSparseArray(getOrderLevelReasons(), reason);
        // Switching to a different reason discards the earlier product, message and images. The
        // first selection, or picking the same reason again, keeps them.
        if(selectedReason != null && selectedReason.getOrderReturnReason() != reasonId){
            initAnswer();
        }
        orderAnswers.get(0).setOrderReturnReason(reasonId);
        selectedReason = getOrderMap().get(reasonId);

        if (selectedReason != null){
            view.showMessageField(selectedReason.getMessageRequired());
            if(!StringUtil.isNullOrEmpty(selectedReason.getMessageLabel()))
                view.setMessageHint(selectedReason.getMessageLabel());
            view.showProductField(selectedReason.getRequirePartNumber());

            // A photo row is inflated only when the list is empty, so choosing another
            // image-allowing reason does not add a second row.
            if (selectedReason.getImageUpload() && view.getPhotoListWrapper().getChildCount() == 0){
                view.inflatePhotoLayoutToPhotoListWrapper(view.getPhotoListWrapper());
                view.showPhotoUploadHint();
            }else if(!selectedReason.getImageUpload()){
                for(int i = 0; i < orderAnswers.get(0).getImgData().size(); i++){
                    orderAnswers.get(0).getImgName().remove(i);
                    orderAnswers.get(0).getImgData().remove(i);
                }
                view.resetPhotoList();
            }
        }
    }

    /**
     * Replaces any existing answer with one fresh Answer whose image lists are empty, and clears
     * the photos shown in the view.
     */
    private void initAnswer(){
        orderAnswers.clear();
        orderAnswers.add(new Answer());
        orderAnswers.get(0).setImgData(new ArrayList<String>());
        orderAnswers.get(0).setImgName(new ArrayList<String>());
        view.resetPhotoList();
    }

    @Override
    public void handleMessage(String message) {
        orderAnswers.get(0).setMessage(message);
    }

    @Override
    public void removeImage(int index) {
        // The index must be valid in both lists, or remove throws IndexOutOfBoundsException; the
        // view is then rebuilt from the remaining names.
        orderAnswers.get(0).getImgName().remove(index);
        orderAnswers.get(0).getImgData().remove(index);
        view.initializePhotos(orderAnswers.get(0).getImgName());
    }

    @Override
    public List<Answer> getAnswers() {
        // Returns the field itself, so changes made by a caller act on this presenter's state.
        return orderAnswers;
    }

    @Override
    public void validate() {
        // validateReason runs even when no reason is selected, but navigation is skipped in that
        // case.
        boolean messageReason = view.validateReason();
        if (selectedReason == null)
            return;
        //messageRequired
        if (selectedReason.getMessageRequired())
            messageReason = messageReason && view.validateMessage();

        //productRequired
        if (selectedReason.getRequirePartNumber()) {
            messageReason = messageReason && view.validateProducts();
        }

        if (messageReason){
            view.goToReturn();
        }
    }
}
