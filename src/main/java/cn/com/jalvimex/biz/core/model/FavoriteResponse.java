package cn.com.jalvimex.biz.core.model;

/**
 * The answer of /api/favorite/collect; FavoriteHelper reads only that it succeeded.
 */
public class FavoriteResponse {
}
