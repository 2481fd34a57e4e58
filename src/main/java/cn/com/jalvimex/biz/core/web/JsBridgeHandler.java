/*
 * Lists the actions web page script can ask native code to perform, including navigation, login,
 * sharing, copying, media playback, title and status bar control, cookies, stored credentials,
 * image saving, permissions and calling back into a named JavaScript function. Each implementer
 * decides how every action is carried out.
 */
package cn.com.jalvimex.biz.core.web;

public interface JsBridgeHandler {

    void openWindow(String url);

    void goLogin(String reqCode);

    void closePage(String data);

    void shareText(String text);

    void copyText(String text);

    void callPhone(String number);

    void openImage(String url);

    void playAudio(String url);

    void playVideo(String url);

    void setTitle(String title);

    void showToast(String message);

    void showDialog(String message);

    void setRefreshEnabled(boolean enabled);

    void setShareUrl(String url);

    void shareWithChannel(String channel, String url, String text);

    void postEvent(String eventName, String data);

    void setCookie(String url, String cookie);

    void setStatusBarDark(boolean dark);

    void setTitleBarVisible(boolean visible);

    void setUserInfo(String user, String password);

    void openLink(String url);

    void saveImage(String base64Img);

    void requestPermissions(String[] permissionName);

    void callJsFunction(String function, String value);
}
