package com.zenvodor.idle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Plays the Unity game's part under Robolectric: a plain host activity that calls open(), and the game's end of UnitySendMessage. */
final class GameHost {
    private GameHost() {}

    /** Calls open() on a plain host activity as the game does, and starts the activity that open() started. */
    static ActivityController<NobuPicker> open(String gameObject, String method, int maxN) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NobuPicker.open(host, gameObject, method, maxN);
        Intent started = shadowOf(host).getNextStartedActivity();
        shadowOf(host).clearNextStartedActivities();
        assertNotNull("the shipped manifest declares NobuPicker",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0));
        return Robolectric.buildActivity(NobuPicker.class, started).setup();
    }

    /** Waits, bounded, for the next message that reaches the Unity stand-in: its gameObject, method and message. */
    static String[] awaitMessage() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(UnityPlayer.TAG);
            if (!logs.isEmpty()) {
                ShadowLog.clear();
                return logs.get(0).msg.split("\t", -1);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message reached the game");
    }
}
