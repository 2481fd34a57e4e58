/*
 * Supplies the search results pager with one fragment per tab in the given list, choosing each
 * fragment's class from its tab's name and titling the page with that name. Fragments are created
 * lazily in getItem and kept in a map keyed by position, so later calls for a position return the
 * first instance built.
 */
package com.bravanix.search.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bravanix.search.fragment.SearchResultAuthorFragment;
import com.bravanix.search.fragment.SearchResultNewsFragment;
import com.bravanix.search.fragment.SearchResultVideoFragment;
import com.bravanix.search.fragment.SearchResultWorksFragment;
import com.selrovel.daily.db.bean.TabBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentTypeAdapter extends FragmentStatePagerAdapter {

    private List<TabBean> channels;
    /**
     * Keyed by pager position; nothing here removes entries, so a fragment stays cached even after
     * the pager releases it.
     */
    private Map<Integer, Fragment> fragmentCache;

    /**
     * channels must be non-null here because its size is read to size the map, even though
     * getCount allows null.
     */
    public FragmentTypeAdapter(FragmentManager fm, @NonNull List<TabBean> channels) {
        super(fm);
        this.channels = channels;
        fragmentCache = new HashMap<>(channels.size());
    }


    @Override
    public int getCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            // Four fixed tab labels each map to their own fragment class; any other name falls
            // back to the works fragment, as does the works label itself.
            switch (channels.get(position).getName()) {
                case "作品":
                    fragment = SearchResultWorksFragment.fragment();
                    break;
                case "资讯":
                    fragment = SearchResultNewsFragment.fragment();
                    break;
                case "视频":
                    fragment = SearchResultVideoFragment.fragment();
                    break;
                case "作家":
                    fragment = SearchResultAuthorFragment.fragment();
                    break;
                default:
                    fragment = SearchResultWorksFragment.fragment();
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

}
