/*
 * Holds the SDK's client settings: the constructor reads a client id and an environment name from
 * the app manifest's meta-data and opens a preferences store, while token, secret and account are
 * read and written through that store rather than kept in fields. ClientConfigBuilder gathers
 * optional values, and its apply method pushes them through the package-private setters and then
 * rebuilds the user agent. Environment type 3 ("official") wins over other inputs: setDev and
 * setLogEnabled both force their flags off for it. The user agent is a snapshot, so it has to be
 * rebuilt after client id, app key or channel change.
 */
package app.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.constants.AppKeys;
import b.f.account.support.PrefsStore;
import b.f.account.support.SdkLogger;

public final class ClientConfig {
    /**
     * Backs the token, secret and account accessors; it stays null when the constructor is given a
     * null context, so those accessors need a config built from a real context.
     */
    private PrefsStore store;
    private String channel;
    private String appKey;
    private String extraInfo;
    private int clientId;
    private boolean dev;
    /**
     * 0 dev, 1 test, 2 pre, 3 official when taken from the manifest; the builder can set any other
     * int, and 4 is the value that lets apply store extra info.
     */
    private int envType;
    /**
     * Null until buildUserAgent runs, and not updated by later setter calls until it is rebuilt.
     */
    private String userAgent;
    private boolean logEnabled;


    public String getChannel() {
        return channel;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getClientId() {
        return clientId;
    }

    public String getStoredToken() {
        return store.getString(AppKeys.tokenKey);
    }

    public int getEnvType() {
        return envType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getStoredSecret() {
        return store.getString(AppKeys.secretKey);
    }

    public PrefsStore getStore() {
        return store;
    }

    public String getStoredAccount() {
        return store.getString(AppKeys.accountKey);
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public void buildUserAgent() {
        String platform = "ANDROID";
        // A null app key or channel is written as the text "null" by string concatenation; e.g.
        // client id 7, app key "k", channel "c" on Android 13 with model "M1" gives
        // "ANDROID;13;7;k;1.0;c;M1".
        this.userAgent = platform + ";" + Build.VERSION.RELEASE + ";" + this.clientId + ";" + this.appKey + ";" + "1.0" + ";" + this.channel + ";" + Build.MODEL;

    }

    ClientConfig(Context context) {
        if (context == null) {
            return;
        }
        ApplicationInfo info = null;
        try {
            // GET_META_DATA is needed for the returned ApplicationInfo to carry the metaData
            // bundle read below.
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; info stays null, so the meta-data block is
            // skipped, but the store is still opened.
            SdkLogger.error(e.getMessage());
        }
        this.store = PrefsStore.getInstance(context.getApplicationContext());


        // If the package lookup failed or the manifest has no meta-data, client id stays 0,
        // envType stays 0 and dev stays false.
        if (info != null && info.metaData != null) {
            // Bundle.getInt gives 0 when the key is absent, so a manifest without a client id
            // leaves 0 here.
            clientId = info.metaData.getInt("ZBP_CLIENT_ID");
            // With the key absent the default "dev" reaches the default branch of setEnvironment,
            // giving dev true and envType 0.
            String env = info.metaData.getString("ZBP_APP_ENV", "dev");
            setEnvironment(env);
        }
    }

    public boolean isDev() {
        return dev;
    }

    // Maps the manifest environment name to its env type; unknown names fall back to dev.
    private void setEnvironment(String env) {
        switch (env) {
            case "test":
                this.dev = false;
                this.envType = 1;
                break;
            case "pre":
                this.dev = false;
                this.envType = 2;
                break;
            case "official":
                this.dev = false;
                this.envType = 3;
                break;
            default:
                this.dev = true;
                this.envType = 0;
                break;
        }

    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    void setChannel(String channel) {
        this.channel = channel;
    }

    void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setStoredToken(String token) {
        store.putString(AppKeys.tokenKey, token);
    }

    void setDev(boolean dev) {
        this.dev = dev;
        // The env type check runs after the assignment, so it wins: with env type 3, setDev(true)
        // still leaves dev false.
        if (envType == 3) {
            this.dev = false;
        }
    }

    void setEnvType(int envType) {
        this.envType = envType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setStoredSecret(String secret) {
        store.putString(AppKeys.secretKey, secret);
    }

    void setStoredAccount(String account) {
        store.putString(AppKeys.accountKey, account);
    }

    /**
     * Configure whether sdk enable log.
     */
    public void setLogEnabled(boolean enabled) {
        // Only a dev config takes the new value; otherwise logEnabled keeps its previous value,
        // false by default.
        if (dev) {
            this.logEnabled = enabled;
        }
        // Still needed after the dev check, because the builder can set env type 3 without setting
        // dev, leaving a manifest dev of true in place; in that case a true from above is reset to
        // false.
        if (envType == 3) {
            this.logEnabled = false;
        }
    }

    /**
     * ClientConfig builder class.
     */
    public static class ClientConfigBuilder {
        private String channelValue;
        private String appKeyValue;
        private String extraValue;
        private String account;
        /**
         * -1 means "not given", so apply keeps the manifest's client id; a real -1 therefore
         * cannot be passed through the builder.
         */
        private int clientIdValue = -1;
        private boolean devFlag;
        /**
         * Same -1 sentinel for env type; it also makes the extra-info check in apply fail when no
         * env type was given.
         */
        private int envTypeValue = -1;
        /**
         * Separates "withDev(false) called" from "never called", since devFlag alone is false in
         * both cases.
         */
        private boolean devSet;

        /**
         * Client id and env type are applied before dev, so setDev sees the final env type. App
         * key and channel are set before buildUserAgent. App key and channel are written even when
         * null; the stored account only when the builder was given one, so an init without an
         * account keeps the one stored.
         */
        public void apply(ClientConfig config) {
            if (clientIdValue != -1) {
                config.setClientId(clientIdValue);
            }
            if (envTypeValue != -1) {
                config.setEnvType(envTypeValue);
            }
            if (devSet) {
                config.setDev(devFlag);
            }
            config.setAppKey(appKeyValue);
            config.setChannel(channelValue);
            // Runs after the app key and channel are set, so the user agent carries the builder's
            // values, or "null" when they were not given.
            config.buildUserAgent();
            if (this.account != null) {
                config.setStoredAccount(this.account);
            }
            if (!TextUtils.isEmpty(extraValue)) {
                // Extra info is stored only when this builder's own env type is 4; e.g.
                // withEnvType(1).withExtraInfo("x") leaves extraInfo unchanged, and a 4 coming
                // from elsewhere does not count.
                if (envTypeValue == 4) {
                    config.setExtraInfo(extraValue);

                }
            }
        }

        public ClientConfigBuilder withChannel(String channelValue) {
            this.channelValue = channelValue;
            return this;
        }

        public ClientConfigBuilder withAppKey(String appKeyValue) {
            this.appKeyValue = appKeyValue;
            return this;
        }

        public ClientConfigBuilder withClientId(int clientIdValue) {
            this.clientIdValue = clientIdValue;
            return this;
        }

        public ClientConfigBuilder withDev(boolean devFlag) {
            this.devSet = true;
            this.devFlag = devFlag;
            return this;
        }

        public ClientConfigBuilder withEnvType(int envTypeValue) {
            this.envTypeValue = envTypeValue;
            return this;
        }

        public ClientConfigBuilder withExtraInfo(String extraInfo) {
            this.extraValue = extraInfo;
            return this;
        }

        public ClientConfigBuilder withAccount(String account) {
            this.account = account;
            return this;
        }
    }
}
