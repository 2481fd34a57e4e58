/*
 * Callback that passes a category's name and int id when it is clicked.
 */
package com.bravanix.journal.callback;

public interface CategoryListener {

    void onCategoryClick(String categoryName, int categoryId);
}
