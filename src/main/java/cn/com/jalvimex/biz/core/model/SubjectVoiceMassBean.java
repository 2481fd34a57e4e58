package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

/**
 * One entry of a special topic's comment list (ArticleBean.subject_comment_list). No code reads
 * its fields yet, so it holds none; the JSON it comes from is kept as an empty object.
 */
public class SubjectVoiceMassBean implements Serializable {
}
