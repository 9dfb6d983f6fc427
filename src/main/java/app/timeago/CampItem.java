/*
 * Holds one camping site's text, counts and coordinates as public fields, all Strings, ints or
 * doubles, so the whole object can go through Java serialization. The constructor fills every
 * field except the five optional detail fields, which stay null until they are set. getPosition
 * builds the map position, and its two aliases return the same value.
 */
package app.timeago;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * A camping site of the GoCamping basedList, passed between screens as extra_camp_info.
 */
public final class CampItem implements Serializable {
    public String name;
    public String lineIntro;
    public String intro;
    public String province;
    public String district;
    public String address;
    public String addressDetail;
    public String phone;
    public String homepage;
    public String reservation;
    public String status;
    public String campType;
    public String imageUrl;
    public String permissionDate;
    public String insurance;
    public String facilityDivision;
    public String manageDivision;
    public String operatingSeason;
    public String operatingDays;
    public String animalAllowed;
    public String facilities;
    /**
     * contentId and the three counts are ints rather than Strings, so values read as text must be
     * converted before construction.
     */
    public int contentId;
    public int toiletCount;
    public int showerCount;
    public int sinkCount;
    // not in the basedList response the list parsers read; shown only when set
    public String themes;
    /**
     * nearbyFacilities, floorTypes, extraFacilities and notice are, like themes, outside the
     * constructor, so they start null.
     */
    public String nearbyFacilities;
    public String floorTypes;
    public String extraFacilities;
    public String notice;
    public double latitude;
    public double longitude;

    /**
     * The 27 arguments are positional, and the first 21 are all Strings in a row, so callers must
     * keep this exact order: two swapped strings still compile.
     */
    public CampItem(String name, String lineIntro, String intro, String province, String district, String address,
            String addressDetail, String phone, String homepage, String reservation, String status, String campType,
            String imageUrl, String permissionDate, String insurance, String facilityDivision, String manageDivision,
            String operatingSeason, String operatingDays, String animalAllowed, String facilities, int contentId,
            int toiletCount, int showerCount, int sinkCount, double latitude, double longitude) {
        this.name = name;
        this.lineIntro = lineIntro;
        this.intro = intro;
        this.province = province;
        this.district = district;
        this.address = address;
        this.addressDetail = addressDetail;
        this.phone = phone;
        this.homepage = homepage;
        this.reservation = reservation;
        this.status = status;
        this.campType = campType;
        this.imageUrl = imageUrl;
        this.permissionDate = permissionDate;
        this.insurance = insurance;
        this.facilityDivision = facilityDivision;
        this.manageDivision = manageDivision;
        this.operatingSeason = operatingSeason;
        this.operatingDays = operatingDays;
        this.animalAllowed = animalAllowed;
        this.facilities = facilities;
        this.contentId = contentId;
        this.toiletCount = toiletCount;
        this.showerCount = showerCount;
        this.sinkCount = sinkCount;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Builds a new LatLng from latitude and longitude on each call, so later changes to those
     * fields show up in the next result.
     */
    public final LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }
    // The camp screens' names for getPosition.
    public final LatLng getLatLng() { return getPosition(); }
    public final LatLng getLocation() { return getPosition(); }
}
