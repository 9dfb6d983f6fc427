/*
 * Supplies SQL text and binds its arguments into a SupportProgram.
 */
package app.db;

public interface Query {

    public String getSql();

    public void bindTo(SupportProgram program);
}
