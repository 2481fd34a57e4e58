/*
 * Overlay for an ad video that lets the user mute or unmute and tap through to the ad's link. The
 * constructor inflates the layout and binds its views, then wires the listeners, so the bound
 * fields exist before any listener touches them. Checking the volume box silences the player,
 * passes the choice to DeviceUtils and sends an analytics event. Tapping the overlay sends a click
 * event, navigates to the builder's link path and finishes the host activity. If the player passed
 * in is null, volume toggles are ignored.
 */
package zjol.com.cn.player.manager.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.analytics.ObjectType;

import com.google.android.exoplayer2.SimpleExoPlayer;

import zjol.com.cn.player.R;
import zjol.com.cn.player.utils.NetworkUtils;
import zjol.com.cn.player.utils.DeviceUtils;

public class AdControllerView extends RelativeLayout implements View.OnClickListener {
    /**
     * Checked means muted. It is public so AdPlayerManager can set the starting state from
     * DeviceUtils.isMute().
     */
    @BindView(R.id.cb_volumn)
    public CheckBox mVolume;
    @BindView(R.id.tv_wifi_hint)
    TextView tvWifiHint;
    @BindView(R.id.fl_cb_container)
    FrameLayout flCbContainer;
    private View rootView;
    /**
     * Supplies the link path, the story flag and the host activity used when the overlay is
     * tapped.
     */
    private AdPlayerManager.Builder builder;
    /**
     * The player AdPlayerManager created, kept here so volume changes reach it directly.
     */
    private SimpleExoPlayer player;

    public AdControllerView(AdPlayerManager.Builder builder, SimpleExoPlayer player) {
        super(builder.getContext());
        this.builder = builder;
        this.player = player;

        // initView must run before setupListeners, because it binds mVolume, flCbContainer and
        // rootView, which the listeners attach to.
        initView(builder.getContext());

        setupListeners(builder.getContext());
    }

    private void setupListeners(Context context) {
        mVolume.setOnCheckedChangeListener(new VolumeListener());
        flCbContainer.setOnClickListener(this);
        rootView.setOnClickListener(this);
        // The hint shows only when the network check reports no Wi-Fi; INVISIBLE keeps its space
        // in the layout.
        boolean isWifi = NetworkUtils.isWifi(getContext());

        tvWifiHint.setVisibility(isWifi ? View.INVISIBLE : View.VISIBLE);

    }

    private void initView(Context context) {
        // With attachToRoot true, the layout becomes a child of this view and inflate returns this
        // view itself, so rootView is the controller and its id is this view's id.
        rootView = LayoutInflater.from(context).inflate(R.layout.module_player_ad_controller_view, this, true);
        ButterKnife.bind(this, rootView);

        setTag("controller");
    }

    /**
     * Goes through the checkbox so VolumeListener applies the volume, stores the flag and sends
     * analytics, as a user toggle would; if the box already has that state, no listener fires.
     */
    public void setMute(boolean isMute) {
        mVolume.setChecked(isMute);
    }

    private class VolumeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {

            // Without a player nothing happens, not even the stored mute flag or the analytics
            // event.
            if (player == null) return;
            // Passes the choice to DeviceUtils, whose isMute() show() reads to set the initial
            // checkbox state.
            DeviceUtils.setMute(isOpen);
            if (isOpen) {
                player.setVolume(0f);
            } else {
                player.setVolume(1f);
            }
            // Mute and unmute send different event codes and detail strings; the URL field carries
            // the ad's link path.
            new Analytics.AnalyticsBuilder(getContext(),
                    isOpen ? "A0045" : "A0046",
                    "",
                    false)
                    .setEventDetail(isOpen ? "点击开启静音按钮" : "点击关闭静音按钮")
                    .setPageType("启动页")
                    .setUrl(builder.getLinkPath())
                    .setObjectType(ObjectType.C21)
                    .build()
                    .send();
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping the checkbox's container flips the box, which always changes its state and so
        // always triggers VolumeListener.
        if (view.getId() == flCbContainer.getId()) {
            mVolume.setChecked(!mVolume.isChecked());
        } else if (view.getId() == rootView.getId()) {

            final String path = builder.getLinkPath();

            Analytics.create(getContext(), "100031", "启动页", false).setUrl(path).setObjectTypeCode("C01").build().send();
            // Story flow: open the link directly and close the activity. With an empty path only
            // the analytics event is sent.
            if (builder.isFromStory()) {
                if (!TextUtils.isEmpty(path)) {
                    Nav.forContext(builder.getContext()).toUrl(path);
                    builder.getContext().finish();
                }
            }else {
                if (!TextUtils.isEmpty(path)) {
                    Nav.forContext(builder.getContext()).toPath("/launcher/main");
                    Nav.forContext(builder.getContext()).toUrl(path);
                    if (builder.getContext() != null) {
                        builder.getContext().finish();

                    }
                }
            }
        }
    }
}
