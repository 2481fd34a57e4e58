package cn.com.jalvimex.comment.model;

/**
 * @desc 空占位符
 */

public class EmptyEmoji extends Emoji {
}
