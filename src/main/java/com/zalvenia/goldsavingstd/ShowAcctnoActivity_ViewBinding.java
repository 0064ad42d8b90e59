/*
 * Wires ShowAcctnoActivity's annotated fields and click methods to its views. The constructor
 * looks up each required view under a root, assigns it to the activity, and attaches debouncing
 * listeners that call onTxtToRegisterClicked and onBtnCopyClicked. unbind reverses this once: it
 * clears the fields and listeners and drops the target.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowAcctnoActivity_ViewBinding implements Unbinder {
  private ShowAcctnoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View txtToRegisterView;

  private View btnCopyView;

  @UiThread
  public ShowAcctnoActivity_ViewBinding(ShowAcctnoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAcctnoActivity_ViewBinding(final ShowAcctnoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtAcctno = Utils.findRequiredViewAsType(source, R.id.txtAcctno, "field 'txtAcctno'", TextView.class);
    // The clickable view is looked up once and then cast, so the same instance backs both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.txtToRegister, "field 'txtToRegister' and method 'onTxtToRegisterClicked'");
    target.txtToRegister = Utils.castView(view, R.id.txtToRegister, "field 'txtToRegister'", TextView.class);
    txtToRegisterView = view;
    // The debouncing listener ignores rapid repeat clicks, so the handler does not fire twice for
    // one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtToRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'onBtnCopyClicked'");
    target.btnCopy = Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCopyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAcctnoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBankName = null;
    target.txtAcctno = null;
    target.txtToRegister = null;
    target.btnCopy = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // handlers.
    txtToRegisterView.setOnClickListener(null);
    txtToRegisterView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
