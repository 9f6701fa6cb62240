/*
 * Runs the picker once by hand for files named on the command line, printing the reply the game
 * gets and, for each returned path, the decoded image size. It opens the picker through GameHost
 * and replies with NobuPickerTest's picked and answer, as the system picker would.
 */
package com.zenvodor.idle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: plays the Unity game's part under Robolectric and picks the image files named by
 * -Dimages (comma-separated; none means the player cancels), with -Dmax as maxN (3 when not given).
 * Run: mvn -q test -Dtest=PickerExample -Dimages=a.jpg,b.png -Dmax=2
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerExample {

    @Test
    public void pick() throws Exception {
        String images = System.getProperty("images", "").trim();
        // An empty string would split into one empty name, so no images is checked first.
        String[] names = images.isEmpty() ? new String[0] : images.split(",");
        // A non-numeric max throws NumberFormatException and fails the run.
        int max = Integer.parseInt(System.getProperty("max", "3").trim());

        ActivityController<NobuPicker> picker = GameHost.open("PhotoFrame", "OnPhotosPicked", max);

        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) files[i] = new File(names[i].trim()).getAbsoluteFile();
        Intent data = null;
        // One file goes back as Intent data; several go through ClipData, which needs at least
        // one.
        if (files.length == 1) data = new Intent().setData(Uri.fromFile(files[0]));
        else if (files.length > 1) data = NobuPickerTest.picked(files);
        // No files means the player cancelled, sent with null data.
        NobuPickerTest.answer(picker, files.length > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);

        String[] sent = GameHost.awaitMessage();
        System.out.println("UnitySendMessage(" + sent[0] + ", " + sent[1] + ", \"" + sent[2] + "\")");
        // Empty and ERR: replies carry no paths, so nothing is decoded.
        if (sent[2].isEmpty() || sent[2].startsWith("ERR:")) return;
        for (String path : sent[2].split("\n")) {
            Bitmap loaded = BitmapFactory.decodeFile(path);
            System.out.println(path + " " + loaded.getWidth() + "x" + loaded.getHeight());
        }
    }
}
