/*
 * Static entry point for the account SDK: init or initWithBuilder creates a fresh ClientConfig
 * from the context and a fresh AccountApi in the shared static fields, then requests client info
 * and stores its signature key as the stored secret. Every other method forwards its arguments to
 * that shared AccountApi and returns the Call it gives back, so one of the init methods must run
 * before them. Several facade names differ from the AccountApi method they reach, and
 * changePassword reorders its arguments, so trace each call by its target rather than by its name.
 */
package app.client;

import android.content.Context;

import app.passport.callback.AccountCallback;
import app.passport.callback.AuthCallback;
import app.passport.callback.ByteArrayCallback;
import app.passport.callback.CheckPhoneCallback;
import app.passport.callback.CheckPhoneResultCallback;
import app.passport.callback.ClientInfoCallback;
import app.passport.callback.SimpleCallback;
import app.passport.callback.UidCallback;
import app.passport.network.dispatch.Call;

import com.selrovel.passport.Entity.ClientInfo;

public class ClientFacade {
    /**
     * Shared by all forwarding methods and replaced on each init; it is null until the first init.
     */
    private static AccountApi client;
    private static ClientConfig config;

    private ClientFacade() {
        super();
    }

    /**
     * Writes the builder's values into the current config, so init must run first or the config is
     * null; calling it after init rebuilds the user agent but does not request client info again.
     */
    public static void applyBuilder(ClientConfig.ClientConfigBuilder builder) {
        // Apply to config
        builder.apply(config);
    }

    public static Call bindPhoneNumberOld(String account, int type, String id, String key, SimpleCallback callback) {
        // Reaches bindThirdParty, not bindPhoneNumber.
        return client.bindThirdParty(account, type, id, key, callback);
    }

    public static Call checkPassword(String account, String key, SimpleCallback callback) {
        // Reaches validSecurityCodeOld; the password check with an app number is verifyPassword.
        return client.validSecurityCodeOld(account,key,callback);
    }

    public static ClientConfig getConfig() {
        // Returns the config from the latest init; a reference taken before a later init keeps the
        // old instance.
        return config;
    }

    /**
     * Config first, then client, then the client-info request, because registerCallback sends
     * through the static client and the callback writes into the static config; the returned Call
     * is not kept.
     */
    public static void init(Context context) {
        // Init config
        config = new ClientConfig(context);
        // Create a client
        client = new AccountApi();
        // Fetch client info and keep its signature key
        registerCallback(new ClientInfoCallback() {
            @Override
            public void onSuccess(ClientInfo clientInfo) {
                if (clientInfo != null) {
                    // Only a non-null ClientInfo writes the secret; on failure or a null result
                    // nothing is written, so whatever the store already holds stays.
                    config.setStoredSecret(clientInfo.getSignature_key());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Same sequence as init, but the builder is applied between creating the config and the
     * client-info request, so builder values replace the manifest values before the request goes
     * out.
     */
    public static void initWithBuilder(Context context, ClientConfig.ClientConfigBuilder builder) {
        // Init config
        config = new ClientConfig(context);
        // Create a client
        client = new AccountApi();
        // Apply to config of client
        applyBuilder(builder);
        // Fetch client info and keep its signature key
        registerCallback(new ClientInfoCallback() {
            @Override
            public void onSuccess(ClientInfo clientInfo) {
                if (clientInfo != null) {
                    config.setStoredSecret(clientInfo.getSignature_key());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * <p>
     * This method is called to init app with client info.
     * </p>
     */
    public static Call registerCallback(ClientInfoCallback callback) {

        // Uses the current static client, so calling it before init fails; any number of calls
        // each send a new request.
        return client.init(callback);
    }

    public static Call oneClickLogin(final String phoneNumber, final String framePath, final AuthCallback callback) {

        // The phone number and frame path go through unchanged; all checking is left to
        // AccountApi.
        return client.oneClickLogin(phoneNumber, framePath, callback);
    }

    public static Call thirdPartyLogin(String token, int type, String otherInfo, AuthCallback callback) {

        // Reaches thirdPartyAuth.
        return client.thirdPartyAuth(token, type, otherInfo, callback);
    }

    public static Call sendSecurityCodeOld(String account, String rawToken, SimpleCallback callback) {
        return client.sendSecurityCodeOld(account, rawToken, callback);
    }

    public static Call unbindPhoneNumber(int type, String parameter, SimpleCallback callback) {
        // Reaches unbindThirdParty; no account argument is passed, unlike the bind call.
        return client.unbindThirdParty(type, parameter, callback);
    }

    public static Call getAccountDetail(String id, AccountCallback callback) {
        return client.getAccountDetail(id, callback);
    }

    @Deprecated
    public static Call bindPhoneNumber(String mobile, int type, String otherId, String captchaToken, String rawToken, AuthCallback callback) {
        // Passes both the captcha token and the raw token through in the given order.
        return client.bindPhoneNumber(mobile, type, otherId, captchaToken, rawToken, callback);
    }

    public static void storeAccount(String account) {
        // Writes straight to the store, including a null; the builder's account path skips null
        // instead.
        config.setStoredAccount(account);
    }

    public static Call register(String account, String password, String securityCode, int type, String accessToken, final AuthCallback callback) {
        return client.register(account, password, securityCode, type, accessToken, callback);
    }

    public static Call resetPassword(String phoneNumber, String securityCode, String newPassword, SimpleCallback callback) {

        return client.resetPassword(phoneNumber, securityCode, newPassword, callback);
    }

    public static Call getDingdingUid(String authCode, UidCallback callback) {
        return client.getDingdingUid(authCode, callback);
    }

    /**
     * Signs in with a phone number and SMS code (securityCodeAuth): account is the phone number,
     * password the SMS code.
     */
    public static Call accountLogin(String account, String password, AuthCallback callback) {
        return client.securityCodeAuth(account, password, callback);
    }

    public static Call loginWithToken(String token, AuthCallback callback) {
        // Reaches dingdingLogin with the token as given.
        return client.dingdingLogin(token, callback);
    }

    /**
     * Signs in with a phone number and password (credentialAuth): securityCode is the password,
     * appNo the captcha, left out when empty.
     */
    public static Call loginBySecurityCode(String account, String securityCode, String appNo, AuthCallback callback) {
        return client.credentialAuth(account, securityCode, appNo, callback);
    }

    public static Call checkRegisterStatus(String phoneNumber, String memberId, String appNo, CheckPhoneResultCallback callback) {
        return client.checkRegister(phoneNumber, memberId, appNo, callback);
    }

    public static Call changePassword(String oldPassword, String newPassword, String appNo, SimpleCallback callback) {
        // Hands newPassword before oldPassword to alterPassword, the reverse of this method's own
        // parameter order.
        return client.alterPassword(newPassword, oldPassword, appNo, callback);
    }

    public static Call checkPhoneNo(String appNo, CheckPhoneCallback callback) {
        return client.checkPhoneNumber(appNo, callback);
    }

    public static Call validSecurityCode(String securityCode, String appNo, SimpleCallback callback) {
        // Reaches checkSecurityCode.
        return client.checkSecurityCode(securityCode, appNo, callback);
    }

    public static Call verifyPassword(String password, String appNo, SimpleCallback callback) {
        // Reaches checkPassword, the AccountApi method of that name, not the facade's
        // checkPassword.
        return client.checkPassword(password, appNo, callback);
    }

    public static Call resetPasswordNew(String phoneNumber, String password, String appNo, SimpleCallback callback) {
        // Reaches alterPhoneNumber with the phone number and password.
        return client.alterPhoneNumber(phoneNumber, password, appNo, callback);
    }

    public static Call sendSecurityCodeNew(String useType, String phoneNumber, SimpleCallback callback) {
        // The use type comes before the phone number here, matching sendSecurityCode's argument
        // order in this call.
        return client.sendSecurityCode(useType, phoneNumber, callback);
    }

    public static Call getCaptchaImage(ByteArrayCallback callback) {
        // The image bytes come back through the callback.
        return client.getCaptchaImage(callback);
    }
}
