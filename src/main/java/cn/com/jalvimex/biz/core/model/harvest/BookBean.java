/*
 * Serializable record of one book's catalogue, pricing, purchase and reading-progress data, kept
 * mostly as strings and flags. Its only logic is getSort_number, which falls back to
 * setmeal_rel_order when sort_number is null. setmeal_rel_order has no getter and is read nowhere
 * else. Reading progress nests as a ReadLogBean, which is itself Serializable, so a serialized
 * book carries its progress with it.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;

public class BookBean implements Serializable {

    private String cover_url;          //封面url
    private String url;                //协议，端之间跳转
    private String publisher;          //出版商
    /**
     * Ordering key kept as text, so if callers compare it as a string "10" sorts before "9"; see
     * getSort_number for the fallback.
     */
    private String sort_number;        //根据此字段来排序
    /**
     * Second ordering key, used only when sort_number is null.
     */
    private String setmeal_rel_order;  //根据此字段来排序
    private String title;              //标题
    private String author;             //作者名字
    private String summary;            //详情页面的简略描述
    /**
     * Kept as a string like price below, so any arithmetic on prices needs the caller to parse
     * them first.
     */
    private String del_price;
    private String price;              //定价
    private String first_chapter_id;   //第一章的id
    private String product_id;
    /**
     * type_id and content_type are plain ints, 0 when unset, with no constants defined for them in
     * this class.
     */
    private int type_id;
    private String type_name;
    private int content_type;
    /**
     * total_count is a string while chapter_total below is an int, so the two are not
     * interchangeable without parsing.
     */
    private String total_count;
    private String tag;
    /**
     * add_bookshelf, buy and free start false when never set, so an unset book reads as not on the
     * shelf, not bought and not free.
     */
    private boolean add_bookshelf;   //存储是否已经加入书架
    private String editor_recommend_tip;
    private boolean buy;               //是否已经购买
    private boolean free;             //是否免费
    private String editor;
    private String editor_id;
    /**
     * Stays null when no progress was given, so readers of getBook_read_log must handle null.
     */
    private ReadLogBean book_read_log;    //阅读进度
    private boolean bind_set_meal;
    private int free_chapters_count;
    private int chapter_total;             //总章节数
    private String friend_link_url;
    private String editor_page;
    /**
     * apple_product_id sits beside product_id as a separate string; neither setter touches the
     * other.
     */
    private String apple_product_id;
    private int payment_mode;
    private String author_page;
    private String friend_link_tip;
    /**
     * Public with no accessors, so code reads and writes it directly; it is not transient, so it
     * is serialized along with the other fields.
     */
    public boolean clientChecked; //客户端选中状态
    private boolean finished;//完结状态
    private String journal_name;
    private String journal_url;

    public String getCover_url() {
        return cover_url;
    }

    public String getUrl() {
        return url;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Returns sort_number when non-null, else setmeal_rel_order; e.g. sort_number null and
     * setmeal_rel_order "3" gives "3", and both null gives null.
     */
    public String getSort_number() {

        return sort_number == null ? setmeal_rel_order : sort_number;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    public String getDel_price() {
        return del_price;
    }

    public String getPrice() {
        return price;
    }

    public String getFirst_chapter_id() {
        return first_chapter_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getEditor() {
        return editor;
    }

    public ReadLogBean getBook_read_log() {
        return book_read_log;
    }


    public String getTag() {
        return tag;
    }

    public String getEditor_recommend_tip() {
        return editor_recommend_tip;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isAdd_bookshelf() {
        return add_bookshelf;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSort_number(String sort_number) {
        this.sort_number = sort_number;
    }

    /**
     * Only influences getSort_number, and only while sort_number is null.
     */
    public void setSetmeal_rel_order(String setmeal_rel_order) {
        this.setmeal_rel_order = setmeal_rel_order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDel_price(String del_price) {
        this.del_price = del_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFirst_chapter_id(String first_chapter_id) {
        this.first_chapter_id = first_chapter_id;
    }


    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEditor_recommend_tip(String editor_recommend_tip) {
        this.editor_recommend_tip = editor_recommend_tip;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }


    /**
     * Stores the given ReadLogBean reference, so later changes to that object show through
     * getBook_read_log.
     */
    public void setBook_read_log(ReadLogBean book_read_log) {
        this.book_read_log = book_read_log;
    }


    public void setAdd_bookshelf(boolean add_bookshelf) {
        this.add_bookshelf = add_bookshelf;
    }


    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    /**
     * chapter_total and free_chapters_count are set separately and start at 0; neither setter
     * checks the other.
     */
    public void setChapter_total(int chapter_total) {
        this.chapter_total = chapter_total;
    }


    public void setBind_set_meal(boolean bind_set_meal) {
        this.bind_set_meal = bind_set_meal;
    }

    public int getChapter_total() {
        return chapter_total;
    }

    public String getFriend_link_url() {
        return friend_link_url;
    }

    public void setFriend_link_url(String friend_link_url) {
        this.friend_link_url = friend_link_url;
    }

    public int getFree_chapters_count() {
        return free_chapters_count;
    }

    public boolean isBind_set_meal() {
        return bind_set_meal;
    }

    public String getEditor_id() {
        return editor_id;
    }

    public void setEditor_id(String editor_id) {
        this.editor_id = editor_id;
    }

    public void setFree_chapters_count(int free_chapters_count) {
        this.free_chapters_count = free_chapters_count;
    }

    public String getEditor_page() {
        return editor_page;
    }

    public void setEditor_page(String editor_page) {
        this.editor_page = editor_page;
    }

    public String getApple_product_id() {
        return apple_product_id;
    }

    public void setApple_product_id(String apple_product_id) {
        this.apple_product_id = apple_product_id;
    }

    /**
     * Raw int with no named constants in this class; 0 when unset.
     */
    public int getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(int payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getAuthor_page() {
        return author_page;
    }

    public void setAuthor_page(String author_page) {
        this.author_page = author_page;
    }

    public String getFriend_link_tip() {
        return friend_link_tip;
    }

    public void setFriend_link_tip(String friend_link_tip) {
        this.friend_link_tip = friend_link_tip;
    }

    /**
     * False when never set, so a book without the field reads as not finished.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getJournal_name() {
        return journal_name;
    }

    public void setJournal_name(String journal_name) {
        this.journal_name = journal_name;
    }

    public String getJournal_url() {
        return journal_url;
    }

    public void setJournal_url(String journal_url) {
        this.journal_url = journal_url;
    }
}
