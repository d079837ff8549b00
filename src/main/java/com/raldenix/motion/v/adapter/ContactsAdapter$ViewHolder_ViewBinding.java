/*
 * Connects a ContactsAdapter row holder to its four views and releases them again. The constructor
 * looks up the avatar, name, more icon and checkbox by id under the row's root view. Each lookup
 * fails if the view is absent or of another type. unbind nulls those fields and the target, so it
 * works once per binding.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class ContactsAdapter$ViewHolder_ViewBinding<T extends ContactsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.contactsImg = Utils.findRequiredViewAsType(source, R.id.contacts_img, "field 'contactsImg'", ImageView.class);
    target.contactsName = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contactsName'", TextView.class);
    target.contactsMore = Utils.findRequiredViewAsType(source, R.id.contacts_more, "field 'contactsMore'", ImageView.class);
    target.chooseJoin = Utils.findRequiredViewAsType(source, R.id.choose_join, "field 'chooseJoin'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contactsImg = null;
    target.contactsName = null;
    target.contactsMore = null;
    target.chooseJoin = null;

    this.target = null;
  }
}
