/*
 * Book detail row that shows a BookBean's summary, author, publisher, chapter count, reviewer,
 * journal and friend-link entries, and sends taps on those rows to pages for the book currently
 * bound. The constructor binds the views with ButterKnife and attaches the click listeners once;
 * bindView then fills the text and shows or hides each row from the bound data. The optional
 * PositionListener is kept in style and passed to both collapsible text views on every bind, so it
 * must be set before the first bindView to reach them.
 */
package com.bravanix.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.bridge.PositionListener;
import com.bravanix.detail.utils.ReaderNavigator;
import com.bravanix.detail.widget.CollapsedTextView;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class BookInfoDesHolder extends BaseRecyclerViewHolder<BookBean> {
    @BindView(R2.id.tv_des)
    CollapsedTextView tvDes;
    @BindView(R2.id.tv_publisher)
    TextView tvPublisher;
    @BindView(R2.id.tv_author)
    TextView tvAuthor;
    @BindView(R2.id.rl_author)
    RelativeLayout rlAuthor;
    @BindView(R2.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R2.id.rl_publisher)
    RelativeLayout rlPublisher;
    @BindView(R2.id.rl_editor)
    LinearLayout rlEditor;
    @BindView(R2.id.rl_journal)
    RelativeLayout rlJournal;
    @BindView(R2.id.rl_journal_link)
    RelativeLayout rlJournalLink;
    @BindView(R2.id.tv_chapter)
    TextView tvChapter;
    @BindView(R2.id.tv_editor)
    TextView tvEditor;
    @BindView(R2.id.tv_journal)
    TextView tvJournal;
    @BindView(R2.id.tv_journal_link)
    TextView tvJournalLink;
    @BindView(R2.id.tv_editor_des)
    CollapsedTextView tvEditorDes;

    /**
     * Stays null when the one-argument constructor is used; passed unchanged to
     * CollapsedTextView.setContent.
     */
    private PositionListener style;

    public BookInfoDesHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_detail_holder_book_info_des);
        // Must run before the listeners below are attached, because the layout fields are null
        // until bound.
        ButterKnife.bind(this, itemView);
        //作者
        rlAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener reads mData when tapped, not when attached, so a recycled holder
                // navigates for the book bound last.
                Nav.forContext(view.getContext()).to(mData.getAuthor_page());
            }
        });
        //阅读
        rlChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReaderNavigator.openChapterList(view.getContext(), mData, mData.getProduct_id());
            }
        });

        //点评人主页
        rlEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Nav.forContext(view.getContext()).to(mData.getEditor_page());
            }
        });

        //会刊
        rlJournal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Nav.forContext(view.getContext()).to(mData.getJournal_url());
            }
        });

        //友情链接
        rlJournalLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Nav.forContext(view.getContext()).to(mData.getFriend_link_url());
            }
        });

        tvEditorDes.setOnClickListener(null);
    }

    private boolean needsPurchase(BookBean bookBean) {
        return !bookBean.isBuy() && !bookBean.isFree();
    }

    /**
     * Every branch sets visibility both ways because holders are recycled and would otherwise keep
     * the rows a previous book showed or hid.
     */
    @Override
    public void bindView() {
        // 简介，折叠，根据需要自己展开。
        tvDes.setContent(mData.getSummary(), 0, style);
        tvPublisher.setText(mData.getPublisher());
        tvAuthor.setText(mData.getAuthor());
        // Puts fixed text around the total, so a total of 12 gives 共12章.
        tvChapter.setText("共" + mData.getChapter_total() + "章");
        if (TextUtils.isEmpty(mData.getAuthor())) {
            rlAuthor.setVisibility(View.GONE);
        } else {
            rlAuthor.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mData.getPublisher())) {
            rlPublisher.setVisibility(View.GONE);
        } else {
            rlPublisher.setVisibility(View.VISIBLE);
        }

        //内容类型为1时不显示阅读入口
        if (mData.getContent_type() == 1) {
            rlChapter.setVisibility(View.GONE);
        } else {
            rlChapter.setVisibility(View.VISIBLE);
        }

        // The reviewer description appears only when a reviewer name is present and the tip is
        // non-empty; with no reviewer, both the row and the description are hidden.
        if (!TextUtils.isEmpty(mData.getEditor())) {
            tvEditor.setText(mData.getEditor());  //点评人
            if (!TextUtils.isEmpty(mData.getEditor_recommend_tip())) {
                tvEditorDes.setContent(mData.getEditor_recommend_tip(), 1, style);
                tvEditorDes.setVisibility(View.VISIBLE);
            } else {
                tvEditorDes.setVisibility(View.GONE);
            }
            rlEditor.setVisibility(View.VISIBLE);
        } else {
            tvEditorDes.setVisibility(View.GONE);
            rlEditor.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mData.getJournal_name())) {
            tvJournal.setText(mData.getJournal_name());
            rlJournal.setVisibility(View.VISIBLE);
        } else {
            rlJournal.setVisibility(View.GONE);
        }

        // Visibility depends on the link URL while the label shows the link tip, so a URL with an
        // empty tip gives a visible row with blank text.
        if (!TextUtils.isEmpty(mData.getFriend_link_url())) {
            tvJournalLink.setText(mData.getFriend_link_tip());
            rlJournalLink.setVisibility(View.VISIBLE);
        } else {
            rlJournalLink.setVisibility(View.GONE);
        }

    }

    /**
     * Chains to the main constructor first, so style is still null while the listeners are
     * attached, and it is set before any bind.
     */
    public BookInfoDesHolder(@NonNull ViewGroup parent, PositionListener iListener) {
        this(parent);
        style = iListener;
    }
}
