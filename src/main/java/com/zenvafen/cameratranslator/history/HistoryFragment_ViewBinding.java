/*
 * Binds HistoryFragment's pager view for ButterKnife. The constructor looks up the view by id and
 * assigns it, throwing if it is missing or has another type. unbind clears the field and may be
 * called only once.
 */
package com.zenvafen.cameratranslator.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.view.NonSwipeableViewPager;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.viewPagerHistory = Utils.findRequiredViewAsType(source, R.id.viewPagerHistory, "field 'viewPagerHistory'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerHistory = null;
  }
}
