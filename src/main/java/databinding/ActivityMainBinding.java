package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.cyletia.android.jalmetra.View.DynamicSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.FrameLayout;
import com.google.android.material.navigation.NavigationView;
import android.widget.TextView;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the activity_main layout. */
public final class ActivityMainBinding {
    public final ConstraintLayout constraintLayout;
    public final FrameLayout bottomNavigationContainer;
    public final BottomNavigationView bottomNavigationView;
    public final FloatingActionButton searchFabButton;
    public final DrawerLayout mainDrawerLayout;
    public final ViewPager2 mainViewPager;
    public final AppCompatImageView dialogButtonImage;
    public final AppCompatImageView menuButtonImage;
    public final NavigationView drawerNavigationView;
    public final DynamicSpinner areaSpinner;
    public final DynamicSpinner subAreaSpinner;
    public final TextView recommendedTitleText;
    public final TextView tourTitleText;
    public final View collapsingLayerView;
    public final View windowLayerView;
    public final ViewPager2 detailViewPager;

    public ActivityMainBinding(ConstraintLayout constraintLayout, FrameLayout bottomNavigationContainer, BottomNavigationView bottomNavigationView, FloatingActionButton searchFabButton, DrawerLayout mainDrawerLayout, ViewPager2 mainViewPager, AppCompatImageView dialogButtonImage, AppCompatImageView menuButtonImage, NavigationView drawerNavigationView, DynamicSpinner areaSpinner, DynamicSpinner subAreaSpinner, TextView recommendedTitleText, TextView tourTitleText, View collapsingLayerView, View windowLayerView, ViewPager2 detailViewPager) {
        this.constraintLayout = constraintLayout;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.searchFabButton = searchFabButton;
        this.mainDrawerLayout = mainDrawerLayout;
        this.mainViewPager = mainViewPager;
        this.dialogButtonImage = dialogButtonImage;
        this.menuButtonImage = menuButtonImage;
        this.drawerNavigationView = drawerNavigationView;
        this.areaSpinner = areaSpinner;
        this.subAreaSpinner = subAreaSpinner;
        this.recommendedTitleText = recommendedTitleText;
        this.tourTitleText = tourTitleText;
        this.collapsingLayerView = collapsingLayerView;
        this.windowLayerView = windowLayerView;
        this.detailViewPager = detailViewPager;
    }

    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
