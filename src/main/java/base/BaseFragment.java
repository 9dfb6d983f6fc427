package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's base fragment, for pager pages and bottom sheets alike (added to a container it is a plain
 * fragment; show() makes it a sheet). Subclasses build their view in the 2-argument onCreateView and
 * wire it in initView/bindListeners/onViewCreated(). Older screens override the build's short names
 * instead: D onAttach, E onCreate, F onCreateView, P onViewCreated, B onActivityCreated, N onStart,
 * L onResume, K onPause, O onStop, M onSaveInstanceState, G onDestroy.
 */
public class BaseFragment extends BottomSheetDialogFragment {
    /** "super was called" flag the short-named hooks set. */
    public boolean S_3;
    public Dialog loadingDialog;
    /** Set by show(): only then is this fragment a bottom sheet; pages added by a pager adapter stay plain fragments. */
    public boolean asSheet;

    public static void showMessage(Context context, int duration, String text) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int duration, String text) {
        showMessage(context, duration, text);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return F(inflater, container);
    }

    public void initView() {}

    public void bindListeners() {}

    public void onViewCreated() {}

    public void showLoading() {
        if (getContext() == null || isDetached()) return;
        if (loadingDialog == null) loadingDialog = BaseActivity.newLoadingDialog(getContext());
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void showProgress() { showLoading(); }

    public void hideProgress() { hideLoading(); }

    public void showErrorMessage(int duration, String text) {
        hideLoading();
        if (getContext() != null) showMessage(getContext(), duration, text);
    }

    // short-named hooks, empty unless a subclass overrides them
    public void B() {}
    public void D(Context context) {}
    public void E(Bundle savedInstanceState) {}
    public View F(LayoutInflater inflater, ViewGroup container) { return null; }
    public void G() {}
    public void K() {}
    public void L() {}
    public void M(Bundle outState) {}
    public void N() {}
    public void O() {}
    public void P() {}

    @Override
    public void onAttach(Context context) { super.onAttach(context); D(context); }

    @Override
    public void show(FragmentManager manager, String tag) {
        asSheet = true;
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!asSheet) setShowsDialog(false);
        E(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P();
        onViewCreated();
        initView();
        bindListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { super.onActivityCreated(savedInstanceState); B(); }

    @Override
    public void onStart() { super.onStart(); N(); }

    @Override
    public void onResume() { super.onResume(); L(); }

    @Override
    public void onPause() { K(); super.onPause(); }

    @Override
    public void onStop() { O(); super.onStop(); }

    @Override
    public void onSaveInstanceState(Bundle outState) { super.onSaveInstanceState(outState); M(outState); }

    @Override
    public void onDestroy() { hideLoading(); G(); super.onDestroy(); }
}
