/*
 * Turns the daily sign prompt into one step of an RxJava chain that emits a single status string
 * and then completes. subscribe checks the day-sign switch, rebuilds the repository from
 * LauncherPrefsHolder and observes sign data. When usable data arrives while the "home" fragment
 * is visible, it may show AccountSignDialog. For logged-in non-anonymous users the step ends after
 * a 3.5-second timer. For everyone else it ends when the dialog closes. refresh reloads sign data
 * for the same observer.
 */
package zjol.com.cn.launcher.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import cn.com.jalvimex.biz.core.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import zjol.com.cn.launcher.bean.AccountSignBean;
import zjol.com.cn.launcher.helper.LauncherPrefsHolder;
import zjol.com.cn.launcher.helper.SignInUtils;
import zjol.com.cn.launcher.user.AccountSignRepository;
import zjol.com.cn.launcher.widget.dialog.AccountSignDialog;

public class AccountSignSource implements ObservableOnSubscribe<String> {

    /**
     * Set in subscribe or refresh; refresh reloads only when it is already present.
     */
    private AccountSignRepository signRequest;
    ObservableEmitter<String> emitter;
    private FragmentManager fragmentManager;
    /**
     * Holds the most recent dialog so the delayed task can dismiss it; it stays null if no dialog
     * was shown.
     */
    private AccountSignDialog dialog;
    private Context context;

    public AccountSignSource(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * Passes the bean to the dialog in a Bundle and makes closing the dialog emit the "each day
     * sign" status and complete. Confirm does nothing.
     */
    private void showSignDialog(AccountSignBean signBean, final ObservableEmitter<String> subscriber) {
        dialog = new AccountSignDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", signBean);
        dialog.setArguments(bundle);
        dialog.setListener(new AccountSignDialog.SignDialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onClose() {
                // Completing the RxJava create emitter disposes it. So if the timer has already
                // finished the stream, this check stops a second emission.
                if (!subscriber.isDisposed()) {
                    subscriber.onNext("每日签到");
                    subscriber.onComplete();
                }
            }
        });
        dialog.show(fragmentManager);
    }

    @Override
    public void subscribe(final ObservableEmitter<String> subscriber) {
        this.emitter = subscriber;
        // With the switch off, the step finishes at once with a status string, and the repository
        // is never touched.
        if (!SignInUtils.isDaySignSwitchOn()) {
            if (!subscriber.isDisposed()) {
                subscriber.onNext("每日签到开关关闭");
                subscriber.onComplete();
            }
            return;
        }

        // Resetting before getPrefs makes each subscription get its repository afresh from the
        // holder.
        LauncherPrefsHolder.getInstance().reset();
        signRequest = LauncherPrefsHolder.getInstance().getPrefs();

        signRequest.observeAccountSign(new io.reactivex.observers.DisposableObserver<AccountSignBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (!subscriber.isDisposed()) {
                    subscriber.onNext("每日签到失败");
                    subscriber.onComplete();
                }
            }

            @Override
            public void onNext(AccountSignBean signBean) {
                // Returns without emitting. On this path the stream is not completed here and
                // waits for a later onNext or an error.
                if (signBean == null || signBean.getSign_list() == null || signBean.getSign_list().isEmpty()) {
                    return;
                }
                // Only a visible fragment tagged "home" allows the dialog; otherwise the data is
                // dropped without emitting.
                if (fragmentManager.findFragmentByTag("home") != null && fragmentManager.findFragmentByTag("home").isVisible()) {
                    if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                        // A logged-in user sees the dialog only when the sign-login flag is set.
                        // An anonymous user sees it every time.
                        if (UserManager.getInstance().isSignLoginFlag()) {
                            showSignDialog(signBean, subscriber);
                        }
                    } else {
                        showSignDialog(signBean, subscriber);
                    }
                    if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                        // Handler() binds to the Looper of the calling thread, so onNext must run
                        // on a thread that has one. The timer runs even when no dialog was shown,
                        // and then it only completes the stream after 3500 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismissAllowingStateLoss();
                                }
                                if (!subscriber.isDisposed()) {
                                    subscriber.onNext("每日签到");
                                    subscriber.onComplete();
                                }
                            }
                        }, 3500);
                    }

                }
            }
        });
    }

    /**
     * Does nothing for users who are not logged in, or who are anonymous. If no repository exists
     * yet, it only creates one and does not call loadAccountSign.
     */
    public void refresh() {
        if (UserManager.getInstance().isLoggedInNonAnonymous()) {
            if (signRequest != null) {
                signRequest.loadAccountSign();
            } else {
                LauncherPrefsHolder.getInstance().reset();
                signRequest = LauncherPrefsHolder.getInstance().getPrefs();
            }
        }
    }
}
