/*
 * Client-side wrapper for the passport's HTTP account endpoints. Each public method fills a
 * RequestFactory.Builder with a path, the configured client_id and its own parameters, then hands
 * it to sendGet or sendPost. Those build the request, enqueue it on the shared HttpClient and
 * return the Call at once, so the outcome arrives later through a ResponseHandler. Its onFailure
 * forwards network errors to the caller's callback. Each method's onSuccess passes the Response to
 * ResultDispatcher, either with a parser matched to the callback type or through dispatchSimple
 * for plain success. Passwords go through CryptoHelper.encryptWithPublicKey before they are added,
 * and account-scoped calls attach the session token with setToken.
 */
package app.client;

import android.text.TextUtils;

import app.passport.callback.AccountCallback;
import app.passport.callback.AuthCallback;
import app.passport.callback.CheckPhoneCallback;
import app.passport.callback.CheckPhoneResultCallback;
import app.passport.callback.ClientInfoCallback;
import app.passport.callback.FailureCallback;
import app.passport.callback.SimpleCallback;
import app.passport.callback.UidCallback;
import app.passport.callback.ByteArrayCallback;
import app.passport.network.HttpClient;
import app.passport.network.dispatch.Call;
import app.passport.network.dispatch.RequestCallback;
import app.passport.network.response.Response;
import b.f.account.support.CryptoHelper;
import b.f.account.support.RequestFactory.Builder;

import com.selrovel.passport.net.request.Request;

public class AccountApi {

    /**
     * One client is built per AccountApi instance and shared by every request that instance sends.
     */
    private final HttpClient client = new HttpClient.HttpClientBuilder().build();

    /**
     * Builds a GET request from the builder and enqueues it without blocking; the returned Call is
     * the same object that was enqueued, so the caller holds it before any callback fires.
     */
    private Call sendGet(Builder builder, final ResponseHandler handler) {
        Request request = b.f.account.support.RequestFactory.buildGetRequest(builder);
        Call call = client.newCall(request);

        // The anonymous RequestCallback only adapts the network layer's two outcomes onto the
        // handler: a response goes to the endpoint-specific onSuccess, and an error code and
        // message go to onFailure.
        call.enqueue(new RequestCallback() {
            @Override
            public void onResponse(Response response) {
                handler.onSuccess(response);
            }

            @Override
            public void onError(int error, String message) {
                handler.onFailure(error, message);
            }
        });
        return call;
    }

    /**
     * Same flow as sendGet, differing only in going through buildPostRequest instead of
     * buildGetRequest.
     */
    private Call sendPost(Builder builder, final ResponseHandler handler) {
        Request request = b.f.account.support.RequestFactory.buildPostRequest(builder);
        Call call = client.newCall(request);

        call.enqueue(new RequestCallback() {
            @Override
            public void onResponse(Response response) {
                handler.onSuccess(response);
            }

            @Override
            public void onError(int error, String message) {
                handler.onFailure(error, message);
            }
        });
        return call;
    }

    /**
     * Logs in with a phone number and a security code; the code is sent as entered, unencrypted,
     * and a successful response is parsed by AuthResultParser before reaching the AuthCallback.
     */
    public Call securityCodeAuth(String phoneNumber, String securityCode, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/security_code_auth")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber)
                .addParam("security_code", securityCode);

        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
            }
        });
    }

    /**
     * Password login: only the password is encrypted with the RSA public key, while phone number
     * and captcha go as given.
     */
    public Call credentialAuth(String phoneNumber, String password, String captcha, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/credential_auth")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber)
                .addParam("password", CryptoHelper.encryptWithPublicKey(password));
        // captcha is optional: a null or empty value leaves the parameter out entirely, e.g. an
        // empty captcha sends only client_id, phone_number and password.
        if (!TextUtils.isEmpty(captcha)) {
            builder.addParam("captcha", captcha);
        }

        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
                    }
                });
    }

    /**
     * Queries the status of a phone number with a GET; CheckPhoneParser decodes the result for the
     * CheckPhoneCallback.
     */
    public Call checkPhoneNumber(String phoneNumber, final CheckPhoneCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/check_phone_number")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber);

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new CheckPhoneParser(callback), callback);
            }
        });
    }

    /**
     * Requests a security code for the given phone number; dispatchSimple reports only success or
     * failure, so no payload reaches the SimpleCallback.
     */
    public Call sendSecurityCode(String phoneNumber, String captcha, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/security/send_security_code")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber);
        if (!TextUtils.isEmpty(captcha)) {
            builder.addParam("captcha", captcha);
        }

        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatchSimple(response, callback);
                    }
                });
    }

    /**
     * The only request here that carries neither client_id nor any other parameter; the response
     * is handed to dispatchCaptcha for the ByteArrayCallback.
     */
    public Call getCaptchaImage(final ByteArrayCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/security/captcha_image");

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchCaptcha(response, callback);
            }
        });
    }

    /**
     * Resets a password with a phone number and security code; the new password is RSA-encrypted
     * and Base64-encoded by CryptoHelper, while the security code goes in plain form.
     */
    public Call resetPassword(String phoneNumber, String securityCode, String newPassword, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/reset_password")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber)
                .addParam("security_code", securityCode)
                .addParam("new_password", CryptoHelper.encryptWithPublicKey(newPassword));

        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * Fetches client information for the configured client_id with a GET; InitResultParser turns
     * the response into the ClientInfoCallback's result.
     */
    public Call init(final ClientInfoCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/init")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "");

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new InitResultParser(callback), callback);
            }
        });
    }

    /**
     * Signs in with an identity from another provider: authType is an int turned into text by
     * concatenation, e.g. 3 becomes "3", while uid and token pass through unchanged.
     */
    public Call thirdPartyAuth(String authUid, int authType, String authToken, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/third_party_auth")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("auth_uid", authUid)
                .addParam("auth_type", authType + "")
                .addParam("auth_token", authToken);

        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
                    }
                });
    }

    /**
     * Exchanges a code on the dingding_login path for an auth result, parsed exactly like the
     * other logins.
     */
    public Call dingdingLogin(String code, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/dingding_login")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("code", code);

        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
                    }
                });
    }

    /**
     * Takes the same code parameter as dingdingLogin but sends it as a GET to get_dingding_uid,
     * and DingdingUidParser delivers a uid to the UidCallback instead of an auth result.
     */
    public Call getDingdingUid(String code, final UidCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/get_dingding_uid")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("code", code);

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new DingdingUidParser(callback), callback);
            }
        });
    }

    /**
     * Sends the third-party identity together with a phone number and security code in one POST
     * and reports an auth result.
     */
    @Deprecated
    public Call bindPhoneNumber(String authUid, int authType, String authToken, String phoneNumber, String securityCode, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/bind_phone_number_auth")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("auth_uid", authUid)
                .addParam("auth_type", authType + "")
                .addParam("auth_token", authToken)
                .addParam("phone_number", phoneNumber)
                .addParam("security_code", securityCode);
        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
                    }
                });
    }

    /**
     * Links a third-party identity to the account that owns token; the token is attached through
     * setToken rather than as a parameter, so RequestFactory hands it to the request separately.
     */
    public Call bindThirdParty(String authUid, int authType, String authToken, String token, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/bind_third_party")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("auth_uid", authUid)
                .addParam("auth_type", authType + "")
                .addParam("auth_token", authToken);

        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * Removes the link for one authType from the token's account; only the type is sent, with no
     * uid or auth token.
     */
    public Call unbindThirdParty(int authType, String token, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/unbind_third_party")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("auth_type", authType + "");

        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * Registers with a phone number and security code plus a third-party identity in one request;
     * success yields an auth result, just like a login.
     */
    public Call register(String phoneNumber, String securityCode, String authUid, int authType, String authToken, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/register")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber)
                .addParam("security_code", securityCode)
                .addParam("auth_type", authType + "")
                .addParam("auth_uid", authUid)
                .addParam("auth_token", authToken);

        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
                    }
                });
    }

    /**
     * Unlike the other third-party calls, authType arrives here as a String and is added without
     * conversion; RegisterCheckParser reports the result to a CheckPhoneResultCallback.
     */
    public Call checkRegister(String authType, String authUid, String authToken, final CheckPhoneResultCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/register_check")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("auth_type", authType)
                .addParam("auth_uid", authUid)
                .addParam("auth_token", authToken);

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new RegisterCheckParser(callback), callback);
            }
        });
    }

    /**
     * Reads the account behind token with a GET; AccountDetailParser turns the response into the
     * AccountCallback's value.
     */
    public Call getAccountDetail(String token, final AccountCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/detail")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "");

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new AccountDetailParser(callback), callback);
            }
        });
    }

    /**
     * Requests a security code for the account identified by token, so no phone number is passed;
     * captcha follows the same optional rule as in sendSecurityCode.
     */
    public Call sendSecurityCodeOld(String captcha, String token, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/security/send_security_code_old")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "");
        if (!TextUtils.isEmpty(captcha)) {
            builder.addParam("captcha", captcha);
        }
        return sendPost(builder,
                new ResponseHandler(callback) {
                    @Override
                    public void onSuccess(Response response) {
                        ResultDispatcher.dispatchSimple(response, callback);
                    }
                });
    }

    /**
     * Validates a security code for the token's account with a GET, reporting only success or
     * failure.
     */
    public Call validSecurityCodeOld(String securityCode, String token, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/security/valid_security_code_old")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("security_code", securityCode);
        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * Changes the password of the token's account. Each password is encrypted separately, so each
     * parameter carries its own Base64 RSA ciphertext. Note the argument order: the new password
     * comes first, then the old one.
     */
    public Call alterPassword(String newPassword, String oldPassword, String token, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/alter_password")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("new_password", CryptoHelper.encryptWithPublicKey(newPassword))
                .addParam("old_password", CryptoHelper.encryptWithPublicKey(oldPassword));

        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * The phoneNumber argument is sent under new_phone_number, together with the security code,
     * for the token's account.
     */
    public Call alterPhoneNumber(String phoneNumber, String securityCode, String token, final SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/alter_phone_number")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("new_phone_number", phoneNumber)
                .addParam("security_code", securityCode);

        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * Exchanges two tokens, sent as yd_token and mobile_access_token, for an auth result; unlike
     * the other logins here, it uses GET.
     */
    public Call oneClickLogin(String ydToken, String accessToken, final AuthCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/oauth/one_click")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("yd_token", ydToken)
                .addParam("mobile_access_token", accessToken);

        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatch(response, new AuthResultParser(callback), callback);
            }
        });
    }

    /**
     * The password travels under old_password in a POST body, encrypted with the public key as
     * alterPassword sends it, so it never stands in the URL.
     */
    public Call checkPassword(String password, String token, SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/account/check_password")
                .setToken(token)
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("old_password", CryptoHelper.encryptWithPublicKey(password));
        // dispatchSimple reports the check's outcome as plain success or failure.
        return sendPost(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }

    /**
     * Checks a phone number and security code pair with a GET and no token; the answer is plain
     * success or failure.
     */
    public Call checkSecurityCode(String phoneNumber, String securityCode, SimpleCallback callback) {
        Builder builder = new Builder()
                .setPath("/web/security/check_security_code")
                .addParam("client_id", ClientFacade.getConfig().getClientId() + "")
                .addParam("phone_number", phoneNumber)
                .addParam("security_code", securityCode);
        return sendGet(builder, new ResponseHandler(callback) {
            @Override
            public void onSuccess(Response response) {
                ResultDispatcher.dispatchSimple(response, callback);
            }
        });
    }


    /**
     * Pairs a per-endpoint success handler with a shared failure path. Every callback passed to
     * the constructor must be a FailureCallback, and errors go straight to its onFailure, while
     * subclasses decide how a Response is parsed.
     */
    static abstract class ResponseHandler {
        final FailureCallback failureCallback;

        ResponseHandler(FailureCallback callback) {
            this.failureCallback = callback;
        }

        /**
         * Forwards the network layer's error code and message unchanged; a null callback would
         * throw a NullPointerException here once an error arrives.
         */
        public void onFailure(int error, String message) {
            failureCallback.onFailure(error, message);
        }

        public abstract void onSuccess(Response response);
    }
}
