/*
 * Binds the views of the interest screen into InterestActivity's fields and routes clicks on four
 * of them to the activity's handler methods. The constructor looks up every view by id and fails
 * if one is missing or has the wrong type. The activity must already have its content view set.
 * unbind() reverses this: it clears the fields, detaches the listeners, and can run only once.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InterestActivity_ViewBinding implements Unbinder {
  private InterestActivity target;

  /**
   * These views are kept only so unbind() can detach the click listeners the constructor attached.
   */
  private View txtMounthClickView;
  private View btnSelectClickView;
  private View btnSavingClickView;
  private View btnCopyClickView;

  @UiThread
  public InterestActivity_ViewBinding(InterestActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the layout
    // that setContentView has already installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestActivity_ViewBinding(final InterestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // is not a TextView, so a layout change fails here rather than later.
    target.txtPawnid = Utils.findRequiredViewAsType(source, R.id.txtPawnid, "field 'txtPawnid'", TextView.class);
    // A view that has both a field and a click handler is found once and then cast, so the field
    // and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.txtMounth, "field 'txtMounth' and method 'ontxtMounthViewClicked'");
    target.txtMounth = Utils.castView(view, R.id.txtMounth, "field 'txtMounth'", TextView.class);
    txtMounthClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontxtMounthViewClicked();
      }
    });
    target.txtAmountGet = Utils.findRequiredViewAsType(source, R.id.txtAmountGet, "field 'txtAmountGet'", TextView.class);
    target.txtAmountPay = Utils.findRequiredViewAsType(source, R.id.txtAmountPay, "field 'txtAmountPay'", TextView.class);
    target.txtFromMonth = Utils.findRequiredViewAsType(source, R.id.txtFromMonth, "field 'txtFromMonth'", TextView.class);
    target.txtEndMonth = Utils.findRequiredViewAsType(source, R.id.txtEndMonth, "field 'txtEndMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'onbtnSelectViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
    btnSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnSelectViewClicked();
      }
    });
    target.imgSlip = Utils.findRequiredViewAsType(source, R.id.imgSlip, "field 'imgSlip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSaving, "field 'btnSaving' and method 'onbtnSavingViewClicked'");
    target.btnSaving = Utils.castView(view, R.id.btnSaving, "field 'btnSaving'", Button.class);
    btnSavingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnSavingViewClicked();
      }
    });
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtAcctno = Utils.findRequiredViewAsType(source, R.id.txtAcctno, "field 'txtAcctno'", TextView.class);
    // The copy button is wired to the generically named onViewClicked, not to a handler named
    // after the button.
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", Button.class);
    btnCopyClickView = view;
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
    InterestActivity target = this.target;
    // Clearing target right after this check makes a second unbind() throw instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPawnid = null;
    target.txtMounth = null;
    target.txtAmountGet = null;
    target.txtAmountPay = null;
    target.txtFromMonth = null;
    target.txtEndMonth = null;
    target.btnSelect = null;
    target.imgSlip = null;
    target.btnSaving = null;
    target.txtBankName = null;
    target.txtAcctno = null;
    target.btnCopy = null;

    // Each anonymous listener captures target, so removing it releases the activity from these
    // views.
    txtMounthClickView.setOnClickListener(null);
    txtMounthClickView = null;
    btnSelectClickView.setOnClickListener(null);
    btnSelectClickView = null;
    btnSavingClickView.setOnClickListener(null);
    btnSavingClickView = null;
    btnCopyClickView.setOnClickListener(null);
    btnCopyClickView = null;
  }
}
