// Stand-in for a Mobile Ads timing reporter under its minified name: its recorder.
package Q2;

public class f_2 {
    public Recorder h = new Recorder();

    public static class Recorder {
        public void zzd(int event, long elapsed) {}
        public void zze(int event, long elapsed, String label) {}
    }
}
