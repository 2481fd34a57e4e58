/*
 * Shows a sign-in dialog built from an AccountSignBean passed in the arguments under "data".
 * onCreate reads the bean, and onCreateDialog inflates the layout and finds the views. It shows
 * the not-logged-in panel when needed, fills the banner, sign line and tip text, and wires the
 * close and sign buttons. onStart then makes the window transparent and closable only by those
 * buttons. Either button dismisses the dialog and then calls the optional SignDialogListener, and
 * show commits the fragment and sends an analytics event.
 */
package zjol.com.cn.launcher.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.jalvimex.biz.core.UserManager;
import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.bean.AccountSignBean;
import zjol.com.cn.launcher.bean.SignListBean;
import zjol.com.cn.launcher.widget.sign.SignLine;

public class AccountSignDialog extends DialogFragment {


    /**
     * Receives the day list in bindData; found in onCreateDialog before bindData runs.
     */
    SignLine signView;

    TextView infoText; //提示信息
    TextView signButton; //签到按钮

    private ImageView bannerView;
    private View rootView;


    /**
     * Visible only for users who are not logged in non-anonymously.
     */
    private View unloginLayout;


    /**
     * Stays null when the arguments carry no "data" entry.
     */
    private AccountSignBean signData;

    private SignDialogListener listener;


    private void bindData(AccountSignBean bean) {
        // The bundled banner image is shown while loading and on error; DATA caching keeps the
        // fetched source bytes on disk.
        GlideApp.with(bannerView).load(bean.getSign_img_url())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.zjov_app_signin_banner)
                .error(R.mipmap.zjov_app_signin_banner)
                .into(bannerView);

        List<SignListBean> signList = bean.getSign_list();
        if (signList != null && signList.size() > 0) {
            // Copies the bean-level continuous-sign flag onto every day entry so the SignLine can
            // read it per day.
            for (SignListBean s : signList) {
                s.setContinue_sign_flag(bean.isContinue_sign_flag());
            }
        }
        // The list is passed on as is, even when null or empty.
        signView.setDateNum(signList);

        String message = bean.getTip_message();
        String value = bean.getTip_value();

        // A % in the tip message marks a slot for a highlighted value. For example, "Signed %
        // days, got % points" with value "3,10" splits into three parts, becomes two coloured %s
        // slots and is formatted with "3" and "10". A message without % splits into one part and
        // is shown as plain text.
        if (!TextUtils.isEmpty(message)) {
            String[] split = message.split("%");
            String replace = message.replaceAll("%", "<font color=\"#2CA6C2\">%s</font>");
            if (split.length == 1) {
                infoText.setText(split[0]);
            } else if (split.length > 1) {
                // The comma-separated values fill the %s slots in order; String.format ignores any
                // surplus values.
                String[] split1 = value.split(",");
                infoText.setText(Html.fromHtml(String.format(replace, split1)));
            }
        } else {
            // A null or empty message clears any earlier text.
            infoText.setText("");
        }
    }

    /**
     * Runs from onStart, once the dialog's window exists; it returns when there is no dialog.
     */
    private void applyDialogStyle() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // A transparent window background lets the layout's own shape show. The two calls below
        // leave the close and sign buttons as the only ways out.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            signData = (AccountSignBean) getArguments().getSerializable("data");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LauncherDialog);
        rootView = View.inflate(getActivity(), R.layout.layout_sign_dialog, null);
        signView = rootView.findViewById(R.id.sign_view);
        infoText = rootView.findViewById(R.id.tv_info);
        bannerView = rootView.findViewById(R.id.iv_banner);
        unloginLayout = rootView.findViewById(R.id.ll_sign_unlogin);
        // The panel is shown for users who are not logged in non-anonymously and hidden for the
        // rest.
        unloginLayout.setVisibility(UserManager.getInstance().isLoggedInNonAnonymous() ? View.GONE : View.VISIBLE);
        signButton = rootView.findViewById(R.id.tv_sign_btn);
        builder.setView(rootView);

        // Must follow the view lookups above, because bindData writes into those views.
        bindData(signData);

        bindClickListeners(rootView);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar; requestWindowFeature only works before the window's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The style is applied here, not in onCreateDialog, so it is set on the dialog as shown.
        applyDialogStyle();
    }

    /**
     * Each handler requests the dismiss first and then calls the listener, if one is set.
     */
    public void bindClickListeners(View rootView) {
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        rootView.findViewById(R.id.tv_sign_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    /**
     * Returns this so the call can be chained, as in new
     * AccountSignDialog().setListener(l).show(manager).
     */
    public AccountSignDialog setListener(SignDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Committing with state loss allowed avoids an exception when called after state is saved; the
     * class name is the tag. The analytics event is sent on every call, with the app's context, as
     * the dialog is not attached until the transaction runs.
     */
    public void show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, AccountSignDialog.class.getName());
        ft.commitAllowingStateLoss();

        Analytics.create(AppEnvironment.getContext(), "210004", "弹框", false)
                .build().send();
    }

    /**
     * onConfirm follows a tap on the sign button and onClose a tap on the close icon, both after
     * the dismiss is requested.
     */
    public interface SignDialogListener {
        void onConfirm();

        void onClose();
    }
}
