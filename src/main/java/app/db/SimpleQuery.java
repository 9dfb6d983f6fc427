/*
 * Holds a fixed SQL string with no arguments, so bindTo binds nothing.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleQuery implements Query {
    public String query;

    public static SimpleQuery defaultInstance;

    // Skips the null check; the flag is ignored.
    public SimpleQuery(String str, boolean flat) {
        this.query = str;
    }

    public SimpleQuery(String query) {
        Intrinsics.checkNotNull(query, "query");
        this.query = query;
    }

    /**
     * Leaves query null, so getSql returns null until the field is set.
     */
    public SimpleQuery() {
    }

    @Override
    public void bindTo(SupportProgram program) {
    }

    @Override
    public String getSql() {
        return query;
    }
}
