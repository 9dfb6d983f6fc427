// Stands in for Lottie's drawable internals (its composition layer and its progress animator are private in lottie):
// what AnimatorUpdateHandler kind 4 reads.
package app.anim;

import app.anim.layer.ProgressLayer;

public class AnimatedLayerDrawable {
    public ProgressLayer rootLayer;
    public final ProgressAnimator animator = new ProgressAnimator();

    public static class ProgressAnimator {
        public float progress; // 0..1

        public float getProgress() {
            return progress;
        }
    }
}
