// Stand-in for firestore model.DatabaseId: plain, only the members app.data.Dispatcher uses.
package model;

public class DatabaseName {
    public String databaseId;
    public String projectId;
    public DatabaseName(String a0, String a1) {}
}
