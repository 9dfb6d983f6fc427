/*
 * Holds one serializable place entry whose numeric code and rank and label, group and slug strings
 * are all final, set once by the constructor.
 */
package app.timeago;

import java.io.Serializable;

public final class Place implements Serializable {
    public final String label;
    public final String group;
    public final String slug;
    public final int code;
    public final int rank;

    public Place(int code, int rank, String label, String group, String slug) {
        this.label = label;
        this.group = group;
        this.slug = slug;
        this.code = code;
        this.rank = rank;
    }
}
