/*
 * Shows one page of emoji as a seven-column grid. newInstance stores a JSON array string in the
 * arguments. onCreate parses it into Emoji objects, pads the list and appends a delete cell.
 * onViewCreated gives that list to an EmojiAdapter. If the fragment has no arguments, emojiList
 * stays null and the adapter is built with null.
 */
package cn.com.jalvimex.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.comment.adapter.EmojiAdapter;
import cn.com.jalvimex.comment.model.DeleteEmoji;
import cn.com.jalvimex.comment.model.Emoji;
import cn.com.jalvimex.comment.model.EmptyEmoji;

import com.selrovel.core.utils.JsonUtils;

import java.util.List;

public class EmojiFragment extends Fragment {
    private RecyclerView recyclerView;


    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String ARG_EMOJI = "emoji";

    public static EmojiFragment newInstance(String emojiStr) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMOJI, emojiStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built once in onCreate and handed as-is to the adapter in onViewCreated.
     */
    private List<Emoji> emojiList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final String emoji = getArguments().getString(ARG_EMOJI);
            // The parsed list is added to below, so parseArray must return a list that accepts
            // add.
            emojiList = JsonUtils.parseArray(emoji, Emoji.class);
            // Pad the page with empty cells, then append the delete key
            for (int i = emojiList.size(); i < 20; i++) {
                // With 15 parsed emoji the loop adds 5 empty cells, giving 20. With 20 or more it
                // adds none.
                emojiList.add(new EmptyEmoji());
            }
            // After padding to 20, the delete cell is the 21st item. That is the last cell of the
            // third row of seven.
            emojiList.add(new DeleteEmoji());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(cn.com.jalvimex.biz.core.R.layout.fragment_emoji, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(cn.com.jalvimex.biz.core.R.id.emoji_recycler);
        // Seven columns, vertical. This matches the 21-cell page built in onCreate.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new EmojiAdapter(emojiList));
    }
}
