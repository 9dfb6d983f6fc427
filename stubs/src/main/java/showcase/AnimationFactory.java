// Stand-in for the showcase library's animation factories (fade or circular reveal).
package showcase;

public class AnimationFactory {
    public final boolean fade;

    public AnimationFactory(boolean fade) { this.fade = fade; }
}
