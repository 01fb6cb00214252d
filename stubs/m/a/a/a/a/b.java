// Stands in for the update library's listener: starts a flexible update when one is available.
package m.a.a.a.a;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.function.Consumer;

public class b implements Consumer<j.f.b.d.a.a.a> {

    private final InAppUpdateManager manager;
    private final boolean startUpdate;

    public b(InAppUpdateManager manager, boolean startUpdate) {
        this.manager = manager;
        this.startUpdate = startUpdate;
    }

    @Override
    public void accept(j.f.b.d.a.a.a info) {
        if (startUpdate && info.updateAvailable)
            manager.k.startFlexibleUpdate(manager.notice::show);
    }
}
