/*
 * Carries eleven product specification strings, exposed through getters only, and moves them
 * between Android components as a Parcelable. The strings are set one by one, or taken from a
 * DetailProductModelInterface plus a separate overview text, or read from a Parcel. writeToParcel
 * and the Parcel constructor handle the fields in the same fixed order, and CREATOR ties the two
 * together for the framework. Getters and parcel writing catch exceptions, report them under the
 * "Product" tag and return null where they return a value.
 */
package com.melvovan.mobile.content.pdp.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.core.models.legacy.DetailProductModelInterface;

public class ProductSpecModelForContent implements Parcelable {

    private String overviewMore;
    private String expDate;
    private String shipWeightLbs;
    private String partNumber;
    private String upcCode;
    private String packQty;
    private String dimens;
    private String specialNote;
    private String suppFacts;
    private String formattedOnSaleDate;
    private String brandManufacturerUrl;

    /**
     * Stores every argument as given. Any of them may be null, and Parcel strings carry null
     * through unchanged.
     */
    public ProductSpecModelForContent(
            final String overviewMore,
            final String expDate,
            final String shipWeightLbs,
            final String partNumber,
            final String upcCode,
            final String packQty,
            final String dimens,
            final String specialNote,
            final String suppFacts,
            final String formattedOnSaleDate,
            final String brandManufacturerUrl
    ) {
        this.overviewMore = overviewMore;
        this.expDate = expDate;
        this.shipWeightLbs = shipWeightLbs;
        this.partNumber = partNumber;
        this.upcCode = upcCode;
        this.packQty = packQty;
        this.dimens = dimens;
        this.specialNote = specialNote;
        this.suppFacts = suppFacts;
        this.formattedOnSaleDate = formattedOnSaleDate;
        this.brandManufacturerUrl = brandManufacturerUrl;
    }

    /**
     * Copies eight fields from the model. formattedOnSaleDate and brandManufacturerUrl are not set
     * here and stay null. A null model throws NullPointerException from the first getter call, as
     * this constructor has no catch.
     */
    public ProductSpecModelForContent(final String overviewMore, final DetailProductModelInterface detailProductModel) {
        this.overviewMore = overviewMore;
        this.expDate = detailProductModel.getExpDate();
        this.shipWeightLbs = detailProductModel.getShipWeightLbs();
        this.partNumber = detailProductModel.getPartNumber();
        this.upcCode = detailProductModel.getUpcCode();
        this.packQty = detailProductModel.getPackQty();
        this.dimens = detailProductModel.getDimens();
        this.specialNote = detailProductModel.getSpecialNote();
        this.suppFacts = detailProductModel.getSuppFacts();
    }

    public String getSuppFacts() {
        try {
        return suppFacts;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getSuppFacts",e,"Product");
            return null;
        }
    }

    public String getOverviewMore() {
        try {
        return overviewMore;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getOverviewMore",e,"Product");
            return null;
        }
    }

    public String getExpDate() {
        try {
        return expDate;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getExpDate",e,"Product");
            return null;
        }
    }

    public String getShipWeightLbs() {
        try {
        return shipWeightLbs;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getShipWeightLbs",e,"Product");
            return null;
        }
    }

    public String getPartNumber() {
        try {
        return partNumber;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPartNumber",e,"Product");
            return null;
        }
    }

    public String getUpcCode() {
        try {
        return upcCode;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getUpcCode",e,"Product");
            return null;
        }
    }

    public String getPackQty() {
        try {
        return packQty;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPackQty",e,"Product");
            return null;
        }
    }

    public String getDimens() {
        try {
        return dimens;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDimens",e,"Product");
            return null;
        }
    }

    public String getSpecialNote() {
        try {
        return specialNote;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getSpecialNote",e,"Product");
            return null;
        }
    }

    /**
     * Null when the object was built with the model-based constructor, which never sets this
     * field.
     */
    public String getFormattedOnSaleDate() {
        try {
        return formattedOnSaleDate;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getFormattedOnSaleDate",e,"Product");
            return null;
        }
    }

    public String getBrandManufacturerUrl() {
        try {
        return brandManufacturerUrl;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getBrandManufacturerUrl",e,"Product");
            return null;
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping two lines would, for example,
     * put the UPC code into partNumber. A new field needs a matching read and write at the same
     * position. Exceptions here are not caught locally; createFromParcel catches them.
     */
    protected ProductSpecModelForContent(Parcel in) {
        overviewMore = in.readString();
        expDate = in.readString();
        shipWeightLbs = in.readString();
        partNumber = in.readString();
        upcCode = in.readString();
        packQty = in.readString();
        dimens = in.readString();
        specialNote = in.readString();
        suppFacts = in.readString();
        formattedOnSaleDate = in.readString();
        brandManufacturerUrl = in.readString();
    }

    /**
     * The order of these eleven writeString calls is the wire format that the Parcel constructor
     * reads back, and flags are unused. If a write throws midway, the parcel holds only the fields
     * written so far.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
        dest.writeString(overviewMore);
        dest.writeString(expDate);
        dest.writeString(shipWeightLbs);
        dest.writeString(partNumber);
        dest.writeString(upcCode);
        dest.writeString(packQty);
        dest.writeString(dimens);
        dest.writeString(specialNote);
        dest.writeString(suppFacts);
        dest.writeString(formattedOnSaleDate);
        dest.writeString(brandManufacturerUrl);
        }catch (Exception e){
            HandleExceptionUtils.handleException("writeToParcel",e,"Product");
        }
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable lookup needs this public static field named CREATOR. The framework calls it to
     * rebuild instances and typed arrays.
     */
    public static final Creator<ProductSpecModelForContent> CREATOR = new Creator<ProductSpecModelForContent>() {
        @Override
        public ProductSpecModelForContent createFromParcel(Parcel in) {
            // On failure the exception is reported and null is returned, so a receiver can get
            // null instead of an instance.
            try {
            return new ProductSpecModelForContent(in);
            }catch (Exception e){
                HandleExceptionUtils.handleException("createFromParcel",e,"Product");
                return null;
            }
        }

        @Override
        public ProductSpecModelForContent[] newArray(int size) {
            try {
            // Returns an array of the requested size with every slot null. A negative size throws,
            // which is reported and yields null.
            return new ProductSpecModelForContent[size];
            }catch (Exception e){
                HandleExceptionUtils.handleException("newArray",e,"Product");
                return null;
            }
        }
    };
}
