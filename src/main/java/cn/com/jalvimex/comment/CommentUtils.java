/*
 * Groups three static helpers. One reads a feature flag from cached startup resources. One runs a
 * two-phase scale animation that changes a view's selected state between the phases. One sends a
 * local broadcast carrying an id and a score. The animation's listener keeps the view only until
 * the first end or cancel callback.
 */
package cn.com.jalvimex.comment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.model.ResourceBiz;
import com.selrovel.core.prefs.SharedPrefsManager;

public class CommentUtils {
    /**
     * 读取功能开关 columns_rank，未配置时默认为开启
     */
    public static boolean isColumnsRankEnabled() {
        // The object is cached under "initialization_resources" and is cast to ResourceBiz, so any
        // other stored type would fail the cast.
        ResourceBiz resource = (ResourceBiz) SharedPrefsManager.getInstance().getObject("initialization_resources");
        if (resource != null && resource.feature_list != null && resource.feature_list.size() > 0) {
            for (ResourceBiz.FeatureListBean featureListBean : resource.feature_list) {
                if ("columns_rank".equals(featureListBean.name)) {
                    return featureListBean.enabled;
                }
            }
            // A non-empty list with no "columns_rank" entry also counts as enabled. With duplicate
            // entries, only the first match is used.
            return true;
        }
        return true;
    }

    /**
     * 缩小淡出后切换选中状态，再回弹显示
     */
    public static void animateSelection(View v, boolean selected) {
        // If a shrink from an earlier call is still pending when it is cancelled, that listener's
        // onAnimationCancel has already nulled its view, so it never sets the state.
        v.animate().cancel();

        // The null interpolator clears the overshoot left from a previous grow-back on this same
        // animator, so the shrink phase runs without it.
        v.animate()
                .scaleX(0.5f)
                .scaleY(0.5f)
                .alpha(0.0f)
                .setInterpolator(null)
                .setListener(new ScaleAnimatorListener(v, selected));
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process get it,
     * with a long "id" extra and an int "score" extra.
     */
    public static void sendHitRankSuccess(Context context, long id, int score) {
        Intent intent = new Intent("hit_rank_success");
        intent.putExtra("id", id);
        intent.putExtra("score", score);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static class ScaleAnimatorListener implements Animator.AnimatorListener {
        private View view;
        private boolean selected;

        public ScaleAnimatorListener(View v, boolean selected) {
            this.view = v;
            this.selected = selected;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (view == null) {
                return;
            }

            view.setSelected(selected);
            // Tension 2 makes the view grow slightly past full size before it settles back at 1.
            view.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new OvershootInterpolator(2));

            // Clearing view makes any later callback on this listener return early, so the state
            // is set at most once per call.
            view = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            view = null;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
