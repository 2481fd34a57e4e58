/*
 * Keeps the signed-in user's session, account, sign-login flag, client id and unique UUID in one
 * lazily created singleton, mirrored in the sp_user_info preferences file. The constructor loads
 * every field from that file. Setters update memory and then the file, so getters never touch
 * storage. saveSession sends a local login broadcast whenever the session id changes. saveLogin
 * and updateSession go through it, while logout clears fields directly and sends nothing.
 */
package cn.com.jalvimex.biz.core;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.model.AccountBean;
import cn.com.jalvimex.biz.core.model.SessionBean;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.task.ClientIdTask;

import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.Validator;

import java.lang.ref.WeakReference;

public class UserManager {
    public static final String PREFS_NAME = "sp_user_info";
    public static final String SESSION_KEY = "key_session";
    public static final String ACCOUNT_KEY = "key_account";
    public static final String SIGN_LOGIN_FLAG_KEY = "key_sign_login_flag";
    public static final String CLIENT_ID_KEY = "key_client_id";
    public static final String UNIQUE_UUID_KEY = "key_unique_UUID";
    private static volatile UserManager instance;
    private String clientId = "";
    private String uniqueUuid = "";
    /**
     * Weakly held, so prefs() fetches the named instance again if the cached one has been
     * collected.
     */
    private WeakReference<SharedPrefsManager> prefsRef;
    private boolean signLoginFlag;
    private SessionBean session;
    private AccountBean account;

    private UserManager() {
        this.session = (SessionBean) prefs().getObject(SESSION_KEY);
        this.account = (AccountBean) prefs().getObject(ACCOUNT_KEY);
        this.signLoginFlag = prefs().getBoolean(SIGN_LOGIN_FLAG_KEY, false);
        this.clientId = prefs().getString(CLIENT_ID_KEY, "");
        this.uniqueUuid = prefs().getString(UNIQUE_UUID_KEY, "");
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private SharedPrefsManager prefs() {
        WeakReference<SharedPrefsManager> ref = this.prefsRef;
        if (ref != null) {
            SharedPrefsManager prefs = ref.get();
            if (prefs != null) {
                return prefs;
            }
        }

        SharedPrefsManager prefsx = SharedPrefsManager.getNamedInstance(PREFS_NAME);
        this.prefsRef = new WeakReference<>(prefsx);
        return prefsx;
    }

    /**
     * Empties the id in memory and stores an empty string rather than removing the key.
     */
    public void clearClientId() {
        this.clientId = "";
        prefs().put(CLIENT_ID_KEY, "").commit(false);
    }

    /**
     * The session getters return null when no session is held.
     */
    public String getAccessToken() {
        return this.session != null ? this.session.getAccess_token() : null;
    }

    public AccountBean getAccount() {
        return this.account;
    }

    public String getAccountId() {
        return this.session != null ? this.session.getAccount_id() : null;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getSessionId() {
        return this.session != null ? this.session.getId() : null;
    }

    public String getUniqueUuid() {
        return this.uniqueUuid;
    }

    public boolean isLoggedIn() {
        // A session counts only if it is present, has a non-empty id and is not marked expired, so
        // expireSession turns this false without removing the session.
        return this.session != null && !TextUtils.isEmpty(this.session.getId()) && !this.session.isExpired();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isAnonymous() {
        return this.session != null && this.session.isAnonymous();
    }

    public boolean hasPhoneNumber() {
        return this.account != null && !TextUtils.isEmpty(this.account.getPhone_number());
    }

    public boolean isLoggedInNonAnonymous() {
        // isLoggedIn runs first, so the session is known to be non-null before isAnonymous is
        // called.
        return this.isLoggedIn() && !this.session.isAnonymous();
    }

    public boolean isSignLoginFlag() {
        return this.signLoginFlag;
    }

    public boolean isFaceCertified() {
        return this.account != null && (this.account.getFace_cert() == 2 || this.account.getFace_cert() == 3);
    }

    /**
     * Clears memory and the three stored keys but keeps the client id and UUID; no login broadcast
     * is sent.
     */
    public void logout() {
        this.session = null;
        this.account = null;
        this.signLoginFlag = false;
        prefs().remove(SESSION_KEY);
        prefs().remove(ACCOUNT_KEY);
        prefs().remove(SIGN_LOGIN_FLAG_KEY);
    }

    /**
     * Account and sign flag are cleared in memory and storage, while the new session is saved and
     * may trigger the broadcast.
     */
    public void updateSession(SessionBean session) {
        this.account = null;
        this.signLoginFlag = false;
        this.saveSession(session);
        prefs().remove(ACCOUNT_KEY);
        prefs().remove(SIGN_LOGIN_FLAG_KEY);
    }

    public void expireSession(String sessionId) {
        // Only a session with the matching id is marked, and only in memory; a stale id is
        // ignored.
        if (this.session != null && TextUtils.equals(this.session.getId(), sessionId)) {
            this.session.setExpired(true);
        }

    }

    public void saveAccount(AccountBean account) {
        this.account = account;
        prefs().put(ACCOUNT_KEY, account).apply();
    }

    /**
     * Memory is updated at once, but the stored client id and UUID are written only after
     * ClientIdTask succeeds; an empty id skips the request entirely.
     */
    public void registerClient(final String clientId) {
        this.clientId = clientId;
        this.uniqueUuid = Validator.getUuid();

        String city = SharedPrefsManager.getInstance().getString("current_user_city", "");
        // Cuts the city name at the first 市, so "杭州市" becomes "杭州".
        if (city.endsWith("市")) {
            city = city.substring(0, city.indexOf("市"));
        }

        if (!TextUtils.isEmpty(clientId)) {
            (new ClientIdTask(new EmptyLoadCallback<Void>() {
                @Override
                public void onSuccess(Void o) {
                    prefs().put(CLIENT_ID_KEY, clientId).put(UNIQUE_UUID_KEY, Validator.getUuid()).apply();
                }
            })).exe(clientId, city);
        }

    }

    public void setSignLoginFlag(boolean signLoginFlag) {
        this.signLoginFlag = signLoginFlag;
        prefs().put(SIGN_LOGIN_FLAG_KEY, signLoginFlag).apply();
    }

    public void saveSession(SessionBean session) {
        SessionBean oldSession = this.session;
        this.session = session;
        prefs().put(SESSION_KEY, session).apply();
        // Ids are compared rather than objects, so refreshing a session with the same id, or
        // saving null over null, sends no broadcast.
        String oldSessionId = oldSession != null ? oldSession.getId() : null;
        String newSessionId = session != null ? session.getId() : null;
        // 会话变化时广播登录状态变更
        if (!TextUtils.equals(oldSessionId, newSessionId)) {
            LocalBroadcastManager.getInstance(AppEnvironment.getContext()).sendBroadcast(new Intent(AppEnvironment.getString(R.string.intent_action_login_receiver)));
        }

    }

    /**
     * The session is saved first, so the broadcast is sent before the account and sign flag are
     * stored.
     */
    public void saveLogin(ZBLoginBean loginBean) {
        this.saveSession(loginBean.getSession());
        this.saveAccount(loginBean.getAccount());
        this.setSignLoginFlag(loginBean.isSign_notify_flag());
    }
}
