// Stand-in name for the showcase library's tutorial sequence (showcase.TutorialSequence) as ActionDispatcher names it.
package app.tutorial;

import android.app.Activity;

public class TapTargetSequence extends showcase.TutorialSequence {
    public TapTargetSequence(Activity activity, String id) { super(activity, id); }
}
