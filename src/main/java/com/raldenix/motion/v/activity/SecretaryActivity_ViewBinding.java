/*
 * Stores the notice RecyclerView in the activity and hooks five views to target.onClick without
 * putting those five into activity fields. They are kept only in this binding's private fields, so
 * unbind can detach their listeners. All five share one handler, and the clicked view passed to
 * onClick is the only thing that tells them apart. Construction fails with IllegalStateException
 * if any of the six ids is missing from the source tree.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the notice list and the five views that SecretaryActivity.onClick handles. The
 * annotation lists these ids by number; res/values/public.xml gives the names those numbers.
 */
public class SecretaryActivity_ViewBinding<T extends SecretaryActivity> implements Unbinder {
  protected T target;

  private View jisaoView;

  private View userView;

  private View guizeView;

  private View fangfaView;

  private View btnSystemNotifyView;

  @UiThread
  public SecretaryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.secetaryList = Utils.findRequiredViewAsType(source, R.id.secetary_list, "field 'secetaryList'", RecyclerView.class);
    // Only a plain View is needed here, so findRequiredView is used without a cast; the
    // description string names just the method and appears in the error text.
    view = Utils.findRequiredView(source, R.id.jisao, "method 'onClick'");
    jisaoView = view;
    // A click on any debounced view blocks clicks on all of them until the main thread re-enables
    // the shared flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize, "method 'onClick'");
    guizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangfa, "method 'onClick'");
    fangfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system_notify, "method 'onClick'");
    btnSystemNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // secetaryList is the only activity field this binding sets, so it is the only one cleared.
    target.secetaryList = null;

    jisaoView.setOnClickListener(null);
    jisaoView = null;
    userView.setOnClickListener(null);
    userView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
    fangfaView.setOnClickListener(null);
    fangfaView = null;
    btnSystemNotifyView.setOnClickListener(null);
    btnSystemNotifyView = null;

    this.target = null;
  }
}
