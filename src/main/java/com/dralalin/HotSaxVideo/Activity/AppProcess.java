/*
 * Ends the app at once by killing its own process through Android's Process API.
 */
package com.dralalin.HotSaxVideo.Activity;

import android.os.Process;

public class AppProcess {

    public static void kill() {
        Process.killProcess(Process.myPid());
    }
}
