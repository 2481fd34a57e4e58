/*
 * Pay overlay that inflates a pay layout over the player, shows the first list picture as the
 * cover and two yen-prefixed prices, and passes buy taps to the hosting context when that context
 * implements PayListener. The constructor binds views first, then attaches listeners, then fills
 * in data, because the last two steps use the bound fields.
 */
package zjol.com.cn.player.manager.normal.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selrovel.core.common.glide.GlideApp;

import zjol.com.cn.player.R;
import zjol.com.cn.player.R2;
import zjol.com.cn.player.listener.PayListener;
import zjol.com.cn.player.manager.normal.DailyPlayerManager;

public class DailyPayView extends RelativeLayout {
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_price_origin)
    TextView tvPriceOrigin;
    @BindView(R2.id.tv_price_count)
    TextView tvPriceCount;
    @BindView(R2.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;


    private DailyPlayerManager.Builder builder;


    private SimpleExoPlayer player;

    public DailyPayView(DailyPlayerManager.Builder builder, SimpleExoPlayer player) {
        super(builder.getContext());
        this.builder = builder;
        this.player = player;
        initBinding(builder.getContext());
        bindClickListeners();
        bindData(builder.getContext());
    }


    private void bindClickListeners() {
        tvBuy.setOnClickListener(view -> {
            // Taps are ignored unless the view's context implements PayListener.
            if (getContext() instanceof PayListener) {
                ((PayListener) getContext()).onPay(view);
            }
        });
        llBuy.setOnClickListener(v -> {

        });

    }

    private void initBinding(Context context) {
        LayoutInflater.from(context).inflate(R.layout.module_player_pay_view, this, true);
        ButterKnife.bind(this);
    }

    private void bindData(Context context) {
        // Without data the layout stays as inflated, with no prices or cover set.
        if (builder.getData() == null) return;
        // getPrice goes to tvPriceOrigin and getDel_price to tvPriceCount, each after a yen sign
        // and a space.
        tvPriceOrigin.setText("\u00A5 " + builder.getData().getPrice());
        tvPriceCount.setText("\u00A5 " + builder.getData().getDel_price());
        llBuy.setVisibility(View.VISIBLE);
        GlideApp.with(context).load(builder.getData().getFirstListPic()).centerCrop().into(ivCover);
        // A price equal to zero hides its text view; for example, "0.00" hides it while "12" shows
        // it.
        tvPriceOrigin.setVisibility(!(isZeroPrice(builder.getData().getPrice())) ? View.VISIBLE : View.GONE);
        tvPriceCount.setVisibility(!(isZeroPrice(builder.getData().getDel_price())) ? View.VISIBLE : View.GONE);
    }


    /**
     * Matches only the exact strings "0", "0.0" and "0.00"; "0.000", " 0" and null all count as
     * non-zero.
     */
    private boolean isZeroPrice(final String text) {
        return TextUtils.equals(text, "0") || TextUtils.equals(text, "0.0") || TextUtils.equals(text, "0.00");
    }

}
