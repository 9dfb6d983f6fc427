// Stand-in for datatransport SchedulerConfig: the clock and a config per priority.
package app.scheduler;

import app.time.Clock;
import java.util.Map;

public class SchedulerConfig {
    public final Clock clock;
    public final Map configs;

    public SchedulerConfig(Clock clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
