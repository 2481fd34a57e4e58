package cn.com.jalvimex.comment.model;

/**
 * @desc 删除符
 */

public class DeleteEmoji extends Emoji {
}
