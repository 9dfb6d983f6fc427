package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/** The app's base screen (the C screens): screen width, toasts, the toolbar and a loading dialog. */
public class BaseActivity extends AppCompatActivity {
    public Dialog loadingDialog;

    /** A small modal dialog holding only a spinner; shared with BaseFragment. */
    public static Dialog newLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        return dialog;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void showMessage(int duration, String text) {
        Toast.makeText(this, text, duration).show();
    }

    public void showToast(int duration, String text) { showMessage(duration, text); }

    public void showErrorMessage(int duration, String text) { showMessage(duration, text); }

    /** A failed load: the loading dialog goes and the message is shown. */
    public void showError(int duration, String text) {
        hideLoading();
        showMessage(duration, text);
    }

    /** The toolbar becomes the action bar; its up arrow goes back. */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { onBackPressed(); }
        });
    }

    public void showLoading() {
        if (isFinishing() || isDestroyed()) return;
        if (loadingDialog == null) loadingDialog = newLoadingDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void loading() { showLoading(); }

    public void showProgress() { showLoading(); }

    public void hideProgress() { hideLoading(); }

    public void dismissLoading() { hideLoading(); }

    public FragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    /** The location client could not connect: nothing is waiting for it any more. */
    public void handleConnectionError() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
