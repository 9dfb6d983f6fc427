// Stand-in for Firestore's model.mutation.Precondition (update time or exists flag; NONE = no condition): plain.
package app.model;

import app.document.VersionStamp;

public class WriteCondition {
    public static final WriteCondition NONE = new WriteCondition(null, null);
    public final VersionStamp updateTime;
    public final Boolean exists;

    public WriteCondition(VersionStamp updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
