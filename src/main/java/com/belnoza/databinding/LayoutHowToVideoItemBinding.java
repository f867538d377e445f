/*
 * Holds typed references to the views of layout_how_to_video_item, whose root is a CardView. The
 * inflate overloads inflate that layout and call bind. bind finds six children by id in a fixed
 * order, reuses the root itself for one more field, and passes everything to the private
 * constructor. A missing child ends bind with a NullPointerException that names its id.
 */
package com.belnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoza.R;
import com.belnoza.ui.widget.CustomTextView;
import com.belnoza.ui.widget.roundedimageview.RoundedImageView;

public final class LayoutHowToVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivPrepVideo;

  @NonNull
  public final ImageView ivPrepVideoPlay;

  @NonNull
  public final ImageView ivVideoDownload;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView. bind takes it from the root itself instead of looking it up.
   */
  @NonNull
  public final CardView recipeDetailPrepVideoCv;

  @NonNull
  public final RelativeLayout rlRecipeContainer;

  @NonNull
  public final CustomTextView tvPrepVideo;

  private LayoutHowToVideoItemBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView ivPrepVideo, @NonNull ImageView ivPrepVideoPlay,
      @NonNull ImageView ivVideoDownload, @NonNull ProgressBar progressBar,
      @NonNull CardView recipeDetailPrepVideoCv, @NonNull RelativeLayout rlRecipeContainer,
      @NonNull CustomTextView tvPrepVideo) {
    this.rootView = rootView;
    this.ivPrepVideo = ivPrepVideo;
    this.ivPrepVideoPlay = ivPrepVideoPlay;
    this.ivVideoDownload = ivVideoDownload;
    this.progressBar = progressBar;
    this.recipeDetailPrepVideoCv = recipeDetailPrepVideoCv;
    this.rlRecipeContainer = rlRecipeContainer;
    this.tvPrepVideo = tvPrepVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Attaching is done with addView so that
   * bind always receives the layout root and not the parent.
   */
  @NonNull
  public static LayoutHowToVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_how_to_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_prep_video and iv_prep_video_play are found but iv_video_download is missing,
    // the block exits with id = R.id.iv_video_download, and progress_bar and the later views are
    // never searched for.
    missingId: {
      id = R.id.iv_prep_video;
      RoundedImageView ivPrepVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepVideo == null) {
        break missingId;
      }

      id = R.id.iv_prep_video_play;
      ImageView ivPrepVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_download;
      ImageView ivVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This field is the root view itself, so it is cast rather than looked up. The cast runs
      // before rl_recipe_container is searched for, so a root that is not a CardView throws
      // ClassCastException here even if later children are missing.
      CardView recipeDetailPrepVideoCv = (CardView) rootView;

      id = R.id.rl_recipe_container;
      RelativeLayout rlRecipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_prep_video;
      CustomTextView tvPrepVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepVideo == null) {
        break missingId;
      }

      return new LayoutHowToVideoItemBinding((CardView) rootView, ivPrepVideo, ivPrepVideoPlay,
          ivVideoDownload, progressBar, recipeDetailPrepVideoCv, rlRecipeContainer, tvPrepVideo);
    }
    // Converts the last assigned id into its package:type/entry resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
