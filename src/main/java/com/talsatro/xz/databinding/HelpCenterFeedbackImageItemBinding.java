/*
 * Data binding base for help_center_feedback_image_item; the Impl subclass finds the image view
 * and passes it here.
 */
package com.talsatro.xz.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of help_center_feedback_image_item: one picked image; the layout has no variables.
 */
public abstract class HelpCenterFeedbackImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is stored final, so it stays the same view for the binding's whole life.
   */
  protected HelpCenterFeedbackImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
