/*
 * Handles the reply to the order product list request for SelectProductActivity. onResponse does
 * not run its body directly: it packs itself, the call, the response and a fresh join point into a
 * closure and hands it to CrashHandleAspect.interceptTryAndCatch. The reply body proper is in
 * onResponse_aroundBody0, which lets BaseCallback handle the reply, turns each ProdListItem into a
 * ProductOrderIssuesModel, stores the list on the activity, creates or refills the adapter and
 * re-checks the earlier pick. The owning activity is the only instance state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter;
import com.melvovan.mobile.core.models.legacy.ProductOrderIssuesModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the order product list request sent by
 * SelectProductActivity.callGetRmaProductListApi. The base callback dismisses the overlays and shows
 * the error dialogs; a successful reply fills the activity's list.
 */
class SelectProductActivity$1 extends BaseCallback<RmaProductListResponse> {
    /**
     * Static join point describing the execution of onResponse; ajc$preClinit builds it once from
     * the static initializer, and every reply reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Owning activity; its members are read and written only through its access$ methods.
     */
    final SelectProductActivity this$0;

    static {
        ajc$preClinit();
    }

    SelectProductActivity$1(SelectProductActivity activity, FragmentActivity context) {
        super(context);
        this.this$0 = activity;
    }

    /**
     * Must run before any onResponse, because onResponse passes ajc$tjp_0 to Factory.makeJP; the
     * signature strings name onResponse with its Call and Response parameters and a void return.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectProductActivity.java", SelectProductActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 76);
    }

    /**
     * The adapter is built once; a later reply replaces its rows. A product picked before is
     * checked again by name.
     */
    static final void onResponse_aroundBody0(SelectProductActivity$1 handler, Call call, Response response,
            JoinPoint point) {
        // Runs on every reply, failed ones included, before the early return below.
        handler.superOnResponse(call, response);
        SelectProductActivity activity = handler.this$0;
        RmaProductListResponse body = (RmaProductListResponse) response.body();
        // An unsuccessful reply, a null body or a null product list leaves the activity's list and
        // adapter as they were.
        if (!response.isSuccessful() || body == null || body.getProdList() == null) {
            return;
        }
        ArrayList<ProductOrderIssuesModel> products = new ArrayList<>();
        for (ProdListItem item : body.getProdList()) {
            products.add(new ProductOrderIssuesModel(item));
        }
        // The converted list goes to the activity before the adapter is touched, and both branches
        // below use that same list.
        SelectProductActivity.access$200(activity, products);

        ProductSelectAdapter adapter = SelectProductActivity.access$100(activity);
        // A new adapter takes its multi mode from the activity. It is stored back on the activity
        // before setAdapter, so the next reply takes the else branch.
        if (adapter == null) {
            adapter = new ProductSelectAdapter(activity, R.layout.product_issue_list_item, products,
                    SelectProductActivity.access$300(activity));
            adapter.setMultiMode(SelectProductActivity.access$400(activity));
            SelectProductActivity.access$102(activity, adapter);
            SelectProductActivity.access$500(activity).setAdapter(adapter);
        } else {
            // clear then addAll swaps the rows in place; an empty product list leaves the adapter
            // with no rows.
            adapter.clear();
            adapter.addAll(products);
        }

        String selectedName = SelectProductActivity.access$600(activity);
        // A null or empty name skips the re-check; otherwise setCheckedItem matches that name
        // against the new rows.
        if (selectedName != null && !selectedName.isEmpty()) {
            adapter.setCheckedItem(selectedName);
        }
    }

    /**
     * Lets the static body reach BaseCallback.onResponse, which it cannot call through super
     * itself.
     */
    private void superOnResponse(Call<RmaProductListResponse> call, Response<RmaProductListResponse> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<RmaProductListResponse> call, Response<RmaProductListResponse> response) {
        try {
            // The join point carries this handler as both this and target, plus the call and
            // response arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, response, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
