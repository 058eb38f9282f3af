/*
 * Sends add-to-cart requests for one or more products and passes the server's reply back to the
 * hosting activity. The single-product entry points wrap their arguments in a ProductModel and
 * feed the list path. The list path removes duplicate pids, splits the products by their
 * show-add-cart flag into a JSON pid/qty model and a held-back list, and logs analytics. It then
 * shows progress and posts a light request carrying shipping info from a Koin-resolved cart view
 * model. The reply is handled on the main thread, and HTTP failures go to processCode20Error,
 * which may show a toast. None of the public methods lets an exception reach its caller, because
 * each one reports its own failures.
 */
package com.melvovan.mobile.base.legacy.classes;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.FailedProductModel;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.content.mylist.view.ToastError;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.service.prepay.AddToCartLightResponse;
import com.melvovan.mobile.service.prepay.ICartServiceForMyList;
import com.melvovan.mobile.service.prepay.ICartViewModel;
import com.melvovan.mobile.service.prepay.LightAddToCartRequest;
import com.melvovan.mobile.service.prepay.ShippingInfo;
import com.melvovan.mobile.service.prepay.model.FailedProd;
import com.melvovan.mobile.service.prepay.model.Module;
import com.melvovan.mobile.track.SensorDataTrackerKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;

import timber.log.Timber;

public class CartManager {
    private static final String TAG = "CartManager";
    /**
     * Log tag passed to Utils.setLog from the catch blocks of the request builders, so their
     * failures are logged under this name rather than under TAG.
     */
    private static final String BASE_ACTIVITY = "BaseActivity";


    /**
     * Remove duplicates products in the list when product model equals by pid
     * @param products list of products
     * @return List of products without duplicates
     */
    public static List<ProductModelInterface> removeDuplicateProducts(List<ProductModelInterface> products) {
        // A null list returns null rather than an empty list.
        if (products == null)
            return null;
        try {
            // Pids are compared ignoring case, so "A12" and "a12" count as the same product. The
            // TreeSet only records which pids have been seen, and the output order comes from the
            // input list.
            Set<ProductModelInterface> set = new TreeSet<>((productModel1, productModel2) -> {
                try {
                    return productModel1.getPid().compareToIgnoreCase(productModel2.getPid());
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$removeDuplicateProducts$0", ex);
                    // A comparison that throws, for example on a null pid, is reported and treated
                    // as equal. Once the set holds an element, the product being added is then
                    // taken as a duplicate and left out.
                    return 0;
                }
            });
            List<ProductModelInterface> result = new ArrayList<>();
            for (ProductModelInterface product : products) {
                // set.add returns false for a pid already seen, so the first occurrence wins and
                // quantities are not summed. For example, ["A12" qty 1, "a12" qty 3, "B7"] gives
                // ["A12" qty 1, "B7"].
                if (set.add(product))
                    result.add(product);
            }
            return result;
        }catch (Exception ex){
            HandleExceptionUtils.handleException("removeDuplicateProducts", ex);
            // Any other failure returns null, not the input list.
            return null;
        }
    }

    /**
     * Overload with no price model; the request and its reply go through the four-argument version
     * with a null priceModel.
     */
    public static void addToCartRequestList(final FragmentActivity baseActivity, final List<ProductModelInterface> products,
                                            final Module module) {
        try {
            addToCartRequestList(baseActivity, products, module, null);
        }catch (Exception ex){
            HandleExceptionUtils.handleException("addToCartRequestList", ex);
        }
    }

    /**
     * Runs the whole add flow for a list: dedupe, build the JSON model, log analytics, show
     * progress, send the request, and on reply hand the result to the activity. The activity must
     * implement BaseActivityInterface, because every UI call below casts to it.
     */
    public static void addToCartRequestList(final FragmentActivity baseActivity, final List<ProductModelInterface> products,
                                            final Module module, final PriceModel priceModel) {

        try {

            // products.toString() dereferences the list, so a null list throws here and ends in
            // the outer handler before any progress UI or request.
            Timber.d( "addToCartRequestList(" + products.toString() + ")");
            // An empty list returns silently: no analytics, no progress and no request.
            if (products.isEmpty())
                return;

            final List<ProductModelInterface> productsFiltered = removeDuplicateProducts(products);

            try {
                final JSONObject model = new JSONObject();
                final JSONArray array = new JSONArray();
                final List<ProductModelInterface> showAddToCartProduct = new ArrayList<>();

                // generateProduct fills array and showAddToCartProduct, and the success consumer
                // captures both later.
                generateProduct(array, showAddToCartProduct, productsFiltered);

                //Appsflyer logEvent AddProductsToCart
                AnalyticsUtil.getInstance().logEvent(AppsflyerProvider.Companion.getAfAddToCartEvent(productsFiltered));

                // The model now looks like {"pidQtyList":[{"pid":"123","qty":"2"}]}. It is handed
                // back to the activity in addToCartResponse, not sent to the server.
                model.put("pidQtyList", array);
                final List<String> array3 = new ArrayList<>();
                // array3 collects the non-null pids for the analytics bundle, and each of those
                // products is also tracked on its own. A product with a null pid still reaches the
                // request loop below.
                for (ProductModelInterface item : productsFiltered) {
                    if (item.getPid() != null) {
                        array3.add(item.getPid());
                        SensorDataTrackerKt.trackAddToCart(item);
                    }
                }

                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.ADD_PRODUCT_TO_CART)
                        .withBundle(AnalyticsBundleFactory.getAddProductsEventParams(array3, module.name()))
                        .build());

                //建立OverlayMask
                ((BaseActivityInterface) baseActivity).startProgress();

                // If the activity does not implement BaseActivityInterface, the startProgress cast
                // above throws ClassCastException, which lands in the inner catch, so no request
                // is sent.
                Timber.i( "add to cart, start");

                List<LightAddToCartRequest.CartItemMobile> cartItems = new ArrayList<>();
                // The request is built from the deduplicated products, except those that
                // generateProduct put into showAddToCartProduct. The JSON model only goes to
                // addToCartResponse.
                for (ProductModelInterface product : productsFiltered) {
                    if (product.getShowAddCart() != null && !product.getShowAddCart())
                        continue;
                    // The pid and quantity strings are parsed as integers, so "123" and "2" become
                    // (123, 2). A non-numeric value such as "A12" throws NumberFormatException
                    // into the inner catch, and then no request is sent for any product in the
                    // list.
                    LightAddToCartRequest.CartItemMobile cartItem = new LightAddToCartRequest.CartItemMobile(
                            Integer.parseInt(product.getPid()), Integer.parseInt(product.getQuantity()), null, null
                    );
                    cartItems.add(cartItem);
                }
                // Koin resolves the service and the cart view model on every call rather than
                // holding them in this class.
                ICartServiceForMyList service = KoinJavaComponent.<ICartServiceForMyList>get(ICartServiceForMyList.class);
                ICartViewModel cartViewModel = KoinJavaComponent.get(ICartViewModel.class);
                // Shipping country, zip code and service ID are read now, so the request uses
                // whatever destination the cart view model holds at send time.
                ShippingInfo shippingInfo = cartViewModel.getShippingInfo();
                LightAddToCartRequest request = new LightAddToCartRequest(
                        cartItems, module, shippingInfo.getShippingCountry(), shippingInfo.getZipCode(),
                        shippingInfo.getShippingServiceID(), null
                );

                // The call runs on the IO scheduler and both callbacks are delivered on the main
                // thread, where they touch the activity. This method returns before the reply
                // arrives.
                service.addToCartLight(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AddToCartLightResponse>() {
                            @Override
                            public void accept(@NonNull AddToCartLightResponse result) {
                                try {
                                    Timber.i( "add to cart, response start");

                                    // Both overlays are dismissed first, so the screen is
                                    // unblocked even if the mapping below throws.
                                    try {

                                        ((BaseActivityInterface) baseActivity).dismissGrayOverlayDialog();
                                        ((BaseActivityInterface) baseActivity).dismissLoadingBar();

                                        List<FailedProductModel> failedProdList = new ArrayList<>();
                                        if (result.getFailedProdList() != null) {
                                            // Each failed product from the server is copied into a
                                            // FailedProductModel with its numeric pid turned into
                                            // a string.
                                            for (FailedProd elem : result.getFailedProdList()) {
                                                FailedProductModel model = new FailedProductModel(
                                                        elem.getPid().toString(), elem.getProdName(), elem.getReason()
                                                );
                                                failedProdList.add(model);
                                            }
                                        }
                                        // Holds the server's product quantity, the failed list and
                                        // the anonymous token, with the last two fields null. It
                                        // goes to addToCartResponse with a fixed status of 200,
                                        // because this path only runs on success, together with
                                        // the JSON model, the held-back products and the caller's
                                        // priceModel.
                                        CartCountModel responseModel = new CartCountModel(
                                                result.getProdQty(), failedProdList, result.getAnonymousToken(), null, null
                                        );
                                        ((BaseActivityInterface) baseActivity).addToCartResponse(
                                                responseModel, 200, model, showAddToCartProduct, priceModel
                                        );
                                        // Only the SharedCart module opens the cart, and only
                                        // after the response has been handed to the activity.
                                        if (Module.SharedCart == module) {
                                            if (baseActivity instanceof BaseActivityInterface) {
                                                ((BaseActivityInterface) baseActivity).goToCart();
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    // Exceptions from the block above are swallowed without
                                    // logging, so this line still runs after such a failure.
                                    Timber.i( "add to cart, response end");
                                }catch (Exception ex){
                                    HandleExceptionUtils.handleException("accept", ex);
                                }
                            }
                        }, throwable -> {
                            try {
                                ((BaseActivityInterface) baseActivity).dismissGrayOverlayDialog();
                                ((BaseActivityInterface) baseActivity).dismissLoadingBar();
                                // The error is assumed to be an HttpException. Any other
                                // throwable, such as a network failure, raises ClassCastException,
                                // which is handled below, and no toast is shown.
                                HttpException error = (HttpException) throwable;
                                // The boolean result is ignored; the only visible effect is a
                                // possible toast.
                                processCode20Error(baseActivity, error.response().errorBody());
                            }catch (Exception ex){
                                HandleExceptionUtils.handleException("accept", ex);
                            }
                        });
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(BASE_ACTIVITY, "addToCartRequestList", e.getMessage());
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("addToCartRequestList", ex);
        }
    }

    /**
     * Process code 20 error
     *
     * @param responseBody response body
     */
    public static boolean processCode20Error(FragmentActivity activity, ResponseBody responseBody) {
        // Reads a JSON error body and shows its message as a toast when the code is 20. The return
        // value reports whether a JSON body was present, not whether code 20 was found.
        try
        {
            if(responseBody != null)
            {
                // string() reads the whole body, and OkHttp response bodies can be consumed only
                // once, so the caller cannot read this body again.
                JSONObject errorJsonObj = new JSONObject(responseBody.string());
                // optInt returns 0 when "code" is missing or not numeric, so such a body never
                // matches 20.
                int errorCode = errorJsonObj.optInt("code");
                String errorMsg = errorJsonObj.optString("message");

                // For {"code":20,"message":"Out of stock"} the toast shows "Out of stock". For
                // {"code":20} the message is empty and no toast is shown.
                if(errorCode == 20 && errorMsg!=null && !errorMsg.isEmpty()) {
                    Utils.showGreenHouseToast(activity, errorMsg, ToastError.INSTANCE);
                }

                // {"code":5} also returns true, with no toast.
                return true;
            }

            return false;
        }catch(Exception ex) {
            // A body that is not JSON, or that fails to read, returns false.
            return false;
        }
    }

    /**
     * Same flow as addToCartRequestList without a price model, plus a callback that runs after a
     * successful reply. The callback is never called on an empty list, on a build failure or on an
     * error reply.
     */
    public static void addToCartRequestListWithCallback(final FragmentActivity baseActivity,
                                           final List<ProductModelInterface> products,
                                           final Module module,
                                           final Function<Unit, Unit> pResultCallckark) {
        try {
            // A null list throws here and is reported by the outer catch at the end of this
            // method.
            Timber.d( "addToCartRequestList(" + products.toString() + ")");
            if (products.isEmpty())
                return;

            // Duplicates are removed exactly as in the list variant, keeping the first product for
            // each pid ignoring case.
            final List<ProductModelInterface> productsFiltered = removeDuplicateProducts(products);

            try {
                final JSONObject model = new JSONObject();
                final JSONArray array = new JSONArray();
                final List<ProductModelInterface> showAddToCartProduct = new ArrayList<>();

                // Fills the same JSON model and held-back list that the success consumer passes to
                // addToCartResponse.
                generateProduct(array, showAddToCartProduct, productsFiltered);

                //Appsflyer logEvent AddProductsToCart
                AnalyticsUtil.getInstance().logEvent(AppsflyerProvider.Companion.getAfAddToCartEvent(productsFiltered));

                model.put("pidQtyList", array);
                final List<String> array3 = new ArrayList<>();
                for (ProductModelInterface item : productsFiltered) {
                    if (item.getPid() != null) {
                        array3.add(item.getPid());
                        SensorDataTrackerKt.trackAddToCart(item);
                    }
                }

                // Logs the same analytics event as the list variant, using the non-null pids and
                // the module name.
                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.ADD_PRODUCT_TO_CART)
                        .withBundle(AnalyticsBundleFactory.getAddProductsEventParams(array3, module.name()))
                        .build());

                //建立OverlayMask
                ((BaseActivityInterface) baseActivity).startProgress();

                Timber.i( "add to cart, start");

                // Only products whose show-add-cart flag is not false are sent, matching what
                // generateProduct put into the JSON model.
                List<LightAddToCartRequest.CartItemMobile> cartItems = new ArrayList<>();
                for (ProductModelInterface product : productsFiltered) {
                    if (product.getShowAddCart() != null && !product.getShowAddCart())
                        continue;
                    LightAddToCartRequest.CartItemMobile cartItem = new LightAddToCartRequest.CartItemMobile(
                            Integer.parseInt(product.getPid()), Integer.parseInt(product.getQuantity()), null, null
                    );
                    cartItems.add(cartItem);
                }
                ICartServiceForMyList service = KoinJavaComponent.<ICartServiceForMyList>get(ICartServiceForMyList.class);
                ICartViewModel cartViewModel = KoinJavaComponent.get(ICartViewModel.class);
                ShippingInfo shippingInfo = cartViewModel.getShippingInfo();
                LightAddToCartRequest request = new LightAddToCartRequest(
                        cartItems, module, shippingInfo.getShippingCountry(), shippingInfo.getZipCode(),
                        shippingInfo.getShippingServiceID(), null
                );

                // The reply arrives on the main thread after this method has already returned.
                service.addToCartLight(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AddToCartLightResponse>() {
                            @Override
                            public void accept(@NonNull AddToCartLightResponse result) {
                                try {
                                    Timber.i( "add to cart, response start");

                                    try {

                                        ((BaseActivityInterface) baseActivity).dismissGrayOverlayDialog();
                                        ((BaseActivityInterface) baseActivity).dismissLoadingBar();

                                        List<FailedProductModel> failedProdList = new ArrayList<>();
                                        if (result.getFailedProdList() != null) {
                                            for (FailedProd elem : result.getFailedProdList()) {
                                                FailedProductModel model = new FailedProductModel(
                                                        elem.getPid().toString(), elem.getProdName(), elem.getReason()
                                                );
                                                failedProdList.add(model);
                                            }
                                        }
                                        // Built the same way as in the list variant, but
                                        // addToCartResponse gets a null priceModel.
                                        CartCountModel responseModel = new CartCountModel(
                                                result.getProdQty(), failedProdList, result.getAnonymousToken(), null, null
                                        );
                                        ((BaseActivityInterface) baseActivity).addToCartResponse(
                                                responseModel, 200, model, showAddToCartProduct, null
                                        );

                                        // The callback runs after addToCartResponse and before
                                        // navigation. Its exceptions are printed and do not stop
                                        // the shared-cart navigation below.
                                        if (null != pResultCallckark) {
                                            try {
                                                pResultCallckark.apply(Unit.INSTANCE);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                        if (Module.SharedCart == module) {
                                            // This variant opens the cart only for a
                                            // BaseToolBarActivity, a narrower check than the
                                            // BaseActivityInterface test in the list variant.
                                            if (baseActivity instanceof BaseToolBarActivity) {
                                                ((BaseToolBarActivity) baseActivity).goToCart();
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    Timber.i( "add to cart, response end");

                                }catch (Exception ex){
                                    HandleExceptionUtils.handleException("accept", ex);
                                }
                            }
                        }, throwable -> {
                            try {
                                ((BaseActivityInterface) baseActivity).dismissGrayOverlayDialog();
                                ((BaseActivityInterface) baseActivity).dismissLoadingBar();
                                // As in the list variant, only an HttpException reaches
                                // processCode20Error; other throwables end in the handler below.
                                HttpException error = (HttpException) throwable;
                                processCode20Error(baseActivity, error.response().errorBody());
                            }catch (Exception ex){
                                HandleExceptionUtils.handleException("accept", ex);
                            }
                        });
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(BASE_ACTIVITY, "addToCartRequestList", e.getMessage());
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCartRequestListWithCallback", e);
        }
    }

    /**
     * Generate list of products
     * @param jsonArray list of json objects
     * @param showAddToCartProduct list of products that can't be added to the cart
     * @param productsFiltered list of filtered products by pids
     */
    private static void generateProduct(JSONArray jsonArray, List<ProductModelInterface> showAddToCartProduct,
                                        List<ProductModelInterface> productsFiltered){
        try {
            try {
                for (ProductModelInterface product : productsFiltered) {
                    // A null flag counts as addable; only an explicit false moves the product to
                    // showAddToCartProduct.
                    if (product.getShowAddCart() == null || product.getShowAddCart()) {
                        JSONObject json1 = new JSONObject();
                        json1.put("pid", product.getPid());
                        json1.put("qty", product.getQuantity());
                        // Only ProductModel instances with a non-null frequency id add
                        // "frequencyId" to their entry; other implementations send pid and qty
                        // only.
                        if (product instanceof ProductModel) {
                            String frequencyId = ((ProductModel) product).getFrequencyId();
                            if (frequencyId != null)
                                json1.put("frequencyId", frequencyId);
                        }
                        jsonArray.put(json1);
                    } else {
                        showAddToCartProduct.add(product);
                    }
                }
            }catch (Exception ex) {
                // An exception ends the loop midway. Entries added so far stay in jsonArray and
                // showAddToCartProduct, and the caller carries on with that partial result.
                Timber.d(ex);
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("generateProduct", e);
        }
    }

    /**
     * Adds one product described by loose option values by turning it into a one-item list for
     * addToCartRequestList.
     */
    public static void addToCartRequest(final FragmentActivity baseActivity,
                                        final String strPid, final String qty,
                                        final Object frequencyId,
                                        final Object size, final Object style,
                                        final Object color, final Object melvovanDiscount,
                                        final Module module,
                                        final PriceModel priceModel) {
        try {

            // A null or empty pid or quantity returns silently: no analytics, no UI and no
            // request.
            if (null != strPid && !strPid.isEmpty() &&
                    null != qty && !qty.isEmpty()) {


                try {
                    // The options arrive as Object and are turned into strings with toString; a
                    // null option stays null.
                    final String sizeStr = null != size ? size.toString() : null;
                    final String styleStr = null != style ? style.toString() : null;
                    final String colorStr = null != color ? color.toString() : null;
                    final String melvovanDiscountStr = null != melvovanDiscount ? melvovanDiscount.toString() : null;
                    final String frequencyIdStr = null != frequencyId ? frequencyId.toString() : null;

                    List<ProductModelInterface> list = new ArrayList<>();
                    // The constructor takes (pid, color, size, style, discount, qty, frequency),
                    // an order different from this method's parameters, so arguments must be
                    // matched by position when editing.
                    ProductModel product = new ProductModel(strPid, colorStr, sizeStr, styleStr, melvovanDiscountStr, qty, frequencyIdStr);
                    list.add(product);

                    // The one-item list goes through the list path, so the show-add-cart check,
                    // analytics and the shared-cart navigation all apply.
                    addToCartRequestList(baseActivity, list, module, priceModel);

                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(BASE_ACTIVITY, "addToCartRequest", e.toString());
                }
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("addToCartRequest", ex);
        }
    }

    /**
     * Overload without a frequency id or a price model; both are passed as null.
     */
    public static void addToCartRequest(FragmentActivity baseActivity,
                                        String strPid, String qty,
                                        Object size, Object style,
                                        Object color, Object melvovanDiscount,
                                        Module module) {
        try {
            addToCartRequest(
                    baseActivity, strPid, qty, null, size, style, color,
                    melvovanDiscount, module, null
            );
        }catch (Exception ex){
            HandleExceptionUtils.handleException("addToCartRequest", ex);
        }
    }

    /**
     * Takes frequencyId and priceModel at the end of its parameters and moves them into the
     * positions the ten-argument addToCartRequest expects.
     */
    public static void addToCartRequestWithFrequency(FragmentActivity baseActivity,
                                                     String strPid, String qty,
                                                     Object size, Object style,
                                                     Object color, Object melvovanDiscount,
                                                     Module module,
                                                     Object frequencyId, PriceModel priceModel) {
        try {
            addToCartRequest(baseActivity, strPid, qty, frequencyId,
                    size, style, color, melvovanDiscount,
                    module, priceModel
            );
        }catch (Exception ex){
            HandleExceptionUtils.handleException("addToCartRequestWithFrequency", ex);
        }
    }

}
