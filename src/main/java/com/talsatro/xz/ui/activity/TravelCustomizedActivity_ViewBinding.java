/*
 * Binds the activity's views and click handlers by id. The constructor finds each required view
 * under the source view, stores it in the target's fields and sends clicks on the back,
 * right-title, add and submit views to target.onClick. Those four views are kept so that unbind
 * can detach their listeners. unbind clears the target's fields, and it may run only once.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class TravelCustomizedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the second-call check in unbind relies on this.
   */
  private TravelCustomizedActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View titleLeftBackView;

  private View titleRightBtnView;

  private View btnAddView;

  private View btnSubmitView;

  @UiThread
  public TravelCustomizedActivity_ViewBinding(TravelCustomizedActivity target) {
    // Uses the window's decor view as the root, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelCustomizedActivity_ViewBinding(final TravelCustomizedActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerview_number = Utils.findRequiredViewAsType(source, R.id.recyclerview_number, "field 'recyclerview_number'", RecyclerView.class);
    // The same view is first found by id and then cast, so one lookup serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'title_left_back' and method 'onClick'");
    target.title_left_back = Utils.castView(view, R.id.title_left_back, "field 'title_left_back'", ImageView.class);
    titleLeftBackView = view;
    // Clicks are debounced before reaching target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btnq, "field 'titleRightBtnq' and method 'onClick'");
    target.titleRightBtnq = Utils.castView(view, R.id.title_right_btnq, "field 'titleRightBtnq'", TextView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", LinearLayout.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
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
    TravelCustomizedActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer refer to the old layout.
    target.recyclerView = null;
    target.recyclerview_number = null;
    target.title_left_back = null;
    target.titleTextview = null;
    target.titleRightBtnq = null;
    target.btnAdd = null;
    target.btn_submit = null;

    // Detaching each listener drops its reference to the activity held by the view.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
