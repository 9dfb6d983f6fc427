package app.listeners;

import com.cyletia.android.jalmetra.Ui.NewActivity;

public final class NewActivityRunnable implements Runnable {
    public final int kind;
    public final NewActivity activity;

    public NewActivityRunnable(NewActivity newActivity,
                               int kind) {

        this.kind = kind;
        this.activity = newActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                NewActivity newActivity = this.activity;
                int i = NewActivity.REQUEST_CODE;
                newActivity.toolbarView = newActivity.findViewById(2131361904);
                newActivity.bannerView = newActivity.findViewById(2131361907);
                newActivity.tabContainer = newActivity.findViewById(2131361905);
                newActivity.emptyView = newActivity.findViewById(2131361902);
                return;
            }
            default: {
                NewActivity newActivity2 = this.activity;
                // slideIndex is only compared for equality with the last index, so it must stay
                // below slideCount; with 3 slides it goes 0, 1, 2 and then back to 0 without
                // animation.
                if (newActivity2.slideIndex == newActivity2.slideCount - 1) {
                    newActivity2.slideIndex = 0;
                    newActivity2.binding.slider.setCurrentItem(0, false);
                } else {
                    newActivity2.slideIndex++;
                    newActivity2.binding.slider.setCurrentItem(newActivity2.slideIndex, true);
                }
            }
        }

    }
}
