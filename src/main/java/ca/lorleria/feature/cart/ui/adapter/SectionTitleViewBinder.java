/*
 * Renders SharedProfile rows as patient section headings, showing the full display name.
 * isSupportedForBind accepts any SharedProfile instance, including subclasses.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.result.SharedProfile;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.ViewCartPatientItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

public class SectionTitleViewBinder implements DynamicTypeViewBinder<SectionTitleViewBinder.SectionTitleViewHolder> {

  @Override
  public boolean isSupportedForBind(@NonNull Object item) {
    return item instanceof SharedProfile;
  }

  @Override
  public SectionTitleViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new SectionTitleViewHolder(ViewCartPatientItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(SectionTitleViewHolder holder, @NonNull Object item) {
    holder.bind((SharedProfile) item);
  }

  class SectionTitleViewHolder extends BinderViewHolder {
    private final ViewCartPatientItemBinding binding;

    SectionTitleViewHolder(ViewCartPatientItemBinding binding) {

      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(SharedProfile item) {
      // This uses the full display name, while SectionWrapperViewBinder formats its profile with
      // getProfileDisplayName.
      binding.text.setText(TextFormatUtils.getFullDisplayName(item));
    }
  };
}
