package zjol.com.cn.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.model.ResourceBiz;

import com.bravanix.app.App;
import com.google.gson.JsonObject;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubs.runner.AppRule;
import stubs.server.ApiServer;
import zjol.com.cn.launcher.bean.AccountSignBean;
import stubs.runner.Tap;
import zjol.com.cn.launcher.helper.LauncherCacheHolder;
import zjol.com.cn.launcher.widget.dialog.AccountSignDialog;

/**
 * What the app does as it starts, against the stand-in server: the start-up resources and their
 * CSS, the interest picker for a user without interests, the continuous-login reward, the daily
 * sign-in dialog and the device id upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LauncherStartUpTest {

    @Rule
    public final AppRule rule = new AppRule().startingApp().resetTapGuards();

    private Application app;
    private ApiServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = rule.server();
    }

    /** As after a new start of the app: its interest check asks the server again. */
    private MainActivity start() {
        LauncherCacheHolder.getInstance().reset();
        return rule.open(MainActivity.class);
    }

    @Test
    public void theStartUpResourcesAndTheirCssAreKept() throws Exception {
        File css = new File(app.getExternalCacheDir(), "css/article.css");
        await(() -> css.isFile() && css.length() > 0
                && SharedPrefsManager.getInstance().getObject("initialization_resources") instanceof ResourceBiz);
        ResourceBiz resources = (ResourceBiz) SharedPrefsManager.getInstance().getObject("initialization_resources");
        assertTrue(resources.featureEnabledByName("day_sign_show_switch"));
        assertTrue(new String(Files.readAllBytes(css.toPath()), "UTF-8").startsWith("body{"));
    }

    @Test
    public void aNewUserPicksInterestsGetsTheLoginRewardAndTheSignInDialog() throws Exception {
        AppConfig.getInstance().setHobbyPageShown(false);
        AppConfig.getInstance().setHobbySelected(false);
        MainActivity main = start();
        await(() -> shadowOf(app).getNextStartedActivityForResult() != null);
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals("/launcher/hobby", picker.getData().getPath());

        // Two interests out of the server's six, then done.
        HobbySelectActivity hobby = rule.open(HobbySelectActivity.class, picker);
        RecyclerView words = hobby.findViewById(R.id.recycler);
        await(() -> words.getAdapter() != null && words.getChildCount() == 6);
        View done = hobby.findViewById(R.id.rl_done);
        assertFalse(done.isSelected());
        Tap.tap(words.getChildAt(1));
        Tap.tap(words.getChildAt(3));
        assertTrue(done.isSelected());
        Tap.tap(done);
        await(hobby::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(hobby).getResultCode());
        String account = UserManager.getInstance().getAccountId();
        assertEquals("2,4", server.store().find("word_choices", "_account_id", account).get("ids").getAsString());

        // Back on the main screen: the reward of the first login today, then the sign-in dialog.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, null);
        await(() -> "连续登录第1天 +5分".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> main.getSupportFragmentManager().findFragmentByTag(AccountSignDialog.class.getName()) != null);
        DialogFragment sign = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AccountSignDialog.class.getName());
        View strip = sign.getDialog().findViewById(R.id.tv_info);
        assertEquals("已连续签到1天", ((TextView) strip).getText().toString());
        // A guest is asked to log in to keep the sign-ins.
        assertEquals(View.VISIBLE, sign.getDialog().findViewById(R.id.ll_sign_unlogin).getVisibility());
        // The device id went to the server.
        assertNotNull(server.store().find("devices", "_account_id", account));

        // The next start doesn't ask again; a guest sees the sign-in dialog on every start.
        sign.dismissAllowingStateLoss();
        MainActivity next = start();
        await(() -> next.getSupportFragmentManager().findFragmentByTag(AccountSignDialog.class.getName()) != null);
        assertNull(shadowOf(app).getNextStartedActivityForResult());
    }

    @Test
    public void anAccountWithInterestsOnTheServerIsNotAsked() throws Exception {
        AppConfig.getInstance().setHobbyPageShown(false);
        AppConfig.getInstance().setHobbySelected(false);
        // Signed in once the app's own start has its guest session.
        await(() -> UserManager.getInstance().getSessionId() != null);
        rule.signIn();
        JsonObject choice = new JsonObject();
        choice.addProperty("_account_id", "10001");
        choice.addProperty("ids", "1");
        server.store().insert("word_choices", choice);

        start();
        // The reward comes after the interest check, so the check has answered by then.
        await(() -> server.store().findAll("logins", "_account_id", "10001").size() == 1);
        assertNull(shadowOf(app).getNextStartedActivityForResult());
    }

    @Test
    public void aSignTipWithoutValuesIsShownAsItIs() throws Exception {
        MainActivity main = start();
        AccountSignBean bean = new AccountSignBean();
        bean.setTip_message("今日已签到");
        bean.setSign_list(new java.util.ArrayList<>());
        AccountSignDialog dialog = new AccountSignDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), "sign");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今日已签到", ((TextView) dialog.getDialog().findViewById(R.id.tv_info)).getText().toString());
    }
}
