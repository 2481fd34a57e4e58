/*
 * Debug screen for choosing which server and passport hosts the app talks to and whether HTTPS is
 * on. A radio group picks one of four preset environments from string resources or a custom pair
 * typed into two fields, with hostUrl and passportUrl carrying the choice between the radio
 * listener, onCreate and restart. Restart checks a custom pair, signs the user out, saves the
 * hosts to AppConfig and relaunches the app in a fresh process.
 */
package cn.com.jalvimex.biz.core.debug;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import app.client.ClientFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;

import com.common.CommonWebView;
import com.selrovel.core.utils.ActivityStack;

public class DebugActivity extends DailyActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.debug_open_https)
    Switch mOpenHttps;
    @BindView(R2.id.debug_switch_env)
    RadioGroup mEvnGroup;
    @BindView(R2.id.custom_host_view)
    EditText mCustomHost;
    @BindView(R2.id.custom_passport_view)
    EditText mPassportView;
    @BindView(R2.id.web_core_info)
    TextView mWebInfoView;
    private Unbinder unbinder;
    /**
     * Last chosen hosts: set from AppConfig in onCreate, from resources when a preset is checked,
     * and from the text fields in restart for the custom case.
     */
    String hostUrl;
    String passportUrl;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mCustomHost.setVisibility(View.INVISIBLE);
        mPassportView.setVisibility(View.INVISIBLE);
        if(checkedId == R.id.dev_env){
            hostUrl = getString(R.string.env_dev);
            passportUrl = getString(R.string.passport_dev);
        }else if(checkedId == R.id.test_env){
            hostUrl = getString(R.string.env_test);
            passportUrl = getString(R.string.passport_test);
        }else if(checkedId == R.id.beta_env){
            hostUrl = getString(R.string.env_beta);
            passportUrl = getString(R.string.passport_beta);
        }else if(checkedId == R.id.online_env){
            hostUrl = getString(R.string.env_online);
            passportUrl = getString(R.string.passport_online);
        }else if(checkedId == R.id.custom_env){
            mCustomHost.setVisibility(View.VISIBLE);
            mPassportView.setVisibility(View.VISIBLE);
            // Custom is prefilled with whatever was chosen last, e.g. switching from test to
            // custom shows the test host and passport for editing.
            mCustomHost.setText(hostUrl);
            mPassportView.setText(passportUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        unbinder = ButterKnife.bind(this);
        new CommonWebView(this,null);
        // Checked before the listener is attached, so restoring the saved state does not write it
        // back to AppConfig.
        mOpenHttps.setChecked(AppConfig.getInstance().isOpenHttps());
        mEvnGroup.setOnCheckedChangeListener(this);
        mOpenHttps.setOnCheckedChangeListener(this);
        hostUrl = AppConfig.getInstance().getEnvHost();
        passportUrl = AppConfig.getInstance().getPassportHost();
        // The radio listener is already attached, so checking a button below runs
        // onCheckedChanged; only the host is compared, so a saved passport that differs from the
        // matched preset's is replaced by the preset value.
        if(TextUtils.equals(hostUrl, getString(R.string.env_dev))){
            ((RadioButton)mEvnGroup.findViewById(R.id.dev_env)).setChecked(true);
        }else if (TextUtils.equals(hostUrl, getString(R.string.env_test))){
            ((RadioButton)mEvnGroup.findViewById(R.id.test_env)).setChecked(true);
        }else if (TextUtils.equals(hostUrl, getString(R.string.env_beta))){
            ((RadioButton)mEvnGroup.findViewById(R.id.beta_env)).setChecked(true);
        }else if (TextUtils.equals(hostUrl, getString(R.string.env_online))){
            ((RadioButton)mEvnGroup.findViewById(R.id.online_env)).setChecked(true);
        }else {
            ((RadioButton)mEvnGroup.findViewById(R.id.custom_env)).setChecked(true);
            // Set again here because the listener does not run when the custom button was already
            // checked.
            mCustomHost.setText(hostUrl);
            mPassportView.setText(passportUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views and click listener; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R2.id.debug_restart)
    public void restart() {
        if(((RadioButton)findViewById(R.id.custom_env)).isChecked()){
            hostUrl = mCustomHost.getText().toString();
            passportUrl = mPassportView.getText().toString();
            // An empty field aborts with a toast before anything is changed, so the stored hosts
            // stay as they were.
            if(TextUtils.isEmpty(hostUrl)){
                Toast.makeText(getApplication(),"请输入自定义的Host",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(passportUrl)){
                Toast.makeText(getApplication(),"请输入自定义的通行证",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Session, client id and stored account are cleared before the hosts switch, so no login
        // from the old environment remains.
        UserManager.getInstance().logout();
        UserManager.getInstance().clearClientId();
        ClientFacade.storeAccount("");
        AppConfig.getInstance().setEnvHost(hostUrl);
        AppConfig.getInstance().setPassportHost(passportUrl);

        // Finishing every activity, launching the app's entry intent and killing this process
        // makes the new hosts take effect from a clean start.
        ActivityStack.getInstance().finishAllActivities();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConfig.getInstance().setOpenHttps(isChecked);
    }
}
