/*
 * Exposes fragment_web_view's title bar views, progress bar, web container, loading cover and an
 * included empty-state layout, along with a WebViewModel variable. The constructor stores each
 * view and registers the included binding as contained. The view model is read through
 * getViewModel and set through the abstract setViewModel, which the concrete binding implements.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for fragment_web_view: the title bar, the load progress, the box the web view is
 * put in, the no-network view (shown while the view model's isShowEmptyBtn is true) and the
 * loading cover.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * A binding of an included layout rather than a view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutWebEmptyBinding emptyView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rightIconText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * getViewModel returns this field, and it stays null until something assigns it.
   */
  @Bindable
  public WebViewModel mViewModel;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LayoutWebEmptyBinding emptyView, ImageView loadingImage,
      LinearLayout loadingLayout, ProgressBar progressBar, TextView rightIconText,
      ImageView rightImage, LinearLayout rightLayout, TextView rightText, TextView titleText,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyView = emptyView;
    // Marks this binding as the container of emptyView's binding, so requests to rebind the
    // included layout go through this one.
    setContainedBinding(this.emptyView);
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rightIconText = rightIconText;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.titleText = titleText;
    this.webContainer = webContainer;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }
}
