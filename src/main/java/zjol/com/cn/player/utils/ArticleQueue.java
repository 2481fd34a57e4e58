/*
 * Keeps a bounded, insertion-ordered history of articles in a LinkedList. add evicts from the head
 * once capacity is reached, and contains finds an article already held by uuid or id.
 */
package zjol.com.cn.player.utils;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.LinkedList;

public class ArticleQueue {

    private int capacity;//队列总容量

    private LinkedList<ArticleBean> items;

    public ArticleQueue(int capacity) {
        this.items = new LinkedList<>();
        this.capacity = capacity;
    }

    public void clear() {
        this.items.clear();
    }
    public ArticleBean get(int position) {
       return this.items.get(position);
    }

    /**
     * 查看队列头元素
     */
    public ArticleBean first() {
        return this.items.getFirst();
    }
    public ArticleBean last() {
        return this.items.getLast();
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * 检查队列是否已经包含一个id
     */
    public boolean contains(ArticleBean article) {
        // The match rule follows the argument, not the stored item. A UGC argument matches by
        // uuid, and two null uuids count as equal. Others match by id only when the stored id is
        // non-empty.
        boolean flag = false;
        for (int i =0 ;i < this.items.size(); i++){
            ArticleBean art =  this.items.get(i);
            if(article.isUGC()){
                if(TextUtils.equals(art.getUuid(),article.getUuid())){
                    flag = true;
                    break;
                }
            }else {
                if(TextUtils.equals(art.getId(), article.getId()) && !TextUtils.isEmpty(art.getId())){
                    flag = true;
                    break;
                }
            }

        }
        return flag;
    }

    /**
     * 入队
     */
    public void add(ArticleBean item) {
        // With capacity 3, A, B, C becomes B, C, D after adding D. Duplicates are not rejected
        // here.
        if (this.items.size() >= this.capacity) {
            // 队列已满，头删
            this.items.poll();
        }
        // 尾插入新元素
        this.items.offer(item);
    }


    /**
     * 返回队列大小
     */
    public int size() {
        return this.items.size();
    }
}
