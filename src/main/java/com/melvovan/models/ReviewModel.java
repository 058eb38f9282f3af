/*
 * Holds one product review (product id, title, text and integer rating), filled through setters or
 * read from a JSON object with keys pid, title, review and rating.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewModel {
    private
    String _pid;
    private
    String _title;
    private
    String _review;
    private
    int _rating;

    public ReviewModel() {

    }

    /**
     * Keys are read in the order pid, title, review, rating, and the first missing or unreadable
     * one throws, so fields read before it keep their values and later ones stay at their
     * defaults. For example, with no review key, pid and title are set, review stays null and
     * rating stays 0.
     */
    public ReviewModel(JSONObject jsonObj) {
        try {
            setProductID(jsonObj.getString("pid"));
            setTitle(jsonObj.getString("title"));
            setReview(jsonObj.getString("review"));
            setRating(jsonObj.getInt("rating"));
        } catch (JSONException ex) {
            Utils.handleException(ex);
            Utils.setLog(
                    ReviewModel.class.getSimpleName(),
                    ReviewModel.class.getSimpleName(),
                    ex.getMessage());
        }
    }

    @Override
    public ReviewModel clone() {
        // Builds a fresh instance through the setters rather than Object.clone, so later setter
        // calls on either object leave the other unchanged.
        ReviewModel reviewModel = new ReviewModel();
        reviewModel.setProductID(this.getProductID());
        reviewModel.setRating(this.getRating());
        reviewModel.setReview(this.getReview());
        reviewModel.setTitle(this.getTitle());
        return reviewModel;
    }

    public String getProductID() {
        return _pid;
    }

    public void setProductID(String pid) {
        _pid = pid;
    }

    public String getTitle() {
        return _title;
    }

    public void setTitle(String title) {
        _title = title;
    }

    public String getReview() {
        return _review;
    }

    public void setReview(String review) {
        _review = review;
    }

    public
    int getRating() {
        return _rating;
    }

    public
    void setRating(int rating) {
        _rating = rating;
    }
}
