package zjol.com.cn.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.nav.Nav;

/**
 * 启动页: the launcher screen. Until the user has agreed to the privacy policy it hands over to
 * the guide, which asks for that consent; after that it shows the splash ads of CoverStoryActivity
 * and then opens the main screen: when there is no ad, when the ads have run out, when the
 * countdown of a single ad ends, or when the user taps skip. The extras of the launch intent
 * (e.g. "url") go on to the next screen.
 */
public class SplashActivity extends CoverStoryActivity {

    private static final String MAIN_PATH = "/launcher/main";

    /**
     * Set once the next screen is on its way, so the countdown, the ads and skip open it once.
     */
    private boolean leaving;

    private boolean countdownStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch screen can't be swiped away.
        setNeverSwipeBack();
        super.onCreate(savedInstanceState);
    }

    /**
     * A first start (privacy not agreed yet) skips the ads and goes to the guide.
     */
    @Override
    protected boolean shouldSkipSplash() {
        if (!AppConfig.getInstance().isShowPrivacyDialog()) {
            return false;
        }
        Intent guide = new Intent(this, GuideActivity.class);
        guide.putExtras(launchExtras());
        startActivity(guide);
        finish();
        return true;
    }

    private Bundle launchExtras() {
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras : new Bundle();
    }

    private void openMain() {
        if (leaving || isFinishing()) {
            return;
        }
        leaving = true;
        mCircleProgress.cancel();
        Nav.forContext(this).setExtras(launchExtras()).toPath(MAIN_PATH);
        finish();
    }

    /**
     * The ad opened its link (and the main screen under it) and closes this screen itself.
     */
    @Override
    public void onAdJump() {
        leaving = true;
        mCircleProgress.cancel();
    }

    @Override
    public void onProgressClick(View view) {
        openMain();
    }

    @Override
    public void onNoAd() {
        openMain();
    }

    /**
     * A single ad asks for the countdown; a video ad asks again on every progress tick, which
     * leaves the running countdown as it is.
     */
    @Override
    public void startCountdown(long totalDuration) {
        if (leaving || countdownStarted) {
            return;
        }
        countdownStarted = true;
        mCircleProgress.start(totalDuration, new Runnable() {
            @Override
            public void run() {
                openMain();
            }
        });
    }
}
