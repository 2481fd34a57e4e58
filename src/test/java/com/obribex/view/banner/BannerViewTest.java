/*
 * Builds a BannerView with an attached BannerIndicatorLayout in a real activity and checks paging
 * and clicks. A three-page looping adapter gets an item-click listener, and auto paging is turned
 * on. The test idles the main looper for the configured auto duration and checks that the pager
 * moved from item 0 to 1 and the indicator selection followed. The page view for real position 1
 * is then found by its position tag and tapped, which must report position 1 to the listener.
 */
package com.obribex.view.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import stubs.runner.Tap;

@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

    @Test
    public void autoBannerTurnsPagesAndReportsClickedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        BannerView banner = new BannerView(activity);
        BannerIndicatorLayout indicator = new BannerIndicatorLayout(activity);
        // The banner gets a fixed 300 px height and the indicator 20 px, so both lay out with a
        // nonzero size.
        root.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20));
        activity.setContentView(root);

        // Wired the way the banner holders do it: indicator adapter, indicator bound to the banner,
        // then a click listener on the pager adapter, the adapter on the banner and auto paging.
        indicator.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView when the indicator passes one back; otherwise it creates a
                // bare View per dot.
                return convertView != null ? convertView : new View(parent.getContext());
            }

            @Override
            public void updateIndicator(int position, View current, float positionOffset,
                                        int targetPosition, View target, float coefficientFroTarget) {
            }
        });
        // Binding to the banner happens before the banner has an adapter, so the indicator must
        // pick up the adapter set later.
        indicator.setupWithBanner(banner);

        final List<String> titles = Arrays.asList("first", "second", "third");
        BannerPagerAdapter adapter = new BannerPagerAdapter(true) {
            @Override
            public int getRealCount() {
                return titles.size();
            }

            @Override
            protected View createView(ViewGroup parent, int realPosition) {
                TextView page = new TextView(parent.getContext());
                page.setText(titles.get(realPosition));
                return page;
            }
        };
        final List<Integer> clicked = new ArrayList<>();
        // The listener is set before the adapter goes on the banner, in the order the holders use.
        adapter.setOnItemClickListener2((v, position) -> clicked.add(position));
        banner.setAdapter(adapter);
        banner.setAuto(true);
        // Runs the queued layout and setup work so the first page and the indicator dots exist.
        ShadowLooper.idleMainLooper();

        assertEquals(0, banner.getCurrentItem());
        // One indicator child for each of the three real items.
        assertEquals(3, indicator.getChildCount());
        assertTrue(indicator.getChildAt(0).isSelected());

        // The auto-page interval is read from resources, so the test follows the configured value.
        int autoMs = activity.getResources().getInteger(R.integer.banner_view_auto_duration);
        // Advancing the clock by exactly one interval should turn exactly one page.
        ShadowLooper.idleMainLooper(autoMs, TimeUnit.MILLISECONDS);

        assertEquals(1, banner.getCurrentItem());
        assertTrue(indicator.getChildAt(1).isSelected());
        assertFalse(indicator.getChildAt(0).isSelected());

        TextView page = (TextView) pageOf(banner, 1);
        assertNotNull(page);
        assertEquals("second", page.getText().toString());
        Tap.tap(page);
        // The listener receives the real position, 1, for the second title.
        assertEquals(Collections.singletonList(1), clicked);
    }

    /**
     * The page view the pager holds for a real position.
     */
    private static View pageOf(BannerView banner, int realPosition) {
        ViewGroup pager = banner.getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Integer.valueOf(...).equals returns false for a null or non-Integer tag, so untagged
            // children are skipped.
            if (Integer.valueOf(realPosition).equals(child.getTag(R.id.tag_position))) {
                return child;
            }
        }
        // Null when no child carries that position, which the assertNotNull in the test catches.
        return null;
    }
}
