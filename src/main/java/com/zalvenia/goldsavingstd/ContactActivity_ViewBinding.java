/*
 * Connects ContactActivity's four button fields to their views and wires each click to its
 * handler, then undoes this on unbind. The constructor looks up each button by id in the source
 * view, stores it in the target's field and keeps its own reference so unbind can later remove the
 * listener. Each handler is wrapped in a DebouncingOnClickListener. unbind can run once per
 * binding; a second call throws.
 */
package com.zalvenia.goldsavingstd;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    private View telView;
    private View faceView;
    private View lineView;
    private View webView;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target) {
        // Uses the window's decor view as the source, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description in its message if the id is absent, so
        // each layout button must exist.
        view = Utils.findRequiredView(source, R.id.btnTel, "field 'btnTel' and method 'onBtnTelClicked'");
        target.btnTel = Utils.castView(view, R.id.btnTel, "field 'btnTel'", Button.class);
        telView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnTelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onBtnFaceClicked'");
        target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", Button.class);
        faceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnFaceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLine, "field 'btnLine' and method 'onBtnLineClicked'");
        target.btnLine = Utils.castView(view, R.id.btnLine, "field 'btnLine'", Button.class);
        lineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLineClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWeb, "field 'btnWeb' and method 'onViewClicked'");
        target.btnWeb = Utils.castView(view, R.id.btnWeb, "field 'btnWeb'", Button.class);
        webView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // A null target means unbind already ran, which is reported as an error instead of being
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTel = null;
        target.btnFace = null;
        target.btnLine = null;
        target.btnWeb = null;

        // Listeners are removed through the kept view references because the target's fields were
        // just set to null.
        telView.setOnClickListener(null);
        telView = null;
        faceView.setOnClickListener(null);
        faceView = null;
        lineView.setOnClickListener(null);
        lineView = null;
        webView.setOnClickListener(null);
        webView = null;
    }
}
