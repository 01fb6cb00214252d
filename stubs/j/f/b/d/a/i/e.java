// Stands in for Play Core's main-thread executor.
package j.f.b.d.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
