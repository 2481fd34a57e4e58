package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

/**
 * A topic label of an article or a video topic page (ArticleBean.topic_labels,
 * PlayerTopicHomeBean.topic_label). No code reads its fields yet, so it holds none; the JSON it
 * comes from is kept as an empty object.
 */
public class TopicLabelBean implements Serializable {
}
