// Stand-in for WorkManager's WorkSpecDao: plain, work specs by id in memory.
package model;

import app.dispatch2.WorkSpec;

import java.util.HashMap;

public class WorkSpecDao {
    public final HashMap<String, WorkSpec> specs = new HashMap<>();

    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
