/*
 * Declares the read and write contract for a product detail record, extending
 * ProductModelInterface with discount and promo data, label text fields, image URLs, packaging
 * details, loyalty messages, videos, rankings and related products. Most members come as getter
 * and setter pairs. getIsProhibited, getProductRecAndReplacements and getProhibitedProductMessages
 * have no setter here, so this interface only lets callers read them. Several collections are
 * typed as ArrayList rather than List, so implementations must hold that concrete type.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductRecAndReplacements;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PromoBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Any implementation must also satisfy every member of ProductModelInterface, whose code is not
 * part of this interface.
 */
public interface DetailProductModelInterface extends ProductModelInterface {
    DiscountBannerInfoModel getDiscountBannerInfo();

    void setDiscountBannerInfo(DiscountBannerInfoModel discountBannerInfo);

    PromoBanner getPromoBanner();

    void setPromoBanner(PromoBanner promoBanner);

    List<String> getDiscountNotes();

    void setDiscountNotes(List<String> discountNotes);

    String getUpcCode();

    void setUpcCode(String upcCode);

    String getProdOverview();

    void setProdOverview(String prodOverview);

    String getIngrediants();

    void setIngrediants(String ingrediants);

    String getSuppFacts();

    void setSuppFacts(String suppFacts);

    String getSuggUse();

    void setSuggUse(String suggUse);

    String getWarns();

    void setWarns(String warns);

    String getSpecialNote();

    void setSpecialNote(String specialNote);

    String getMainFrontImg();

    void setMainFrontImg(String mainFrontImg);

    String getMainBackImg();

    void setMainBackImg(String mainBackImg);

    String getBackImg();

    void setBackImg(String backImg);

    String getZoomFrontImg();

    void setZoomFrontImg(String zoomFrontImg);

    String getZoomBackImage();

    void setZoomBackImage(String zoomBackImage);

    String getServingSize();

    void setServingSize(String servingSize);

    String getServingPerContainer();

    /**
     * This setter pairs with getServingPerContainer even though its name adds "Size", so renaming
     * or searching for this value means checking both names.
     */
    void setServingSizePerContainer(String servingPerContainer);

    String getDimens();

    void setDimens(String dimens);

    String getPackQty();

    void setPackQty(String packQty);

    String getExpDate();

    void setExpDate(String expDate);

    String getStockStatusExtra();

    void setStockStatusExtra(String stockStatusExtra);

    @Override
    String getStockStatus();

    void setStockStatus(String stockStatus);

    List<String> getLoyaltyProgramMsgs();

    void setLoyaltyProgramMsgs(List<String> loyaltyProgramMsgs);

    /**
     * Videos, rankings and 360 images use ArrayList in both the getter and the setter, so callers
     * can pass only an ArrayList, not any other List.
     */
    ArrayList<ProductVideoModel> getProductVideos();

    void setProductVideos(ArrayList<ProductVideoModel> productVideos);

    ArrayList<ProductRankingModel> getProductRankings();

    void setProductRankings(ArrayList<ProductRankingModel> productRankings);

    ArrayList<String> getImage360List();

    void setImage360List(ArrayList<String> image360List);

    List<ProdGrpAttModel> getProdGrpAttList();

    void setProdGrpAttList(List<ProdGrpAttModel> prodGrpAttList);

    String getPricePerUnit();

    void setPricePerUnit(String pricePerUnit);

    BtProd getBtProd();

    void setBtProd(BtProd btProd);

    /**
     * getHidePrice returns a primitive boolean, which cannot be null, while getIsProhibited below
     * returns a boxed Boolean that callers must null-check before unboxing.
     */
    boolean getHidePrice();

    void setHidePrice(boolean hidePrice);

    String getSavings();

    void setSavings(String savings);

    Boolean getIsProhibited();

    String getProductUrlName();

    void setProductUrlName(String productUrlName);

    ProductRecAndReplacements getProductRecAndReplacements();

    List<String> getProhibitedProductMessages();

    boolean getCanReview();

    void setCanReview(boolean canReview);

    ProductBrandInfoModel getProductBrandInfo();

    void setProductBrandInfo(ProductBrandInfoModel productBrandInfo);

    /**
     * The getter is spelled getRelatedProductrList while its setter is setRelatedProductList; both
     * work on the same List of ProductJsonModel.
     */
    List<ProductJsonModel> getRelatedProductrList();

    void setRelatedProductList(List<ProductJsonModel> relatedProductList);

    String getPriceMessage();

    void setPriceMessage(String priceMessage);

    String getLoyaltyCreditMsg();

    void setLoyaltyCreditMsg(String loyaltyCreditMsg);
}
