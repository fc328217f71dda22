/*
 * A Dialog subclass that adds nothing; the screens set its content themselves.
 */
package base;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog the screens fill with their own layout.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
