/*
 * Two argument-free callbacks for a primary and a secondary action.
 */
package com.bravanix.home.callbacks;

public interface HomeActionListener {
  void onPrimaryAction();

  void onSecondaryAction();
}
