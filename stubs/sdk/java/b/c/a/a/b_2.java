/*
 * Plain stand-in (stubs/sdk) for the China Mobile login SDK, which no registry serves, so the project's code compiles and runs.
 */
package b.c.a.a;

/**
 * The look of the login page, as set through {@link b_3}.
 */
public class b_2 {
    /**
     * The values are kept, but no method reads them, so in this stub the look set through b_3
     * changes nothing, whereas the SDK's own config shapes the login page it draws.
     */
    private final String bgImagePath;
    private final String clauseName1;
    private final String clauseUrl1;
    private final String clauseName2;
    private final String clauseUrl2;
    private final String clauseGravity;
    private final String clauseText;
    private final int clauseTextSize;
    private final int clauseBaseColor;
    private final int clauseColor;
    private final boolean clauseCenter;
    private final String privacyPrefix;
    private final String privacySuffix;
    private final String checkedImgPath;
    private final String uncheckedImgPath;
    private final int checkBoxWidth;
    private final int checkBoxHeight;
    private final int clauseOffsetY;
    private final int clauseOffsetY_B;
    private final boolean checkFirst;
    private final int switchTextColor;
    private final boolean switchHidden;
    private final int switchOffsetY;
    private final int switchOffsetY_B;
    private final int navColor;
    private final String navText;
    private final int navTextColor;
    private final String backImgPath;
    private final boolean navHidden;
    private final String logoPath;
    private final int logoWidth;
    private final int logoHeight;
    private final boolean logoHidden;
    private final int logoOffsetY;
    private final int logoOffsetY_B;
    private final int sloganOffsetY;
    private final int sloganTextColor;
    private final int sloganTextSize;
    private final int loginBtnWidth;
    private final int loginBtnHeight;
    private final String loginBtnText;
    private final int loginBtnTextSize;
    private final String loginBtnPath;
    private final int loginBtnOffsetY;
    private final int loginBtnOffsetY_B;
    private final int telTextX;
    private final int telTextY;
    private final int telTextColor;
    private final int telTextSize;

    private b_2(b_3 b) {
        bgImagePath = b.bgImagePath;
        clauseName1 = b.clauseName1;
        clauseUrl1 = b.clauseUrl1;
        clauseName2 = b.clauseName2;
        clauseUrl2 = b.clauseUrl2;
        clauseGravity = b.clauseGravity;
        clauseText = b.clauseText;
        clauseTextSize = b.clauseTextSize;
        clauseBaseColor = b.clauseBaseColor;
        clauseColor = b.clauseColor;
        clauseCenter = b.clauseCenter;
        privacyPrefix = b.privacyPrefix;
        privacySuffix = b.privacySuffix;
        checkedImgPath = b.checkedImgPath;
        uncheckedImgPath = b.uncheckedImgPath;
        checkBoxWidth = b.checkBoxWidth;
        checkBoxHeight = b.checkBoxHeight;
        clauseOffsetY = b.clauseOffsetY;
        clauseOffsetY_B = b.clauseOffsetY_B;
        checkFirst = b.checkFirst;
        switchTextColor = b.switchTextColor;
        switchHidden = b.switchHidden;
        switchOffsetY = b.switchOffsetY;
        switchOffsetY_B = b.switchOffsetY_B;
        navColor = b.navColor;
        navText = b.navText;
        navTextColor = b.navTextColor;
        backImgPath = b.backImgPath;
        navHidden = b.navHidden;
        logoPath = b.logoPath;
        logoWidth = b.logoWidth;
        logoHeight = b.logoHeight;
        logoHidden = b.logoHidden;
        logoOffsetY = b.logoOffsetY;
        logoOffsetY_B = b.logoOffsetY_B;
        sloganOffsetY = b.sloganOffsetY;
        sloganTextColor = b.sloganTextColor;
        sloganTextSize = b.sloganTextSize;
        loginBtnWidth = b.loginBtnWidth;
        loginBtnHeight = b.loginBtnHeight;
        loginBtnText = b.loginBtnText;
        loginBtnTextSize = b.loginBtnTextSize;
        loginBtnPath = b.loginBtnPath;
        loginBtnOffsetY = b.loginBtnOffsetY;
        loginBtnOffsetY_B = b.loginBtnOffsetY_B;
        telTextX = b.telTextX;
        telTextY = b.telTextY;
        telTextColor = b.telTextColor;
        telTextSize = b.telTextSize;
    }

    /**
     * Builder: each setter stores its values; {@link #t0()} builds the config.
     */
    public static class b_3 {
        private String bgImagePath;
        private String clauseName1;
        private String clauseUrl1;
        private String clauseName2;
        private String clauseUrl2;
        private String clauseGravity;
        private String clauseText;
        private int clauseTextSize;
        private int clauseBaseColor;
        private int clauseColor;
        private boolean clauseCenter;
        private String privacyPrefix;
        private String privacySuffix;
        private String checkedImgPath;
        private String uncheckedImgPath;
        private int checkBoxWidth;
        private int checkBoxHeight;
        private int clauseOffsetY;
        private int clauseOffsetY_B;
        private boolean checkFirst;
        private int switchTextColor;
        private boolean switchHidden;
        private int switchOffsetY;
        private int switchOffsetY_B;
        private int navColor;
        private String navText;
        private int navTextColor;
        private String backImgPath;
        private boolean navHidden;
        private String logoPath;
        private int logoWidth;
        private int logoHeight;
        private boolean logoHidden;
        private int logoOffsetY;
        private int logoOffsetY_B;
        private int sloganOffsetY;
        private int sloganTextColor;
        private int sloganTextSize;
        private int loginBtnWidth;
        private int loginBtnHeight;
        private String loginBtnText;
        private int loginBtnTextSize;
        private String loginBtnPath;
        private int loginBtnOffsetY;
        private int loginBtnOffsetY_B;
        private int telTextX;
        private int telTextY;
        private int telTextColor;
        private int telTextSize;

        public b_3 v0(String bgImagePath) {
            this.bgImagePath = bgImagePath;
            return this;
        }

        public b_3 u0(String clauseName1, String clauseUrl1, String clauseName2, String clauseUrl2, String clauseGravity, String clauseText) {
            this.clauseName1 = clauseName1;
            this.clauseUrl1 = clauseUrl1;
            this.clauseName2 = clauseName2;
            this.clauseUrl2 = clauseUrl2;
            this.clauseGravity = clauseGravity;
            this.clauseText = clauseText;
            return this;
        }

        public b_3 A0(String clauseName1, String clauseUrl1) {
            this.clauseName1 = clauseName1;
            this.clauseUrl1 = clauseUrl1;
            return this;
        }

        public b_3 B0(String clauseName2, String clauseUrl2) {
            this.clauseName2 = clauseName2;
            this.clauseUrl2 = clauseUrl2;
            return this;
        }

        public b_3 g1(int clauseTextSize, int clauseBaseColor, int clauseColor, boolean clauseCenter) {
            this.clauseTextSize = clauseTextSize;
            this.clauseBaseColor = clauseBaseColor;
            this.clauseColor = clauseColor;
            this.clauseCenter = clauseCenter;
            return this;
        }

        public b_3 z0(int clauseBaseColor, int clauseColor) {
            this.clauseBaseColor = clauseBaseColor;
            this.clauseColor = clauseColor;
            return this;
        }

        public b_3 y0(String privacyPrefix) {
            this.privacyPrefix = privacyPrefix;
            return this;
        }

        public b_3 A1(String privacySuffix) {
            this.privacySuffix = privacySuffix;
            return this;
        }

        public b_3 x0(String checkedImgPath, String uncheckedImgPath, int checkBoxWidth, int checkBoxHeight) {
            this.checkedImgPath = checkedImgPath;
            this.uncheckedImgPath = uncheckedImgPath;
            this.checkBoxWidth = checkBoxWidth;
            this.checkBoxHeight = checkBoxHeight;
            return this;
        }

        public b_3 d1(int clauseOffsetY) {
            this.clauseOffsetY = clauseOffsetY;
            return this;
        }

        public b_3 e1(int clauseOffsetY_B) {
            this.clauseOffsetY_B = clauseOffsetY_B;
            return this;
        }

        public b_3 f1(boolean checkFirst) {
            this.checkFirst = checkFirst;
            return this;
        }

        public b_3 x1(int switchTextColor) {
            this.switchTextColor = switchTextColor;
            return this;
        }

        public b_3 v1(boolean switchHidden) {
            this.switchHidden = switchHidden;
            return this;
        }

        public b_3 y1(int switchOffsetY) {
            this.switchOffsetY = switchOffsetY;
            return this;
        }

        public b_3 z1(int switchOffsetY_B) {
            this.switchOffsetY_B = switchOffsetY_B;
            return this;
        }

        public b_3 Q0(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public b_3 U0(String navText) {
            this.navText = navText;
            return this;
        }

        public b_3 W0(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        public b_3 R0(String backImgPath) {
            this.backImgPath = backImgPath;
            return this;
        }

        public b_3 w0(boolean navHidden) {
            this.navHidden = navHidden;
            return this;
        }

        public b_3 M0(String logoPath) {
            this.logoPath = logoPath;
            return this;
        }

        public b_3 P0(int logoWidth) {
            this.logoWidth = logoWidth;
            return this;
        }

        public b_3 K0(int logoHeight) {
            this.logoHeight = logoHeight;
            return this;
        }

        public b_3 L0(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        public b_3 N0(int logoOffsetY) {
            this.logoOffsetY = logoOffsetY;
            return this;
        }

        public b_3 O0(int logoOffsetY_B) {
            this.logoOffsetY_B = logoOffsetY_B;
            return this;
        }

        public b_3 k1(int sloganOffsetY) {
            this.sloganOffsetY = sloganOffsetY;
            return this;
        }

        public b_3 h1(int sloganTextColor) {
            this.sloganTextColor = sloganTextColor;
            return this;
        }

        public b_3 i1(int sloganTextSize) {
            this.sloganTextSize = sloganTextSize;
            return this;
        }

        public b_3 C0(int loginBtnWidth, int loginBtnHeight) {
            this.loginBtnWidth = loginBtnWidth;
            this.loginBtnHeight = loginBtnHeight;
            return this;
        }

        public b_3 H0(String loginBtnText) {
            this.loginBtnText = loginBtnText;
            return this;
        }

        public b_3 J0(int loginBtnTextSize) {
            this.loginBtnTextSize = loginBtnTextSize;
            return this;
        }

        public b_3 D0(String loginBtnPath) {
            this.loginBtnPath = loginBtnPath;
            return this;
        }

        public b_3 F0(int loginBtnOffsetY) {
            this.loginBtnOffsetY = loginBtnOffsetY;
            return this;
        }

        public b_3 G0(int loginBtnOffsetY_B) {
            this.loginBtnOffsetY_B = loginBtnOffsetY_B;
            return this;
        }

        public b_3 Z0(int telTextX) {
            this.telTextX = telTextX;
            return this;
        }

        public b_3 b1(int telTextY) {
            this.telTextY = telTextY;
            return this;
        }

        public b_3 X0(int telTextColor) {
            this.telTextColor = telTextColor;
            return this;
        }

        public b_3 Y0(int telTextSize) {
            this.telTextSize = telTextSize;
            return this;
        }

        public b_2 t0() {
            return new b_2(this);
        }
    }
}
