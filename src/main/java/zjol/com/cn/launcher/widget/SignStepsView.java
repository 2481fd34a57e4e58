/*
 * A bare View subclass offering only the context-only constructor.
 */
package zjol.com.cn.launcher.widget;

import android.content.Context;
import android.view.View;

public class SignStepsView extends View {

    public SignStepsView(Context context) {
        super(context);
    }
}
