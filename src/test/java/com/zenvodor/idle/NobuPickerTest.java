/*
 * Drives NobuPicker end to end under Robolectric: each test opens it through GameHost as the game
 * would, checks the picker intent it launched, answers that intent with image files written on the
 * fly, and reads the reply the game gets through the UnityPlayer log. A reply splits into
 * gameObject, method and a message holding newline-separated output paths, an empty string, or
 * text starting with ERR:. The helpers are static so PickerExample can reuse picked and answer.
 */
package com.zenvodor.idle;

import static com.zenvodor.idle.GameHost.awaitMessage;
import static com.zenvodor.idle.GameHost.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Native graphics mode makes Bitmap, Canvas and BitmapFactory encode and decode real pixels, which
 * the size, MIME type and colour checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NobuPickerTest {

    /** Writes a w x h image, blue with a red top-left quarter, in the given format. */
    static File image(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The red quarter marks the original top-left corner, so isRed can tell where that corner
        // ended up after rotation; the float division keeps it a true half for odd sizes.
        new Canvas(b).drawRect(0, 0, w / 2f, h / 2f, red);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Quality 95 only matters for JPEG, as PNG is lossless; inputs go to the files directory,
        // apart from the cacheDir/nobu_pick folder the replies point into.
        try (FileOutputStream os = new FileOutputStream(f)) { b.compress(format, 95, os); }
        return f;
    }

    static File jpeg(String name, int w, int h) throws Exception {
        return image(name, w, h, Bitmap.CompressFormat.JPEG);
    }

    /** A picker's answer: ClipData with the first item, then the files. */
    static Intent picked(ClipData.Item first, File... files) {
        // ClipData cannot be built without an item, so the first one is passed apart, which also
        // lets a test put an item without a URI at the front.
        ClipData cd = new ClipData("picked", new String[] {"image/*"}, first);
        for (File f : files) cd.addItem(new ClipData.Item(Uri.fromFile(f)));
        Intent data = new Intent();
        data.setClipData(cd);
        return data;
    }

    static Intent picked(File... files) {
        // Needs at least one file, since files[0] throws on an empty array; single picks elsewhere
        // use Intent.setData instead.
        return picked(new ClipData.Item(Uri.fromFile(files[0])), Arrays.copyOfRange(files, 1, files.length));
    }

    /** Answers the picker that the activity launched the way the system picker does. */
    static void answer(ActivityController<NobuPicker> c, int resultCode, Intent data) {
        // Takes the picker request the activity started for a result; if none was started, reading
        // .intent fails with a NullPointerException.
        Intent request = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        shadowOf(c.get()).receiveResult(request, resultCode, data);
    }

    static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the dimensions and outMimeType without decoding pixels, which keeps the
        // 3000x2000 case cheap.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o;
    }

    static boolean isRed(Bitmap b, int x, int y) {
        int p = b.getPixel(x, y);
        // Loose thresholds absorb JPEG artefacts: pure red is 255,0,0, while the blue background
        // has red near 0.
        return Color.red(p) > 200 && Color.blue(p) < 60;
    }

    static Intent launchedPicker(int maxN) {
        ActivityController<NobuPicker> c = open("Gallery", "OnPicked", maxN);
        return shadowOf(c.get()).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pickedImageReachesTheGameAsAPath() throws Exception {
        ActivityController<NobuPicker> c = open("Gallery", "OnPicked", 1);

        // A single pick arrives as Intent data, not ClipData; 640x480 is under the 1280 long side,
        // so the size comes back unchanged.
        answer(c, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("photo.jpg", 640, 480))));

        String[] msg = awaitMessage();
        assertEquals("Gallery", msg[0]);
        assertEquals("OnPicked", msg[1]);
        File out = new File(msg[2]);
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "nobu_pick"), out.getParentFile());
        BitmapFactory.Options o = bounds(out.getPath());
        assertEquals(640, o.outWidth);
        assertEquals(480, o.outHeight);
        assertTrue(c.get().isFinishing());
        assertEquals("com.zenvodor.idle", RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void openLaunchesThePhotoPickerForImages() throws Exception {
        // Null gameObject and method still produce a reply; on cancel all three fields are empty,
        // kept because awaitMessage splits with a limit of -1.
        ActivityController<NobuPicker> c = open(null, null, 2);
        Intent request = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.getAction());
        assertEquals("image/*", request.getType());
        assertEquals(2, request.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));

        shadowOf(c.get()).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new String[] {"", "", ""}, awaitMessage());
    }

    @Test
    public void maxIsKeptToOneToThree() throws Exception {
        // A maxN of 1 leaves the max extra out entirely, and 5 is capped at 3.
        assertFalse(launchedPicker(1).hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX));
        assertEquals(3, launchedPicker(5).getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));

        // maxN 0 with two images returns one path, so values below one count as one.
        answer(open("Gallery", "OnPicked", 0), Activity.RESULT_OK, picked(jpeg("one.jpg", 8, 8), jpeg("two.jpg", 8, 8)));
        String[] paths = awaitMessage()[2].split("\n");
        assertEquals(1, paths.length);
        assertTrue(new File(paths[0]).isFile());
    }

    @Test
    public void beforeAndroid13ItFallsBackToGetContent() {
        int sdk = Build.VERSION.SDK_INT;
        // API 30 is below Android 13, which added ACTION_PICK_IMAGES; the finally block restores
        // the level even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            Intent request = launchedPicker(2);
            assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
            assertEquals("image/*", request.getType());
            assertTrue(request.hasCategory(Intent.CATEGORY_OPENABLE));
            assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            assertTrue(request.getBooleanExtra(Intent.EXTRA_LOCAL_ONLY, false));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void whenThePickerCannotStartItFallsBackToGetContentThenReportsAnError() throws Exception {
        // With activity checks on, starting an intent nothing resolves throws as on a device, so
        // the photo picker launch fails and the test expects a fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName files = new ComponentName("com.example.files", "com.example.files.Browse");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter getContent = new IntentFilter(Intent.ACTION_GET_CONTENT);
        getContent.addCategory(Intent.CATEGORY_OPENABLE);
        getContent.addCategory(Intent.CATEGORY_DEFAULT);
        getContent.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(files, getContent);

        Intent request = launchedPicker(1);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The lookup default of true shows the extra is really set to false for maxN 1, not merely
        // absent.
        assertFalse(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        // With the browser gone neither intent resolves: no picker starts, the game gets ERR:, and
        // the activity finishes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(files);
        ActivityController<NobuPicker> c = open("Gallery", "OnPicked", 1);
        assertNull(shadowOf(c.get()).getNextStartedActivityForResult());
        assertTrue(awaitMessage()[2].startsWith("ERR:"));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void severalImagesComeBackAsJpegPathsToTheLatestOpen() throws Exception {
        // This earlier open is never answered; the reply must reach Gallery/OnPicked, the target
        // of the latest open.
        open("Old", "OnOld", 3);
        ActivityController<NobuPicker> c = open("Gallery", "OnPicked", 2);
        // The first item has no URI and is skipped without using up the limit; with maxN 2 the PNG
        // and b.jpg are kept and c.jpg is dropped.
        answer(c, Activity.RESULT_OK, picked(new ClipData.Item("no uri"),
                image("a.png", 400, 300, Bitmap.CompressFormat.PNG), jpeg("b.jpg", 300, 400), jpeg("c.jpg", 200, 200)));

        String[] msg = awaitMessage();
        assertEquals("Gallery", msg[0]);
        assertEquals("OnPicked", msg[1]);
        String[] paths = msg[2].split("\n");
        assertEquals(2, paths.length);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "nobu_pick");
        int[][] sizes = {{400, 300}, {300, 400}};
        for (int i = 0; i < paths.length; i++) {
            assertEquals(dir, new File(paths[i]).getParentFile());
            BitmapFactory.Options o = bounds(paths[i]);
            assertEquals("image/jpeg", o.outMimeType);
            assertArrayEquals(sizes[i], new int[] {o.outWidth, o.outHeight});
        }
    }

    @Test
    public void cancelOrNoDataSendsAnEmptyMessage() throws Exception {
        answer(open("Gallery", "OnPicked", 1), Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(jpeg("p.jpg", 10, 10))));
        assertEquals("", awaitMessage()[2]);
        answer(open("Gallery", "OnPicked", 1), Activity.RESULT_OK, null);
        assertEquals("", awaitMessage()[2]);
    }

    @Test
    public void failedImagesAreLeftOutAndReportedOnlyWhenAllFail() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        try (FileOutputStream os = new FileOutputStream(text)) { os.write("not an image".getBytes("UTF-8")); }
        File missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.jpg");

        // A bad item beside a good one is dropped silently, leaving only the good path.
        answer(open("Gallery", "OnPicked", 2), Activity.RESULT_OK, picked(text, jpeg("good.jpg", 64, 48)));
        String[] good = awaitMessage()[2].split("\n");
        assertEquals(1, good.length);
        assertEquals(64, bounds(good[0]).outWidth);

        // When every item fails the reply is ERR: text naming the missing file, not an empty
        // string that would read as a cancel.
        answer(open("Gallery", "OnPicked", 2), Activity.RESULT_OK, picked(text, missing));
        String err = awaitMessage()[2];
        assertTrue(err, err.startsWith("ERR:") && err.contains("missing.jpg"));
    }

    @Test
    public void recreatedActivityOpensNoSecondPickerAndStillHandlesTheAnswer() throws Exception {
        ActivityController<NobuPicker> c = open("Gallery", "OnPicked", 1);
        // The request is kept from before recreate because the result is later delivered against
        // it to the new instance.
        Intent request = shadowOf(c.get()).getNextStartedActivityForResult().intent;

        c.recreate();

        assertNull(shadowOf(c.get()).getNextStartedActivityForResult());
        shadowOf(c.get()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("r.jpg", 32, 32))));
        assertTrue(new File(awaitMessage()[2]).isFile());
    }

    @Test
    public void largeImagesAreSampledAndScaledToTheLongSide() throws Exception {
        // 3000x2000 scales by 1280/3000 to 1280x853.33, kept as 853; the 1000x2000 PNG scales by
        // 1280/2000 to 640x1280.
        answer(open("Gallery", "OnPicked", 2), Activity.RESULT_OK,
                picked(jpeg("wide.jpg", 3000, 2000), image("tall.png", 1000, 2000, Bitmap.CompressFormat.PNG)));
        String[] paths = awaitMessage()[2].split("\n");
        BitmapFactory.Options wide = bounds(paths[0]), tall = bounds(paths[1]);
        assertArrayEquals(new int[] {1280, 853}, new int[] {wide.outWidth, wide.outHeight});
        assertArrayEquals(new int[] {640, 1280}, new int[] {tall.outWidth, tall.outHeight});
    }

    @Test
    public void exifRotationsAreTurnedUpright() throws Exception {
        // EXIF orientations 6, 3 and 8 mean the stored pixels turn 90, 180 and 270 degrees
        // clockwise to stand upright.
        String[] orientations = {"6", "3", "8"};
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = jpeg("rot" + i + ".jpg", 300, 200);
            ExifInterface exif = new ExifInterface(files[i].getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientations[i]);
            exif.saveAttributes();
        }
        answer(open("Gallery", "OnPicked", 3), Activity.RESULT_OK, picked(files));
        String[] paths = awaitMessage()[2].split("\n");

        // The red quarter starts at the top left; turned upright it lands top right (90),
        // bottom right (180) and bottom left (270).
        Bitmap r90 = BitmapFactory.decodeFile(paths[0]);
        Bitmap r180 = BitmapFactory.decodeFile(paths[1]);
        Bitmap r270 = BitmapFactory.decodeFile(paths[2]);
        // Quarter turns swap 300x200 to 200x300 while 180 keeps it; sample points sit 10 pixels in
        // from the corners, clear of blurred edges.
        assertArrayEquals(new int[] {200, 300}, new int[] {r90.getWidth(), r90.getHeight()});
        assertTrue(isRed(r90, 190, 10) && !isRed(r90, 10, 10));
        assertArrayEquals(new int[] {300, 200}, new int[] {r180.getWidth(), r180.getHeight()});
        assertTrue(isRed(r180, 290, 190) && !isRed(r180, 10, 10));
        assertArrayEquals(new int[] {200, 300}, new int[] {r270.getWidth(), r270.getHeight()});
        assertTrue(isRed(r270, 10, 290) && !isRed(r270, 10, 10));
    }
}
