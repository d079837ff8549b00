/*
 * Connects a DekaronNoteAdapter row holder to its thirteen views and releases them again. The
 * constructor looks each view up by id under the row's root and fails if it is absent or of
 * another type. unbind nulls every field and the target, so each binding can be unbound once.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class DekaronNoteAdapter$ViewHolder_ViewBinding<T extends DekaronNoteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DekaronNoteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when a lookup fails.
    target.dekaronType = Utils.findRequiredViewAsType(source, R.id.dekaron_type, "field 'dekaronType'", TextView.class);
    target.dekaronName = Utils.findRequiredViewAsType(source, R.id.dekaron_name, "field 'dekaronName'", TextView.class);
    target.dekaronType1Img = Utils.findRequiredViewAsType(source, R.id.dekaron_type1_img, "field 'dekaronType1Img'", ImageView.class);
    // dekaronType1 and dekaronType2 are the two alternative panels whose visibility the adapter
    // switches by record type.
    target.dekaronType1 = Utils.findRequiredViewAsType(source, R.id.dekaron_type1, "field 'dekaronType1'", LinearLayout.class);
    // The four team slots are bound separately; the adapter collects them in this order and fills
    // slot i with team member i.
    target.team1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1'", ImageView.class);
    target.team2 = Utils.findRequiredViewAsType(source, R.id.team2, "field 'team2'", ImageView.class);
    target.team3 = Utils.findRequiredViewAsType(source, R.id.team3, "field 'team3'", ImageView.class);
    target.team4 = Utils.findRequiredViewAsType(source, R.id.team4, "field 'team4'", ImageView.class);
    target.dekaronType2 = Utils.findRequiredViewAsType(source, R.id.dekaron_type2, "field 'dekaronType2'", LinearLayout.class);
    target.dekaronIncome = Utils.findRequiredViewAsType(source, R.id.dekaron_income, "field 'dekaronIncome'", TextView.class);
    target.dekaronTime = Utils.findRequiredViewAsType(source, R.id.dekaron_time, "field 'dekaronTime'", TextView.class);
    target.isVictory = Utils.findRequiredViewAsType(source, R.id.is_victory, "field 'isVictory'", ImageView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dekaronType = null;
    target.dekaronName = null;
    target.dekaronType1Img = null;
    target.dekaronType1 = null;
    target.team1 = null;
    target.team2 = null;
    target.team3 = null;
    target.team4 = null;
    target.dekaronType2 = null;
    target.dekaronIncome = null;
    target.dekaronTime = null;
    target.isVictory = null;
    target.lin = null;

    // Dropping the target marks this binding as spent.
    this.target = null;
  }
}
