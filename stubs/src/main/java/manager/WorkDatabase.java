// Stand-in for WorkManager's WorkDatabase as WorkManagerImpl holds it here: plain, its work spec table.
package manager;

import model.WorkSpecDao;

public class WorkDatabase {
    final WorkSpecDao workSpecs = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return workSpecs;
    }
}
