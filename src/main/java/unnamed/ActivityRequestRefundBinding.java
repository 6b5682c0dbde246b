/*
 * Gives typed access to the refund request form: the toolbar include, the refund type radio group
 * with two choices, the reason picker row, the description box with its counter, the image list
 * and the submit button. It also exposes the RequestRefundViewModel the layout reads. The concrete
 * subclass passes the views it found to the constructor and implements setViewModel. Each public
 * inflate and bind helper takes the default DataBindingComponent and forwards to a deprecated
 * overload that accepts an explicit component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weilai.juanlijihe.R;

/**
 * Binding for activity_request_refund (apply for a return or a refund on one order);
 * ActivityRequestRefundBindingImpl is its concrete class. Variable: viewModel.
 */
public abstract class ActivityRequestRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llSelectReason;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgRefundType;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvTextCount;

  /**
   * The variable the layout expressions read. It stays null until setViewModel is called, and
   * executeBindings handles null by writing null values.
   */
  @Bindable
  protected RequestRefundViewModel mViewModel;

  /**
   * Views arrive in the subclass's fixed order. _localFieldCount fixes how many observable fields
   * the subclass may watch.
   */
  public ActivityRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etDescription, ToolbarBinding includeToolbar,
      LinearLayout llSelectReason, RadioButton rb1, RadioButton rb2, RadioGroup rgRefundType,
      RecyclerView rvImages, TextView tvDescriptionLabel, TextView tvGoodsInfo, TextView tvReason,
      TextView tvReasonHint, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as a child, so its rebinds are carried out inside this
    // binding's pass.
    setContainedBinding(this.includeToolbar);
    this.llSelectReason = llSelectReason;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgRefundType = rgRefundType;
    this.rvImages = rvImages;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Abstract, so the concrete binding stores the model and marks the views that depend on it as
   * dirty.
   */
  public abstract void setViewModel(@Nullable RequestRefundViewModel viewModel);

  @Nullable
  public RequestRefundViewModel getViewModel() {
    // Returns the stored model without starting any binding work.
    return mViewModel;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_request_refund under the given component and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, null, false, component);
  }

  public static ActivityRequestRefundBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_request_refund, or the binding returned for it will not be
    // of this type.
    return (ActivityRequestRefundBinding)bind(component, view, R.layout.activity_request_refund);
  }
}
