/*
 * Holds one listed place or event as a serializable set of public fields, filled by one of five
 * constructors and then by setters as detail values arrive. The fields keep weather-style names
 * but act as slots for place data: stationId is read back as the content id, level as the content
 * type, name as the title, tag as the first image, region and area as cat2 and cat3, and icon as
 * the phone number. Many slots are shared by several getters and setters, so a write through one
 * name changes what every other name mapped to that field returns.
 */
package app.timeago;

import app.util2.ApiClient;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Forecast implements Serializable {
    public String alertTitle;
    public String city;
    public String province;
    public String sunset;
    public String sunrise;
    public String precipitation;
    public String windGust;
    public String windDir;
    public String wind;
    public String visibility;
    public String humidity;
    public String tempMorn;
    public String tempDay;
    public String tempEve;
    public String tempNight;
    public String minTemp;
    public String maxTemp;
    public String feelsLike;
    public String cloudiness;
    public String pressure;
    public String airQuality;
    public String uvIndex;
    public String dewPoint;
    public String moonPhase;
    public String moonrise;
    public String moonset;
    public String weatherCode;
    public String iconCode;
    public String timezone;
    public String note;
    public String sunriseTime;
    public String sunsetTime;
    public String grade;
    public String description;
    public String countryCode;
    public String displayName;
    public String localName;

    /**
     * Final, so each of the five constructors assigns it; getStationId and getContentId both
     * return it.
     */
    public final int stationId;
    /**
     * Read back by getLevel, getContentTypeId and getContentType; only the two long constructors
     * set it, the others leave 0.
     */
    public int level;
    public int dayIndex;
    public int offsetDays;
    /**
     * Whole metres; getDistanceText turns it into kilometres.
     */
    public int distanceMeters;
    public int sunIndex;
    /**
     * Set only by the three constructors that take coordinates; otherwise 0, and getLatLng then
     * yields a point at 0,0.
     */
    public double latitude;
    public double longitude;
    public String region;
    public String area;
    /**
     * Final like stationId and tag; getName and getTitle both return it.
     */
    public final String name;
    public String address;
    // dates below are stored as yyyyMMdd
    public String expiryDate;
    public String icon;
    /**
     * Final; read back as the first image by getFirstImage, and the festival constructor also
     * copies it into note.
     */
    public final String tag;
    public String label;
    public String startDate;
    public String endDate;
    /**
     * Stays false unless the festival constructor sets it.
     */
    public boolean hasData;
    public String daysText;
    /**
     * Only the festival constructor sets it, and only on its positive-count branch; 0 otherwise.
     */
    public long daysLeft;
    /**
     * Only the first constructor sets it; isActive treats 1 as active.
     */
    public int status;
    public String summary;
    public String cityName;
    public String cityCode;

    /**
     * Sets just the day index, id, status, name and tag; every other field stays null or 0,
     * including the coordinates and the dates.
     */
    public Forecast(int dayIndex, int stationId, int status, String name, String tag) {
        this.dayIndex = dayIndex;
        this.stationId = stationId;
        this.status = status;
        this.name = name;
        this.tag = tag;
    }

    public final String getSunriseTime() {
        return sunriseTime;
    }

    public final String getAlertTitle() {
        return alertTitle;
    }

    public final String getSunrise() {
        return sunrise;
    }

    public final String getTempMorn() {
        return tempMorn;
    }

    public final String getFeelsLike() {
        return feelsLike;
    }

    public final String getCloudiness() {
        return cloudiness;
    }

    public final String getPressure() {
        return pressure;
    }

    public final String getNote() {
        return note;
    }

    public final String getDewPoint() {
        return dewPoint;
    }

    public final String getPrecipitation() {
        return precipitation;
    }

    public final String getWeatherCode() {
        return weatherCode;
    }

    public final String getIconCode() {
        return iconCode;
    }

    public final String getSunsetTime() {
        return sunsetTime;
    }

    public final String getTempEve() {
        return tempEve;
    }

    public final String getGrade() {
        return grade;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getAirQuality() {
        return airQuality;
    }

    public final String getTimezone() {
        return timezone;
    }

    public final String getName() {
        return name;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    /**
     * Any status but 1 is inactive, including the 0 left by every constructor except the first.
     */
    public final boolean isActive() {
        return status == 1;
    }

    public final String getTempDay() {
        return tempDay;
    }

    public final String getWindGust() {
        return windGust;
    }

    public final String getWindDir() {
        return windDir;
    }

    public final void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public final void setWind(String wind) {
        this.wind = wind;
    }

    public final String getTempNight() {
        return tempNight;
    }

    public final void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public final String getMinTemp() {
        return minTemp;
    }

    /**
     * This setter, like setAlertTitle, setSunrise, setDewPoint, setPrecipitation, setTempEve,
     * setTempDay and setWindDir, runs the value through ApiClient.normalize; setVisibility,
     * setWind, setHumidity and the one-line setters further down store it unchanged.
     */
    public final void setCity(String city) {
        this.city = ApiClient.normalize(city);
    }

    public final String getRegion() {
        return region;
    }

    public final void setAlertTitle(String alertTitle) {
        this.alertTitle = ApiClient.normalize(alertTitle);
    }

    public final String getArea() {
        return area;
    }

    public final void setSunrise(String sunrise) {
        this.sunrise = ApiClient.normalize(sunrise);
    }

    public final String getMoonPhase() {
        return moonPhase;
    }

    public final void setDewPoint(String dewPoint) {
        this.dewPoint = ApiClient.normalize(dewPoint);
    }

    public final String getMoonrise() {
        return moonrise;
    }

    public final void setPrecipitation(String precipitation) {
        this.precipitation = ApiClient.normalize(precipitation);
    }

    public final String getVisibility() {
        return visibility;
    }

    public final void setTempEve(String tempEve) {
        this.tempEve = ApiClient.normalize(tempEve);
    }

    public final String getWind() {
        return wind;
    }

    public final void setTempDay(String tempDay) {
        this.tempDay = ApiClient.normalize(tempDay);
    }

    public final String getMoonset() {
        return moonset;
    }

    public final void setWindDir(String windDir) {
        this.windDir = ApiClient.normalize(windDir);
    }

    public final String getHumidity() {
        return humidity;
    }

    public final int getStationId() {
        return stationId;
    }

    public final int getLevel() {
        return level;
    }

    /**
     * Splits a yyyyMMdd string into its year, month and day parts joined by hyphens. A null date
     * gives an empty string; fewer than eight characters throws StringIndexOutOfBoundsException,
     * and characters past the eighth are dropped.
     */
    public final String getFormattedStartDate() {
        String date = startDate;
        if (date != null) {
            return date.substring(0, 4) + "-" + startDate.substring(4, 6) + "-" + startDate.substring(6, 8);
        }
        return "";
    }

    /**
     * Same conversion as getFormattedStartDate, applied to endDate, with the same null and length
     * rules.
     */
    public final String getFormattedEndDate() {
        String date = endDate;
        if (date != null) {
            return date.substring(0, 4) + "-" + endDate.substring(4, 6) + "-" + endDate.substring(6, 8);
        }
        return "";
    }

    /**
     * Divides as float, so 1234 m gives 1.234 and prints as "1.23km", and 500 gives "0.50km";
     * String.format without a Locale uses the device default, which may print a comma as the
     * decimal separator.
     */
    public final String getDistanceText() {
        return String.format("%.2f", Float.valueOf(distanceMeters / 1000.0F)).concat("km");
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getMaxTemp() {
        return maxTemp;
    }

    public final String getSunset() {
        return sunset;
    }

    public final String getDescription() {
        return description;
    }

    public final String getProvince() {
        return province;
    }

    public final String getCity() {
        return city;
    }

    /**
     * Builds a new LatLng on each call from the current latitude and longitude; latitude goes
     * first.
     */
    public final LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    /**
     * Same yyyyMMdd-to-hyphenated conversion for expiryDate, with the same null and length rules.
     */
    public final String getFormattedExpiryDate() {
        String date = expiryDate;
        if (date != null) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        return "";
    }

    public final String getUvIndex() {
        return uvIndex;
    }

    /**
     * Short form that sets only id, name, summary and tag; coordinates, categories and dates stay
     * unset.
     */
    public Forecast(int stationId, String name, String summary, String tag) {
        this.stationId = stationId;
        this.name = name;
        this.summary = summary;
        this.tag = tag;
    }

    /**
     * Fills city name, city code, address and coordinates; region and area stay null, so getCat2,
     * getCategoryCode and city() return null.
     */
    public Forecast(int stationId, String cityName, String cityCode, String name, String address, double latitude, double longitude, String tag) {
        this.stationId = stationId;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tag = tag;
    }

    /**
     * List-item form without dates: region and area are mirrored into city and province, while
     * startDate and endDate stay null, so getFormattedStartDate returns an empty string and no day
     * count is computed.
     */
    public Forecast(int stationId, int level, int dayIndex, int offsetDays, int distanceMeters, int sunIndex, double latitude, double longitude,
            String region, String area, String name, String address, String expiryDate, String icon, String tag, String label) {
        this.stationId = stationId;
        this.level = level;
        this.dayIndex = dayIndex;
        this.offsetDays = offsetDays;
        this.distanceMeters = distanceMeters;
        this.sunIndex = sunIndex;
        this.latitude = latitude;
        this.longitude = longitude;
        this.region = region;
        this.area = area;
        // getCity()/getProvince() readers expect cat2/cat3 too
        this.city = region;
        this.province = area;
        this.name = name;
        this.address = address;
        this.expiryDate = expiryDate;
        this.icon = icon;
        this.tag = tag;
        this.label = label;
    }

    /*
    Computes the days between start and end date; a non-positive count marks hasData,
    otherwise a "D-n" countdown text is kept.
     */
    public Forecast(int stationId, int level, int dayIndex, int offsetDays, int distanceMeters, int sunIndex, double latitude, double longitude,
            String region, String area, String name, String address, String startDate, String endDate, String expiryDate, String icon,
            String tag, String label) {
        this.stationId = stationId;
        this.level = level;
        this.dayIndex = dayIndex;
        this.offsetDays = offsetDays;
        this.distanceMeters = distanceMeters;
        this.sunIndex = sunIndex;
        this.latitude = latitude;
        this.longitude = longitude;
        this.region = region;
        this.area = area;
        this.city = region;
        this.province = area;
        this.name = name;
        this.address = address;
        this.startDate = startDate;
        this.endDate = endDate;
        this.expiryDate = expiryDate;
        this.icon = icon;
        this.tag = tag;
        this.label = label;
        // festival screens read the first image as note
        this.note = tag;
        // the festival's cat3 keys its category chip (NewActivity's festival slider)
        this.tempDay = area;
        try {
            // A fresh SimpleDateFormat per parse; text that does not parse throws ParseException,
            // which skips the count so daysText stays null, daysLeft 0 and hasData false.
            Date sDate = new SimpleDateFormat("yyyyMMdd").parse(startDate);
            Date eDate = new SimpleDateFormat("yyyyMMdd").parse(endDate);
            long cnt;
            if (sDate != null) {
                // The count comes from ApiClient.daysBetween with the start date first and the end
                // date second.
                cnt = ApiClient.daysBetween(sDate, eDate);
                if (cnt <= 0) {
                    hasData = true;
                } else {
                    daysText = "D-" + cnt;
                    // Stores the count from a second daysBetween call with the same two dates.
                    daysLeft = ApiClient.daysBetween(sDate, eDate);
                    hasData = false;
                }
            }
        } catch (ParseException e) {
            // A parse failure is only printed; construction still completes with every field
            // assigned above.
            e.printStackTrace();
        }
    }

    // Detail values. The detailIntro parsers keep most of them in the weather-named fields above;
    // the getters and setters below read and write those under the TourAPI names.
    public String petInfo;
    public String shopGuide;
    public String openPeriod;
    public String pop;
    public String telName;
    public String homepage;
    public String zipCode;
    // course values (detailIntro of content type 25)
    public String distance;
    public String takeTime;
    // not filled by any parser; shown only when set
    public String capacity;
    public String heritageInfo;
    public String spendTime;
    public String sponsor;
    public String sponsorTel;
    public String eventHomepage;
    public String discountInfo;
    public String experienceAge;

    /**
     * Alias getters over the list fields: getContentTypeId and getContentType both return level,
     * getTitle returns name and getFirstImage returns tag.
     */
    public final int getContentId() { return stationId; }
    public final int getContentTypeId() { return level; }
    public final int getContentType() { return level; }
    public final String getTitle() { return name; }
    public final String getFirstImage() { return tag; }
    public final String getCat2() { return region; }
    public final String getCat3() { return area; }
    /**
     * mapX is the longitude and mapY the latitude, the reverse of the argument order LatLng takes.
     */
    public final double getMapX() { return longitude; }
    public final double getMapY() { return latitude; }
    public final String getAddress() { return address; }
    /**
     * The phone number lives in icon; the fax is read from telName, which no method in this class
     * writes.
     */
    public final String getPhone() { return icon; }
    public final String getFax() { return telName; }
    public final String getWebsite() { return homepage; }
    public final String getZipCode() { return zipCode; }
    public final String getDistance() { return distance; }

    /**
     * From here on the setters store the value as given, without normalize; several pairs write
     * one shared field.
     */
    public final void setMinTemp(String v) { minTemp = v; }
    public final void setMaxTemp(String v) { maxTemp = v; }
    // chkpet values; kept apart from icon, which holds the phone number
    public final void setIcon(String v) { petInfo = v; }
    public final void setSunset(String v) { sunset = v; }
    public final void setCloudiness(String v) { cloudiness = v; }
    /**
     * setUseTime and setCloudiness write the same field, so the later call wins for both
     * getUseTime and getOpeningHours.
     */
    public final void setUseTime(String v) { cloudiness = v; }
    public final void setPressure(String v) { pressure = v; }
    /**
     * setRestDate shares pressure with setPressure; getRestDate and getSubway both read it.
     */
    public final void setRestDate(String v) { pressure = v; }
    public final void setDescription(String v) { description = v; }
    /**
     * setUseFee shares description with setDescription, which getUseFee, getFeeInfo and getWeekday
     * all read.
     */
    public final void setUseFee(String v) { description = v; }
    public final void setUvIndex(String v) { uvIndex = v; }
    /**
     * A startDate set here feeds getFormattedStartDate, getEventStartDate and getOpenDate, but
     * does not recompute daysText, daysLeft or hasData, which only the festival constructor sets.
     */
    public final void setStartDate(String v) { startDate = v; }
    public final void setEndDate(String v) { endDate = v; }
    public final void setMoonset(String v) { moonset = v; }
    public final void setMoonPhase(String v) { moonPhase = v; }
    public final void setMoonrise(String v) { moonrise = v; }
    public final void setTempNight(String v) { tempNight = v; }
    public final void setFeelsLike(String v) { feelsLike = v; }
    public final void setPop(String v) { pop = v; }
    public final void setOpenPeriod(String v) { openPeriod = v; }
    public final void setTempMorn(String v) { tempMorn = v; }
    /**
     * setReservation and setTempMorn both write tempMorn, which getReservation reads.
     */
    public final void setReservation(String v) { tempMorn = v; }
    public final void setIconCode(String v) { iconCode = v; }
    public final void setWindGust(String v) { windGust = v; }
    public final void setSunriseTime(String v) { sunriseTime = v; }
    public final void setSunsetTime(String v) { sunsetTime = v; }
    public final void setCountryCode(String v) { countryCode = v; }
    public final void setAirQuality(String v) { airQuality = v; }
    public final void setTimezone(String v) { timezone = v; }
    // shopguide values; kept apart from region, which holds cat2
    public final void setRegion(String v) { shopGuide = v; }
    public final void setLocalName(String v) { localName = v; }
    public final void setDisplayName(String v) { displayName = v; }
    /**
     * Writes dewPoint without normalize, the same field setDewPoint normalizes; getScale reads it
     * back.
     */
    public final void setScale(String v) { dewPoint = v; }

    /**
     * Both baby-carriage getters return minTemp, written by setMinTemp.
     */
    public final String getBabyCarriageInfo() { return minTemp; }
    public final String getLeportsBabyCarriageInfo() { return minTemp; }
    public final String getCreditCardInfo() { return maxTemp; }
    public final String getPetInfo() { return petInfo; }
    public final String getPet() { return petInfo; }
    /**
     * The info center value reads sunset, written by setSunset.
     */
    public final String getInfoCenter() { return sunset; }
    public final String getRestDate() { return pressure; }
    public final String getSubway() { return pressure; }
    public final String getUseTime() { return cloudiness; }
    public final String getOpeningHours() { return cloudiness; }
    /**
     * Use season comes from visibility, written by setVisibility.
     */
    public final String getUseSeason() { return visibility; }
    /**
     * Parking comes from precipitation, which setPrecipitation normalizes; parking fee and bus
     * both read uvIndex.
     */
    public final String getParking() { return precipitation; }
    public final String getParkingFee() { return uvIndex; }
    public final String getBus() { return uvIndex; }
    public final String getUseFee() { return description; }
    public final String getFeeInfo() { return description; }
    public final String getWeekday() { return description; }
    public final String getScale() { return dewPoint; }
    /**
     * Experience guide and schedule both read wind, written by setWind.
     */
    public final String getExperienceGuide() { return wind; }
    public final String getSchedule() { return wind; }
    public final String getAgeLimit() { return feelsLike; }
    public final String getAgeRange() { return feelsLike; }
    public final String getOpenPeriod() { return openPeriod; }
    public final String getSeason() { return openPeriod; }
    /**
     * Open time and general info both read alertTitle, which setAlertTitle normalizes.
     */
    public final String getOpenTime() { return alertTitle; }
    public final String getGeneralInfo() { return alertTitle; }
    public final String getSaleItem() { return timezone; }
    public final String getTrafficInfo() { return timezone; }
    public final String getShopGuide() { return shopGuide; }
    public final String getLanguageInfo() { return shopGuide; }
    public final String getCheckOutTime() { return windGust; }
    public final String getRestInfo() { return windGust; }
    public final String getBreakInfo() { return windDir; }
    public final String getInsurance() { return iconCode; }
    public final String getCourseName() { return sunriseTime; }
    public final String getExtraInfo() { return countryCode; }
    public final String getRefundRule() { return airQuality; }
    /**
     * startDate and endDate are the same yyyyMMdd values the festival constructor counts;
     * getFeeDetail reads endDate too.
     */
    public final String getEventStartDate() { return startDate; }
    public final String getOpenDate() { return startDate; }
    public final String getEventEndDate() { return endDate; }
    public final String getFeeDetail() { return endDate; }
    public final String getEventPlace() { return moonPhase; }
    public final String getBookingPlace() { return pop; }
    public final String getPlayTime() { return moonset; }
    public final String getHours() { return moonset; }
    /**
     * Program and manager read tempDay, which the festival constructor presets to the cat3 value,
     * so either returns cat3 there until setTempDay replaces it.
     */
    public final String getProgram() { return tempDay; }
    public final String getManager() { return tempDay; }
    public final String getNearbyInfo() { return moonrise; }
    public final String getReservation() { return tempMorn; }
    /**
     * Notice reads localName, written by setLocalName.
     */
    public final String getNotice() { return localName; }
    public final String getDisplayName() { return displayName; }
    /**
     * These read detail fields that no setter in this class writes, so they return null unless the
     * fields are assigned directly.
     */
    public final String getCapacity() { return capacity; }
    public final String getHeritageInfo() { return heritageInfo; }
    public final String getSpendTime() { return spendTime; }
    public final String getSponsor() { return sponsor; }
    public final String getSponsorTel() { return sponsorTel; }
    public final String getEventHomepage() { return eventHomepage; }
    public final String getDiscountInfo() { return discountInfo; }
    public final String getExperienceAge() { return experienceAge; }
    // Name the callbacks use.
    public final String getCategoryCode() { return getRegion(); }
    /**
     * Returns region, while getCity returns the city field; the two match after the list
     * constructors, but setCity can change city alone.
     */
    public final String city() { return getRegion(); }
}
