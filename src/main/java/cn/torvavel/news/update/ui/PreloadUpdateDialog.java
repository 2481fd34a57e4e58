/*
 * Dialog for an APK that is already downloaded. Confirming installs the saved file instead of
 * downloading it. The title reads as a preload notice, left aligned, with the version shown as a
 * small white tag on a tinted background.
 */
package cn.torvavel.news.update.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvavel.news.update.R;
import cn.torvavel.news.update.UpdateType;

/**
 * 预加载的Dialog
 */
public class PreloadUpdateDialog extends UpdateDialogFragment {
    @Override
    public void onConfirmClick(View view) {
        // Installs from the local path that DownloadManager stored for versionBean.pkg_url; no
        // network check or download happens.
        installApk();
    }

    @Override
    public void dismissUpdate(View view) {
        super.dismissUpdate(view);
    }

    @Override
    protected String getConfirmText() {
        return getString(R.string.update_ok);
    }

    @Override
    protected SpannableString getTitleSpan() {
        // This runs from the base onViewCreated only when versionBean is set. All three spans
        // cover just the padded version: with a 6-char prefix including the tab and version "2.1",
        // the tag " 2.1 " spans 6 to 11. The ends are exclusive, so text inserted at either edge
        // does not take the style.
        String appendTitle = getString(R.string.text_title_preload) + "\t";
        String versionName = " " + versionBean.version + " ";
        SpannableString spanString = new SpannableString(appendTitle + versionName);
        spanString.setSpan(
                new AbsoluteSizeSpan(12, true),
                appendTitle.length(),
                appendTitle.length() + versionName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ffffff")),
                appendTitle.length(),
                appendTitle.length() + versionName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(
                new BackgroundColorSpan(getResources().getColor(R.color.update_top_title_tip_color)),
                appendTitle.length(),
                appendTitle.length() + versionName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @Override
    protected UpdateType getUpdateType() {
        return UpdateType.PRELOAD;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setGravity(Gravity.LEFT);
    }
}
