/*
 * Loads the first page of reviews for one product and renders at most PAGE_SIZE_LIMIT of them as
 * inflated rows. Helpful and report-abuse actions require login, and there are links to the full
 * review list and to each reviewer's profile. Methods such as init, onClick and
 * fetchProductReviews are thin wrappers: each builds an AspectJ JoinPoint and passes an
 * AroundClosure to CrashHandleAspect.interceptTryAndCatch, and the closure calls the matching
 * static *_aroundBody method, which holds the real logic. The intended order is newInstance, which
 * stores the pid, then onCreateView, which binds views and shows the shimmer, then a fetch whose
 * Retrofit callback object takes over. selectedReviewId is the state shared with the deferred
 * login callback.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.commons.utils.StarUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.catalog.legacy.catalog.BaseReviewsFragment;
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView;
import com.melvovan.mobile.content.reviewkt.ReviewRouteKt;
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem;
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

/**
 * Implements View.OnClickListener so that the fragment itself can be the listener set on every
 * report-abuse button it inflates.
 */
public class ProductDetailReviewFragment extends BaseReviewsFragment implements View.OnClickListener {
    /**
     * One static descriptor per intercepted method, all filled once in ajc$preClinit. Each wrapper
     * passes its own descriptor to Factory.makeJP, so the JoinPoint handed to the aspect names the
     * right method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    static JoinPoint.StaticPart ajc$tjp_16;
    static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Used twice: it is sent as the page-size argument to both review APIs, and it caps how many
     * rows init renders. Example: 5 returned items give min(5, 3) = 3 rows, while 2 items give 2
     * rows.
     */
    private final int PAGE_SIZE_LIMIT = 3;
    /**
     * These view references are null until bindViews runs from onCreateView, which is why the
     * methods below null-check them before use.
     */
    View contentContainer;
    View reviewDisclaimerView;
    TextView noReviewsText;
    LinearLayout reviewWrapLinearLayout;
    View reviewRewardTipV;
    /**
     * Set from the clicked button's tag in onClick before any login check, so that
     * ProductDetailReviewFragment$4 can read it after a deferred login.
     */
    String selectedReviewId;
    /**
     * Created in onCreateView around the shimmer and the content container; access$000 exposes it
     * to code outside this class.
     */
    ShimmeredViewDelegate shimmeredViewDelegate;
    /**
     * Resolved through Koin when the fragment object is built; in this class only fetchByPAL uses
     * it, while fetchByUGC goes through getApiManager.
     */
    ApiService apiService = KoinJavaComponent.<ApiService>inject(ApiService.class).getValue();
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    static {
        // Runs ajc$preClinit at class load, so the join point descriptors are set before any
        // wrapper can call Factory.makeJP with them.
        ajc$preClinit();
    }

    /**
     * Each descriptor records the kind of join point, the modifiers, the method name, the
     * declaring type, the parameter types and names, and the return type as strings, plus a
     * trailing number.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductDetailReviewFragment.java", ProductDetailReviewFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "java.lang.String",
                "pidString", "", "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment"), 82);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:parent:savedInstanceState", "", "android.view.View"), 92);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getStringWithCount",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment",
                "java.lang.String:java.lang.String", "text:count", "", "java.lang.String"), 444);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeReview_OnClick",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "android.view.View", "v", "",
                "void"), 449);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "allReviews_OnClick",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "android.view.View", "v", "",
                "void"), 454);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "android.view.View", "view",
                "", "void"), 478);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$init$1",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "boolean", "isSuccessful", "",
                "void"), 333);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$init$0",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "android.view.View", "v", "",
                "void"), 304);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "x0", "",
                "com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate"), 65);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "x0", "", "java.lang.String"),
                65);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindViews",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "android.view.View", "view",
                "", "void"), 110);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchProductReviewsIfEmpty",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "", "", "", "void"), 121);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchProductReviews",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "", "", "", "void"), 128);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchByUGC",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "java.util.Map",
                "optionsReviews", "", "void"), 143);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchByPAL",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "java.util.Map",
                "optionsReviews", "", "void"), 177);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment",
                "com.melvovan.mobile.content.reviews.models.productreviews.IReviewsModel", "productReviews", "", "void"),
                228);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showNoReviewsUI",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "", "", "", "void"), 432);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hideNoReviewsUI",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment", "", "", "", "void"), 438);
    }

    /**
     * Static accessor for shimmeredViewDelegate that still goes through the crash aspect. Its
     * JoinPoint has null this and target because the method is static, and the fragment is passed
     * as the only argument.
     */
    static ShimmeredViewDelegate access$000(ProductDetailReviewFragment fragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, null, null, fragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {fragment, point};
            return (ShimmeredViewDelegate) aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure33(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final ShimmeredViewDelegate access$000_aroundBody32(ProductDetailReviewFragment fragment, JoinPoint point) {
        return fragment.shimmeredViewDelegate;
    }

    /**
     * Static accessor for selectedReviewId, routed through the crash aspect the same way as
     * access$000.
     */
    static String access$100(ProductDetailReviewFragment fragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, null, null, fragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {fragment, point};
            return (String) aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure35(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String access$100_aroundBody34(ProductDetailReviewFragment fragment, JoinPoint point) {
        return fragment.selectedReviewId;
    }

    /**
     * Public factory wrapper; it casts whatever the aspect returns from the closure back to the
     * fragment type.
     */
    public static ProductDetailReviewFragment newInstance(String pidString) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, pidString);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {pidString, point};
            return (ProductDetailReviewFragment) aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure1(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the pid under the "pid" argument key before returning. onCreateView later calls
     * getPidFromBundle, so callers should create the fragment here rather than with the bare
     * constructor.
     */
    static final ProductDetailReviewFragment newInstance_aroundBody0(String pidString, JoinPoint point) {
        ProductDetailReviewFragment fragment = new ProductDetailReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pidString);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters: the base class view setup runs first, then the layout is inflated and
     * bindViews fills the view fields. The shimmer delegate is then built and shown while reviews
     * load. The pid is read from the arguments after that, and the report and helpful callbacks
     * are installed last.
     */
    static final View onCreateView_aroundBody2(ProductDetailReviewFragment fragment, LayoutInflater inflater,
            ViewGroup parent, Bundle savedInstanceState, JoinPoint point) {
        fragment.super$onCreateView(inflater, parent, savedInstanceState);
        // attachToRoot is false because the fragment system adds the returned root view itself;
        // attaching it here as well would give the view two parents.
        View rootView = inflater.inflate(R.layout.fragment_product_detail_review, parent, false);
        fragment.bindViews(rootView);
        ShimmerFrameLayout shimmerLayout = rootView.findViewById(2131299035);
        LinearLayout containerLayout = rootView.findViewById(R.id.fragment_product_detail_review_container);
        // The delegate gets the shimmer placeholder and the real review container, so it can
        // switch between them once data arrives.
        fragment.shimmeredViewDelegate = new ShimmeredViewDelegate(fragment, shimmerLayout, containerLayout);
        fragment.shimmeredViewDelegate.showShimmer();
        fragment.getPidFromBundle();
        fragment.setReportAndHelpfulCallback();
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inflater, parent, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, inflater, parent, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Caches the views that later methods null-check. The write-review and all-reviews buttons
     * call the public wrappers, so their clicks also pass through the crash aspect.
     */
    static final void bindViews_aroundBody4(ProductDetailReviewFragment fragment, View view, JoinPoint point) {
        fragment.contentContainer = view.findViewById(R.id.fragment_product_detail_review_container);
        fragment.noReviewsText = view.findViewById(R.id.no_reviews_text);
        fragment.reviewWrapLinearLayout = view.findViewById(R.id.review_list);
        fragment.reviewDisclaimerView = view.findViewById(R.id.review_disclaimer);
        fragment.reviewRewardTipV = view.findViewById(R.id.review_reward_tips_v);
        view.findViewById(R.id.write_review_btn).setOnClickListener(v -> fragment.writeReview_OnClick(v));
        view.findViewById(R.id.all_reviews).setOnClickListener(v -> fragment.allReviews_OnClick(v));
    }

    public void bindViews(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches only when the review list exists and has no rows. Before onCreateView the list is
     * null, so nothing is requested; once init has added rows, repeated calls do not reload.
     */
    static final void fetchProductReviewsIfEmpty_aroundBody6(ProductDetailReviewFragment fragment, JoinPoint point) {
        LinearLayout reviewWrapLinearLayout = fragment.reviewWrapLinearLayout;
        if (reviewWrapLinearLayout != null && reviewWrapLinearLayout.getChildCount() == 0) {
            fragment.fetchProductReviews();
        }
    }

    public void fetchProductReviewsIfEmpty() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the query shared by both APIs: the pid, sortId, the stored languageCode (or "" if
     * none), page "1" and withUgcSummary "true". The remote config flag then picks the PAL request
     * or the user-generated-content request.
     */
    static final void fetchProductReviews_aroundBody8(ProductDetailReviewFragment fragment, JoinPoint point) {
        Map<String, String> optionsReviews = new HashMap<>();
        optionsReviews.put("pid", fragment.getPid());
        // sortId is the MostRelevant constant's position in its enum, written as a decimal string.
        optionsReviews.put("sortId", Integer.toString(Constants.ProductReviewExpressions.MostRelevant.ordinal()));
        optionsReviews.put("translations", fragment.getPreferenceManager().getStringValue("languageCode", ""));
        optionsReviews.put("page", "1");
        optionsReviews.put("withUgcSummary", "true");
        if (RemoteConfigKt.isAndroidPalApiEnable()) {
            fragment.fetchByPAL(optionsReviews);
        } else {
            fragment.fetchByUGC(optionsReviews);
        }
    }

    public void fetchProductReviews() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void fetchByUGC(Map<String, String> optionsReviews) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, optionsReviews);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, optionsReviews, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the full option map with the current authorization header and the page size of 3. The
     * response goes to a ProductDetailReviewFragment$1 built with this fragment and its base
     * activity.
     */
    static final void fetchByUGC_aroundBody10(ProductDetailReviewFragment fragment, Map<String, String> optionsReviews,
            JoinPoint point) {
        fragment.getApiManager().getSecureUserGeneratedContentApiInterface()
                .getProductReviews(MelvoVanAccountManager.getAuthorizationHeader(), optionsReviews, fragment.PAGE_SIZE_LIMIT)
                .enqueue(new ProductDetailReviewFragment$1(fragment, fragment.getBaseActivity()));
    }

    private void fetchByPAL(Map<String, String> optionsReviews) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, optionsReviews);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, optionsReviews, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The pid is read before the map is filtered, because the filter below drops the "pid" key.
     * Example: {pid=P, sortId=0, translations=en, page=1, withUgcSummary=true} gives palOptions
     * {sortId=0, page=1}, and P is sent as a separate argument.
     */
    static final void fetchByPAL_aroundBody12(ProductDetailReviewFragment fragment, Map<String, String> optionsReviews,
            JoinPoint point) {
        String pid = optionsReviews.get("pid");
        // The PAL API takes the product id in the path and uses its own query option names
        Map<String, String> palOptions = new HashMap<>();
        // Entries with a null key or value are skipped. If copying throws, the exception is
        // swallowed and the request still goes out with whatever palOptions holds so far.
        if (optionsReviews != null) {
            try {
                if (optionsReviews.size() > 0) {
                    for (Map.Entry<String, String> entry : optionsReviews.entrySet()) {
                        if (entry.getKey() != null && entry.getValue() != null
                                && !entry.getKey().equals("pid")
                                && !entry.getKey().equals("withUgcSummary")
                                && !entry.getKey().equals("translations")) {
                            // Renames the key, so ratings=4 is sent as rating=4.
                            if ("ratings".equals(entry.getKey())) {
                                palOptions.put("rating", entry.getValue());
                                continue;
                            }
                            // Only the pair lc=all is dropped; other lc values such as lc=en are
                            // copied as they are.
                            if ("lc".equals(entry.getKey()) && "all".equals(entry.getValue())) {
                                continue;
                            }
                            palOptions.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // The response is handled by ProductDetailReviewFragment$2, built with this fragment and
        // its base activity.
        fragment.apiService.getPALApi().getPALProductReviews(pid, MelvoVanAccountManager.getAuthorizationHeader(), palOptions,
                fragment.PAGE_SIZE_LIMIT)
                .enqueue(new ProductDetailReviewFragment$2(fragment, fragment.getBaseActivity()));
    }

    /**
     * Public entry point that renders a reviews model into the list; it goes through the crash
     * aspect like the other wrappers.
     */
    public void init(IReviewsModel productReviews) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, productReviews);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, productReviews, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A null model returns at once and leaves the current rows and the no-reviews state untouched.
     * A null or empty item list shows the no-reviews UI and keeps the existing rows.
     */
    static final void init_aroundBody14(ProductDetailReviewFragment fragment, IReviewsModel productReviews,
            JoinPoint point) {
        if (productReviews == null) {
            return;
        }
        List<IReviewsItem> reviewsItems = productReviews.getReviewsItems();
        if (reviewsItems == null || reviewsItems.size() == 0) {
            fragment.showNoReviewsUI();
            return;
        }
        fragment.hideNoReviewsUI();
        // Example: 7 items with PAGE_SIZE_LIMIT 3 give count 3, so only items 0 to 2 are rendered.
        int count = Math.min(reviewsItems.size(), fragment.PAGE_SIZE_LIMIT);
        LinearLayout reviewWrapLinearLayout = fragment.reviewWrapLinearLayout;
        if (reviewWrapLinearLayout != null) {
            // Clears earlier rows so that a second init, such as after the login re-fetch,
            // replaces the rows instead of appending duplicates.
            reviewWrapLinearLayout.removeAllViews();
        }
        // Any exception in this block stops the remaining rows from being built; rows already
        // added stay, and the error is handled and logged.
        try {
            // The reward-tips view is set up only when both the base activity and the tip view
            // exist.
            if (fragment.getBaseActivity() != null && fragment.reviewRewardTipV != null) {
                ReviewHelper.Companion.initReviewRewardTipsView(fragment.reviewRewardTipV,
                        fragment.getBaseActivity(), fragment.getPid());
            }
            // The activity is read once; if it is null, every pass of the loop skips, and the list
            // stays empty after the clear above.
            Activity activity = fragment.getActivity();
            for (int i = 0; i < count; i++) {
                if (fragment.reviewWrapLinearLayout == null || activity == null) {
                    continue;
                }
                // Inflated without attaching so that the row can be filled first; it is added to
                // the list further down.
                View itemView = activity.getLayoutInflater()
                        .inflate(R.layout.review_item_layout_r, fragment.reviewWrapLinearLayout, false);
                View translatedLabel = itemView.findViewById(2131297815);
                TextView reviewTitle = itemView.findViewById(2131298818);
                ImageView ratingImage = itemView.findViewById(2131298720);
                TextView reviewText = itemView.findViewById(2131298817);
                TextView postedByText = itemView.findViewById(2131297019);
                TextView reportAbuseButton = itemView.findViewById(2131298763);
                ReviewImagesScrollView reviewImages = itemView.findViewById(2131298795);
                View vendorCommentContainer = itemView.findViewById(2131299680);
                TextView vendorCommentText = itemView.findViewById(2131299682);
                TextView vendorCommentDate = itemView.findViewById(2131299681);
                // A null item is skipped without adding a row, so fewer than count rows can
                // appear.
                IReviewsItem item = reviewsItems.get(i);
                if (item == null) {
                    continue;
                }
                String itemReviewText;
                // The translated label shows only when isItemTranslated is true and both the title
                // and the text are non-empty. In every other case the title is still set but the
                // label is hidden, and the text is set only by the length check below.
                if (item.isItemTranslated() != null && item.isItemTranslated()
                        && !StringUtil.isNullOrEmpty(item.getItemReviewTitle())
                        && !StringUtil.isNullOrEmpty(item.getItemReviewText())) {
                    reviewTitle.setText(item.getItemReviewTitle());
                    itemReviewText = item.getItemReviewText();
                    reviewText.setText(itemReviewText);
                    translatedLabel.setVisibility(View.VISIBLE);
                } else {
                    reviewTitle.setText(item.getItemReviewTitle());
                    itemReviewText = item.getItemReviewText();
                    translatedLabel.setVisibility(View.GONE);
                }
                // Example: a 250-character review shows its first 200 characters plus "...", keeps
                // all 250 in the tag and shows the more toggle; a text of exactly 200 characters
                // is shown whole. A null text leaves reviewText as it was inflated.
                if (itemReviewText != null) {
                    // Long reviews are truncated; the full text is kept in the tag for the "more" toggle
                    if (itemReviewText.length() > 200) {
                        reviewText.setText(itemReviewText.substring(0, 200) + "...");
                        reviewText.setTag(itemReviewText);
                        itemView.findViewById(2131297869).setVisibility(View.VISIBLE);
                        itemView.findViewById(2131297869)
                                .setOnClickListener(v -> fragment._lambda$init$0$ProductDetailReviewFragment(v));
                    } else {
                        reviewText.setText(itemReviewText);
                    }
                }
                // The callback passed here re-fetches the reviews when it is called with true.
                ReviewHelper.Companion.showNewItems(fragment.getBaseActivity(), itemView, item,
                        isSuccessful -> fragment._lambda$init$1$ProductDetailReviewFragment(isSuccessful));
                // Stores the review id under the same tag key that onClick reads back into
                // selectedReviewId.
                reportAbuseButton.setTag(2131298818, item.getItemId());
                // Clicks on this button reach the fragment's onClick wrapper.
                reportAbuseButton.setOnClickListener(fragment);
                // One span per row, bound to this item, so tapping the nickname opens this
                // reviewer's profile.
                ProductDetailReviewFragment$3 profileLinkSpan = new ProductDetailReviewFragment$3(fragment, item);
                ReviewHelper.Companion.showVerifiedPurchaseIcon(itemView, item);
                String itemCustomerNickname;
                // A null or empty nickname is replaced by the generic customer label, so the
                // posted-by line always has a name to show.
                if (item.getItemCustomerNickname() != null && !item.getItemCustomerNickname().equals("")) {
                    itemCustomerNickname = item.getItemCustomerNickname();
                } else {
                    itemCustomerNickname = fragment.getString(R.string.melvovan_customer);
                }
                // posted_by_on is filled with the nickname and the short-month form of the posted
                // date.
                String postedBy = String.format(fragment.getString(R.string.posted_by_on), itemCustomerNickname,
                        Utils.getFormattedDateShortMonth(item.getItemPostedDate()));
                // Without a context, or if the theme is null, postedByText is not set at all for
                // this row.
                if (fragment.getContext() != null) {
                    Resources.Theme theme = fragment.getContext().getTheme();
                    if (theme != null) {
                        // Asks StringUtil for a spannable made from postedBy, the nickname, the
                        // profile span and the theme's primary colour. A null result falls back to
                        // the plain posted-by string.
                        Spannable spannable = StringUtil.formatSubstringInText(postedBy, itemCustomerNickname,
                                profileLinkSpan, true, ColorUtilsKt.attrColor(theme, R.attr.colorPrimary));
                        if (spannable != null) {
                            // LinkMovementMethod is what makes a TextView deliver taps to the
                            // ClickableSpan; without it the nickname link would not respond.
                            postedByText.setMovementMethod(LinkMovementMethod.getInstance());
                            postedByText.setBackgroundResource(R.drawable.transparent_rectangle);
                            postedByText.setText(spannable, TextView.BufferType.SPANNABLE);
                        } else {
                            postedByText.setText(postedBy);
                        }
                    }
                }
                String shareUrl = null;
                try {
                    String rating;
                    if (item.getItemRatingValue() != null) {
                        // Integer division by 10: a value of 45 becomes "4" and 50 becomes "5". A
                        // null value leaves rating null, so no star drawable is set.
                        rating = String.valueOf(item.getItemRatingValue().intValue() / 10);
                    } else {
                        rating = null;
                    }
                    if (!StringUtil.isNullOrEmpty(rating)) {
                        // The remote flag picks the star style. The new style clears the image
                        // drawable and uses the background instead; the old style sets the image
                        // drawable.
                        if (RemoteConfigKt.isNewRatingStarEnable()) {
                            ratingImage.setImageDrawable(null);
                            ratingImage.setBackground(StarUtil.getNewRatingDrawable(fragment.getContext(), rating));
                        } else {
                            ratingImage.setImageDrawable(StarUtil.getRatingDrawable(fragment.getContext(), rating));
                        }
                    }
                } catch (Exception e) {
                    Utils.setLog("ProductDetailReviewFragment", "DisplayReviewList1", e.getMessage());
                    e.printStackTrace();
                }
                // The row is added before the share URL, the images and the vendor comment are
                // set, so an exception in those later steps still leaves a partly filled row in
                // the list.
                fragment.reviewWrapLinearLayout.addView(itemView);
                // Without a pid, shareUrl stays null and is passed to populateData as null.
                if (fragment.getPid() != null) {
                    shareUrl = String.format(fragment.getString(R.string.share_review), Paths.getMobileWebUrl(),
                            fragment.getPid(), item.getItemId(), item.getItemCustomerProfileLink());
                }
                reviewImages.populateData(item.getItemImages(), shareUrl);
                // The vendor comment block shows only when the comment content is non-null. The
                // date line is the response_from_manufacturer string with the formatted date,
                // parsed as HTML.
                if (item.getItemVendorCommentContent() != null) {
                    vendorCommentText.setText(item.getItemVendorCommentContent());
                    vendorCommentDate.setText(Html.fromHtml(String.format(fragment.getString(R.string.response_from_manufacturer),
                            Utils.getFormattedDateShortMonth(item.getItemVendorCommentPostedDate()))));
                    vendorCommentContainer.setVisibility(View.VISIBLE);
                } else {
                    vendorCommentContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("ProductDetailReviewFragment", "DisplayReviewList2", e.getMessage());
        }
    }

    // Swaps the shown review text with the one kept in the tag and flips the more/less label
    static final void _lambda$init$0_aroundBody30(ProductDetailReviewFragment fragment, View v, JoinPoint point) {
        // Assumes the toggle's parent is a LinearLayout that also holds the review text view. Each
        // tap moves the shown text into the tag, so taps alternate: "abc..." with the full text in
        // the tag becomes the full text with "abc..." in the tag, and the next tap reverses that.
        TextView reviewText = ((LinearLayout) v.getParent()).findViewById(2131298817);
        if (reviewText != null && reviewText.getTag() != null) {
            String shownText = reviewText.getText().toString();
            reviewText.setText(reviewText.getTag().toString());
            reviewText.setTag(shownText);
            TextView toggleButton = (TextView) v;
            // Only an exact match with the "more" string switches the label to "less"; any other
            // label text switches it back to "more".
            if (toggleButton.getText().equals(fragment.getString(R.string.more))) {
                toggleButton.setText(fragment.getResources().getString(R.string.less));
            } else {
                toggleButton.setText(fragment.getResources().getString(R.string.more));
            }
        }
    }

    /**
     * Click handler for the more/less toggle, routed through the crash aspect.
     */
    private void _lambda$init$0$ProductDetailReviewFragment(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure31(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Callback given to ReviewHelper.showNewItems, routed through the crash aspect; the flag is
     * boxed because the JoinPoint and closure state hold Objects.
     */
    private void _lambda$init$1$ProductDetailReviewFragment(boolean isSuccessful) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.booleanObject(isSuccessful));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isSuccessful), point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure29(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only a true flag triggers a new fetch; its result goes through init, which clears the old
     * rows before adding new ones.
     */
    static final void _lambda$init$1_aroundBody28(ProductDetailReviewFragment fragment, boolean isSuccessful,
            JoinPoint point) {
        if (isSuccessful) {
            fragment.fetchProductReviews();
        }
    }

    /**
     * Private wrapper, called by init when there are no items to show.
     */
    private void showNoReviewsUI() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows the no-reviews text and hides the disclaimer; either view may be null before
     * bindViews, so each is changed only if present.
     */
    static final void showNoReviewsUI_aroundBody16(ProductDetailReviewFragment fragment, JoinPoint point) {
        TextView noReviewsText = fragment.noReviewsText;
        if (noReviewsText != null) {
            noReviewsText.setVisibility(View.VISIBLE);
        }
        View reviewDisclaimerView = fragment.reviewDisclaimerView;
        if (reviewDisclaimerView != null) {
            reviewDisclaimerView.setVisibility(View.GONE);
        }
    }

    private void hideNoReviewsUI() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The reverse of showNoReviewsUI: hides the no-reviews text and shows the disclaimer, each
     * only if present.
     */
    static final void hideNoReviewsUI_aroundBody18(ProductDetailReviewFragment fragment, JoinPoint point) {
        TextView noReviewsText = fragment.noReviewsText;
        if (noReviewsText != null) {
            noReviewsText.setVisibility(View.GONE);
        }
        View reviewDisclaimerView = fragment.reviewDisclaimerView;
        if (reviewDisclaimerView != null) {
            reviewDisclaimerView.setVisibility(View.VISIBLE);
        }
    }

    private String getStringWithCount(String text, String count) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, text, count);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, text, count, point};
            return (String) aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure21(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String getStringWithCount_aroundBody20(ProductDetailReviewFragment fragment, String text, String count,
            JoinPoint point) {
        return text + " (" + count + ")";
    }

    /**
     * A static body cannot use super, so it calls the super$writeReview_OnClick helper, which runs
     * BaseReviewsFragment's implementation.
     */
    static final void writeReview_OnClick_aroundBody22(ProductDetailReviewFragment fragment, View v, JoinPoint point) {
        fragment.super$writeReview_OnClick(v);
    }

    @Override
    public void writeReview_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Without a pid nothing happens, not even the analytics event. Otherwise it logs the
     * view-all-reviews event, opens the reviews destination with the pid as an extra, and applies
     * a slide transition when the activity is still there.
     */
    static final void allReviews_OnClick_aroundBody24(ProductDetailReviewFragment fragment, View v, JoinPoint point) {
        if (fragment.getPid() == null) {
            return;
        }
        AnalyticsUtil.getInstance()
                .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                .withBundle(AnalyticsBundleFactory.getProductUGCEventParams("reviews", "view_all_review")).build());
        Intent intent = new Intent(fragment.getContext(), ReviewRouteKt.getReviewsDestination());
        intent.putExtra("pid", fragment.getPid());
        fragment.startActivity(intent);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void allReviews_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure25(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The review id is read from the tag before the login check so that it is already stored if
     * the action is deferred. When logged in, the helpful button sends a helpful request and the
     * report-abuse button sends a report request; other ids do nothing.
     */
    static final void onClick_aroundBody26(ProductDetailReviewFragment fragment, View view, JoinPoint point) {
        fragment.selectedReviewId = (String) view.getTag(2131298818);
        if (MelvoVanAccountManager.isLoggedIn()) {
            int id = view.getId();
            if (id == R.id.helpful_button) {
                fragment.callHelpfulRequest(fragment.selectedReviewId);
            } else if (id == 2131298763) {
                fragment.callReportAbuseRequest(fragment.selectedReviewId);
            }
        } else {
            // Logged-out path: a login-landing analytics event is logged only for views other than
            // the helpful button. Login is then launched with a callback that retries the action
            // for this view.
            if (view.getId() != R.id.helpful_button) {
                AnalyticsUtil.getInstance()
                        .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_review_abuse")).build());
            }
            LoginUtil.launchSecureAction(fragment.getActivity(), new ProductDetailReviewFragment$4(fragment, view));
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$AjcClosure27(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it. T is inferred as an unchecked type,
     * and the RuntimeException return type lets every wrapper write "throw rethrow$(...)" in its
     * catch block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onCreateView_aroundBody2 access to BaseReviewsFragment's onCreateView,
     * which a static method cannot call through super.
     */
    private View super$onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return super.onCreateView(inflater, parent, savedInstanceState);
    }

    /**
     * Gives the static writeReview_OnClick_aroundBody22 access to the superclass handler, so the
     * override still reaches the base behaviour.
     */
    private void super$writeReview_OnClick(View v) {
        super.writeReview_OnClick(v);
    }
}
