/*
 * Exercises four dialog classes on one plain activity. Each dialog is bound through its builder,
 * shown, and tapped with Tap. The clicked array records which view reached the listener, and
 * isShowing shows whether a tap dismissed the dialog. Together the tests pin down which buttons
 * close a dialog and which keep it open, and the order in which the graphic dialog's three
 * callbacks fire.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.runner.Tap;

@RunWith(RobolectricTestRunner.class)
public class DialogButtonsTest {

    private Activity activity;
    /**
     * A one-element array lets the lambdas write the clicked view. Tests set it back to null when
     * they need to detect that no call happened.
     */
    private final View[] clicked = new View[1];

    @Before
    public void setUp() {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void zbDialogLeftOnlyClosesRightCallsListenerAndStays() {
        ZBDialog dialog = new ZBDialog(activity);
        dialog.bind(new ZBDialog.DialogBuilder().setTitle("Delete?").setRightText("Delete")
                .setListener(v -> clicked[0] = v));
        dialog.show();

        View right = dialog.findViewById(R.id.btn_right);
        Tap.tap(right);
        assertSame(right, clicked[0]);
        assertTrue(dialog.isShowing());

        // Cleared so that a null after the left tap proves the left button did not call the
        // listener.
        clicked[0] = null;
        Tap.tap(dialog.findViewById(R.id.btn_left));
        assertNull(clicked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void zbBindDialogClosesThenCallsListenerAndHidesEmptyTitle() {
        ZBBindDialog dialog = new ZBBindDialog(activity);
        dialog.bind(new ZBBindDialog.BindDialogBuilder().setMessage("Bind your phone")
                .setListener(v -> clicked[0] = v));
        dialog.show();
        // No title was set in this builder, so the title view is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());

        Tap.tap(dialog.findViewById(R.id.btn_ok));
        assertFalse(dialog.isShowing());
        assertSame(dialog.findViewById(R.id.btn_ok), clicked[0]);
    }

    @Test
    public void editDialogClearEmptiesInputAndRightKeepsItOpen() {
        EditDialog dialog = new EditDialog(activity);
        dialog.applyOptions(new EditDialog.EditDialogBuilder().setTitle("old name")
                .setRightListener(v -> clicked[0] = v));
        dialog.show();
        // The builder's title is what prefills the input.
        assertEquals("old name", dialog.getInputText());

        View clear = dialog.findViewById(R.id.edit_clear_img);
        Tap.tap(clear);
        assertEquals("", dialog.getInputText());
        // After the clear tap the input is empty and the icon is INVISIBLE; new text makes the
        // icon VISIBLE again, so it follows whether the input is empty.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        ((EditText) dialog.findViewById(R.id.edit_nickname)).setText("new name");
        assertEquals(View.VISIBLE, clear.getVisibility());

        Tap.tap(dialog.findViewById(R.id.btn_right));
        assertSame(dialog.findViewById(R.id.btn_right), clicked[0]);
        assertTrue(dialog.isShowing());
        Tap.tap(dialog.findViewById(R.id.btn_left));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void graphicDialogPassesEachActionToItsListener() {
        final List<String> actions = new ArrayList<>();
        ZbGraphicDialog dialog = new ZbGraphicDialog(activity);
        dialog.bind(new ZbGraphicDialog.GraphicDialogBuilder().setTitle("Code")
                .setListener(new ZbGraphicDialog.GraphicActionListener() {
                    @Override
                    public void onLeftClick() {
                        actions.add("left");
                    }

                    @Override
                    public void onRightClick() {
                        actions.add("right");
                    }

                    @Override
                    public void onRefreshImage() {
                        actions.add("refresh");
                    }
                }));
        dialog.show();
        // Cleared after show, so only the callbacks from the three taps below are compared.
        actions.clear();

        // A tap on the image view is what fires onRefreshImage.
        Tap.tap(dialog.getImageView());
        Tap.tap(dialog.findViewById(R.id.btn_right));
        Tap.tap(dialog.findViewById(R.id.btn_left));
        assertEquals(java.util.Arrays.asList("refresh", "right", "left"), actions);
    }
}
