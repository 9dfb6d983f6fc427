// Stand-in for the showcase library's sequence config.
package showcase;

public class SequenceConfig {
    public Boolean enabled = Boolean.TRUE;
    public long delay;
}
