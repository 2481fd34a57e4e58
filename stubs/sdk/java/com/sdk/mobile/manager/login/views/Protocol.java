/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The protocol (agreement) line on the login page.
 */
public class Protocol {
    /**
     * This stub stores these fields and never reads them, so the agreement line, its links and its
     * check box appear nowhere, unlike the SDK, which draws them on its login page.
     */
    private final int baseTextColor;
    private final int protocolTextColor;
    private final int protocolTextSize;
    private final String textBefore;
    private final String customProtocol1Url;
    private final String textMiddle;
    private final String customProtocol2Url;
    private String customProtocol1_text;
    private String customProtocol2_text;
    private boolean isCheck;
    private int checkBoxStyle;

    public Protocol(int baseTextColor, int protocolTextColor, int protocolTextSize, String textBefore,
                    String customProtocol1Url, String textMiddle, String customProtocol2Url) {
        this.baseTextColor = baseTextColor;
        this.protocolTextColor = protocolTextColor;
        this.protocolTextSize = protocolTextSize;
        this.textBefore = textBefore;
        this.customProtocol1Url = customProtocol1Url;
        this.textMiddle = textMiddle;
        this.customProtocol2Url = customProtocol2Url;
    }

    public void setCustomProtocol1_text(String customProtocol1_text) {
        this.customProtocol1_text = customProtocol1_text;
    }

    public void setCustomProtocol2_text(String customProtocol2_text) {
        this.customProtocol2_text = customProtocol2_text;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCheckBoxStyle(int checkBoxStyle) {
        this.checkBoxStyle = checkBoxStyle;
    }
}
