/*
 * Wraps HeaderBannerHolder and, in every constructor, sets 20 dp left and right margins on the
 * item's banner_view. The margins are applied after the parent holder has built itemView.
 */
package com.bravanix.ebook.holder;

import android.view.View;
import android.view.ViewGroup;

import com.obribex.view.banner.BannerView;
import com.bravanix.widget.holder.HeaderBannerHolder;
import com.selrovel.core.utils.AppEnvironment;

public class EBookBannerHolder extends HeaderBannerHolder {
    public EBookBannerHolder(ViewGroup parent, int id) {
        super(parent, id);
        applyBannerMargins(itemView);
    }

    public EBookBannerHolder(ViewGroup parent, boolean useScale) {
        super(parent, useScale);
        applyBannerMargins(itemView);
    }

    public EBookBannerHolder(ViewGroup container) {
        super(container);
        applyBannerMargins(itemView);
    }

    private void applyBannerMargins(View itemView) {
        BannerView view = itemView.findViewById(com.bravanix.ebook.R.id.banner_view);
        // Returns quietly when the layout has no banner_view or its layout params hold no margins.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = AppEnvironment.dpToPx(20.0F);
        params.rightMargin = AppEnvironment.dpToPx(20.0F);
        // Setting the params again makes the view pick up the changed margins.
        view.setLayoutParams(params);
    }
}
