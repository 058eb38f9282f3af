/*
 * Holds one page of message-center results: total count, current page number, page count and the
 * message list, mapped to JSON keys for both Jackson and Gson, with any other Jackson keys
 * gathered into a map. Each public getter and setter builds an AspectJ join point from a static
 * description prepared in initJoinPoints. It packs the instance, any argument and that join point
 * into an array and passes a closure over the array to CrashHandleAspect.interceptTryAndCatch. The
 * closure's run calls the matching package-private static read or write method. Throwables from
 * that path are rethrown unchanged.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.CrashHandleAspect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * One page of message center results. Every accessor is routed through
 * CrashHandleAspect.interceptTryAndCatch.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"TotalCount",
	"CurrentPageNumber",
	"TotalNumberOfPages",
	"Result"
})
	public class PaginationInfo {

		// The TotalCount key maps here for both libraries. Gson reads and fills the field directly
		// by reflection, so that path skips the accessors and the aspect. Under NON_NULL, Jackson
		// leaves a null value out of the output.
		@JsonProperty("TotalCount")
		@SerializedName("TotalCount")
		private Integer totalCount;	
		
		@JsonProperty("CurrentPageNumber")
		@SerializedName("CurrentPageNumber")
		private Integer currentPageNumber;
		
		@JsonProperty("TotalNumberOfPages")
		@SerializedName("TotalNumberOfPages")
		private Integer totalNumberOfPages;
		
		// Starts null, so getMessage yields null until Result is deserialised or set, and Jackson
		// then omits the Result key.
		@JsonProperty("Result")
		@SerializedName("Result")
		private List<Message> message = null;
		
		 // Jackson puts every key other than the four named ones here through
		 // setAdditionalProperty. JsonIgnore stops the map from being written as a nested
		 // property; the any-getter writes its entries flat at the top level instead.
		 @JsonIgnore
		    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

		    // There is one static join point description for each public accessor. All ten stay
		    // null until initJoinPoints runs, and each accessor passes its own to Factory.makeJP.
		    private static JoinPoint.StaticPart getTotalCountPart = null;
		    private static JoinPoint.StaticPart setTotalCountPart = null;
		    private static JoinPoint.StaticPart getCurrentPageNumberPart = null;
		    private static JoinPoint.StaticPart setCurrentPageNumberPart = null;
		    private static JoinPoint.StaticPart getTotalNumberOfPagesPart = null;
		    private static JoinPoint.StaticPart setTotalNumberOfPagesPart = null;
		    private static JoinPoint.StaticPart getMessagePart = null;
		    private static JoinPoint.StaticPart setMessagePart = null;
		    private static JoinPoint.StaticPart getAdditionalPropertiesPart = null;
		    private static JoinPoint.StaticPart setAdditionalPropertyPart = null;

		    static {
		        // This runs when the class is initialised, so every description is set before any
		        // instance accessor can build a join point.
		        initJoinPoints();
		    }

		    // Static join point descriptions handed to the aspect for each accessor
		    private static void initJoinPoints() {
		        Factory factory = new Factory("PaginationInfo.java", PaginationInfo.class);
		        // Each description pairs the method-execution kind with a signature listing name,
		        // declaring class, parameter types, parameter names, declared exceptions (none
		        // here) and return type. Getters have empty parameter strings.
		        getTotalCountPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "getTotalCount",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "", "", "", "java.lang.Integer"),
		                47);
		        setTotalCountPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "setTotalCount",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "java.lang.Integer",
		                "totalCount", "", "void"), 53);
		        getCurrentPageNumberPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "getCurrentPageNumber",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "", "", "", "java.lang.Integer"),
		                59);
		        setCurrentPageNumberPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "setCurrentPageNumber",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "java.lang.Integer",
		                "currentPageNumber", "", "void"), 65);
		        getTotalNumberOfPagesPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "getTotalNumberOfPages",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "", "", "", "java.lang.Integer"),
		                71);
		        setTotalNumberOfPagesPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "setTotalNumberOfPages",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "java.lang.Integer",
		                "totalNumberOfPages", "", "void"), 77);
		        getMessagePart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "getMessage",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "", "", "", "java.util.List"),
		                83);
		        setMessagePart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "setMessage",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "java.util.List", "message", "",
		                "void"), 89);
		        getAdditionalPropertiesPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "getAdditionalProperties",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo", "", "", "", "java.util.Map"),
		                95);
		        // With two parameters, the types and the names are each joined by a colon, in the
		        // same order as the arguments setAdditionalProperty passes to makeJP.
		        setAdditionalPropertyPart = factory.makeSJP("method-execution",
		                factory.makeMethodSig("1", "setAdditionalProperty",
		                "com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo",
		                "java.lang.String:java.lang.Object", "name:value", "", "void"), 101);
		    }

		    // This is the plain field read done by GetTotalCountClosure. It is static and
		    // package-private so that a separate class in the same package can reach the private
		    // field.
		    static final Integer readTotalCount(PaginationInfo info, JoinPoint point) {
		        return info.totalCount;
		    }

		    /**
		     * 
		     * @return
		     *     The totalCount
		     */
		    @JsonProperty("TotalCount")
		    public Integer getTotalCount() {
		        try {
		            // Each call makes a fresh join point with this instance as both this and
		            // target. The state order {instance, join point} must match the casts in
		            // GetTotalCountClosure; swapping them fails with ClassCastException inside
		            // run. Whatever interceptTryAndCatch returns is cast to Integer, so it has to
		            // be an Integer or null.
		            JoinPoint point = Factory.makeJP(getTotalCountPart, this, this);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, point};
		            return (Integer) aspect.interceptTryAndCatch(new GetTotalCountClosure(state)
		                    .linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            // Any throwable, checked or not, goes out unchanged. Putting throw in front of
		            // the call tells the compiler the method ends here.
		            throw rethrow(thrown);
		        }
		    }

		    static final void writeTotalCount(PaginationInfo info, Integer totalCount, JoinPoint point) {
		        info.totalCount = totalCount;
		    }

		    /**
		     * 
		     * @param totalCount
		     *     The TotalCount
		     */
		    @JsonProperty("TotalCount")
		    public void setTotalCount(Integer totalCount) {
		        try {
		            // The new value is the join point's argument and sits at state[1], between the
		            // instance and the join point, where SetTotalCountClosure reads it. The
		            // aspect's return value is discarded.
		            JoinPoint point = Factory.makeJP(setTotalCountPart, this, this, totalCount);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, totalCount, point};
		            aspect.interceptTryAndCatch(new SetTotalCountClosure(state).linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final Integer readCurrentPageNumber(PaginationInfo info, JoinPoint point) {
		        return info.currentPageNumber;
		    }
		    
		    @JsonProperty("CurrentPageNumber")
		    public Integer getCurrentPageNumber() {
		        try {
		            JoinPoint point = Factory.makeJP(getCurrentPageNumberPart, this, this);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, point};
		            // This follows getTotalCount, with GetCurrentPageNumberClosure reading
		            // state[0] and state[1].
		            return (Integer) aspect.interceptTryAndCatch(new GetCurrentPageNumberClosure(state)
		                    .linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final void writeCurrentPageNumber(PaginationInfo info, Integer currentPageNumber, JoinPoint point) {
		        info.currentPageNumber = currentPageNumber;
		    }
		    
		    @JsonProperty("CurrentPageNumber")
		    public void setCurrentPageNumber(Integer currentPageNumber) {
		        try {
		            JoinPoint point = Factory.makeJP(setCurrentPageNumberPart, this, this, currentPageNumber);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, currentPageNumber, point};
		            // The value is at state[1], matching the casts in SetCurrentPageNumberClosure.
		            aspect.interceptTryAndCatch(new SetCurrentPageNumberClosure(state).linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final Integer readTotalNumberOfPages(PaginationInfo info, JoinPoint point) {
		        return info.totalNumberOfPages;
		    }
		    
		    @JsonProperty("TotalNumberOfPages")
		    public Integer getTotalNumberOfPages() {
		        try {
		            JoinPoint point = Factory.makeJP(getTotalNumberOfPagesPart, this, this);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, point};
		            // This follows getTotalCount, with GetTotalNumberOfPagesClosure as the
		            // closure.
		            return (Integer) aspect.interceptTryAndCatch(new GetTotalNumberOfPagesClosure(state)
		                    .linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final void writeTotalNumberOfPages(PaginationInfo info, Integer totalNumberOfPages,
		            JoinPoint point) {
		        info.totalNumberOfPages = totalNumberOfPages;
		    }
		    
		    @JsonProperty("TotalNumberOfPages")
		    public void setTotalNumberOfPages(Integer totalNumberOfPages) {
		        try {
		            JoinPoint point = Factory.makeJP(setTotalNumberOfPagesPart, this, this, totalNumberOfPages);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, totalNumberOfPages, point};
		            // The value is at state[1], matching the casts in
		            // SetTotalNumberOfPagesClosure.
		            aspect.interceptTryAndCatch(new SetTotalNumberOfPagesClosure(state).linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final List<Message> readMessage(PaginationInfo info, JoinPoint point) {
		        // Returns the stored list itself, so callers changing it change this page's data.
		        return info.message;
		    }

		    /**
		    *
		    * @return
		    * The message
		    */
		    @JsonProperty("Result")
		    public List<Message> getMessage() {
		        try {
		            JoinPoint point = Factory.makeJP(getMessagePart, this, this);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, point};
		            // The cast is unchecked; element types are not verified here.
		            return (List<Message>) aspect.interceptTryAndCatch(new GetMessageClosure(state)
		                    .linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final void writeMessage(PaginationInfo info, List<Message> message, JoinPoint point) {
		        // Keeps the caller's list reference, so later changes to that list show through
		        // this object.
		        info.message = message;
		    }

		    /**
		    *
		    * @param message
		    * The message
		    */
		    @JsonProperty("Result")
		    public void setMessage(List<Message> message) {
		        try {
		            JoinPoint point = Factory.makeJP(setMessagePart, this, this, message);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, message, point};
		            aspect.interceptTryAndCatch(new SetMessageClosure(state).linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final Map<String, Object> readAdditionalProperties(PaginationInfo info, JoinPoint point) {
		        // Returns the instance's own map, not a copy.
		        return info.additionalProperties;
		    }
		 
		    @JsonAnyGetter
		    public Map<String, Object> getAdditionalProperties() {
		        try {
		            JoinPoint point = Factory.makeJP(getAdditionalPropertiesPart, this, this);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            Object[] state = {this, point};
		            return (Map<String, Object>) aspect.interceptTryAndCatch(new PaginationInfoGetAdditionalPropertiesClosure(state)
		                    .linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    static final void writeAdditionalProperty(PaginationInfo info, String name, Object value, JoinPoint point) {
		        // Jackson calls the any-setter once for each unrecognised key. Because this is a
		        // HashMap put, a repeated name replaces the earlier value.
		        info.additionalProperties.put(name, value);
		    }

		    @JsonAnySetter
		    public void setAdditionalProperty(String name, Object value) {
		        try {
		            // The name and value become the join point's arguments in that order, matching
		            // the signature built in initJoinPoints.
		            JoinPoint point = Factory.makeJP(setAdditionalPropertyPart, this, this, name, value);
		            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
		            // Four entries here: this, name, value, join point;
		            // PaginationInfoSetAdditionalPropertyClosure reads indexes 0 to 3.
		            Object[] state = {this, name, value, point};
		            aspect.interceptTryAndCatch(new PaginationInfoSetAdditionalPropertyClosure(state).linkClosureAndJoinPoint(69648));
		        } catch (Throwable thrown) {
		            throw rethrow(thrown);
		        }
		    }

		    // Rethrows any throwable without declaring it
		    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		        // T is inferred as RuntimeException at each call site, so callers need no throws
		        // clause. The cast is erased at run time, so the original throwable propagates and
		        // the method never returns normally.
		        throw (T) thrown;
		    }
	}
