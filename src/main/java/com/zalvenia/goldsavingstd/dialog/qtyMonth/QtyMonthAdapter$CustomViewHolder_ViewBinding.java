/*
 * Binds a QtyMonthAdapter.CustomViewHolder's txt field to the TextView with id txt in the item
 * view, and clears it again on unbind.
 */
package com.zalvenia.goldsavingstd.dialog.qtyMonth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvenia.goldsavingstd.R;

public class QtyMonthAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private QtyMonthAdapter.CustomViewHolder target;

  @UiThread
  public QtyMonthAdapter$CustomViewHolder_ViewBinding(QtyMonthAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming field 'txt' if the view is missing or is not a TextView.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QtyMonthAdapter.CustomViewHolder target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
