/*
 * Checks that NightModeManager recolours a registered TextView's themed text colour in place when
 * the mode switches, using the colours from the day and night colour resources.
 */
package com.obribex.uimode.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.config.ConfigFlags;

import com.obribex.uimode.R;
import com.selrovel.core.utils.AppEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NightModeTest {

    @Test
    public void switchSetsTheThemedTextColorOfTheNightThenOfTheDay() {
        // AppEnvironment is set up with the application before any manager call.
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        // Starting in day mode makes the first check independent of any mode left from an earlier
        // run.
        NightModeManager.setNightMode(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView title = new TextView(activity);
        activity.setContentView(title);
        int day = activity.getColor(R.color.uiMode_textColor_day);
        int night = activity.getColor(R.color.uiMode_textColor_night);

        // A screen gives the view its colour as a theme attribute through the engine.
        NightModeManager.applyAttr(title, "textColor", R.attr.uiMode_textColor);
        assertEquals(day, title.getCurrentTextColor());

        NightModeManager.setNightMode(true);
        assertTrue(ConfigFlags.isNightMode());
        // Nothing is re-applied here: switching the mode alone recolours the view that applyAttr
        // registered.
        assertEquals(night, title.getCurrentTextColor());

        NightModeManager.setNightMode(false);
        assertEquals(day, title.getCurrentTextColor());
    }
}
