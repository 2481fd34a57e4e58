/*
 * Holds indicator settings in package-private fields that BaseCircleIndicator.applyConfig reads.
 * Code outside the package creates an instance through ConfigBuilder. In applyConfig, negative
 * sizes and zero resource ids count as unset and are replaced with defaults.
 */
package cn.com.jalvimex.biz.core.ui.widget.indicator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

import cn.com.jalvimex.biz.core.R;

public class IndicatorConfig {

    /**
     * Sizes in pixels. The default of -1 leaves width, height and margin to the 5 dp fallback.
     */
    int width = -1;
    int height = -1;
    int margin = -1;

    @AnimatorRes
    int animator = R.animator.scale_with_alpha;
    /**
     * 0 means the forward animator is played in reverse to unselect a dot.
     */
    @AnimatorRes
    int animatorReverse = 0;

    @DrawableRes
    int drawable = R.drawable.default_indicator_radius;
    @DrawableRes
    int unselectedDrawable;

    /**
     * In applyConfig only the value 1 gives a vertical layout; 0 and any other value give a
     * horizontal one.
     */
    int orientation = 0;

    int gravity = 17;

    IndicatorConfig() {

    }

    public static class ConfigBuilder {

        private final IndicatorConfig config;

        public ConfigBuilder() {
            config = new IndicatorConfig();
        }

        public ConfigBuilder width(int width) {
            this.config.width = width;
            return this;
        }

        public ConfigBuilder height(int height) {
            this.config.height = height;
            return this;
        }

        public ConfigBuilder margin(int margin) {
            this.config.margin = margin;
            return this;
        }

        public ConfigBuilder animator(@AnimatorRes int animator) {
            this.config.animator = animator;
            return this;
        }

        public ConfigBuilder animatorReverse(@AnimatorRes int animatorReverse) {
            this.config.animatorReverse = animatorReverse;
            return this;
        }

        public ConfigBuilder drawable(@DrawableRes int drawable) {
            this.config.drawable = drawable;
            return this;
        }

        public ConfigBuilder unselectedDrawable(@DrawableRes int unselectedDrawable) {
            this.config.unselectedDrawable = unselectedDrawable;
            return this;
        }

        public ConfigBuilder orientation(int orientation) {
            this.config.orientation = orientation;
            return this;
        }

        public ConfigBuilder gravity(int gravity) {
            this.config.gravity = gravity;
            return this;
        }

        public IndicatorConfig build() {
            // Returns the builder's own instance, not a copy, so builder calls made after build
            // still change the returned config.
            return config;
        }
    }
}
