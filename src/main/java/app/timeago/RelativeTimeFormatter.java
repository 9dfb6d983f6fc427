/*
 * Turns a UTC timestamp string into a short phrase saying how long ago it was, in the device's
 * default language. formatRelative parses the stored timestamp and passes the date and the
 * upper-case language code to getRelativeTimeAgo. That method measures the time up to now and
 * words the largest unit that is above zero. Spanish, German, French, Portuguese, Japanese, Korean
 * and Chinese have their own wording, and any other language gets English. Only timestamp is read
 * here; the other four fields are stored as given.
 */
package app.timeago;

import app.listeners.UrlBuilder;

import com.apm.insight.k.n_2;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class RelativeTimeFormatter implements Serializable {
    public final String key;
    public final String label;
    public final String source;
    public final String tag;
    public final String timestamp;

    public RelativeTimeFormatter(String timestamp, String tag, String source, String key, String label) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.source = source;
        this.key = key;
        this.label = label;
    }

    public final String formatRelative() {
        Date date;
        String timestamp = this.timestamp;
        try {
            // The text must be a four-digit year, month and day, a literal T, then hours, minutes
            // and seconds and a literal Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            // Z is matched as plain text, not as a zone, so this GMT setting is what makes the
            // time read as UTC.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            date = simpleDateFormat.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // Upper-casing makes the code match the case labels, so es becomes ES.
        return date != null ? getRelativeTimeAgo(Locale.getDefault().getLanguage().toUpperCase(), date) : "";
    }

    // Words the largest non-zero unit (years, months, weeks, days, hours, minutes) for the upper-case language code.
    private String getRelativeTimeAgo(String language, Date date) {
        Date now = new Date();
        // A timestamp in the future makes this negative; every unit is then zero or below, no
        // branch above zero matches, and the minutes wording gets that value.
        long elapsed = now.getTime() - date.getTime();
        // Every unit is truncated by whole-number division, using 86400000 ms per day, 3600000 per
        // hour and 60000 per minute.
        long totalDays = elapsed / 86400000;
        int years = (int) (totalDays / 365);
        // Months and years use fixed 30-day and 365-day lengths: 364 days gives 12 months, and 365
        // days gives 1 year.
        int months = (int) (totalDays / 30);
        // Units overlap, so 40 days gives months 1 and weeks 5, and months wins because the checks
        // go from largest to smallest.
        int weeks = (int) (totalDays / 7);
        int days = (int) totalDays;
        int hours = (int) (elapsed / 3600000);
        int minutes = (int) (elapsed / 60000);
        // Each case returns on every path, so no case falls into the next; a language not listed
        // skips the switch and uses the English wording below.
        switch (language) {
            case "ES":
                // Spanish picks the plural unit word when the count is above 1, and does the same
                // for each unit.
                if (years > 0) {
                    if (years > 1) {
                        return UrlBuilder.concat(years, "hace ", " a\u00f1os");
                    }
                    return UrlBuilder.concat(years, "hace ", " a\u00f1o");
                } else if (months > 0) {
                    if (months > 1) {
                        return UrlBuilder.concat(months, "hace ", " meses");
                    }
                    return UrlBuilder.concat(months, "hace ", " mes");
                } else if (weeks > 0) {
                    if (weeks > 1) {
                        return UrlBuilder.concat(weeks, "hace ", " semanas");
                    }
                    return UrlBuilder.concat(weeks, "hace ", " semana");
                } else if (days > 0) {
                    if (days > 1) {
                        return UrlBuilder.concat(days, "hace ", " d\u00edas");
                    }
                    return UrlBuilder.concat(days, "hace ", " d\u00eda");
                } else if (hours > 0) {
                    if (hours > 1) {
                        return UrlBuilder.concat(hours, "hace ", " horas");
                    }
                    return UrlBuilder.concat(hours, "hace ", " hora");
                } else if (minutes > 1) {
                    return UrlBuilder.concat(minutes, "hace ", " minutos");
                } else {
                    return UrlBuilder.concat(minutes, "hace ", " minuto");
                }
            case "DE":
                // German has one unit word per unit and does not change it by count.
                if (years > 0) {
                    return UrlBuilder.concat(years, "vor ", " Jahren");
                }
                if (months > 0) {
                    return UrlBuilder.concat(months, "vor ", " Monaten");
                }
                if (weeks > 0) {
                    return UrlBuilder.concat(weeks, "vor ", " Wochen");
                }
                if (days > 0) {
                    return UrlBuilder.concat(days, "vor ", " Tagen");
                }
                if (hours > 0) {
                    return UrlBuilder.concat(hours, "vor ", " Stunden");
                }
                return UrlBuilder.concat(minutes, "vor ", " Minuten");
            case "FR":
                // French tests the units in the same order through nested checks for values at or
                // below zero; 3 hours with days 0 reaches the plural hours word.
                if (years <= 0) {
                    if (months <= 0) {
                        if (weeks <= 0) {
                            if (days <= 0) {
                                if (hours <= 0) {
                                    if (minutes > 1) {
                                        return UrlBuilder.concat(minutes, "il y a ", " minutes");
                                    }
                                    return UrlBuilder.concat(minutes, "il y a ", " minute");
                                } else if (hours > 1) {
                                    return UrlBuilder.concat(hours, "il y a ", " heures");
                                } else {
                                    return UrlBuilder.concat(hours, "il y a ", " heure");
                                }
                            } else if (days > 1) {
                                return UrlBuilder.concat(days, "il y a ", " jours");
                            } else {
                                return UrlBuilder.concat(days, "il y a ", " jour");
                            }
                        } else if (weeks > 1) {
                            return UrlBuilder.concat(weeks, "il y a ", " semaines");
                        } else {
                            return UrlBuilder.concat(weeks, "il y a ", " semaine");
                        }
                    } else if (months > 1) {
                        return UrlBuilder.concat(months, "il y a ", " mois");
                    } else {
                        return UrlBuilder.concat(months, "il y a ", " mois");
                    }
                } else if (years > 1) {
                    return UrlBuilder.concat(years, "il y a ", " ans");
                } else {
                    return UrlBuilder.concat(years, "il y a ", " an");
                }
            case "PT":
                // Portuguese passes n_2.m the count and a unit phrase that begins with a space,
                // with no leading word.
                if (years > 0) {
                    if (years > 1) {
                        return n_2.m(years, " anos atr\u00e1s");
                    }
                    return n_2.m(years, " ano atr\u00e1s");
                } else if (months > 0) {
                    if (months > 1) {
                        return n_2.m(months, " meses atr\u00e1s");
                    }
                    return n_2.m(months, " m\u00eas atr\u00e1s");
                } else if (weeks > 0) {
                    if (weeks > 1) {
                        return n_2.m(weeks, " semanas atr\u00e1s");
                    }
                    return n_2.m(weeks, " semana atr\u00e1s");
                } else if (days <= 0) {
                    if (hours > 0) {
                        if (hours > 1) {
                            return n_2.m(hours, " horas atr\u00e1s");
                        }
                        return n_2.m(hours, " hora atr\u00e1s");
                    } else if (minutes > 1) {
                        return n_2.m(minutes, " minutos atr\u00e1s");
                    } else {
                        return n_2.m(minutes, " minuto atr\u00e1s");
                    }
                } else if (days > 1) {
                    return n_2.m(days, " dias atr\u00e1s");
                } else {
                    return n_2.m(days, " dia atr\u00e1s");
                }
            case "JA":
                // Japanese, Korean and Chinese pass the count and one suffix per unit, with no
                // space before the suffix.
                if (years > 0) {
                    return n_2.m(years, "\u5e74\u524d");
                }
                if (months > 0) {
                    return n_2.m(months, "\u30f6\u6708\u524d");
                }
                if (weeks > 0) {
                    return n_2.m(weeks, "\u9031\u9593\u524d");
                }
                if (days > 0) {
                    return n_2.m(days, "\u65e5\u524d");
                }
                if (hours > 0) {
                    return n_2.m(hours, "\u6642\u9593\u524d");
                }
                return n_2.m(minutes, "\u5206\u524d");
            case "KO":
                if (years > 0) {
                    return n_2.m(years, "\ub144 \uc804");
                }
                if (months > 0) {
                    return n_2.m(months, "\uac1c\uc6d4 \uc804");
                }
                if (weeks > 0) {
                    return n_2.m(weeks, "\uc8fc \uc804");
                }
                if (days > 0) {
                    return n_2.m(days, "\uc77c \uc804");
                }
                if (hours > 0) {
                    return n_2.m(hours, "\uc2dc\uac04 \uc804");
                }
                return n_2.m(minutes, "\ubd84 \uc804");
            case "ZH":
                if (years > 0) {
                    return n_2.m(years, "\u5e74\u524d");
                }
                if (months > 0) {
                    return n_2.m(months, "\u4e2a\u6708\u524d");
                }
                if (weeks > 0) {
                    // The Chinese week branch has different suffixes for one week and for more
                    // than one.
                    if (weeks > 1) {
                        return n_2.m(weeks, "\u4e2a\u661f\u671f\u524d");
                    }
                    return n_2.m(weeks, "\u5468\u524d");
                } else if (days > 0) {
                    return n_2.m(days, "\u5929\u524d");
                } else {
                    if (hours > 0) {
                        return n_2.m(hours, "\u5c0f\u65f6\u524d");
                    }
                    return n_2.m(minutes, "\u5206\u949f\u524d");
                }
        }
        String result;
        // Example: 90 minutes ago gives days 0, hours 1 and minutes 90, so the hour branch wins
        // with the singular suffix.
        if (years > 0) {
            if (years > 1) {
                result = n_2.m(years, " years ago");
            } else {
                result = n_2.m(years, " year ago");
            }
        } else if (months > 0) {
            if (months > 1) {
                result = n_2.m(months, " months ago");
            } else {
                result = n_2.m(months, " month ago");
            }
        } else if (weeks > 0) {
            if (weeks > 1) {
                result = n_2.m(weeks, " weeks ago");
            } else {
                result = n_2.m(weeks, " week ago");
            }
        } else if (days > 0) {
            if (days > 1) {
                result = n_2.m(days, " days ago");
            } else {
                result = n_2.m(days, " day ago");
            }
        } else if (hours > 0) {
            if (hours > 1) {
                result = n_2.m(hours, " hrs ago");
            } else {
                result = n_2.m(hours, " hr ago");
            }
        } else if (minutes > 1) {
            result = n_2.m(minutes, " min ago");
        } else {
            result = n_2.m(minutes, " min ago");
        }
        return result;
    }
}
