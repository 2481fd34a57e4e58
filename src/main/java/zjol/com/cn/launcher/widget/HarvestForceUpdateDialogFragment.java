/*
 * Subclasses the forced-update dialog to build its title from a resource string followed directly
 * by the version. When the package URL counts as a preload package, it uses the preload title and
 * left-aligns the title.
 */
package zjol.com.cn.launcher.widget;

import android.text.SpannableString;
import android.view.Gravity;

import cn.torvavel.news.update.UpdateUtils;
import cn.torvavel.news.update.ui.ForceUpdateDialog;

import zjol.com.cn.launcher.R;

/**
 * desc: 强更
 */
public class HarvestForceUpdateDialogFragment extends ForceUpdateDialog {

    @Override
    protected SpannableString getTitleSpan() {
        String str = getString(R.string.text_default_title);
        if(UpdateUtils.isPreloadPackage(versionBean.pkg_url)){
            str = getString(R.string.text_title_preload);
            titleView.setGravity(Gravity.LEFT);
        }
        String version = versionBean.version;
        // No separator is inserted, so a title string "T" and version "2.1" give "T2.1".
        return new SpannableString(str + version);
    }
}
