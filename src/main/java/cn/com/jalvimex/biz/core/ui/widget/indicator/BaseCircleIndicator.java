/*
 * Draws a row or column of plain dot views, one per page, and marks one of them as selected.
 * Settings come from XML attributes or an IndicatorConfig and pass through applyConfig. It fixes
 * the item size and margin, builds the animators and picks the drawables, orientation and gravity.
 * Every constructor runs it first, so the animators are set before any other call. configureItems
 * resizes the child list and snaps each dot to its state with no animation. setCurrentPosition
 * animates the move from the old selection to the new one, and currentPosition records which child
 * it must unselect next.
 */
package cn.com.jalvimex.biz.core.ui.widget.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import cn.com.jalvimex.biz.core.R;

class BaseCircleIndicator extends LinearLayout {

    /**
     * Fallback width, height and margin in dp, used whenever a configured size is negative.
     */
    private static final int DEFAULT_SIZE_DP = 5;

    /**
     * -1 means unset; applyConfig replaces these with a pixel value.
     */
    protected int itemMargin = -1;
    protected int itemWidth = -1;
    protected int itemHeight = -1;

    protected Animator selectedAnimator;
    protected Animator selectedInstantAnimator;
    protected Animator unselectedAnimator;
    protected Animator unselectedInstantAnimator;

    /**
     * -1 means no dot is selected yet, so the first setCurrentPosition has nothing to unselect.
     */
    protected int currentPosition = -1;

    protected int selectedDrawable;
    protected int unselectedDrawable;
    private OnIndicatorCreatedListener indicatorCreatedListener;

    public BaseCircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private IndicatorConfig createConfig(Context context, AttributeSet attrs) {
        IndicatorConfig config = new IndicatorConfig();
        // Without attributes the config keeps its field defaults. Its unselectedDrawable stays 0,
        // which applyConfig turns into the selected drawable.
        if (attrs == null) {
            return config;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator);
        config.width = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_width, -1);
        config.height = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_height, -1);
        config.margin = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_margin, -1);
        config.animator = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator,
                R.animator.scale_with_alpha);
        config.animatorReverse = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator_reverse, 0);
        config.drawable = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable,
                R.drawable.default_indicator_radius);
        // When unset, the unselected drawable falls back to the selected one, so the two states
        // then differ only by their animation.
        config.unselectedDrawable = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable_unselected,
                config.drawable);
        config.orientation = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_orientation, -1);
        config.gravity = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_gravity, -1);
        // The TypedArray is returned to the system here, so every attribute must be read before
        // this line.
        typedArray.recycle();
        return config;
    }

    private void init(Context context, AttributeSet attrs) {
        IndicatorConfig config = createConfig(context, attrs);
        applyConfig(config);

        if (isInEditMode()) {
            // In the layout editor, three dots are shown with index 1 selected as a preview.
            configureItems(3, 1);
        }
    }

    protected void addIndicatorItem(int orientation) {
        View item = new View(getContext());

        LinearLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        // Margins go on both sides along the layout axis, so neighbouring dots sit 2 × itemMargin
        // apart; a 5 px margin gives a 10 px gap.
        if (orientation == HORIZONTAL) {
            layoutParams.leftMargin = itemMargin;
            layoutParams.rightMargin = itemMargin;
        } else {
            layoutParams.topMargin = itemMargin;
            layoutParams.bottomMargin = itemMargin;
        }

        addView(item, layoutParams);
    }

    public void setCurrentPosition(int position) {
        if (currentPosition == position) {
            return;
        }
        // end() moves a running animation to its final values on its current dot before the
        // animator is pointed at another view.
        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }

        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }

        View currentView;
        // getChildAt returns null for an index past the last child, so an out-of-range position is
        // skipped rather than throwing. For example, after configureItems(3, 0),
        // setCurrentPosition(5) unselects dot 0, selects nothing and still stores 5.
        if (currentPosition >= 0 && (currentView = getChildAt(currentPosition)) != null) {
            currentView.setBackgroundResource(unselectedDrawable);
            unselectedAnimator.setTarget(currentView);
            unselectedAnimator.start();
        }
        View selectedView;
        if ((selectedView = getChildAt(position)) != null) {
            selectedView.setBackgroundResource(selectedDrawable);
            selectedAnimator.setTarget(selectedView);
            selectedAnimator.start();
        }
        // Stored even when no child matched, so the next call compares against this value.
        currentPosition = position;
    }

    protected Animator createUnselectedAnimator(IndicatorConfig config) {
        Animator unselectedAnimator;
        // Without a separate reverse animator, the selected animator is played backwards:
        // ReverseInterpolator maps fraction 0 to 1 and fraction 1 to 0.
        if (config.animatorReverse == 0) {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.animator);
            unselectedAnimator.setInterpolator(new ReverseInterpolator());
        } else {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorReverse);
        }
        return unselectedAnimator;
    }

    protected Animator createSelectedAnimator(IndicatorConfig config) {
        return AnimatorInflater.loadAnimator(getContext(), config.animator);
    }

    public void configureItems(int amount, int selection) {
        if (selectedInstantAnimator.isRunning()) {
            selectedInstantAnimator.end();
            selectedInstantAnimator.cancel();
        }
        if (unselectedInstantAnimator.isRunning()) {
            unselectedInstantAnimator.end();
            unselectedInstantAnimator.cancel();
        }

        int previousAmount = getChildCount();

        //remove extra items
        if (amount < previousAmount) {
            // Surplus dots are removed from the end, so dots 0 to amount − 1 keep their views;
            // going from 5 to 3 removes children 3 and 4.
            removeViews(amount, previousAmount - amount);
        } else if (amount > previousAmount) {
            //add missing items
            int amountToAdd = amount - previousAmount;
            int orientation = getOrientation();
            for (int i = 0; i < amountToAdd; i++) {
                addIndicatorItem(orientation);
            }
        }

        // Each dot is snapped by starting a zero-duration animator and ending it at once, which
        // applies the end values with no visible motion. A selection outside 0 to amount − 1
        // leaves every dot unselected.
        for (int i = 0; i < amount; i++) {
            View item = getChildAt(i);
            if (selection == i) {
                item.setBackgroundResource(selectedDrawable);
                selectedInstantAnimator.setTarget(item);
                selectedInstantAnimator.start();
                selectedInstantAnimator.end();
            } else {
                item.setBackgroundResource(unselectedDrawable);
                unselectedInstantAnimator.setTarget(item);
                unselectedInstantAnimator.start();
                unselectedInstantAnimator.end();
            }
            // The listener sees every dot on each call, including dots that already existed.
            if (indicatorCreatedListener != null) {
                indicatorCreatedListener.onIndicatorCreated(item, i);
            }
        }
        // Recorded even when it matched no dot, so a later setCurrentPosition unselects it only if
        // such a child exists by then.
        currentPosition = selection;
    }

    public void applyConfig(IndicatorConfig config) {

        // 5 dp is converted to pixels and rounded to the nearest pixel. At density 1.5, 7.5 + 0.5
        // gives 8 px; at density 3, 15.5 truncates to 15 px.
        int defaultIndicatorWidth = (int) (TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP, getResources().getDisplayMetrics()) + 0.5f);

        itemWidth = config.width < 0 ? defaultIndicatorWidth : config.width;
        itemHeight = config.height < 0 ? defaultIndicatorWidth : config.height;
        itemMargin = config.margin < 0 ? defaultIndicatorWidth : config.margin;
        // Each state gets its own animator objects, because an Animator has only one target at a
        // time. This keeps the animated pair and the zero-duration pair from disturbing each
        // other.
        selectedAnimator = createSelectedAnimator(config);
        selectedInstantAnimator = createSelectedAnimator(config);
        selectedInstantAnimator.setDuration(0);
        unselectedAnimator = createUnselectedAnimator(config);
        unselectedInstantAnimator = createUnselectedAnimator(config);
        unselectedInstantAnimator.setDuration(0);

        // A resource id of zero means unset, so the built-in dot drawable is used.
        selectedDrawable = config.drawable == 0 ? R.drawable.default_indicator_radius : config.drawable;
        unselectedDrawable = config.unselectedDrawable == 0 ? config.drawable : config.unselectedDrawable;

        // Only the value 1 gives a vertical column. Every other value, including the -1 attribute
        // default, gives a horizontal row.
        int orientation = config.orientation == 1 ? VERTICAL : HORIZONTAL;
        setOrientation(orientation);
        // A negative gravity, as left by a missing attribute, becomes centred.
        int gravity = config.gravity < 0 ? Gravity.CENTER : config.gravity;
        setGravity(gravity);
    }

    public void setIndicatorCreatedListener(OnIndicatorCreatedListener listener) {
        indicatorCreatedListener = listener;
    }

    protected class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            // For example, fraction 0.25 becomes 0.75, so the animation runs from its end values
            // back to its start values.
            return Math.abs(1.0f - value);
        }
    }

    public interface OnIndicatorCreatedListener {
        /**
         * configureItems calls this once per dot, passing the dot's view and its index.
         */
        void onIndicatorCreated(View view, int position);
    }
}
