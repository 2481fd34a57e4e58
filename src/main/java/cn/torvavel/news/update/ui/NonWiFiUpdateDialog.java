/*
 * Dialog shown when the user confirms an update while off WiFi. It hides the title and replaces
 * the remark with a mobile-data warning. On confirm it downloads without checking the network
 * again.
 */
package cn.torvavel.news.update.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvavel.news.update.R;
import cn.torvavel.news.update.UpdateType;

public class NonWiFiUpdateDialog extends UpdateDialogFragment {
    @Override
    public void onConfirmClick(View view) {
        startDownload();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setVisibility(View.GONE);
        // A forced update stays forced on mobile data.
        if (versionBean != null && versionBean.force_upgraded) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getRemark() {
        return getString(R.string.text_non_wifi_remark);
    }

    @Override
    protected String getConfirmText() {
        return getString(R.string.text_non_wifi_update);
    }

    @Override
    protected UpdateType getUpdateType() {
        return UpdateType.NON_WIFI;
    }
}
