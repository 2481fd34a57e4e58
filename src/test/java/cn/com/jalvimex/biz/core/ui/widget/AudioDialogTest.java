/*
 * Plays a registered clip through AudioDialog on a host activity opened by the rule.
 * ShadowMediaPlayer gets the clip's info before the dialog is built. The test waits for the length
 * text, taps play and then pause, and checks that progress stops advancing. Finally it checks that
 * submit closes the dialog and calls the listener.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * The audio dialog with a 75-second clip (Robolectric's media player plays it): its length shows
 * once it is ready, play and pause follow the button, and submit closes it and tells the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDialogTest {

    /**
     * The URL is only a key for the media info registered with ShadowMediaPlayer; nothing is
     * fetched from it.
     */
    private static final String CLIP = "http://127.0.0.1/clip.mp3";

    @Rule
    public final AppRule rule = new AppRule().resetTapGuards();

    @Test
    public void theClipPlaysAndPausesAndSubmitClosesTheDialog() throws Exception {
        // Registers a duration of 75000 ms and a preparation delay of 0. This must run before the
        // dialog sets this data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(75000, 0));
        FragmentActivity host = rule.open(FragmentActivity.class);
        AudioDialog dialog = new AudioDialog(host, CLIP, "语音留言");
        AtomicBoolean submitted = new AtomicBoolean();
        dialog.setOnSubmitListener(v -> submitted.set(true));
        dialog.show();

        TextView length = dialog.findViewById(R.id.tv_time_2);
        SeekBar bar = dialog.findViewById(R.id.pb_bar);
        // 75000 ms shows as 01:15, while the seek bar's max holds the raw milliseconds.
        await(() -> "01:15".equals(length.getText().toString()));
        assertEquals(75000, bar.getMax());
        assertEquals("语音留言", ((TextView) dialog.findViewById(R.id.tv_des_text)).getText().toString());

        Tap.tap(dialog.findViewById(R.id.iv_play_pause));
        await(() -> bar.getProgress() > 0);
        Tap.tap(dialog.findViewById(R.id.iv_play_pause));
        // Progress is taken right after the pause tap; two more idle seconds must leave it
        // unchanged.
        int paused = bar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(paused, bar.getProgress());

        Tap.tap(dialog.findViewById(R.id.tv_submit));
        assertFalse(dialog.isShowing());
        assertTrue(submitted.get());
    }
}
