// Stand-in for the Unity engine's UnityPlayer, which no registry serves. It only logs what the
// plug-in sends, so that a run can read it; the game's own Unity build brings the real class, and
// the plug-in's jar leaves this one out.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /** The log tag under which each message is written as gameObject, method and message, tab-separated. */
    public static final String TAG = "UnitySendMessage";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "\t" + methodName + "\t" + message);
    }
}
