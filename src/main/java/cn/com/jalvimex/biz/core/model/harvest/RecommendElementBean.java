/*
 * Holds one recommended item as a flat, serializable record. Every private field except has_more
 * is read and written only through its plain getter and setter, while reviews_infos and superTitle
 * are public and used directly. No method checks or converts a value. getFirstListPic is the one
 * derived read: it picks the head of list_pics and falls back when there is none. Lists of these
 * objects are carried by RecommendNewsElementBean.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable needs every field value reached at runtime to be serializable too. ReviewsInfo is;
 * HighLightBean and the List objects stored in list_pics and reviews_infos must be as well, or
 * writing the object throws NotSerializableException.
 */
public class RecommendElementBean implements Serializable {

    private String apple_product_id;
    /**
     * Primitive ints and booleans read as 0 and false when nothing sets them, so a missing value
     * cannot be told apart from an explicit 0 or false.
     */
    private int attach_audio;
    private int attach_video;
    private int chapter_total;
    private String content;
    private int content_type;
    private String cover_url;
    /**
     * Held as long rather than int, so numbers above 2147483647 fit without overflow.
     */
    private long created_at;
    /**
     * Like price, this is kept as text: arithmetic or comparison needs parsing first, and the
     * caller must handle a null, blank or non-numeric value.
     */
    private String del_price;
    private String instructor;
    private int payment_mode;
    private String pin_yin;
    private String price;
    private String product_id;
    private String published_time;
    private String publisher;
    /**
     * As a String this orders lexically, so "10" sorts before "9". Parse it to a number before
     * sorting by it.
     */
    private String sort_number;
    private String source;
    private String summary;
    private String title;
    /**
     * Also text rather than a number, so a count read from it must be parsed and may be null.
     */
    private String total_count;
    private int type;
    private int type_id;
    private String type_name;
    private String url;
    private int video_duration;
    private String video_url;
    private String writer_name;
    private String author;
    private String tag;
    private String identity;
    private int list_style;
    private String list_title;
    private boolean reserved;
    private boolean add_bookshelf;
    private boolean bind_set_meal;
    /**
     * buy and has_buyed are separate fields with separate setters; changing one never updates the
     * other.
     */
    private boolean buy;
    private int free_chapters_count;
    private int has_buyed;
    /**
     * Private with no getter or setter, so outside this class it can be reached only by
     * reflection, such as a JSON mapper filling fields.
     */
    private boolean has_more;
    private boolean finished;
    private boolean free;
    /**
     * getFirstListPic reads this list, so its order decides which picture counts as first.
     */
    private List<String> list_pics;
    /**
     * Public with no accessor, so code reads and writes the field directly and must allow for null
     * when nothing assigned it.
     */
    public List<ReviewsInfo> reviews_infos;
    private String encrypted_video_url;

    private String author_page;

    private String writings;

    private String timeline;

    private String comment_count_general;

    private HighLightBean highlight_fields;

    /**
     * Public and outside the getter/setter set. Nothing in this class reads or writes it.
     */
    public String superTitle;

    /**
     * Each getter returns the field as stored. Nothing trims, validates or substitutes defaults,
     * so a String never set comes back as null.
     */
    public String getApple_product_id() {
        return apple_product_id;
    }

    public int getAttach_audio() {
        return attach_audio;
    }

    public int getAttach_video() {
        return attach_video;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_page() {
        return author_page;
    }

    public int getChapter_total() {
        return chapter_total;
    }

    public String getComment_count_general() {
        return comment_count_general;
    }

    public String getContent() {
        return content;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getCover_url() {
        return cover_url;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getDel_price() {
        return del_price;
    }

    public String getEncrypted_video_url() {
        return encrypted_video_url;
    }

    /**
     * Returns "" instead of null when list_pics is null or empty, so callers can use the result
     * without a null check. For ["a.jpg", "b.jpg"] it returns "a.jpg". A null first element is
     * still returned as null.
     */
    public String getFirstListPic() {
        if (list_pics == null || list_pics.isEmpty()) {
            return "";
        }
        return list_pics.get(0);
    }

    public int getFree_chapters_count() {
        return free_chapters_count;
    }

    public int getHas_buyed() {
        return has_buyed;
    }

    public HighLightBean getHighlight_fields() {
        return highlight_fields;
    }



    public String getIdentity() {
        return identity;
    }

    public String getInstructor() {
        return instructor;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are also seen
     * by getFirstListPic and by every other holder of this bean.
     */
    public List<String> getList_pics() {
        return list_pics;
    }

    public int getList_style() {
        return list_style;
    }

    public String getList_title() {
        return list_title;
    }

    public int getPayment_mode() {
        return payment_mode;
    }

    public String getPin_yin() {
        return pin_yin;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getPublished_time() {
        return published_time;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSort_number() {
        return sort_number;
    }

    public String getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public String getTimeline() {
        return timeline;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_count() {
        return total_count;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUrl() {
        return url;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWriter_name() {
        return writer_name;
    }

    public String getWritings() {
        return writings;
    }

    public boolean isAdd_bookshelf() {
        return add_bookshelf;
    }

    public boolean isBind_set_meal() {
        return bind_set_meal;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isReserved() {
        return reserved;
    }

    /**
     * Setters assign the argument unchanged, so they accept null Strings and any int or boolean.
     */
    public void setAdd_bookshelf(boolean add_bookshelf) {
        this.add_bookshelf = add_bookshelf;
    }

    public void setApple_product_id(String apple_product_id) {
        this.apple_product_id = apple_product_id;
    }

    public void setAttach_audio(int attach_audio) {
        this.attach_audio = attach_audio;
    }

    public void setAttach_video(int attach_video) {
        this.attach_video = attach_video;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthor_page(String author_page) {
        this.author_page = author_page;
    }

    public void setBind_set_meal(boolean bind_set_meal) {
        this.bind_set_meal = bind_set_meal;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setChapter_total(int chapter_total) {
        this.chapter_total = chapter_total;
    }

    public void setComment_count_general(String comment_count_general) {
        this.comment_count_general = comment_count_general;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDel_price(String del_price) {
        this.del_price = del_price;
    }

    public void setEncrypted_video_url(String encrypted_video_url) {
        this.encrypted_video_url = encrypted_video_url;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setFree_chapters_count(int free_chapters_count) {
        this.free_chapters_count = free_chapters_count;
    }

    /**
     * Accepts any int; nothing here limits it to 0 or 1 or keeps it in step with buy.
     */
    public void setHas_buyed(int has_buyed) {
        this.has_buyed = has_buyed;
    }

    public void setHighlight_fields(HighLightBean highlight_fields) {
        this.highlight_fields = highlight_fields;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    /**
     * Stores the caller's reference, so later changes to that list show up in this bean and in
     * getFirstListPic.
     */
    public void setList_pics(List<String> list_pics) {
        this.list_pics = list_pics;
    }

    public void setList_style(int list_style) {
        this.list_style = list_style;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    public void setPayment_mode(int payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setPin_yin(String pin_yin) {
        this.pin_yin = pin_yin;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setSort_number(String sort_number) {
        this.sort_number = sort_number;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWriter_name(String writer_name) {
        this.writer_name = writer_name;
    }

    public void setWritings(String writings) {
        this.writings = writings;
    }


}
