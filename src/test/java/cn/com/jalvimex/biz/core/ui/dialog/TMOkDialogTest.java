/*
 * Shows a TMOkDialog with a set message and button text and checks that both reach their views. It
 * then taps ok and checks that the listener got the ok button and that the dialog closed.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubs.runner.Tap;

@RunWith(RobolectricTestRunner.class)
public class TMOkDialogTest {

    @Test
    public void okButtonCallsListenerThenDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final View[] clicked = new View[1];
        // setMessage and setOkText return the dialog, so they chain from the constructor.
        TMOkDialog dialog = new TMOkDialog(activity).setMessage("Saved").setOkText("Got it");
        dialog.setListener(v -> clicked[0] = v);
        dialog.show();
        assertTrue(dialog.isShowing());

        TextView message = dialog.findViewById(R.id.tv_msg);
        Button ok = dialog.findViewById(R.id.btn_ok);
        assertEquals("Saved", message.getText().toString());
        assertEquals("Got it", ok.getText().toString());

        Tap.tap(ok);
        // Pending main-looper tasks run before the asserts, so a dismiss posted after the click
        // also counts.
        ShadowLooper.idleMainLooper();
        assertSame(ok, clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
