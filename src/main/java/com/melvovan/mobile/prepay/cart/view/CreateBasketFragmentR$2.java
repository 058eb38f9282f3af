/*
 * Handles the create-basket reply by routing onResponse through CrashHandleAspect. onResponse
 * packs itself, the call, the response and a join point into a closure. The aspect's
 * interceptTryAndCatch runs that closure, which reaches onResponse_aroundBody0. That body checks
 * the fragment is attached, runs BaseCallback's handling, parses prodList into ProductModels and
 * passes them to the outer fragment. The join point's static part is built once, when the class
 * initialises.
 */
package com.melvovan.mobile.prepay.cart.view;

import androidx.fragment.app.FragmentActivity;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the create-basket request sent by getBasket. The body's "prodList" array becomes
 * the product list, shown with quantities under the create-basket header.
 */
class CreateBasketFragmentR$2 extends BaseCallback<ResponseBody> {
    /**
     * Fragment that sent the request; it gates handling through isAdded() and receives the parsed
     * product list.
     */
    final CreateBasketFragmentR outer;
    /**
     * Static description of the onResponse execution, filled once by ajc$preClinit and shared by
     * every join point made in onResponse.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    CreateBasketFragmentR$2(CreateBasketFragmentR outer, FragmentActivity activity) {
        super(activity);
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateBasketFragmentR.java", CreateBasketFragmentR$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR$2", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 341);
    }

    /**
     * Responses that arrive after the fragment left its host are dropped. An unreadable or
     * non-JSON body is reported and shows no list.
     */
    static final void onResponse_aroundBody0(CreateBasketFragmentR$2 handler, Call call, Response response, JoinPoint joinPoint) {
        if (!handler.outer.isAdded()) {
            return;
        }
        // Base handling runs for each response that reaches here, successful or not, before any
        // parsing.
        handler.superOnResponse(call, response);
        if (response.isSuccessful() && response.body() != null) {
            try {
                JSONObject json = new JSONObject(((ResponseBody) response.body()).string());
                // prodList is read as text and parsed into an array; a missing key or text that is
                // not an array throws into the catch below, and no list is shown.
                JSONArray prodList = new JSONArray(json.getString("prodList"));
                ArrayList<ProductModelInterface> productList = new ArrayList<>();
                for (int i = 0; i < prodList.length(); i++) {
                    // Elements become ProductModels in array order; one element that is not an
                    // object throws and drops the whole list.
                    productList.add(new ProductModel(prodList.getJSONObject(i)));
                }
                // An empty prodList still reaches here and passes an empty list along with the
                // create_basket_header layout.
                CreateBasketFragmentR.access$000(handler.outer, R.layout.create_basket_header, productList, true, null);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onResponse", e, "com.melvovan.mobile.prepay.cart.view");
            }
        }
    }

    /**
     * The static body cannot call super itself, so this bridge gives it BaseCallback's onResponse.
     */
    private void superOnResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, response, point};
            // The closure receives args in this order: handler, call, response, join point. This
            // is the order onResponse_aroundBody0 takes them.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws any Throwable unchecked, so checked exceptions leave onResponse
            // without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
