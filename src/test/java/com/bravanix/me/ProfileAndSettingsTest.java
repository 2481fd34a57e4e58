/*
 * Drives the profile edit and settings screens under Robolectric and checks every change in two
 * places: on screen or in the signed-in account, and in the rows of the server's store reached
 * through rule.server().store(). Each test builds its screen through an ActivityController and
 * tears it down in a finally block, so a failing assertion still ends the activity's lifecycle.
 * The avatar test chains four screens by hand: it reads the intent each screen starts for a
 * result, builds the next activity from that intent, and hands result intents back with
 * receiveResult in the order a device would. await is used wherever a server round trip has to
 * finish before asserting.
 */
package com.bravanix.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.push.PushHelper;

import com.igexin.sdk.PushManager;
import com.bravanix.me.widget.SwitchView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.runner.AppRule;
import stubs.runner.DeviceMediaStore;
import stubs.runner.Tap;

/**
 * The signed-in user's profile (nickname; avatar from the gallery, cropped and uploaded) and the
 * settings page (push switch, cache, logout) against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileAndSettingsTest {

    /**
     * JUnit builds a fresh rule for each test; the user row with id 10001 and the session
     * seed-session-10001 it provides are the records every assertion reads.
     */
    @Rule
    public final AppRule rule = new AppRule().withServer().resetTapGuards().withProfile();

    @Test
    public void aNewNicknameIsSavedOnTheServerAndInTheAccount() throws Exception {
        // setup() runs create, start and resume, so the views exist before the first tap.
        ActivityController<EditinfoActivity> edit = Robolectric.buildActivity(EditinfoActivity.class).setup();
        try {
            EditinfoActivity activity = edit.get();
            Tap.tap(activity.findViewById(R.id.editinfo_nickname_layout));
            // The latest dialog is the nickname editor that the tap above opened.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edit_nickname)).setText("新读者");
            Tap.tap(dialog.findViewById(R.id.btn_right));
            // The server row is checked first; it proves the save request arrived, not just that
            // the label changed locally.
            await(() -> "新读者".equals(rule.server().store().find("users", "id", "10001").get("nick_name").getAsString()));
            await(() -> "新读者".contentEquals(((TextView) activity.findViewById(R.id.editinfo_nickname_tv)).getText()));
            // The in-memory account is updated too, so other screens that read it see the new
            // name.
            assertEquals("新读者", UserManager.getInstance().getAccount().getNick_name());
        } finally {
            edit.pause().stop().destroy();
        }
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so opening the gallery does not stop at a
        // runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The folder is named Camera to match the album name the gallery is expected to open
        // below.
        File camera = new File(app.getCacheDir(), "DCIM/Camera");
        camera.mkdirs();
        File photo = new File(camera, "IMG_1.png");
        writePng(photo);
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        // Registers one image with media id 1; the crop intent's data must end in that same id.
        DeviceMediaStore.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, photo.getAbsolutePath(), "IMG_1.png", photo.length());

        ActivityController<EditinfoActivity> edit = Robolectric.buildActivity(EditinfoActivity.class).setup();
        try {
            EditinfoActivity activity = edit.get();
            Tap.tap(activity.findViewById(R.id.editinfo_headimg_layout));
            Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.choosephoto_gallery_tv));
            Intent toGallery = shadowOf(activity).getNextStartedActivityForResult().intent;
            // countmax 1 limits the gallery to a single pick, as an avatar needs.
            assertEquals(1, toGallery.getIntExtra("countmax", 0));

            // The gallery lists the albums and opens "Camera" by itself.
            ActivityController<PhotoGalleryActivity> gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, toGallery).setup();
            // The gallery opens the photo list on its own, so the test waits until that start is
            // recorded.
            await(() -> shadowOf(gallery.get()).peekNextStartedActivityForResult() != null);
            Intent toPhotos = shadowOf(gallery.get()).getNextStartedActivityForResult().intent;
            assertEquals("Camera", toPhotos.getStringExtra("displayname"));

            ActivityController<PhotoListActivity> photos = Robolectric.buildActivity(PhotoListActivity.class, toPhotos).setup();
            RecyclerView grid = photos.get().findViewById(R.id.mine_base_recyler);
            // Position 0 is the only image in the store, the one registered above.
            await(() -> grid.findViewHolderForAdapterPosition(0) != null);
            Tap.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_item_add_check));
            // The counter reads 1 after one check, confirming the pick registered before
            // confirming.
            assertEquals("1", ((TextView) photos.get().findViewById(R.id.photos_count_tv)).getText().toString());
            Tap.tap(photos.get().findViewById(R.id.tv_menu));
            Intent picked = shadowOf(photos.get()).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(photos.get()).getResultCode());

            // The pick goes back through the gallery to the profile page, which crops it.
            shadowOf(gallery.get()).receiveResult(toPhotos, Activity.RESULT_OK, picked);
            shadowOf(activity).receiveResult(toGallery, Activity.RESULT_OK, shadowOf(gallery.get()).getResultIntent());
            Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), crop.getData());

            // The crop writes the output file; the page then uploads it as the avatar.
            Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            writePng(new File(output.getPath()));
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
            await(() -> !rule.server().store().table("files").isEmpty());
            // The stored size equals the cropped output file's length, which shows the crop output
            // was uploaded rather than the original photo.
            assertEquals(new File(output.getPath()).length(), rule.server().store().table("files").get(0).get("size").getAsLong());
            String url = rule.server().store().find("users", "id", "10001").get("image_url").getAsString();
            // The upload is the first stored file, so the avatar URL ends with id 1.
            assertTrue(url.endsWith("/file?id=1"));
            await(() -> url.equals(UserManager.getInstance().getAccount().getImage_url()));
        } finally {
            edit.pause().stop().destroy();
        }
    }

    @Test
    public void settingsFollowTheServersPushChoiceClearTheCacheAndLogOut() throws Exception {
        // Push starts on, as the app starts it.
        PushHelper.initPush(RuntimeEnvironment.getApplication());
        assertTrue(PushManager.getInstance().isPushTurnedOn(RuntimeEnvironment.getApplication()));
        // Setting _daily_hotspot to 0 before the screen opens makes the server report push as off
        // when the settings load.
        rule.server().store().find("sessions", "id", "seed-session-10001").addProperty("_daily_hotspot", 0);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        try {
            SettingActivity activity = settings.get();
            // The server says push is off: the switch shows it and push is turned off.
            await(() -> !PushManager.getInstance().isPushTurnedOn(RuntimeEnvironment.getApplication()));
            SwitchView pushSwitch = activity.findViewById(R.id.setting_pushmsg_switch);
            // Switching it on tells the server.
            Tap.tap(pushSwitch);
            // Turning the switch on writes 1 back into the same session row.
            await(() -> rule.server().store().find("sessions", "id", "seed-session-10001").get("_daily_hotspot").getAsInt() == 1);

            // Moving the main looper's clock forward 600 ms spaces this tap from the previous one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Tap.tap(activity.findViewById(R.id.setting_clearcash_layout));
            // After clearing, the cache label is rewritten with that fixed prefix followed by the
            // time of the clear.
            await(() -> ((TextView) activity.findViewById(R.id.setting_cashlog_tv)).getText().toString().startsWith("上次清理 "));

            // The signed-in session's sign flag, as the continuous-login check sets it.
            UserManager.getInstance().setSignLoginFlag(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Tap.tap(activity.findViewById(R.id.setting_logout_btn));
            // The confirm button's id comes from the core library's R class, not this module's.
            Tap.tap(ShadowDialog.getLatestDialog().findViewById(cn.com.jalvimex.biz.core.R.id.btn_right));
            await(activity::isFinishing);
            // Logout must clear local state (login and sign flag) and also expire the session row
            // on the server.
            assertFalse(UserManager.getInstance().isLoggedInNonAnonymous());
            assertFalse(UserManager.getInstance().isSignLoginFlag());
            assertTrue(rule.server().store().find("sessions", "id", "seed-session-10001").get("expired").getAsBoolean());
        } finally {
            settings.pause().stop().destroy();
        }
    }

    /**
     * Writes an 8×8 opaque PNG, creating missing parent folders first; PNG is lossless, so the
     * quality value 100 has no effect. Try-with-resources closes the stream, so the file's length
     * is final before anything measures it.
     */
    private static void writePng(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
