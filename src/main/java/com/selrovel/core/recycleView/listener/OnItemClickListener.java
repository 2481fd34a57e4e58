package com.selrovel.core.recycleView.listener;

/**
 * Another name for {@link ItemClickListener}.
 */
public interface OnItemClickListener extends ItemClickListener {
}
