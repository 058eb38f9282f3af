/*
 * Holds one product's catalog, price, stock and cart state, mostly as text, behind
 * ProductModelInterface. It is filled by one of several constructors: from a Product, from a
 * ProductJsonModel, from a service JSONObject through init, from a compact cached-cart JSON
 * string, or from plain arguments. init maps service keys onto the setters in a fixed order, so
 * averageRating and reviewCount can override earlier keys, and an absent array becomes a null
 * list. toJsonObjectStringForCachedCart writes the compact form that the String constructor reads
 * back, so the two must keep the same keys. Nearly every accessor wraps its field access in
 * try/catch, reports failures through HandleExceptionUtils under its own method name, and falls
 * back to null, false or 0.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The field defaults matter to callers. The two show flags start true and the other primitive
 * flags start false. The boxed Booleans, the recent activity count and every list start null until
 * a constructor or setter fills them.
 */
public class ProductModel implements ProductModelInterface {
    /**
     * Log tag that the String constructor, init and the cached-cart serializer pass to
     * Utils.setLog.
     */
    private static final String TAG = "ProductModel";
    /**
     * Product id kept as text. The Product constructor turns a numeric id into its decimal string,
     * so 1234 becomes "1234".
     */
    private String m_sPid;
    private String m_sPartNumber;
    private String m_sProdName;
    private String m_sRating;
    private String m_sRatingCount;
    /**
     * Prices are stored exactly as received, with no parsing or formatting here. The
     * seven-argument constructor puts its single price both here and in m_sListPrice.
     */
    private String m_sDiscountedPrice;
    private String m_sListPrice;
    private String m_sImgUrl;
    /**
     * Quantity text. setQty and setQuantity both write it, and getQuantity reads it.
     */
    private String m_sQty;
    private String m_sTotalPrice;
    private String m_sAvailableDate;
    private String m_sStockStatus;
    private String m_sShipWeightLbs;
    private String m_sDiscountPercentage;
    /**
     * Only setRndRating fills this; no constructor derives it from m_sRating.
     */
    private String mRndRating;
    private String m_sDiscountMessage;
    private String mPotency;
    /**
     * Starts true. init uses the current value as the fallback for a missing canAddToCart key, so
     * the JSONObject constructors must set it before calling init.
     */
    private boolean m_bShowAddCart = true;
    /**
     * Starts true. Only the three-argument JSONObject constructor and setShowStockStatus change
     * it.
     */
    private boolean m_bShowStockStatus = true;
    /**
     * Set only through setIsChecked; no constructor or JSON key touches it.
     */
    private boolean m_bIsChecked;
    private boolean m_bIsAvailable;
    private boolean m_bIsDiscontinued;
    private boolean m_bIsOutOfStock;
    private boolean m_bIsShippingSaver;
    /**
     * Boxed so these can be unset. isDiscounted and isComingSoon stay null until their setters
     * run, and their getters pass that null through to callers.
     */
    private Boolean isDiscounted;
    private Boolean isComingSoon;
    /**
     * Also starts null, but getIsInCartDiscount reports null as false.
     */
    private Boolean isInCartDiscount;
    private boolean isASProduct;
    /**
     * Each list stays null when its JSON key is absent and becomes an empty list when the key
     * holds an empty array, so readers must null-check before iterating.
     */
    private List<String> m_alWarnMessageList;
    private List<String> m_alDiscountsAppliedList;
    private List<String> m_alDiscountMsgLst;
    private List<DiscountLabelJsonModel> m_alDiscountLabelList;
    private String m_sReshippedOrderNumber;
    /**
     * Cart progress flags. The ProductJsonModel and seven-argument constructors start a product as
     * not added and processing, and the cached-cart JSON saves and restores both flags.
     */
    private boolean m_bIsAdded;
    private boolean m_bIsProcessing;
    /**
     * setSpecialDealInfo ignores null, so this field can be replaced but not cleared once it is
     * set.
     */
    private SpecialDealInfo specialDealInfo;
    private String m_sSalesDiscountPercentage;
    /**
     * Boxed. It stays null until setIsSeasonallyUnavailable runs, and the getter returns that null
     * as is.
     */
    private Boolean m_isSeasonallyUnavailable;
    private NotifyMeModel notifyMe;
    private String lastPurchasedTime;
    private DiscountModel discount;
    private boolean isNew;
    private String backInStockDate;
    private boolean isProhibited;
    private boolean isAddedToMyList;
    private boolean isPurchased;
    private String lastPurchasedDate;
    private boolean hasAvailableGrouping;
    private String m_brand;
    private FlashDealJsonModel flashDealDetails;
    private int discountDisplayType;
    /**
     * Stays null until setRecentActivityCount runs, so getRecentActivityCount can return null and
     * callers that unbox it to int must check first.
     */
    private Integer m_recentActivityCount = null;
    private String m_recentActivityMessage;

    /**
     * Stays null unless a non-null id reaches the seven-argument constructor or setFrequencyId.
     * The cached-cart JSON does not save it.
     */
    private String m_sFrequencyId;

    /**
     * default constructor
     */
    public ProductModel() {
        //nothing to do.
    }


    /**
     * Copies a Product by turning its numeric id, rating count and rating into text and inverting
     * its not-available flag. Stock status, shipping, discount and list fields stay at their
     * defaults.
     */
    public ProductModel(final Product product) {
        // Integer.toString gives plain decimal text, for example id 1234 becomes "1234".
        this.setPid(Integer.toString(product.getID()));
        this.setPartNumber(product.getPartNumber());
        final String setProdName = product.getName();
        this.setListPrice(product.getListPrice());
        this.setRatingCount(Integer.toString(product.getRatingCount()));
        this.setProdName(setProdName);
        this.setDiscountedPrice(product.getDiscountedPrice());
        // Double.toString always keeps a fractional part, so a rating of 4 is stored as "4.0" and
        // 4.25 as "4.25".
        this.setRating(Double.toString(product.getRating()));
        this.setImgUrl(product.getProductImageMobile());
        this.setIsOutOfStock(product.getOutOfStock());
        // Inverted because Product reports the negative flag. A getNotAvailable() of true gives
        // isAvailable false.
        this.setIsAvailable(!product.getNotAvailable());
    }

    /**
     * Maps a ProductJsonModel and marks the product as not yet added and still processing. Any
     * exception is only logged at debug level through Timber. Fields set before the failure keep
     * their values, and the rest keep their defaults.
     */
    public ProductModel(final ProductJsonModel model) {
        try {
            this.setPid(model.getPid());
            this.setPartNumber(model.getPn());
            this.setProdName(model.getProdName());
            this.setListPrice(model.getListPrice());
            this.setDiscountedPrice(model.getDiscountedPrice());
            this.setImgUrl(model.getFrontImg());
            this.setQty(model.getProdQty());
            this.setRating(model.getAvgRating());
            this.setIsAdded(false);
            this.setIsProcessing(true);
            // A null canAddToCart keeps the default of true. The null check also prevents unboxing
            // a null into the setter's primitive parameter, which would throw.
            if (model.getCanAddToCart() != null) {
                this.setShowAddCart(model.getCanAddToCart());
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * product from json string
     */
    public ProductModel(String json) {
        // Reads the compact form written by toJsonObjectStringForCachedCart with the same keys,
        // including "setIsAdded" for the added flag. Missing string keys come back as empty
        // strings and missing flags as false. The saved price goes into the list price only.
        try {
            // Malformed text makes the JSONObject constructor throw before any setter runs. The
            // catch then leaves every field at its default, with both show flags true.
            JSONObject jsonObject = new JSONObject(json);
            setPid(jsonObject.optString("pid"));
            setPartNumber(jsonObject.optString("pn"));
            setProdName(jsonObject.optString("prodName"));
            setListPrice(jsonObject.optString("price"));
            setImgUrl(jsonObject.optString("imgUrl"));
            setQty(jsonObject.optString("qty"));
            setIsAdded(jsonObject.optBoolean("setIsAdded"));
            setIsProcessing(jsonObject.optBoolean("isProcessing"));
        } catch (Exception e) {
            // Reports the exception through NonBusinessUtils and also logs its text under TAG.
            NonBusinessUtils.handleException(e);
            Utils.setLog(TAG, "ProductModel json", e.toString());
        }
    }

    /**
     * Constructor with only product id and quantity
     *
     * @param pid  product id
     * @param qty  product qty
     */
    public ProductModel(String pid, String qty) {
        // Assigns the fields directly instead of calling setters. Every other field keeps its
        // default, so the lists are null and getIsAvailable returns false.
        this.m_sPid = pid;
        this.m_sQty = qty;
    }

    /**
     * product from id, image url, name and quantity
     */
    public ProductModel(String pid, String imgUrl, String prodName, String qty) {
        // Same direct assignment as the two-argument form, adding image URL and name. Prices,
        // rating and flags stay at their defaults.
        this.m_sPid = pid;
        this.m_sQty = qty;
        this.m_sImgUrl = imgUrl;
        this.m_sProdName = prodName;
    }

    /**
     * Builds a cart-style product from plain values and starts it as not added and processing. The
     * one price fills both prices, so a price of "9.99" makes getListPrice and getDiscountedPrice
     * both return "9.99".
     */
    public ProductModel(final String pid, final String pn, final String prodName, final String price, final String imgUrl, final String qty, final String frequencyId) {
        this.setPid(pid);
        this.setPartNumber(pn);
        this.setProdName(prodName);
        this.setListPrice(price);
        this.setDiscountedPrice(price);
        this.setImgUrl(imgUrl);
        this.setQty(qty);
        this.setIsAdded(false);
        this.setIsProcessing(true);
        // Skipping null leaves m_sFrequencyId at its initial null. The six-argument form relies on
        // this.
        if (frequencyId != null) {
            this.setFrequencyId(frequencyId);
        }
    }

    public ProductModel(final String pid, final String pn, final String prodName, final String price, final String imgUrl, final String qty) {
        // Delegates with no frequency id, so getFrequencyId returns null.
        this(pid, pn, prodName, price, imgUrl, qty, null);
    }

    /**
     * Factory that returns null instead of throwing when construction fails, so callers must
     * null-check the result.
     */
    public static ProductModel create(final JSONObject jsonObject) {
        try {
            return new ProductModel(jsonObject);
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("create", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public ProductModel(final JSONObject jsonObject) {
        // Shows the add-to-cart control and the stock status by default, unless the JSON overrides
        // canAddToCart.
        this(jsonObject, true, true);
    }

    public ProductModel(final JSONObject json, final boolean canAddToCart) {
        // Lets the caller choose the add-to-cart fallback while keeping stock status shown.
        this(json, canAddToCart, true);
    }

    /**
     * Sets the two show flags before init, because init reads m_bShowAddCart as the fallback for
     * canAddToCart. For example, new ProductModel(json, false) stays false when json lacks
     * canAddToCart, but ends true when json holds "canAddToCart": true.
     */
    public ProductModel(final JSONObject json, final boolean canAddToCart, final boolean showStockStatus) {
        this.setShowAddCart(canAddToCart);
        this.setShowStockStatus(showStockStatus);
        init(json);
    }

    /**
     * Copies a catalog JSON object onto this model through the setters. Missing string keys become
     * "" and missing flags become false, so a model built here returns empty strings, not nulls,
     * for absent text. init can also be called again on an existing model: it then overwrites
     * every field it reads, including setting lists back to null when their keys are gone.
     */
    public void init(final JSONObject json) {
        try {
            // optString also turns a numeric value into text, so "pid": 1234 is stored as "1234".
            this.setPid(json.optString("pid"));
            this.setPartNumber(json.optString("pn"));
            this.setProdName(json.optString("prodName"));
            this.setRating(json.optString("avgRating"));
            // This runs after avgRating, so "averageRating" wins when both keys are present.
            // The null fallback makes a missing key arrive as null, so setRatingIfNeeded keeps
            // the avgRating value. With only "avgRating":"4.5" in the JSON, the rating stays "4.5".
            this.setRatingIfNeeded(json.optString("averageRating", null));
            this.setRatingCount(json.optString("ratingCount"));
            // The same ordering applies as for the rating: "reviewCount" runs last and replaces
            // "ratingCount". A missing "reviewCount" arrives as null and keeps "ratingCount".
            this.setRatingCountIfNeeded(json.optString("reviewCount", null));
            this.setImgUrl(json.optString("frontImg"));
            this.setStockStatus(json.optString("stockStatus"));
            this.setQty(json.optString("prodQty"));
            this.setDiscountedPrice(json.optString("discountedPrice"));
            this.setListPrice(json.optString("listPrice"));
            this.setAvailableDate(json.optString("availDate"));
            // optBoolean gives false for a missing key, so a payload without isAvailable marks the
            // product unavailable.
            this.setIsAvailable(json.optBoolean("isAvailable"));
            this.setIsDiscontinued(json.optBoolean("isDiscontinued"));
            this.setIsOutOfStock(json.optBoolean("isOutOfStock"));
            this.setIsShippingSaver(json.optBoolean("isShippingSaver"));
            this.setShipWeightLbs(json.optString("shipWeightLbs"));
            this.setTotalPrice(json.optString("totalPrice"));
            this.setReshippedOrderNumber(json.optString("reshippedOrderNb"));
            this.setPotency(json.optString("potency"));
            // Falls back to whatever the constructor or an earlier call put in m_bShowAddCart. A
            // key that is present always wins.
            this.setShowAddCart(json.optBoolean("canAddToCart", m_bShowAddCart));

            // Copied element by element. optString turns each entry into text, so numeric or
            // boolean entries arrive as strings.
            JSONArray jsonArray = json.optJSONArray("warnMsgLst");
            ArrayList<String> warnMsgList = null;
            if (jsonArray != null) {
                warnMsgList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    warnMsgList.add(jsonArray.optString(i));
                }
            }
            this.setWarnMessageList(warnMsgList);

            // discountMsgLst feeds m_alDiscountMsgLst through setDiscountMsgLst. The local
            // variable's name refers to the applied list, which is filled further down.
            jsonArray = json.optJSONArray("discountMsgLst");
            ArrayList<String> discountsAppliedList = null;
            if (jsonArray != null) {
                discountsAppliedList = new ArrayList<>();
                jsonArrayToArrayList(jsonArray, discountsAppliedList);
            }
            this.setDiscountMsgLst(discountsAppliedList);

            // Each label object is bound to DiscountLabelJsonModel with Jackson, after first being
            // turned back into JSON text.
            jsonArray = json.optJSONArray("discountLabelList");
            List<DiscountLabelJsonModel> discountLabelList = null;
            if (jsonArray != null) {
                discountLabelList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // The per-element try skips one bad entry and keeps the rest. An entry that is
                    // not an object makes getJSONObject throw and is dropped this way. For
                    // example, three entries with a malformed middle one give a list of two.
                    try {
                        final ObjectMapper mapper = new ObjectMapper();
                        final Object object = jsonArray.getJSONObject(i);
                        String objectString;
                        if (object instanceof JSONObject) {
                            JSONObject jsonObj = (JSONObject) object;
                            // JSONObjectInstrumentation.toString produces the object's JSON text,
                            // which Jackson then reads.
                            objectString = JSONObjectInstrumentation.toString(jsonObj);
                        } else {
                            objectString = object.toString();
                        }
                        final DiscountLabelJsonModel item = mapper.readValue(objectString, DiscountLabelJsonModel.class);
                        discountLabelList.add(item);
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // An array whose entries all failed still yields an empty list, not null.
            this.setDiscountLabelList(discountLabelList);

            jsonArray = json.optJSONArray("discountsAppliedLst");
            // Reset to null so that a missing discountsAppliedLst key cannot reuse the list just
            // built for discountMsgLst.
            discountsAppliedList = null;
            if (jsonArray != null) {
                discountsAppliedList = new ArrayList<>();
                jsonArrayToArrayList(jsonArray, discountsAppliedList);
            }
            this.setDiscountsAppliedList(discountsAppliedList);
        } catch (Exception exception) {
            // The reporting is wrapped again so that an error while logging is handed to
            // HandleExceptionUtils instead of escaping init.
            try {
                NonBusinessUtils.handleException(exception);
                Utils.setLog(TAG, "init", exception.getMessage());
            } catch (Exception e) {
                HandleExceptionUtils.handleException("init", e, "com.melvovan.mobile.core.models.legacy");
            }
        }
    }

    /**
     * Appends each element's text to the caller's list, which must not be null. If something
     * throws partway, the entries added so far stay in the list.
     */
    private void jsonArrayToArrayList(final JSONArray jsonArray, final List<String> arrayList) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.optString(i));
            }
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("jsonArrayToArrayList", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getPid() {
        // Returns the field as it is. The catch reports under this method's name and falls back to
        // null; the other accessors follow the same pattern.
        try {
            return m_sPid;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getPid", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getPartNumber() {
        try {
            return this.m_sPartNumber;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getPartNumber", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getProdName() {
        try {
            return this.m_sProdName;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getProdName", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }


    @Override
    public String getRating() {
        try {
            // The format depends on the source: "4.0" when built from a Product, or whatever text
            // the JSON carried for avgRating or averageRating.
            return this.m_sRating;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRating", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getRatingCount() {
        try {
            // Holds the JSON ratingCount, replaced by reviewCount when that key is present, or the
            // decimal text of Product's count.
            return this.m_sRatingCount;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRatingCount", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }


    @Override
    public String getDiscountedPrice() {
        try {
            return this.m_sDiscountedPrice;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getDiscountedPrice", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getListPrice() {
        try {
            return this.m_sListPrice;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getListPrice", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getImgUrl() {
        try {
            return m_sImgUrl;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getImgUrl", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Reads the same field that setQty and setQuantity both write.
     */
    @Override
    public String getQuantity() {
        try {
            return this.m_sQty;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getQuantity", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Has the same effect as setQty; both assign m_sQty.
     */
    public void setQuantity(final String quantity) {
        try {
            this.m_sQty = quantity;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setQuantity", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }


    /**
     * Null unless a frequency id was supplied through the seven-argument constructor or
     * setFrequencyId.
     */
    public String getFrequencyId() {
        try {
            return this.m_sFrequencyId;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getFrequencyId", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getAvailableDate() {
        try {
            return this.m_sAvailableDate;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getAvailableDate", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getStockStatus() {
        // Raw stockStatus text from the JSON; no constructor other than the JSONObject ones fills
        // it.
        try {
            return this.m_sStockStatus;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getStockStatus", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getShowStockStatus() {
        // Autoboxes a primitive, so the result is true or false. null appears only as the catch
        // fallback.
        try {
            return m_bShowStockStatus;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getShowStockStatus", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getShowAddCart() {
        // Autoboxed like getShowStockStatus. It reflects the last of the constructor argument, the
        // JSON key, the ProductJsonModel value or a setter call.
        try {
            return m_bShowAddCart;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getShowAddCart", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsChecked() {
        try {
            return this.m_bIsChecked;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsChecked", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsAvailable() {
        // False for models built from the id-and-quantity constructors, since those never set it.
        try {
            return this.m_bIsAvailable;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsAvailable", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsDiscontinued() {
        try {
            return this.m_bIsDiscontinued;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsDiscontinued", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsOutOfStock() {
        try {
            return this.m_bIsOutOfStock;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsOutOfStock", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsShippingSaver() {
        try {
            return m_bIsShippingSaver;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsShippingSaver", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getTotalPrice() {
        try {
            return this.m_sTotalPrice;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getTotalPrice", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getRndRating() {
        // Null unless setRndRating ran; the JSON, Product and ProductJsonModel constructors do not
        // fill it.
        try {
            return this.mRndRating;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRndRating", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsDiscounted() {
        // No constructor sets isDiscounted, so this returns null until setIsdiscounted is called.
        // Callers must not unbox it without a check.
        try {
            return isDiscounted;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsDiscounted", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public Boolean getIsComingSoon() {
        // Null until setIsComingSoon is called, for the same reason as getIsDiscounted.
        try {
            return isComingSoon;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsComingSoon", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public boolean getIsASProduct() {
        // False until setIsASProduct(true) is called, since no constructor sets it.
        try {
            return isASProduct;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsASProduct", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public List<String> getWarnMessageList() {
        // Returns the stored list itself, so changes a caller makes to it show up in this model.
        try {
            return this.m_alWarnMessageList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getWarnMessageList", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public List<String> getDiscountsAppliedList() {
        // Null when discountsAppliedLst was absent from the JSON or the model was not built from
        // JSON.
        try {
            return this.m_alDiscountsAppliedList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getDiscountsAppliedList", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public List<String> getDiscountMsgLst() {
        // Holds the text entries of the JSON key discountMsgLst.
        try {
            return this.m_alDiscountMsgLst;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getDiscountMsgLst", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public List<DiscountLabelJsonModel> getDiscountLabelList() {
        // Contains only the entries that Jackson bound successfully; failed entries were skipped
        // in init.
        try {
            return this.m_alDiscountLabelList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getDiscountLabelList", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getShipWeightLbs() {
        try {
            return m_sShipWeightLbs;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getShipWeightLbs", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getDiscountPercentage() {
        try {
            return m_sDiscountPercentage;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getDiscountPercentage", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public String getDiscountMessage() {
        try {
            return this.m_sDiscountMessage;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getDiscountMessage", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public boolean getIsInCartDiscount() {
        // Treats the unset state as false: null gives false, otherwise the stored value is
        // returned.
        try {
            if (isInCartDiscount == null)
                return false;

            return isInCartDiscount;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public String getPotency() {
        try {
            return mPotency;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getPotency", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setPid(final String pid) {
        try {
            this.m_sPid = pid;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setPid", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setPartNumber(final String partNumber) {
        try {
            this.m_sPartNumber = partNumber;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setPartNumber", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setProdName(final String prodName) {
        try {
            this.m_sProdName = prodName;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setProdName", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Overwrites unconditionally, even with null or "". setRatingIfNeeded is the variant that
     * ignores null.
     */
    @Override
    public void setRating(final String rating) {
        try {
            this.m_sRating = rating;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setRating", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Only a non-null value replaces the rating. An empty string is not null and does replace it,
     * so "averageRating": "" in init turns a rating of "4.5" into "".
     */
    public void setRatingIfNeeded(final String rating) {
        if (rating != null) {
            try {
                this.m_sRating = rating;
            } catch (final Exception exception) {
                HandleExceptionUtils.handleException("setRatingIfNeeded", exception, "com.melvovan.mobile.core.models.legacy");
            }
        }
    }

    @Override
    public void setRatingCount(final String ratingCount) {
        try {
            this.m_sRatingCount = ratingCount;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setRatingCount", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Stored as given, null included; nothing else in this class reads or builds it.
     */
    public void setRecentActivityMessage(final String message) {
        try {
            m_recentActivityMessage = message;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setRecentActivityMessage", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public String getRecentActivityMessage() {
        try {
            return m_recentActivityMessage;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getRecentActivityMessage", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Accepts null, which returns the count to its unset state.
     */
    public void setRecentActivityCount(final Integer count) {
        try {
            m_recentActivityCount = count;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setRecentActivityCount", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public Integer getRecentActivityCount() {
        try {
            return m_recentActivityCount;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getRecentActivityCount", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Only a non-null value replaces the count. An empty reviewCount still overwrites ratingCount
     * with "".
     */
    public void setRatingCountIfNeeded(final String ratingCount) {
        if (ratingCount != null) {
            try {
                this.m_sRatingCount = ratingCount;
            } catch (final Exception exception) {
                HandleExceptionUtils.handleException("setRatingCountIfNeeded", exception, "com.melvovan.mobile.core.models.legacy");
            }
        }
    }

    @Override
    public void setDiscountedPrice(final String discountedPrice) {
        try {
            // Overwritten by init with "" when discountedPrice is missing, and never restored from
            // the cached-cart JSON.
            this.m_sDiscountedPrice = discountedPrice;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setDiscountedPrice", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setListPrice(final String listPrice) {
        try {
            this.m_sListPrice = listPrice;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setListPrice", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setImgUrl(final String imgUrl) {
        try {
            this.m_sImgUrl = imgUrl;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setImgUrl", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setQty(final String qty) {
        try {
            this.m_sQty = qty;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setQty", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setAvailableDate(final String availableDate) {
        try {
            this.m_sAvailableDate = availableDate;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setAvailableDate", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public void setStockStatus(final String stockStatus) {
        try {
            this.m_sStockStatus = stockStatus;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setStockStatus", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Called twice during JSONObject construction: first with the constructor argument, then by
     * init with the JSON value or that argument as fallback.
     */
    @Override
    public void setShowAddCart(final boolean canAddToCart) {
        try {
            this.m_bShowAddCart = canAddToCart;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setShowAddCart", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setShowStockStatus(boolean showStockStatus) {
        try {
            this.m_bShowStockStatus = showStockStatus;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setShowStockStatus", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsChecked(final boolean isChecked) {
        try {
            this.m_bIsChecked = isChecked;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setIsChecked", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsAvailable(final boolean isAvailable) {
        try {
            this.m_bIsAvailable = isAvailable;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsAvailable", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsDiscontinued(final boolean isDiscontinued) {
        try {
            this.m_bIsDiscontinued = isDiscontinued;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsDiscontinued", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Accepts null, which returns getIsComingSoon to its unset state.
     */
    public void setIsComingSoon(Boolean isComingSoon) {
        try {
            this.isComingSoon = isComingSoon;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsComingSoon", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsOutOfStock(final boolean isOutOfStock) {
        try {
            this.m_bIsOutOfStock = isOutOfStock;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsOutOfStock", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsShippingSaver(final boolean isShippingSaver) {
        try {
            this.m_bIsShippingSaver = isShippingSaver;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsShippingSaver", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Stores the given reference as is and accepts null. The other list setters behave the same
     * way.
     */
    @Override
    public void setWarnMessageList(final List<String> alWarnMessageList) {
        try {
            this.m_alWarnMessageList = alWarnMessageList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setWarnMessageList", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountsAppliedList(final List<String> alDiscountsAppliedList) {
        try {
            this.m_alDiscountsAppliedList = alDiscountsAppliedList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setDiscountsAppliedList", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountMsgLst(final List<String> alDiscountMsgLst) {
        try {
            this.m_alDiscountMsgLst = alDiscountMsgLst;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setDiscountMsgLst", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountLabelList(final List<DiscountLabelJsonModel> alDiscountLabelList) {
        try {
            this.m_alDiscountLabelList = alDiscountLabelList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setDiscountLabelList", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setRndRating(final String rndRating) {
        try {
            this.mRndRating = rndRating;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setRndRating", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setTotalPrice(final String totalPrice) {
        try {
            this.m_sTotalPrice = totalPrice;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setTotalPrice", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setShipWeightLbs(final String shipWeightLbs) {
        try {
            this.m_sShipWeightLbs = shipWeightLbs;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setShipWeightLbs", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getReshippedOrderNumber() {
        try {
            return this.m_sReshippedOrderNumber;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getReshippedOrderNumber", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setReshippedOrderNumber(final String reshippedOrderNumber) {
        try {
            this.m_sReshippedOrderNumber = reshippedOrderNumber;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setReshippedOrderNumber", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean getIsAdded() {
        try {
            // Saved to and restored from the cached-cart JSON under the key "setIsAdded".
            return m_bIsAdded;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsAdded", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public void setIsAdded(final boolean isAdded) {
        try {
            m_bIsAdded = isAdded;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsAdded", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean getIsProcessing() {
        try {
            // Starts true in the ProductJsonModel and seven-argument constructors. Its round trip
            // through the cached-cart JSON uses the key "isProcessing".
            return m_bIsProcessing;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getIsProcessing", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public void setIsProcessing(final boolean isProcessing) {
        try {
            m_bIsProcessing = isProcessing;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsProcessing", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Unlike the seven-argument constructor, this also stores null, which clears a previous id.
     */
    public void setFrequencyId(final String frequencyId) {
        try {
            m_sFrequencyId = frequencyId;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setFrequencyId", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Accepts null, which returns getIsDiscounted to its unset state.
     */
    @Override
    public void setIsdiscounted(Boolean isdiscounted) {
        try {
            this.isDiscounted = isdiscounted;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setIsdiscounted", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountPercentage(String discountPercentage) {
        try {
            this.m_sDiscountPercentage = discountPercentage;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setDiscountPercentage", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountMessage(String message) {
        try {
            this.m_sDiscountMessage = message;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setDiscountMessage", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setPotency(final String potency) {
        try {
            this.mPotency = potency;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setPotency", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    //<editor-fold defaultstate="collapsed" desc="tools to support cached cart">
    @Override
    public String toJsonObjectStringForCachedCart() {
        // Writes the compact cart form that the String constructor reads back, so the keys must
        // stay identical on both sides. Only the list price is saved, as "price", so a reloaded
        // model has no discounted price, rating, stock data or frequency id.
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // JSONObject.put drops a key whose value is null, so a null pid is simply absent
                // and reloads as "" through optString.
                jsonObject.put("pid", this.getPid());
                jsonObject.put("pn", this.getPartNumber());
                jsonObject.put("prodName", this.getProdName());
                jsonObject.put("price", this.getListPrice());
                jsonObject.put("imgUrl", this.getImgUrl());
                jsonObject.put("qty", this.getQuantity());
                // Pairs with the String constructor's read of the same key. Renaming it on one
                // side only would make every product reload as not added.
                jsonObject.put("setIsAdded", this.getIsAdded());
                jsonObject.put("isProcessing", this.getIsProcessing());
                // jsonObject is always a JSONObject here, so the
                // JSONObjectInstrumentation.toString branch is the one taken.
                return (!(jsonObject instanceof JSONObject)) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
            } catch (Exception exception) {
                NonBusinessUtils.handleException(exception);
                Utils.setLog(TAG, "toJsonObjectString", exception.toString());
                // null means serialization failed, so callers that save the cart must handle it.
                return null;
            }
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("toJsonObjectStringForCachedCart", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }
    //</editor-fold>

    @Override
    public List<WarningMessage> getWarningMessages() {
        try {
            // Builds a new empty list on every call, so callers never share one instance.
            return new ArrayList<>();
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getWarningMessages", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public FlashDealJsonModel getFlashDealDetails() {
        return null;
    }

    public void setFlashDealDetails(final FlashDealJsonModel flashDealJsonModel) {
        try {
            this.flashDealDetails = flashDealJsonModel;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setFlashDealDetails", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Filled only through this setter; none of the JSON paths read a brand key.
     */
    public void setBrand(final String brand) {
        try {
            this.m_brand = brand;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setBrand", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public String getBrand() {
        try {
            return this.m_brand;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getBrand", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public SpecialDealInfo getSpecialDealInfo() {
        try {
            return specialDealInfo;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getSpecialDealInfo", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setSpecialDealInfo(SpecialDealInfo specialDealInfo) {
        // A null argument is ignored, so once a deal is stored this setter can replace it but not
        // clear it.
        if (specialDealInfo == null)
            return;
        try {
            this.specialDealInfo = specialDealInfo;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setSpecialDealInfo", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setOriginalPrice(String originalPrice) {

    }

    @Override
    public String getOriginalPrice() {
        return null;
    }

    @Override
    public void setSalesDiscountPercentage(String sale) {
        // Kept separate from m_sDiscountPercentage; each has its own setter and getter.
        try {
            this.m_sSalesDiscountPercentage = sale;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setSalesDiscountPercentage", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getSalesDiscountPercentage() {
        try {
            return m_sSalesDiscountPercentage;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getSalesDiscountPercentage", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIsSeasonallyUnavailable(Boolean isSeasonallyUnavailable) {
        try {
            m_isSeasonallyUnavailable = isSeasonallyUnavailable;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setIsSeasonallyUnavailable", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public Boolean getIsSeasonallyUnavailable() {
        try {
            // Null until setIsSeasonallyUnavailable is called, since no constructor sets it.
            return m_isSeasonallyUnavailable;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getIsSeasonallyUnavailable", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setNotifyMe(NotifyMeModel notifyMe) {
        try {
            this.notifyMe = notifyMe;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setNotifyMe", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public NotifyMeModel getNotifyMe() {
        try {
            return notifyMe;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getNotifyMe", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setLastPurchasedTime(String time) {
        try {
            // Separate from lastPurchasedDate; each has its own field and setter.
            lastPurchasedTime = time;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setLastPurchasedTime", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getLastPurchasedTime() {
        try {
            return lastPurchasedTime;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getLastPurchasedTime", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setDiscount(DiscountModel discount) {
        try {
            this.discount = discount;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setDiscount", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public DiscountModel getDiscount() {
        try {
            return discount;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getDiscount", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIsInCartDiscount(boolean isInCartDiscount) {
        try {
            // The primitive parameter means the field is non-null after any call, so
            // getIsInCartDiscount then returns exactly what was passed.
            this.isInCartDiscount = isInCartDiscount;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setIsInCartDiscount", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean isNew() {
        try {
            // False until setNew(true) is called, since no constructor sets it.
            return isNew;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("isNew", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public String getBackInStockDate() {
        try {
            return backInStockDate;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getBackInStockDate", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setNew(boolean aNew) {
        try {
            isNew = aNew;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setNew", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public void setBackInStockDate(String backInStockDate) {
        try {
            this.backInStockDate = backInStockDate;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setBackInStockDate", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean isProhibited() {
        try {
            // False until setProhibited is called; the JSON mapping does not read a prohibited
            // key.
            return isProhibited;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("isProhibited", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    public void setProhibited(boolean prohibited) {
        try {
            isProhibited = prohibited;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setProhibited", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean isAddedToMyList() {
        try {
            // False until setAddedToMyList is called.
            return isAddedToMyList;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("isAddedToMyList", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    public void setAddedToMyList(boolean addedToMyList) {
        try {
            isAddedToMyList = addedToMyList;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setAddedToMyList", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean isPurchased() {
        try {
            // False until setPurchased is called. It has no link to getLastPurchasedDate, which
            // has its own setter.
            return isPurchased;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("isPurchased", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    public void setPurchased(boolean purchased) {
        try {
            isPurchased = purchased;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setPurchased", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getLastPurchasedDate() {
        try {
            return lastPurchasedDate;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getLastPurchasedDate", exception, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setLastPurchasedDate(String lastPurchasedDate) {
        try {
            this.lastPurchasedDate = lastPurchasedDate;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setLastPurchasedDate", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getOrderDate() {
        return null;
    }

    @Override
    public String getOrderNumber() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public void setShareUrl(String shareUrl) {

    }

    @Override
    public boolean hasAvailableGrouping() {
        try {
            // False until setHasAvailableGrouping is called.
            return hasAvailableGrouping;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("hasAvailableGrouping", exception, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    public void setHasAvailableGrouping(boolean available) {
        try {
            hasAvailableGrouping = available;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setHasAvailableGrouping", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public Object getRawItem() {
        return null;
    }

    public void setIsASProduct(final boolean isASProduct) {
        try {
            // This setter is the only way to make getIsASProduct return true.
            this.isASProduct = isASProduct;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setIsASProduct", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public int getDiscountDisplayType() {
        try {
            // Returns 0 when setDiscountDisplayType was never called, the same value the catch
            // falls back to.
            return discountDisplayType;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("getDiscountDisplayType", exception, "com.melvovan.mobile.core.models.legacy");
            return 0;
        }
    }

    public void setDiscountDisplayType(final int discountDisplayType) {
        try {
            this.discountDisplayType = discountDisplayType;
        } catch (final Exception exception) {
            HandleExceptionUtils.handleException("setDiscountDisplayType", exception, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
