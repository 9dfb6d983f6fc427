/*
 * Creates a SupportDatabase from a given SelectionManager.
 */
package app.db;

public interface DatabaseFactory {
    SupportDatabase create(SelectionManager selectionManager);
}
