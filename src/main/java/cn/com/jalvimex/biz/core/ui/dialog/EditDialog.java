/*
 * Shows a centred dialog with a message, a text field with a clear icon and two buttons, and hands
 * the typed text back through getInputText. An outside touch does not close it. The constructor
 * inflates the layout and wires the listeners at once, so applyOptions can fill the views from an
 * EditDialogBuilder before the dialog is shown. onCreate, which runs on the first show, then
 * installs the content view and sizes the window. The left button only dismisses, while the right
 * button only forwards to the builder's listener and leaves any dismissing to that listener.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

public class EditDialog extends AlertDialog implements View.OnClickListener {

    View contentView;
    Button leftButton;
    Button rightButton;
    TextView messageView;
    EditText editText;
    ImageView clearView;
    /**
     * Set from the builder in applyOptions; while it is null the right button does nothing.
     */
    private View.OnClickListener rightClickListener;

    public EditDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();
    }

    private void applyWindowStyle() {
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer arithmetic multiplies before dividing, so a 1080-pixel-wide screen gives 1080 *
        // 3 / 4 = 810 pixels.
        lp.width = AppEnvironment.getScreenWidth() * 3 / 4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Clearing this flag lets the window take input-method focus, so the soft keyboard can
        // appear for the text field.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.biz_core_layout_dialog_edit, null);
        editText = contentView.findViewById(R.id.edit_nickname);
        messageView = contentView.findViewById(R.id.tv_message);
        clearView = contentView.findViewById(R.id.edit_clear_img);
        leftButton = contentView.findViewById(R.id.btn_left);
        rightButton = contentView.findViewById(R.id.btn_right);
        leftButton.setOnClickListener(this);
        // The right button is passed to the listener as the clicked view, and the dialog stays
        // open unless that listener dismisses it.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(rightButton);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds at least one character and is
                // hidden again once it is emptied.
                if (TextUtils.isEmpty(editText.getText())) {
                    clearView.setVisibility(View.INVISIBLE);
                } else {
                    clearView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher above also hides the icon when the text becomes empty; the next line
                // hides it directly as well.
                editText.setText("");
                clearView.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Returns the current text: the builder's title if the user left it alone, whatever was typed,
     * or an empty string after the clear icon was tapped.
     */
    public String getInputText() {
        return editText.getText().toString();
    }

    /**
     * A null builder leaves every view as inflated. A non-empty title becomes the field's starting
     * text and takes focus with the clear icon visible; otherwise the icon starts hidden. An empty
     * message hides the message view entirely, and empty button texts keep the layout's labels.
     * The right listener is replaced on every call, so a builder without one removes any earlier
     * listener.
     */
    public void applyOptions(EditDialogBuilder builder) {
        if (builder == null) {
            return;
        }
        if (!TextUtils.isEmpty(builder.title)) {
            editText.setText(builder.title);
            editText.requestFocus();
            clearView.setVisibility(View.VISIBLE);
        } else {
            clearView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
            // The builder's gravity defaults to -1, so only a value above zero is applied. For
            // example Gravity.CENTER (17) is applied, while the default and Gravity.NO_GRAVITY (0)
            // keep the layout's gravity.
            if (builder.gravity > 0) {
                messageView.setGravity(builder.gravity);
            }
        } else {
            messageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.leftText)) {
            leftButton.setText(builder.leftText);
        }
        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
        }
        rightClickListener = builder.rightListener;
    }

    /**
     * Only the left button is routed here, so a click on it just closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views already exist from the constructor, so anything applyOptions set before show
        // is kept.
        setContentView(contentView);
        applyWindowStyle();
    }

    public static class EditDialogBuilder {

        /**
         * -1 marks gravity as unset, and applyOptions ignores any value that is not above zero.
         */
        int gravity = -1;
        String title;
        String message;
        String leftText;
        String rightText;
        View.OnClickListener rightListener;

        public EditDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public EditDialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public EditDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public EditDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public EditDialogBuilder setRightListener(View.OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public EditDialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }
    }
}
