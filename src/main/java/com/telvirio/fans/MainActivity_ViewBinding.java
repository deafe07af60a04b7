/*
 * Wires MainActivity's views by id. Each of the five menu entries gets its own debouncing click
 * action that calls menuClick, and tv_mood_count is stored in tvMoodCount. The five views are kept
 * so unbind can remove their listeners and drop every reference back to the activity.
 */
package com.telvirio.fans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltalia.store.R;

/**
 * Binds the five menu entries to MainActivity.menuClick and the unread mood badge.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewMenuHome;

  private View viewMenuMood;

  private View viewMenuTop;

  private View viewMenuOrder;

  private View viewMenuMine;

  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the member in
    // that error.
    view = Utils.findRequiredView(source, R.id.rb_menu_home, "method 'menuClick'");
    viewMenuHome = view;
    view.setOnClickListener(new MenuHomeClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.rb_menu_mood, "method 'menuClick'");
    viewMenuMood = view;
    view.setOnClickListener(new MenuMoodClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.rb_menu_top, "method 'menuClick'");
    viewMenuTop = view;
    view.setOnClickListener(new MenuTopClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.rb_menu_order, "method 'menuClick'");
    viewMenuOrder = view;
    view.setOnClickListener(new MenuOrderClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.rb_menu_mine, "method 'menuClick'");
    viewMenuMine = view;
    view.setOnClickListener(new MenuMineClickAction(this, target));
    target.tvMoodCount = Utils.findRequiredViewAsType(source, R.id.tv_mood_count, "field 'tvMoodCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoodCount = null;

    // The listeners are removed so the views no longer hold the click actions, which themselves
    // hold the activity.
    viewMenuHome.setOnClickListener(null);
    viewMenuHome = null;
    viewMenuMood.setOnClickListener(null);
    viewMenuMood = null;
    viewMenuTop.setOnClickListener(null);
    viewMenuTop = null;
    viewMenuOrder.setOnClickListener(null);
    viewMenuOrder = null;
    viewMenuMine.setOnClickListener(null);
    viewMenuMine = null;
  }
}
