package zjol.com.cn.tab_layout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment pager with one page (and tab) per entity of a list. Each entity's fragment is made once
 * by {@link #newFragment(Object)} and kept under {@link #toKey(Object)}, so {@link #getItem(int)}
 * returns the fragment the pager shows.
 */
public abstract class TabPagerAdapter<T> extends FragmentPagerAdapter {

    protected List<T> mList;

    private final Map<String, Fragment> fragments = new HashMap<>();

    public TabPagerAdapter(FragmentManager fm, @NonNull List<T> list) {
        super(fm);
        this.mList = list;
    }

    /**
     * Makes the page fragment of an entity.
     */
    public abstract Fragment newFragment(T t);

    /**
     * Key under which an entity's fragment is kept; must differ between the entities of the list.
     */
    public abstract String toKey(T t);

    /**
     * Key of the entity with the given id.
     */
    protected abstract String getKey(int id);

    /**
     * Whether newBean changes what oldBean, the entity with the same key, shows.
     */
    protected abstract boolean isUpdateEntity(T newBean, T oldBean);

    /**
     * Id of an entity.
     */
    protected abstract long getId(T t);

    @Override
    public Fragment getItem(int position) {
        T entity = mList.get(position);
        String key = toKey(entity);
        Fragment fragment = fragments.get(key);
        if (fragment == null) {
            fragment = newFragment(entity);
            fragments.put(key, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A restored pager finds its fragments again by tag; they are kept so getItem returns them.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(toKey(mList.get(position)), fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
