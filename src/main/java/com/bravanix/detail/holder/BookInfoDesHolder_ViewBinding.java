/*
 * Assigns the fourteen @BindView fields of a BookInfoDesHolder from views found by id in a source
 * view, and sets them all to null on unbind. Each lookup is required and typed, so a layout
 * missing one of these ids, or holding a different view class under it, fails while the holder is
 * being constructed and not later in bindView. ButterKnife.bind(this, itemView) in the holder's
 * constructor is what creates it.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.detail.R;
import com.bravanix.detail.widget.CollapsedTextView;

public class BookInfoDesHolder_ViewBinding implements Unbinder {
  private BookInfoDesHolder target;

  @UiThread
  public BookInfoDesHolder_ViewBinding(BookInfoDesHolder target, View source) {
    this.target = target;

    // The lookups use R ids, while the holder's annotations name the same ids through R2.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", CollapsedTextView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvJournal = Utils.findRequiredViewAsType(source, R.id.tv_journal, "field 'tvJournal'", TextView.class);
    target.tvJournalLink = Utils.findRequiredViewAsType(source, R.id.tv_journal_link, "field 'tvJournalLink'", TextView.class);
    target.tvEditorDes = Utils.findRequiredViewAsType(source, R.id.tv_editor_des, "field 'tvEditorDes'", CollapsedTextView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    target.rlPublisher = Utils.findRequiredViewAsType(source, R.id.rl_publisher, "field 'rlPublisher'", RelativeLayout.class);
    // rl_editor is cast to LinearLayout, unlike the other rl_ rows, and must match the field type
    // declared in the holder.
    target.rlEditor = Utils.findRequiredViewAsType(source, R.id.rl_editor, "field 'rlEditor'", LinearLayout.class);
    target.rlJournal = Utils.findRequiredViewAsType(source, R.id.rl_journal, "field 'rlJournal'", RelativeLayout.class);
    target.rlJournalLink = Utils.findRequiredViewAsType(source, R.id.rl_journal_link, "field 'rlJournalLink'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoDesHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bindView must not be called on the holder
    // afterwards.
    target.tvDes = null;
    target.tvPublisher = null;
    target.tvAuthor = null;
    target.tvChapter = null;
    target.tvEditor = null;
    target.tvJournal = null;
    target.tvJournalLink = null;
    target.tvEditorDes = null;
    target.rlAuthor = null;
    target.rlChapter = null;
    target.rlPublisher = null;
    target.rlEditor = null;
    target.rlJournal = null;
    target.rlJournalLink = null;
  }
}
