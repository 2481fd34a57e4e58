/*
 * Gives every ViewPager page-change callback an empty body, so a subclass overrides only the
 * callbacks it needs and ignores the rest.
 */
package cn.com.jalvimex.biz.core.callbacks;

import androidx.viewpager.widget.ViewPager;

/**
 * @Desc: 一个空实现 OnPageChangeListener
 */
public abstract class AbsOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

}
