/*
 * Binds five views of a MarathonActivity layout onto the activity's fields and clears them again.
 * The constructor looks up each view by id in the given source view and casts it to the field's
 * type. Butterknife's Utils rejects a missing view or one of the wrong type with an error that
 * names the field. unbind() nulls every field it set and then drops its own target reference, so
 * it can run only once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class MarathonActivity_ViewBinding<T extends MarathonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MarathonActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    target.marathonContent = Utils.findRequiredViewAsType(source, R.id.marathon_content, "field 'marathonContent'", RecyclerView.class);
    target.openMenu = Utils.findRequiredViewAsType(source, R.id.open_menu, "field 'openMenu'", ImageView.class);
    target.pk_search = Utils.findRequiredViewAsType(source, R.id.pk_search, "field 'pk_search'", EditText.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.marathon_toolbar, "field 'bar'", ToolBar2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call fails at once instead of writing
    // into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearSearch = null;
    target.marathonContent = null;
    target.openMenu = null;
    target.pk_search = null;
    target.bar = null;

    // This reference is cleared last because the null check above relies on it to detect a
    // repeated unbind.
    this.target = null;
  }
}
