/*
 * Adapts a product-detail response object to DetailProductModelInterface, so callers can read
 * product fields through one interface. The constructor stores the response object, and most
 * getters forward to a getter on it. Each forwarding call catches any exception, reports it
 * through HandleExceptionUtils with the method name and this package name, and returns null or
 * false instead. Some setters write through to the same wrapped object, so the matching getter
 * returns the new value next. The other setters change nothing, and many getters return a fixed
 * null, false or 0. The review list is the only value kept on this class rather than on the
 * wrapped object.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductRecAndReplacements;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PromoBanner;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no copies of product fields. Apart from the review list, every value read or written
 * passes through the single wrapped response object.
 */
public class DetailProductModel implements DetailProductModelInterface {

    /**
     * The response object that every forwarding getter reads and every write-through setter
     * changes. The constructor stores the reference it is given, so changes made to that object
     * elsewhere are seen here too.
     */
    private ProductDetailJsonModel mProductDetailJsonModel;
    /**
     * Reviews attached after construction through setReviewList. The field stays null until then,
     * and getReviewList returns that null.
     */
    private ProductReviews reviewList;

    /**
     * Stores the argument without checking it. If it is null, each forwarding getter gets a
     * NullPointerException inside its try, reports it and returns null or false. Each
     * write-through setter reports the exception and does nothing.
     */
    public DetailProductModel(ProductDetailJsonModel productDetailJsonModel) {
        mProductDetailJsonModel = productDetailJsonModel;
    }

    /**
     * Shows the pattern the forwarding getters follow: call the wrapped model and return its
     * value. On any exception, report it under this method's name and return null, so the caller
     * sees a missing value instead of a crash.
     */
    public String getPid() {
        try {
            return mProductDetailJsonModel.getPid();
        } catch (Exception e) {
            // The first argument names the failing method and the third names the package. When
            // this block is copied into a new method, the name string must be changed too, or
            // reports will point at the wrong method.
            HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Returns the wrapped response object itself. Any change a caller makes to that object is seen
     * by every getter on this wrapper.
     */
    @Override
    public Object getRawItem() {

        try {

            return mProductDetailJsonModel;

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRawItem", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }

    }

    /**
     * Has an empty body, so getPid keeps returning the wrapped model's value whatever is passed
     * here.
     */
    @Override
    public void setPid(String pid) {

    }

    /**
     * The part number is read from the model's getPn field.
     */
    public String getPartNumber() {
        try {
            return mProductDetailJsonModel.getPn();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPartNumber", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setPartNumber(String partNumber) {

    }

    public String getProdName() {
        try {
            return mProductDetailJsonModel.getProdName();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setProdName(String prodName) {

    }

    /**
     * Reads the model's average rating as a String. Any number parsing is left to the caller.
     */
    public String getRating() {
        try {
            return mProductDetailJsonModel.getAvgRating();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRating", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setRating(String rating) {

    }

    public String getRatingCount() {
        try {
            return mProductDetailJsonModel.getRatingCount();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingCount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setRatingCount(String ratingCount) {

    }

    /**
     * Prices are passed on as the model's strings, with no formatting or currency handling here.
     * getListPrice below works the same way.
     */
    public String getDiscountedPrice() {
        try {
            return mProductDetailJsonModel.getDiscountedPrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setDiscountedPrice(String discountedPrice) {

    }

    public String getListPrice() {
        try {
            return mProductDetailJsonModel.getListPrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setListPrice(String listPrice) {

    }

    /**
     * The image URL given to callers is the model's front image. getMainFrontImg and
     * getZoomFrontImg read separate fields of the model.
     */
    public String getImgUrl() {
        try {
            return mProductDetailJsonModel.getFrontImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrl", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setImgUrl(String imgUrl) {

    }

    /**
     * Returns a boxed Boolean, so a missing value or a reported exception reaches the caller as
     * null rather than false. Callers that unbox it must check for null first.
     */
    public Boolean getIsAvailable() {
        try {
            return mProductDetailJsonModel.getIsAvailable();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAvailable", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIsAvailable(boolean isAvailable) {

    }

    public Boolean getIsDiscontinued() {
        try {
            return mProductDetailJsonModel.getIsDiscontinued();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIsDiscontinued(boolean isDiscontinued) {

    }

    /**
     * As with getIsAvailable, null here means either the model had no value or the read failed and
     * was reported.
     */
    public Boolean getIsOutOfStock() {
        try {
            return mProductDetailJsonModel.getIsOutOfStock();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIsOutOfStock(boolean isOutOfStock) {

    }

    public Boolean getIsShippingSaver() {
        try {
            return mProductDetailJsonModel.getIsShippingSaver();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsShippingSaver", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIsShippingSaver(boolean isShippingSaver) {

    }

    /**
     * Stores nothing. getRelatedProductrList reads the model's own related-product list, which
     * this call does not change.
     */
    @Override
    public void setRelatedProductList(List<ProductJsonModel> relatedProductrList) {

    }

    /**
     * Returns whatever list the model gives. setDiscountLabelList below replaces the model's list,
     * and the next call here returns the replacement.
     */
    public List<DiscountLabelJsonModel> getDiscountLabelList() {
        try {
            return mProductDetailJsonModel.getDiscountLabelList();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountLabelList", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getDiscountPercentage() {
        try {
            return mProductDetailJsonModel.getDiscountPercentage();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountPercentage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getDiscountMessage() {
        try {
            return mProductDetailJsonModel.getDiscountMessage();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Flash-deal data is a nested object on the model. Null means either there is no deal or the
     * read failed.
     */
    public FlashDealJsonModel getFlashDealDetails() {
        try {
            return mProductDetailJsonModel.getFlashDeal();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFlashDealDetails", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getShipWeightLbs() {
        try {
            return mProductDetailJsonModel.getShipWeightLbs();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getPotency() {
        try {
            return mProductDetailJsonModel.getPotency();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPotency", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the wrapped model, so the next getDiscountLabelList call returns this
     * list. If the write fails, the exception is reported and the old list stays.
     */
    public void setDiscountLabelList(List<DiscountLabelJsonModel> mDiscountLabelList) {
        try {
            mProductDetailJsonModel.setDiscountLabelList(mDiscountLabelList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountLabelList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Writes through to the model, so getPotency returns this value afterwards.
     */
    public void setPotency(String mPotency) {
        try {
            mProductDetailJsonModel.setPotency(mPotency);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPotency", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * The product URL name is read from the model's getUrlName.
     */
    public String getProductUrlName() {
        try {
            return mProductDetailJsonModel.getUrlName();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductUrlName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setProductUrlName(String productUrlName) {
    }

    /**
     * Returns a primitive, so a failed read becomes false. If the model's getter returns a boxed
     * Boolean that is null, unboxing throws a NullPointerException, and the catch also turns that
     * into false.
     */
    @Override
    public boolean getHidePrice() {
        try {
            return mProductDetailJsonModel.getHidePrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHidePrice", e, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    /**
     * Stores nothing, so getHidePrice keeps reading the model's flag whatever is passed.
     */
    @Override
    public void setHidePrice(boolean showPrice) {

    }

    @Override
    public String getPriceMessage() {
        try {
            return mProductDetailJsonModel.getPriceMessage();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPriceMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setPriceMessage(String priceMessage) {

    }

    /**
     * Returns null without asking the wrapped model. The seasonal, original-price, total-price and
     * date getters below likewise return null whatever the product data holds.
     */
    @Override
    public Boolean getIsComingSoon() {
        return null;
    }

    @Override
    public Boolean getIsSeasonallyUnavailable() {
        return null;
    }

    @Override
    public void setIsSeasonallyUnavailable(Boolean isSeasonallyUnavailable) {

    }

    @Override
    public String getOriginalPrice() {
        return null;
    }

    @Override
    public void setOriginalPrice(String originalPrice) {

    }

    @Override
    public String getTotalPrice() {
        return null;
    }

    @Override
    public void setTotalPrice(String totalPrice) {

    }

    @Override
    public String getAvailableDate() {
        return null;
    }

    @Override
    public void setAvailableDate(String availableDate) {

    }

    @Override
    public String getBackInStockDate() {
        return null;
    }

    /**
     * Returns null for every product, and setQty stores nothing, so there is never a quantity to
     * read back from this class.
     */
    @Override
    public String getQuantity() {
        return null;
    }

    @Override
    public void setQty(String savings) {

    }

    /**
     * Forwards to the model's savings string. setSavings below stores nothing, so this value can
     * only come from the response itself.
     */
    @Override
    public String getSavings() {
        try {
            return mProductDetailJsonModel.getSavings();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSavings", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setSavings(String savings) {
    }

    /**
     * Returns false for every product.
     */
    @Override
    public boolean getIsProcessing() {
        return false;
    }

    @Override
    public void setIsProcessing(boolean isProcessing) {

    }

    @Override
    public String getReshippedOrderNumber() {
        return null;
    }

    @Override
    public void setReshippedOrderNumber(String reshippedOrderNumber) {

    }

    /**
     * The expiry date is passed through as the model's raw string. No date parsing happens here,
     * so format checks are up to the caller.
     */
    public String getExpDate() {
        try {
            return mProductDetailJsonModel.getExpDate();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExpDate", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setExpDate(String expDate) {

    }

    public String getUpcCode() {
        try {
            return mProductDetailJsonModel.getUpcCode();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUpcCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setUpcCode(String upcCode) {

    }

    /**
     * The pack quantity stays a String, exactly as the model gives it.
     */
    public String getPackQty() {
        try {
            return mProductDetailJsonModel.getPackQty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPackQty", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setPackQty(String packQty) {
    }

    public String getDimens() {
        try {
            return mProductDetailJsonModel.getDimens();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDimens", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setDimens(String dimens) {

    }

    /**
     * From here down to getSuppFacts, each getter forwards to the model getter of the same name
     * and returns its string unchanged. The matching setters store nothing.
     */
    public String getProdOverview() {
        try {
            return mProductDetailJsonModel.getProdOverview();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdOverview", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setProdOverview(String prodOverview) {

    }

    public String getSuggUse() {
        try {
            return mProductDetailJsonModel.getSuggUse();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSuggUse", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setSuggUse(String suggUse) {

    }

    public String getIngrediants() {
        try {
            return mProductDetailJsonModel.getIngrediants();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIngrediants", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setIngrediants(String ingrediants) {

    }

    public String getWarns() {
        try {
            return mProductDetailJsonModel.getWarns();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarns", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setWarns(String warns) {

    }

    public String getSuppFacts() {
        try {
            return mProductDetailJsonModel.getSuppFacts();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSuppFacts", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setSuppFacts(String suppFacts) {

    }

    /**
     * The main front and back images are model fields separate from getImgUrl's front image and
     * from the zoom images further down.
     */
    public String getMainFrontImg() {
        try {
            return mProductDetailJsonModel.getMainFrontImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMainFrontImg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getMainBackImg() {
        try {
            return mProductDetailJsonModel.getMainBackImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMainBackImg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setMainFrontImg(String mainFrontImg) {

    }

    @Override
    public void setMainBackImg(String mainBackImg) {

    }

    public String getBackImg() {
        try {
            return mProductDetailJsonModel.getBackImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBackImg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setBackImg(String backImg) {

    }

    public String getZoomFrontImg() {
        try {
            return mProductDetailJsonModel.getZoomFrontImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getZoomFrontImg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Reads the model's getZoomBackImg. Neither zoom-image setter below stores anything, so both
     * zoom values come only from the response.
     */
    @Override
    public String getZoomBackImage() {
        try {
            return mProductDetailJsonModel.getZoomBackImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getZoomBackImage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setZoomFrontImg(String zoomFrontImg) {

    }

    @Override
    public void setZoomBackImage(String zoomBackImage) {

    }

    /**
     * Returns a primitive, so a failed read reports false. setCanReview below does not change the
     * result.
     */
    public boolean getCanReview() {
        try {
            return mProductDetailJsonModel.getCanReview();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanReview", e, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public void setCanReview(boolean canReview) {

    }

    /**
     * Keeps the reviews on this wrapper, not on the wrapped model. getRawItem does not carry them,
     * and a new wrapper built around the same model starts with none.
     */
    public void setReviewList(ProductReviews list) {
        try {
            reviewList = list;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReviewList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Returns false for every product.
     */
    @Override
    public boolean isNew() {
        return false;
    }

    /**
     * Returns the object last passed to setReviewList, or null if none was set.
     */
    public ProductReviews getReviewList() {
        try {
            return reviewList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReviewList", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Returns null, and the setter below stores nothing, so a discount message list is never
     * available from this class.
     */
    @Override
    public List<String> getDiscountMsgLst() {
        return null;
    }

    @Override
    public void setDiscountMsgLst(List<String> discountMsgLst) {

    }

    /**
     * Returns a primitive, so a failed read becomes false and the in-cart discount is treated as
     * absent.
     */
    @Override
    public boolean getIsInCartDiscount() {
        try {
            return mProductDetailJsonModel.getIsInCartDiscount();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }

    @Override
    public void setIsInCartDiscount(boolean isInCartDiscount) {

    }

    /**
     * Reads the model's getRelProdList. Calling setRelatedProductList does not change what this
     * returns.
     */
    public List<ProductJsonModel> getRelatedProductrList() {
        try {
            return mProductDetailJsonModel.getRelProdList();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRelatedProductrList", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getSpecialNote() {
        try {
            return mProductDetailJsonModel.getSpecialNote();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSpecialNote", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setSpecialNote(String specialNote) {

    }

    /**
     * Returns null. The special-deal, warning-list and share-URL setters below store nothing, so
     * these values are never available through this class.
     */
    @Override
    public SpecialDealInfo getSpecialDealInfo() {
        return null;
    }

    @Override
    public void setSpecialDealInfo(SpecialDealInfo specialDealInfo) {

    }

    @Override
    public List<String> getWarnMessageList() {
        return null;
    }

    @Override
    public void setWarnMessageList(List<String> warnMessageList) {

    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public void setShareUrl(String shareUrl) {

    }

    @Override
    public void setShipWeightLbs(String shipWeightLbs) {

    }

    @Override
    public void setDiscount(DiscountModel discount) {

    }

    @Override
    public DiscountModel getDiscount() {
        return null;
    }

    /**
     * Returns 0 for every product, so callers that branch on the display type always take their 0
     * case for this class.
     */
    @Override
    public int getDiscountDisplayType() {
        return 0;
    }

    /**
     * Forwards to the model's discount notes. setDiscountNotes below stores nothing, so the notes
     * come only from the response.
     */
    @Override
    public List<String> getDiscountNotes() {
        try {
            return mProductDetailJsonModel.getDiscountNotes();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountNotes", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setDiscountNotes(List<String> discountNotes) {
    }

    @Override
    public String getLoyaltyCreditMsg() {
        try {
            return mProductDetailJsonModel.getLoyaltyCreditMsg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLoyaltyCreditMsg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setLoyaltyCreditMsg(String loyaltyCreditMsg) {

    }

    /**
     * Returns the model's loyalty message list, or null if the read fails. The setter below stores
     * nothing.
     */
    @Override
    public List<String> getLoyaltyProgramMsgs() {
        try {
            return mProductDetailJsonModel.getLoyaltyProgramMsgs();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLoyaltyProgramMsgs", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setLoyaltyProgramMsgs(List<String> loyaltyProgramMsgs) {

    }

    /**
     * Forwards the model's stock status string. getStockStatusExtra, further down, reads a
     * separate string that its setter can overwrite, unlike this one.
     */
    @Override
    public String getStockStatus() {
        try {
            return mProductDetailJsonModel.getStockStatus();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatus", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setStockStatus(String stockStatus) {

    }

    /**
     * Returns the model's nested BtProd object as is. setBtProd below stores nothing.
     */
    public BtProd getBtProd() {
        try {
            return mProductDetailJsonModel.getBtProd();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtProd", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setBtProd(BtProd baseProd) {

    }

    @Override
    public List<ProdGrpAttModel> getProdGrpAttList() {
        try {
            return mProductDetailJsonModel.getProdGrpAttList();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdGrpAttList", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the model, so getProdGrpAttList returns this list afterwards.
     */
    public void setProdGrpAttList(List<ProdGrpAttModel> prodGrpAttList) {
        try {
            mProductDetailJsonModel.setProdGrpAttList(prodGrpAttList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdGrpAttList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public DiscountBannerInfoModel getDiscountBannerInfo() {
        try {
            return mProductDetailJsonModel.getDiscountBannerInfo();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountBannerInfo", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the model, so the next getDiscountBannerInfo call returns this object.
     */
    @Override
    public void setDiscountBannerInfo(DiscountBannerInfoModel discountBannerInfo) {
        try {
            mProductDetailJsonModel.setDiscountBannerInfo(discountBannerInfo);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountBannerInfo", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public ProductBrandInfoModel getProductBrandInfo() {
        try {
            return mProductDetailJsonModel.getProductBrandInfo();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductBrandInfo", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }

    }

    /**
     * Writes through to the model, so getProductBrandInfo returns this object from then on.
     */
    @Override
    public void setProductBrandInfo(ProductBrandInfoModel brandInfo) {
        try {
            mProductDetailJsonModel.setProductBrandInfo(brandInfo);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductBrandInfo", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public ArrayList<ProductVideoModel> getProductVideos() {
        try {
            return mProductDetailJsonModel.getProductVideos();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductVideos", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the model, so getProductVideos returns this list afterwards.
     */
    @Override
    public void setProductVideos(ArrayList<ProductVideoModel> videos) {
        try {
            mProductDetailJsonModel.setProductVideos(videos);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductVideos", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsAdded(boolean flag) {

    }

    /**
     * Returns false, and setIsAdded stores nothing, so added state cannot be kept on this wrapper.
     */
    @Override
    public boolean getIsAdded() {
        return false;
    }

    @Override
    public NotifyMeModel getNotifyMe() {
        return null;
    }

    @Override
    public void setNotifyMe(NotifyMeModel notifyMe) {

    }

    @Override
    public String getOrderDate() {
        return null;
    }

    @Override
    public String getLastPurchasedTime() {
        return null;
    }

    @Override
    public void setLastPurchasedTime(String lastPurchasedTime) {

    }

    @Override
    public String getOrderNumber() {
        return null;
    }

    @Override
    public String getRndRating() {
        return null;
    }

    @Override
    public void setRndRating(String rndRating) {

    }

    /**
     * Forwards to the model's rankings list. setProductRankings below can replace that list.
     */
    @Override
    public ArrayList<ProductRankingModel> getProductRankings() {
        try {
            return mProductDetailJsonModel.getProductRankings();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductRankings", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Stores nothing. getDiscountsAppliedList returns null whatever is passed here.
     */
    public void setDiscountsAppliedList(List<String> discountsAppliedList) {
    }

    @Override
    public List<String> getDiscountsAppliedList() {
        return null;
    }

    /**
     * Writes through to the model, so getProductRankings returns this list next.
     */
    @Override
    public void setProductRankings(ArrayList<ProductRankingModel> productRankings) {
        try {
            mProductDetailJsonModel.setProductRankings(productRankings);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductRankings", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getStockStatusExtra() {
        try {
            return mProductDetailJsonModel.getStockStatusExtra();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatusExtra", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the model, so the next getStockStatusExtra call returns this value.
     */
    @Override
    public void setStockStatusExtra(String stockStatusExtra) {
        try {
            mProductDetailJsonModel.setStockStatusExtra(stockStatusExtra);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStockStatusExtra", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Writes through to the model, so getDiscountPercentage returns this value next.
     * getSalesDiscountPercentage is separate and stays null.
     */
    @Override
    public void setDiscountPercentage(String discountpercentage) {
        try {
            mProductDetailJsonModel.setDiscountPercentage(discountpercentage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountPercentage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Writes through to the model, so getDiscountMessage returns this string afterwards.
     */
    @Override
    public void setDiscountMessage(String DiscountMessage) {
        try {
            mProductDetailJsonModel.setDiscountMessage(DiscountMessage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getSalesDiscountPercentage() {
        return null;
    }

    @Override
    public void setSalesDiscountPercentage(String salesDiscountPercentage) {

    }

    @Override
    public String getServingSize() {
        try {
            return mProductDetailJsonModel.getServingSize();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServingSize", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the model, so getServingSize returns this value afterwards.
     */
    @Override
    public void setServingSize(String servingSize) {
        try {
            mProductDetailJsonModel.setServingSize(servingSize);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServingSize", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getServingPerContainer() {
        try {
            return mProductDetailJsonModel.getServingPerContainer();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServingPerContainer", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Although the method is named setServingSizePerContainer, it writes the model's
     * servingPerContainer field, so getServingPerContainer returns the value set here.
     */
    @Override
    public void setServingSizePerContainer(String servingSizePerContainer) {
        try {
            mProductDetailJsonModel.setServingPerContainer(servingSizePerContainer);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServingSizePerContainer", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Returns null, and setIsChecked stores nothing, so checked state cannot be kept on this
     * wrapper.
     */
    @Override
    public Boolean getIsChecked() {
        return null;
    }

    @Override
    public void setIsChecked(boolean flag) {

    }

    /**
     * Returns the model's list of 360-degree image entries. setImage360List below replaces it on
     * the model.
     */
    @Override
    public ArrayList<String> getImage360List() {
        try {
            return mProductDetailJsonModel.getImage360List();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImage360List", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setImage360List(ArrayList<String> image360List) {
        try {
            mProductDetailJsonModel.setImage360List(image360List);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImage360List", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * This getter and the next two return null. Callers that unbox the result into a boolean throw
     * a NullPointerException unless they check for null first.
     */
    @Override
    public Boolean getShowStockStatus() {
        return null;
    }

    @Override
    public void setShowStockStatus(boolean showStockStatus) {

    }

    @Override
    public Boolean getShowAddCart() {
        return null;
    }

    @Override
    public void setShowAddCart(boolean showAddCart) {

    }

    @Override
    public Boolean getIsDiscounted() {
        return null;
    }

    @Override
    public void setIsdiscounted(Boolean isdiscounted) {

    }

    @Override
    public String getPricePerUnit() {
        try {
            return mProductDetailJsonModel.getPricePerUnit();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPricePerUnit", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Writes through to the model, so the next getPricePerUnit call returns this value. If the
     * write fails, the exception is reported and the old value stays.
     */
    @Override
    public void setPricePerUnit(String pricePerUnit) {
        try {
            mProductDetailJsonModel.setPricePerUnit(pricePerUnit);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPricePerUnit", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Forwards the model's recommendation and replacement data, or returns null when the read
     * fails.
     */
    @Override
    public ProductRecAndReplacements getProductRecAndReplacements() {
        try {
            return mProductDetailJsonModel.getProductRecAndReplacements();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductRecAndReplacements", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public PromoBanner getPromoBanner() {
        try {
            return mProductDetailJsonModel.getPromoBanner();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPromoBanner", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }

    }

    /**
     * Writes through to the model, so getPromoBanner returns this banner afterwards.
     */
    @Override
    public void setPromoBanner(PromoBanner promoBanner) {
        try {
            mProductDetailJsonModel.setPromoBanner(promoBanner);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPromoBanner", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public List<String> getProhibitedProductMessages() {
        try {
            return mProductDetailJsonModel.getProhibitedProductMessages();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProhibitedProductMessages", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Returns the model's boxed flag. Null covers both an unset flag and a failed read.
     */
    @Override
    public Boolean getIsProhibited() {
        try {
            return mProductDetailJsonModel.getIsProhibited();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsProhibited", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Returns false without asking the wrapped model. Code that needs the model's own flag reads
     * getIsProhibited instead.
     */
    @Override
    public boolean isProhibited() {
        return false;
    }

    /**
     * Returns null, so callers that store this product in the cached cart get no JSON string from
     * this class.
     */
    @Override
    public String toJsonObjectStringForCachedCart() {
        return null;
    }

    /**
     * Builds a new empty list on each call and does not read the model. Items a caller adds are
     * not kept, and the next call returns an empty list again.
     */
    @Override
    public List<WarningMessage> getWarningMessages() {
        try {
            return new ArrayList<WarningMessage>();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarningMessages", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

}
