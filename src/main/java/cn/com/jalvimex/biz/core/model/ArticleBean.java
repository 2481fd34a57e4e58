/*
 * Holds one feed item's data as a flat mutable bean: identifiers, titles, channel and column
 * details, picture lists, live, video, audio, topic, activity and ad fields, and engagement
 * counts, mostly exposed through plain getters and setters. Only a few methods compute anything:
 * the picture lookups getFirstPic, getFirstSubjectPic and urlByIndex, which return an empty string
 * instead of failing when a list is missing or too short; the topic host and guest emptiness
 * checks; and isUGC, which tests doc_type. Several values are stored twice without any link
 * between them, such as a numeric count and a String form of it, so whoever fills the bean must
 * set both. The class is Serializable, so a whole instance, with its lists and nested beans, can
 * be passed through Java serialization.
 */
package cn.com.jalvimex.biz.core.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java serialization writes every non-static, non-transient field, so each field type, including
 * list element types and nested beans, must itself be serializable or writing an instance throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and adding, removing or retyping a field stops copies written before the change
 * from being read back.
 */
public class ArticleBean implements Serializable {
    private String medal_pic_url;
    /**
     * Plain int behind getSize and setSize; nothing in this class fills it from list_pics or any
     * other list, so it can disagree with their actual lengths.
     */
    private int size;

    private String url;

    private String account_id;
    private String account_name;
    private String account_nick_name;

    private int comment_level;
    private String timeline;
    private String post_timeline;

    private String channel_code;
    private String channel_id;
    private String channel_name;

    /**
     * Public, yet also reached through getDoc_category and setDoc_category; both paths touch this
     * same storage, so callers may read or write it either way.
     */
    public int doc_category;


    private int optCode;


    private String list_tag;

    /**
     * Read by isUGC. A newly built bean holds the int default 0 here, so isUGC returns false until
     * setDoc_type supplies a value.
     */
    private int doc_type;
    private int list_type;
    private int status;
    private String doc_title;
    private String id;
    /**
     * Two separate sort keys, a long here and a double on the next line; setting one leaves the
     * other at its old value, so code that sorts by either must make sure that particular field
     * was filled.
     */
    private long sort_number;
    private double sort_number_double;

    private int sort_by;
    private int list_style;
    /**
     * Source for getFirstPic and urlByIndex. The custom_list_pics array below is a separate store
     * that neither lookup consults.
     */
    private List<String> list_pics;
    private String[] custom_list_pics;

    private String list_title;
    private String first_cover;
    private int follow_status;

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    private long published_at;

    /**
     * Set as a whole list; related_news_updated_count is a separate int that this class does not
     * derive from the list's size.
     */
    private List<RelatedNewsBean> related_news;

    private String summary;//资讯摘要
    private String article_url;

    private long live_end;
    private long live_start;
    private String article_pic;
    /**
     * Public field with getAuthor and setAuthor over the same storage; author_img and author_url
     * are separate values that are not kept in step with it.
     */
    public String author;
    private String author_img;

    private String column_id;
    private String column_logo;
    private String column_name;
    private String column_url;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_nick_name() {
        return account_nick_name;
    }

    public void setAccount_nick_name(String account_nick_name) {
        this.account_nick_name = account_nick_name;
    }


    public int getComment_level() {
        return comment_level;
    }

    public void setComment_level(int comment_level) {
        this.comment_level = comment_level;
    }

    public String getTimeline() {
        return timeline;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public String getPost_timeline() {
        return post_timeline;
    }

    public void setPost_timeline(String post_timeline) {
        this.post_timeline = post_timeline;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_logo() {
        return column_logo;
    }

    public void setColumn_logo(String column_logo) {
        this.column_logo = column_logo;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_url() {
        return column_url;
    }

    public void setColumn_url(String column_url) {
        this.column_url = column_url;
    }

    public int getDoc_category() {
        return doc_category;
    }

    public void setDoc_category(int doc_category) {
        this.doc_category = doc_category;
    }

    public int getDoc_type() {
        return doc_type;
    }

    public void setDoc_type(int doc_type) {
        this.doc_type = doc_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDoc_title() {
        return doc_title;
    }

    public void setDoc_title(String doc_title) {
        this.doc_title = doc_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSort_number() {
        return sort_number;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public double getSort_number_double() {
        return sort_number_double;
    }

    public void setSort_number_double(double sort_number_double) {
        this.sort_number_double = sort_number_double;
    }

    public int getSort_by() {
        return sort_by;
    }

    public void setSort_by(int sort_by) {
        this.sort_by = sort_by;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getList_style() {
        return list_style;
    }

    public void setList_style(int list_style) {
        this.list_style = list_style;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }

    public String[] getCustom_list_pics() {
        return custom_list_pics;
    }

    public void setCustom_list_pics(String[] custom_list_pics) {
        this.custom_list_pics = custom_list_pics;
    }

    public List<String> getList_pics() {
        return list_pics;
    }

    public void setList_pics(List<String> list_pics) {
        this.list_pics = list_pics;
    }

    /**
     * Returns the first entry of list_pics, or an empty string when the list is null or has no
     * entries, so callers need not null-check the list. The entry is returned as stored, so a list
     * whose first element is null yields null. Example: ["a.jpg", "b.jpg"] gives "a.jpg"; an empty
     * list gives "".
     */
    public String getFirstPic() {
        // The checks run left to right and stop at the first false one: the null check keeps
        // size() from throwing, and size() > 0 keeps get(0) from throwing
        // IndexOutOfBoundsException.
        if (list_pics != null && list_pics.size() > 0 && !TextUtils.isEmpty(list_pics.toString())) {
            return list_pics.get(0);
        }
        return "";
    }

    /**
     * Same lookup as getFirstPic but over web_subject_list_pics, which is filled independently of
     * list_pics. Example: ["s1.jpg"] gives "s1.jpg"; null or an empty list gives "". A null first
     * element comes back as null.
     */
    public String getFirstSubjectPic() {
        if (web_subject_list_pics != null && !web_subject_list_pics.isEmpty()) {
            return web_subject_list_pics.get(0);
        }
        return "";
    }

    /**
     * Returns the list_pics entry at index, or an empty string when the list is null or the index
     * is at or past the end. Example: with three pictures, index 2 returns the third one and index
     * 3 returns "". Only the upper bound is tested, so a negative index reaches List.get and
     * throws IndexOutOfBoundsException.
     */
    public String urlByIndex(int index) {
        if (list_pics == null) {
            return "";
        }
        // Valid positions run from 0 to size - 1, so the test is >= rather than >; with size 0
        // every non-negative index lands here.
        if (index >= list_pics.size()) {
            return "";
        }
        return list_pics.get(index);
    }

    public String getFirst_cover() {
        return first_cover;
    }

    public void setFirst_cover(String first_cover) {
        this.first_cover = first_cover;
    }


    public RatiosBean getAll_ratios() {
        return all_ratios;
    }

    public void setAll_ratios(RatiosBean all_ratios) {
        this.all_ratios = all_ratios;
    }

    private RatiosBean all_ratios;

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    private long create_date;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Public and also reached through getItemPosition and setItemPosition. It is separate from
     * position, albumPosition and adPosition, and this class never copies one into another.
     */
    public int itemPosition;

    public int getTopic_status() {
        return topic_status;
    }

    public void setTopic_status(int topic_status) {
        this.topic_status = topic_status;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public HighLighList getHighlight_fields() {
        return highlight_fields;
    }

    public void setHighlight_fields(HighLighList highlight_fields) {
        this.highlight_fields = highlight_fields;
    }

    private HighLighList highlight_fields;

    public String getHit_rank_count_general() {
        return hit_rank_count_general;
    }

    public void setHit_rank_count_general(String hit_rank_count_general) {
        this.hit_rank_count_general = hit_rank_count_general;
    }

    public String getRank_card_url() {
        return rank_card_url;
    }

    public void setRank_card_url(String rank_card_url) {
        this.rank_card_url = rank_card_url;
    }

    public boolean isRank_hited() {
        return rank_hited;
    }

    public void setRank_hited(boolean rank_hited) {
        this.rank_hited = rank_hited;
    }

    public int getHit_rank_count() {
        return hit_rank_count;
    }

    public void setHit_rank_count(int hit_rank_count) {
        this.hit_rank_count = hit_rank_count;
    }

    public String getRank_share_url() {
        return rank_share_url;
    }

    public void setRank_share_url(String rank_share_url) {
        this.rank_share_url = rank_share_url;
    }

    /**
     * The rank fields are public and also have accessors. hit_rank_count and
     * hit_rank_count_general are independent, so updating the int does not refresh the String
     * form.
     */
    public int hit_rank_count;
    public String hit_rank_count_general;
    public String rank_card_url;
    public boolean rank_hited;
    public String rank_share_url;

    public int getCert_type() {
        return cert_type;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    private int cert_type;

    /**
     * followed is a boolean and follow_status an int; neither accessor reads or updates the other,
     * so they can disagree if only one is set.
     */
    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public long getLive_start() {
        return live_start;
    }

    public void setLive_start(long live_start) {
        this.live_start = live_start;
    }

    public long getLive_end() {
        return live_end;
    }

    public void setLive_end(long live_end) {
        this.live_end = live_end;
    }

    /**
     * activity_date_begin and activity_date_end form one pair, activity_start and activity_end
     * another; the two pairs are separate fields and are not synchronized.
     */
    public long getActivity_date_begin() {
        return activity_date_begin;
    }

    public void setActivity_date_begin(long activity_date_begin) {
        this.activity_date_begin = activity_date_begin;
    }

    private long activity_date_begin;

    public long getPublish_success_timestamp() {
        return publish_success_timestamp;
    }

    public void setPublish_success_timestamp(long publish_success_timestamp) {
        this.publish_success_timestamp = publish_success_timestamp;
    }

    private long publish_success_timestamp;

    /**
     * Reads the isDraft field, which shares this method's name; Java keeps field and method names
     * in separate namespaces, so this compiles. The paired setter is setDraft, further down.
     */
    public boolean isDraft() {
        return isDraft;
    }

    public String getArticle_pic() {
        return article_pic;
    }

    public void setArticle_pic(String article_pic) {
        this.article_pic = article_pic;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public String getMlf_id() {
        return mlf_id;
    }

    public void setMlf_id(String mlf_id) {
        this.mlf_id = mlf_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private String mlf_id;
    private int position;
    private String doc_subtitle;

    public String getDoc_subtitle() {
        return doc_subtitle;
    }

    public void setDoc_subtitle(String doc_subtitle) {
        this.doc_subtitle = doc_subtitle;
    }

    // doc_type 10 marks user-generated content
    public boolean isUGC() {
        // Reads through the getter rather than the field, so a subclass that overrides getDoc_type
        // changes this result as well.
        return getDoc_type() == 10;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_img() {
        return author_img;
    }

    public void setAuthor_img(String author_img) {
        this.author_img = author_img;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    private int audit_status;

    // topic_date_* are aliases of topic_end / topic_start
    public long getTopic_date_end() {
        return topic_end;
    }

    /**
     * Writes the same topic_end field as setTopic_end, so whichever of the two setters runs last
     * decides what both getters return.
     */
    public void setTopic_date_end(long topic_end) {
        this.topic_end = topic_end;
    }

    public long getTopic_date_start() {
        return topic_start;
    }

    /**
     * Same sharing as above, for topic_start and setTopic_start.
     */
    public void setTopic_date_start(long topic_start) {
        this.topic_start = topic_start;
    }

    public int getAlbum_image_count() {
        return album_image_count;
    }

    public void setAlbum_image_count(int album_image_count) {
        this.album_image_count = album_image_count;
    }

    /**
     * Not recomputed from album_image_list; the count and the list are filled independently and
     * may differ.
     */
    private int album_image_count;  //图集类型的帖子图片的个数

    public String getAuthor_url() {
        return author_url;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }

    public String getUser_page_url() {
        return user_page_url;
    }

    public void setUser_page_url(String user_page_url) {
        this.user_page_url = user_page_url;
    }

    /**
     * Public, unlike the neighbouring user_page_url, which is private and only reachable through
     * its accessors.
     */
    public String author_url;
    private String user_page_url;
    public List<String> getWeb_subject_list_pics() {
        return web_subject_list_pics;
    }

    public void setWeb_subject_list_pics(List<String> web_subject_list_pics) {
        this.web_subject_list_pics = web_subject_list_pics;
    }

    /**
     * Read by getFirstSubjectPic; unrelated to list_pics, so filling one list does not affect the
     * other lookup.
     */
    private List<String> web_subject_list_pics;

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    /**
     * read_count and read_count_general below are independent, so a caller who bumps the int must
     * also refresh the String if it is displayed.
     */
    private int read_count;

    public String getRead_count_general() {
        return read_count_general;
    }

    public void setRead_count_general(String read_count_general) {
        this.read_count_general = read_count_general;
    }

    private String read_count_general;




    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    private String reject_reason;

    /**
     * One of two overloads writing the long comment_count; the other takes an int and widens it.
     * Java picks this one for a long argument and the int version for an int argument, and both
     * end in the same field.
     */
    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * like_count is an int, so it tops out at 2,147,483,647, while comment_count is a long.
     * Changing the type would also change getLike_count's return type for every caller.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Public, with accessors over the same storage; guid and uuid below are two unrelated
     * identifier fields, neither derived from id.
     */
    public String guid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String uuid;

    public boolean isColumn_subscribed() {
        return column_subscribed;
    }

    public void setColumn_subscribed(boolean column_subscribed) {
        this.column_subscribed = column_subscribed;
    }

    private boolean column_subscribed;


    public int getOptCode() {
        return optCode;
    }

    public void setOptCode(int optCode) {
        this.optCode = optCode;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    private int video_type;


    /**
     * Backs isFollowed and setFollowed; defaults to false.
     */
    private boolean followed;

    public String getList_tag() {
        return list_tag;
    }

    public void setList_tag(String list_tag) {
        this.list_tag = list_tag;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }

    private String from_channel;

    public int getRelated_news_updated_count() {
        return related_news_updated_count;
    }

    public void setRelated_news_updated_count(int related_news_updated_count) {
        this.related_news_updated_count = related_news_updated_count;
    }

    /**
     * Set on its own; not derived from the length of related_news.
     */
    private  int related_news_updated_count;

    public String getSummary() {
        return summary;
    }

    public List<RelatedNewsBean> getRelated_news() {
        return related_news;
    }

    public void setRelated_news(List<RelatedNewsBean> related_news) {
        this.related_news = related_news;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    /**
     * isAd is public and shares its name with the isAd() method; both read this one field.
     */
    public boolean isAd;  //是否广告
    public int adPosition; //广告坐标位置
    public String adTag;

    public boolean isDymic() {
        return isDymic;
    }

    public void setDymic(boolean dymic) {
        isDymic = dymic;
    }

    public boolean isDymic;  //是否为动态数据
    /**
     * The accessor pair is isLocalData and setLocalData; the setter's name drops the is prefix,
     * which matters for tools that match accessors by name.
     */
    private boolean isLocalData;
    private String video_id;
    private String video_url;
    private String audio_url;

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    /**
     * video_duration is an int and video_size a double; this class does no unit conversion on
     * either.
     */
    private int video_duration;
    private double video_size;
    private boolean native_live;
    public int getLive_countdown() {
        return live_countdown;
    }

    public void setLive_countdown(int live_countdown) {
        this.live_countdown = live_countdown;
    }

    //直播倒计时
    private int live_countdown;

    public String getLive_view_num() {
        return live_view_num;
    }

    public void setLive_view_num(String live_view_num) {
        this.live_view_num = live_view_num;
    }

    public String live_view_num;
    /**
     * Separate from id; this class does not fall back to id when comment_article_id is null.
     */
    private String comment_article_id;
    private String live_url;
    public String live_notice;

    /**
     * ugcType is independent of isUGC, which looks only at doc_type; setting this field does not
     * change isUGC's result.
     */
    public int getUgcType() {
        return ugcType;
    }

    public void setUgcType(int ugcType) {
        this.ugcType = ugcType;
    }

    private int ugcType;

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public String getArticle_live_id() {
        return article_live_id;
    }

    public void setArticle_live_id(String article_live_id) {
        this.article_live_id = article_live_id;
    }

    private String web_link;
    private String article_live_id;

    /**
     * Null until setPreloadCancled runs. The setter stores the reference it is given and the
     * getter returns that same object, so a caller holding the AtomicBoolean can call set(true)
     * and any thread that reads it through this bean sees the change.
     */
    private AtomicBoolean preloadCancled;

    /**
     * Starts false, so a bean counts as a draft only after setDraft(true).
     */
    private boolean isDraft = false;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
    //直播状态
    private int live_status;
    //直播类型
    private int live_type;

    public String getLive_notice(){
        return live_notice;
    }

    public void setLive_notice(String live_notice) {
        this.live_notice = live_notice;
    }

    public int getVideo_jump_mode() {
        return video_jump_mode;
    }

    public void setVideo_jump_mode(int video_jump_mode) {
        this.video_jump_mode = video_jump_mode;
    }

    private int video_jump_mode;  //视频跳转类型

    public NativeLiveInfoBean getNative_live_info() {
        return native_live_info;
    }

    public void setNative_live_info(NativeLiveInfoBean native_live_info) {
        this.native_live_info = native_live_info;
    }

    /**
     * Independent of the native_live boolean; either can be set without the other.
     */
    private NativeLiveInfoBean native_live_info; //直播信息实体


    public String getComment_article_id() {
        return comment_article_id;
    }

    public void setComment_article_id(String comment_article_id) {
        this.comment_article_id = comment_article_id;
    }

    public boolean isHas_published() {
        return has_published;
    }

    public void setHas_published(boolean has_published) {
        this.has_published = has_published;
    }

    /**
     * Defaults to false; publish_success_timestamp is a separate long that is not tied to this
     * flag.
     */
    private boolean has_published;

    public String getCard_url() {
        return card_url;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }

    private String card_url;

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    private String page_url;

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public boolean isNative_live() {
        return native_live;
    }

    public void setNative_live(boolean native_live) {
        this.native_live = native_live;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public double getVideo_size() {
        return video_size;
    }

    public void setVideo_size(double video_size) {
        this.video_size = video_size;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Public and also reached through getSource and setSource over the same storage.
     */
    public String source;

    public String getSource_channel_id() {
        return source_channel_id;
    }

    public void setSource_channel_id(String source_channel_id) {
        this.source_channel_id = source_channel_id;
    }

    public String getSource_channel_name() {
        return source_channel_name;
    }

    public void setSource_channel_name(String source_channel_name) {
        this.source_channel_name = source_channel_name;
    }

    /**
     * A separate pair from channel_id and channel_name; nothing here falls back from one pair to
     * the other.
     */
    private String source_channel_id;
    private String source_channel_name;


    public boolean isLocalData() {
        return isLocalData;
    }


    public void setLocalData(boolean localData) {
        isLocalData = localData;
    }


    /**
     * Can return null when no AtomicBoolean was set, so callers must check before calling get() or
     * set().
     */
    public AtomicBoolean getPreloadCancled() {
        return preloadCancled;
    }

    public void setPreloadCancled(AtomicBoolean preloadCancled) {
        this.preloadCancled = preloadCancled;
    }

    /**
     * Writes the field read by isDraft.
     */
    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public long getActivity_date_end() {
        return activity_date_end;
    }

    public void setActivity_date_end(long activity_date_end) {
        this.activity_date_end = activity_date_end;
    }

    private long activity_date_end;

    public long getActivity_start() {
        return activity_start;
    }

    public void setActivity_start(long activity_start) {
        this.activity_start = activity_start;
    }

    public long getActivity_end() {
        return activity_end;
    }

    public void setActivity_end(long activity_end) {
        this.activity_end = activity_end;
    }

    private long activity_start;
    private long activity_end;

    public String getList_title() {
        return list_title;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    public List<AlbumImageListBean> getAlbum_image_list() {
        return album_image_list;
    }

    public void setAlbum_image_list(List<AlbumImageListBean> album_image_list) {
        this.album_image_list = album_image_list;
    }

    /**
     * album_image_count is not updated when this list is replaced, so the two can disagree.
     */
    private List<AlbumImageListBean> album_image_list;

    public List<SpecialGroupBean> getSubject_groups() {
        return subject_groups;
    }

    public void setSubject_groups(List<SpecialGroupBean> subject_groups) {
        this.subject_groups = subject_groups;
    }

    /**
     * Stored as given; the setter keeps the caller's list rather than a copy, so later changes to
     * that list show through the getter.
     */
    private List<SpecialGroupBean> subject_groups;

//预告
    private boolean activity_announced;
    private int activity_register_count; //报名总数

    public boolean isActivity_announced() {
        return activity_announced;
    }

    public void setActivity_announced(boolean activity_announced) {
        this.activity_announced = activity_announced;
    }

    public int getActivity_register_count() {
        return activity_register_count;
    }

    public void setActivity_register_count(int activity_register_count) {
        this.activity_register_count = activity_register_count;
    }

    public String getAr_scan_url() {
        return ar_scan_url;
    }

    public void setAr_scan_url(String ar_scan_url) {
        this.ar_scan_url = ar_scan_url;
    }

    public String getAr_scan_title() {
        return ar_scan_title;
    }

    public void setAr_scan_title(String ar_scan_title) {
        this.ar_scan_title = ar_scan_title;
    }

    private String ar_scan_title;
    private String ar_scan_url;

    public String getSubject_focus_url() {
        return subject_focus_url;
    }

    public void setSubject_focus_url(String subject_focus_url) {
        this.subject_focus_url = subject_focus_url;
    }

    public String getSubject_focus_image() {
        return subject_focus_image;
    }

    public void setSubject_focus_image(String subject_focus_image) {
        this.subject_focus_image = subject_focus_image;
    }

    public String getSubject_focus_description() {
        return subject_focus_description;
    }

    public void setSubject_focus_description(String subject_focus_description) {
        this.subject_focus_description = subject_focus_description;
    }

    private String subject_focus_url;
    private String subject_focus_image;
    private String subject_focus_description;

    private List<String> topic_guests;
    //话题推送评论列表
    private List<HotCommentsBean> topic_comment_list;
    /**
     * Separate from topic_comment_list above even though both hold HotCommentsBean;
     * topic_comment_has_more is a third, independent flag.
     */
    private List<HotCommentsBean> topic_comment_select;

    public boolean isTopic_comment_has_more() {
        return topic_comment_has_more;
    }

    public void setTopic_comment_has_more(boolean topic_comment_has_more) {
        this.topic_comment_has_more = topic_comment_has_more;
    }

    private boolean topic_comment_has_more;

    public List<HotCommentsBean> getTopic_comment_select() {
        return topic_comment_select;
    }

    public void setTopic_comment_select(List<HotCommentsBean> topic_comment_select) {
        this.topic_comment_select = topic_comment_select;
    }

    public List<HotCommentsBean> getTopic_comment_list() {
        return topic_comment_list;
    }

    public void setTopic_comment_list(List<HotCommentsBean> topic_comment_list) {
        this.topic_comment_list = topic_comment_list;
    }

    public List<String> getTopic_hosts() {
        return topic_hosts;
    }

    public void setTopic_hosts(List<String> topic_hosts) {
        this.topic_hosts = topic_hosts;
    }

    private List<String> topic_hosts;

    /**
     * True when topic_hosts is null, has no entries, or its first entry is an empty string; later
     * entries are never looked at. Example: ["", "x"] counts as empty, ["x", ""] does not. A list
     * whose first element is null throws NullPointerException at isEmpty. The short-circuit order
     * lets each check guard the next.
     */
    public boolean isTopic_hostsEmpty() {
        return topic_hosts == null || topic_hosts.size() ==0 || topic_hosts.get(0).isEmpty();
    }

    /**
     * Same rule as isTopic_hostsEmpty applied to topic_guests: null, no entries, or an empty first
     * entry all count as empty, and a null first element throws.
     */
    public boolean isTopic_guestsEmpty() {
        return topic_guests == null || topic_guests.size() ==0 || topic_guests.get(0).isEmpty();
    }

    public List<String> getTopic_guests() {
        return topic_guests;
    }

    public void setTopic_guests(List<String> topic_guests) {
        this.topic_guests = topic_guests;
    }

    /**
     * recommend_url, recommend_text and recommend_type are set independently; this class does not
     * check that they describe the same item.
     */
    private String recommend_url;

    public String getRecommend_text() {
        return recommend_text;
    }

    public void setRecommend_text(String recommend_text) {
        this.recommend_text = recommend_text;
    }

    public String getRecommend_url() {
        return recommend_url;
    }

    public void setRecommend_url(String recommend_url) {
        this.recommend_url = recommend_url;
    }

    public int getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(int recommend_type) {
        this.recommend_type = recommend_type;
    }

    private String recommend_text; //推荐语
    private int recommend_type;

    public List<HotCommentsBean> getHot_comments() {
        return hot_comments;
    }

    public void setHot_comments(List<HotCommentsBean> hot_comments) {
        this.hot_comments = hot_comments;
    }

    /**
     * Same element type as topic_comment_list and topic_comment_select but a separate list; none
     * of the three is filled from another.
     */
    private List<HotCommentsBean> hot_comments;

    public List<SubjectVoiceMassBean> getSubject_comment_list() {
        return subject_comment_list;
    }

    public void setSubject_comment_list(List<SubjectVoiceMassBean> subject_comment_list) {
        this.subject_comment_list = subject_comment_list;
    }

    private List<SubjectVoiceMassBean> subject_comment_list;

    public boolean isWith_watermark() {
        return with_watermark;
    }

    public void setWith_watermark(boolean with_watermark) {
        this.with_watermark = with_watermark;
    }

    private boolean with_watermark;

    public List<TopicLabelBean> getTopic_labels() {
        return topic_labels;
    }

    public void setTopic_labels(List<TopicLabelBean> topic_labels) {
        this.topic_labels = topic_labels;
    }

    public String getMcn_id() {
        return mcn_id;
    }

    public void setMcn_id(String mcn_id) {
        this.mcn_id = mcn_id;
    }

    public String getMedal_pic_url() {
        return medal_pic_url;
    }

    public void setMedal_pic_url(String medal_pic_url) {
        this.medal_pic_url = medal_pic_url;
    }

    /**
     * topic_status is an int that defaults to 0; topic_start and topic_end are the fields shared
     * by both getter pairs.
     */
    private List<TopicLabelBean> topic_labels;
    private int topic_status;
    private long topic_start;
    private long topic_end;

    public long getTopic_end() {
        return topic_end;
    }

    public void setTopic_end(long topic_end) {
        this.topic_end = topic_end;
    }

    public long getTopic_start() {
        return topic_start;
    }

    public void setTopic_start(long topic_start) {
        this.topic_start = topic_start;
    }

    private int activity_status;
    private String mcn_id;
    /**
     * Backs isOwn and setOwn; defaults to false.
     */
    private boolean own;

    public int getAlbumPosition() {
        return albumPosition;
    }

    public void setAlbumPosition(int albumPosition) {
        this.albumPosition = albumPosition;
    }

    private int albumPosition; //专辑卡片位置

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    private int albumCount; //属于专辑的个数

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }


    public boolean isTopped() {
        return topped;
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
    }


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    private String distance ;
    /**
     * reserved, topped and visible all default to false, so a newly built bean reports isVisible()
     * false until something sets it.
     */
    private boolean reserved;
    private boolean topped;
    private boolean visible;

    /**
     * The int overload of setComment_count; the value widens into the long comment_count field.
     */
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }



    public List<RelatedSubjectsBean> getRelated_subjects() {
        return related_subjects;
    }

    public void setRelated_subjects(List<RelatedSubjectsBean> related_subjects) {
        this.related_subjects = related_subjects;
    }

    private List<RelatedSubjectsBean> related_subjects;

    public int getLike_count() {
        return like_count;
    }

    /**
     * Returns a long whichever setter overload stored the value; comment_count_general is not
     * updated by either setter.
     */
    public long getComment_count() {
        return comment_count;
    }




    /**
     * The String form of the like count; setLike_count does not touch it, so it must be set on its
     * own.
     */
    private String like_count_general;


    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getComment_count_general() {
        return comment_count_general;
    }

    public void setComment_count_general(String comment_count_general) {
        this.comment_count_general = comment_count_general;
    }

    /**
     * liked is independent of like_count; toggling it does not change the count.
     */
    private boolean liked;
    private String comment_count_general;



    public String getLike_count_general() {
        return like_count_general;
    }

    public void setLike_count_general(String like_count_general) {
        this.like_count_general = like_count_general;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    private long comment_count;
    private int like_count;

    public List<CommentBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentBean> comment_list) {
        this.comment_list = comment_list;
    }

    private List<CommentBean> comment_list;








    public int getLike_type() {
        return like_type;
    }

    public void setLike_type(int like_type) {
        this.like_type = like_type;
    }

    /**
     * like_type, like_enabled and allow_repeat_like describe liking together but are set
     * separately; like_enabled defaults to false.
     */
    private int like_type;

    public boolean isLike_enabled() {
        return like_enabled;
    }

    public void setLike_enabled(boolean like_enabled) {
        this.like_enabled = like_enabled;
    }

    private boolean like_enabled;

    public boolean isAllow_repeat_like() {
        return allow_repeat_like;
    }

    public void setAllow_repeat_like(boolean allow_repeat_like) {
        this.allow_repeat_like = allow_repeat_like;
    }

    /**
     * Public and also reached through isAllow_repeat_like and setAllow_repeat_like over the same
     * storage.
     */
    public boolean allow_repeat_like;
    public boolean isLive_bullet_screen() {
        return live_bullet_screen;
    }

    public void setLive_bullet_screen(boolean live_bullet_screen) {
        this.live_bullet_screen = live_bullet_screen;
    }

    /**
     * Public and also reached through its accessors; defaults to false.
     */
    public boolean live_bullet_screen;

    public boolean isTraced() {
        return traced;
    }

    public void setTraced(boolean traced) {
        this.traced = traced;
    }

    /**
     * Public and also reached through isTraced and setTraced; defaults to false.
     */
    public boolean traced;

    public int getSubject_display_type() {
        return subject_display_type;
    }

    public void setSubject_display_type(int subject_display_type) {
        this.subject_display_type = subject_display_type;
    }

    /**
     * Public and also reached through its accessors; a new bean holds 0 until set.
     */
    public int subject_display_type;

}
