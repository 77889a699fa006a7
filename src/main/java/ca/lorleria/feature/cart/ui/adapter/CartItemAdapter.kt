package ca.lorleria.feature.cart.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.CartItemPerPharmacyBinding
import ca.lorleria.feature.common.ui.CallbackDividerDecoration
import com.bumptech.glide.Glide

/**
 * Cart Items RecyclerView Adapter Class
 */
internal class CartItemAdapter(private val itemCallback: CartAdapter.CartAdapterListener) : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {
    /**
     * Each entry is one pharmacy's group of rows, so getItemCount counts groups rather than single
     * items.
     */
    private val items= mutableListOf<List<Any>>()
    /**
     * Keeps every nested adapter ever created, so that clear and remove also reach holders that
     * are off screen or recycled.
     */
    private val pharmacyAdapters = mutableListOf<CartAdapter>()
    /**
     * Initialize the View Holder with view
     */
    internal inner class CartItemViewHolder(
        viewBinding: CartItemPerPharmacyBinding,
        private val pharmacyAdapter: CartAdapter
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // This must be set before the adapter is attached below, because RecyclerView rejects
            // the change once observers are registered.
            pharmacyAdapter.setHasStableIds(false)
            viewBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                setHasFixedSize(true)
                // The inner list never scrolls on its own, and the outer list handles all
                // scrolling.
                isNestedScrollingEnabled = false
                adapter = pharmacyAdapter
                addItemDecoration(CallbackDividerDecoration(itemView.context, pharmacyAdapter))
            }
        }


        fun bind(model: List<Any>) {
            pharmacyAdapter.setItems(model)
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        // Each view holder gets its own nested adapter, and it is recorded here so later calls can
        // reach it.
        val pharmacyAdapter = CartAdapter(Glide.with(parent.context), itemCallback, parent.context).also {
            pharmacyAdapters.add(it)
        }
        val viewBinding = CartItemPerPharmacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  CartItemViewHolder(viewBinding, pharmacyAdapter)
    }

    /**
     * Add cart item
     */
    fun removeItem(cartItem: Any) {
        // The item is passed to every nested adapter, because nothing here looks up which group
        // holds it.
        pharmacyAdapters.forEach {
            it.removeItem(cartItem)
        }
    }

    /**
     * Update the list and notify Recycler View
     * @param items data to show
     */
    fun replaceItems(items: List<List<Any>>) {
        // Nested adapters are emptied first so that recycled holders show no stale rows before
        // they are rebound.
        pharmacyAdapters.forEach {
            it.clear()
        }
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Return the size of the dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
