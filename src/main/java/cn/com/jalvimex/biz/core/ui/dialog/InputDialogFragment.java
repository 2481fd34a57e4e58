/*
 * Hosts a text-input dialog with a title, an edit field and OK and cancel buttons as a
 * DialogFragment that serves as the view side of a DialogContract presenter. onCreateDialog builds
 * the view, binds it, fills it from the fragment arguments and creates the loading dialog. onStart
 * then sizes the window and makes it non-cancelable. OK passes the typed text to the presenter's
 * checkInput and, if that accepts it, to loadData, after which the presenter drives showLoading,
 * hideLoading, showError and showToast. Pausing dismisses the dialog, and destruction cancels the
 * presenter's requests.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;

import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.utils.AppEnvironment;

public class InputDialogFragment extends DialogFragment implements DialogContract.DialogView {

    /**
     * Argument keys read by applyArguments from the fragment's arguments Bundle.
     */
    public static final String DEFAULT_VALUE_ARG = "defaultValue";
    public static final String DEFAULT_HINT_ARG = "defaultHintValue";
    public static final String TITLE_ARG = "title";
    private DialogContract.DialogPresenter presenter;
    @BindView(R2.id.input_dialog_title)
    TextView mTitleView;
    @BindView(R2.id.input_dialog_editView)
    EditText mEditText;

    private void configureWindow() {
        // Called from onStart; if no dialog exists the guard skips everything.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = AppEnvironment.getScreenWidth() * 3 / 4;
            window.setAttributes(params);
        }
        // Together these stop back presses and outside touches from closing the dialog, so only
        // cancel or the presenter path dismisses it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    private void applyArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This literal key matches TITLE_ARG; a missing title sets null text, which leaves the
            // title view empty.
            String title = arguments.getString("title");
            mTitleView.setText(title);

            String hint = arguments.getString(DEFAULT_HINT_ARG);
            if (!TextUtils.isEmpty(hint)) {
                mEditText.setHint(hint);
            }

            String name = arguments.getString(DEFAULT_VALUE_ARG);
            if (!TextUtils.isEmpty(name)) {
                mEditText.setText(name);
                // Places the cursor after the prefilled text, for example at index 5 for a
                // five-character default value.
                mEditText.setSelection(mEditText.getText().length());
                mEditText.requestFocus();
            }
        }
    }

    @OnClick(R2.id.input_dialog_cancel)
    public void clickCancel() {
        dismiss();
    }

    @OnClick(R2.id.input_dialog_ok)
    public void clickOk() {
        // Without a presenter the OK button does nothing and the dialog stays open.
        if (presenter == null) return;
        String name = mEditText.getText().toString();
        if (presenter.checkInput(getContext(), name)) {
            presenter.loadData(name);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A null or empty error message falls back to a fixed default text.
        Toast.makeText(getActivity(), TextUtils.isEmpty(errorMsg) ? "网络错误!" : errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void setPresenter(DialogContract.DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String name) {
        // The argument is ignored; this call only closes the dialog.
        dismiss();
    }

    //================================= DialogFragment 的方法 =================================

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog_fragment_style);
        View view = View.inflate(getActivity(), R.layout.fragment_input_dialog, null);
        // Binding must come before applyArguments, which writes into the bound title and edit
        // views.
        ButterKnife.bind(this, view);
        applyArguments();
        // showLoading and hideLoading use this instance, so they depend on onCreateDialog having
        // run.
        loadingDialog = new LoadingDialog(getContext());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequests();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses whenever the host pauses, so the dialog does not remain when the user comes
        // back.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        configureWindow();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // If the normal show throws, for example after the host has saved its state, the
            // fragment is added instead with a commit that tolerates state loss.
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }
}
