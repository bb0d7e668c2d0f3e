/*
 * Copies the spinner's selected item into the edit activity's category field on each pick; when
 * the selection is cleared the last stored category stays as it was.
 */
package com.valnonix.addressbook.activities;

import android.view.View;
import android.widget.AdapterView;

final class CategorySpinnerListener3 implements AdapterView.OnItemSelectedListener {
  final EditPlaceActivity activity;

  CategorySpinnerListener3(EditPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    this.activity.category = ((String) this.activity.spCategory.getItemAtPosition(position));
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
