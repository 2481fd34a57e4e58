/*
 * Static factory methods that each build one top bar holder from a parent ViewGroup and the owning
 * Activity, passing titles, texts, topic data or an image where the chosen holder takes them. The
 * class keeps no state, so each call returns a newly constructed holder and calls can come in any
 * order. Some methods delegate: createTitleBar and createDefaultHolder go through
 * createTitledHolder, and createBasicLabeledHolder goes through createLabeledHolder, so a change
 * to the target method also changes them.
 */
package cn.com.jalvimex.biz.core.common.toolbar;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.ui.toolsbar.holder.CommentDetailTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.CommentTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.DailyTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.DownloadTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.DualTextTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.JumpTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.LoginTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.PortraitTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.RedboatTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.RightImageTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.SaveWhiteTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.ShareCollectTopBarHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.SingleTextMenuTopBarHolder;

import com.selrovel.core.base.toolbar.TopBarFactory;

public class ToolbarHolderFactory extends TopBarFactory {

    /**
     * Like the other two-argument factories (compact, action, icon, switch, simple), this only
     * wraps the holder's constructor that takes parent and activity.
     */
    public static ShareCollectTopBarHolder createPlainHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return new ShareCollectTopBarHolder(parent, activity);
    }

    public static JumpTopBarHolder createCompactHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {

        return new JumpTopBarHolder(parent, activity);
    }

    public static CommentTopBarHolder createActionHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return new CommentTopBarHolder(parent, activity);
    }

    /**
     * The title goes unchanged to DailyTopBarHolder; createTitleBar and createDefaultHolder also
     * reach this holder type through here.
     */
    public static DailyTopBarHolder createTitledHolder(@NonNull ViewGroup parent, @NonNull Activity activity, String title) {
        return new DailyTopBarHolder(parent, activity, title);
    }

    /**
     * Same as createTitledHolder.
     */
    public static DailyTopBarHolder createTitleBar(@NonNull ViewGroup parent, @NonNull Activity activity, String title) {
        return createTitledHolder(parent, activity, title);
    }

    /**
     * Delegates with an empty string, so the holder gets a non-null title.
     */
    public static DailyTopBarHolder createDefaultHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return createTitledHolder(parent, activity, "");
    }

    public static LoginTopBarHolder createLabeledHolder(@NonNull ViewGroup parent, @NonNull Activity activity, String title) {
        return new LoginTopBarHolder(parent, activity, title);
    }

    /**
     * Delegates with an empty string, so LoginTopBarHolder gets a non-null title.
     */
    public static LoginTopBarHolder createBasicLabeledHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return createLabeledHolder(parent, activity, "");
    }

    public static DownloadTopBarHolder createIconHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return new DownloadTopBarHolder(parent, activity);
    }

    /**
     * The texts reach DualTextTopBarHolder in left, right order, so swapping the arguments swaps
     * what the holder receives.
     */
    public static DualTextTopBarHolder createDualTextHolder(@NonNull ViewGroup parent, @NonNull Activity activity,
                                                            String leftText, String rightText) {
        return new DualTextTopBarHolder(parent,activity, leftText, rightText);
    }

    public static PortraitTopBarHolder createSingleTextHolder(@NonNull ViewGroup parent, @NonNull
            Activity activity, String titleText) {
        return new PortraitTopBarHolder(parent, activity, titleText);
    }

    public static RedboatTopBarHolder createSwitchHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return new RedboatTopBarHolder(parent, activity);
    }

    public static SingleTextMenuTopBarHolder createPairHolder(@NonNull ViewGroup parent, @NonNull Activity activity,
                                                              String title, String subtitle) {
        // title and subtitle are passed in that order.
        return new SingleTextMenuTopBarHolder(parent, activity, title, subtitle);
    }

    /**
     * The holder is built first because the right image view comes from it. The drawable is set
     * before the holder is returned, so callers get it with the image already applied. imgRes must
     * be a drawable resource id.
     */
    public static RightImageTopBarHolder createImageHolder(@NonNull ViewGroup parent, @NonNull Activity activity, String leftText, @DrawableRes int imgRes) {
        RightImageTopBarHolder holder = new RightImageTopBarHolder(parent, activity, leftText);
        holder.getRightImage().setImageResource(imgRes);
        return holder;
    }

    public static SaveWhiteTopBarHolder createDetailHolder(@NonNull ViewGroup parent, @NonNull Activity activity, String topic, String topicId) {
        // topic and topicId are forwarded unchanged.
        return new SaveWhiteTopBarHolder(parent, activity, topic, topicId);


    }
    public static CommentDetailTopBarHolder createSimpleHolder(@NonNull ViewGroup parent, @NonNull Activity activity) {
        return new CommentDetailTopBarHolder(parent, activity);
    }

}
