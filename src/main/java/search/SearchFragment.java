package search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of the course card (item_course_card), filled field by field by CourseCardHolder:
 * image, then address, start date, end date, days and title texts.
 */
public final class SearchFragment {
    public View innerView;
    public AppCompatImageView imageView;
    public TextView firstText, secondText, thirdText, fourthText, fifthText;
}
