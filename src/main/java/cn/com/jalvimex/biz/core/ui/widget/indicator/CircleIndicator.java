package cn.com.jalvimex.biz.core.ui.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Dot indicator for a ViewPager: one dot per page, the current page's dot selected.
 */
public class CircleIndicator extends BaseCircleIndicator {

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentPosition(position);
        }
    };

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows one dot per page of the pager's adapter, which must be set first, and follows the
     * pager's page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        configureItems(viewPager.getAdapter().getCount(), viewPager.getCurrentItem());
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }
}
