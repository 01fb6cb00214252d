/*
 * Confirmation dialog for leaving the app: Exit finishes the activity it was built for, and Cancel
 * only dismisses the dialog. Each show also stores this dialog in the shared MyApplication.dialog
 * field, replacing whatever was there.
 */
package com.dralalin.HotSaxVideo.Activity;

import com.dralalin.HotSaxVideo.MyApplication;

import h.b.c.j_2;

import i.a.a.e;

public class ExitDialog extends e {

    public ExitDialog(j_2 activity) {
        super(activity);
        setMessage("Do you want to exit?");
        setButton(BUTTON_POSITIVE, "Exit", (dialog, which) -> activity.finish());
        setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        MyApplication.dialog = this;
    }
}
