package zjol.com.cn.launcher;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.update.CheckUpdateRequest;
import cn.com.jalvimex.biz.core.update.UpdateResponse;
import cn.com.jalvimex.push.PushHelper;
import cn.torvavel.news.update.UpdateManager;

import com.bravanix.widget.listener.RefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import zjol.com.cn.launcher.api.ContinuousLoginRequest;
import zjol.com.cn.launcher.api.UploadImeiRequest;
import zjol.com.cn.launcher.task.AccountSignSource;
import zjol.com.cn.launcher.task.HobbyCheckSource;
import zjol.com.cn.launcher.widget.OnlineRadioGroup;

/**
 * The main screen (route /launcher/main): the five tab fragments above the OnlineRadioGroup bar.
 * A tab's fragment is added once under the tab's tag and then only hidden and shown again.
 */
public class MainActivity extends DailyActivity implements OnlineRadioGroup.OnGroupListener {

    /**
     * Saved state key of the selected tab's tag.
     */
    private static final String KEY_SELECTED_TAB = "selected_tab";

    private OnlineRadioGroup tabBar;
    private String selectedTag;
    private Disposable updateCheck;
    private HobbyCheckSource hobbyCheck;
    private Disposable startUpTasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The root screen closes by back only, not by a swipe from the edge.
        setNeverSwipeBack();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        tabBar.setOnGroupListener(this);
        // A first start shows the home tab; a re-created screen the tab it had. The restored
        // fragments keep their hidden state, so only the selected one shows.
        String savedTag = savedInstanceState == null ? null : savedInstanceState.getString(KEY_SELECTED_TAB);
        tabBar.setChildSelected(tabBar.indexOfTag(savedTag));
        if (savedInstanceState == null) {
            checkUpdate();
            runStartUpTasks();
        }
        // Started from a tapped push while the app wasn't running: open what the push carries.
        PushHelper.handleLaunchIntent(this);
    }

    /**
     * Asks the server for the latest version; a newer one shows its update dialog. Nothing shows
     * when the app is up to date or the check fails.
     */
    private void checkUpdate() {
        updateCheck = Observable.create((ObservableOnSubscribe<UpdateResponse>) emitter -> CheckUpdateRequest.fetchLatestVersion(emitter, this))
                .subscribe(response -> UpdateManager.checkVersion(this, response.latest, null), error -> { });
    }

    /**
     * One after the other: the interest picker when the user has none, the continuous-login
     * reward (which also says whether the sign-in dialog is due), then the daily sign-in dialog;
     * and the device id upload.
     */
    private void runStartUpTasks() {
        hobbyCheck = new HobbyCheckSource(this);
        startUpTasks = Observable.concat(Observable.create(hobbyCheck),
                Observable.create((ObservableOnSubscribe<String>) emitter -> ContinuousLoginRequest.checkContinuousLogin(this, this, emitter)),
                Observable.create(new AccountSignSource(getSupportFragmentManager(), this)))
                .subscribe(step -> { }, error -> { });
        UploadImeiRequest.uploadImei(this, AppConfig.getInstance().getImei());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301 && hobbyCheck != null) {
            hobbyCheck.emitHobbyResult();
        }
    }

    @Override
    protected void onDestroy() {
        if (updateCheck != null) {
            updateCheck.dispose();
            CheckUpdateRequest.cancelByTag(this);
            startUpTasks.dispose();
            ContinuousLoginRequest.cancelByTag(this);
            UploadImeiRequest.cancelByTag(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SELECTED_TAB, selectedTag);
    }

    /**
     * Hides the tab left and shows the tab chosen, adding its fragment under its tag the first
     * time. The transaction runs at once, so the tab bar finds the fragment by its tag on the next
     * tap. The fragment shown then refreshes its status bar style.
     */
    @Override
    public void onSelectionChanged(Fragment detach, Fragment attach, String tag) {
        if (attach == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (detach != null) {
            transaction.hide(detach);
        }
        if (attach.isAdded()) {
            transaction.show(attach);
        } else {
            transaction.add(R.id.main_container, attach, tag);
        }
        transaction.commitNowAllowingStateLoss();
        selectedTag = tag;
        if (attach instanceof RefreshListener) {
            ((RefreshListener) attach).onRefresh2();
        }
    }
}
