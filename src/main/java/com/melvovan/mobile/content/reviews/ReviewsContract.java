/*
 * Groups the view, presenter and interactor contracts for three review screens: product reviews,
 * writing a review, and the user's own reviews. In each group, the Presenter is bound to its View,
 * and the Interactor methods take a callback interface declared alongside them. Results therefore
 * come back through the callback methods, whose arguments match the View's setters, rather than as
 * return values. Each screen can be built against these shapes without depending on a concrete
 * class.
 */
package com.melvovan.mobile.content.reviews;

import android.net.Uri;

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter;
import com.melvovan.mobile.base.ui.views.interfaces.BaseView;
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3;
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary;
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile;
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem;
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel;

import java.util.List;
import java.util.Map;

public interface ReviewsContract {

    interface Reviews{

        interface View extends BaseView{

            /**
             * The rating and review count arrive as strings, so the view displays them without
             * formatting numbers itself.
             */
            void setRatingInfo(String rating, String reviewCount, List<String> ratingDistribution);

            void setLanguageList(List<LanguagesModel> languages);

            /**
             * languageCode marks the current language among the per-language counts.
             */
            void setLanguageCount(List<LanguagesItem> languageCounts,String languageCode);

            /**
             * totalCount is a boxed Integer and may be null. sortOrder and filter report the
             * request's state so the view can show which options are active.
             */
            void updateView(List<ItemsItem> reviews, Integer totalCount, int sortOrder, int filter);

            /**
             * Kept as a string so it can be placed back into the parameter map of the next
             * callGetReviews.
             */
            void setNextPageNumber(String nextPageNumber);

            void setLanguageCode(String languageCode);
        }

        interface Presenter extends BasePresenter<View>{
            void callGetReviewSummary(String productId);

            /**
             * Paging, sort and filter all travel as string pairs in this map, which has the same
             * type as the interactor's getReviews parameter.
             */
            void callGetReviews(Map<String, String> params);

            void callGetLanguages();
        }

        interface Interactor{
            void getReviewSummary(String productId, ReviewsCallback callback);

            void getReviews(Map<String, String> params, ReviewsCallback callback);

            void getLanguages(ReviewsCallback callback);
        }
    }

    interface ReviewsCallback{
        /**
         * One summary response carries both the rating data and the per-language counts, which the
         * receiver can split between setRatingInfo and setLanguageCount.
         */
        void handleGetReviewSummaryResult(String rating, String reviewCount, List<String> ratingDistribution, List<LanguagesItem> languageCounts);

        /**
         * Carries nextPageNumber and languageCode in addition to what updateView takes; these
         * match setNextPageNumber and setLanguageCode on the view.
         */
        void handleGetReviewsResult(List<ItemsItem> reviews, Integer totalCount, String nextPageNumber, String languageCode, int sortOrder, int filter);

        void handleGetLanguagesResult(List<LanguagesModel> languages);
    }

    interface WriteReview{
        interface View extends BaseView{
            void starsOnClick(android.view.View view);

            void handleSaveReviewClick();

            void handleDeleteReviewClick();
            /**
             * The clicked view is passed along with the URL, so the handler can identify both the
             * image and the widget that shows it.
             */
            void handleDeleteImageClick(android.view.View view, String imageUrl);

            void updateView(ItemsItem review);

            void updateProductInfo(ProductDetailBeanV3 productDetail);

            /**
             * Upload results are split into a success method, which carries the asset id and URL,
             * and a failure method, which carries only a message.
             */
            void handleSuccessfulAssetFileUploaded(String assetId, String assetUrl);

            void handleFailedAssetFileUploaded(String errorMessage);

            void handleFailedGetProductDetail();
            void handleReviewSaved();
            void handleReviewDeleted();

            void showPurchaseProductDialog();
        }

        interface Presenter extends BasePresenter<View>{
            void callGetProductInfo(String productId);

            void callGetReview(String reviewId);

            void callUploadAssetFile(Uri fileUri);

            void callSaveReview(WriteReviewModel review);

            void callDeleteReview(String reviewId);
        }

        interface Interactor{
            void getProductInfo(String productId, WriteReviewCallback callback);

            void getReview(String reviewId, WriteReviewCallback callback);

            void uploadAssetFile(Uri fileUri, WriteReviewCallback callback);

            void saveReview(WriteReviewModel review, WriteReviewCallback callback);

            void deleteReview(String reviewId, WriteReviewCallback callback);
        }

        /**
         * Separate from View; it lets the write-review screen change only the title of its host.
         */
        interface ActivityView{
            void updateTitle(String title);
        }
    }

    interface WriteReviewCallback {
        void handGetProductInfo(ProductDetailBeanV3 productDetail);

        void handleGetReviewResult(ItemsItem review);

        void handleSuccessfulUploadAssetFileResult(String assetId, String assetUrl);

        void handleFailedUploadAssetFileFail(String errorMessage);

        void handleFailedGetProductDetail();

        void handleSaveReviewResult();

        void handleDeleteReviewResult();

        /**
         * A forbidden response while fetching a review has its own callback, apart from the other
         * failure methods.
         */
        void handleGetReviewForbiddenError();
    }


    interface MyReviews{

        interface View extends BaseView{
            void setCustomerReviewsSummary(CustomerReviewSummary summary);
            void setUGCProfile(UGCProfile profile);
            void updateView(List<MyReviewsItem> reviews);
            /**
             * Uses an int, whereas the product reviews View takes the next page as a string.
             */
            void setNextPageNumber(int nextPageNumber);
            void showEmptyReview();
            void openSortAndFilter(int option);
            void search(String keyword);
        }

        interface Presenter extends BasePresenter<View>{
            /**
             * Pages by page index and page size, with sort order, filter and keyword all passed on
             * each call.
             */
            void callGetMyReviews(int page, int pageSize, int sortOrder, int filter, String keyword);
            void callGetMyReviewsHistory();
            void callGetUGCProfile();
        }

        interface Interactor{
            void getMyReviews(int page, int pageSize, int sortOrder, int filter, String keyword, MyReviewsCallback callback);
            void getMyReviewsHistory(MyReviewsCallback callback);
            void getUGCProfile(MyReviewsCallback callback);
        }
    }

    interface MyReviewsCallback{
        /**
         * Receives the whole MyReviewsModel, leaving it to the receiver to split it into
         * updateView and setNextPageNumber.
         */
        void handleGetMyReviewsResult(MyReviewsModel myReviews);
        void handleGetMyReviewsHistoryResult(CustomerReviewSummary summary);
        void handleGetUGCProfile(UGCProfile profile);
    }
}
