/*
 * Lays out an emoji picker grid where one item type acts as a delete key. Both holder types report
 * taps through a local broadcast with the action "emoji" and an "emoji_unicode" extra. An emoji
 * tap sends its unicode, and the delete key sends a fixed marker string in its place. The view
 * type decides the holder: DeleteEmoji items get the delete holder, and every other item gets the
 * emoji holder.
 */
package cn.com.jalvimex.comment.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.model.DeleteEmoji;
import cn.com.jalvimex.comment.model.Emoji;
import cn.com.jalvimex.comment.model.EmptyEmoji;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class EmojiAdapter extends BaseRecyclerAdapter<Emoji> {
    private final static int TYPE_DELETE_EMOJI = 1;

    public EmojiAdapter(List<Emoji> emojiList) {
        super(emojiList);
    }

    @Override
    public int getAbsItemViewType(int position) {
        // Only DeleteEmoji items get their own type; all others use the base type and so the emoji
        // holder.
        if (getData(position) instanceof DeleteEmoji) {
            return TYPE_DELETE_EMOJI;
        }
        return super.getAbsItemViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DELETE_EMOJI) {
            return new DeleteEmojiViewHolder(parent);
        }
        return new EmojiViewHolder(parent);
    }

    /**
     * Its click listener is replaced on every bind, and getData is read at click time, so a tap
     * reflects the item currently bound.
     */
    private class DeleteEmojiViewHolder extends BaseRecyclerViewHolder {
        private ImageView deleteIcon;

        public DeleteEmojiViewHolder(ViewGroup parent) {
            super(parent, R.layout.module_biz_item_emoji_delete);
        }

        @Override
        public void bindView() {
            deleteIcon = itemView.findViewById(R.id.module_biz_emoji_text);
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against a recycled holder bound to a non-delete item; such a tap
                    // sends nothing.
                    if (getData() instanceof DeleteEmoji) {
                        Intent intent = new Intent("emoji");
                        // Receivers tell the delete key apart by this fixed value in the same
                        // extra that normally carries an emoji's unicode.
                        intent.putExtra("emoji_unicode", "删除");
                        LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                    }
                }
            });
        }
    }

    static class EmojiViewHolder extends BaseRecyclerViewHolder<Emoji> {
        private EmojiAppCompatTextView emojiText;

        public EmojiViewHolder(ViewGroup parent) {
            super(parent, R.layout.module_biz_item_emoji);
        }

        @Override
        public void bindView() {
            emojiText = itemView.findViewById(R.id.module_biz_emoji_text);
            // The list holds Emoji items, so the EmptyEmoji test must come before the general
            // Emoji test for placeholders to show blank.
            if (getData() instanceof EmptyEmoji) {
                emojiText.setText("");
            } else if (getData() instanceof Emoji) {
                emojiText.setText(getData().getUnicode());
            }
            emojiText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items with an empty or null name, such as blank placeholders, send no
                    // broadcast when tapped.
                    if (!TextUtils.isEmpty(getData().getName())) {
                        Intent intent = new Intent("emoji");
                        intent.putExtra("emoji_unicode", getData().getUnicode());
                        LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                    }
                }
            });
        }
    }
}
