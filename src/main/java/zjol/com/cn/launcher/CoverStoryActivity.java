/*
 * Runs the cover-story splash screen. It hosts an ad fragment in the splash container and a
 * circular progress control, and it finishes itself when that control is clicked. onCreate must
 * lay out and bind the views before it adds the fragment and sets the progress listener. onDestroy
 * stops the progress, then detaches and releases the shared ad player. Subclasses can override
 * shouldSkipSplash to stop onCreate right after the base setup.
 */
package zjol.com.cn.launcher;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.torvavel.news.analytics.Analytics;

import zjol.com.cn.launcher.ad.AdFragment;
import zjol.com.cn.launcher.ad.AdHostListener;
import zjol.com.cn.launcher.widget.CircleProgress;
import zjol.com.cn.player.manager.ad.AdPlayerManager;

public class CoverStoryActivity extends LauncherActivity implements CircleProgress.CircleProgressListener, AdHostListener {
    @BindView(R2.id.splash_circle_progress)
    CircleProgress mCircleProgress;
    AdFragment adFragment;
    protected void addAdFragment() {
        // Reuses a fragment already in the container, such as one restored after recreation, so a
        // second copy is never added.
        adFragment = (AdFragment) getSupportFragmentManager().findFragmentById(R.id.splash_ad_container);
        if (adFragment != null) {
            return;
        }
        adFragment = new AdFragment();
        // Allowing state loss keeps the commit from throwing if the activity state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.splash_ad_container, adFragment).commitAllowingStateLoss();
    }

    protected boolean shouldSkipSplash() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(shouldSkipSplash())return;
        setContentView(R.layout.launcher_activity_splash);
        ButterKnife.bind(this);
        addAdFragment();
        mCircleProgress.setOnCircleProgressListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCircleProgress != null)
            mCircleProgress.cancel();
        AdPlayerManager.getInstance().setListener(null);
        AdPlayerManager.getInstance().release();
    }

    public void onAdShown() {
    }

    @Override
    public void onAdJump() {

    }

    @Override
    public void onProgressClick(View view) {
        new Analytics.AnalyticsBuilder(view.getContext(), "700017", "AppTabClick", false)
                .pageType("用户中心页")
                .eventDetail("点击“封面故事”进入")
                .clickTabName("跳过")
                .build()
                .send();
        finish();
    }

    @Override
    public void onNoAd() {
    }

    @Override
    public void startCountdown(long totalDuration) {
    }

    @Override
    public void onAdFinish() {
        // Hands the end of the ad to the fragment; adFragment is only set once onCreate has run
        // past the skip check.
        adFragment.showNextPage();
    }
}
