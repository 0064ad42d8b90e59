/*
 * Binds HistoryIntestActivity's RecyclerView field to the rvInterest view and clears it again on
 * unbind.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryIntestActivity_ViewBinding implements Unbinder {
  private HistoryIntestActivity target;

  @UiThread
  public HistoryIntestActivity_ViewBinding(HistoryIntestActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryIntestActivity_ViewBinding(HistoryIntestActivity target, View source) {
    this.target = target;

    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rvInterest, "field 'rvInterest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryIntestActivity target = this.target;
    if (target == null) {
      // target is nulled on the first unbind, so a second call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvInterest = null;
  }
}
