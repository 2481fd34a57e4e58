/*
 * Side float for audio playback: a view with a cover icon, play, next and close buttons, which
 * attachTo moves into an activity's content frame. It subscribes to MediaPlayerManager as both
 * mode listener and playback listener. From player events it updates the play icon, the buffering
 * spinner, the rotating cover and whether next is enabled. Width animates between a local-mode
 * width, a narrower remote width, the minimum width when collapsed, and zero when hidden. The
 * class is itself the Runnable posted on the main handler to collapse after a delay, and clicks go
 * to the manager along with analytics events for the current article.
 */
package cn.torvavel.news.listen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.torvavel.news.analytics.Analytics;

import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class MediaSideFloat implements View.OnClickListener, Runnable {
    /**
     * rootView is the whole inflated layout that gets attached; floatView is the inner part whose
     * width is animated.
     */
    View rootView, floatView;
    ImageView playView, nextView, iconView;
    Context context;
    private final int expandedWidth = AppEnvironment.dp2px(170);
    private final int collapsedWidth = AppEnvironment.dp2px(121);
    private static final int AUTO_HIDE_DELAY_MS = 5 * 1000;
    private final MediaPlayerManager playerManager;
    /**
     * collapsed tracks the shrunken state; expanded records local mode and picks the wider width
     * when the control reopens.
     */
    boolean collapsed = false;
    private boolean expanded;
    private ObjectAnimator bufferAnimator;
    private ValueAnimator widthAnimator;
    /**
     * Last loading state reported by the player, kept so a later play or pause change can show or
     * hide the spinner correctly.
     */
    boolean buffering;
    private ObjectAnimator iconAnimator;

    public MediaSideFloat(Context context) {
        this.context = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        this.rootView = inflateView(inflater);
        playerManager = MediaPlayerManager.getInstance();
        //设置回调
        this.playerManager.setModeListener(new MediaPlayerManager.ModeListener() {
            @Override
            public void onModeChanged(boolean localMode) {
                // A mode change shows the next button only in local mode, reopens the control at
                // the matching width and restarts the auto-collapse timer.
                expanded = localMode;
                if (localMode) {
                    nextView.setVisibility(View.VISIBLE);
                } else {
                    nextView.setVisibility(View.GONE);
                }
                collapsed = false;
                animateWidth(expanded ? expandedWidth : collapsedWidth);
                scheduleCollapse(AUTO_HIDE_DELAY_MS);
            }
        });
        MediaPlayerManager.getInstance().addListener(new PlaybackListenerAdapter() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                buffering = isLoading;
                // The spinner shows only while the play button is in its playing state, and the
                // cover stops turning while loading.
                if (playView.isSelected()) {
                    setBuffering(buffering);
                    setIconRotating(!buffering);
                }
            }

            @Override
            public void onPlaylistChanged() {
                refreshView();
            }

            @Override
            public void onPlayingChanged(boolean playing) {
                // Repeated notices for the same state are ignored. When playback starts while
                // still buffering the spinner returns, and when it stops the spinner is removed.
                if (playView.isSelected() != playing) {
                    playView.setSelected(playing);
                    setIconRotating(playing && !buffering);
                    if (buffering) {
                        setBuffering(playing);
                    }
                }
            }

            @Override
            public void onIndexChanged(int index) {
                refreshView();
            }
        });
    }

    /**
     * Cancels any running width animation and starts a 200 ms one from the current width; if the
     * width already matches, nothing starts and the previous animator is returned as is.
     */
    private ValueAnimator animateWidth(int targetWidth) {
        if (widthAnimator != null) {
            widthAnimator.cancel();
        }
        final int originWidth = floatView.getWidth();
        if (originWidth != targetWidth) {
            widthAnimator = ObjectAnimator.ofInt(originWidth, targetWidth);
            widthAnimator.setDuration(200);
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the animated value into the layout params and requests
                    // layout, so the new width reaches the screen.
                    floatView.getLayoutParams().width = (int) animation.getAnimatedValue();
                    floatView.requestLayout();
                }
            });
            widthAnimator.start();
        }

        return widthAnimator;
    }

    private void refreshView() {
        // Next is enabled from the manager, and the cover loads only when a local article is
        // current; the bundled icon is used as placeholder and on error.
        nextView.setEnabled(playerManager.hasNext());
        ArticleBean articleBean = playerManager.getArticle(playerManager.getCurrentIndex());
        if (articleBean != null) {
            GlideApp.with(context).load(articleBean.urlByIndex(0))
                    .placeholder(R.mipmap.module_media_side_float_icon)
                    .error(R.mipmap.module_media_side_float_icon)
                    .into(iconView);
        }
    }

    private void setBuffering(boolean isLoading) {
        if (isLoading) {
            playView.setImageResource(R.mipmap.module_media_side_float_icon_buffer);
            // The spinner animator is built once as a 2 s linear endless turn and restarted on
            // later calls; stopping resets rotation to 0 and restores the play drawable.
            if (bufferAnimator == null) {
                bufferAnimator = ObjectAnimator.ofFloat(playView, View.ROTATION.getName(), 0, 360);
                bufferAnimator.setRepeatCount(ValueAnimator.INFINITE);
                bufferAnimator.setDuration(2 * 1000);
                bufferAnimator.setInterpolator(new LinearInterpolator());
                bufferAnimator.start();
            } else {
                bufferAnimator.start();
            }
        } else {
            playView.setImageResource(R.drawable.module_media_side_float_play);
            if (bufferAnimator != null) {
                bufferAnimator.cancel();
            }
            playView.setRotation(0);
        }
    }

    private void collapse() {
        if (!collapsed) {
            collapsed = true;
            // Collapses to the float view's minimum width as set by the layout.
            animateWidth(floatView.getMinimumWidth());
        }
    }
    //追踪
    private void track(String actionPosition) {
        // Sends one analytics event for the current article with the given action code; nothing is
        // sent when no local article is current.
        ArticleBean bean = playerManager.getArticle(playerManager.getCurrentIndex());
        if (bean == null) {
            return;
        }
        Analytics.create(rootView.getContext(), actionPosition, "音频悬浮控件", false)
                .setMlfId(bean.getMlf_id())
                .setArticleId(bean.getId())
                .setListTitle(bean.getList_title())
                .setUrl(bean.getUrl())
                .setChannelId(bean.getChannel_id())
                .setChannelName(bean.getChannel_name())
                .setAccountId(bean.getAccount_id())
                .setAccountName(bean.getAccount_name())
                .setObjectType("C51")
                .build().send();
    }

    private void trackClose() {
        track("A0040");
    }

    private void trackOpen() {
        track("200072");
    }

    private void trackNext() {
        track("A0048");
    }

    private void trackPlayToggle(boolean isPlaying) {
        if (isPlaying) {
            track("A0041");
        } else {
            track("A0042");
        }
    }

    private void setIconRotating(boolean iconRotating) {
        if (iconRotating) {
            if (iconAnimator == null) {
                // The cover turns once every 5 s; on API 19 and later it is paused and resumed, so
                // its angle is kept between states.
                iconAnimator = ObjectAnimator.ofFloat(iconView, View.ROTATION.getName(), 0, 360);
                iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
                iconAnimator.setDuration(5 * 1000);
                iconAnimator.setInterpolator(new LinearInterpolator());
                iconAnimator.start();
            } else if (Build.VERSION.SDK_INT >= 19) {
                iconAnimator.resume();
            } else {
                iconAnimator.cancel();
            }
        } else {
            if (iconAnimator != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    iconAnimator.pause();
                } else {
                    iconAnimator.start();
                }
            }
        }
    }

    private View inflateView(LayoutInflater inflater) {
        // A FrameLayout is used only as the parent for inflating with layout params; the root is
        // not added to it.
        ViewGroup decorView = new FrameLayout(inflater.getContext());
        final View root = inflater.inflate(R.layout.module_media_side_float_layout, decorView, false);

        floatView = root.findViewById(R.id.float_view);
        iconView = root.findViewById(R.id.iv_icon);
        playView = root.findViewById(R.id.iv_play);
        nextView = root.findViewById(R.id.iv_next);
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the background collapses after 300 ms, while lifting a finger from a
                // button restarts the full 5 s delay; returning false lets clicks still fire.
                if (root == v) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        scheduleCollapse(300);
                    }
                } else {
                    final int action = event.getAction();
                    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                        scheduleCollapse(AUTO_HIDE_DELAY_MS);
                    }
                }
                return false;
            }
        };
        iconView.setOnTouchListener(touchListener);
        playView.setOnTouchListener(touchListener);
        nextView.setOnTouchListener(touchListener);
        root.setOnTouchListener(touchListener);
        iconView.setOnClickListener(this);
        playView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        return root;
    }

    private void scheduleCollapse(long delayed) {
        if (!collapsed) {
            // Removing before posting keeps at most one pending collapse, and nothing is scheduled
            // while collapsed.
            AppEnvironment.getMainHandler().removeCallbacks(this);
            AppEnvironment.getMainHandler().postDelayed(this, delayed);
        }
    }

    //有播放器时把悬浮控件添加到activity的内容布局
    boolean attachTo(Activity activity) {
        // Attaches only when a player exists and returns whether the control is shown; the view
        // leaves its old parent first because a view can have only one parent.
        AudioPlayerControl player = MediaPlayerManager.getInstance().getCurrentPlayer();
        if (player != null) {
            final ViewParent oldParent = rootView.getParent();
            FrameLayout decorView = (FrameLayout) activity.getWindow().findViewById(android.R.id.content);
            if (oldParent != decorView) {
                //增加
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(rootView);
                }
                decorView.addView(rootView);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Cover click: a collapsed control expands, local mode opens the current article with a
        // guard against repeated taps, and remote mode collapses.
        if (v.getId() == R.id.iv_icon) {
            if (collapsed) {
                expand();
            } else if (playerManager.isLocalMode()) {
                //防重复点击
                if (ThrottleGuard.isRepeated()) {
                    return;
                }
                // The context comes from the attached parent, since rootView was inflated from the
                // application context.
                Context context = ((View) rootView.getParent()).getContext();
                ArticleBean bean = playerManager.getArticle(playerManager.getCurrentIndex());
                ArticleNavigator.openArticle(context, bean);
                trackOpen();
            } else {
                collapse();
            }
        } else if (v.getId() == R.id.iv_play) {
            playerManager.togglePlay();
            // Tracked after toggling, so the event reports the new playing state.
            trackPlayToggle(playerManager.isPlaying());
        } else if (v.getId() == R.id.iv_next) {
            trackNext();
            // next only moves the index; play then starts the new item.
            playerManager.next();
            playerManager.play();
        } else if (v.getId() == R.id.iv_close) {
            trackClose();
            // Close hides the control, which also stops and releases the player.
            hide();
        }
    }

    @Override
    public void run() {
        collapse();
    }

    public void hide() {
        //监听animation动画
        if (rootView.getParent() instanceof ViewGroup){
            // When attached, the view shrinks to zero width and is removed from its parent once
            // the animation ends.
            ValueAnimator animator = animateWidth(0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewParent parent = rootView.getParent();
                    if (parent instanceof ViewGroup){
                        ((ViewGroup)parent).removeView(rootView);
                    }
                }
            });
        }
        // Playback stops and the player is released at once, without waiting for the animation;
        // release also saves the index and position.
        playerManager.stop();
        playerManager.release();
    }


    /**
     * Reopens at the width for the current mode and always restarts the auto-collapse timer, even
     * when already open.
     */
    public void expand() {
        if (collapsed) {
            collapsed = false;
            animateWidth(expanded ? expandedWidth : collapsedWidth);
        }
        scheduleCollapse(AUTO_HIDE_DELAY_MS);
    }
}
