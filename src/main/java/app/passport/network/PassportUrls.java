/*
 * Picks the account host from the environment type in the client config and prefixes request paths
 * with it.
 */
package app.passport.network;

import app.client.ClientFacade;

public class PassportUrls {

    /*
    * 自动判断环境拼出 baseUrl
    * */
    public static final String getBaseUrl() {
        String baseUrl = "https://account.example";
        // The environment type is read again on every call: types 0 and 1 select the test host,
        // type 4 uses the configured extra info as the whole base, and any other type keeps the
        // default.
        switch (ClientFacade.getConfig().getEnvType()) {
            case 0:
            case 1:
                baseUrl = "https://account-test.example";
                break;
            case 4://自定义
                baseUrl = ClientFacade.getConfig().getExtraInfo();
                break;
            default:
                break;
        }
        return baseUrl;
    }

    /*
    * 将自动判断的 baseUrl,拼上相对路径，拼出 Url
    * */
    public static String buildUrl(String path){
        return getBaseUrl()+path;
    }
}
