package com.dortevo.aria.ui.gains.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.aria.R
import com.dortevo.aria.databinding.QuoteListItemBinding
import com.dortevo.aria.model.Quote
import com.dortevo.aria.viewmodel.gains.QuoteListViewModel
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Rows of the claimed quotes: text, author and the user's rating. A rating by the user is written
 * into the quote and the quote is set again in the list, so whoever watches the list (the
 * QuoteListController) saves it.
 */
class QuoteAdapter @Inject constructor(private val list: ObservableArrayList<Quote>) :
    RecyclerView.Adapter<QuoteAdapter.MyViewHolder>() {

    @Inject
    lateinit var quoteListViewModel: QuoteListViewModel

    private var layoutInflater: LayoutInflater? = null

    inner class MyViewHolder(val binding: QuoteListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: QuoteListItemBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.quote_list_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val quote = list[position]
        holder.binding.quote = quote
        // The listener is dropped first, so showing the stored rate fires nothing.
        holder.binding.quoteListRate.setOnRatingBarChangeListener(null)
        holder.binding.quoteListRate.rating = quote.rate.toFloat()
        holder.binding.quoteListRate.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                // rate is whole stars and at least one, as on the gains tab.
                val rate = ceil(rating).toInt().coerceAtLeast(1)
                ratingBar.rating = rate.toFloat()
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    quote.rate = rate
                    list[index] = quote
                }
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
