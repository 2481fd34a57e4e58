/*
 * Lets the user pull a comment dialog down to close it once its list is scrolled to the top. Two
 * listeners with the same logic watch the gestures, one on the content view and one observing the
 * RecyclerView, and both write the shared dragDistance. While dragging, list scrolling is switched
 * off through the layout manager and the dialog's decor view follows the finger. On release, the
 * dialog either snaps back or is dismissed.
 */
package cn.com.jalvimex.comment.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.comment.ShortVideoCommentLayoutManager;

public class CommentDialogDragHelper {
    private RecyclerView recyclerView;
    private ShortVideoCommentLayoutManager layoutManager;
    private DialogFragment dialogFragment;
    private View contentView;
    /**
     * Raw Y of the latest move minus the drag origin, positive when the finger is below the
     * origin.
     */
    private float dragDistance;

    public CommentDialogDragHelper(RecyclerView recyclerView, View contentView, ShortVideoCommentLayoutManager layoutManager, DialogFragment dialogFragment) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.dialogFragment = dialogFragment;
        this.contentView = contentView;
        // Field initializers run before the constructor body, so both listeners already exist when
        // they are registered here.
        recyclerView.addOnItemTouchListener(interceptListener);
        this.contentView.setOnTouchListener(touchListener);
    }

    /**
     * Returns true for every event, so the content view consumes the whole gesture.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {

        private static final float INVALID_Y = -1F;
        private boolean dragging;
        private boolean atTop;
        private float downY = INVALID_Y;

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!atTop) {
                        // Resets the origin the moment the list reaches its top, so the distance
                        // counts only from there: with the finger down at 800, the top reached at
                        // 650 and the finger now at 700, the distance is 50, not -100.
                        if (!recyclerView.canScrollVertically(-1))
                            downY = e.getRawY();
                    }
                    atTop = !recyclerView.canScrollVertically(-1);
                    dragDistance = e.getRawY() - downY;
                    // Dragging starts at the top with a downward or zero distance, and ends once
                    // the finger returns to the origin or moves above it.
                    if (atTop && dragDistance >= 0) {
                        dragging = true;
                    } else if (dragging && dragDistance <= 0) {
                        dragging = false;
                    }
                    // Switching vertical scroll off while dragging keeps the list still while the
                    // dialog moves.
                    layoutManager.setVerticalScrollEnabled(!dragging);
                    if (dragging)
                        dialogFragment.getDialog().getWindow().getDecorView().setTranslationY(dragDistance);
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragDistance > 0 && dragging) {
                        // The threshold is a third of the decor view's measured height: with 1200
                        // px, a release at 300 px snaps back and a release at 450 px dismisses.
                        if (dragDistance < dialogFragment.getDialog().getWindow().getDecorView().getMeasuredHeight() / 3f)
                            dialogFragment.getDialog().getWindow().getDecorView().setTranslationY(0);
                        else
                            dialogFragment.dismissAllowingStateLoss();
                    }
                    dragging = false;
                    break;
            }
            return true;
        }
    };
    /**
     * Same logic as touchListener but with its own state; it returns false, so the RecyclerView
     * keeps handling its events while this listener only watches them.
     */
    RecyclerView.OnItemTouchListener interceptListener = new RecyclerView.OnItemTouchListener() {
        private static final float INVALID_Y = -1F;
        private boolean dragging;
        private boolean atTop;
        private float downY = INVALID_Y;

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!atTop) {
                        if (!recyclerView.canScrollVertically(-1))
                            downY = e.getRawY();
                    }
                    atTop = !recyclerView.canScrollVertically(-1);
                    dragDistance = e.getRawY() - downY;
                    if (atTop && dragDistance >= 0) {
                        dragging = true;
                    } else if (dragging && dragDistance <= 0) {
                        dragging = false;
                    }
                    layoutManager.setVerticalScrollEnabled(!dragging);
                    if (dragging)
                        dialogFragment.getDialog().getWindow().getDecorView().setTranslationY(dragDistance);
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragDistance > 0) {
                        if (dragging) {
                            if (dragDistance < dialogFragment.getDialog().getWindow().getDecorView().getMeasuredHeight() / 3f)
                                dialogFragment.getDialog().getWindow().getDecorView().setTranslationY(0);
                            else
                                dialogFragment.dismissAllowingStateLoss();
                        }
                    }
                    dragging = false;
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

}
