/*
 * Formats one day's date and its low and high temperatures as display text. formatDate reads
 * dateCode and the language from ApiClient.currentLanguage, picks a month word for that language
 * and fills the default_date_format string resource with that word and the day number;
 * formatTemperature prints the two temperatures with a dash for each missing one. dateCode must be
 * set to an eight-character yyyyMMdd string before formatDate runs, and neither method reads year
 * or month.
 */
package app.timeago;

import com.cyletia.android.jalmetra.R;
import android.content.Context;

import app.util2.ApiClient;

public final class ForecastFormatter {
    /**
     * Not read by formatDate, which takes month and day from dateCode instead.
     */
    public int year, month;
    // date as yyyyMMdd
    public String dateCode;

    // -100 marks a missing temperature
    public double tempLow = -100;
    public double tempHigh = -100;
    /**
     * Used only to load the date-format string resource.
     */
    public final Context context;

    public ForecastFormatter(Context context) {
        this.context = context;
    }

    /**
     * Builds monthStr in three ways: ko, ja and zh keep the plain number, es, fr, de and ru get
     * their own month word, and any other language gets the English name.
     */
    public final String formatDate() {
        String language = ApiClient.currentLanguage();
        // parseInt drops a leading zero, so "03" becomes "3"; a non-digit throws
        // NumberFormatException and a dateCode under eight characters throws
        // StringIndexOutOfBoundsException.
        String month = "" + Integer.parseInt(dateCode.substring(4, 6));
        String day = "" + Integer.parseInt(dateCode.substring(6, 8));
        // Korean, Japanese and Chinese keep the month number
        String monthStr = month;
        // language must be non-null here, since equals is called on it.
        if (!language.equals("ko") && !language.equals("ja") && !language.equals("zh")) {
            switch (Integer.parseInt(month)) {
                // Each month switches on the language code; the default branch covers English and
                // every code without its own case.
                case 1:
                    switch (language) {
                        case "es":
                            monthStr = "de enero";
                            break;
                        case "fr":
                            monthStr = "janvier";
                            break;
                        case "de":
                            monthStr = "Januar";
                            break;
                        case "ru":
                            monthStr = "январь";
                            break;
                        default:
                            monthStr = "January";
                            break;
                    }
                    break;
                case 2:
                    switch (language) {
                        case "es":
                            monthStr = "de febrero";
                            break;
                        case "fr":
                            monthStr = "février";
                            break;
                        case "de":
                            monthStr = "Februar";
                            break;
                        case "ru":
                            monthStr = "февраль";
                            break;
                        default:
                            monthStr = "February";
                            break;
                    }
                    break;
                case 3:
                    switch (language) {
                        case "es":
                            monthStr = "de marzo";
                            break;
                        case "fr":
                            monthStr = "mars";
                            break;
                        case "de":
                            monthStr = "März";
                            break;
                        case "ru":
                            monthStr = "март";
                            break;
                        default:
                            monthStr = "March";
                            break;
                    }
                    break;
                // April has no German case and no default, so it is set first and German and any
                // other language keep the English spelling, which German shares.
                case 4:
                    monthStr = "April";
                    switch (language) {
                        case "es":
                            monthStr = "de abril";
                            break;
                        case "fr":
                            monthStr = "avril";
                            break;
                        case "ru":
                            monthStr = "апреля";
                            break;
                    }
                    break;
                case 5:
                    switch (language) {
                        case "es":
                            monthStr = "de mayo";
                            break;
                        case "fr":
                            monthStr = "mai";
                            break;
                        case "de":
                            monthStr = "Mai";
                            break;
                        case "ru":
                            monthStr = "май";
                            break;
                        default:
                            monthStr = "May";
                            break;
                    }
                    break;
                case 6:
                    switch (language) {
                        case "es":
                            monthStr = "de junio";
                            break;
                        case "fr":
                            monthStr = "juin";
                            break;
                        case "de":
                            monthStr = "Juni";
                            break;
                        case "ru":
                            monthStr = "июнь";
                            break;
                        default:
                            monthStr = "June";
                            break;
                    }
                    break;
                case 7:
                    switch (language) {
                        case "es":
                            monthStr = "de julio";
                            break;
                        case "fr":
                            monthStr = "juillet";
                            break;
                        case "de":
                            monthStr = "Juli";
                            break;
                        case "ru":
                            monthStr = "июль";
                            break;
                        default:
                            monthStr = "July";
                            break;
                    }
                    break;
                case 8:
                    // Same preset pattern as April; German keeps "August".
                    monthStr = "August";
                    switch (language) {
                        case "es":
                            monthStr = "de agosto";
                            break;
                        case "fr":
                            monthStr = "août";
                            break;
                        case "ru":
                            monthStr = "август";
                            break;
                    }
                    break;
                case 9:
                    // Same preset pattern; German keeps "September".
                    monthStr = "September";
                    switch (language) {
                        case "es":
                            monthStr = "de septiembre";
                            break;
                        case "fr":
                            monthStr = "septembre";
                            break;
                        case "ru":
                            monthStr = "сентябрь";
                            break;
                    }
                    break;
                case 10:
                    switch (language) {
                        case "es":
                            monthStr = "de octubre";
                            break;
                        case "fr":
                            monthStr = "octobre";
                            break;
                        case "de":
                            monthStr = "Oktober";
                            break;
                        case "ru":
                            monthStr = "октября";
                            break;
                        default:
                            monthStr = "October";
                            break;
                    }
                    break;
                case 11:
                    // Same preset pattern; German keeps "November".
                    monthStr = "November";
                    switch (language) {
                        case "es":
                            monthStr = "de noviembre";
                            break;
                        case "fr":
                            monthStr = "novembre";
                            break;
                        case "ru":
                            monthStr = "ноябрь";
                            break;
                    }
                    break;
                case 12:
                    switch (language) {
                        case "es":
                            monthStr = "de diciembre";
                            break;
                        case "fr":
                            monthStr = "décembre";
                            break;
                        case "de":
                            monthStr = "Dezember";
                            break;
                        case "ru":
                            monthStr = "Декабрь";
                            break;
                        default:
                            monthStr = "December";
                            break;
                    }
                    break;
                // A month outside 1 to 12, such as 13, keeps its number instead of a name.
                default:
                    monthStr = month;
                    break;
            }
        }

        // The resource pattern takes the month text first and the day second; month 03 and day 07
        // in French give "mars" and "7".
        return String.format(context.getString(R.string.default_date_format), monthStr, day);
    }

    /**
     * Casts both values to int before comparing and printing, so decimals are truncated toward
     * zero: 12.9 prints as 12°C, -3.6 as -3°C, and -100.5 also counts as missing. With only the
     * high known, such as tempHigh 25, the result is "- / 25°C".
     */
    public final String formatTemperature() {
        if ((int)tempLow == -100 && (int)tempHigh == -100) {
            return "- / -";
        } else if ((int)tempLow == -100) {
            return "- / " + (int)tempHigh + "°C";
        } else if ((int)tempHigh == -100) {
            return (int)tempLow + "°C" + " / -";
        } else {
            return (int)tempLow + "°C" + " / " + (int)tempHigh + "°C";
        }
    }
}
