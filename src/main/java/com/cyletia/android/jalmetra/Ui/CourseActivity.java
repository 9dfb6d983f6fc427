/*
 * Shows one tour course: the title in the toolbar, a 16:9 header image, an overview text and a
 * text-to-speech button. onCreate reads the tour info from the intent, sizes and fills the views,
 * wires the tab and click listeners, then starts the tour API requests with loadCommonDetail. Each
 * load method builds its request URL from serviceName, serviceKey and a content id, sets mode 3
 * and sends the request to a different handler object built with this activity, which keeps the
 * parsed state in public fields. The TextToSpeech engine is created in onCreate, configured in
 * onInit and shut down on back press and on destroy.
 */
package com.cyletia.android.jalmetra.Ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import request.ApiRequest;

import app.listeners.RequestFactory;
import app.listeners.CourseClickListener;
import app.listeners.PageSelectedListener;
import app.listeners.SpeechProgressListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.os.ConfigurationCompat;

import android.content.res.Resources;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.timeago.Forecast;
import app.tour.dispatch.MultiDispatcher;
import app.jalmetra.api.ApiResponseHandler;
import app.dispatch2.ResponseHandler;
import app.dispatch3.ActionDispatcher;
import app.util2.ApiClient;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.Priority;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomTabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    public static final int DEFAULT_CODE = 0;

    // Toolbar
    public Toolbar toolbar;
    // TabLayout
    public CustomTabLayout tabLayout;
    // TextView
    public TextView travelCourseText;
    public TextView overviewText;
    public TextView bigImageNoneText;
    public TextView travelNoneText;
    public TextView overviewNoneText;
    // ImageView
    public ImageView bigImage;
    public ImageView ttsImage;
    // ConstraintLayout.LayoutParams
    public ConstraintLayout.LayoutParams imageLayoutParams;
    // List
    public ArrayList itemList;
    // Object
    // 전송된 값을 저장할 객체를 선언
    public Forecast tourInfo;
    /**
     * Must be set before loadCourseItemCommon runs, because that request puts its content id in
     * the URL.
     */
    public Forecast courseItem;
    public JSONArray itemArray;
    public JSONObject extraJson;
    public JSONObject commonJson;
    public JSONObject introJson;
    public JSONObject infoObject;
    public JSONObject infoJson;
    // response, body, items and item of a reply while MultiDispatcher parses it.
    public JSONObject response, body, items, item;
    // TTS
    public TextToSpeech tts;
    // Variable
    public String serviceKey;
    public String serviceName;
    /**
     * Two-letter language code of the system locale's first entry, not of the app's own resources;
     * onInit picks the speech locale from it.
     */
    public String language;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        // 전송된 값 받아오기
        tourInfo = (Forecast) getIntent().getSerializableExtra("extra_tour_info");
        // 이미지 크기 설정
        imageLayoutParams = new ConstraintLayout.LayoutParams(ApiClient.getScreenWidth(this), (int) (ApiClient.getScreenWidth(this) * 0.5625f));
        // 리스트 생성
        itemList = new ArrayList();
        // TTS
        if (tts == null) {
            // The engine binds asynchronously and reports back through onInit, which is why this
            // class implements OnInitListener.
            tts = new TextToSpeech(this, this);
        }

        // 서비스키 가져오기
        serviceKey = getString(R.string.service_key);
        // 관광정보 서비스 경로 가져오기
        serviceName = ApiClient.getServiceName();
        // The language is read from the system configuration, so the speech language follows the
        // device setting.
        language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();

        // 위젯을 변수로 연결
        toolbar = (Toolbar) findViewById(R.id.toolbar_course);
        tabLayout = (CustomTabLayout) findViewById(R.id.tabs_course);
        bigImage = (ImageView) findViewById(R.id.iv_course_big); // 큰사진
        bigImageNoneText = (TextView) findViewById(R.id.tv_big_none); // 큰사진 없을 때 표시
        travelNoneText = (TextView) findViewById(R.id.tv_travel_none_course);
        overviewNoneText = (TextView) findViewById(R.id.tv_overview_none_course);
        ttsImage = (ImageView) findViewById(R.id.iv_course_tts);
        overviewText = (TextView) findViewById(R.id.tv_overview_course);
        travelCourseText = (TextView) findViewById(R.id.tv_travel_course);

        // Toolbar 제목
        toolbar.setTitle(tourInfo.getTitle());
        // ImageView
        bigImage.setLayoutParams(imageLayoutParams);

        // Toolbar 를 액션 바로 세팅
        setSupportActionBar(toolbar);

        // An empty image URL shows the local placeholder drawable and the "no image" text instead
        // of loading anything.
        if (tourInfo.getFirstImage().equals("")) {
            bigImage.setImageResource(R.drawable.img_pickup);
            bigImageNoneText.setVisibility(View.VISIBLE);
        } else {
            // RGB_565 uses 2 bytes per pixel instead of 4, and RESOURCE disk caching stores the
            // decoded image, so reopening the same course reuses it.
            com.bumptech.glide.Glide.with(this).load(tourInfo.getFirstImage())
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(bigImage);
            bigImageNoneText.setVisibility(View.INVISIBLE);
            bigImage.setVisibility(View.VISIBLE);
        }

        // 탭이 선택되었을 경우 이벤트 처리
        tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 0));

        // TTS
        ttsImage.setOnClickListener(new CourseClickListener(this, 0));
        // Both views share one listener class; the second argument (0 for the speech button, 1 for
        // the course text) is the only thing that differs.
        travelCourseText.setOnClickListener(new CourseClickListener(this, 1));

        // 상세 공통 정보 호출
        loadCommonDetail();
    }

    // 상세 공통 정보 호출
    public final void loadCommonDetail() {

        // 데이터 요청 메소드 호출
        ApiRequest cr = RequestFactory.create(new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/").append(serviceName)
                .append("/detailCommon?ServiceKey=").append(serviceKey).append("&contentId=").append(tourInfo.getContentId())
                .append("&defaultYN=Y&overviewYN=Y&numOfRows=10000&MobileOS=AND&MobileApp=")
                .append(getString(R.string.app_name)), "&_type=json");

        // 요청 옵션 설정
        cr.mode = 3;

        // 요청 실행 후 응답 결과를 콜백으로 받아냄
        cr.build()
                .send(new MultiDispatcher(this, 9));
    }

    // 상세 정보 호출
    public final void loadDetailInfo() {
        // Unlike detailCommon, this endpoint also needs contentTypeId, so tourInfo must carry both
        // ids.
        ApiRequest cr = RequestFactory.create(new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/").append(serviceName)
                .append("/detailInfo?ServiceKey=").append(serviceKey).append("&contentId=").append(tourInfo.getContentId())
                .append("&contentTypeId=").append(tourInfo.getContentTypeId()).append("&numOfRows=10000&MobileOS=AND&MobileApp=")
                .append(getString(R.string.app_name)), "&_type=json");
        cr.mode = 3;
        cr.build()
                .send(new ApiResponseHandler(this, 10));
    }

    // 소개 정보 호출
    public final void loadDetailIntro() {
        ApiRequest cr = RequestFactory.create(new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/").append(serviceName)
                .append("/detailIntro?ServiceKey=").append(serviceKey).append("&contentId=").append(tourInfo.getContentId())
                .append("&contentTypeId=").append(tourInfo.getContentTypeId()).append("&numOfRows=10000&MobileOS=AND&MobileApp=")
                .append(getString(R.string.app_name)), "&_type=json");
        cr.mode = 3;
        cr.build()
                .send(new ResponseHandler(this, 7));
    }

    // 코스 항목의 상세 공통 정보 호출
    public final void loadCourseItemCommon() {
        // Asks for the course item's default, image, category, address and map fields; arrange=B
        // sets the sort order of the returned rows.
        ApiRequest cr = RequestFactory.create(new StringBuilder("https://api.visitkorea.or.kr/openapi/service/rest/").append(serviceName)
                .append("/detailCommon?ServiceKey=").append(serviceKey).append("&contentId=").append(courseItem.getContentId())
                .append("&defaultYN=Y&firstImageYN=Y&catcodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&arrange=B&MobileOS=AND&MobileApp=")
                .append(getString(R.string.app_name)), "&_type=json");
        cr.mode = 3;
        cr.build()
                .send(new ActionDispatcher((Object) this, 9));
    }

    // 뒤로가기 시 TTS 정지 및 해제
    @Override
    public final void onBackPressed() {
        if (tts != null) {
            // Resets the speech button's image before the engine is stopped.
            ttsImage.setImageResource(2131230997);
            tts.stop();
            tts.shutdown();
        }
        // Setting the result before super.onBackPressed() ensures the caller receives RESULT_OK
        // when this activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also reached when the activity is destroyed without a back press, so the engine is
        // released on every exit path.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    // TTS 초기화 후 언어 설정
    @Override
    public final void onInit(int status) {
        // On any failure status nothing is configured, so no progress listener, pitch or rate is
        // set.
        if (status == TextToSpeech.SUCCESS) {
            String language = this.language;
            // Chinese needs a region to pick between Simplified and Traditional; for example, "zh"
            // with country "TW" becomes "zh-TW" and selects Locale.TAIWAN.
            if (language.equals("zh")) {
                String country = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getCountry();
                // Any other Chinese region keeps plain "zh" and falls through to the default
                // branch.
                if (country.equals("CN") || country.equals("TW")) {
                    language = language + "-" + country;
                }
            }
            int result;
            switch (language) {
                case "de":
                    result = tts.setLanguage(Locale.GERMANY);
                    break;
                case "en":
                    result = tts.setLanguage(Locale.US);
                    break;
                case "fr":
                    result = tts.setLanguage(Locale.FRANCE);
                    break;
                case "it":
                    result = tts.setLanguage(Locale.ITALY);
                    break;
                case "ja":
                    result = tts.setLanguage(Locale.JAPAN);
                    break;
                case "ko":
                    result = tts.setLanguage(Locale.KOREA);
                    break;
                case "zh-CN":
                    result = tts.setLanguage(Locale.CHINA);
                    break;
                case "zh-TW":
                    result = tts.setLanguage(Locale.TAIWAN);
                    break;
                default:
                    // Languages without a case, such as "es", get a locale built from the code
                    // alone, with no country.
                    result = tts.setLanguage(new Locale(language));
                    break;
            }
            // The progress listener, pitch 1.0 and rate 0.9 are applied only when the engine
            // accepts the chosen language.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setOnUtteranceProgressListener(new SpeechProgressListener(this));
                tts.setPitch(1.0f);
                tts.setSpeechRate(0.9f);
            }
        }
    }

    // The overview is in: shown under the course, then the course details load.
    public final void updateCourseInfo() {
        // A null or empty summary leaves the "no overview" text as it is; the intro request is
        // sent either way.
        if (tourInfo.summary != null && !tourInfo.summary.equals("")) {
            overviewText.setText(tourInfo.summary);
            overviewNoneText.setVisibility(View.GONE);
        }
        loadDetailIntro();
    }

    // The overview request failed: the screen says there is no overview.
    public final void onLoadFailed() {
        // Only shows the "no overview" text; no other request is started from here.
        overviewNoneText.setVisibility(View.VISIBLE);
    }
    // Name the callbacks use.
    public final void loadDetailImages() { loadCourseItemCommon(); }
}
