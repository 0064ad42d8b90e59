/*
 * Links HistoryPawnActivity's btnWaitApprove field to its view and routes that button's clicks to
 * onViewClicked, then undoes both in unbind.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HistoryPawnActivity_ViewBinding implements Unbinder {
  private HistoryPawnActivity target;

  private View btnWaitApproveView;

  @UiThread
  public HistoryPawnActivity_ViewBinding(HistoryPawnActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryPawnActivity_ViewBinding(final HistoryPawnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnWaitApprove, "field 'btnWaitApprove' and method 'onViewClicked'");
    target.btnWaitApprove = Utils.castView(view, R.id.btnWaitApprove, "field 'btnWaitApprove'", Button.class);
    btnWaitApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPawnActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWaitApprove = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    btnWaitApproveView.setOnClickListener(null);
    btnWaitApproveView = null;
  }
}
