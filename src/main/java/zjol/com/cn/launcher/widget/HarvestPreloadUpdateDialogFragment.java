/*
 * Subclasses the preload-update dialog to build its title from a resource string followed directly
 * by the version. When the package URL counts as a preload package, it uses the preload title and
 * left-aligns the title.
 */
package zjol.com.cn.launcher.widget;

import android.text.SpannableString;
import android.view.Gravity;

import cn.torvavel.news.update.UpdateUtils;
import cn.torvavel.news.update.ui.PreloadUpdateDialog;

import zjol.com.cn.launcher.R;

public class HarvestPreloadUpdateDialogFragment extends PreloadUpdateDialog {

    @Override
    protected SpannableString getTitleSpan() {
        String str = getString(R.string.text_default_title);
        if(UpdateUtils.isPreloadPackage(versionBean.pkg_url)){
            str = getString(R.string.text_title_preload);
            // Gravity changes only in this branch; otherwise the title view keeps the gravity it
            // already had.
            titleView.setGravity(Gravity.LEFT);
        }
        String version = versionBean.version;
        return new SpannableString(str + version);
    }
}
