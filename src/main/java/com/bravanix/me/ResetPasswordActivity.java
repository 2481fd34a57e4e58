/*
 * Runs a two-step password reset inside one fragment container. On creation it adds the mobile
 * verification fragment. showInputNewPswFragment then adds the new-password fragment on top of it,
 * given the mobile number and verification code. While that second fragment is visible, a back
 * press asks for confirmation and then hides and detaches it, which shows the verification step
 * again. Otherwise the default back handling runs.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.ui.dialog.ZBDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.fragment.InputNewPswFragment;
import com.bravanix.me.fragment.MobileVertifyFragment;

public class ResetPasswordActivity extends DailyActivity {


    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    /**
     * Null until the activity creates it in initView.
     */
    private DailyFragment mobileVertifyFragment;
    /**
     * Stays null until showInputNewPswFragment runs. onBackPressed and backFragment both check it
     * for null before using it.
     */
    private DailyFragment inputNewPswFragment;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moudule_base_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected View onCreateTopBar(ViewGroup topBar) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(topBar, this, "");
        return harvestWhiteTopBarHolder.getView();
    }

    private void initView() {


        mobileVertifyFragment = MobileVertifyFragment.newInstance();
        // Uses add rather than replace, so the verification fragment stays in the container
        // beneath any fragment added later.
        addFragment(R.id.fl_content, mobileVertifyFragment);
    }

    /**
     * 显示修改密码
     */
    public void showInputNewPswFragment(String mobile, String verify) {
        // Each call builds a new instance, adds it over whatever fl_content holds and overwrites
        // the field. Only the latest instance is then checked by onBackPressed.
        inputNewPswFragment = InputNewPswFragment.newInstance(mobile, verify);
        addFragment(R.id.fl_content, inputNewPswFragment);

    }



    private void addFragment(int containerViewId, Fragment fragment) {
        // A null fragment is skipped. commitAllowingStateLoss lets the add go ahead even after the
        // activity state has been saved, but the change is then lost if the activity is restored.
        if (fragment != null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(containerViewId, fragment)
                    .commitAllowingStateLoss();
    }


    @Override
    public void onBackPressed() {
        // After backFragment has hidden and detached the fragment, isVisible is false. A later
        // back press therefore falls through to the default handling.
        if (inputNewPswFragment != null && inputNewPswFragment.isVisible()) {
            backDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void backDialog() {
        ZBDialog dialog = new ZBDialog(this);
        dialog.bind(new ZBDialog.DialogBuilder()
                .setTitle(getString(R.string.dialog_return_checkmobile))
                .setMessage("")
                .setRightText(getString(R.string.dialog_confirm))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only when the confirm button is pressed. The fragment is removed
                        // from view before the dialog closes.
                        backFragment();
                        dialog.dismiss();
                    }
                }));
        dialog.show();
    }

    private void backFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (inputNewPswFragment != null) {
            // Hide and detach go in one transaction. The field keeps its reference, which is why
            // onBackPressed relies on isVisible rather than on null.
            transaction.hide(inputNewPswFragment);
            transaction.detach(inputNewPswFragment);
        }
        transaction.commit();
    }
}
