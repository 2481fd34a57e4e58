/*
 * Bottom tab bar with five tabs that turns each tap into a fragment switch. A tap marks that tab's
 * icon and label as selected, looks up the tab's fragment by tag in the activity's fragment
 * manager or creates a new one, and sends an analytics event. It then passes the fragment to hide,
 * the fragment to show and the new tag to the listener. `currentTag` remembers the last tab so
 * that a repeat tap can be treated as a refresh. At construction it also asks the server whether
 * to show the red dot on the mine tab.
 */
package zjol.com.cn.launcher.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.torvavel.news.analytics.Analytics;

import com.bravanix.appreciate.fragment.AppreciateFragment2;
import com.bravanix.ebook.fragment.EBookFragment;
import com.bravanix.home.fragment.HomeFragment;
import com.bravanix.journal.fragment.JournalFragment;
import com.bravanix.me.MineFragment;
import com.bravanix.me.bean.UserCenterResponse;
import com.bravanix.me.network.task.AccountConfigItemTask;
import com.selrovel.core.utils.AppEnvironment;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.R2;

/**
 * Tab positions 0 to 4 are home, ebook, journal, appreciate and mine. `createFragment`,
 * `indexOfTag`, `reportTabAnalytics` and `setChildSelected(int)` all rely on this same order.
 */
public class OnlineRadioGroup extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.rl_home) RelativeLayout rlHome;
    @BindView(R2.id.rl_ebook)RelativeLayout rlEbook;
    @BindView(R2.id.rl_journal) RelativeLayout rlJournal;
    @BindView(R2.id.rl_appreciate)RelativeLayout rlAppreciate;
    @BindView(R2.id.rl_mine)RelativeLayout rlMine;
    @BindView(R2.id.iv_launcher_home) ImageView ivLauncherHome;
    @BindView(R2.id.iv_launcher_ebook) ImageView ivLauncherEbook;
    @BindView(R2.id.iv_launcher_journal) ImageView ivLauncherJournal;
    @BindView(R2.id.iv_launcher_appreciate) ImageView ivLauncherAppreciate;
    @BindView(R2.id.iv_launcher_mine) ImageView ivLauncherMine;
    @BindView(R2.id.tv_launcher_home) TextView tvLauncherHome;
    @BindView(R2.id.tv_launcher_ebook) TextView tvLauncherEbook;
    @BindView(R2.id.tv_launcher_journal) TextView tvLauncherJournal;
    @BindView(R2.id.tv_launcher_appreciate) TextView tvLauncherAppreciate;
    @BindView(R2.id.tv_launcher_mine) TextView tvLauncherMine;

    @BindView(R2.id.point_user)
    View pointUser;

    public static final String TAG_HOME = "home";
    public static final String TAG_EBOOK = "ebook";
    public static final String TAG_JOURNAL = "journal";
    public static final String TAG_APPRECIATE = "appreciate";
    public static final String TAG_MINE = "mine";

    private OnGroupListener groupListener;

    /**
     * Null until the first tap, so the first selection never produces a fragment to detach.
     */
    String currentTag;
    /**
     * Set to the time of a tab change and reset to 0 on a repeat tap of the same tab.
     */
    long lastSelectTime;

    public OnlineRadioGroup(Context context) {
        this(context, null);
    }

    public OnlineRadioGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // `initView` must run before `bindClickListeners`, because the bound views stay null until
        // ButterKnife binds the inflated layout.
        initView(context);
        bindClickListeners();
    }

    private void bindClickListeners() {
        rlHome.setOnClickListener(this);
        rlEbook.setOnClickListener(this);
        rlJournal.setOnClickListener(this);
        rlMine.setOnClickListener(this);
        rlAppreciate.setOnClickListener(this);
    }

    private void initView(Context context) {
        // The layout is inflated with attach set to true, so the returned root is this view, and
        // the bars become its children.
        View mRoot = LayoutInflater.from(context).inflate(R.layout.launcher_widget_bottom_bar, this, true);
        ButterKnife.bind(this, mRoot);

        // Starts a network request during construction; the dot is updated later from the
        // callback.
        refreshPointVisibility();
    }

    public void setOnGroupListener(OnGroupListener listener) {
        this.groupListener = listener;
    }

    /**
     * Also called directly by `setChildSelected(int)`, so a programmatic selection goes through
     * the same analytics, listener and refresh steps as a real tap.
     */
    @Override
    public void onClick(View view) {

        Fragment attach = null;
        Fragment detach = null;
        String tag = null;
        // If the id matches none of the five tabs, `tag` and `attach` stay null and the listener
        // still receives nulls.
        if (view.getId() == R.id.rl_home) {
            tag = TAG_HOME;
            attach = findOrCreateFragment(view, 0, TAG_HOME);
            reportTabAnalytics(0);
        } else if (view.getId() == R.id.rl_ebook) {
            tag = TAG_EBOOK;
            attach = findOrCreateFragment(view, 1, TAG_EBOOK);
            reportTabAnalytics(1);
        } else if (view.getId() == R.id.rl_journal) {
            tag = TAG_JOURNAL;
            attach = findOrCreateFragment(view, 2, TAG_JOURNAL);
            reportTabAnalytics(2);
        } else if (view.getId() == R.id.rl_appreciate) {
            tag = TAG_APPRECIATE;
            attach = findOrCreateFragment(view, 3, TAG_APPRECIATE);
            reportTabAnalytics(3);
        } else if (view.getId() == R.id.rl_mine) {
            tag = TAG_MINE;
            attach = findOrCreateFragment(view, 4, TAG_MINE);
            reportTabAnalytics(4);
            // Opening the mine tab hides the red dot locally; the dot is not fetched again here.
            pointUser.setVisibility(View.GONE);
        }

        if (groupListener != null) {
            // A fragment to detach is looked up only on a real change of tab. When the same tab is
            // tapped again, `detach` stays null while `attach` is the existing fragment.
            if (currentTag != null && !TextUtils.equals(currentTag, tag)) {
                if (view.getContext() instanceof DailyActivity)
                    detach = ((DailyActivity) view.getContext()).getSupportFragmentManager()
                            .findFragmentByTag(currentTag);
            }
            groupListener.onSelectionChanged(detach, attach, tag);
        }
        // A repeat tap on the current tab asks that tab's fragment to refresh instead of
        // switching.
        if (TextUtils.equals(currentTag, tag)) {
            lastSelectTime = 0;
            refreshFragment(attach);
        } else {
            lastSelectTime = System.currentTimeMillis();
        }
        currentTag = tag;
    }

    /**
     * Sends one event per tab. The index follows the tab order, and each tab has its own event id.
     */
    private void reportTabAnalytics(int index) {
        if (index == 0) {
            Analytics.create(getContext(), "100018", "导航区", false).build().send();
        } else if (index == 1) {
            Analytics.create(getContext(), "100021", "导航区", false).build().send();
        } else if (index == 2) {
            Analytics.create(getContext(), "100019", "导航区", false).build().send();
        } else if (index == 3) {
            Analytics.create(getContext(), "100020", "导航区", false).build().send();
        } else if (index == 4) {
            Analytics.create(getContext(), "100015", "导航区", false).build().send();
        } else if (index == 5) {
            Analytics.create(getContext(), "100016", "导航区", false).build().send();
        }
    }

    /**
     * Each icon and label pair is selected only if its tab is the given view, so at most one tab
     * looks selected afterwards.
     */
    private void setChildSelected(View view) {
        tvLauncherHome.setSelected(rlHome.equals(view));
        ivLauncherHome.setSelected(rlHome.equals(view));
        tvLauncherEbook.setSelected(rlEbook.equals(view));
        ivLauncherEbook.setSelected(rlEbook.equals(view));
        tvLauncherJournal.setSelected(rlJournal.equals(view));
        ivLauncherJournal.setSelected(rlJournal.equals(view));
        tvLauncherAppreciate.setSelected(rlAppreciate.equals(view));
        ivLauncherAppreciate.setSelected(rlAppreciate.equals(view));
        tvLauncherMine.setSelected(rlMine.equals(view));
        ivLauncherMine.setSelected(rlMine.equals(view));
    }

    /**
     * Updates the selection state first, so tabs are highlighted even when the context is not a
     * `DailyActivity` and null is returned.
     */
    private Fragment findOrCreateFragment(View view, int index, String tag) {
        setChildSelected(view);
        if (view.getContext() instanceof DailyActivity) {
            DailyActivity activity = (DailyActivity) view.getContext();
            if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                // The new fragment is only created here, not added to the fragment manager; the
                // listener receives it as `attach`.
                return createFragment(index);
            } else {
                return activity.getSupportFragmentManager().findFragmentByTag(tag);
            }
        }
        return null;
    }

    /**
     * Returns null for an index outside 0 to 4.
     */
    private Fragment createFragment(int index) {
        if (index == 0) {
            return HomeFragment.fragment();
        } else if (index == 1) {
            return EBookFragment.fragment();
        } else if (index == 2) {
            return JournalFragment.fragment();
        } else if (index == 3) {
            return new AppreciateFragment2();
        } else if (index == 4) {
            return MineFragment.fragment();
        }
        return null;
    }

    /**
     * The dot shows when the server reports a dynamic notice or at least one message. It is hidden
     * on a null body, and on error it keeps its current state.
     */
    private void refreshPointVisibility() {
        new AccountConfigItemTask(new BaseLoadCallback<UserCenterResponse>() {
            @Override
            public void onError(String err, int errCode) {
                super.onError(err, errCode);
            }

            @Override
            public void onSuccess(UserCenterResponse body) {
                if (body != null) {
                    if (body.dynamic_point_notice || body.message_size > 0) {
                        pointUser.setVisibility(View.VISIBLE);
                    } else {
                        pointUser.setVisibility(View.GONE);
                    }
                } else {
                    pointUser.setVisibility(View.GONE);
                }
            }
        }).exe(AppConfig.get().getDynamicReadTime() == 0 ? getFirstInstallTime() : AppConfig.get().getDynamicReadTime(),
                AppConfig.get().getMessageReadTime() == 0 ? getFirstInstallTime() : AppConfig.get()
                        .getMessageReadTime());
    }

    private long getFirstInstallTime() {
        PackageManager pm = AppEnvironment.getContext().getPackageManager();
        try {
            return pm.getPackageInfo(AppEnvironment.getApplication().getPackageName(), 0).firstInstallTime;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only fragments that extend `DailyFragment` are refreshed; any other fragment or null is
     * ignored.
     */
    private void refreshFragment(Fragment fragment) {
        if (fragment instanceof DailyFragment) {
            ((DailyFragment) fragment).notifyRefresh();
        }
    }

    /**
     * Unknown or null tags fall back to index 0, the home tab.
     */
    public int indexOfTag(String tag) {
        if (TextUtils.equals(tag, TAG_HOME)) {
            return 0;
        } else if (TextUtils.equals(tag, TAG_EBOOK)) {
            return 1;
        } else if (TextUtils.equals(tag, TAG_JOURNAL)) {
            return 2;
        } else if (TextUtils.equals(tag, TAG_APPRECIATE)) {
            return 3;
        } else if (TextUtils.equals(tag, TAG_MINE)) {
            return 4;
        }
        return 0;
    }

    /**
     * Indices outside 0 to 4 do nothing: no selection change, no event and no listener call.
     */
    public void setChildSelected(int index) {
        if (index == 0) {
            onClick(rlHome);
        } else if (index == 1) {
            onClick(rlEbook);
        } else if (index == 2) {
            onClick(rlJournal);
        } else if (index == 3) {
            onClick(rlAppreciate);
        } else if (index == 4) {
            onClick(rlMine);
        }
    }

    public interface OnGroupListener {

        /**
         * `detach` is null on the first selection and on a repeat tap of the same tab. `attach`
         * may be a fragment that has not been added to the fragment manager yet.
         */
        void onSelectionChanged(Fragment detach, Fragment attach, String tag);
    }
}
