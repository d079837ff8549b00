/*
 * Connects ContactsActivity's annotated view fields to the views in its layout. The constructor
 * finds each required view by id and casts it to the field's type; unbind sets those fields back
 * to null and forgets the activity.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.SideBar;
import com.raldenix.motion.common.view.ToolBar2;

public class ContactsActivity_ViewBinding<T extends ContactsActivity> implements Unbinder {
  /**
   * Bound activity; a null value means unbind has already run.
   */
  protected T target;

  @UiThread
  public ContactsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails at once if an id is missing or its view is of another type; the quoted field
    // name is used in that error.
    target.contactsContent = Utils.findRequiredViewAsType(source, R.id.contacts_content, "field 'contactsContent'", RecyclerView.class);
    target.floatPrompt = Utils.findRequiredViewAsType(source, R.id.float_prompt, "field 'floatPrompt'", TextView.class);
    target.contactsSidebar = Utils.findRequiredViewAsType(source, R.id.contacts_sidebar, "field 'contactsSidebar'", SideBar.class);
    target.contactsToolbar = Utils.findRequiredViewAsType(source, R.id.contacts_toolbar, "field 'contactsToolbar'", ToolBar2.class);
    target.contactSearch = Utils.findRequiredViewAsType(source, R.id.contact_search, "field 'contactSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contactsContent = null;
    target.floatPrompt = null;
    target.contactsSidebar = null;
    target.contactsToolbar = null;
    target.contactSearch = null;

    // Cleared last, so that the references can be released and a second unbind call is detected.
    this.target = null;
  }
}
