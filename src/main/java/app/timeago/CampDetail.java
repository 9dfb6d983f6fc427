/*
 * Holds one review's place, reviewer and visit data as public fields, filled once by the
 * constructor. ReviewFragment reads contentState to match the chosen area and photoUrls to decide
 * whether a review has photos.
 */
package app.timeago;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * A review from the Firestore "Review" collection, passed between screens as extra_review_info.
 */
public final class CampDetail implements Serializable {
    public long contentId;
    /**
     * Compared in ReviewFragment.filterByRegion with ApiClient.stateCode of the home screen's area
     * spinner; only equal values are kept.
     */
    public long contentState;
    public long contentCity;
    public String address;
    public String title;
    public String imageUrl;
    public String name;
    public String userEmail;
    public String iconUrl;
    public String description;
    public long rating;
    /**
     * Null or empty counts as having no photos when ReviewFragment's filterMode is 1.
     */
    public String photoUrls;
    public String date;
    public double latitude;
    public double longitude;
    // Firestore document id, set after construction
    public String documentId;

    /**
     * Several parameters land in differently named fields: userName goes to name, comment to
     * description, imagePath to photoUrls and visitDate to date.
     */
    public CampDetail(long contentId, long contentState, long contentCity, String contentAddress, String contentTitle,
            String contentImagePath, String userName, String userEmail, String userImagePath, String comment, long rating,
            String imagePath, String visitDate, double latitude, double longitude) {
        this.contentId = contentId;
        this.contentState = contentState;
        this.contentCity = contentCity;
        this.address = contentAddress;
        this.title = contentTitle;
        this.imageUrl = contentImagePath;
        this.name = userName;
        this.userEmail = userEmail;
        this.iconUrl = userImagePath;
        this.description = comment;
        this.rating = rating;
        this.photoUrls = imagePath;
        this.date = visitDate;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Builds a new LatLng from the stored coordinates on each call.
     */
    public final LatLng getLocation() {
        return new LatLng(latitude, longitude);
    }
}
