/*
 * Connects RegisSuccessActivity's four buttons to its fields and sends their clicks to its
 * matching @OnClick methods, as the object that ButterKnife.bind(this) creates for that activity.
 * The constructor looks up each id under the source view, casts it to Button, stores it in the
 * target and sets a debouncing click listener that calls the target method. unbind undoes this
 * once: it clears the target's fields, removes each listener and drops the stored views, and a
 * second call throws.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisSuccessActivity_ViewBinding implements Unbinder {
  private RegisSuccessActivity target;

  /**
   * Kept so unbind can remove the listeners even after the target's fields have been set to null.
   */
  private View btnTelView;
  private View btnFaceView;
  private View btnLineView;
  private View btnTologinView;

  @UiThread
  public RegisSuccessActivity_ViewBinding(RegisSuccessActivity target) {
    // The activity's decor view is searched, so any id in its content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisSuccessActivity_ViewBinding(final RegisSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text passed names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnTel, "field 'btnTel' and method 'onBtnTelClicked'");
    target.btnTel = Utils.castView(view, R.id.btnTel, "field 'btnTel'", Button.class);
    btnTelView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a fast
    // double tap runs onBtnTelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onBtnFaceClicked'");
    target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", Button.class);
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLine, "field 'btnLine' and method 'onBtnLineClicked'");
    target.btnLine = Utils.castView(view, R.id.btnLine, "field 'btnLine'", Button.class);
    btnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTologin, "field 'btnTologin' and method 'onBtnTologinClicked'");
    target.btnTologin = Utils.castView(view, R.id.btnTologin, "field 'btnTologin'", Button.class);
    btnTologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTologinClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before anything else, so a second call to unbind fails on the check
    // above.
    RegisSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTel = null;
    target.btnFace = null;
    target.btnLine = null;
    target.btnTologin = null;

    btnTelView.setOnClickListener(null);
    btnTelView = null;
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    btnLineView.setOnClickListener(null);
    btnLineView = null;
    btnTologinView.setOnClickListener(null);
    btnTologinView = null;
  }
}
