/*
 * Empty-state list row: it inflates a fixed layout with an icon and a text, binds both through
 * ButterKnife, and then applies an optional builder. EmptyPageBuilder collects the icon resource,
 * the text and the text appearance, and any field left unset keeps the layout's default.
 */
package com.selrovel.core.recycleView;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrovel.core.R;
import com.selrovel.core.R2;

/**
 * 通用空页面
 */
public class EmptyPageHolder extends LayoutViewHolder {

    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.tv_content)
    TextView mTvContent;

    public EmptyPageHolder(ViewGroup parent, EmptyPageBuilder builder) {
        super(inflate(R.layout.module_core_layout_footer_empty, parent, false));

        // Binding must run before applyBuilder, because applyBuilder writes to the bound views.
        ButterKnife.bind(this, itemView);
        applyBuilder(builder);
    }

    private void applyBuilder(EmptyPageBuilder builder) {
        // A null builder leaves the layout as inflated. Zero resource ids and empty or null text
        // are treated as unset and skipped.
        if (builder == null) {
            return;
        }
        if (builder.iconRes!=0){
            com.obribex.uimode.l.NightModeManager.applyAttr(mIvIcon,"src",builder.iconRes);
        }
        if (!TextUtils.isEmpty(builder.text)){
            mTvContent.setText(builder.text);
        }
        if (builder.textAppearance!=0){
            mTvContent.setTextAppearance(mTvContent.getContext(),builder.textAppearance);
        }
    }


    public static final class EmptyPageBuilder {
        private String text;
        private int iconRes;
        private int textAppearance;

        /**
         * Instances come only from create().
         */
        private EmptyPageBuilder() {
        }

        public static EmptyPageBuilder create() {
            return new EmptyPageBuilder();
        }

        public EmptyPageBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public EmptyPageBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public EmptyPageBuilder setTextAppearance(int textAppearance) {
            this.textAppearance = textAppearance;
            return this;
        }
    }
}
