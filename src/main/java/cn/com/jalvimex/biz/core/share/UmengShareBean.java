package cn.com.jalvimex.biz.core.share;

import android.graphics.Bitmap;

import com.common.bridge.JSCallback;
import com.common.bridge.bean.ZBJTOpenAppShareMenuBean;
import com.common.bridge.bean.ZBJTOpenAppShareMenuRspBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What one share sends and how: the content (title, text, link, picture or card), the platform,
 * the sheet's extra items, and the page script's callback. Every setter returns this.
 */
public class UmengShareBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * True shares straight to the platform; false shows the share sheet.
     */
    private boolean single;
    private String title;
    private String textContent;
    private String targetUrl;
    /**
     * Picture URL, or a local file path starting with "/".
     */
    private String imgUri;
    /**
     * True shares the picture itself instead of a link card.
     */
    private boolean picShare;
    private String cardUrl;
    private CardType cardType = CardType.CARD;
    private SHARE_MEDIA platform;
    /**
     * Bound to a live web view, so it does not travel with the bean when the bean is serialized.
     */
    private transient JSCallback jsCallback;
    /**
     * Name of the page's function that gets the share result.
     */
    private String jsonCallback;
    private ZBJTOpenAppShareMenuBean bean;
    private ZBJTOpenAppShareMenuRspBean rspBean;
    private ShareAnalytic analytic;
    /**
     * Account whose personal page the sheet's personal card opens.
     */
    private String accountId;
    private transient Bitmap bitmap;
    /**
     * Drawable resource used when there is no bitmap and no picture URL.
     */
    private int picId;
    /**
     * WeChat mini-program original id and page path; a path makes a WeChat share a mini-program
     * share.
     */
    private String miniId;
    private String miniPath;
    private final ArrayList<CUSTOM_SHARE_MEDIA> customShareMedia = new ArrayList<>();
    /**
     * The page script asked for an update share; its result goes to the callback in getBean().
     */
    private boolean shareUpdate;
    /**
     * Retweets keep their own content: the stored page-script share data is not merged in.
     */
    private boolean reweetShare;
    private boolean favorite;
    private boolean showUserCard;
    /**
     * The sheet shows only the custom items, without the platform row.
     */
    private boolean onlySupportCustomMedia;

    /**
     * A new, empty bean for each share, so nothing of an earlier share carries over.
     */
    public static UmengShareBean getInstance() {
        return new UmengShareBean();
    }

    public boolean isSingle() {
        return single;
    }

    public UmengShareBean setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UmengShareBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTextContent() {
        return textContent;
    }

    public UmengShareBean setTextContent(String textContent) {
        this.textContent = textContent;
        return this;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public UmengShareBean setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public String getImgUri() {
        return imgUri;
    }

    public UmengShareBean setImgUri(String imgUri) {
        this.imgUri = imgUri;
        return this;
    }

    public boolean isPicShare() {
        return picShare;
    }

    public UmengShareBean setPicShare(boolean picShare) {
        this.picShare = picShare;
        return this;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public UmengShareBean setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
        return this;
    }

    /**
     * CARD unless set.
     */
    public CardType getCardType() {
        return cardType;
    }

    public UmengShareBean setCardType(CardType cardType) {
        this.cardType = cardType;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UmengShareBean setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public JSCallback getJsCallback() {
        return jsCallback;
    }

    public UmengShareBean setJsCallback(JSCallback jsCallback) {
        this.jsCallback = jsCallback;
        return this;
    }

    public String getJsonCallback() {
        return jsonCallback;
    }

    public UmengShareBean setJsonCallback(String jsonCallback) {
        this.jsonCallback = jsonCallback;
        return this;
    }

    public ZBJTOpenAppShareMenuBean getBean() {
        return bean;
    }

    public UmengShareBean setBean(ZBJTOpenAppShareMenuBean bean) {
        this.bean = bean;
        return this;
    }

    public ZBJTOpenAppShareMenuRspBean getRspBean() {
        return rspBean;
    }

    public UmengShareBean setRspBean(ZBJTOpenAppShareMenuRspBean rspBean) {
        this.rspBean = rspBean;
        return this;
    }

    public ShareAnalytic getAnalytic() {
        return analytic;
    }

    public UmengShareBean setAnalytic(ShareAnalytic analytic) {
        this.analytic = analytic;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public UmengShareBean setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    /**
     * The picture as a bitmap; it comes before imgUri and picId.
     */
    public Bitmap getBimtap() {
        return bitmap;
    }

    public UmengShareBean setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public int getPicId() {
        return picId;
    }

    public UmengShareBean setPicId(int picId) {
        this.picId = picId;
        return this;
    }

    public String getMiniId() {
        return miniId;
    }

    public UmengShareBean setMiniId(String miniId) {
        this.miniId = miniId;
        return this;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public UmengShareBean setMiniPath(String miniPath) {
        this.miniPath = miniPath;
        return this;
    }

    /**
     * The sheet's custom items, in the order they were added.
     */
    public List<CUSTOM_SHARE_MEDIA> getCustomShareMedia() {
        return customShareMedia;
    }

    public UmengShareBean addCustomShareMediaType(CUSTOM_SHARE_MEDIA... types) {
        Collections.addAll(customShareMedia, types);
        return this;
    }

    public UmengShareBean clearCustomShareMediaType() {
        customShareMedia.clear();
        return this;
    }

    public boolean isShareUpdate() {
        return shareUpdate;
    }

    public UmengShareBean setShareUpdate(boolean shareUpdate) {
        this.shareUpdate = shareUpdate;
        return this;
    }

    public boolean isReweetShare() {
        return reweetShare;
    }

    public UmengShareBean setReweetShare(boolean reweetShare) {
        this.reweetShare = reweetShare;
        return this;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public UmengShareBean setFavorite(boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    public boolean isShowUserCard() {
        return showUserCard;
    }

    public UmengShareBean setShowUserCard(boolean showUserCard) {
        this.showUserCard = showUserCard;
        return this;
    }

    public boolean isOnlySupportCustomMedia() {
        return onlySupportCustomMedia;
    }

    public UmengShareBean setOnlySupportCustomMedia(boolean onlySupportCustomMedia) {
        this.onlySupportCustomMedia = onlySupportCustomMedia;
        return this;
    }
}
