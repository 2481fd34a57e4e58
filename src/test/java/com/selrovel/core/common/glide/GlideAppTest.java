/*
 * Loads a picture from the server's /image endpoint into a 200x200 ImageView through GlideApp. A
 * RequestListener records each outcome. The test thread spins the main looper until an event is
 * recorded and the drawable is set, because decoding runs off the main thread. It then checks that
 * exactly one success from the network was seen and that the listener's drawable is the one shown,
 * scaled to fit.
 */
package com.selrovel.core.common.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.ApiServer;

/**
 * Images loaded through the generated GlideApp from the stand-in server's /image path.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideAppTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new server is started for each test and stopped in tearDown.
        server = new ApiServer(0).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsAnImageFromTheServerIntoAnImageView() throws Exception {
        // A 200x200 view with ImageView's default FIT_CENTER: a 120x80 picture is scaled to 200x133.
        ImageView imageView = new ImageView(app);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        List<String> events = new ArrayList<>();
        List<Drawable> loaded = new ArrayList<>();
        // The w and h query values set the size of the returned picture, 120x80.
        String url = server.getBaseUrl() + "/image?w=120&h=80";

        GlideApp.with(imageView)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        events.add("failed " + e);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        events.add("ready " + dataSource);
                        loaded.add(resource);
                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false;
                    }
                })
                .into(imageView);

        // Glide fetches and decodes on its own threads and delivers on the main looper.
        long end = System.currentTimeMillis() + 10000;
        // Both conditions are needed: the listener runs before the drawable reaches the view.
        while (events.isEmpty() || imageView.getDrawable() == null) {
            // The ten-second deadline fails the test with the events seen so far instead of
            // hanging.
            assertTrue("timed out, events " + events, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }

        // Exactly one event, and REMOTE means the bytes came from the server, not a cache.
        assertEquals("[ready REMOTE]", events.toString());
        Drawable drawable = imageView.getDrawable();
        assertNotNull(drawable);
        assertSame(loaded.get(0), drawable);
        // Scale = min(200/120, 200/80) = 1.667, so the width is 120 × 1.667 = 200 and the height
        // is 80 × 1.667 = 133.3, truncated to 133.
        assertEquals(200, drawable.getIntrinsicWidth());
        assertEquals(133, drawable.getIntrinsicHeight());
    }
}
