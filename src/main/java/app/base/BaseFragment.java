package app.base;

/** The first files' name for base.BaseFragment (the app's fragment base class). */
public class BaseFragment extends base.BaseFragment {
}
