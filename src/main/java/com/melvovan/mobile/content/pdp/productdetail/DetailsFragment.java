/*
 * Shows a product's detail specifications in an Android fragment: newInstance stores a
 * ProductSpecModel in the arguments, and onCreateView inflates the layout, binds views, builds the
 * shimmer delegate and hands the model to init. Content loads lazily; lazyLoad fills the web
 * views, the specification rows and the optional special note, then hides the shimmer, and it is
 * triggered by whichever of init or the first onResume happens second. Each of the eight wrapped
 * methods is split into a wrapper that builds an AspectJ JoinPoint and an AroundClosure, and an
 * AroundBody method that holds the real work. The join point descriptors those wrappers use are
 * built once in the static initializer.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.content.pdp.helper.PdpHelperKt;
import com.melvovan.mobile.core.models.legacy.ProductSpecModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DetailsFragment extends WebViewDetailFragment {

    /**
     * View references filled by bindViewsAroundBody stay null until bindViews runs;
     * setSpecifications writes to them without null checks, except for the special note wrapper,
     * so specifications must not be applied before the layout is bound.
     */
    LinearLayout llShipWeight;
    LinearLayout prodOverviewMoreWebviewWrapperLinearLayout;
    LinearLayout supplementFactsWebviewWrapperLinearLayout;
    LinearLayout specialNoteWebviewWrapperLinearLayout;
    LinearLayout llExpDate;
    View contentContainer;
    TextView txtExpDate;
    TextView txtExpDateLabel;
    TextView txtShipWeight;
    TextView txtShipWeightLabel;
    TextView txtProdCode;
    TextView txtUpcCode;
    TextView txtPackQty;
    TextView txtDimen;
    TextView txtImportantNote;
    /**
     * Web view created for the special note; it is replaced each time setSpecifications shows a
     * non-empty note.
     */
    private WebView specialNoteWebView;
    /**
     * Set true on the first onResume; it lets init load immediately instead of waiting, and it
     * keeps later resumes from loading again.
     */
    private boolean isResumedBefore = false;
    /**
     * Copy of the model's part number, taken in setSpecifications and shown in the product code
     * row.
     */
    private String partNumberString;
    /**
     * Model passed in through init; lazyLoad does nothing while it is null.
     */
    private ProductSpecModel productSpec;
    /**
     * Built in onCreateView before init runs, because init can reach lazyLoad, which ends by
     * hiding the shimmer through this delegate.
     */
    private ShimmeredViewDelegate shimmeredViewDelegate;


    // Each public entry point runs its body through CrashHandleAspect via a closure.
    public static DetailsFragment newInstance(ProductSpecModel model) {
        try {
            // The join point has no this or target because newInstance is static; the model is its
            // only argument.
            JoinPoint makeJP = Factory.makeJP(newInstanceJoinPoint, null, null, model);
            return (DetailsFragment) CrashHandleAspect.aspectOf().interceptTryAndCatch(new NewInstanceClosure(new Object[]{model, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw only lets the method end without a return
            // value; the original Throwable reaches the caller whether it is checked or not.
            throw rethrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCreateViewJoinPoint, this, this, new Object[]{inflater, parent, savedInstanceState});
            // The state order (fragment, inflater, parent, bundle, join point) must match the
            // indexes OnCreateViewClosure.run casts.
            return (View) CrashHandleAspect.aspectOf().interceptTryAndCatch(new OnCreateViewClosure(new Object[]{this, inflater, parent, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Static descriptors, one per wrapped method, built once by initJoinPoints and passed to
     * Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart newInstanceJoinPoint;
    private static JoinPoint.StaticPart onCreateViewJoinPoint;
    private static JoinPoint.StaticPart bindViewsJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;
    private static JoinPoint.StaticPart initJoinPoint;
    private static JoinPoint.StaticPart specificationItemOnClickJoinPoint;
    private static JoinPoint.StaticPart lazyLoadJoinPoint;
    private static JoinPoint.StaticPart setSpecificationsJoinPoint;

    static final DetailsFragment newInstanceAroundBody(ProductSpecModel model, JoinPoint joinPoint) {
        DetailsFragment detailsFragment = new DetailsFragment();
        Bundle bundle = new Bundle();
        // The model is stored under "detail", the same key onCreateViewAroundBody reads back; the
        // framework restores fragment arguments when it recreates the fragment.
        bundle.putParcelable("detail", model);
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("DetailsFragment.java", DetailsFragment.class);
        // Parameter types and parameter names are colon-separated lists in declaration order, and
        // they must stay in step with the real method signatures.
        newInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "com.melvovan.mobile.core.models.legacy.ProductSpecModel", "model", "", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment"), 52);
        onCreateViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:parent:savedInstanceState", "", "android.view.View"), 62);
        bindViewsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindViews", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "android.view.View", "view", "", "void"), 80);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "", "", "", "void"), 101);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "com.melvovan.mobile.core.models.legacy.ProductSpecModel", "productSpecModel", "", "void"), 110);
        specificationItemOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "specificationItem_OnClick", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "android.view.View", "v", "", "void"), 118);
        lazyLoadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lazyLoad", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "", "", "", "void"), 129);
        setSpecificationsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSpecifications", "com.melvovan.mobile.content.pdp.productdetail.DetailsFragment", "", "", "", "void"), 145);
    }

    final View onCreateViewAroundBody(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The view returned by the superclass is not used; this method returns its own inflated
        // layout.
        super.onCreateView(layoutInflater, parent, savedInstanceState);
        // The layout is inflated with attach set to false, because the fragment framework attaches
        // the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_product_detail_details, parent, false);
        // Views must be bound before init, because init may run lazyLoad and setSpecifications,
        // which write to them.
        bindViews(inflate);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_view_container_2);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.fragment_product_detail_details_container);
        this.shimmeredViewDelegate = new ShimmeredViewDelegate(this, shimmerFrameLayout, linearLayout);
        // A missing arguments bundle or a missing "detail" entry skips init, so productSpec stays
        // as it was, null on a first creation.
        if (!(getArguments() == null || getArguments().getParcelable("detail") == null)) {
            init((ProductSpecModel) getArguments().getParcelable("detail"));
        }
        return inflate;
    }

    /**
     * Each view is found by id in the inflated layout; the two label listeners send taps to
     * specificationItem_OnClick, which acts only after setSpecifications has tagged the label.
     */
    static final void bindViewsAroundBody(DetailsFragment detailsFragment, View view, JoinPoint joinPoint) {
        detailsFragment.contentContainer = view.findViewById(R.id.fragment_product_detail_details_container);
        detailsFragment.prodOverviewMoreWebviewWrapperLinearLayout = (LinearLayout) view.findViewById(R.id.prod_overview_more_webview_wrapper);
        detailsFragment.supplementFactsWebviewWrapperLinearLayout = (LinearLayout) view.findViewById(R.id.supp_facts_webview_wrapper);
        detailsFragment.specialNoteWebviewWrapperLinearLayout = (LinearLayout) view.findViewById(R.id.special_note_webview_wrapper);
        detailsFragment.llExpDate = (LinearLayout) view.findViewById(R.id.exp_date_wrap);
        detailsFragment.txtExpDate = (TextView) view.findViewById(R.id.exp_date_txt);
        detailsFragment.txtExpDateLabel = (TextView) view.findViewById(R.id.exp_date_lbl);
        detailsFragment.llShipWeight = (LinearLayout) view.findViewById(R.id.shipping_weight_wrap);
        detailsFragment.txtShipWeight = (TextView) view.findViewById(R.id.shipping_weight_txt);
        detailsFragment.txtShipWeightLabel = (TextView) view.findViewById(R.id.shipping_weight_lbl);
        detailsFragment.txtProdCode = (TextView) view.findViewById(R.id.product_code);
        detailsFragment.txtUpcCode = (TextView) view.findViewById(R.id.upc_code);
        detailsFragment.txtPackQty = (TextView) view.findViewById(R.id.package_qty);
        detailsFragment.txtDimen = (TextView) view.findViewById(R.id.dimension);
        detailsFragment.txtImportantNote = (TextView) view.findViewById(R.id.important_note);
        detailsFragment.txtExpDateLabel.setOnClickListener(v -> detailsFragment.specificationItem_OnClick(v));
        detailsFragment.txtShipWeightLabel.setOnClickListener(v -> detailsFragment.specificationItem_OnClick(v));
    }

    public void bindViews(View view) {
        try {
            // BindViewsClosure.run casts by index, so this array must stay in the order fragment,
            // view, join point.
            JoinPoint makeJP = Factory.makeJP(bindViewsJoinPoint, this, this, view);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BindViewsClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void onResumeAroundBody(JoinPoint joinPoint) {
        super.onResume();
        // On the first resume lazyLoad runs, and it loads only if init already supplied a model.
        // The flag is set anyway, so a model that arrives later through init loads at once.
        if (!this.isResumedBefore) {
            lazyLoad();
            this.isResumedBefore = true;
        }
    }

    @Override
    public void onResume() {
        try {
            JoinPoint makeJP = Factory.makeJP(onResumeJoinPoint, this, this);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new OnResumeClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initAroundBody(DetailsFragment detailsFragment, ProductSpecModel productSpecModel, JoinPoint joinPoint) {
        // For example, when the view is recreated on a fragment that resumed earlier, onCreateView
        // calls init with the flag already true, so the content fills immediately without waiting
        // for onResume.
        detailsFragment.productSpec = productSpecModel;
        if (detailsFragment.isResumedBefore) {
            detailsFragment.lazyLoad();
        }
    }

    public void init(ProductSpecModel productSpecModel) {
        try {
            JoinPoint makeJP = Factory.makeJP(initJoinPoint, this, this, productSpecModel);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new InitClosure(new Object[]{this, productSpecModel, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void specificationItemOnClickAroundBody(DetailsFragment detailsFragment, View view, JoinPoint joinPoint) {
        // Both the title tag and the content tag must be present; a label that setSpecifications
        // has not tagged, because its value was missing or has not loaded yet, ignores taps.
        if (!(view.getTag(R.id.title) == null || view.getTag(R.id.content) == null)) {
            NavigationUtil.launchInfoSlideout(detailsFragment.getBaseActivity(), view.getTag(R.id.title).toString(), view.getTag(R.id.content).toString());
        }
    }

    public void specificationItem_OnClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(specificationItemOnClickJoinPoint, this, this, view);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new SpecificationItemOnClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void lazyLoad() {
        try {
            JoinPoint makeJP = Factory.makeJP(lazyLoadJoinPoint, this, this);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new LazyLoadClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void lazyLoadAroundBody(DetailsFragment detailsFragment, JoinPoint joinPoint) {
        // With a null model nothing happens, not even hideShimmer. Overview and supplement facts
        // web views are added only when their content is non-null; the specification rows are
        // filled before the shimmer is hidden.
        if (detailsFragment.productSpec != null) {
            if (detailsFragment.productSpec.getOverviewMore() != null) {
                detailsFragment.createWebView(detailsFragment.productSpec.getOverviewMore(), detailsFragment.prodOverviewMoreWebviewWrapperLinearLayout);
            }
            if (detailsFragment.productSpec.getSuppFacts() != null) {
                detailsFragment.createWebView(detailsFragment.productSpec.getSuppFacts(), detailsFragment.supplementFactsWebviewWrapperLinearLayout);
            }
            detailsFragment.setSpecifications();
            detailsFragment.shimmeredViewDelegate.hideShimmer();
        }
    }

    private void setSpecifications() {
        try {
            JoinPoint makeJP = Factory.makeJP(setSpecificationsJoinPoint, this, this);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new SetSpecificationsClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * setSpecifications is reached only through lazyLoad, which has already checked that
     * productSpec is non-null.
     */
    static final void setSpecificationsAroundBody(DetailsFragment detailsFragment, JoinPoint joinPoint) {
        // A null value and the literal text "null" both count as missing.
        if (detailsFragment.productSpec.getExpDate() == null || detailsFragment.productSpec.getExpDate().equals("null")) {
            detailsFragment.llExpDate.setVisibility(View.GONE);
        } else {
            String string = detailsFragment.getResources().getString(R.string.expiration_date_colon) + " ";
            SpannableString spannableString = new SpannableString(string);
            // The span ends one character early, so the trailing space is not underlined; for
            // example, "Exp " has length 4, so indices 0 to 3 cover "Exp".
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length() - 1, 0);
            detailsFragment.txtExpDateLabel.setText(spannableString);
            // These two tags are what specificationItem_OnClick reads to fill the info slideout.
            detailsFragment.txtExpDateLabel.setTag(R.id.title, detailsFragment.getString(R.string.expiration_date));
            detailsFragment.txtExpDateLabel.setTag(R.id.content, detailsFragment.getString(R.string.exp_date_info));
            String expDate = detailsFragment.productSpec.getExpDate();
            if (detailsFragment.productSpec.getExpDate() != null) {
                // The code keeps the text before the first "T"; for example, "abcTxyz" shows
                // "abc". A value with no "T" is shown whole. A value made only of "T" characters
                // splits to an empty array, so the full string is kept.
                String[] split = detailsFragment.productSpec.getExpDate().split("T");
                if (split.length > 0) {
                    expDate = split[0];
                }
            }
            detailsFragment.txtExpDate.setText(expDate);
            // Setting VISIBLE here reverses a GONE left by an earlier call whose model had no
            // date.
            detailsFragment.llExpDate.setVisibility(View.VISIBLE);
        }
        if (detailsFragment.productSpec.getShipWeightLbs() == null || detailsFragment.productSpec.getShipWeightLbs().equals("null")) {
            detailsFragment.llShipWeight.setVisibility(View.GONE);
        } else {
            String string2 = detailsFragment.getResources().getString(R.string.shipping_weight) + ": ";
            SpannableString spannableString2 = new SpannableString(string2);
            // This label ends with ": ", so the underline covers the colon but not the space; for
            // example, "Wt: " is underlined over "Wt:".
            spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length() - 1, 0);
            detailsFragment.txtShipWeightLabel.setText(spannableString2);
            detailsFragment.txtShipWeightLabel.setTag(R.id.title, detailsFragment.getString(R.string.shipping_weight));
            detailsFragment.txtShipWeightLabel.setTag(R.id.content, detailsFragment.getString(R.string.shipping_weight_info));
            detailsFragment.txtShipWeight.setText(PdpHelperKt.formatShippingWeight(detailsFragment.getContext(), detailsFragment.productSpec.getShipWeightLbs()));
            detailsFragment.llShipWeight.setVisibility(View.VISIBLE);
        }
        // The bullet rows are built as "• label: value"; if an object value is null, concatenation
        // shows the text "null".
        detailsFragment.partNumberString = detailsFragment.productSpec.getPartNumber();
        detailsFragment.txtProdCode.setText("\u2022 " + detailsFragment.getResources().getString(R.string.product_code) + ": " + detailsFragment.partNumberString);
        // The UPC row is hidden on every call, whatever the model holds.
        detailsFragment.txtUpcCode.setVisibility(View.GONE);
        detailsFragment.txtPackQty.setText("\u2022 " + detailsFragment.getResources().getString(R.string.package_qty) + ": " + detailsFragment.productSpec.getPackQty());
        detailsFragment.txtDimen.setText("\u2022 " + detailsFragment.getResources().getString(R.string.dimensions) + ": " + detailsFragment.productSpec.getDimens());
        // The note is hidden when it is null or empty. A null wrapper also lands here, and then
        // nothing is shown or hidden.
        if (detailsFragment.productSpec.getSpecialNote() == null || detailsFragment.productSpec.getSpecialNote().isEmpty() || detailsFragment.specialNoteWebviewWrapperLinearLayout == null) {
            LinearLayout linearLayout = detailsFragment.specialNoteWebviewWrapperLinearLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            detailsFragment.txtImportantNote.setText("\u2022 " + detailsFragment.getResources().getString(R.string.important_note) + ":");
            // The wrapper is emptied before createWebView receives it, so views from an earlier
            // call do not remain alongside the new note.
            detailsFragment.specialNoteWebviewWrapperLinearLayout.removeAllViews();
            detailsFragment.specialNoteWebView = detailsFragment.createWebView(detailsFragment.productSpec.getSpecialNote(), detailsFragment.specialNoteWebviewWrapperLinearLayout);
            detailsFragment.specialNoteWebView.setVisibility(View.VISIBLE);
            // Both the web view and its wrapper are made visible, which reverses a GONE set by an
            // earlier call that had no note.
            detailsFragment.specialNoteWebviewWrapperLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // This runs when the class initializes, so every static descriptor exists before any
        // wrapper passes it to Factory.makeJP.
        initJoinPoints();
    }
}
