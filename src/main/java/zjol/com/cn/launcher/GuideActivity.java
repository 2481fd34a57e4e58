/*
 * Shows a swipeable guide of three full-screen images. The pager adapter makes each page a
 * GuideImageFragment from its drawable id, its position and the url extra of the launching intent.
 * Only the page at position 2 shows an enter button, which opens /launcher/main with that page's
 * arguments as extras and finishes the activity. The privacy dialog may be shown over the guide as
 * it opens. A page-stay analytics event built in onCreate is sent with its duration in onDestroy.
 */
package zjol.com.cn.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.torvavel.news.analytics.Analytics;

import zjol.com.cn.launcher.helper.UmengInitializer;
import zjol.com.cn.launcher.widget.dialog.PrivacyDialog;

/**
 * 引导页
 */
public class GuideActivity extends LauncherActivity {

    private ViewPager viewPager;
    private GuidePagerAdapter pagerAdapter;

    private int[] guideResIds = new int[]{
            R.drawable.launcher_guide_1, R.drawable.launcher_guide_2, R.drawable.launcher_guide_3};
    private Analytics pageStayAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity_guide);
        // Stays empty only when there is no intent; with an intent, a missing extra yields null,
        // and that value is passed to every page.
        String url = "";
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }

        pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), guideResIds, url);
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        if (AppConfig.getInstance().isShowPrivacyDialog()) {
            // Agreeing records consent in AppConfig and starts Umeng; the guide stays open either
            // way. The dialog can't be closed without agreeing, so refusing stops start-up here.
            new PrivacyDialog().setCallback(new PrivacyAgreeListener()).show(getSupportFragmentManager());
        }
        pageStayAnalytics = new Analytics.AnalyticsBuilder(this, "A0010", "GuidePageStay", true)
                .eventDetail("页面停留时长").pageType("引导页").build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pageStayAnalytics != null) {
            pageStayAnalytics.sendWithDuration();
        }
    }

    private static class GuidePagerAdapter extends FragmentPagerAdapter {

        private String url;

        public GuidePagerAdapter(FragmentManager fm, int[] pageResIds, String url) {
            super(fm);
            this.pageResIds = pageResIds;
            this.url = url;
        }

        private int[] pageResIds;

        @Override
        public int getCount() {
            return pageResIds != null ? pageResIds.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return GuideImageFragment.newInstance(position, pageResIds[position], url);
        }

    }

    static public class GuideImageFragment extends Fragment implements View.OnClickListener {
        private static final String SECTION_NUMBER_KEY = "section_number";
        private static final String GUIDE_RES_ID_KEY = "guide_res_id";
        /**
         * Index of the last page; it equals guideResIds.length - 1 for the three images, so it
         * must change if pages are added or removed.
         */
        private static final int LAST_SECTION_NUMBER = 2;

        private View intoAppButton;

        public static GuideImageFragment newInstance(int sectionNumber, int guideResId, String url) {
            GuideImageFragment fragment = new GuideImageFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putInt(SECTION_NUMBER_KEY, sectionNumber);
            args.putInt(GUIDE_RES_ID_KEY, guideResId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The empty public constructor lets the framework recreate the fragment; all state comes
         * from the arguments Bundle set in newInstance.
         */
        public GuideImageFragment() {
        }

        @Override
        public void onClick(View v) {
            Nav.forContext(v.getContext())
                    .setExtras(getArguments())
                    .toPath("/launcher/main");
            // Ends the guide after navigating; getActivity() is null once the fragment is
            // detached.
            if (getActivity() != null) getActivity().finish();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.launcher_fragment_guide, container, false);
            // Only the last page looks up and shows the enter button, so intoAppButton stays null
            // on the other pages.
            int currentSection = getArguments().getInt(SECTION_NUMBER_KEY);
            if (currentSection == LAST_SECTION_NUMBER) {
                intoAppButton = rootView.findViewById(R.id.guide_into_app);
                intoAppButton.setVisibility(View.VISIBLE);
                intoAppButton.setOnClickListener(this);
            }

            int guideResId = getArguments().getInt(GUIDE_RES_ID_KEY);
            ImageView guideImageView = (ImageView) rootView.findViewById(R.id.guide_image_view);
            guideImageView.setImageResource(guideResId);

            return rootView;
        }

    }

    /**
     * Inner rather than static, so it can reach the activity's application context for Umeng
     * start-up.
     */
    private class PrivacyAgreeListener implements PrivacyDialog.PrivacyListener {

        @Override
        public void onAgree() {
            AppConfig.getInstance().setPrivacyAgreed();
            UmengInitializer.init(getApplicationContext(), UmengInitializer.CHANNEL);
        }
    }
}
