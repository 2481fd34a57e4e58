/*
 * Exercises the login, bind, reset-password, phone-change, account-management and
 * account-cancellation screens against the rule's servers, by typing into fields and tapping with
 * Tap. When the app asks for an SMS code, the test reads it back from the server store's
 * "sms_codes" table and uses the last row stored for that phone. Screens built directly with
 * Robolectric are paused, stopped and destroyed by the test itself, most of them inside finally
 * blocks. Whether a login succeeded is read from UserManager, and server-side effects are read
 * from the store's "users" row for account 10001.
 */
package com.bravanix.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.client.ClientFacade;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * Logging in on the login page against the stand-in API and passport servers, by phone and SMS
 * code and by phone and password; the session is saved as the phone's account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginActivityTest {

    @Rule
    public final AppRule rule = new AppRule().withServer().resetTapGuards();

    @Test
    public void aPhoneAndItsSmsCodeLogIn() throws Exception {
        // The page opens on its SMS-code form, whose fields are used first.
        LoginActivity activity = rule.open(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.mobile_login_inputmobile_edit)).setText("13800000001");
        // Advances the main looper clock by 600 ms before the tap; the same pause comes before
        // most taps in this class.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(activity.findViewById(R.id.mobile_login_getcode_tv));
        // Waits until the server has stored a code for this phone, which proves the request
        // reached it.
        await(() -> !rule.server().store().findAll("sms_codes", "phone_number", "13800000001").isEmpty());
        List<JsonObject> codes = rule.server().store().findAll("sms_codes", "phone_number", "13800000001");
        // The last stored row is used, so if earlier codes exist for the phone, the latest one
        // wins.
        String code = codes.get(codes.size() - 1).get("security_code").getAsString();

        ((EditText) activity.findViewById(R.id.mobile_login_inputcode_edit)).setText(code);
        ((CheckBox) activity.findViewById(R.id.check_protocol)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(activity.findViewById(R.id.login_btn));
        // Waits for a login that is not anonymous; the account behind phone 13800000001 is
        // expected to be 10001.
        await(() -> UserManager.getInstance().isLoggedInNonAnonymous());
        assertEquals("10001", UserManager.getInstance().getAccount().getId());
    }

    @Test
    public void aCodeSentAfterThePageWasLeftIsNoCrash() throws Exception {
        // The controller is built directly rather than through rule.open, so the test decides when
        // the page is torn down.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.mobile_login_inputmobile_edit)).setText("13800000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(login.get().findViewById(R.id.mobile_login_getcode_tv));
        // The page goes once the server has the request for the code, before its answer is in.
        long end = System.currentTimeMillis() + 10000;
        // Each pass idles the main looper and sleeps 5 ms; once 10 s of wall-clock time have
        // passed, the assert fails rather than looping forever.
        while (rule.server().store().findAll("sms_codes", "phone_number", "13800000001").isEmpty()) {
            assertTrue("the code is asked for", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The page is destroyed once the server holds the code but possibly before the app has its
        // answer.
        login.pause().stop().destroy();
        // Waits half a second of real time for the answer, then runs whatever it posted to the
        // main looper; the test passes if nothing throws.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPhoneAndItsPasswordLogIn() throws Exception {
        LoginActivity activity = rule.open(LoginActivity.class);
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Pager page 1 holds the password form; idling lets the switch settle before its fields
        // are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.account_login_inputmobile_edit)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.account_login_inputpassword_edit)).setText("reader10001");
        ((CheckBox) activity.findViewById(R.id.check_protocol)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Tap.tap(activity.findViewById(R.id.login_btn));
        // Like the SMS path, success means a non-anonymous login as account 10001.
        await(() -> UserManager.getInstance().isLoggedInNonAnonymous());
        assertEquals("10001", UserManager.getInstance().getAccount().getId());
    }

    @Test
    public void leavingTheBindPageWithoutALoginKeepsTheLoginScreenOpen() throws Exception {
        LoginActivity activity = rule.open(LoginActivity.class);
        // Collects any LOGIN_SUCCESS local broadcast; the test ends by requiring that none
        // arrived.
        List<Intent> successes = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                successes.add(intent);
            }
        }, new IntentFilter("cn.torvavel.login.action.LOGIN_SUCCESS"));
        // A sign-in whose account has no phone opens the bind page for result, as loginValidate does.
        Bundle extras = new Bundle();
        // The session id names an account with no phone, which is the case that leads to the bind
        // page.
        extras.putString("LoginSessionId", "session-without-phone");
        // The request code is LoginActivity's own, so its result handling treats the answer as a
        // return from binding.
        Nav.forContext(activity).setExtras(extras).toPathForResult("/login/bind/mobile", LoginActivity.REQUEST_CODE_BIND_MOBILE);
        // Pops the intent recorded for the bind start, so the bind screen can be opened with
        // exactly that intent.
        Intent toBind = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Leaving the bind page unbound (its Back ends in finish()): it answers RESULT_OK all the same.
        BindMobileActivity bind = rule.open(BindMobileActivity.class, toBind);
        // The bind screen is finished without binding.
        bind.finish();
        // Even with no bind done, its result code is RESULT_OK, and that is what the login screen
        // receives next.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Hands the bind screen's result code and data back to the login activity as if the bind
        // page had returned.
        shadowOf(activity).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Despite RESULT_OK, the login screen must stay open and send no success broadcast.
        assertFalse(activity.isFinishing());
        assertTrue(successes.isEmpty());
    }

    @Test
    public void aPasswordResetInTwoStepsLogsInWithTheNewPassword() throws Exception {
        ActivityController<ResetPasswordActivity> reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup();
        try {
            ResetPasswordActivity activity = reset.get();
            // Step 1: the phone and the code the server sent to it.
            ((EditText) activity.findViewById(R.id.resetpsw_inputmobile_edit)).setText("13800000001");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // Asks for a code for the phone.
            Tap.tap(activity.findViewById(R.id.resetpsw_getcode_tv));
            await(() -> !rule.server().store().findAll("sms_codes", "phone_number", "13800000001").isEmpty());
            List<JsonObject> codes = rule.server().store().findAll("sms_codes", "phone_number", "13800000001");
            ((EditText) activity.findViewById(R.id.resetpsw_inputcode_edit)).setText(codes.get(codes.size() - 1).get("security_code").getAsString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // The code is checked first; the new-password field is only used once the wait below
            // finds it shown.
            Tap.tap(activity.findViewById(R.id.resetpsw_mobilevertify_btn));
            // Step 2: the new password.
            await(() -> activity.findViewById(R.id.resetpsw_inputnewpassword_edit) != null
                    && activity.findViewById(R.id.resetpsw_inputnewpassword_edit).isShown());
            ((EditText) activity.findViewById(R.id.resetpsw_inputnewpassword_edit)).setText("newpass2026");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Tap.tap(activity.findViewById(R.id.resetpsw_newpassword_btn));
            // The screen finishing marks the end of the second step.
            await(() -> activity.isFinishing());
        } finally {
            // Runs even when a step fails, so the reset screen never outlives the test.
            reset.pause().stop().destroy();
        }

        // The old password no longer works; the new one does.
        String[] result = new String[2];
        // The old password is tried through loginBySecurityCode and must now fail; both attempts
        // run together, each filling its own slot.
        ClientFacade.loginBySecurityCode("13800000001", "reader10001", "", new app.passport.callback.AuthCallback() {
            @Override
            public void onSuccess(com.selrovel.passport.Entity.AuthInfo info) {
                result[0] = "ok";
            }

            @Override
            public void onFailure(int code, String message) {
                result[0] = "failed";
            }
        });
        ClientFacade.loginBySecurityCode("13800000001", "newpass2026", "", new app.passport.callback.AuthCallback() {
            @Override
            public void onSuccess(com.selrovel.passport.Entity.AuthInfo info) {
                result[1] = "ok";
            }

            @Override
            public void onFailure(int code, String message) {
                result[1] = "failed";
            }
        });
        // Waits until both callbacks have answered, in whichever order they arrive.
        await(() -> result[0] != null && result[1] != null);
        assertEquals("failed", result[0]);
        assertEquals("ok", result[1]);

        // The account's password check, which sends it encrypted in the body, knows the new one.
        String[] check = new String[1];
        // Uses the seed account's access token; a failure would record its code, which the assert
        // message then shows.
        ClientFacade.verifyPassword("newpass2026", "seed-access-token-10001", new app.passport.callback.SimpleCallback() {
            @Override
            public void onSuccess() {
                check[0] = "ok";
            }

            @Override
            public void onFailure(int code, String message) {
                check[0] = "failed " + code;
            }
        });
        await(() -> check[0] != null);
        assertEquals("ok", check[0]);
    }

    @Test
    public void aSignedInUserChangesTheirPhone() throws Exception {
        // The phone-change form needs a signed-in account, so the test signs in before the screen
        // is built.
        rule.signIn();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class);
        // isModifyMobile selects the change-phone form, whose field ids are used below.
        intent.putExtra("isModifyMobile", true);
        ActivityController<BindMobileActivity> change = Robolectric.buildActivity(BindMobileActivity.class, intent).setup();
        try {
            BindMobileActivity activity = change.get();
            ((EditText) activity.findViewById(R.id.modifymobile_inputmobile_edit)).setText("13900000009");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // The code is sent to the new number, so the test looks it up under 13900000009.
            Tap.tap(activity.findViewById(R.id.modifymobile_getcode_tv));
            await(() -> !rule.server().store().findAll("sms_codes", "phone_number", "13900000009").isEmpty());
            List<JsonObject> codes = rule.server().store().findAll("sms_codes", "phone_number", "13900000009");
            ((EditText) activity.findViewById(R.id.modifymobile_inputpassword_edit)).setText(codes.get(codes.size() - 1).get("security_code").getAsString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Tap.tap(activity.findViewById(R.id.modifymobile_mobilevertify_btn));
            // First waits for the server's user row to hold the new number, then for the screen to
            // finish.
            await(() -> "13900000009".equals(rule.server().store().find("users", "id", "10001").get("phone_number").getAsString()));
            await(activity::isFinishing);
        } finally {
            change.pause().stop().destroy();
        }
    }

    @Test
    public void accountManagementShowsAndUnbindsAThirdPartySignIn() throws Exception {
        rule.signIn();
        // saveProfile is called alongside signIn before the account screen is built.
        rule.saveProfile();
        // Account 10001 signs in by phone and also with WeChat, so WeChat may be unbound.
        com.google.gson.JsonObject weChat = new com.google.gson.JsonObject();
        // The entry, with auth_type 1 and an auth uid, is added to the user row before the screen
        // is built, so its first load already sees it.
        weChat.addProperty("auth_type", 1);
        weChat.addProperty("auth_uid", "wx-union-10001");
        com.google.gson.JsonArray parties = new com.google.gson.JsonArray();
        parties.add(weChat);
        rule.server().store().find("users", "id", "10001").add("_third_parties", parties);
        ActivityController<AccountManageActivity> manage = Robolectric.buildActivity(AccountManageActivity.class).setup();
        try {
            AccountManageActivity activity = manage.get();
            androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.accountmanage_recyler);
            // Row 1 is WeChat.
            await(() -> rows.findViewHolderForAdapterPosition(1) != null && "已绑定".contentEquals(
                    ((android.widget.TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accountmanage_item_state_tv)).getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // Tapping the bound row opens a confirm dialog, and btn_right confirms the unbind.
            Tap.tap(rows.findViewHolderForAdapterPosition(1).itemView);
            await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.com.jalvimex.biz.core.R.id.btn_right));
            // The server must empty the user's _third_parties array before the row's state text
            // changes.
            await(() -> rule.server().store().find("users", "id", "10001").getAsJsonArray("_third_parties").size() == 0);
            await(() -> "未绑定".contentEquals(
                    ((android.widget.TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accountmanage_item_state_tv)).getText()));
        } finally {
            manage.pause().stop().destroy();
        }
    }

    @Test
    public void cancellingTheAccountLogsOutAndTheServerRemembersIt() throws Exception {
        rule.signIn();
        ActivityController<UnregisterActivity> cancel = Robolectric.buildActivity(UnregisterActivity.class).setup();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // After the tap, the server must mark the user _logged_off and the app must no longer
            // hold a non-anonymous login.
            Tap.tap(cancel.get().findViewById(R.id.unregister_btn));
            await(() -> rule.server().store().find("users", "id", "10001").has("_logged_off"));
            await(() -> !UserManager.getInstance().isLoggedInNonAnonymous());
        } finally {
            cancel.pause().stop().destroy();
        }
    }
}
