/*
 * An AlertDialog that shows a message in a custom layout with a close icon, centred at three
 * quarters of the screen width. The message is stored in the constructor and applied in onCreate,
 * after setContentView has created the view that shows it.
 */
package com.bravanix.payment.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravanix.payment.R;
import com.selrovel.core.utils.AppEnvironment;

public class PaymentSetMealDetailDescriptionDialog extends AlertDialog {
    TextView messageView;
    CharSequence message;

    public PaymentSetMealDetailDescriptionDialog(Context context, CharSequence msg) {
        super(context, android.R.style.Theme_Dialog);
        this.message = msg;
    }

    /**
     * Touches outside the dialog do not cancel it, so it closes through the close icon or the
     * dialog's default cancel handling.
     */
    private void setupWindow(){
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attr = window.getAttributes();
        // For example, a 1080-pixel screen gives a width of 810. The height follows the content.
        attr.width = AppEnvironment.getScreenWidth() * 3 / 4;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        // A transparent window background lets the layout's own background define the visible
        // shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_payment_dialog_set_meal_detail_description);
        setupWindow();
        messageView = findViewById(R.id.tv_msg);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentSetMealDetailDescriptionDialog.this.dismiss();
            }
        });
        // A null message leaves the text view empty.
        messageView.setText(message);
    }
}
