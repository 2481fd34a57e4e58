package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

/**
 * One group of a special topic's articles (ArticleBean.subject_groups). No code reads its fields
 * yet, so it holds none; the JSON it comes from is kept as an empty object.
 */
public class SpecialGroupBean implements Serializable {
}
