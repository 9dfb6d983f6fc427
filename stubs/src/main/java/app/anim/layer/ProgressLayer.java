// Stands in for Lottie's base layer internals: the layer tree's progress (0..1).
package app.anim.layer;

public class ProgressLayer {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
