/*
 * Collects login page UI settings in three places. Single-value settings are wrapped in model
 * objects such as Protocol, Logo or LoginButton and stored into mUiConfig; per-view settings keyed
 * by view name become one ViewManager or TextViewManager each and are appended to mViewManagers;
 * custom-view callbacks are appended to mCustomViewListenerHolders, and the other-login listener
 * sits in its own field. Package-private getters hand these to code in the same package, returning
 * null rather than an empty list. setUiConfig swaps the whole UiConfig, so settings written before
 * it are lost and those after go into the new object.
 */
package com.netease.nis.quicklogin.helper;

import com.sdk.base.api.OnCustomViewListener;
import com.sdk.mobile.manager.login.manager.TextViewManager;
import com.sdk.mobile.manager.login.manager.UiConfig;
import com.sdk.mobile.manager.login.manager.ViewManager;
import com.sdk.mobile.manager.login.views.AppName;
import com.sdk.mobile.manager.login.views.Brand;
import com.sdk.mobile.manager.login.views.Loading;
import com.sdk.mobile.manager.login.views.LocalMobile;
import com.sdk.mobile.manager.login.views.LoginButton;
import com.sdk.mobile.manager.login.views.Logo;
import com.sdk.mobile.manager.login.views.NavigationBar;
import com.sdk.mobile.manager.login.views.OtherLogin;
import com.sdk.mobile.manager.login.views.Protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联通一键登录UI配置类
 */
public class CULoginUiConfig {
    /**
     * Grows by one manager per setViews* call, in call order; calls are never merged, so two calls
     * naming the same view add two managers.
     */
    private List<ViewManager> mViewManagers = new ArrayList<>();
    /**
     * Append-only; the same viewName may appear more than once.
     */
    private List<CustomViewListenerHolder> mCustomViewListenerHolders = new ArrayList<>();
    /**
     * Starts as a fresh UiConfig so the setters work without setUiConfig; every UiConfig-backed
     * setter writes into whichever object is current.
     */
    private UiConfig mUiConfig = new UiConfig();
    /**
     * Kept outside UiConfig, so setUiConfig does not clear it.
     */
    private OnCustomViewListener mOtherLoginViewListener;

    /**
     * 设置ui配置
     */
    public CULoginUiConfig setUiConfig(UiConfig uiConfig) {
        // Call order matters: values from earlier setters leave with the old object. Passing null
        // makes every later UiConfig-backed setter throw NullPointerException.
        mUiConfig = uiConfig;
        return this;
    }

    /**
     * Pairs a view name with its callback; as a non-static inner class each holder also refers to
     * the outer config.
     */
    class CustomViewListenerHolder {
        String viewName;
        OnCustomViewListener listener;

        public CustomViewListenerHolder(String viewName, OnCustomViewListener listener) {
            this.viewName = viewName;
            this.listener = listener;
        }
    }

    /**
     * 获取自定义view listener
     *
     * @return 列表为空时返回null
     */
    List<CustomViewListenerHolder> getCustomViewListenerHolders() {
        // When non-empty the field itself is returned, not a copy, so a caller changing the list
        // changes this config.
        return mCustomViewListenerHolders.isEmpty() ? null : mCustomViewListenerHolders;
    }

    /**
     * 获取其他登录方式的点击事件
     */
    OnCustomViewListener getOtherLoginViewListener() {
        return mOtherLoginViewListener;
    }

    /**
     * 获取配置类
     */
    UiConfig getUiConfig() {
        return mUiConfig;
    }

    /**
     * 获取View的配置类
     *
     * @return 列表为空时返回null
     */
    List<ViewManager> getViewManagers() {
        // Same null-for-empty rule; even a setViews* call with empty arrays adds a manager and
        // makes this non-null.
        return mViewManagers.isEmpty() ? null : mViewManagers;
    }

    /**
     * 背景设置
     *
     * @param bgResource 背景资源
     */
    public CULoginUiConfig setBackground(int bgResource) {
        mUiConfig.setBackground(bgResource);
        return this;
    }

    /**
     * 加载状态框的设置
     *
     * @param loadingBg        加载提示文字
     * @param width            loading宽度
     * @param height           loading高度
     * @param gravity          loading的位置
     * @param offsetY          loading相对布局的偏移y
     */
    public CULoginUiConfig setLoading(String loadingBg,
                                      int width,
                                      int height,
                                      int gravity,
                                      int offsetY) {
        // The loadingBg argument is stored as the loading message through setStarMessage, the same
        // setter setLoadingTip uses, so both write one message setting.
        mUiConfig.setStarMessage(loadingBg);
        // Built fresh from these four values; nothing is read from an earlier Loading.
        Loading loading = new Loading(width, height, gravity, offsetY);
        mUiConfig.setLoading(loading);
        return this;
    }

    /**
     * 设置加载状态框的提示文字
     *
     * @param message 提示文字
     */
    public CULoginUiConfig setLoadingTip(String message) {
        // Touches only the message setting, not the Loading object.
        mUiConfig.setStarMessage(message);
        return this;
    }

    /**
     * 协议栏相关配置
     *
     * @param customProtocol1Text 第一个自定义协议的文字
     * @param customProtocol2Text 第二个自定义协议的文字
     */
    public CULoginUiConfig setProtocol(int baseTextColor,
                                       int protocolTextColor,
                                       int protocolTextSize,
                                       String textBefore,
                                       String customProtocol1Text,
                                       String customProtocol1Url,
                                       String textMiddle,
                                       String customProtocol2Text,
                                       String customProtocol2Url) {
        // The constructor takes textBefore, the first URL, textMiddle and the second URL in that
        // order, but not the protocol names, which are set right after.
        Protocol protocol = new Protocol(baseTextColor, protocolTextColor, protocolTextSize,
                textBefore, customProtocol1Url, textMiddle, customProtocol2Url);
        protocol.setCustomProtocol1_text(customProtocol1Text);
        protocol.setCustomProtocol2_text(customProtocol2Text);
        protocol.setIsCheck(true); // 协议默认勾选
        mUiConfig.setProtocol(protocol);
        return this;
    }

    /**
     * 设置顶部标题栏信息
     */
    public CULoginUiConfig setNavigationBar(int navigationBg,
                                            int titleColor,
                                            int titleSize,
                                            int backImg,
                                            boolean isShowNavigation,
                                            boolean isShowBack) {
        // Six-argument form; the eight-argument overload adds title visibility and bold.
        NavigationBar navigationBar = new NavigationBar(navigationBg,
                titleColor, titleSize,
                backImg, isShowNavigation, isShowBack
        );

        mUiConfig.setNavigationBar(navigationBar);
        return this;
    }

    /**
     * APP名称设置
     *
     * @param appName_show  是否显示
     * @param appName_color APP名称, 字体颜色
     * @param appName_size  APP名称, 字体大小
     */
    public CULoginUiConfig setAppName(boolean appName_show, int appName_color, int appName_size) {
        // Three-value AppName; the five-value overload also passes the y offset and pin flag.
        mUiConfig.setAppName(new AppName(
                appName_show,
                appName_color,
                appName_size));

        return this;
    }

    /**
     * APP名称设置
     *
     * @param appName_show  是否显示
     * @param appName_color APP名称, 字体颜色
     * @param appName_size  APP名称, 字体大小
     * @param appName_y     APP名称的偏移量
     * @param pin_show      pin是否显示
     */
    public CULoginUiConfig setAppName(boolean appName_show, int appName_color, int appName_size, int appName_y, boolean pin_show) {
        mUiConfig.setAppName(new AppName(
                appName_show,
                appName_color,
                appName_size,
                appName_y,
                pin_show));

        return this;
    }

    /**
     * 设置本机号码显示效果
     *
     * @param localMobile_color 本机号码字体颜色
     * @param localMobile_size  本机号码字体大小
     */
    public CULoginUiConfig setMobileMaskNumber(int localMobile_color,
                                               int localMobile_size) {
        // Colour and size only; the overloads below add a y offset and then a visibility flag.
        LocalMobile localMobile = new LocalMobile(
                localMobile_color,
                localMobile_size);
        mUiConfig.setLocalMobile(localMobile);
        return this;
    }

    /**
     * 设置本机号码显示其他的效果
     * @param localMobile_color 本机号码字体颜色
     * @param localMobile_size  本机号码字体大小
     * @param localMobile_y     距离顶部的偏移量
     */
    public CULoginUiConfig setMobileMaskNumber(int localMobile_color,
                                               int localMobile_size,
                                               int localMobile_y) {
        LocalMobile localMobile = new LocalMobile(
                localMobile_color,
                localMobile_size,
                localMobile_y);
        mUiConfig.setLocalMobile(localMobile);
        return this;
    }

    /**
     * LOGO图标设置
     *
     * @param resource 图标资源
     * @param y        距离顶部的偏移量
     */
    public CULoginUiConfig setLogo(int resource,int width,int height,boolean isMatch,int y) {
        // All five values go into one Logo; isMatch is passed through unchanged.
        mUiConfig.setLogo(new Logo(resource, width, height, isMatch, y));
        return this;
    }

    /**
     * 登录按钮设置
     *
     * @param loginBtn_text_color    登录按钮文本颜色
     * @param loginBtn_text_size     登录按钮文本大小
     * @param loginBtn_y             登录按钮y轴位置
     */
    public CULoginUiConfig setLoginButton(int loginBtn_text_color,
                                          int loginBtn_text_size,
                                          int loginBtn_y) {
        // LoginButton is built from 3, 4 or 6 values across the overloads; this one passes no
        // text, width or height.
        mUiConfig.setLoginButton(new LoginButton(
                loginBtn_text_color,
                loginBtn_text_size,
                loginBtn_y));
        return this;
    }

    /**
     * 登录按钮设置
     *
     * @param loginBtn_text_color    登录按钮文本颜色
     * @param loginBtn_text_size     登录按钮文本大小
     * @param loginBtn_y             登录按钮y轴位置
     * @param loginBtn_text          登录按钮文本
     */
    public CULoginUiConfig setLoginButton(int loginBtn_text_color,
                                          int loginBtn_text_size,
                                          int loginBtn_y,
                                          String loginBtn_text) {
        // Adds the button text to the three base values.
        mUiConfig.setLoginButton(new LoginButton(
                loginBtn_text_color,
                loginBtn_text_size,
                loginBtn_y,
                loginBtn_text));
        return this;
    }

    /**
     * 登录按钮设置
     *
     * @param loginBtn_text_color 登录按钮文本颜色
     * @param loginBtn_text_size  登录按钮文本大小
     * @param loginBtn_y          登录按钮y轴位置
     * @param loginBtn_text       登录按钮文本
     * @param loginBtn_width      登录按钮的宽度
     * @param loginBtn_height     登录按钮的高度
     */
    public CULoginUiConfig setLoginButton(int loginBtn_text_color,
                                          int loginBtn_text_size,
                                          int loginBtn_y,
                                          String loginBtn_text,
                                          int loginBtn_width,
                                          int loginBtn_height) {
        // Full form with text, width and height.
        mUiConfig.setLoginButton(new LoginButton(
                loginBtn_text_color,
                loginBtn_text_size,
                loginBtn_y,
                loginBtn_text,
                loginBtn_width,
                loginBtn_height));
        return this;
    }

    /**
     * 其他登录方式
     *
     * @param other              其他登录方式文案
     * @param other_bottom       其他登录方式距离底部的距离
     * @param isShowOther        其他登录方式是否显示
     * @param isCancelActivity   其他登录方式是否取消Activity
     * @param other_color        其他登录方式文案颜色
     */
    public CULoginUiConfig setOtherLogin(String other, int other_bottom, boolean isShowOther, boolean isCancelActivity, int other_color) {
        // Five-value form with a text colour; the four-value overload below omits it.
        mUiConfig.setOtherLogin(new OtherLogin(
                other,
                other_bottom,
                isShowOther,
                isCancelActivity,
                other_color
        ));
        return this;
    }

    /**
     * 其他登录方式
     *
     * @param other              其他登录方式文案
     * @param other_bottom       其他登录方式距离底部的距离
     * @param isShowOther        其他登录方式是否显示
     * @param isCancelActivity   其他登录方式是否取消Activity
     */
    public CULoginUiConfig setOtherLogin(String other,
                                         int other_bottom,
                                         boolean isShowOther,
                                         boolean isCancelActivity) {
        mUiConfig.setOtherLogin(new OtherLogin(
                other,
                other_bottom,
                isShowOther,
                isCancelActivity));
        return this;
    }

    /**
     * 其他登录方式的点击事件
     */
    public CULoginUiConfig setOtherLoginListener(final OnCustomViewListener listener) {
        // Read back by getOtherLoginViewListener; setOtherLogin does not set or change it.
        mOtherLoginViewListener = listener;
        return this;
    }

    /**
     * 品牌标识设置
     *
     * @param brand_color    品牌标识颜色
     * @param brand_offset_y 品牌标识的Y轴偏移
     * @param brand_visible  品牌标识是否显示
     */
    public CULoginUiConfig setBrand(int brand_color,
                                    int brand_offset_y,
                                    boolean brand_visible) {
        // Colour, y offset and visibility go together into one Brand.
        mUiConfig.setBrand(new Brand(
                brand_color,
                brand_offset_y,
                brand_visible
        ));
        return this;
    }

    /**
     * 是否显示loading
     *
     * @param isShowLoading 是否显示
     */
    public CULoginUiConfig setShowLoading(boolean isShowLoading) {
        mUiConfig.setShowLoading(isShowLoading);
        return this;
    }

    /**
     * 是否显示协议勾选框
     *
     * @param isShowProtocolBox 是否显示
     */
    public CULoginUiConfig setShowProtocolBox(boolean isShowProtocolBox) {
        mUiConfig.setShowProtocolBox(isShowProtocolBox);
        return this;
    }

    /**
     * 加载状态框的设置
     *
     * @param isReactWrap 是否折行
     */
    public CULoginUiConfig setLoading(String loadingBg,
                                      int width,
                                      int height,
                                      int gravity,
                                      int offsetY,
                                      boolean isReactWrap) {
        mUiConfig.setStarMessage(loadingBg);
        // Same as the five-argument setLoading plus isReactWrap; the message is stored the same
        // way.
        Loading loading = new Loading(width, height, gravity, offsetY, isReactWrap);
        mUiConfig.setLoading(loading);
        return this;
    }

    /**
     * 加载状态框的设置
     *
     * @param isReactWrap 是否折行
     */
    public CULoginUiConfig setLoading(String loadingBg,
                                      int width,
                                      int height,
                                      int gravity,
                                      int offsetY,
                                      boolean isReactWrap,
                                      int loadingStyle) {
        mUiConfig.setStarMessage(loadingBg);
        // Adds loadingStyle on top of isReactWrap.
        Loading loading = new Loading(width, height, gravity, offsetY, isReactWrap, loadingStyle);
        mUiConfig.setLoading(loading);
        return this;
    }

    /**
     * 设置本机号码显示其他的效果
     *
     * @param localMobile_color        本机号码字体颜色
     * @param localMobile_size         本机号码字体大小
     * @param localMobile_y            距离顶部的偏移量
     * @param localMobile_visible      本机号码是否显示
     */
    public CULoginUiConfig setMobileMaskNumber(int localMobile_color,
                                               int localMobile_size,
                                               int localMobile_y,
                                               boolean localMobile_visible) {
        // Four-value LocalMobile that also carries a visibility flag.
        LocalMobile localMobile = new LocalMobile(
                localMobile_color,
                localMobile_size,
                localMobile_y, localMobile_visible);
        mUiConfig.setLocalMobile(localMobile);
        return this;
    }

    /**
     * 设置顶部标题栏信息
     */
    public CULoginUiConfig setNavigationBar(int navigationBg,
                                            int titleColor,
                                            int titleSize,
                                            int backImg,
                                            boolean isShowNavigation,
                                            boolean isShowBack,
                                            boolean isShowTitle,
                                            boolean isTitleBold) {
        // Eight-argument form that adds title visibility and bold to the six-argument one.
        NavigationBar navigationBar = new NavigationBar(navigationBg,
                titleColor,
                titleSize,
                backImg,
                isShowNavigation,
                isShowBack,
                isShowTitle,
                isTitleBold
        );

        mUiConfig.setNavigationBar(navigationBar);
        return this;
    }

    /**
     * 协议栏相关配置
     *
     * @param checkBoxStyle       协议checkBox样式
     * @param customProtocol1Text 第一个自定义协议的文字
     * @param customProtocol2Text 第二个自定义协议的文字
     */
    public CULoginUiConfig setProtocol(int baseTextColor,
                                       int protocolTextColor,
                                       int protocolTextSize,
                                       int checkBoxStyle,
                                       String textBefore,
                                       String customProtocol1Text,
                                       String customProtocol1Url,
                                       String textMiddle,
                                       String customProtocol2Text,
                                       String customProtocol2Url) {
        // Same as the nine-argument setProtocol, plus checkBoxStyle set after construction; the
        // check state is still forced to true.
        Protocol protocol = new Protocol(baseTextColor, protocolTextColor, protocolTextSize,
                textBefore, customProtocol1Url, textMiddle, customProtocol2Url);
        protocol.setCustomProtocol1_text(customProtocol1Text);
        protocol.setCustomProtocol2_text(customProtocol2Text);
        protocol.setIsCheck(true); // 协议默认勾选
        protocol.setCheckBoxStyle(checkBoxStyle);
        mUiConfig.setProtocol(protocol);
        return this;
    }

    /**
     * 根据多个控件id配置控件上的文字
     *
     * @param viewNames 控件id
     * @param texts     文字
     */
    public CULoginUiConfig setViewsText(String[] viewNames, String[] texts) {
        Map<String, String> mViewText = new HashMap<>();
        // Lengths are checked before anything is stored, so a mismatch throws and leaves
        // mViewManagers unchanged; a null array throws NullPointerException here.
        if (viewNames.length != texts.length) {
            throw new RuntimeException("viewNames's length must be equal texts's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            // A repeated view name keeps its last text: names {a, a} with texts {x, y} give {a=y}.
            mViewText.put(viewNames[i], texts[i]);
        }
        // Text settings use TextViewManager, while visibility, background and offset use a plain
        // ViewManager.
        TextViewManager textViewManager = new TextViewManager();
        textViewManager.setViewsText(mViewText);
        // Added even when the arrays are empty, giving a manager with an empty map.
        mViewManagers.add(textViewManager);
        return this;
    }

    /**
     * 根据多个控件id配置控件是否显示
     *
     * @param viewNames         控件id
     * @param visibilityValues 是否显示
     */
    public CULoginUiConfig setViewsVisibility(String[] viewNames, boolean[] visibilityValues) {
        Map<String, Boolean> mViewVisibility = new HashMap<>();
        // Same length check as setViewsText; each boolean is boxed into the map.
        if (viewNames.length != visibilityValues.length) {
            throw new RuntimeException("viewNames's length must be equal visibilityValues's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            mViewVisibility.put(viewNames[i], visibilityValues[i]);
        }
        ViewManager viewManager = new ViewManager();
        viewManager.setViewsVisibility(mViewVisibility);
        mViewManagers.add(viewManager);
        return this;
    }

    /**
     * 根据多个控件id配置控件背景
     *
     * @param viewNames 控件id
     * @param resIds    背景资源id
     */
    public CULoginUiConfig setViewsBackgroundResource(String[] viewNames, int[] resIds) {
        Map<String, Integer> mViewBackground = new HashMap<>();
        // A duplicated name keeps the last resource id given for it.
        if (viewNames.length != resIds.length) {
            throw new RuntimeException("viewNames's length must be equal resIds's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            mViewBackground.put(viewNames[i], resIds[i]);
        }
        ViewManager viewManager = new ViewManager();
        viewManager.setViewsBackgroundResource(mViewBackground);
        mViewManagers.add(viewManager);
        return this;
    }

    /**
     * 根据多个控件id配置控件Y轴偏移
     *
     * @param viewNames     控件id
     * @param offsetValues y轴偏移
     */
    public CULoginUiConfig setViewsOffsetY(String[] viewNames, int[] offsetValues) {
        Map<String, Integer> mViewOffsetY = new HashMap<>();
        // For example, three names with two offsets throw RuntimeException and add nothing.
        if (viewNames.length != offsetValues.length) {
            throw new RuntimeException("viewNames's length must be equal offsetValues's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            mViewOffsetY.put(viewNames[i], offsetValues[i]);
        }
        ViewManager viewManager = new ViewManager();
        viewManager.setViewsOffsetY(mViewOffsetY);
        mViewManagers.add(viewManager);
        return this;
    }

    /**
     * 根据多个控件id配置控件上的文字颜色
     *
     * @param viewNames  控件id
     * @param textColors 文字颜色
     */
    public CULoginUiConfig setViewsTextColor(String[] viewNames, int[] textColors) {
        Map<String, Integer> mViewTextColor = new HashMap<>();
        // Colours are stored as given, keyed by name; a later duplicate overrides an earlier one.
        if (viewNames.length != textColors.length) {
            throw new RuntimeException("viewNames's length must be equal textColors's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            mViewTextColor.put(viewNames[i], textColors[i]);
        }
        TextViewManager textViewManager = new TextViewManager();
        textViewManager.setViewsTextColor(mViewTextColor);
        mViewManagers.add(textViewManager);
        return this;
    }

    /**
     * 根据多个控件id配置控件上的文字大小
     *
     * @param viewNames 控件id
     * @param textSizes 文字大小
     */
    public CULoginUiConfig setViewsTextSize(String[] viewNames, int[] textSizes) {
        Map<String, Integer> mViewTextSize = new HashMap<>();
        // Mismatched lengths throw before any TextViewManager is built.
        if (viewNames.length != textSizes.length) {
            throw new RuntimeException("viewNames's length must be equal textSizes's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            mViewTextSize.put(viewNames[i], textSizes[i]);
        }
        TextViewManager textViewManager = new TextViewManager();
        textViewManager.setViewsTextSize(mViewTextSize);
        mViewManagers.add(textViewManager);
        return this;
    }

    /**
     * 根据多个控件id配置文字加粗
     *
     * @param viewNames  控件id
     * @param boldValues 是否加粗
     */
    public CULoginUiConfig setViewsBold(String[] viewNames, boolean[] boldValues) {
        Map<String, Boolean> mViewBold = new HashMap<>();
        // Like the other text setters, each call adds its own TextViewManager rather than updating
        // an existing one.
        if (viewNames.length != boldValues.length) {
            throw new RuntimeException("viewNames's length must be equal boldValues's length");
        }
        for (int i = 0; i < viewNames.length; i++) {
            mViewBold.put(viewNames[i], boldValues[i]);
        }
        TextViewManager textViewManager = new TextViewManager();
        textViewManager.setViewsBold(mViewBold);
        mViewManagers.add(textViewManager);
        return this;
    }

    /**
     * 设置自定义View
     *
     * @param viewName         需要添加的位置
     * @param customViewMethod 自定义View的回调
     */
    public CULoginUiConfig setCustomViewListener(String viewName, OnCustomViewListener customViewMethod) {
        // No lookup or replacement: calling twice with the same viewName keeps both holders, in
        // call order.
        mCustomViewListenerHolders.add(new CustomViewListenerHolder(viewName, customViewMethod));
        return this;
    }
}
