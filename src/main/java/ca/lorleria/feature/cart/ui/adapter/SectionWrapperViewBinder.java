/*
 * Renders CartItemWrapper rows as patient headings by showing the wrapped profile's name. It uses
 * getProfileDisplayName, unlike SectionTitleViewBinder, which binds a bare SharedProfile with its
 * full display name.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.result.SharedProfile;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.CartPatientSuggestedItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class SectionWrapperViewBinder implements TypeViewBinder<SectionWrapperViewBinder.SectionWrapperViewHolder, CartItemWrapper> {
  @Override
  public SupportedTypes<? extends CartItemWrapper> getSupportedTypes() {
    return SupportedTypes.newBuilder()
        .add(CartItemWrapper.class)
        .build();
  }

  @Override
  public SectionWrapperViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new SectionWrapperViewHolder(CartPatientSuggestedItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(SectionWrapperViewHolder holder, @NonNull CartItemWrapper item) {
    holder.bind(item);
  }

  class SectionWrapperViewHolder extends BinderViewHolder {
    private final CartPatientSuggestedItemBinding binding;

    SectionWrapperViewHolder(CartPatientSuggestedItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(CartItemWrapper wrapper) {
      // The name is formatted straight from getItem() without a null check.
      SharedProfile item = wrapper.getItem();
      binding.txtPatientName.setText(TextFormatUtils.getProfileDisplayName(item));
    }
  };
}
