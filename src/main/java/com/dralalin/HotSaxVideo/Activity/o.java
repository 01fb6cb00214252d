package com.dralalin.HotSaxVideo.Activity;

import android.os.Process;

public class o {

    public static void a() {
        Process.killProcess(Process.myPid());
    }
}
