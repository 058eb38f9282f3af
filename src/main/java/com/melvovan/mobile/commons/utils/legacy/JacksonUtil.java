/*
 * Converts between objects and JSON text with Jackson, with helpers for JSONArray and for Retrofit
 * responses. Each call builds a new ObjectMapper, and only the reading side registers the Kotlin
 * module. A conversion failure is printed, reported through NonBusinessUtils and logged, and the
 * method returns null instead of throwing.
 */
package com.melvovan.mobile.commons.utils.legacy;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

public class JacksonUtil {

    private final static String TAG = "JacksonUtil";

    /**
     * Returns the JSON text of model, or null when Jackson can't serialize it.
     */
    public static String convertJacksonModelToJsonString(Object model) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            String jsonString = null;
            try {
                jsonString = mapper.writeValueAsString(model);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "convertJacksonModelToJsonString", e.getMessage());
            }
            return jsonString;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("convertJacksonModelToJsonString", ex, "Commons");
        }
        return null;
    }

    /**
     * Serializes the model, then parses the text as a JSONArray, so only a model that serializes
     * to a JSON array gives a result. Example: a List gives an array, but a plain object
     * serializes to "{...}", the parse fails and null is returned.
     */
    public static JSONArray convertJacksonModelToJsonArray(Object model) {
        try {
            JSONArray jsonArray = null;
            try {
                String jsonString = convertJacksonModelToJsonString(model);
                jsonArray = new JSONArray(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "convertJacksonModelToJsonArray", e.getMessage());
            }
            return jsonArray;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("convertJacksonModelToJsonArray", ex, "Commons");
        }
        return null;
    }

    /**
     * The Kotlin module lets Jackson build Kotlin classes through their constructors. Text that
     * can't be parsed, or that doesn't fit the class, gives null.
     */
    public static <T> T convertJsonStringToJacksonModel(String jsonString, Class<T> model) {
        try {
            T entity = null;
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.registerModule(new KotlinModule.Builder().build());
                entity = objectMapper.readValue(jsonString, model);
            } catch (IOException e) {
                e.printStackTrace();
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "convertJsonStringToJacksonModel", e.getMessage());
            }
            return entity;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("convertJsonStringToJacksonModel", ex, "Commons");
        }
        return null;
    }

    /**
     * Prefers the body, serialized again with Jackson; otherwise it reads the raw error body text,
     * which consumes that body so it can't be read again. Returns null for a null response, when
     * both are null, or when reading fails.
     */
    public static String convertRetrofitResponseToJsonString(Response response) {
        if (response == null)
            return null;

        try {
            if (response.body() != null)
                return convertJacksonModelToJsonString(response.body());
            else if (response.errorBody() != null)
                return response.errorBody().string();

        } catch (IOException e) {
            e.printStackTrace();
            NonBusinessUtils.handleException(e);
            Utils.setLog(TAG, "convertRetrofitResponseToJsonString", e.getMessage());
        }

        return null;
    }
}
