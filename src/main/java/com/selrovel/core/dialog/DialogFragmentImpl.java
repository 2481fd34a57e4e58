package com.selrovel.core.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose dialog is built by its activity, which must implement DialogCreator. The
 * dialog is thus rebuilt by the activity after a configuration change, too.
 */
public class DialogFragmentImpl extends DialogFragment {

    /**
     * Id passed to DialogCreator.createDialog; this fragment shows the activity's one dialog.
     */
    private static final int DIALOG_ID = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return ((DialogCreator) requireActivity()).createDialog(savedInstanceState, DIALOG_ID);
    }

    /**
     * Implemented by an activity that shows dialogs through DialogFragmentImpl.
     */
    public interface DialogCreator {
        Dialog createDialog(Bundle savedInstanceState, int dialogId);
    }
}
