/*
 * Collects login page UI settings through chained setters that forward each value to
 * mConfigBuilder, and holds at most one custom view with its tag. getAuthThemeConfig returns a
 * config passed to setAuthThemeConfig when one is set, and only otherwise asks mConfigBuilder
 * through t0(), so builder setters have no effect on the result while a full config is set.
 * setCustomView replaces the held view on every call. Both getters are package-private and serve
 * code in the same package.
 */
package com.netease.nis.quicklogin.helper;

import android.view.View;

/**
 * 一键登录UI配置类
 */
public class CMLoginUiConfig {
    /**
     * Receives every individual setter's values; consulted only while mAuthThemeConfig is null.
     */
    private b.c.a.a.b_2.b_3 mConfigBuilder = new b.c.a.a.b_2.b_3();
    private b.c.a.a.b_2 mAuthThemeConfig;
    /**
     * Null until setCustomView is first called, and getCustomViewHolder returns it as is.
     */
    private CustomViewHolder mCustomViewHolder;

    /**
     * 获取配置类
     *
     * @return 未设置自定义配置时由构造器生成，否则返回自定义配置
     */
    b.c.a.a.b_2 getAuthThemeConfig() {
        if (mAuthThemeConfig != null) {
            return mAuthThemeConfig;
        }
        // t0() is called on every invocation and its result is not stored here.
        return mConfigBuilder.t0();
    }

    CustomViewHolder getCustomViewHolder() {
        return mCustomViewHolder;
    }

    /**
     * Pairs the built custom-view config with the addId tag; as a non-static inner class each
     * instance also refers to its outer CMLoginUiConfig.
     */
    class CustomViewHolder {
        String tag;
        b.c.a.a.a_2 config;

        public CustomViewHolder(b.c.a.a.a_2 config, String tag) {
            this.config = config;
            this.tag = tag;
        }
    }

    /**
     * 设置自定义配置类
     */
    public CMLoginUiConfig setAuthThemeConfig(b.c.a.a.b_2 authThemeConfig) {
        // Passing null sends getAuthThemeConfig back to the builder path.
        mAuthThemeConfig = authThemeConfig;
        return this;
    }

    /**
     * 设置授权页面背景图片路径
     *
     * @param bgImagePath path of background
     */
    public CMLoginUiConfig setBackgroundImagePath(String bgImagePath) {
        mConfigBuilder.v0(bgImagePath);
        return this;
    }

    /**
     * 设置协议文案
     */
    public CMLoginUiConfig setClauseText(String l, String lc, String r, String rc, String gravity, String text) {
        mConfigBuilder.u0(l, lc, r, rc, gravity, text);
        return this;
    }

    /**
     * 设置协议栏及勾选框
     */
    public CMLoginUiConfig setClause(int textSize, int baseColor, int clauseColor, boolean center,
                                     String checkedImgPath, String uncheckedImgPath, int checkBoxWidth,
                                     int checkBoxHeight, int offsetY, int offsetY_B, boolean checkFirst) {
        // Unlike the six-argument overload, this one sets the checkbox images and size and the
        // checkFirst flag, but not the privacy prefix or suffix.
        mConfigBuilder.g1(textSize, baseColor, clauseColor, center);
        mConfigBuilder.x0(checkedImgPath, uncheckedImgPath, checkBoxWidth, checkBoxHeight);
        mConfigBuilder.d1(offsetY);
        mConfigBuilder.e1(offsetY_B);
        mConfigBuilder.f1(checkFirst);
        return this;
    }

    /**
     * 设置协议颜色及文案
     */
    public CMLoginUiConfig setClause(int baseColor, int clauseColor, String privacyPrefix, String privacySuffix,
                                     int offsetY, int offsetY_B) {
        // Sets colours, prefix, suffix and offsets only; clause names, links and checkFirst are
        // not touched by this overload.
        mConfigBuilder.z0(baseColor, clauseColor);
        mConfigBuilder.y0(privacyPrefix);
        mConfigBuilder.A1(privacySuffix);
        mConfigBuilder.d1(offsetY);
        mConfigBuilder.e1(offsetY_B);
        return this;
    }

    /**
     * 设置协议名称、链接及样式
     */
    @Deprecated
    public CMLoginUiConfig setClause(String l, String lc, String r, String rc, int baseColor, int clauseColor, String privacyPrefix, String privacySuffix, int offsetY, int offsetY_B, boolean checkFirst) {
        // Makes the calls of the six-argument overload plus f1(checkFirst), and also passes the
        // two clause name and link pairs to A0 and B0.
        mConfigBuilder.A0(l, lc);
        mConfigBuilder.B0(r, rc);
        mConfigBuilder.z0(baseColor, clauseColor);
        mConfigBuilder.y0(privacyPrefix);
        mConfigBuilder.A1(privacySuffix);
        mConfigBuilder.d1(offsetY);
        mConfigBuilder.e1(offsetY_B);
        mConfigBuilder.f1(checkFirst);
        return this;
    }

    /**
     * 设置切换账号按钮
     */
    public CMLoginUiConfig setSwitchAccount(int switchTextColor, boolean hidden, int offsetY, int offsetY_B) {
        mConfigBuilder.x1(switchTextColor);
        mConfigBuilder.v1(hidden);
        mConfigBuilder.y1(offsetY);
        mConfigBuilder.z1(offsetY_B);
        return this;
    }

    /**
     * 设置导航栏全局属性
     */
    public CMLoginUiConfig setNavigationBar(int navColor, String navText, int navTextColor, String backImgPath, boolean hidden) {
        mConfigBuilder.Q0(navColor);
        mConfigBuilder.U0(navText);
        mConfigBuilder.W0(navTextColor);
        mConfigBuilder.R0(backImgPath);
        mConfigBuilder.w0(hidden);
        return this;
    }

    /**
     * 设置Logo全局属性
     *
     * @param logoPath     Logo 图标路径
     * @param width        Logo 宽度
     * @param height       Logo 高度
     * @param hidden       Logo 是否隐藏
     * @param offsetY      Logo 距离上面的偏移量
     * @param offsetY_B    Logo 相对底边的偏移量
     */
    public CMLoginUiConfig setLogo(String logoPath, int width, int height, boolean hidden, int offsetY, int offsetY_B) {
        mConfigBuilder.M0(logoPath);
        mConfigBuilder.P0(width);
        mConfigBuilder.K0(height);
        mConfigBuilder.L0(hidden);
        mConfigBuilder.N0(offsetY);
        mConfigBuilder.O0(offsetY_B);
        return this;
    }

    /**
     * 设置标语
     */
    public CMLoginUiConfig setSlogan(int offsetY, int textColor, int textSize) {
        mConfigBuilder.k1(offsetY);
        mConfigBuilder.h1(textColor);
        mConfigBuilder.i1(textSize);
        return this;
    }

    /**
     * 设置登录按钮
     */
    public CMLoginUiConfig setLoginButton(int width, int height, String loginBtnText, int loginBtnTextSize,
                                          String loginBtnPath, int offsetY, int offsetY_B) {
        mConfigBuilder.C0(width, height);
        mConfigBuilder.H0(loginBtnText);
        mConfigBuilder.J0(loginBtnTextSize);
        mConfigBuilder.D0(loginBtnPath);
        mConfigBuilder.F0(offsetY);
        mConfigBuilder.G0(offsetY_B);
        return this;
    }

    /**
     * 添加自定义View
     *
     * @param customView 自定义View
     */
    public CMLoginUiConfig setCustomView(View customView, String addId, int gravity, com.cmic.sso.sdk.utils.v.ContextCallback contextCallback) {
        // The view, gravity and callback go into a new b.c.a.a.a_2 assembled through its b_2
        // chain; addId is kept beside it as the tag.
        b.c.a.a.a_2 customViewConfig = new b.c.a.a.a_2.b_2()
                .g(customView)
                .f(gravity)
                .e(contextCallback)
                .d();
        // Any custom view set by an earlier call is discarded.
        this.mCustomViewHolder = new CustomViewHolder(customViewConfig, addId);
        return this;
    }


    /**
     * 设置脱敏号码的字体、颜色、位置
     *
     * @param telTextX     手机号字体X偏移位置
     * @param telTextY     手机号字体Y偏移位置
     * @param telTextColor 手机号字体颜色
     * @param telTextSize  手机号字体大小
     */
    public CMLoginUiConfig setMobileMaskNumber(int telTextX, int telTextY, int telTextColor, int telTextSize) {
        mConfigBuilder.Z0(telTextX);
        mConfigBuilder.b1(telTextY);
        mConfigBuilder.X0(telTextColor);
        mConfigBuilder.Y0(telTextSize);
        return this;
    }
}
