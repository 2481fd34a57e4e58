/*
 * Supplies the order screen's tabs from TabBean entries. Each tab gets the unpaid or paid order
 * fragment according to its nav_type, and is titled with its name. Keys and change checks use only
 * the name, and POSITION_NONE makes the pager rebuild its pages after a data change.
 * refreshFragment lets the host reload both order lists in one call.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravanix.me.fragment.OrderPaidFragment;
import com.bravanix.me.fragment.OrderUnpaidFragment;
import com.selrovel.daily.db.bean.TabBean;

import java.util.List;

import zjol.com.cn.tab_layout.TabPagerAdapter;

/**
 * Tab pager for the order list with one tab per TabBean. nav_type chooses the unpaid or paid
 * fragment.
 */
public class OrderPagerAdapter extends TabPagerAdapter<TabBean> {


    public OrderPagerAdapter(FragmentManager fm, @NonNull List<TabBean> list) {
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
        // A null nav_type is mapped to an empty string so the String switch cannot throw and falls
        // to the default case.
        switch (channelBean.getNav_type() != null ? channelBean.getNav_type() : "") {
            case "OrderUnpaidFragment":
                fragment = new OrderUnpaidFragment();//未支付
                break;
            case "OrderPaidFragment":
                fragment = new OrderPaidFragment();//已支付
                break;
            default:
                // An unknown nav_type gives a blank Fragment, which the casts in refreshFragment
                // cannot accept.
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    @Override
    protected String getKey(int id) {
        return null;
    }

    @Override
    public String toKey(TabBean channelBean) {
        return channelBean.getName();
    }

    @Override
    protected boolean isUpdateEntity(TabBean newBean, TabBean oldBean) {
        // Only a name change marks a tab as updated; a changed nav_type alone does not.
        return !TextUtils.equals(newBean.getName(), oldBean.getName());
    }

    @Override
    protected long getId(TabBean channelBean) {
        return 0;
    }
    /**
     * Does nothing unless there are exactly two tabs. The fragment at position 0 must be an
     * OrderUnpaidFragment and the one at position 1 an OrderPaidFragment, or the casts throw
     * ClassCastException.
     */
    public void  refreshFragment(){
        if (getCount()==2){
            OrderUnpaidFragment unpaidFragment=((OrderUnpaidFragment)getItem(0));
            OrderPaidFragment paidFragment=((OrderPaidFragment)getItem(1));

            unpaidFragment.onRefresh();//未支付
            paidFragment.onRefresh();//已支付
        }

    }
}
