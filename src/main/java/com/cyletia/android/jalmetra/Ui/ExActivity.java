/*
 * Hosts a floating button that opens a bottom sheet, and defines ExFragment, whose content view is
 * sized to the full device screen. The fragment stores its Context in onAttach, reads the display
 * size in onCreate and applies it in onCreateView, so it works only while attached to an
 * ExActivity.
 */
package com.cyletia.android.jalmetra.Ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyletia.android.jalmetra.R;

import androidx.appcompat.app.AppCompatActivity;

public class ExActivity extends AppCompatActivity {

    public final ExFragment fragment;

    public ExActivity() {
        // One fragment instance is created with each activity instance and kept for that
        // activity's lifetime.
        this.fragment = new ExFragment();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex);

        // 버튼 클릭 이벤트
        ((FloatingActionButton) findViewById(R.id.btn_trip_list2))
                .setOnClickListener(new BottomSheetOpener(this));
    }

    //바텀시트
    public static class ExFragment extends BaseFragment {
        public Context context;
        public int screenWidth;
        public int screenHeight;

        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            this.context = context;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // 디바이스의 가로 , 세로 크기 구하기 위한 객체
            DisplayMetrics dm = new DisplayMetrics();
            ((ExActivity)this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);

            // 가로 크기
            this.screenWidth = dm.widthPixels;
            // 세로 크기
            this.screenHeight = dm.heightPixels;
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
            // 레이아웃 id 인플레이팅
            View contentView = inflater.inflate(R.layout.fragment_ex, container, false);

            // ConstraintLayout 크기 설정
            ConstraintLayout container2 = (ConstraintLayout) contentView.findViewById(R.id.container_fragment_ex);
            // Uses the raw pixel size of the display; on a 1080 by 2220 screen, for example, the
            // container becomes 1080 by 2220 pixels.
            container2.setLayoutParams(new ConstraintLayout.LayoutParams(this.screenWidth, this.screenHeight));
            return contentView;
        }

    }
}
