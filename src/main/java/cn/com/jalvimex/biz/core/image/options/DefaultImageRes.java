/*
 * Drawable ids that RequestOptionsCache uses as placeholder and error images.
 */
package cn.com.jalvimex.biz.core.image.options;

import cn.com.jalvimex.biz.core.R;

public class DefaultImageRes {
    public static final int focusPicRes = R.drawable.app_default_focus_pic;
    public static final int listPicRes = R.drawable.app_default_list_pic;
}
