/*
 * Bottom action bar for a book detail screen that shows one of three button rows based on free
 * chapters, free status and purchase, and sends taps to the reader, a payment dialog or an
 * add-to-shelf request. setData stores the book, picks the visible row and sets the shelf labels;
 * every click handler returns early until a book is stored. Payment results from the dialog go to
 * whichever listener is set when the result arrives. A successful shelf request rewrites the
 * tapped label and the shared shelf icon.
 */
package com.bravanix.detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.request.AddBookShelfRequest;
import com.bravanix.detail.utils.ReaderNavigator;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.payment.PayResultListener;
import com.bravanix.widget.util.AppUtils;

public class DetailBottomView extends FrameLayout {
    @BindView(R2.id.ll_add_book_store1)
    LinearLayout llAddBookStore1;
    @BindView(R2.id.tv_read_free)
    TextView tvReadFree;
    @BindView(R2.id.tv_buy1)
    TextView tvBuy1;
    @BindView(R2.id.ll1)
    LinearLayout ll1;
    @BindView(R2.id.tv_add_shelf2)
    TextView tvAddShelf2;
    /**
     * Bound to the tv_buy2 id but used as the read button: setData sets its label, and a tap opens
     * the reader.
     */
    @BindView(R2.id.tv_buy2)
    TextView tvRead;
    @BindView(R2.id.ll2)
    LinearLayout ll2;
    @BindView(R2.id.tv_add_shelf1)
    TextView tvAddShelf1;
    @BindView(R2.id.iv_add_shelf1)
    ImageView ivAddShelf1;
    @BindView(R2.id.tv_add_shelf3)
    TextView tvAddShelf3;
    @BindView(R2.id.tv_buy3)
    TextView tvBuy3;
    @BindView(R2.id.ll3)
    LinearLayout ll3;

    /**
     * Null until setData runs; each click handler checks it first, so taps before setData do
     * nothing.
     */
    private BookBean bookBean;
    /**
     * Read inside the dialog callback rather than captured when the dialog opens, so a listener
     * set while the dialog is showing still gets the result.
     */
    private PayResultListener payResultListener;

    public DetailBottomView(Context context) {
        this(context, null);
    }

    public DetailBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds a new dialog on each tap for the book's product id; callers have already checked that
     * the book is non-null. It returns silently when the view's context cannot be turned into a
     * FragmentActivity, because the dialog needs that activity's fragment manager.
     */
    private void showPaymentDialog(View view) {
        FragmentActivity activity = ActivityHelper.toFragmentActivity(view.getContext());
        if (activity == null)
            return;
        HarvestPaymentDialog dialog = new HarvestPaymentDialog(bookBean.getProduct_id(), null);
        dialog.setPayResultListener(new PayResultListener() {
            @Override
            public void onPayResult(String i, String s, int j) {
                if (payResultListener != null) {
                    payResultListener.onPayResult(i, s, j);
                }
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    private void addToBookshelf(TextView textView) {
        if (bookBean == null)
            return;
        // The label text doubles as state: only the not-yet-added label sends a request. Once
        // success changes the text, or setData marks the book as shelved, further taps send
        // nothing.
        if (TextUtils.equals("加入书架",textView.getText())) {
            new AddBookShelfRequest(new EmptyLoadCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    textView.setText("已加入书架");
                    textView.setTextColor(Color.parseColor("#CFCFCF"));
                    // The single shelf icon is updated whichever of the three labels was tapped.
                    ivAddShelf1.setImageResource(R.mipmap.ebookdetail_bottom_tool_bookshelf_added_icon);
                    AppUtils.broadcastBookAdded(getContext(), bookBean);
                }
            }).exe(bookBean.getProduct_id());
        }
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true makes the layout a child of this FrameLayout, and the
        // fields are then bound against the returned root.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.module_detail_bottom_view_book, this, true));
        tvBuy1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                showPaymentDialog(v);
            }
        });
        tvBuy3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                showPaymentDialog(v);
            }
        });
        tvRead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                ReaderNavigator.openBook(v.getContext(), bookBean);
            }
        });
        tvAddShelf2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                addToBookshelf(tvAddShelf2);
            }
        });
        tvAddShelf3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                addToBookshelf(tvAddShelf3);
            }
        });
        // Tapping this container updates the tvAddShelf1 label rather than the container itself.
        llAddBookStore1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                addToBookshelf(tvAddShelf1);
            }
        });
        tvReadFree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBean == null)
                    return;
                ReaderNavigator.openBook(v.getContext(), bookBean);
            }
        });
    }

    /**
     * Expects a non-null book, because it reads the book's fields at once.
     */
    public void setData(BookBean bookBean) {
        this.bookBean = bookBean;
        // Exactly one row ends up visible, and the free-chapter test runs first. Example: an
        // unbought book with 3 free chapters that is also flagged free shows row one. A bought
        // book with 3 free chapters falls to the second branch and gets the start-reading label.
        if (bookBean.getFree_chapters_count() != 0 && !bookBean.isBuy()) {
            ll1.setVisibility(VISIBLE);
            ll2.setVisibility(GONE);
            ll3.setVisibility(GONE);
        } else if (bookBean.isFree() || bookBean.isBuy()) {
            if (bookBean.isFree()) {
                tvRead.setText("免费阅读");
            } else {
                tvRead.setText("开始阅读");
            }
            ll2.setVisibility(VISIBLE);
            ll1.setVisibility(GONE);
            ll3.setVisibility(GONE);
        } else {
            ll3.setVisibility(VISIBLE);
            ll2.setVisibility(GONE);
            ll1.setVisibility(GONE);
        }
        // Both branches reset all three labels, so a repeat setData keeps addToBookshelf's text
        // check in step with the book's shelf flag.
        if (bookBean.isAdd_bookshelf()) {
            tvAddShelf1.setText("已加入书架");
            tvAddShelf1.setTextColor(Color.parseColor("#CFCFCF"));
            tvAddShelf2.setText("已加入书架");
            tvAddShelf2.setTextColor(Color.parseColor("#CFCFCF"));
            tvAddShelf3.setText("已加入书架");
            tvAddShelf3.setTextColor(Color.parseColor("#CFCFCF"));
            ivAddShelf1.setImageResource(R.mipmap.ebookdetail_bottom_tool_bookshelf_added_icon);
        } else {
            tvAddShelf1.setText("加入书架");
            tvAddShelf1.setTextColor(Color.parseColor("#656565"));
            tvAddShelf2.setText("加入书架");
            tvAddShelf2.setTextColor(Color.parseColor("#656565"));
            tvAddShelf3.setText("加入书架");
            tvAddShelf3.setTextColor(Color.parseColor("#656565"));
            ivAddShelf1.setImageResource(R.mipmap.ebookdetail_bottom_tool_add_bookshelf_icon);
        }
    }

    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }
}
