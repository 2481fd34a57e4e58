/*
 * Builds a horizontal row of SignItem cells from a list of beans. setDateNum makes one cell per
 * bean, links each cell to its neighbours, stacks earlier cells above later ones, and adds them
 * with the add methods. Those methods bind the bean and, for a signed-in non-anonymous user when
 * the IsStartAnim attribute is set, start the animation of the cell with a current label.
 */
package zjol.com.cn.launcher.widget.sign;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.com.jalvimex.biz.core.UserManager;

import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.bean.SignListBean;

/**
 * description: 签到记录子布局
 */
public class SignLine extends LinearLayout {
    private List<SignItem> items = new ArrayList<>();
    /**
     * Read from the IsStartAnim styleable attribute, false by default. It gates every cell
     * animation in this row.
     */
    private boolean startAnim;

    public SignLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignLine);
        startAnim = a.getBoolean(R.styleable.SignLine_IsStartAnim, false);
        a.recycle();
    }

    private boolean canAnimate(SignListBean data) {
        if (!UserManager.getInstance().isLoggedInNonAnonymous()) {
            return false;
        }
        // Only a cell with a non-empty current label, which is today, is animated.
        return startAnim && !TextUtils.isEmpty(data.getCurrent());
    }

    /**
     * 添加一个包裹的item
     *
     * @param item item布局
     * @param data 数据
     */
    public void addWrapItem(SignItem item, SignListBean data) {
        // Used for the first cell, which keeps its natural width.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        addView(item, lp);
        boolean animate = canAnimate(data);
        item.bind(data, animate);
        if (animate) {
            item.startAnimation();
        }
    }

    /**
     * 添加一个占一份比重的item
     *
     * @param item item布局
     * @param data 数据
     */
    public void addWeightItem(SignItem item, SignListBean data) {
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER_VERTICAL;
        // The −2dp left margin makes each weighted cell overlap its left neighbour, so the earlier
        // cell's ring end and the next cell's start line run together.
        lp.leftMargin = -AppEnvironment.dp2px(2);
        addView(item, lp);
        boolean animate = canAnimate(data);
        item.bind(data, animate);
        if (animate) {
            item.startAnimation();
        }
    }

    public void setDateNum(List<SignListBean> mItems) {
        removeAllViews();
        //按数量创建item
        items.clear();
        for (int i = 0; i < mItems.size(); i++) {
            SignItem signItem = new SignItem(getContext());
            items.add(signItem);
        }
        //提供上一个中间变量
        for (int i = 0; i < items.size(); i++) {
            SignItem signItem = items.get(i);
            // Z counts down from the list size. With 7 items the cells get Z 7 through 1, so where
            // cells overlap, the earlier cell is drawn on top.
            signItem.setZ(items.size() - i);

            if (i > 0) {
                signItem.previousItem = items.get(i - 1);
            }

            if (i < items.size() - 1) {
                signItem.nextItem = items.get(i + 1);
            }
            //添加到父视图
            if (i == 0) {
                // The first bean is changed to have no divider and every later bean to have one.
                // These are the caller's own objects, and the flag controls whether a cell shows
                // and draws its start line.
                mItems.get(0).setDivider(false);
                addWrapItem(signItem, mItems.get(0));
            } else {
                mItems.get(i).setDivider(true);
                addWeightItem(signItem, mItems.get(i));
            }
        }
    }
}
