package com.zenvodor.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NobuPickerTest {

    /** Calls open() on a plain host activity as the game does, and starts the activity it started. */
    static NobuPicker open(String gameObject, String method, int maxN) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NobuPicker.open(host, gameObject, method, maxN);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the shipped manifest declares NobuPicker",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0));
        return Robolectric.buildActivity(NobuPicker.class, started).setup().get();
    }

    /** The gameObject, method and message of the first message that reaches the Unity stand-in. */
    static String[] awaitMessage() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(UnityPlayer.TAG);
            if (!logs.isEmpty()) return logs.get(0).msg.split("\t", -1);
            Thread.sleep(100);
        }
        throw new AssertionError("no message reached the game");
    }

    static File jpeg(String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream os = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 95, os); }
        return f;
    }

    @Test
    public void pickedImageReachesTheGameAsAPath() throws Exception {
        NobuPicker picker = open("Gallery", "OnPicked", 1);
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        File photo = jpeg("photo.jpg", 640, 480);

        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        String[] msg = awaitMessage();
        assertEquals("Gallery", msg[0]);
        assertEquals("OnPicked", msg[1]);
        File out = new File(msg[2]);
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "nobu_pick"), out.getParentFile());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), o);
        assertEquals(640, o.outWidth);
        assertEquals(480, o.outHeight);
        assertTrue(picker.isFinishing());
        assertEquals("com.zenvodor.idle", RuntimeEnvironment.getApplication().getPackageName());
    }
}
