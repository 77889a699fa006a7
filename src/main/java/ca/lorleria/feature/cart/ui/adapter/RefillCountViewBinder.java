/*
 * Renders RefillCount rows as a pluralised sentence. The row is matched by its exact type, which
 * is registered in getSupportedTypes.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.cart.ui.RefillCount;
import ca.walmart.pharmacy.R;

import ui.binding.CartLocationRefillItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class RefillCountViewBinder implements TypeViewBinder<RefillCountViewBinder.RefillCountViewHolder, RefillCount> {
  @Override
  public SupportedTypes<? extends RefillCount> getSupportedTypes() {
    return SupportedTypes.newBuilder()
        .add(RefillCount.class)
        .build();
  }

  class RefillCountViewHolder extends BinderViewHolder {
    private final CartLocationRefillItemBinding binding;

    RefillCountViewHolder(CartLocationRefillItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(RefillCount item) {
      // The count is passed twice: the first picks the plural form for the locale, and the second
      // fills the format placeholder. In English, 1 picks the "one" form, while 0 or 3 picks the
      // "other" form with the number inserted.
      int count = item.getRefillCount();
      binding.txtLocationRefill.setText(itemView.getContext().getResources().getQuantityString(R.plurals.cart_refills_plural, count, count));
    }
  }

  @Override
  public RefillCountViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new RefillCountViewHolder(CartLocationRefillItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(RefillCountViewHolder holder, @NonNull RefillCount item) {
    holder.bind(item);
  }
}
