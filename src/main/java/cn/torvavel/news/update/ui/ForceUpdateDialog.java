/*
 * Update dialog for releases that must be installed. It removes the cancel action, and because the
 * base dialog is not cancelable, confirming is the only way out.
 */
package cn.torvavel.news.update.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvavel.news.update.R;
import cn.torvavel.news.update.UpdateType;

/**
 * 强制更新类型的
 */
public class ForceUpdateDialog extends UpdateDialogFragment {
    private View dividerView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton.setVisibility(View.GONE);
        // The divider is not held by the base class and may be absent from a custom layout, which
        // is why it is null-checked.
        dividerView = view.findViewById(R.id.update_btn_divider);
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getConfirmText() {
        return getString(R.string.update_ok);
    }

    @Override
    protected UpdateType getUpdateType() {
        return UpdateType.FORCE;
    }
}
