/*
 * Supplies the login screen's tab pages from a list of TabBean entries. Each tab takes its title
 * from the bean's name and its fragment from the bean's nav_type. Keys and change checks use the
 * name alone. Every item reports POSITION_NONE, so the pager treats its pages as removed and
 * builds them again after a data change.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravanix.me.fragment.AccountLoginFragment;
import com.bravanix.me.fragment.MobileLoginFragment;
import com.selrovel.daily.db.bean.TabBean;

import java.util.List;

import zjol.com.cn.tab_layout.TabPagerAdapter;

/**
 * Tab pager for the login modes. Each TabBean's nav_type picks which login fragment its tab
 * holds.
 */
public class LoginPagerAdapter extends TabPagerAdapter<TabBean> {


    public LoginPagerAdapter(FragmentManager fm, @NonNull List<TabBean> list) {
        super(fm, list);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment newFragment(TabBean channelBean) {
        Fragment fragment;
        // A null nav_type is switched as an empty string, because switching on a null String
        // throws NullPointerException; the empty string then falls to the default case.
        switch (channelBean.getNav_type() != null ? channelBean.getNav_type() : "") {
            case "MobileLoginFragment":
                fragment = new MobileLoginFragment();//手机验证码登录
                break;
            case "AccountLoginFragment":
                fragment = new AccountLoginFragment();//账号登录
                break;
            default:
                // A missing or unknown nav_type still yields a tab, holding a blank Fragment.
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    @Override
    protected String getKey(int id) {
        // No key lookup by id is provided, and getId returns 0 for every bean, so tabs are told
        // apart only by toKey.
        return null;
    }

    @Override
    public String toKey(TabBean channelBean) {
        return channelBean.getName();
    }

    @Override
    protected boolean isUpdateEntity(TabBean newBean, TabBean oldBean) {
        // Two beans count as changed only when their names differ; nav_type and other fields are
        // ignored.
        return !TextUtils.equals(newBean.getName(), oldBean.getName());
    }

    @Override
    protected long getId(TabBean channelBean) {
        return 0;
    }
}
