/*
 * Carries the descriptive, sales and shelf fields of one book as plain properties, each reached
 * through a getter and a setter that stores the value with no checks. It is wrapped by
 * DataBookDetail, and its read log reuses the Bookmark type, so the saved reading spot carries a
 * chapter id and an in-chapter position. Prices are kept as text rather than numbers, so any
 * arithmetic or comparison on them needs a parse first.
 */
package com.bravanix.book.bean;

import java.io.Serializable;

/**
 * 书籍信息
 */

public class BookDetail implements Serializable {


    /**
     * author and author_page are stored exactly as given; nothing here checks that they agree.
     */
    private String author;
    private String author_page;
    /** 书封面 */
    private String cover_url;

    /** 首章节 */
    private String first_chapter_id;
    /** 书籍名称 */
    private String title;

    // 是否已增加到书架
    private boolean add_bookshelf;

    /**
     * 简介
     */
    private String summary;
    /**
     * 总章节数
     */
    private int total_count;

    /**
     * 书籍类型id
     */
    private int type_id;
    /**
     * 书籍类型名称
     */
    private String type_name;

    /**
     * 是否免费
     */
    private boolean free;

    // 是否已经购买书籍
    private boolean buy;
    // 折扣之前的价格
    private String del_price;
    // 价格
    private String price;
    /**
     * payment_mode is a bare int whose allowed values are not defined in this class; the same
     * holds for status.
     */
    private int payment_mode;
    private boolean finished;
    private int free_chapters_count;
    private int chapter_total;
    /**
     * The read log reuses Bookmark, so it holds a product id, chapter id and in-chapter position
     * like any bookmark.
     */
    private Bookmark book_read_log;
    private String product_id;
    /** 上架状态 */
    private int status;
    /**
     * Both apple_ fields are Strings kept apart from price and del_price; no code here relates
     * them.
     */
    private String apple_price_id;
    private String apple_price;

    /**
     * setmeal_rel_order and bind_set_meal change only through their setters and take part in no
     * logic in this class.
     */
    private int setmeal_rel_order;
    private boolean bind_set_meal;

    /**
     * sort_number is a long here, while BookChapter uses an int and Bookmark a String for fields
     * of the same name, so values do not pass between them without conversion.
     */
    private long sort_number;
    private String url;
    private String tag;
    private String publisher;

    public boolean isBind_set_meal() {
        return bind_set_meal;
    }

    public void setBind_set_meal(boolean bind_set_meal) {
        this.bind_set_meal = bind_set_meal;
    }

    public int getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(int payment_mode) {
        this.payment_mode = payment_mode;
    }

    public int getFree_chapters_count() {
        return free_chapters_count;
    }

    public void setFree_chapters_count(int free_chapters_count) {
        this.free_chapters_count = free_chapters_count;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_page() {
        return author_page;
    }

    public void setAuthor_page(String author_page) {
        this.author_page = author_page;
    }



    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    /**
     * The first chapter id is a String like BookChapter ids, so it can be passed as is to Book
     * lookups such as getChapter.
     */
    public String getFirst_chapter_id() {
        return first_chapter_id;
    }

    public void setFirst_chapter_id(String first_chapter_id) {
        this.first_chapter_id = first_chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }



    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public String getDel_price() {
        return del_price;
    }

    public void setDel_price(String del_price) {
        this.del_price = del_price;
    }

    /**
     * price and del_price are Strings, so working out a discount from them means parsing both
     * first.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isFinished() {
        return finished;
    }
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * This flag is separate from Book.isBookcase; nothing here keeps the two in step.
     */
    public boolean isAdd_bookshelf() {
        return add_bookshelf;
    }

    public void setAdd_bookshelf(boolean add_bookshelf) {
        this.add_bookshelf = add_bookshelf;
    }

    /**
     * chapter_total and total_count are two independent ints; neither is derived from the other.
     */
    public int getChapter_total() {
        return chapter_total;
    }

    public void setChapter_total(int chapter_total) {
        this.chapter_total = chapter_total;
    }

    public Bookmark getBook_read_log() {
        return book_read_log;
    }

    public void setBook_read_log(Bookmark book_read_log) {
        this.book_read_log = book_read_log;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApple_price_id() {
        return apple_price_id;
    }

    public void setApple_price_id(String apple_price_id) {
        this.apple_price_id = apple_price_id;
    }

    public String getApple_price() {
        return apple_price;
    }

    public void setApple_price(String apple_price) {
        this.apple_price = apple_price;
    }

    public int getSetmeal_rel_order() {
        return setmeal_rel_order;
    }

    public void setSetmeal_rel_order(int setmeal_rel_order) {
        this.setmeal_rel_order = setmeal_rel_order;
    }

    public long getSort_number() {
        return sort_number;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
