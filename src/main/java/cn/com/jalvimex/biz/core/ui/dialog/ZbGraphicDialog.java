/*
 * Shows a dialog with a title, an image, a text input and two buttons, at three quarters of the
 * screen width. The constructor inflates the layout and routes both buttons and image taps to a
 * GraphicActionListener; none of them dismisses the dialog, so the listener decides when it
 * closes. bind copies a builder's title, labels and listener. Callers fill the image and read the
 * typed text through getImageView and getInputView, and onCreate installs the view and sizes the
 * window when the dialog is first shown.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

public class ZbGraphicDialog extends Dialog {

    EditText inputView;
    ImageView imageView;
    Button leftButton;
    Button rightButton;
    TextView titleView;
    View rootView;

    private GraphicActionListener listener;

    public ZbGraphicDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();

    }

    private void setupWindow() {
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();

        // The multiply comes first: 3 / 4 alone is 0 in integer math, while 720 * 3 / 4 = 540.
        int width = AppEnvironment.getScreenWidth() * 3 / 4;

        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Resizing on soft input keeps the input field and buttons visible while typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 初始化View相关的设定
     */
    private void initViews() {

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_biz_layout_dialog_zb_graphic, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        inputView = (EditText) rootView.findViewById(R.id.et_input_graphic);
        imageView = (ImageView) rootView.findViewById(R.id.iv_graphic);
        leftButton = (Button) rootView.findViewById(R.id.btn_left);
        rightButton = (Button) rootView.findViewById(R.id.btn_right);

        // Each handler reads the listener field when clicked, so one set later by bind still takes
        // effect; with no listener a click does nothing.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }

            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }

            }
        });

        // Tapping the image requests a new one through the same callback bind uses.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefreshImage();
                }

            }
        });
    }

    /**
     * Exposes the input so callers can read the entered text, since no builder field carries it.
     */
    public EditText getInputView() {
        return inputView;
    }

    /**
     * Exposes the image view so whoever handles onRefreshImage can set the image.
     */
    public ImageView getImageView() {
        return imageView;
    }

    public void bind(GraphicDialogBuilder builder) {
        if (builder == null) {
            return;
        }

        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        } else {
            // 隐藏标题
            titleView.setVisibility(View.GONE);
        }

        // An empty right or left text keeps the layout's button label.
        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
        }
        if (!TextUtils.isEmpty(builder.leftText)) {
            leftButton.setText(builder.leftText);
        }


        // Overwrites any earlier listener; a null builder listener leaves both buttons and the
        // image inactive.
        this.listener = builder.listener;

        if (listener != null) {
            // 绑定后立即请求一次图片
            listener.onRefreshImage();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);

        setupWindow();
    }

    /**
     * Callbacks for the left button, right button and image taps; onRefreshImage also fires once
     * from bind.
     */
    public interface GraphicActionListener {
        void onLeftClick();

        void onRightClick();

        void onRefreshImage();
    }

    public static class GraphicDialogBuilder {

        String title;
        String rightText;
        String leftText;
        GraphicActionListener listener;


        public GraphicDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public GraphicDialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public GraphicDialogBuilder setListener(GraphicActionListener listener) {
            this.listener = listener;
            return this;
        }

        public GraphicDialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }
    }

}
