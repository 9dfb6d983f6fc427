package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.Course2Activity;

public final class CourseImageTarget extends loading.Callback {
    public final int kind;
    public final Course2Activity activity;

    public CourseImageTarget(Course2Activity course2Activity2,
                             int kind) {
        this.kind = kind;
        this.activity = course2Activity2;
    }

    @Override
    public void onResourceReady(Object object) {
        Drawable drawable = (Drawable) object;
        switch (kind) {
            case 0: {
                Course2Activity course2Activity = this.activity;
                course2Activity.pendingDrawable = drawable;
                course2Activity.showStop(0);
                return;
            }
            default: {
                Course2Activity course2Activity2 = this.activity;
                course2Activity2.pendingDrawable = drawable;
                try {
                    // indexOf returns -1 when selectedTour is not in tourList, and that -1 is
                    // passed on. An IndexOutOfBoundsException thrown from showStop is printed and
                    // dropped, and pendingDrawable has already been replaced by then.
                    course2Activity2.showStop(course2Activity2.tourList.indexOf(course2Activity2.selectedTour));
                    return;
                } catch (IndexOutOfBoundsException exception) {
                    exception.printStackTrace();
                    return;
                }
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int i = this.kind;
    }

}
