// Stands in for the dialog library's dialog type: a plain AlertDialog.
package i.a.a;

import android.app.AlertDialog;
import android.content.Context;

public class e extends AlertDialog {

    public e(Context context) {
        super(context);
    }
}
