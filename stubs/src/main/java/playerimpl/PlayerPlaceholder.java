// Stand-in for the YouTube Player API placeholder shown while the player connects.
package playerimpl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PlayerPlaceholder extends FrameLayout {
    public final ProgressBar progressView;
    public final TextView messageView;

    public PlayerPlaceholder(Context context) {
        super(context);
        progressView = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        addView(progressView);
        addView(messageView);
    }
}
