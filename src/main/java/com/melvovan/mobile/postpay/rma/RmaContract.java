/*
 * Declares only interfaces, with no behaviour, that link the views, presenters and interactors of
 * the Rma flow. RmaHandler holds the state the steps share: issue type, order number, answers,
 * region and shipping details. It also moves between the type, info and return steps. The
 * IssueInfo step comes in order-level and item-level variants whose views share Base.View for
 * photo attachments. ReturnMethod covers loading the order's products, choosing refund or reship
 * options and submitting. Interactors report results through single-method callback interfaces,
 * not return values.
 */
package com.melvovan.mobile.postpay.rma;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.collection.SparseArrayCompat;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.interfaces.BaseView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.ItemLevelQuestion;
import com.melvovan.mobile.postpay.rma.models.ItemRefundReshipOption;
import com.melvovan.mobile.postpay.rma.models.RmaQuestionsModel;
import com.melvovan.mobile.postpay.rma.models.RmaSubmission;
import com.melvovan.mobile.postpay.rma.models.RmaValidation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public interface RmaContract {

    /**
     * Single point for shared flow state and step navigation; setResult reports whether the flow
     * succeeded.
     */
    interface RmaHandler {
        Constants.RmaType getIssueType();
        String getOrderNumber();
        List<Answer> getAnswers();
        int getRegion();
        /**
         * Shipping address and name may be null, so callers must check both before use.
         */
        @Nullable
        String getShippingAddress();
        @Nullable
        String getShippingName();
        void goToType();
        void goToInfo();
        void setResult(boolean isSuccess);
        void goToReturn();
        void setIssueType(Constants.RmaType issueType);
        /**
         * Takes the spinner the chosen list belongs to, along with the dialog title and its items.
         */
        void showSpinnerDialog(String title, ArrayList<String> items, CustomFloatingEditTextSpinner spinner);
    }

    /**
     * Uses the same getAnswers signature as RmaHandler and both IssueInfo presenters, so any step
     * can expose its collected answers.
     */
    interface Rmaable {
        List<Answer> getAnswers();
    }

    /**
     * Each callback has one method, so it can be given as a lambda or method reference.
     */
    interface OrderProductListCallback {
        void orderProductListResult(RmaProductListResponse rmaProductListResponse);
    }

    interface RmaSubmissionCallback {
        void rmaResult(RmaValidation rmaSubmitResponse);
    }

    interface RmaQuestionCallback {
        void rmaQuestionsResult(RmaQuestionsModel response);
    }

    interface IssueInfo {
        interface Interactor {
            /**
             * Loads the questions for a region; the result arrives through the callback.
             */
            void getQuestions(int region, RmaQuestionCallback rmaQuestionCallback);
        }

        interface Base {
            /**
             * Photo attachment handling shared by the order and item views.
             */
            interface View extends BaseView {

                /**
                 * Returns the view inflated into the given wrapper so the caller can fill it in.
                 */
                android.view.View inflatePhotoLayoutToPhotoListWrapper(LinearLayout wrapper);

                LinearLayout getPhotoListWrapper();

                void setRemoveIconInLayout(CustomFloatingEditText newLayoutForImage);

                void showCustomExceededAttachmentSizeLimitDialog();
            }
        }

        interface Order {
            interface View extends Base.View {

                void initializePhotos(List<String> answers);

                CustomFloatingEditTextSpinner getReasonSpinner();

                CustomFloatingEditText getAddPhotoItem();

                void setReasonSpinnerText(String answer);

                void setProductSpinnerText(String orderProductNames);

                void showPhotoUploadHint();

                /**
                 * Each validate method returns a boolean, so a presenter can check every field
                 * before going on.
                 */
                boolean validateProducts();

                boolean validateReason();

                boolean validateMessage();

                boolean validatePhotos();

                void resetPhotoList();

                void goToReturn();

                void setMessageHint(String hint);

                void showMessageField(boolean isMessageHintVisible);

                void showProductField(boolean isProductVisible);
            }

            interface Presenter {

                void handleMessage(String message);

                void validate();

                void init(int region);

                /**
                 * Photo methods are indexed by position in the photo list.
                 */
                void removeImage(int position);

                /**
                 * Takes the same requestCode, resultCode and data triple as Android's
                 * onActivityResult.
                 */
                void handleResult(int requestCode, int resultCode, Intent data);

                void takePhoto(int position);

                void clickReasonSelection();

                void handleReasonSelection(String questionId);

                List<Answer> getAnswers();
            }
        }

        interface Item {
            interface View extends Base.View {
                /**
                 * Photos and item-level questions are SparseArrayCompat maps keyed by int; product
                 * names come as a plain list.
                 */
                void updateListView(ArrayList<String> orderProductNames, SparseArrayCompat<String> photos, SparseArrayCompat<ItemLevelQuestion> itemLevelQuestions);

                RmaItemAdapter getAdapter();

                void setCameraIconInLayout(CustomFloatingEditText field);

                void takePhoto(int position);

                void goToReturn();

                /**
                 * Takes a product id, not a list position.
                 */
                void removeAddedPid(int productId);

                ListView getItemList();
            }

            interface Presenter {

                void addItem();

                void init(int region);

                /**
                 * Receives the item ListView so validation can inspect its rows.
                 */
                void validate(ListView itemList);

                void handleResult(int requestCode, int resultCode, Intent data);

                void takePhoto(int position);

                List<Answer> getAnswers();
            }
        }
    }

    interface ReturnMethod {
        /**
         * Loads an order's products and submits a completed request, each reporting back through
         * its callback.
         */
        interface Interactor {
            void getOrderProductList(String orderNumber, OrderProductListCallback orderProductListCallback);

            void submitRma(RmaSubmission rmaSubmission, RmaSubmissionCallback rmaSubmissionCallback);
        }

        interface View {
            void showRefundReshipContainer();

            void hideRefundReshipContainer();

            void showReturnOptionSpinnerDialog(String title, ArrayList<String> items);

            void showRefundReshipOptionDialog(String title, ArrayList<String> items);

            void showProductsRefundReshipDialog(ArrayList<ProdListItem> items);

            void showSpinnerDialog(String title, ArrayList<String> items, CustomFloatingEditTextSpinner spinner);

            /**
             * Takes the tracking values as a list and calls onDialogAction when the user acts on
             * the dialog.
             */
            void showRmaSuccessDialog(String message, ArrayList<String> tracking, OnDialogAction onDialogAction);

            /**
             * Instant-refund variant of the result dialog, with an image URL, a link and a success
             * text.
             */
            void showRmaInstantRefundDialog(String message, final String imageUrl, final String link, final String succeed, final OnDialogAction onDialogAction);

            void showReshipWarning();

            void hideReshipWarning();

            void goToRecommendations();

            void showReturnOptionSpinner();

            void hideReturnOptionSpinner();

            void showRefundReshipSpinner();

            void hideRefundReshipSpinner();

            /**
             * Adds one refund or reship row for an item; resetRefundReshipItem clears the rows.
             */
            void inflateRefundReshipItem(ItemRefundReshipOption item, String items, int requestType);

            void resetRefundReshipItem();

            void finish(boolean success);
        }

        interface Presenter {
            /**
             * Gets the same issue type, answers, order number and region that RmaHandler exposes.
             */
            void init(Constants.RmaType issueType, List<Answer> answers, String orderNumber, int region);

            void clickReturnOption();

            void handleReturnOption(String refundReshipQuestion);

            void clickRefundReshipOption();

            /**
             * The per-row overload receives the clicked view and its spinner, while the
             * no-argument form serves the single spinner.
             */
            void clickRefundReshipOption(android.view.View view, CustomFloatingEditTextSpinner spinner);

            void handleRefundReshipOption(String refundReshipQuestion);

            /**
             * The per-row overload also carries the row index and request code of the selection.
             */
            void handleRefundReshipOption(String refundReshipQuestion, int index, int requestCode);

            void handleBackPressed();

            void submitRma();

            /**
             * Receives the return-option spinner, the refund-reship spinner and their container
             * for validation.
             */
            void validate(CustomFloatingEditTextSpinner returnSpinner, CustomFloatingEditTextSpinner refundReshipSpinner, LinearLayout refundReshipContainer);

        }
    }
}
