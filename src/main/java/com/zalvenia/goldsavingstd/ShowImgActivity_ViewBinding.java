/*
 * Wires ShowImgActivity's image, exit button and bill-number text to their views, with a debounced
 * click on the exit button that calls onViewClicked. The constructor does all lookups under a root
 * view; unbind clears the fields and the listener once and drops the target.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowImgActivity_ViewBinding implements Unbinder {
  private ShowImgActivity target;

  /**
   * Kept so unbind can detach the exit button's listener.
   */
  private View imgExitView;

  @UiThread
  public ShowImgActivity_ViewBinding(ShowImgActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImgActivity_ViewBinding(final ShowImgActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not an ImageView; the quoted text names the
    // field in that error.
    target.imgLogoContact = Utils.findRequiredViewAsType(source, R.id.imgLogoContact, "field 'imgLogoContact'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgExit, "field 'imgExit' and method 'onViewClicked'");
    target.imgExit = Utils.castView(view, R.id.imgExit, "field 'imgExit'", ImageButton.class);
    imgExitView = view;
    // The debounced listener drops rapid repeat taps so the screen is not finished twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The text view is not clickable, so it is looked up and cast in one step.
    target.txtBillnum = Utils.findRequiredViewAsType(source, R.id.txtBillnum, "field 'txtBillnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImgActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogoContact = null;
    target.imgExit = null;
    target.txtBillnum = null;

    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
