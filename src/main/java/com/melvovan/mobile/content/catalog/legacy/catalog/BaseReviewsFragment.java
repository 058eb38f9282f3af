/*
 * Gates review actions behind login: writing a review, marking one helpful and reporting abuse.
 * Writing also needs a permission check. writeReview_OnClick logs analytics and starts the login
 * flow. After a successful login it observes the view model's violation result and asks for review
 * permission for mPid; the observer then either opens WriteReviewActivity or shows an error toast.
 * feedbackRequest reads the review id from a view tag, goes through login with
 * ReportLoginCallback, and then sends the helpful or abuse PATCH. Both requests share the callback
 * built by setReportAndHelpfulCallback, so that method must run first.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.base.ui.views.interfaces.FeedbackListener;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.mylist.view.ToastError;
import com.melvovan.mobile.content.mylist.view.ToastMessageView;
import com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment;
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus;
import com.melvovan.mobile.content.reviewkt.WriteReviewActivity;
import com.melvovan.mobile.content.violations.ProductViolationViewModel;
import com.melvovan.mobile.content.violations.model.BusinessViolationActions;
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel;
import com.melvovan.mobile.content.violations.model.BusinessViolationsModelKt;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

public class BaseReviewsFragment
        extends BaseFragment
        implements FeedbackListener {
    private static final String TAG = BaseReviewsFragment.class.getSimpleName();
    /**
     * Holds the container of the last pressed feedback buttons, so a later feedbackRequest with a
     * null view reuses its review id.
     */
    View m_vSelectedFeedbackButtons = null;
    /**
     * Product id used by the permission check and passed to WriteReviewActivity; stays null until
     * getPidFromBundle or setPid sets it.
     */
    private String mPid;
    /**
     * Built on first use by getViolationsObserver and then reused, so the listener from that first
     * call stays bound for every later call.
     */
    private BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable> violationsObserver;
    public final int FILTER_ACTIVITY_RESULT_REQUEST = 3;

    private ProductViolationViewModel productViolationViewModelLazy;

    /**
     * Shared by the helpful and abuse requests; stays null until setReportAndHelpfulCallback runs.
     */
    private BaseCallback<ResponseBody> mReportAndHelpfulCallback;

    /**
     * Written just before each request is enqueued and read when a response arrives, so it
     * reflects the most recently started request.
     */
    private boolean mIsHelpfulRequest;

    public BaseReviewsFragment() {
        super();
        // Resolves the view model from Koin's global container while the fragment is constructed,
        // calling getValue at once.
        productViolationViewModelLazy = KoinJavaComponent.<ProductViolationViewModel>inject(ProductViolationViewModel.class)
                .getValue();
    }

    /**
     * Reads the "pid" argument and leaves mPid as it is when the fragment has no arguments.
     */
    public void getPidFromBundle() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            mPid = bundle.getString("pid");
        }
    }

    public void writeReview_OnClick(View v){

         // Defaults to the review list screen; the product detail subclass switches it to "s_pdp"
         // and also logs the write-a-review event.
         String screenName = "s_productreview";
        if( this instanceof ProductDetailReviewFragment ) {
            screenName = "s_pdp";

            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                    .withBundle(AnalyticsBundleFactory.getProductUGCEventParams("reviews", "write_a_review"))
                    .build()
            );
        }

        // The login landing event is logged before the login flow starts, and only for signed-out
        // users.
        if(!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage( "write_review"))
                    .build()
            );
        }

        // The activity and screen name are captured as finals so the lambda can use them after
        // login finishes.
        final Activity activity = getActivity();
        if (activity != null) {
            final String finalScreenName = screenName;
            LoginUtil.launchSecureAction(getActivity(), (isLoginSuccessful) -> onWriteReviewLoginResult(activity, finalScreenName, isLoginSuccessful));
        }
    }

    private void onWriteReviewLoginResult(@NonNull Activity activity, @NonNull String screenName, boolean isLoginSuccessful) {
        // Login can finish after the fragment is detached, and the steps below need its view
        // lifecycle.
        if(!isAdded()){
            return;
        }
        if (isLoginSuccessful) {
            // The observer is registered before the request, so the result of getActionPermissions
            // reaches it; if there is no violation message it opens the write screen.
            productViolationViewModelLazy.getProductBusinessViolation().observe(getViewLifecycleOwner(),
                    getViolationsObserver(() -> openWriteReviewScreen(activity, screenName)));
            productViolationViewModelLazy.getActionPermissions(mPid, BusinessViolationActions.BusinessViolationReview.INSTANCE);
        }
    }

    private void openWriteReviewScreen(@NonNull Activity activity, @NonNull String screenName) {
        // Passes null as the third argument, so the write screen gets only the product id and
        // screen name.
        activity.startActivity(WriteReviewActivity.Companion.newIntent(activity, mPid, null, screenName));

        // 转场动画
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void callReportAbuseRequest(String reviewID) {
        if (reviewID != null) {
            // Does nothing for a null id or a missing activity; otherwise it shows a loading bar
            // and an overlay that the shared callback dismisses.
            if (getBaseActivity() == null)
                return;

            getBaseActivity().showLoadingBar();
            getBaseActivity().showGrayOverlayDialog();

            // A false flag makes the response log the report_as_abuse event.
            mIsHelpfulRequest = false;
            getApiManager()
                    .getSecureUserGeneratedContentApiInterface()
                    .patchAbuseReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewID)
                    .enqueue(mReportAndHelpfulCallback);
        }
    }

    public void callHelpfulRequest(String reviewID) {
        if (reviewID != null) {
            if (getBaseActivity() == null)
                return;

            getBaseActivity().showLoadingBar();
            getBaseActivity().showGrayOverlayDialog();

            // The same callback serves both helpful and abuse requests; the flag keeps the report
            // analytics event for abuse requests only.
            mIsHelpfulRequest = true;
            getApiManager()
                    .getSecureUserGeneratedContentApiInterface()
                    .patchHelpfulReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewID, new ResponseStatus(true))
                    .enqueue(mReportAndHelpfulCallback);
        }
    }

    @Override
    public void feedbackRequest(View v, boolean isHelpfulRequest) {
        // reviewID stays null if the lookup below fails, and login still proceeds; the call
        // methods then ignore the null id.
        final boolean finalIsHelpfulRequest = isHelpfulRequest;
        String reviewID = null;

        try {
            // The review id is kept as a tag on the container of the feedback buttons
            if (v != null) {
                // Assumes the button sits two levels below the container; a null parent, a bad
                // cast or a missing tag is caught and only logged.
                View buttonContainerView = (View) v.getParent().getParent();
                this.m_vSelectedFeedbackButtons = buttonContainerView;
                reviewID = buttonContainerView.getTag(R.id.review_id).toString();
            } else {
                // A null view means a retry, so the id comes from the container remembered on the
                // last press.
                reviewID = this.m_vSelectedFeedbackButtons.getTag(R.id.review_id).toString();
            }
        } catch (Exception pMsg) {
            Utils.setLog(TAG, "helpfulRequest", pMsg.getMessage());
        }
        // Only the abuse report path logs the login landing event for signed-out users.
        if(!MelvoVanAccountManager.isLoggedIn() && !isHelpfulRequest) {
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage( "report_review_abuse"))
                    .build()
            );
        }

        // Uses a static nested class that holds the fragment and request details explicitly,
        // rather than a lambda.
        LoginUtil.launchSecureAction(getActivity(), new ReportLoginCallback(this, finalIsHelpfulRequest, reviewID));
    }

    /**
     * Carries the request kind and review id through the login flow and routes to the matching
     * call once login succeeds.
     */
    private static class ReportLoginCallback implements LoginCallback {
        final BaseReviewsFragment fragment;
        final boolean isHelpfulRequest;
         final String reviewID;

        ReportLoginCallback(BaseReviewsFragment fragment, boolean isHelpfulRequest, String reviewID) {
            this.fragment = fragment;
            this.isHelpfulRequest = isHelpfulRequest;
            this.reviewID = reviewID;
        }

        @Override
        public void onLoginCallback(boolean isSuccessful) {
            // Login may finish after the fragment is detached, so the request is dropped in that
            // case.
            if(!fragment.isAdded()){
                return;
            }
            if (isSuccessful)
                if (isHelpfulRequest) {
                    fragment.callHelpfulRequest(reviewID);
                } else {
                    fragment.callReportAbuseRequest(reviewID);
                }
        }
    }

    protected void setReportAndHelpfulCallback() {
        // The BaseCallback is built with whatever activity is current at this point.
        mReportAndHelpfulCallback = new BaseCallback<ResponseBody>(getBaseActivity()) {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The instanceof test is also false when the activity is null, so a detached
                // fragment skips dismissing the UI.
                if(!(getBaseActivity() instanceof BaseActivity)){
                    return;
                }
                BaseActivity activity = getBaseActivity();
                activity.dismissLoadingBar();
                activity.dismissGrayOverlayDialog();

                // Only a successful abuse report with a body logs analytics; helpful responses
                // only dismiss the loading UI.
                if (response.isSuccessful() && response.body() != null && !mIsHelpfulRequest) {
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                            .withBundle(AnalyticsBundleFactory.getProductUGCEventParams("reviews", "report_as_abuse"))
                            .build()
                    );
                }
            }
        };
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public String getPid() {
        return mPid;
    }

    /**
     * An inner class, so it reads the outer fragment's current activity when the result arrives,
     * not the one it was built with.
     */
    protected class ViolationsObserver extends BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable> {
        protected final OnPermissionEventListener permissionEventListener;

        protected ViolationsObserver(BaseActivity context, OnPermissionEventListener permissionEventListener) {
            super(context);
            this.permissionEventListener = permissionEventListener;
        }

        @Override
        public void onComplete(@Nullable BusinessViolationsModel value) {
            String message = null;
            if (value != null && value.getBusinessViolations() != null) {
                // The message is looked up only for the review action's code, so violations under
                // other codes leave it null.
                message = BusinessViolationsModelKt.getViolationMessageByCode(value,
                        BusinessViolationActions.BusinessViolationReview.INSTANCE.getCode());
            }

            FragmentActivity activity = BaseReviewsFragment.this.getActivity();
            if (activity != null) {
                // A null or empty message means no restriction, so the listener runs, which in
                // this file opens the write screen.
                if (message == null || message.isEmpty()) {
                    if (permissionEventListener != null) {
                        permissionEventListener.onWithoutRestriction();
                    }
                } else {
                    ToastMessageView toastMessageView = new ToastMessageView(activity);
                    // The toast shows the message matched by the review action code.
                    toastMessageView.setMessage(message);
                    toastMessageView.setToastVariation(ToastError.INSTANCE);
                    // The offset is given in dp and converted to pixels for the current screen
                    // density.
                    toastMessageView.show(activity, NonBusinessUtils.dpToPx(83));
                }
            }
        }
    }

    /**
     * The listener from the first call stays bound: if login first succeeded with activity A and
     * screen "s_pdp", later successes still open the write screen with A and "s_pdp".
     */
    private BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable> getViolationsObserver(final OnPermissionEventListener permissionEventListener) {
        if (violationsObserver == null) {
            violationsObserver = new ViolationsObserver(getBaseActivity(), permissionEventListener);
        }

        return violationsObserver;
    }

    /**
     * Callback for the case where the permission check returns no violation message.
     */
    private interface OnPermissionEventListener {
        void onWithoutRestriction();
    }
}
